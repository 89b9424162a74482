// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonObject;

import static com.veltelor.backend.Json.obj;

/** §1: SMS code, login, activation of platform accounts, phone change, role switch. */
final class AuthRoutes implements Routes {
    private static final long PHONE_CHECK_TTL = 10 * 60_000L;

    @Override
    public void register(Router r) {
        // A1: a random 6-digit code per phone, printed on stdout (the SMS gateway stand-in).
        r.get("mobile/app/i/code/phone/{phone}", c -> {
            String phone = c.path("phone");
            Store.requirePhone(phone);
            c.store.issueCode(phone);
            return Router.reply(null, "验证码已发送");
        });

        // A2: check the code, create the driver on first login, hand out a new token.
        r.post("mobile/app/i/login/code", c -> {
            String phone = c.b("phone");
            Store.requirePhone(phone);
            if (c.b("code").isEmpty()) {
                throw ApiException.bad("请输入验证码");
            }
            c.store.useCode(phone, c.b("code"));
            Model.Driver d = c.store.driverByPhone(phone);
            if (d == null) {
                d = c.store.createDriver(phone, c.b("city"));
            }
            return loginBean(c.store, d, c.store.issueToken(d.id));
        });

        // A3: activation / real-name state checked after start-up.
        r.get("mobile/app/homepage/driver/active", c -> {
            boolean pending = false;
            for (Model.PlatformAccount a : c.store.accountsOf(c.driver)) {
                pending |= !a.activated;
            }
            return obj("active", c.driver.active, "identityAuthStatus", c.driver.identityAuthStatus,
                    "hasNetcarPlatformDriver", pending);
        });

        // A4: activate a platform driver account with an SMS code sent to that account's phone.
        r.post("mobile/app/homepage/driver/active", c -> {
            Model.PlatformAccount acc = null;
            for (Model.PlatformAccount a : c.store.accountsOf(c.driver)) {
                if (a.id.equals(c.b("platformDriveId"))) {
                    acc = a;
                }
            }
            if (acc == null) {
                throw ApiException.bad("平台账号不存在");
            }
            String phone = c.b("phone");
            Store.requirePhone(phone);
            if (!phone.equals(acc.phone)) {
                throw ApiException.bad("请使用该平台账号绑定的手机号验证");
            }
            c.store.useCode(phone, c.b("code"));
            acc.activated = true;
            acc.driverId = c.driver.id;
            c.driver.active = 1;
            return Router.reply(null, "激活成功");
        });

        // A5: verify the current phone before changing it.
        r.post("mobile/app/checkPhone", c -> {
            if (!c.b("phone").equals(c.driver.phone)) {
                throw ApiException.bad("手机号与当前账号不一致");
            }
            c.store.useCode(c.driver.phone, c.b("code"));
            c.store.phoneChecks.put(c.driver.id, System.currentTimeMillis());
            return null;
        });

        // A6: set the new phone (needs A5 within 10 minutes and a code sent to the new phone).
        r.post("mobile/app/changePhone", c -> {
            Long checked = c.store.phoneChecks.get(c.driver.id);
            if (checked == null || checked < System.currentTimeMillis() - PHONE_CHECK_TTL) {
                throw ApiException.bad("请先验证原手机号");
            }
            String phone = c.b("phone");
            Store.requirePhone(phone);
            if (phone.equals(c.driver.phone)) {
                throw ApiException.bad("新手机号不能与原手机号相同");
            }
            if (c.store.driverByPhone(phone) != null) {
                throw ApiException.bad("该手机号已被注册");
            }
            c.store.useCode(phone, c.b("code"));
            c.driver.phone = phone;
            c.store.phoneChecks.remove(c.driver.id);
            return Router.reply(null, "手机号修改成功");
        });

        // A7: role switch (the web page asks for captain = "2").
        r.post("mobile/app/switch/standing", c -> {
            int standing = Ctx.toInt(c.b("standingId"), -1);
            if (standing != 1 && standing != 2) {
                throw ApiException.bad("身份参数错误");
            }
            c.driver.standingId = standing;
            return Router.reply(null, "切换成功");
        });
    }

    static JsonObject loginBean(Store s, Model.Driver d, String token) {
        Model.City city = s.currentCity(d);
        return obj("token", token, "driverId", d.id, "name", d.name == null ? "" : d.name, "phone", d.phone, "active", d.active,
                "identityAuthStatus", String.valueOf(d.identityAuthStatus), "idCard", d.idCard,
                "nickName", d.nickName, "standingName", d.standingId == 1 ? "司机" : "车队长",
                "standingId", d.standingId, "areaName", city == null ? null : city.name,
                "areaId", city == null ? null : city.id, "partyMemberCertification", d.partyMemberCertification);
    }
}
