/*
 * Holds the category tree and brand list that ClassifyFragment reads: goodsClassifies is the top
 * level, each entry with its twoLevel sub-categories, and allGoodsBrand is flat. ClassifyFragment
 * fills its left list from the top level, copies a category's twoLevel into its right list on
 * selection, and groups brands by the first letter of brandName.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of classify: the category tree and every brand.
 */
public class classify {
    private List<GoodsClassifiesBean> goodsClassifies;
    private List<AllGoodsBrandBean> allGoodsBrand;

    public List<GoodsClassifiesBean> getGoodsClassifies() { return goodsClassifies; }
    public List<AllGoodsBrandBean> getAllGoodsBrand() { return allGoodsBrand; }

    public static class GoodsClassifiesBean {
        private int classifyId;
        private String classifyName;
        /**
         * Must be present, even if empty, because ClassifyFragment passes it straight to addAll
         * when the category is chosen.
         */
        private List<TwoLevelBean> twoLevel;

        public int getClassifyId() { return classifyId; }
        public String getClassifyName() { return classifyName; }
        public List<TwoLevelBean> getTwoLevel() { return twoLevel; }

        public static class TwoLevelBean {
            private int classifyId;
            private String classifyName;
            private String classifyImg;

            public int getClassifyId() { return classifyId; }
            public String getClassifyName() { return classifyName; }
            public String getClassifyImg() { return classifyImg; }
        }
    }

    public static class AllGoodsBrandBean {
        private int brandId;
        private String brandName;

        public int getBrandId() { return brandId; }
        public String getBrandName() { return brandName; }
    }
}
