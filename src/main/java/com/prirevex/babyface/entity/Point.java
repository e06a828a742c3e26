/*
 * Nests the page one level down: the payload holds memberIntegralRecord, which holds the records
 * and an int total. Each record has time and remarks text, an int type and the point amount as a
 * double, so fractional values are kept. A missing memberIntegralRecord makes its getter return
 * null.
 */
package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Payload of integral: one page of point records.
 */
public class Point {
    private MemberIntegralRecordBean memberIntegralRecord;

    public MemberIntegralRecordBean getMemberIntegralRecord() { return memberIntegralRecord; }

    public static class MemberIntegralRecordBean {
        private List<RecordsBean> records;
        private int total;

        public List<RecordsBean> getRecords() { return records; }
        public int getTotal() { return total; }

        public static class RecordsBean {
            private String time;
            private String remarks;
            private int type;
            private double integral;

            public String getTime() { return time; }
            public String getRemarks() { return remarks; }
            public int getType() { return type; }
            public double getIntegral() { return integral; }
        }
    }
}
