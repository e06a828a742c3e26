package com.prirevex.babyface.entity;

/**
 * Element of the brand list payload; chose is the popup's own selection state.
 */
public class Brand {
    private int brandId;
    private String brandName;
    private boolean chose;

    public int getBrandId() { return brandId; }
    public String getBrandName() { return brandName; }
    public boolean isChose() { return chose; }
    public void setChose(boolean chose) { this.chose = chose; }
}
