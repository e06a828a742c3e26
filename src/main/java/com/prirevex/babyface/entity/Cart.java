/*
 * Models one page of cart rows. Each row carries ids, a quantity, a selection flag and nested
 * goods data whose unit holds an image, a title and two prices. Reaching a price takes
 * getMemberCartListVos().getUnit() first, and either step may return null. Quantity, unit id, the
 * flag and the unit's display fields have setters, so a row can be changed in place.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of cart: one page of cart rows.
 */
public class Cart {
    private List<RecordsBean> records;
    /**
     * total is a separate number and is not derived from records here.
     */
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    /**
     * icChecked is the cart's own selection state.
     */
    public static class RecordsBean {
        private int cartId;
        private int goodsId;
        private int unitId;
        /**
         * buyNum has a setter, but nothing in this class keeps it within any bound such as
         * onceBuyNum.
         */
        private int buyNum;
        /**
         * Defaults to false, so a freshly parsed row is unchecked until setIcChecked runs.
         */
        private boolean icChecked;
        private MemberCartListVosBean memberCartListVos;

        public int getCartId() { return cartId; }
        public int getGoodsId() { return goodsId; }
        public int getUnitId() { return unitId; }
        /**
         * Changing unitId alone leaves the nested unit's image, title and prices as they were;
         * callers that switch units update those through the unit setters.
         */
        public void setUnitId(int unitId) { this.unitId = unitId; }
        public int getBuyNum() { return buyNum; }
        public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
        public boolean isIcChecked() { return icChecked; }
        public void setIcChecked(boolean icChecked) { this.icChecked = icChecked; }
        public MemberCartListVosBean getMemberCartListVos() { return memberCartListVos; }

        public static class MemberCartListVosBean {
            private String goodsName;
            private int onceBuyNum;
            private UnitBean unit;

            public String getGoodsName() { return goodsName; }
            public int getOnceBuyNum() { return onceBuyNum; }
            public UnitBean getUnit() { return unit; }

            public static class UnitBean {
                private String imgUrl;
                private String title;
                /**
                 * Both prices are doubles and read 0.0 when absent.
                 */
                private double goodsNowPrice;
                private double showPrice;

                public String getImgUrl() { return imgUrl; }
                public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
                public String getTitle() { return title; }
                public void setTitle(String title) { this.title = title; }
                public double getGoodsNowPrice() { return goodsNowPrice; }
                public void setGoodsNowPrice(double goodsNowPrice) { this.goodsNowPrice = goodsNowPrice; }
                public double getShowPrice() { return showPrice; }
                public void setShowPrice(double showPrice) { this.showPrice = showPrice; }
            }
        }
    }
}
