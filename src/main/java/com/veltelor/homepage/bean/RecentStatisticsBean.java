/*
 * Holds recent statistics in private fields, each behind a plain getter and setter pair, with no
 * validation or derived values. Monthly counts are ints and monthly amounts are doubles, but the
 * three yesterday values are Strings, so yesterday figures reach callers as text and the monthly
 * ones as numbers. Unlike most neighbouring beans, it does not implement Serializable.
 */
package com.veltelor.homepage.bean;

public class RecentStatisticsBean {


	/**
	 * Counts read as 0 until their setters are called.
	 */
	private int lastMonthDriverCount;
	private int lastMonthFirstDriverCount;
	/**
	 * Amounts read as 0.0 until set.
	 */
	private double lastMonthFirstOrderAmount;
	private double lastMonthOrderAmount;
	private int thisMonthDriverCount;
	private int thisMonthFirstDriverCount;
	private double thisMonthFirstOrderAmount;
	private double thisMonthOrderAmount;
	/**
	 * 昨日
	 */
	private String yesterday;
	/**
	 * 昨日首单金额
	 */
	private String yesterdayFirstOrderAmount;
	/**
	 * 昨日订单金额
	 */
	private String yesterdayOrderAmount;

	/**
	 * Getters return the stored field as is, so the String ones, like this one, return null until
	 * set.
	 */
	public String getYesterday() {
		return yesterday;
	}

	/**
	 * Setters store the argument directly with no checks, so null or negative values are kept.
	 */
	public void setYesterday(String yesterday) {
		this.yesterday = yesterday;
	}

	public double getLastMonthOrderAmount() {
		return lastMonthOrderAmount;
	}

	public void setLastMonthOrderAmount(double lastMonthOrderAmount) {
		this.lastMonthOrderAmount = lastMonthOrderAmount;
	}

	public double getThisMonthFirstOrderAmount() {
		return thisMonthFirstOrderAmount;
	}

	public void setThisMonthFirstOrderAmount(double thisMonthFirstOrderAmount) {
		this.thisMonthFirstOrderAmount = thisMonthFirstOrderAmount;
	}

	public double getLastMonthFirstOrderAmount() {
		return lastMonthFirstOrderAmount;
	}

	public void setLastMonthFirstOrderAmount(double lastMonthFirstOrderAmount) {
		this.lastMonthFirstOrderAmount = lastMonthFirstOrderAmount;
	}

	public int getThisMonthDriverCount() {
		return thisMonthDriverCount;
	}

	public void setThisMonthDriverCount(int thisMonthDriverCount) {
		this.thisMonthDriverCount = thisMonthDriverCount;
	}

	public int getThisMonthFirstDriverCount() {
		return thisMonthFirstDriverCount;
	}

	public void setThisMonthFirstDriverCount(int thisMonthFirstDriverCount) {
		this.thisMonthFirstDriverCount = thisMonthFirstDriverCount;
	}

	public int getLastMonthFirstDriverCount() {
		return lastMonthFirstDriverCount;
	}

	public void setLastMonthFirstDriverCount(int lastMonthFirstDriverCount) {
		this.lastMonthFirstDriverCount = lastMonthFirstDriverCount;
	}

	public double getThisMonthOrderAmount() {
		return thisMonthOrderAmount;
	}

	public void setThisMonthOrderAmount(double thisMonthOrderAmount) {
		this.thisMonthOrderAmount = thisMonthOrderAmount;
	}

	public String getYesterdayFirstOrderAmount() {
		return yesterdayFirstOrderAmount;
	}

	public void setYesterdayFirstOrderAmount(String yesterdayFirstOrderAmount) {
		this.yesterdayFirstOrderAmount = yesterdayFirstOrderAmount;
	}

	public int getLastMonthDriverCount() {
		return lastMonthDriverCount;
	}

	public void setLastMonthDriverCount(int lastMonthDriverCount) {
		this.lastMonthDriverCount = lastMonthDriverCount;
	}

	public String getYesterdayOrderAmount() {
		return yesterdayOrderAmount;
	}

	public void setYesterdayOrderAmount(String yesterdayOrderAmount) {
		this.yesterdayOrderAmount = yesterdayOrderAmount;
	}
}
