/*
 * Result of a login: token, ids and profile fields. Not Serializable.
 */
package com.veltelor.user.bean;

public class UserLoginInfoBean {
    public String token;
    public String driverId;
    public String name;
    public String phone;
    public int active; // 1=已激活，2=未激活
    /**
     * A String here, unlike the int fields of the same name in UserInfoBean and LoginStatusBean,
     * so compare it as text.
     */
    public String identityAuthStatus; // 1=实名认证已通过,2=未通过审核
    public String idCard;
    public String nickName;
    public String standingName;//居民或者农民登记
    public int standingId;// 1=居民缴费:2=农民缴费
    public String areaName;
    public String areaId;
    public String partyMemberCertification;

}
