/*
 * Paid and payable totals, both kept as strings; Serializable.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class FlowSumBean implements Serializable {
    public String paidAmount;
    public String payableAmount;
}
