/*
 * One page of orders: records holds this page's rows and total an int from the server. Each row
 * gives the order id, an item count, a double price, the order number, the time as text and a list
 * of image URLs.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of order: one page of orders; images are URLs.
 */
public class OrderList {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsBean {
        private int orderId;
        private int orderNum;
        private double orderPrice;
        private String orderNo;
        private String orderTime;
        /**
         * Several URLs may belong to one order; null when the key is absent.
         */
        private List<String> images;

        public int getOrderId() { return orderId; }
        public int getOrderNum() { return orderNum; }
        public double getOrderPrice() { return orderPrice; }
        public String getOrderNo() { return orderNo; }
        public String getOrderTime() { return orderTime; }
        public List<String> getImages() { return images; }
    }
}
