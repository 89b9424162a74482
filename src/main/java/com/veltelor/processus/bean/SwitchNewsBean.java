package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 需要订阅的内容
 */
public class SwitchNewsBean implements Serializable {
}
