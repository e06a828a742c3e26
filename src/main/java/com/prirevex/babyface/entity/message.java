/*
 * A page of message headers: records plus an int total. Each record is an id, title and update
 * time, and a read flag that alone has a setter, so the client can change it after parsing.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of message: one page of messages.
 */
public class message {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsBean {
        private int messageId;
        private String messageTitle;
        private String updateTime;
        private boolean read;

        public int getMessageId() { return messageId; }
        public String getMessageTitle() { return messageTitle; }
        public String getUpdateTime() { return updateTime; }
        public boolean isRead() { return read; }
        public void setRead(boolean read) { this.read = read; }
    }
}
