package com.prirevex.babyface.entity;

/**
 * Element of the index_brand payload (a JSON array).
 */
public class IndexBrand {
    private int brandId;
    private String brandName;
    private String brandImg;

    public int getBrandId() { return brandId; }
    public String getBrandName() { return brandName; }
    public String getBrandImg() { return brandImg; }
}
