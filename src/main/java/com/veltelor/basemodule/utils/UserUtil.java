/*
 * Keeps the signed-in user's profile as one JSON-serialized UserBean under the key "userBean" in
 * the user-info SHPUtil store, with a second store for user configuration that is only cleared
 * here. init must run before any other method, because both stores are static fields that stay
 * null until then. Every getter deserializes the stored JSON afresh and falls back to null, 0 or
 * false when nothing is stored. Every save method reads the bean, changes one field and writes the
 * whole bean back, so it does nothing until a full bean has been stored with saveUserEntity.
 * signOut wipes both stores and resets four static tip flags.
 */
package com.veltelor.basemodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.veltelor.basemodule.R;
import com.veltelor.basemodule.bean.UserBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.framework.utils.GsonUtil;
import com.veltelor.framework.utils.SHPUtil;

@SuppressLint("StaticFieldLeak")
public class UserUtil {
    private static SHPUtil userInfoSHP;//SHP 存储用户相关的，如：token+用户信息
    private static SHPUtil userConfigSHP;//用户配置

    /**
     * Each store is opened by a file name taken from the string resources. Calling init again
     * replaces both instances, and before the first call every other method fails on a null store.
     */
    public static void init(Context context) {
        userInfoSHP = new SHPUtil(context, context.getString(R.string.shp_user_info_fileName));
        userConfigSHP = new SHPUtil(context, context.getString(R.string.shp_user_configure_fileName));
    }

    /**
     * A null bean is ignored rather than clearing the stored one, while a non-null bean overwrites
     * the previous JSON entirely.
     */
    public static void saveUserEntity(UserBean userEntity) {
        if (userEntity != null) {
            userInfoSHP.saveParam("userBean", GsonUtil.objToJson(userEntity));
        }
    }

    /**
     * Returns null when the key is absent or empty, and otherwise whatever GsonUtil.jsonToObj
     * yields for the stored text.
     */
    private static UserBean getUserEntity() {
        UserBean userEntity = null;
        String obj = userInfoSHP.getParam("userBean");
        if (!TextUtils.isEmpty(obj)) {
            userEntity = GsonUtil.jsonToObj(obj, UserBean.class);
        }
        return userEntity;
    }

    //写入 name。
    public static void saveName(String name) {
        // Null or empty names are skipped, so this method can never blank the stored name. The
        // other text setters follow the same pattern.
        if (!TextUtils.isEmpty(name)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.setName(name);
                saveUserEntity(user);
            }
        }
    }

    //写入 partyMemberCertification。
    public static void savePartyMemberCertification(String partyMemberCertification) {
        if (!TextUtils.isEmpty(partyMemberCertification)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.partyMemberCertification = partyMemberCertification;
                saveUserEntity(user);
            }
        }
    }

    //写入身份认证状态
    public static void saveIdentityAuthStatus(String identityAuthStatus) {
        if (!TextUtils.isEmpty(identityAuthStatus)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.identityAuthStatus = identityAuthStatus;
                saveUserEntity(user);
            }
        }
    }

    //读取身份认证状态
    public static String getIdentityAuthStatus() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.identityAuthStatus;
        }
        return val;
    }

    //写入 nickName。昵称。
    public static void saveNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.nickName = nickName;
                saveUserEntity(user);
            }
        }
    }

    /**
     * Unlike the text setters, this one checks no value, so any int is stored, yet getActive
     * treats only 1 as active.
     */
    public static void saveActive(int active) {
        UserBean user = getUserEntity();
        if (user != null) {
            user.active = active;
            saveUserEntity(user);
        }
    }

    /**
     * Stores the phone exactly as given, so null or an empty string overwrites the previous
     * number.
     */
    public static void savePhone(String phone) {
        UserBean user = getUserEntity();
        if (user != null) {
            user.phone = phone;
            saveUserEntity(user);
        }
    }

    public static void saveInviteUrl(String inviteUrl) {
        if (!TextUtils.isEmpty(inviteUrl)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.inviteUrl = inviteUrl;
                saveUserEntity(user);
            }
        }
    }

    /**
     * An empty token is skipped and leaves any previous token in place for getToken and isLogin.
     */
    public static void saveToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            UserBean user = getUserEntity();
            if (user != null) {
                user.setToken(token);
                saveUserEntity(user);
            }
        }
    }

    public static String getPartyMemberCertification() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.partyMemberCertification;
        }
        return val;
    }

    public static String getNickName() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.nickName;
        }
        return val;
    }

    public static String getPhone() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.phone;
        }
        return val;
    }

    public static String getUserId() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getUserId();
        }
        return val;
    }

    /**
     * Returns true only when a bean is stored and its active value is exactly 1, so 0, 2 or a
     * missing user all give false.
     */
    public static boolean getActive() {
        UserBean u = getUserEntity();
        if (u != null && u.active == 1) {
            return true;
        }
        return false;
    }

    public static String getUserName() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getUsername();
        }
        return val;
    }

    public static String getName() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getName();
        }
        return val;
    }

    // 用户状态，无用户时为 0
    public static int getUserStatus() {
        int val = 0;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getStatus();
        }
        return val;
    }

    /**
     * Reads the standingId field, which gives 0 both when no user is stored and when the field
     * holds 0.
     */
    public static int getUserStandid() {
        int val = 0;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.standingId;
        }
        return val;
    }

    public static int getType() {
        int val = 0;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getType();
        }
        return val;
    }

    public static String getToken() {
        String val = null;
        UserBean u = getUserEntity();
        if (u != null) {
            val = u.getToken();
        }
        return val;
    }

    /**
     * Flips the stored captain flag instead of setting it, so two calls restore the original
     * value, and nothing happens when no bean is stored.
     */
    public static void saveIsCaptain() {
        UserBean user = getUserEntity();
        if (user != null) {
            user.setCaptain(!user.isCaptain());
            saveUserEntity(user);
        }
    }

    public static boolean getIsCaptain() {
        UserBean u = getUserEntity();
        if (u != null && u.isCaptain()) {
            return true;
        }
        return false;
    }

    /**
     * Counts as signed in whenever the stored bean carries a non-null token, including an empty
     * one saved through saveUserEntity.
     */
    public static boolean isLogin() {
        return (getToken()!=null )? true:false;
    }


    /**
     * 退出登录
     */
    public static void signOut() {
        // Clears every entry in both stores, so the profile and all user configuration go
        // together, and the four Constants flags are then reset to 0 in memory only.
        userInfoSHP.clearParam();
        userConfigSHP.clearParam();
        Constants.DRIVER_TIPS_FLOW_STATUS=0;
        Constants.CAPTAIN_TIPS_FLOW_STATUS=0;
        Constants.CAPTAIN_TIPS_STATUS=0;
        Constants.DRIVER_TIPS_STATUS=0;
    }
}
