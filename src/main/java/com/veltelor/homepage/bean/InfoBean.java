/*
 * Serializable holder of three String figures, carried as a list by HomeBean.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class InfoBean implements Serializable {

	//总激活上单量
	public String allActivatedNum;
	//本月激活上单量
	public String monthlyActivatedNum;
	//本月星级水位
	public String monthlyWater;
}
