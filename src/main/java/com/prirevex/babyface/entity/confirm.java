/*
 * Result of confirming an order: its number and the amount still to pay as a double.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of order/confirm.
 */
public class confirm {
    private String orderNo;
    private double orderNeedPay;

    public String getOrderNo() { return orderNo; }
    public double getOrderNeedPay() { return orderNeedPay; }
}
