/*
 * Pairs a list of banner entries with an InfoBean list and a month string.
 */
package com.veltelor.homepage.bean;

import com.veltelor.basemodule.bean.BannerBean;

import java.util.List;

public class HomeBean {
	public List<BannerBean> bannerList;
	public List<InfoBean> info;
	public String month;

}
