/*
 * Groups two parts of one payload: a background with only an image URL, and center goods that add
 * a type code, an fkId and a title. Either part is null when the payload lacks it, so check before
 * reading img.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of background.
 */
public class IndexBackground {
    private IndexBackgroundBean indexBackground;
    private IndexCenterGoodsBean indexCenterGoods;

    public IndexBackgroundBean getIndexBackground() { return indexBackground; }
    public IndexCenterGoodsBean getIndexCenterGoods() { return indexCenterGoods; }

    public static class IndexBackgroundBean {
        private String img;

        public String getImg() { return img; }
    }

    public static class IndexCenterGoodsBean {
        private String img;
        /**
         * An int code whose values this class does not define; it reads 0 when absent.
         */
        private int type;
        private int fkId;
        private String title;

        public String getImg() { return img; }
        public int getType() { return type; }
        public int getFkId() { return fkId; }
        public String getTitle() { return title; }
    }
}
