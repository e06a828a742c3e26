package com.prirevex.babyface.entity;

import java.io.Serializable;

/**
 * One line of an order request, written by fastjson; travels in a Bundle, hence Serializable.
 */
public class orderItem implements Serializable {
    private int buyNum;
    private int goodsId;
    private int unitId;

    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public int getGoodsId() { return goodsId; }
    public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
    public int getUnitId() { return unitId; }
    public void setUnitId(int unitId) { this.unitId = unitId; }
}
