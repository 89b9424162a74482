/*
 * Groups RewardInfoBean and TargetInfoBean lists with an int status.
 */
package com.veltelor.homepage.bean;

import java.util.List;

public class StrategyInfoBean {
	public List<RewardInfoBean> rewardList;
	public int status;
	public List<TargetInfoBean> targetList;
}
