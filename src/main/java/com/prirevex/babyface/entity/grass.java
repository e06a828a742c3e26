package com.prirevex.babyface.entity;

/**
 * Payload of grass; content is HTML.
 */
public class grass {
    private String content;

    public String getContent() { return content; }
}
