/*
 * Mixes public profile fields with private fields behind accessors; status and type have getters
 * but no setters, so outside code can read them but never change them.
 */
package com.veltelor.basemodule.bean;

/**
 * The signed-in driver, stored by UserUtil as one JSON string.
 */
public class UserBean {
    public String nickName;
    public String phone;
    public String identityAuthStatus;
    public String partyMemberCertification;
    public String inviteUrl;
    public int active;
    public int standingId;

    private String token;
    private String name;
    private String userId;
    private String username;
    /**
     * Within the shown code, status and type only get values from however the object is built or
     * filled from its stored JSON, never from a setter.
     */
    private int status;
    private int type;
    private boolean captain;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }
}
