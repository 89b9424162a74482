/*
 * One page of column items, with a flag telling whether another page follows.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取各个栏目的数据
 */
public class ControlDataBean implements Serializable {
    public List<ControlSortChildBean> dataList;
    public boolean hasNextPage;//是否有下页
}
