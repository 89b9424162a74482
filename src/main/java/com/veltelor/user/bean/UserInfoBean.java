/*
 * Serializable profile snapshot. Most statuses are int codes; only active and messageCount are
 * explained inline.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public String phone;
    public String name;
    public String idCard;
    public String avatar;
    public int standingId;
    public int active;// 激活状态：1=已激活，2=未激活
    /**
     * An int here, while UserLoginInfoBean holds a field of the same name as a String.
     */
    public int identityAuthStatus;
    public int qualificationAuthStatus;
    public int messageCount; //未读消息数量

    public String partyMemberCertification;
}
