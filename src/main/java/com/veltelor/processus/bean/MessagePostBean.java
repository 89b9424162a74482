package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 消息列表适配
 */
public class MessagePostBean implements Serializable {
}
