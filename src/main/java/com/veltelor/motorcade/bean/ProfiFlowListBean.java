package com.veltelor.motorcade.bean;

import java.io.Serializable;

/**
 * 团队收益流水
 */
public class ProfiFlowListBean implements Serializable {
    public int date; //第几周单位（周）
    public int year; //年
    /**
     * 1 is weekly data, 2 monthly; the amounts below are strings and need parsing.
     */
    public int type; //类型（1周数据 2月数据)
    public String businessAreaId;//业务区域id月
    public String dateRange;//开始月到结束月
    public String count;//计算笔数
    public String firstAmount;//当周一代收益
    public String amount;//当周收益
    public String secondAmount;//当周二代收益（仅车队长能看到）
    public String netcarPlatformId; //网约车平台id

}
