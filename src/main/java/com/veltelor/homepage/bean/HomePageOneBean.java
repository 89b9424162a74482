/*
 * Serializable holder of display strings plus a statisticsTargetVos list of EditDriverBean
 * entries, with no logic.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageOneBean implements Serializable {

	public String icon;
	public String income;
	public String rank;

	public String textOne;
	public String textThree;
	public String textTwo;
	public List<EditDriverBean> statisticsTargetVos;

}
