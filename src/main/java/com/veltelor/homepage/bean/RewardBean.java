/*
 * Serializable pair of a String amount and an int count.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class RewardBean implements Serializable {

	public String amount;
	public int count;
}
