/*
 * Groups three payment fields. wxPay nests a WxPayBean, which is Serializable too, so the whole
 * object can serialize.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class PayBean implements Serializable {
    public String aliPay;
    public String unionPay;
    public WxPayBean wxPay;
}
