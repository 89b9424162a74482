/*
 * Serializable record whose driverRecruitPlatformDtoList holds HomeDataBean entries, so each entry
 * brings its own click navigation.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class RedirectDataBean implements Serializable {
	public String androidRedirectContent;
	public String businessAreaId;
	public String businessAreaName;
	public List<HomeDataBean> driverRecruitPlatformDtoList;
	public String id;
	public int redirectType;
}
