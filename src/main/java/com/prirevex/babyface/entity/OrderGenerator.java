/*
 * Quote for an order before it is placed: the member's address, a remote-area surcharge, a
 * receiving address, the goods being bought and a price breakdown from order total through
 * integral and coupon deductions, subtotal and shipping to the amount still to pay. Unlike
 * OrderDetails, remoteAreas and the goods here are nested objects, so a single parse fills the
 * whole tree. Every member is read-only, and a key absent from the payload leaves null, 0 or 0.0.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of order/generator.
 */
public class OrderGenerator {
    /**
     * Text the server sends along with the numbers; null when absent.
     */
    private String msg;
    private MemberAddressBean memberAddress;
    /**
     * An object here, while OrderDetails carries text under the same name; the two beans are not
     * interchangeable.
     */
    private RemoteAreasBean remoteAreas;
    private ReceivingAddressBean receivingAddress;
    /**
     * Each amount is delivered by the server as it stands; no field is derived from the others in
     * this class.
     */
    private double orderTotalPrice;
    private double totalIntegral;
    private double integralDeduction;
    private double couponDeduction;
    private double subtotal;
    private double shippingPrice;
    private double needPayPrice;
    /**
     * defaultSelect and showSelect are plain ints with no meaning assigned here; absent keys read
     * as 0.
     */
    private int defaultSelect;
    private int showSelect;
    private double discountTotal;
    private List<GoodsListBean> goodsList;

    public String getMsg() { return msg; }
    public MemberAddressBean getMemberAddress() { return memberAddress; }
    public RemoteAreasBean getRemoteAreas() { return remoteAreas; }
    public ReceivingAddressBean getReceivingAddress() { return receivingAddress; }
    public double getOrderTotalPrice() { return orderTotalPrice; }
    public double getTotalIntegral() { return totalIntegral; }
    public double getIntegralDeduction() { return integralDeduction; }
    public double getCouponDeduction() { return couponDeduction; }
    public double getSubtotal() { return subtotal; }
    public double getShippingPrice() { return shippingPrice; }
    public double getNeedPayPrice() { return needPayPrice; }
    public int getDefaultSelect() { return defaultSelect; }
    public int getShowSelect() { return showSelect; }
    public double getDiscountTotal() { return discountTotal; }
    public List<GoodsListBean> getGoodsList() { return goodsList; }

    /**
     * Carries an int id, which the OrderDetails address lacks; the other address parts match.
     */
    public static class MemberAddressBean {
        private int id;
        private String memberName;
        private String receivePhone;
        private String postalCode;
        private String dictrictName;
        private String state;
        private String address;

        public int getId() { return id; }
        public String getMemberName() { return memberName; }
        public String getReceivePhone() { return receivePhone; }
        public String getPostalCode() { return postalCode; }
        public String getDictrictName() { return dictrictName; }
        public String getState() { return state; }
        public String getAddress() { return address; }
    }

    public static class RemoteAreasBean {
        private String type;
        private double increasedPostage;

        public String getType() { return type; }
        public double getIncreasedPostage() { return increasedPostage; }
    }

    /**
     * Every part except the id is a String, date included; nothing here parses it.
     */
    public static class ReceivingAddressBean {
        private int id;
        private String address;
        private String notice;
        private String date;

        public int getId() { return id; }
        public String getAddress() { return address; }
        public String getNotice() { return notice; }
        public String getDate() { return date; }
    }

    /**
     * Holds unit price and count separately; a line total such as 2 × 9.9 = 19.8 is left to the
     * caller.
     */
    public static class GoodsListBean {
        private String unitImg;
        private String goodsName;
        private double goodsNowPrice;
        private int buyNum;
        private String unitName;
        private double showPrice;

        public String getUnitImg() { return unitImg; }
        public String getGoodsName() { return goodsName; }
        public double getGoodsNowPrice() { return goodsNowPrice; }
        public int getBuyNum() { return buyNum; }
        public String getUnitName() { return unitName; }
        public double getShowPrice() { return showPrice; }
    }
}
