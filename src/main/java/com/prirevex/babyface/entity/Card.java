/*
 * Nests the cards under sources.data, so reaching one card takes getSources().getData() plus an
 * index. Either level is null when the payload lacks it, because nothing here initializes the
 * fields.
 */
package com.prirevex.babyface.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of card: the customer id, its default card id and its cards.
 */
public class Card {
    private String id;
    private String defaultSource;
    private SourcesBean sources;

    public String getId() { return id; }
    public String getDefaultSource() { return defaultSource; }
    public SourcesBean getSources() { return sources; }

    /**
     * Holds only the card list, which stays null rather than empty when absent.
     */
    public static class SourcesBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        /**
         * Travels in an Intent extra, hence Serializable.
         */
        public static class DataBean implements Serializable {
            private String id;
            private String last4;
            /**
             * Expiry month and year are plain ints and read 0 when absent. A card is the default
             * when its getId equals Card.getDefaultSource.
             */
            private int expMonth;
            private int expYear;
            private String customer;

            public String getId() { return id; }
            public String getLast4() { return last4; }
            public int getExpMonth() { return expMonth; }
            public int getExpYear() { return expYear; }
            public String getCustomer() { return customer; }
        }
    }
}
