/*
 * Holds one selectable unit with its id, count, title, two prices and image. All fields except the
 * selection flag are read-only, and that flag starts false.
 */
package com.prirevex.babyface.entity;

/**
 * Element of the goodsUnit payload (a JSON array); checkd is client state.
 */
public class GoodsUnit {
    private int unitId;
    private int unitNum;
    private String title;
    private double goodsNowPrice;
    private double showPrice;
    private String imgUrl;
    /**
     * Written only through setCheckd.
     */
    private boolean checkd;

    public int getUnitId() { return unitId; }
    public int getUnitNum() { return unitNum; }
    public String getTitle() { return title; }
    public double getGoodsNowPrice() { return goodsNowPrice; }
    public double getShowPrice() { return showPrice; }
    public String getImgUrl() { return imgUrl; }
    public void setCheckd(boolean checkd) { this.checkd = checkd; }
}
