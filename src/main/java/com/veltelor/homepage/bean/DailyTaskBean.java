/*
 * Serializable public-field record whose date is kept as separate int year, month and day fields.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class DailyTaskBean implements Serializable {
	public int day;
	public int itemType;
	public int month;
	public String reward;
	public int status;
	public int successCount;
	public int targetCount;
	public String taskName;
	public int year;
}
