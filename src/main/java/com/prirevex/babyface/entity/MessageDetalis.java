package com.prirevex.babyface.entity;

/**
 * Payload of getmessage and getMessageById; messageContent is HTML.
 */
public class MessageDetalis {
    private String messageTitle;
    private String messageContent;
    private String createTime;

    public String getMessageTitle() { return messageTitle; }
    public String getMessageContent() { return messageContent; }
    public String getCreateTime() { return createTime; }
}
