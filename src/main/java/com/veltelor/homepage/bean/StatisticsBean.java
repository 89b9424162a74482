/*
 * Serializable split of EditDriverBean entries into a showList and a hiddenList.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的统计显
 * 示的数据
 */
public class StatisticsBean implements Serializable {
	public List<EditDriverBean> hiddenList;
	public List<EditDriverBean> showList;
}
