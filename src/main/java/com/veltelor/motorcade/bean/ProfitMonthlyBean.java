/*
 * Monthly ranking record for one driver, a plain getter and setter holder with no logic; a list of
 * these is what the monthly profit view receives. totalReceivedAmount is stored as delivered and
 * is not summed from its parts here.
 */
package com.veltelor.motorcade.bean;

public class ProfitMonthlyBean {
    private String objectId;        			// objectId
    private String driverId;                    // 用户ID
    private String name;                        // 用户名称
    private String phone;                    // 手机号
    // 个人总收入金额 = (获得推荐新车友的激活奖励  + 一代车友签约总奖励金额 + 二代车友签约总奖励金额 + 车队长收取一代车友的灵活的活跃奖励和保险奖励)
    private double totalReceivedAmount;
    /**
     * An int that defaults to 0, so an unset rank reads as 0 rather than a real position.
     */
    private int rank;                        // 排名
    private String statementMonth;                // 统计月份
    /**
     * Exposed through isDeleted() and setDeleted(), following the boolean bean naming pattern
     * rather than getIsDeleted.
     */
    private boolean isDeleted;                    // 是否删除
    /**
     * Amounts are doubles, so adding them can show binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; format before showing totals.
     */
    private double captainReceivedAmount;        //车队长激活奖励金额（总）
    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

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

    public double getTotalReceivedAmount() {
        return totalReceivedAmount;
    }

    public void setTotalReceivedAmount(double totalReceivedAmount) {
        this.totalReceivedAmount = totalReceivedAmount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getStatementMonth() {
        return statementMonth;
    }

    public void setStatementMonth(String statementMonth) {
        this.statementMonth = statementMonth;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public double getCaptainReceivedAmount() {
        return captainReceivedAmount;
    }

    public void setCaptainReceivedAmount(double captainReceivedAmount) {
        this.captainReceivedAmount = captainReceivedAmount;
    }
}
