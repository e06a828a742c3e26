package com.prirevex.babyface.entity;

/**
 * Element of the why payload (a JSON array).
 */
public class IndexWhy {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public String getContent() { return content; }
}
