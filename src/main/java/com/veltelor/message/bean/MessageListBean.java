/*
 * Carries one notice message from the server reply: its title, content and creation time. The
 * class has getters but no setters, so none of its own code writes these fields.
 */
package com.veltelor.message.bean;

import java.io.Serializable;

/**
 * ============================================================
 * 公告消息bean
 * ============================================================
 * gmtCreate is a "yyyy-MM-dd HH:mm:ss" string.
 */
public class MessageListBean implements Serializable {
    private String title;
    private String content;
    private String gmtCreate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
