/*
 * Pairs a group title with one page of column items.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 获取各个栏目的数据
 */
public class ControlGroupDataBean implements Serializable {
    public String title;
    public ControlDataBean page;

}
