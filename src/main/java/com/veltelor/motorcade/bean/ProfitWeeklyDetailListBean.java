package com.veltelor.motorcade.bean;

/**
 * One member's row of a week: own order amount and the amount of his first generation.
 */
public class ProfitWeeklyDetailListBean {
    private String name;
    private String phone;
    private double orderAmount;
    private double firstOrderAmount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getFirstOrderAmount() {
        return firstOrderAmount;
    }

    public void setFirstOrderAmount(double firstOrderAmount) {
        this.firstOrderAmount = firstOrderAmount;
    }
}
