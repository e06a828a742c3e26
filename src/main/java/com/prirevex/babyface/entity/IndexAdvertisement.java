/*
 * Describes one advert with an image, a title and four int fields: imgType, contentType, fkId and
 * contentId. Their meanings are not fixed here, and unset ones read 0.
 */
package com.prirevex.babyface.entity;

/**
 * Element of the gg payload (a JSON array).
 */
public class IndexAdvertisement {
    private int imgType;
    private String imgUrl;
    private int contentType;
    private int fkId;
    private String title;
    private int contentId;

    public int getImgType() { return imgType; }
    public String getImgUrl() { return imgUrl; }
    public int getContentType() { return contentType; }
    public int getFkId() { return fkId; }
    public String getTitle() { return title; }
    public int getContentId() { return contentId; }
}
