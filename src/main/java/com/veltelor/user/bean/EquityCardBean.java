/*
 * Flat Serializable record of one equity card with public fields only. price and rate are doubles,
 * but every date, such as gmtCreate, periodStart and periodEnd, stays a string, so parsing or
 * formatting is left to the code that reads them.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class EquityCardBean implements Serializable {

    public String businessAreaId;
    public String businessAreaName;
    public boolean buyable;
    public String cardDetailHeadImg;
    public String cardDetailImg;
    public String cardId;
    public String cardImg;
    public String gmtCreate;
    public String gmtModify;
    public String id;
    public String name;
    public String netcarPlatformId;
    public String netcarPlatformName;
    public String period;
    public int periodDays;
    public String periodEnd;
    public int periodEnum;
    public String periodStart;
    public double price;
    public double rate;
    public String remark;
    public String reward;
    public int status;
    public String tips;
}
