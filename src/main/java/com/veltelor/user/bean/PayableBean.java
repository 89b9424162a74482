/*
 * One payable entry: creation time, money and remark, all kept as strings.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class PayableBean implements Serializable {
    public String gmtCreate;
    public String money;
    public String remark;
}
