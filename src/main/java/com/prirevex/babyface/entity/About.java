package com.prirevex.babyface.entity;

/**
 * Payload of about: the contact details.
 */
public class About {
    private String email;
    private String phone;
    private String weCat;

    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getWeCat() { return weCat; }
}
