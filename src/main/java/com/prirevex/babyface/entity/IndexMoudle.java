/*
 * Holds one module: an id and name, a jumpType code with an fkId, one content image bean and a
 * list of goods entries with names and two prices. Every field is read-only. The nested bean and
 * the list may each be null when the payload lacks them.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Element of the moudle payload (a JSON array).
 */
public class IndexMoudle {
    private int moudleId;
    private String moudleName;
    /**
     * jumpType and fkId are plain ints whose values are not defined here.
     */
    private int jumpType;
    private int fkId;
    /**
     * A single image with its own fkId, separate from the per-entry fkIds in contents.
     */
    private IndexMoudleContentBean indexMoudleContent;
    /**
     * Null, not empty, when the payload omits it.
     */
    private List<ContentsBean> contents;

    public int getMoudleId() { return moudleId; }
    public String getMoudleName() { return moudleName; }
    public int getJumpType() { return jumpType; }
    public int getFkId() { return fkId; }
    public IndexMoudleContentBean getIndexMoudleContent() { return indexMoudleContent; }
    public List<ContentsBean> getContents() { return contents; }

    public static class IndexMoudleContentBean {
        private String imgUrl;
        private int fkId;

        public String getImgUrl() { return imgUrl; }
        public int getFkId() { return fkId; }
    }

    public static class ContentsBean {
        private int fkId;
        private String imgUrl;
        private String goodsName;
        private double goodsNowPrice;
        private double showPrice;

        public int getFkId() { return fkId; }
        public String getImgUrl() { return imgUrl; }
        public String getGoodsName() { return goodsName; }
        public double getGoodsNowPrice() { return goodsNowPrice; }
        public double getShowPrice() { return showPrice; }
    }
}
