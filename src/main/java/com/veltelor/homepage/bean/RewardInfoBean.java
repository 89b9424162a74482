/*
 * Name and num strings, listed in StrategyInfoBean's rewardList; not Serializable.
 */
package com.veltelor.homepage.bean;

public class RewardInfoBean {
	public String name;
	public String num;
}
