/*
 * Holds one page of collected goods with a separate total count. Each record has a goods id, name
 * and sku, plus a unit whose id, image, current price and title have setters, so the unit can be
 * rewritten in place. Any nested object or list may be null when absent.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of the collect list: one page of collected goods.
 */
public class Collect {
    private List<RecordsBean> records;
    /**
     * Not computed from records, so it can differ from records.size().
     */
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsBean {
        private int goodsId;
        private String goodsName;
        private String sku;
        private UnitBean unit;

        public int getGoodsId() { return goodsId; }
        public String getGoodsName() { return goodsName; }
        public String getSku() { return sku; }
        public UnitBean getUnit() { return unit; }

        /**
         * Unlike the record above, every field here has a setter, so a caller can swap the shown
         * unit without rebuilding the record.
         */
        public static class UnitBean {
            private int unitId;
            private String imgUrl;
            /**
             * A double that reads 0.0 when absent.
             */
            private double goodsNowPrice;
            private String title;

            public int getUnitId() { return unitId; }
            public String getImgUrl() { return imgUrl; }
            public double getGoodsNowPrice() { return goodsNowPrice; }
            public String getTitle() { return title; }
            public void setUnitId(int unitId) { this.unitId = unitId; }
            public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
            public void setGoodsNowPrice(double goodsNowPrice) { this.goodsNowPrice = goodsNowPrice; }
            public void setTitle(String title) { this.title = title; }
        }
    }
}
