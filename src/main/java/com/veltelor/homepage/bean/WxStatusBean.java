/*
 * Serializable result pairing an int status with an errorMsg string.
 */
package com.veltelor.homepage.bean;

import java.io.Serializable;

public class WxStatusBean implements Serializable {
	public String errorMsg;
	public int status;
}
