/*
 * Entry in the process list: a picture, an order value, a jump type, and a target id or
 * per-platform links.
 */
package com.veltelor.processus.bean;

/**
 * 流程列表
 */
public class ProcessusBean {
    public String entrancePicture;//图片
    //1活动 2链接
    public int jumpType;
    public String activityId;//跳转的id
    public String seq;
    public String androidJumpLink;
    public String iosJumpLink;
    public String smallJumpLink;
}
