/*
 * WeChat account data as three Strings, unionid, headimgurl and nickname, each null if absent.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of getUnionId: the WeChat user.
 */
public class getUnionId {
    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() { return unionid; }
    public String getHeadimgurl() { return headimgurl; }
    public String getNickname() { return nickname; }
}
