package com.veltelor.homepage.bean;

import java.io.Serializable;

/**
 * 消息实体
 */
public class MessageBean implements Serializable {
}
