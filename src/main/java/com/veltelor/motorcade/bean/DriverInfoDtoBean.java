/*
 * Driver detail payload with counts and identity fields kept as strings, plus two DriverBaseBean
 * lists, delivered whole to the motorcade detail view.
 */
package com.veltelor.motorcade.bean;

import java.util.List;

public class DriverInfoDtoBean {


    /**
     * driverNums : 5
     */

    public String driverNums;
    public String name;
    public String phone;
    public String authenticationStatus;//实名认证状态
    public String activateStatus;          //是否激活
    public String registerTime;          //注册时间
    public List<DriverBaseBean> motorcadeModelList;
    public List<DriverBaseBean> attachedPlateList;
}
