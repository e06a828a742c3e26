/*
 * A member's coupons, split into a current list and an expired list of nearly the same shape:
 * name, the amount as two Strings for its integer and decimal digits, an end time, a description
 * and an int type. Either list is null when its key is absent.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of getCouponByMemberId: current and expired coupons.
 */
public class getCouponByMemberId {
    private List<CouponBean> coupon;
    private List<ExpireBean> expire;

    public List<CouponBean> getCoupon() { return coupon; }
    public List<ExpireBean> getExpire() { return expire; }

    public static class CouponBean {
        private String couponName;
        /**
         * The amount comes in two parts; nothing in this class joins them back into a number.
         */
        private String integerDigit;
        private String decimalDigit;
        private String useEndTime;
        private String couponDescribe;
        private int type;

        public String getCouponName() { return couponName; }
        public String getIntegerDigit() { return integerDigit; }
        public String getDecimalDigit() { return decimalDigit; }
        public String getUseEndTime() { return useEndTime; }
        public String getCouponDescribe() { return couponDescribe; }
        public int getType() { return type; }
    }

    public static class ExpireBean {
        /**
         * Only expired entries carry couponId; CouponBean has no id field.
         */
        private int couponId;
        private String couponName;
        private String integerDigit;
        private String decimalDigit;
        private String useEndTime;
        private String couponDescribe;
        private int type;

        public int getCouponId() { return couponId; }
        public String getCouponName() { return couponName; }
        public String getIntegerDigit() { return integerDigit; }
        public String getDecimalDigit() { return decimalDigit; }
        public String getUseEndTime() { return useEndTime; }
        public String getCouponDescribe() { return couponDescribe; }
        public int getType() { return type; }
    }
}
