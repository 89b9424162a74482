/*
 * Holds one statement month's totals behind read-only getters; nothing in this class sets them.
 */
package com.veltelor.leaderboard.bean;

/**
 * One statement month: received amount and order count.
 */
public class ProfitBean {
    private String statementMonth;
    private double totalReceivedAmount;
    private int totalOrderCount;

    public String getStatementMonth() {
        return statementMonth;
    }

    public double getTotalReceivedAmount() {
        return totalReceivedAmount;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }
}
