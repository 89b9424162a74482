/*
 * Holds one week's summary row: a display title, the week given as year plus week of year, and two
 * amounts.
 */
package com.veltelor.motorcade.bean;

/**
 * One week of the weekly profit summary.
 */
public class ProfitWeeklyListBean {
    private String title;
    /**
     * Read together with weekOfYear, because a week number alone repeats every year.
     */
    private int year;
    private int weekOfYear;
    private double firstAmount;     //车队长收益
    private double secondAmount;    //车队收益

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public double getFirstAmount() {
        return firstAmount;
    }

    public double getSecondAmount() {
        return secondAmount;
    }
}
