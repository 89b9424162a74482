/*
 * Base row for per-member amounts. The weekly detail row extends it with one more amount, and the
 * weekly driver row reuses it unchanged.
 */
package com.veltelor.motorcade.bean;

/**
 * One member's contribution row.
 */
public class MemberRankBean {
    private String name;
    private String phone;
    private double orderAmount;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
