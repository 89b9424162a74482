/*
 * Serializable page of DailyTaskBean entries, with a hasNextPage flag kept beside the list.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 每日任务列表
 */
public class RecentTaskDtoListBean implements Serializable {
	public List<DailyTaskBean> dataList;
	public boolean hasNextPage;
}
