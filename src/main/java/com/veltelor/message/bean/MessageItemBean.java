/*
 * Carries one message's data in public fields that are assigned and read directly;
 * MessageNoticeAdapter reads the title, content, timestamp, read state and tags from them. The
 * class is Serializable, and so is its nested Params.
 */
package com.veltelor.message.bean;

import java.io.Serializable;

/**
 * ============================================================
 * 消息bean
 * ============================================================
 */
public class MessageItemBean implements Serializable {
    public String id;
    public String content;
    public long timestamp;
    public boolean isRead;
    public String title;
    public String url;
    public String sendType;
    public String name;//消息名字
    /**
     * Comma-separated list; the notice adapter shows at most its first three parts.
     */
    public String tag;//标签
    public String params;

    /**
     * This is an inner, non-static class, so creating an instance requires an enclosing
     * MessageItemBean instance.
     */
    public class Params implements Serializable{
        public String name;
        public String phone;
        public String driverId;
        public String articleId;
    }
}
