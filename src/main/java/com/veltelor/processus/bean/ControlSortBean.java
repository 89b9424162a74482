/*
 * A titled column section: its numeric control type and the child items listed under it.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 精选，货源栏目
 */
public class ControlSortBean implements Serializable {

    public String title;
    public int controlType;// 精选：101首页menu，102，精选，34货源，
    public List<ControlSortChildBean> controlDtoList;
}
