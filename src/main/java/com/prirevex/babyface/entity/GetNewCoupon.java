/*
 * Keeps the coupon amount as two strings, integerDigit and decimalDigit, so no double holds it
 * here and joining the parts is left to the caller. type is an int code whose values are not fixed
 * in this class. All fields are read-only.
 */
package com.prirevex.babyface.entity;

/**
 * Element of the getNewCoupon and getIndexNewCoupon payloads (JSON arrays).
 */
public class GetNewCoupon {
    private int couponId;
    private String couponName;
    private String integerDigit;
    private String decimalDigit;
    private String useEndTime;
    private String couponDescribe;
    /**
     * Reads 0 when absent.
     */
    private int type;
    private String couponImg;

    public int getCouponId() { return couponId; }
    public String getCouponName() { return couponName; }
    public String getIntegerDigit() { return integerDigit; }
    public String getDecimalDigit() { return decimalDigit; }
    public String getUseEndTime() { return useEndTime; }
    public String getCouponDescribe() { return couponDescribe; }
    public int getType() { return type; }
    public String getCouponImg() { return couponImg; }
}
