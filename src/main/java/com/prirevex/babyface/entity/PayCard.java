/*
 * Mutable card descriptor sent inside a pay request: card and customer ids as Strings and an int
 * type. fastjson serializes through getters, so each field needs one to appear in the output.
 */
package com.prirevex.babyface.entity;

/**
 * The card member of the pay request, written by fastjson.
 */
public class PayCard {
    private String cardId;
    private String customerId;
    private int type;

    public String getCardId() { return cardId; }
    public void setCardId(String cardId) { this.cardId = cardId; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
