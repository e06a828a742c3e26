package com.prirevex.babyface.entity;

/**
 * Payload of getCentermessage and ggs; content is HTML.
 */
public class CenterMeassage {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public String getContent() { return content; }
}
