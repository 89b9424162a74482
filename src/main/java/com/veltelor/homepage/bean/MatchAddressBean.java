package com.veltelor.homepage.bean;

import java.io.Serializable;

/**
 * 智能匹配提货地址
 */
public class MatchAddressBean implements Serializable {
}
