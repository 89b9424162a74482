/*
 * Registers the thirty-one activity routes of the "user" group. loadInto puts them into the
 * caller's map one by one in ascending key order. Each key is paired with a RouteMeta holding the
 * activity class, the key lowercased as its path, and "user" as the group. The method keeps no
 * state and neither reads nor clears the map, so entries from other groups remain, and a repeat
 * call rewrites the same keys with new RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.user.activity.AssociationActivationActivity;
import com.veltelor.user.activity.AssociationActivity;
import com.veltelor.user.activity.AssociationRemindActivity;
import com.veltelor.user.activity.AuthenticationInfoActivity;
import com.veltelor.user.activity.AuthenticationSubmitActivity;
import com.veltelor.user.activity.BindAcountActivity;
import com.veltelor.user.activity.CardStateActivity;
import com.veltelor.user.activity.CustomerCenterActivity;
import com.veltelor.user.activity.EquityCardActivity;
import com.veltelor.user.activity.EquityCardDetailsActivity;
import com.veltelor.user.activity.IncomeStatisticsActivity;
import com.veltelor.user.activity.LoginActivity;
import com.veltelor.user.activity.PartyMemberActivity;
import com.veltelor.user.activity.PartyMemberRealActivity;
import com.veltelor.user.activity.PwdCardActivity;
import com.veltelor.user.activity.QRCodeActivity;
import com.veltelor.user.activity.RealNameInfoActivity;
import com.veltelor.user.activity.RealNameSubmitActivity;
import com.veltelor.user.activity.RegisterWebActivity;
import com.veltelor.user.activity.RunningWaterActivity;
import com.veltelor.user.activity.SettingActivity;
import com.veltelor.user.activity.UpdateIphoneActivity;
import com.veltelor.user.activity.UpdateIphoneSubmitActivity;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.activity.WalletCardListActivity;
import com.veltelor.user.activity.WalletIntegralActivity;
import com.veltelor.user.activity.WalletInvalidActivity;
import com.veltelor.user.activity.WithdrawalDetailsActivity;
import com.veltelor.user.activity.WithdrawalRecordActivity;
import com.veltelor.user.activity.WithdrawalSubmitActivity;
import com.veltelor.user.activity.WithdrawalSuccessActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Adding a route means one more put here. The key must be new to the map, because a second put
   * under the same key replaces the first RouteMeta and leaves only one activity under that path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three Association routes have distinct keys. AssociationActivationActivity sorts before
    // AssociationActivity because "Activa" precedes "Activi".
    atlas.put("/user/AssociationActivationActivity", RouteMeta.build(RouteType.ACTIVITY, AssociationActivationActivity.class, "/user/associationactivationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/AssociationActivity", RouteMeta.build(RouteType.ACTIVITY, AssociationActivity.class, "/user/associationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/AssociationRemindActivity", RouteMeta.build(RouteType.ACTIVITY, AssociationRemindActivity.class, "/user/associationremindactivity", "user", null, -1, Integer.MIN_VALUE));
    // AuthenticationInfoActivity and AuthenticationSubmitActivity are separate destinations with
    // separate keys, and each key is lowercased on its own for the path argument, for example
    // "/user/authenticationsubmitactivity".
    atlas.put("/user/AuthenticationInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationInfoActivity.class, "/user/authenticationinfoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/AuthenticationSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationSubmitActivity.class, "/user/authenticationsubmitactivity", "user", null, -1, Integer.MIN_VALUE));
    // The key, class and path all spell BindAcount, so the map key for this route is
    // "/user/BindAcountActivity" exactly as written.
    atlas.put("/user/BindAcountActivity", RouteMeta.build(RouteType.ACTIVITY, BindAcountActivity.class, "/user/bindacountactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/CardStateActivity", RouteMeta.build(RouteType.ACTIVITY, CardStateActivity.class, "/user/cardstateactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/CustomerCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerCenterActivity.class, "/user/customercenteractivity", "user", null, -1, Integer.MIN_VALUE));
    // EquityCardActivity and EquityCardDetailsActivity share a prefix but differ in their full
    // keys, so neither put overwrites the other.
    atlas.put("/user/EquityCardActivity", RouteMeta.build(RouteType.ACTIVITY, EquityCardActivity.class, "/user/equitycardactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/EquityCardDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, EquityCardDetailsActivity.class, "/user/equitycarddetailsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/IncomeStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeStatisticsActivity.class, "/user/incomestatisticsactivity", "user", null, -1, Integer.MIN_VALUE));
    // LoginActivity is registered like every other entry here, with the same null, -1 and
    // Integer.MIN_VALUE trailing arguments; nothing in this table sets it apart.
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/PartyMemberActivity", RouteMeta.build(RouteType.ACTIVITY, PartyMemberActivity.class, "/user/partymemberactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/PartyMemberRealActivity", RouteMeta.build(RouteType.ACTIVITY, PartyMemberRealActivity.class, "/user/partymemberrealactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/PwdCardActivity", RouteMeta.build(RouteType.ACTIVITY, PwdCardActivity.class, "/user/pwdcardactivity", "user", null, -1, Integer.MIN_VALUE));
    // QRCodeActivity shows how the path argument is formed: every capital in the key is folded, so
    // "QRCode" becomes "qrcode" in "/user/qrcodeactivity".
    atlas.put("/user/QRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/user/qrcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/RealNameInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameInfoActivity.class, "/user/realnameinfoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/RealNameSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameSubmitActivity.class, "/user/realnamesubmitactivity", "user", null, -1, Integer.MIN_VALUE));
    // RegisterWebActivity and RunningWaterActivity follow the same pattern: the class literal in
    // second position, the lowercased key in third and "user" in fourth.
    atlas.put("/user/RegisterWebActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterWebActivity.class, "/user/registerwebactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/RunningWaterActivity", RouteMeta.build(RouteType.ACTIVITY, RunningWaterActivity.class, "/user/runningwateractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    // Both UpdateIphone routes keep the spelling Iphone in key, class name and lowercased path,
    // for example "/user/updateiphoneactivity".
    atlas.put("/user/UpdateIphoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateIphoneActivity.class, "/user/updateiphoneactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UpdateIphoneSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateIphoneSubmitActivity.class, "/user/updateiphonesubmitactivity", "user", null, -1, Integer.MIN_VALUE));
    // The four Wallet routes run from WalletActivity to WalletInvalidActivity. WalletIntegral
    // precedes WalletInvalid because "t" sorts before "v".
    atlas.put("/user/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/user/walletactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WalletCardListActivity", RouteMeta.build(RouteType.ACTIVITY, WalletCardListActivity.class, "/user/walletcardlistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WalletIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, WalletIntegralActivity.class, "/user/walletintegralactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WalletInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, WalletInvalidActivity.class, "/user/walletinvalidactivity", "user", null, -1, Integer.MIN_VALUE));
    // The Withdrawal routes end the table. Each has its own class and key, and the stored path is
    // the key lowercased.
    atlas.put("/user/WithdrawalDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalDetailsActivity.class, "/user/withdrawaldetailsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WithdrawalRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalRecordActivity.class, "/user/withdrawalrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    // Here the key and path spell WithdrawalSccuess while the class is WithdrawalSuccessActivity.
    // In this table, "/user/WithdrawalSccuessActivity" is the only key for that class, and the
    // path argument is "/user/withdrawalsccuessactivity", not one derived from the class name.
    atlas.put("/user/WithdrawalSccuessActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalSuccessActivity.class, "/user/withdrawalsccuessactivity", "user", null, -1, Integer.MIN_VALUE));
    // WithdrawalSubmitActivity comes last because "Sccuess" sorts before "Submit", which keeps the
    // keys in ascending order.
    atlas.put("/user/WithdrawalSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalSubmitActivity.class, "/user/withdrawalsubmitactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
