/*
 * Holds three strings, the invite code, award rules and invite URL, with getters only; each is
 * null until filled.
 */
package com.prirevex.babyface.entity;

/**
 * Payload of getInitCode.
 */
public class InvitationBean {
    private String inviteCode;
    private String awardRules;
    private String inviteUrl;

    public String getInviteCode() { return inviteCode; }
    public String getAwardRules() { return awardRules; }
    public String getInviteUrl() { return inviteUrl; }
}
