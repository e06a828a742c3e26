/*
 * Ranking page: an HTML content String and a list of goods, each with an id, icon, name and
 * current price as a double; the list is null when its key is absent.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of salesRanking; content is HTML.
 */
public class salesRanking {
    private String content;
    private List<GoodsListVosBean> goodsListVos;

    public String getContent() { return content; }
    public List<GoodsListVosBean> getGoodsListVos() { return goodsListVos; }

    public static class GoodsListVosBean {
        private int goodsId;
        private String goodsIcon;
        private String goodsName;
        private double goodsNowPrice;

        public int getGoodsId() { return goodsId; }
        public String getGoodsIcon() { return goodsIcon; }
        public String getGoodsName() { return goodsName; }
        public double getGoodsNowPrice() { return goodsNowPrice; }
    }
}
