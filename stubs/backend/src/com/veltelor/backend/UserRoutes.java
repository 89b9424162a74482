// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.veltelor.backend.Json.obj;

/** §2: profile, real-name and qualification reviews, party certification, platform accounts, invite. */
final class UserRoutes implements Routes {
    static final String[] IDENTITY_PICS = {"handIdCard", "frontPicture", "idFront", "idBack"};
    static final String[] QUALIFICATION_PICS = {"licenseFront", "licenseBack", "servicePicture",
            "carLicenseFirstPicture", "carLicenseSecondPicture", "carPicture", "carTransportFirstPicture",
            "carTransportSecondPicture"};

    @Override
    public void register(Router r) {
        r.get("mobile/app/my/base/info", c -> {
            Model.Driver d = c.driver;
            return obj("phone", d.phone, "name", d.name, "idCard", d.idCard, "avatar", d.avatar,
                    "standingId", d.standingId, "active", d.active, "identityAuthStatus", d.identityAuthStatus,
                    "qualificationAuthStatus", d.qualificationAuthStatus, "messageCount", c.store.unread(d),
                    "partyMemberCertification", d.partyMemberCertification);
        });

        r.get("mobile/app/my/identity", c -> {
            JsonObject o = Json.copy(c.driver.identity);
            Json.put(o, "name", c.driver.name);
            Json.put(o, "idCard", c.driver.idCard);
            return o;
        });

        // B3: real-name submission -> identityAuthStatus 10 (under review).
        r.post("mobile/app/my/identity", c -> {
            Model.Driver d = c.driver;
            if (d.identityAuthStatus == 10 || d.identityAuthStatus == 20) {
                throw ApiException.bad(d.identityAuthStatus == 10 ? "实名认证审核中，请耐心等待" : "您已完成实名认证");
            }
            String name = c.b("name");
            String idCard = c.b("idCard").toUpperCase();
            if (name.isEmpty()) {
                throw ApiException.bad("请输入真实姓名");
            }
            if (!idCard.matches("\\d{17}[\\dX]|\\d{15}")) {
                throw ApiException.bad("请输入正确的身份证号");
            }
            JsonObject o = new JsonObject();
            for (String k : IDENTITY_PICS) {
                Json.put(o, k, c.has(k) ? c.unbase(c.b(k)) : null);
            }
            d.identity = o;
            d.name = name;
            d.idCard = idCard;
            d.identityAuthStatus = 10;
            d.identitySubmitted = System.currentTimeMillis();
            return Router.reply(null, "提交成功，请等待审核");
        });

        r.get("mobile/app/my/qualification", c -> Json.copy(c.driver.qualification));

        // B5: qualification submission -> qualificationAuthStatus 10.
        r.post("mobile/app/my/qualification", c -> {
            Model.Driver d = c.driver;
            if (d.qualificationAuthStatus == 10) {
                throw ApiException.bad("资质认证审核中，请耐心等待");
            }
            if (c.b("licenseFront").isEmpty() || c.b("licenseBack").isEmpty()) {
                throw ApiException.bad("请上传驾驶证正反面照片");
            }
            JsonObject o = new JsonObject();
            for (String k : QUALIFICATION_PICS) {
                Json.put(o, k, c.has(k) ? c.unbase(c.b(k)) : null);
            }
            d.qualification = o;
            d.qualificationAuthStatus = 10;
            d.qualificationSubmitted = System.currentTimeMillis();
            return Router.reply(null, "提交成功，请等待审核");
        });

        // B6: party-member certification -> "0" (pending).
        r.post("mobile/app/operation/partyMemberCertification/submit", c -> {
            Model.Driver d = c.driver;
            if (d.identityAuthStatus != 20) {
                throw ApiException.bad("请先完成实名认证");
            }
            if ("2".equals(d.partyMemberCertification) || "0".equals(d.partyMemberCertification)) {
                throw ApiException.bad("2".equals(d.partyMemberCertification) ? "您已完成党员认证" : "党员认证审核中");
            }
            d.partyMemberCertification = "0";
            d.partySubmitted = System.currentTimeMillis();
            return Router.reply(null, "提交成功");
        });

        r.get("mobile/app/my/netcar/platform", c -> {
            JsonArray a = new JsonArray();
            for (Model.PlatformAccount p : c.store.accountsOf(c.driver)) {
                a.add(obj("id", p.id, "netcarPlatformName", c.store.platformName(p.platformId), "phone", p.phone));
            }
            return a;
        });

        r.get("mobile/app/my/myInviteUrl", c -> Store.BASE + "files/qr/" + c.driver.id + ".png");

        r.get("mobile/app/my/getRecentReward", c ->
                c.driver.recentReward != null ? c.driver.recentReward : c.store.settings.inviteReward);
    }
}
