/*
 * Central table of ARouter route paths, letting screens be opened by string instead of by class
 * reference. Each path has two segments: a group such as user, app, homepage, processus, message,
 * motorcade, fleet or leaderboard, followed by the activity name. ARouter sorts routes into groups
 * by that first segment and finds a target only when the string here matches the path declared on
 * the destination activity exactly; a mismatch means navigation finds no route. BannerBean builds
 * WebViewActivity with a title and URL to show in-app web links, and builds any path taken from
 * banner data directly.
 */
package com.veltelor.basemodule.constant;

/**
 * Fields of an interface are implicitly public, static and final, so every path is a compile-time
 * constant that can be passed straight to ARouter's build call or placed in annotations. Field
 * names are kept exactly as written, and each string value must keep the spelling used by the
 * destination's route, because a lookup compares the whole string. Several screens share one
 * group: the wallet, withdrawal, real-name and card screens all sit under /user, while the flow,
 * leaderboard and bill screens sit under /leaderboard.
 */
public interface ARouterPath {

    //登录
    String LoginActivity = "/user/LoginActivity";
    /**
     * 绑定账号
     */
    String BindAcountActivity = "/user/BindAcountActivity";
    /**
     * 更换手机号
     */
    String UpdateIphoneActivity = "/user/UpdateIphoneActivity";
    /**
     * 更换手机号二
     */
    String UpdateIphoneSubmitActivity = "/user/UpdateIphoneSubmitActivity";
    /**
     * 注册
     */
    String RegisterWebActivity = "/user/RegisterWebActivity";
    //启动页
    String StartActivity = "/app/StartActivity";
    //主页
    String MainActivity = "/app/MainActivity";
    //新闻列表
    String NewsListActivity = "/processus/NewsListActivity";
    //新闻详情
    String NewsDetailsActivity = "/processus/NewsDetailsActivity";
    //选择城市
    String SelectCityActivity = "/homepage/SelectCityActivity";
    //编辑个人资料
    String EditDataActivity = "/homepage/EditDataActivity";
    //搜索城市
    String SerachCityActivity = "/homepage/SerachCityActivity";
    //日常任务
    String DailyTaskActivity = "/homepage/DailyTaskActivity";

    //加载网页
    String WebViewActivity = "/homepage/WebViewActivity";

    //加载推送链接
    String MessageActivity = "/message/MessageActivity";

    //加载webview
    String MessageWebActivity = "/message/MessageWebActivity";
    //每日活跃任务列表
    String DailyAllTaskActivity = "/homepage/DailyAllTaskActivity";
    //签到等获奖弹框活动
    String EventActivity = "/homepage/EventActivity";
    //招募司机
    String RecruitDriverActivity = "/homepage/RecruitDriverActivity";
    //车队
    String MotorcadeActivity = "/motorcade/MotorcadeActivity";
    //车队团队
    String MotorcadeTeamActivity = "/motorcade/MotorcadeTeamActivity";
    //时速
    String FristFleetFlowActivity = "/fleet/FristFleetFlowActivity";
    //个人收益
    String CarProfitActivity = "/motorcade/CarProfitActivity";
    //车队列表
    String MotorcadeDetailActivity = "/motorcade/MotorcadeDetailActivity";
    //车队收益 - 按月
    String CarProfitMonthlyDetailActivity = "/motorcade/CarProfitMonthlyDetailActivity";
    //车队收益 - 按周
    String CarProfitWeeklyDetailActivity = "/motorcade/CarProfitWeeklyDetailActivity";

    //收益
    String IncomeStatisticsActivity = "/user/IncomeStatisticsActivity";
    //钱包流水
    String RunningWaterActivity = "/user/RunningWaterActivity";
    //我的用户名
    String UserNameActivity = "/processus/UserNameActivity";
    //我的关注
    String MyFollowUserActivity = "/processus/MyFollowUserActivity";
    //我的发布
    String MyPushNewsActivity = "/processus/MyPushNewsActivity";
    //我的设置
    String SettingActivity = "/user/SettingActivity";
    //我的实名认证
    String RealNameInfoActivity = "/user/RealNameInfoActivity";
    //实名认证
    String RealNameSubmitActivity = "/user/RealNameSubmitActivity";
    //车队搜索
    String MotorcadeSearchActivity = "/motorcade/MotorcadeSearchActivity";
    //审核资料
    String AuthenticationInfoActivity = "/user/AuthenticationInfoActivity";
    //资质认证资料
    String AuthenticationSubmitActivity = "/user/AuthenticationSubmitActivity";
    //钱包提现
    String WithdrawalSubmitActivity = "/user/WithdrawalSubmitActivity";
    //提现提交成功
    String WithdrawalSccuessActivity = "/user/WithdrawalSccuessActivity";
    //提现记录
    String WithdrawalRecordActivity = "/user/WithdrawalRecordActivity";
    //提现详情
    String WithdrawalDetailsActivity = "/user/WithdrawalDetailsActivity";
    //钱包
    String WalletActivity = "/user/WalletActivity";
    //公会入口
    String AssociationActivity = "/user/AssociationActivity";
    //公会控制管理
    String AssociationActivationActivity = "/user/AssociationActivationActivity";
    //公会 存在多个的时候
    String AssociationRemindActivity = "/user/AssociationRemindActivity";
    //积分
    String WalletIntegralActivity = "/user/WalletIntegralActivity";
    //积分已过期
    String WalletInvalidActivity = "/user/WalletInvalidActivity";

    //流水底部跳转
    String LeaderFlowActviity = "/leaderboard/LeaderFlowActviity";
    //车队长领奖横幅活动
    String CaptainLeaderBoardActivity = "/leaderboard/CaptainLeaderBoardActivity";
    //司机领奖横幅活动
    String DriverLeaderBoardActivity = "/leaderboard/DriverLeaderBoardActivity";
    //权益卡列表
    String EquityCardActivity = "/user/EquityCardActivity";
    //权益卡货支付宝账号
    String WalletCardListActivity = "/user/WalletCardListActivity";
    //权益卡卡同意页面详情
    String EquityCardDetailsActivity = "/user/EquityCardDetailsActivity";
    //开通权益卡输入密码
    String PwdCardActivity = "/user/PwdCardActivity";
    //开通权益卡扫码授权
    String QRCodeActivity = "/user/QRCodeActivity";
    //课程卡开通状态
    String CardStateActivity = "/user/CardStateActivity";
    //我的-公会-加入时弹窗
    String DriverBillActviity = "/leaderboard/DriverBillActviity";

    //客户中心
    String CustomerCenterActivity = "/user/CustomerCenterActivity";

    //车队长实名认证信息
    String PartyMemberRealActivity = "/user/PartyMemberRealActivity";

    //车队长支付宝实名认证信息
    String PartyMemberActivity = "/user/PartyMemberActivity";

    /**
     * 车队提现页面
     */
    String CarSelectedActivity = "/motorcade/CarSelectedActivity";

    /**
     *消息页面图文详情
     */
    String ExtendedImageActivity = "/message/ExtendedImageActivity";


}
