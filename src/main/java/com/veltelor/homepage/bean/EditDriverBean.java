/*
 * Serializable public-field record with no logic of its own, listed inside StatisticsBean and
 * HomePageOneBean.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class EditDriverBean implements Serializable {
	public String field;
	public int has;
	public int id;
	public boolean isLocal;
	public String name;
	public int period;
	public String periodCount;
	public String queryConfigId;
	public  int typeEnum;
	public String value;
}
