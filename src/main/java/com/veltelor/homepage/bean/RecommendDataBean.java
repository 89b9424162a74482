/*
 * Serializable holder of two separate HomeRecommendsBean lists plus two text strings, with no
 * logic.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendDataBean implements Serializable {
	public List<HomeRecommendsBean> recommcendothoers;
	public List<HomeRecommendsBean> recommcends;

	public String textOne;
	public String textTwo;
}
