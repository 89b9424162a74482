/*
 * Keys and codes passed between screens: integer type and request codes, and string keys for
 * Intent or ARouter extras such as ids, beans, profit details, payment methods, links, and the web
 * page title and URL. BannerBean passes WEB_TITLE and WEB_URL when opening WebViewActivity.
 */
package com.veltelor.basemodule.constant;

/**
 * Interface fields are implicitly static final constants.
 */
public interface Extras {
    /**
     * 密码红包
     */
    int PWD_CARD=1;

    /**
     * 更换手机号
     */
    int UPDATE_MOBILE=2;

    /**
     * 红包历史
     */
    int CARD_HISTORY=3;
    /**
     * 权益卡开通类型
     */
    int CARD_TYPE=4;


    String _TYPE="type";

    String _ID="id";
    String _NAME="name";
    String _ISSUCCESS="issuccess";
    String _DATA="data";

    String NETCARPLATFORMID="netcarPlatformId";

    String _ACOUNT = "acount";


    /**
     * 是否跳转
     */
    String IS_JUMP="isJump";


    /**
     * 是否注册
     */
    String IS_REGISTER="isRegister";

    /**
     * 登录成功后跳转类
     */
    String JUMP_CLASS="jumpClass";


    String USER_STATUS="userStatus";

    String AUTHENTICATION_BEAN = "authenticationBean";
    String ASSOCIATION_BEAN = "associationBean";

    String REAL_NAME_BEAN = "realNameBean";


    //余额
    String _BALANCE="_balance";

    String _FRIST="frist";

    String _NEWS_DATA="newsdata";

    //提现
    int REQCODE=10;
    //提现成功
    int REQCODE_WITH=11;

    /**
     * currentStatus 是否开启首页界面
     */
    String WEB_HIDDEN="webHidden";



    // 合同id(司机端使用，城市合伙人端使用暂定必传，可以为空)
    String CHANNEL_BEAN ="channelBean";
    
    //合同状态  司机专用(2-审核中 3-已撤销 4-待确认)
    String IS_RUNNING = "isRunning";

    //车队收益分类

    //分类
    int CARPROFIT_TYPE = 12;

    //车队长收益
    String PROFIT_CAPTAIN_MONEY = "profitCaptainMoney";

    //车队收益
    String PROFIT_TEAM_MONEY = "profitTeamMonth";

    //收益标题
    String PROFIT_TITLE = "profitTitle";

    //收益日期
    String PROFIT_DATE = "profitDate";

    //周期id
    String  MONTH = "month";
    String  YEAR = "year";
    String  PERIOD = "period";



    //领取金币的支付方式
    String ALIPAY="alipay";
    String WXPAY="wx";
    String UNIONPAY="unionPay";
    String BALANCEPAY="balance";



    //跳转链接
    String URL="url";

    //推送后获取信息数据
    String PAYLOAD="payLoad";

    //消息推送后传递消息需要的id
    String REQUEST_ID="requestId";

    //扩展内容data中的数据
    String EXTENDED_URL="extendedUrl";


    /**
     * webview 标题
     */
    String WEB_TITLE="wbeTitle";


    /**
     * Read together with WEB_TITLE; the destination receives its link under this key.
     */
    String WEB_URL="webUrl";

    String CITY_NAME ="city_name";

    /**
     * User roles: 1 is captain and 2 is driver, matching the type values described on
     * PostHomeBean.
     */
    int USER_CAPTAIN = 1;

    /**
     * Integer codes overlap across groups, since 2 is UPDATE_MOBILE, USER_DRIVER and
     * WALLET_INTEGRAL_TYPE, so a code has meaning only within its own group.
     */
    int USER_DRIVER = 2;

    /**
     * 积分和余额切换
     */
    int WALLET_INTEGRAL_TYPE = 2;

    /**
     * 流水
     */
    int WALLET_RUNNING_TYPE = 1;
    
    //城市合同id（2.0首页）
    String CONFIGID = "configId";



}
