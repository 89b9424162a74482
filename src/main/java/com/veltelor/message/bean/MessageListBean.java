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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
