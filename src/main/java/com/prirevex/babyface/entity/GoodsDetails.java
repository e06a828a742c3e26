/*
 * Holds one goods record with limits, sales, collect state, two prices and an optional integral
 * bean. All fields are read-only. getIntegral returns null when absent, so check it before calling
 * its getters.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of getGoodsById; goodsImg is a comma-separated URL list, goodsItem HTML.
 */
public class GoodsDetails {
    private int onceBuyNum;
    private String goodsName;
    /**
     * Splitting on "," gives the URLs; for example, "a,b" yields two entries.
     */
    private String goodsImg;
    private String goodsCode;
    private int goodsVirtualSales;
    private String sku;
    private String develop;
    /**
     * An int, not a boolean; its values are not set out in this class.
     */
    private int isCollect;
    private double goodsNowPrice;
    private double showPrice;
    /**
     * Holds only a title and a description.
     */
    private IntegralBean integral;
    private String goodsItem;

    public int getOnceBuyNum() { return onceBuyNum; }
    public String getGoodsName() { return goodsName; }
    public String getGoodsImg() { return goodsImg; }
    public String getGoodsCode() { return goodsCode; }
    public int getGoodsVirtualSales() { return goodsVirtualSales; }
    public String getSku() { return sku; }
    public String getDevelop() { return develop; }
    public int getIsCollect() { return isCollect; }
    public double getGoodsNowPrice() { return goodsNowPrice; }
    public double getShowPrice() { return showPrice; }
    public IntegralBean getIntegral() { return integral; }
    public String getGoodsItem() { return goodsItem; }

    public static class IntegralBean {
        private String title;
        private String description;

        public String getTitle() { return title; }
        public String getDescription() { return description; }
    }
}
