/*
 * Serializable section record whose data list holds HomeDataBean entries, each handling its own
 * click navigation.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {

	public String businessAreaId;
	public int controlType;
	public String homePageControllerId;
	public String icon;
	public String textOne;
	public String textTwo;
	public List<HomeDataBean> data;
}
