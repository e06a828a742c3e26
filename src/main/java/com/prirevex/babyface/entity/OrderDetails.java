/*
 * Holds one order as its detail view reads it: amounts as doubles, an int status and receiving
 * way, the member's address, a receiving point and the goods lines. Two members, remoteAreas on
 * the order and goodsPriceInfo on each line, stay Strings after the first parse, and the nested
 * RemoteAreasBean and GoodsPriceInfoBean take the result of parsing that text a second time.
 * Nothing has a setter, so values enter only by deserialization that matches JSON keys to field
 * names. A key missing from the payload leaves null, 0 or 0.0.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of getOrderDetailByOrderNo. remoteAreas and goodsPriceInfo hold JSON text.
 */
public class OrderDetails {
    private String orderNo;
    /**
     * The field name is the key the value is read under, so it keeps this exact spelling; renaming
     * it would leave the value null.
     */
    private String orderFinishFime;
    private String orderDesc;
    /**
     * Amounts are binary doubles, so arithmetic on them can show rounding, e.g. 0.1 + 0.2 prints
     * as 0.30000000000000004.
     */
    private double orderTotal;
    private double discountTotal;
    /**
     * receivingWay and status are raw ints with no mapping in this class; an absent key reads as
     * 0.
     */
    private int receivingWay;
    private int status;
    private String orderExpressNo;
    /**
     * memberAddress and receiving are separate shapes, and either stays null when its key is
     * missing.
     */
    private MemberAddressBean memberAddress;
    private ReceivingBean receiving;
    /**
     * Null rather than empty when the key is missing, so check before iterating.
     */
    private List<GoodsVoListBean> goodsVoList;
    private double orderNeedPay;
    /**
     * integral_money, coupons_money and postage_where keep their underscores because the names
     * must equal the payload keys.
     */
    private double integral_money;
    /**
     * Typed as String because the payload carries text here; declaring the nested bean type would
     * not match a text value.
     */
    private String remoteAreas;
    private double coupons_money;
    private double subtotal;
    private double postage_where;
    private double postage;

    public String getOrderNo() { return orderNo; }
    public String getOrderFinishFime() { return orderFinishFime; }
    public String getOrderDesc() { return orderDesc; }
    public double getOrderTotal() { return orderTotal; }
    public double getDiscountTotal() { return discountTotal; }
    public int getReceivingWay() { return receivingWay; }
    public int getStatus() { return status; }
    public String getOrderExpressNo() { return orderExpressNo; }
    public MemberAddressBean getMemberAddress() { return memberAddress; }
    public ReceivingBean getReceiving() { return receiving; }
    public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
    public double getOrderNeedPay() { return orderNeedPay; }
    public double getIntegral_money() { return integral_money; }
    public String getRemoteAreas() { return remoteAreas; }
    public double getCoupons_money() { return coupons_money; }
    public double getSubtotal() { return subtotal; }
    public double getPostage_where() { return postage_where; }
    public double getPostage() { return postage; }

    public static class MemberAddressBean {
        private String memberName;
        private String postalCode;
        private String dictrictName;
        private String state;
        private String address;
        private String receivePhone;

        public String getMemberName() { return memberName; }
        public String getPostalCode() { return postalCode; }
        public String getDictrictName() { return dictrictName; }
        public String getState() { return state; }
        public String getAddress() { return address; }
        public String getReceivePhone() { return receivePhone; }
    }

    public static class ReceivingBean {
        private String contacts;
        private String address;
        private String phone;

        public String getContacts() { return contacts; }
        public String getAddress() { return address; }
        public String getPhone() { return phone; }
    }

    /**
     * Parsed from the remoteAreas text.
     */
    public static class RemoteAreasBean {
        /**
         * Reads as 0.0 when the parsed text has no increasedPostage key.
         */
        private double increasedPostage;

        public double getIncreasedPostage() { return increasedPostage; }
    }

    public static class GoodsVoListBean {
        private String goodsImg;
        private String goodsName;
        private String goodsPriceInfo;
        /**
         * 0 when absent; this class never multiplies it by a price.
         */
        private int goodsNum;

        public String getGoodsImg() { return goodsImg; }
        public String getGoodsName() { return goodsName; }
        public String getGoodsPriceInfo() { return goodsPriceInfo; }
        public int getGoodsNum() { return goodsNum; }

        /**
         * Parsed from the goodsPriceInfo text.
         */
        public static class GoodsPriceInfoBean {
            /**
             * Both prices sit side by side; the bean does not pick one or compute a line total.
             */
            private double goodsNowPrice;
            private double showPrice;

            public double getGoodsNowPrice() { return goodsNowPrice; }
            public double getShowPrice() { return showPrice; }
        }
    }
}
