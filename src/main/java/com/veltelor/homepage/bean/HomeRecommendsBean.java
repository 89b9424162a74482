/*
 * Serializable public-field record, used in both RecommendDataBean lists; unlike HomeDataBean it
 * has no click handling.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class HomeRecommendsBean implements Serializable {

	public String androidRedirectContent;
	public String id;
	public String img;
	public String netcarPlatformId;
	public String netcarPlatformName;
	public int redirectType;
	public String subTitle;
	public String title;


}
