package com.prirevex.babyface.entity;

/**
 * Payload of protocol; content is HTML.
 */
public class protocol {
    private String content;

    public String getContent() { return content; }
}
