/*
 * Serializable holder for the recent daily task list and two ints about rewards that can be
 * claimed.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

/**
 * 每日任务（近期）
 */
public class DailyDataBean implements Serializable {
	public RecentTaskDtoListBean recentTaskDtoList;
	/**
	 * 可领取奖励的任务数
	 */
	public int getCount;
	/**
	 * 领取期限（天）
	 */
	public int getRewardDate;
}
