package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of getInitUserList: one page of invited members; time is epoch ms.
 */
public class InvitationListBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsBean {
        private String memberName;
        private long time;

        public String getMemberName() { return memberName; }
        public long getTime() { return time; }
    }
}
