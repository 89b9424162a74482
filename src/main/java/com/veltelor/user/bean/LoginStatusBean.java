/*
 * Holds int and boolean status codes, explained in the field comments.
 */
package com.veltelor.user.bean;

/**
 * 实名认证 等个人信息状态
 */
public class LoginStatusBean {
    public int active;// 激活状态：1=已激活，2=未激活
    public int identityAuthStatus;//实名认证状态：1=未提交，2=已提交，3=已通过，4=已驳回
    /**
     * Defaults to false when never set.
     */
    public boolean hasNetcarPlatformDriver;
}
