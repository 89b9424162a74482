/*
 * Serializable group pairing one keyName with a list of CityBean entries.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class CitySortBean implements Serializable {
	public String keyName;
	public List<CityBean> cityDtoList;

}
