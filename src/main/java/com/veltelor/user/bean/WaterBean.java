/*
 * One money-flow record. All amounts, rates and dates are strings, so summing or sorting needs
 * parsing first. The two int codes are explained inline.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class WaterBean implements Serializable {
    public String amount;
    public String cardName;
    public String equityCardName;
    public String equityCardRate;
    public String gmtCreate;
    public String id;
    public String income;
    public String incomeDate;
    public String itemName;
    public String money;
    public String name;
    public String number;
    public String payTime;
    public String price;
    public String projectName;
    public String remark;
    public int status; // 1=待处理，2=已处理，3=已取消 ---填单 都是已处理 代办是没处理的
    public int type; // 1=入会费，2=会员费，3=年费，4=互助金
}
