/*
 * Seven string fields for a payment request, with timeStamp kept as text; Serializable, so it can
 * nest in PayBean.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class WxPayBean implements Serializable {
    public String appId;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String signType;
    public String timeStamp;
}
