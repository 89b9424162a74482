/*
 * Per-person profit detail row, keeping phone, name, money and teamMoney as strings.
 */
package com.veltelor.motorcade.bean;

public class ProfitDetailListBean {

    /**
     * money : 金额
     * teamMoney : 团队分红金额
     */

    public String phone;
    public String name;
    public String money;
    public String teamMoney;
}
