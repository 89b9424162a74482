/*
 * Serializable holder of three String figures, carried by HomeDriverBean as its info field.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class DriverInfoBean implements Serializable {
	//本月榜单接单量
	public String monthlyOrderNum;
	//本月星级水位
	public String monthlyWater;
	//本周星级水位
	public String weeklyWater;
}
