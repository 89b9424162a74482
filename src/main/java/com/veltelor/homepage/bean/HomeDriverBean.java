/*
 * Like HomeBean, but carries one DriverInfoBean instead of a list.
 */
package com.veltelor.homepage.bean;

import com.veltelor.basemodule.bean.BannerBean;

import java.util.List;

public class HomeDriverBean {
	public List<BannerBean> bannerList;
	public DriverInfoBean info;
	public String month;

}
