/*
 * Wraps a list of banners, each with an image, a bannerType code and an fkId. The list stays null
 * when absent, and unset ints read 0.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of banner.
 */
public class IndexBanner {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }

    public static class RecordsBean {
        private String bannerImg;
        private int bannerType;
        private int fkId;

        public String getBannerImg() { return bannerImg; }
        public int getBannerType() { return bannerType; }
        public int getFkId() { return fkId; }
    }
}
