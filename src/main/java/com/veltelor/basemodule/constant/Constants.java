/*
 * Shared app-wide values: event action strings, push channel settings, user status codes, bundle
 * and preference keys, page sizes, and a few mutable static fields for screen metrics, the
 * application id and name, and per-role tip counters. The final fields are fixed constants. The
 * non-final static fields start at zero or null and are written and read at run time, so they hold
 * whatever was last assigned in this process.
 */
package com.veltelor.basemodule.constant;

import android.os.Environment;

import java.io.File;

public class Constants {
    /********************************以下是项目常量设置**********************************/

    public static final String APP_LAYOUT_CITY = "com.veltelor.netcar.APP_LAYOUT_CITY";
    public static final String APP_LAYOUT_SWITCH = "com.veltelor.netcar.APP_LAYOUT_SWITCH";
    public static final String APP_USER_DATA_UPDATE = "com.veltelor.netcar.APP_USER_DATA_UPDATE";
    public static final String APP_USER_LOGIN_OUT = "com.veltelor.netcar.APP_USER_LOGIN_OUT";
    // 支付宝界面操作不支付的时候不要创建订单
    public static final String APP_PAY_NO_TOAST = "com.veltelor.netcar.APP_PAY_NO_TOAST";
    //消息页面推动刷新
    public static final String APP_MESSAGE_DATA_UPDATE = "com.veltelor.netcar.APP_MESSAGE_DATA_UPDATE";

    //    推送相关
    public static final String PUSH_CHANNEL_ID = "veltelor";
    public static final String PUSH_CHANNEL_NAME = "示例科技有限公司";
    /**
     * Resolved once, when the class loads, from Environment.getExternalStorageDirectory.
     */
    public static final File BASE_PATH = Environment.getExternalStorageDirectory();
    /**
     * The three status codes 0, 1 and 2 mean inactive, active and rejected.
     */
    public static final int USER_UNACTIVE_STATUS = 0;       //状态：未激活
    /**
     * 用户状态
     */
    public static final int USER_ACTIVED_STATUS = 1;        //状态：已激活

    public static final int USER_ACTIVEFAIL_STATUS = 2;    //驳回


    public static final String USER_BEAN = "userBean";

    /**
     * c车队长提示消息，每次打开车队长页面就删除这个type清除
     */
    public static int CAPTAIN_TIPS_STATUS = 0;

    /**
     * c车队提示消息，每次打开车队长页面就删除这个type清除
     */
    public static int CAPTAIN_TIPS_FLOW_STATUS = 0;

    /**
     * 司机车队提示消息
     */
    public static int DRIVER_TIPS_FLOW_STATUS = 0;

    /**
     * 司机提示消息，每次打开车队长页面就删除这个type清除
     */
    public static int DRIVER_TIPS_STATUS = 0;
    /**
     * 是否选中公会
     */
    public static final String IS_SELECTED = "isSelected";
    /**
     * 轮询开关
     */
    public static final String GETUI_OPEN = "getuiOpen";


    public static final String SWTICH_USER = "SWTICH_USER";

    public static final String SELECTED_POSITION = "selectedPosition";

    /**
     * Page sizes are stored as strings, so any numeric use needs parsing.
     */
    public static final String PAGE_SIZE = "10";
    public static final String RANK_PAGE_SIZE = "15";


    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Not final; stays null until assigned at run time.
     */
    public static String APPLICATION_ID;
    public static String APPLICATION_NAME;  //apk名

    //    屏幕宽度
    public static int SCREEN_WIDTH;
    //    屏幕高度
    public static int SCREEN_HEIGHT;
    //    状态栏的高度
    public static int STATUS_BAR_HEIGHT;

    /**
     * A request code whose value 5 differs from the codes in Extras and RequestCode.
     */
    public static final int UPIPHONE_REQCODE = 5;



    public static final String IPHONE_KEFU = "iphone_kefu";



}
