/*
 * Holds one ranking record through getters and setters: driver id, name, phone, statement month,
 * received amount, a self flag, channel name and an integer rank.
 */
package com.veltelor.leaderboard.bean;

public class ProfitRank {

    private String driverId;
    private String name;
    private String phone;
    private String statementMonth;
    /**
     * Kept as a double, unlike the string amounts of RankDtoBean, so a caller must format it
     * before display.
     */
    private double totalReceivedAmount;
    /**
     * Defaults to false until it is set.
     */
    private boolean selfFlag;
    private String channelName;
    /**
     * An int, so an unset rank reads as 0 rather than null.
     */
    private int rank;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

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

    public String getStatementMonth() {
        return statementMonth;
    }

    public void setStatementMonth(String statementMonth) {
        this.statementMonth = statementMonth;
    }

    public double getTotalReceivedAmount() {
        return totalReceivedAmount;
    }

    public void setTotalReceivedAmount(double totalReceivedAmount) {
        this.totalReceivedAmount = totalReceivedAmount;
    }

    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
