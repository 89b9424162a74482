package com.veltelor.motorcade.bean;

/**
 * One week of the weekly profit summary.
 */
public class ProfitWeeklyListBean {
    private String title;
    private int year;
    private int weekOfYear;
    private double firstAmount;     //车队长收益
    private double secondAmount;    //车队收益

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public void setWeekOfYear(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    public double getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(double firstAmount) {
        this.firstAmount = firstAmount;
    }

    public double getSecondAmount() {
        return secondAmount;
    }

    public void setSecondAmount(double secondAmount) {
        this.secondAmount = secondAmount;
    }
}
