/*
 * Read-only sign-in result: an int member id, a token String and the member name, with getters
 * only.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of login and bindingAccount.
 */
public class Login {
    private int id;
    private String token;
    private String memberName;

    public int getId() { return id; }
    public String getToken() { return token; }
    public String getMemberName() { return memberName; }
}
