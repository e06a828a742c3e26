/*
 * A page of goods for a listing: records plus an int total. Each record carries the goods id, a
 * label icon and a goods icon, a name, a develop String, a virtual sales count, the current price
 * beside a showPrice, and a sku String.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of getGoodsList: one page of goods.
 */
public class ProductList {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsBean {
        private int goodsId;
        private String labelIcon;
        private String goodsIcon;
        private String goodsName;
        private String develop;
        /**
         * An int from the server, 0 when absent; nothing here changes it.
         */
        private int goodsVirtualSales;
        private double goodsNowPrice;
        /**
         * Arrives as one String; this class neither splits nor parses it.
         */
        private String sku;
        private double showPrice;

        public int getGoodsId() { return goodsId; }
        public String getLabelIcon() { return labelIcon; }
        public String getGoodsIcon() { return goodsIcon; }
        public String getGoodsName() { return goodsName; }
        public String getDevelop() { return develop; }
        public int getGoodsVirtualSales() { return goodsVirtualSales; }
        public double getGoodsNowPrice() { return goodsNowPrice; }
        public String getSku() { return sku; }
        public double getShowPrice() { return showPrice; }
    }
}
