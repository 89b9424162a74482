/*
 * String-only record listed in StrategyInfoBean's targetList; not Serializable.
 */
package com.veltelor.homepage.bean;

public class TargetInfoBean {
	public String complete;
	public String id;
	public String name;
	public String p1;
	public String relation;
}
