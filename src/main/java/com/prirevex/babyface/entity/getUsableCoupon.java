/*
 * One coupon usable for an order, one per array element: id, name, the amount as integer and
 * decimal digit Strings, an end time and an int type, with no description field.
 */
package com.prirevex.babyface.entity;

/**
 * Element of the getUsableCoupon payload (a JSON array).
 */
public class getUsableCoupon {
    private int couponId;
    private String couponName;
    private String integerDigit;
    private String decimalDigit;
    private String useEndTime;
    private int type;

    public int getCouponId() { return couponId; }
    public String getCouponName() { return couponName; }
    public String getIntegerDigit() { return integerDigit; }
    public String getDecimalDigit() { return decimalDigit; }
    public String getUseEndTime() { return useEndTime; }
    public int getType() { return type; }
}
