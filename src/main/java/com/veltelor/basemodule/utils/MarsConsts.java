/*
 * String identifier constants grouped by screen or feature: login and registration, settings,
 * messages, about, wallet, the fleet and its earnings flows, the platform and captain home
 * screens, an activity dialog, and identity and qualification verification. All nineteen values
 * are distinct.
 */
package com.veltelor.basemodule.utils;

public class MarsConsts {
    //登陆注册
    public static final String REGISTER = "register";
    public static final String LOGIN = "login";
    public static final String SETTING = "setting";
    public static final String UPDATE_IPHONE = "updateIphone";
    //消息中心
    public static final String MESSAGE = "message";
    //关于
    public static final String ABOUT = "about";
    //个人钱包
    public static final String MINEW_ALLET = "mineWallet";
    //我的车队（船长）
    public static final String MINE_MOTORCADE = "mineMotorcade";
    public static final String MINE_MOTORCADE_FLOW = "mineMotorcadeFlow";
    //平台首页功能
    public static final String PLATFORMHOME = "platformHome";
    //车队流水通知
    public static final String MOTORCADE_FLOW_MONTH = "MotorcadeFlowMonth";
    public static final String MOTORCADE_FLOW_WEEK = "MotorcadeFlowWeek";
    //车队流水底部选中
    public static final String MOTORCADE_FLOW_MONTH_ITEM = "MotorcadeFlowMonthItem";
    /**
     * The Item keys extend the month and week keys, so a startsWith test on MOTORCADE_FLOW_MONTH
     * also matches MOTORCADE_FLOW_MONTH_ITEM; compare these with equals.
     */
    public static final String MOTORCADE_FLOW_WEEK_ITEM = "MotorcadeFlowWeekItem";
    //船长首页底部菜单
    public static final String CAPTAIN_BOTTOM_ACTIVE_ITEM = "captainBottomActiveItem";
    //船长邀请司机
    public static final String CAPTAIN_INVITATE = "captainInvitate";
    //活动弹窗
    public static final String ACTIVITY_DIALOG_ITEM = "activityDialogItem";
    //实名认证
    public static final String DENTITYAUTH = "dentityAuth";
    public static final String QUALIFICATIONAUTH = "qualificationAuth";


}
