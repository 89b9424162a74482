package com.veltelor.motorcade.bean;

/**
 * One member's row of a week: own order amount and the amount of his first generation.
 */
public class ProfitWeeklyDetailListBean extends MemberRankBean {
    private double firstOrderAmount;

    public double getFirstOrderAmount() {
        return firstOrderAmount;
    }
}
