/*
 * Reply to a payment request with one nested bean per channel: the Alipay side gives its
 * parameters as one String, the WeChat side as an object of partner id, prepay id, nonce,
 * timestamp and signature, all Strings. A channel whose key is missing stays null, so a caller
 * checks the one it asked for.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of pay: the Alipay order string or the WeChat request parameters.
 */
public class Pay {
    private AliPayBean aliPay;
    private WeChatBean weChat;

    public AliPayBean getAliPay() { return aliPay; }
    public WeChatBean getWeChat() { return weChat; }

    public static class AliPayBean {
        private String sdk_params;

        public String getSdk_params() { return sdk_params; }
    }

    public static class WeChatBean {
        private SdkParamsBean sdk_params;

        public SdkParamsBean getSdk_params() { return sdk_params; }

        public static class SdkParamsBean {
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getPartnerid() { return partnerid; }
            public String getPrepayid() { return prepayid; }
            public String getNoncestr() { return noncestr; }
            public String getTimestamp() { return timestamp; }
            public String getSign() { return sign; }
        }
    }
}
