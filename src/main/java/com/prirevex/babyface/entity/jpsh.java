package com.prirevex.babyface.entity;

/**
 * The push extras (cn.jpush.android.EXTRA) of an opened notification.
 */
public class jpsh {
    private ObjectBean object;

    public ObjectBean getObject() { return object; }

    public static class ObjectBean {
        private int messageId;

        public int getMessageId() { return messageId; }
    }
}
