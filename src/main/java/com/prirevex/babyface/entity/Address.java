/*
 * Holds one address entry with an id, recipient name and phone, address text, state, district name
 * and postal code, all readable only. Until filled, the int reads 0 and every String getter
 * returns null.
 */
package com.prirevex.babyface.entity;

/**
 * Element of the address list payload (a JSON array).
 */
public class Address {
    private int id;
    private String memberName;
    private String receivePhone;
    private String address;
    private String state;
    private String dictrictName;
    private String postalCode;

    public int getId() { return id; }
    public String getMemberName() { return memberName; }
    public String getReceivePhone() { return receivePhone; }
    public String getAddress() { return address; }
    public String getState() { return state; }
    public String getDictrictName() { return dictrictName; }
    public String getPostalCode() { return postalCode; }
}
