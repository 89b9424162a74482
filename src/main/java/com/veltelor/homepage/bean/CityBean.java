/*
 * Serializable city record of public fields, which CitySortBean groups into lists.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

/**
 * 城市实体类
 */
public class CityBean implements Serializable {


	//城市名称
	public String name;
	//城市id
	public String id;
	//城市拼音
	public String sortLetters;
	public boolean isDefault;

}
