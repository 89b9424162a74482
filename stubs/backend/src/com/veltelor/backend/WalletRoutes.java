// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.veltelor.backend.Json.obj;
import static com.veltelor.backend.Json.yuan;

/** §3 and §4: wallet, withdrawals, payment password, equity cards and payments, income statistics. */
final class WalletRoutes implements Routes {
    private static final long CHECK_MARK_TTL = 10 * 60_000L;

    @Override
    public void register(Router r) {
        r.get("mobile/app/my/myWallet", c -> obj("money", yuan(c.driver.balance),
                "name", c.driver.accountName != null ? c.driver.accountName : c.driver.name,
                "number", c.driver.accountNumber, "status", c.driver.accountStatus));

        r.get("mobile/app/my/flowPage", c -> Paging.page(mine(c.store.ledger, c.driver), c.pageNum(), c.pageSize(),
                e -> obj("id", e.id, "type", e.type, "money", yuan(e.money), "itemName", e.title, "gmtCreate", Json.time(e.time))));

        r.post("mobile/app/my/account/number/bind", c -> {
            if (c.b("number").isEmpty()) {
                throw ApiException.bad("请输入支付宝账号");
            }
            c.driver.accountNumber = c.b("number");
            c.driver.accountName = c.b("name").isEmpty() ? c.driver.name : c.b("name");
            c.driver.accountStatus = 1;
            return Router.reply(null, "操作成功");
        });

        // W4: amount in fen in the path; the balance falls at once, the record starts "processing".
        r.post("mobile/app/my/cashApply/{money}", c -> {
            Model.Driver d = c.driver;
            long fen;
            try {
                fen = Long.parseLong(c.path("money"));
            } catch (NumberFormatException e) {
                throw ApiException.bad("提现金额格式错误");
            }
            if (fen <= 100) {
                throw ApiException.bad("提现金额需大于1元");
            }
            if (d.accountStatus != 1 || d.accountNumber == null) {
                throw ApiException.bad(d.accountStatus == 2 ? "提现账户已失效，请重新绑定" : "请先绑定支付宝账户");
            }
            if (fen > d.balance) {
                throw ApiException.bad("余额不足，可提现金额为" + yuan(d.balance) + "元");
            }
            d.balance -= fen;
            Model.Withdrawal w = new Model.Withdrawal();
            w.id = c.store.nextId("w");
            w.driverId = d.id;
            w.money = fen;
            w.status = 1;
            w.number = d.accountNumber;
            w.name = d.accountName != null ? d.accountName : d.name;
            w.time = System.currentTimeMillis();
            c.store.withdrawals.add(w);
            c.store.addLedger(d, 2, fen, "提现");
            return Router.reply(w.id, "提现申请已提交");
        });

        r.get("mobile/app/my/cashApplyPage", c -> Paging.page(
                Store.newestFirst(withdrawalsOf(c.store, c.driver), w -> w.time), c.pageNum(), c.pageSize(), WalletRoutes::withdrawal));

        r.get("mobile/app/my/getCashApplyDtoById/{id}", c -> {
            for (Model.Withdrawal w : withdrawalsOf(c.store, c.driver)) {
                if (w.id.equals(c.path("id"))) {
                    return withdrawal(w);
                }
            }
            throw ApiException.bad("提现记录不存在");
        });

        r.get("mobile/app/my/tempAccount/balance", c ->
                obj("balance", yuan(c.driver.tempBalance), "minBalance", c.store.settings.minTempBalance));

        r.get("mobile/app/my/tempAccount/record", c -> Paging.page(mine(c.store.tempLedger, c.driver), c.pageNum(), c.pageSize(),
                e -> obj("id", e.id, "type", e.type, "amount", yuan(e.money), "remark", e.title, "gmtCreate", Json.time(e.time))));

        // W16 / W17 (and any other dictionary): common/system/dict/i/getList/{code}/0
        r.get("common/system/dict/i/getList/{code}/{area}", c -> {
            JsonArray a = c.store.settings.dicts.get(c.path("code"));
            return a == null ? new JsonArray() : a;
        });

        // W10: catalogue, filtered by type / city / platform ("" = any).
        r.get("mobile/app/equityCard/list", c -> {
            List<Model.Card> out = new ArrayList<>();
            for (Model.Card card : c.store.cards.values()) {
                if ((c.q("periodEnum").isEmpty() || c.q("periodEnum").equals(String.valueOf(card.periodEnum)))
                        && (c.q("businessAreaId").isEmpty() || card.areaIds.isEmpty() || card.areaIds.contains(c.q("businessAreaId")))
                        && (c.q("netcarPlatformId").isEmpty() || card.platformIds.isEmpty() || card.platformIds.contains(c.q("netcarPlatformId")))) {
                    out.add(card);
                }
            }
            return Paging.page(out, c.pageNum(), c.pageSize(), card -> card(c.store, c.driver, card));
        });

        r.get("mobile/app/equityCard/info/{id}", c -> {
            Model.Card card = c.store.cards.get(c.path("id"));
            if (card == null) {
                throw ApiException.bad("家园卡不存在");
            }
            return card(c.store, c.driver, card);
        });

        r.get("mobile/app/equityCard/effective", c -> owned(c, true));
        r.get("mobile/app/equityCard/ineffective", c -> owned(c, false));

        r.get("mobile/app/equityCard/buyRecord", c -> Paging.page(mine(c.store.buyRecords, c.driver), c.pageNum(), c.pageSize(),
                e -> obj("id", e.id, "cardName", e.title, "price", yuan(e.money), "payTime", Json.time(e.time))));

        // W15: what one card earned: rate% of the driver's daily flow on the card's platforms/cities.
        r.get("mobile/app/equityCard/driver/income/page", c -> {
            Model.Card card = c.store.cards.get(c.q("equityCardId"));
            List<JsonObject> rows = new ArrayList<>();
            if (card != null) {
                LocalDate from = Json.parseDate(c.q("startIncomeDate"));
                LocalDate to = Json.parseDate(c.q("endIncomeDate"));
                for (Model.OwnedCard o : c.store.ownedCards) {
                    if (o.driverId.equals(c.driver.id) && o.cardId.equals(card.id)) {
                        LocalDate a = from == null || from.isBefore(o.start) ? o.start : from;
                        LocalDate b = to == null || to.isAfter(o.end) ? o.end : to;
                        rows.addAll(income(c.store, c.driver, card, a, b));
                    }
                }
            }
            return Paging.page(rows, c.pageNum(), c.pageSize(), row -> {
                JsonObject o = row.deepCopy();
                o.remove("incomeFen");
                return o;
            });
        });

        r.get("mobile/app/account/exist/pwd", c -> c.driver.payPwd != null);

        r.post("mobile/app/account/check/pwd", c -> c.driver.payPwd != null && c.driver.payPwd.equals(c.b("pwd")));

        // W20: SMS check of the own phone; returns the checkMark W21 needs.
        r.post("mobile/app/account/verify", c -> {
            if (!c.b("phone").equals(c.driver.phone)) {
                throw ApiException.bad("手机号与当前账号不一致");
            }
            c.store.useCode(c.driver.phone, c.b("code"));
            String mark = UUID.randomUUID().toString().replace("-", "");
            c.store.checkMarks.put(c.driver.id, mark + "@" + (System.currentTimeMillis() + CHECK_MARK_TTL));
            return mark;
        });

        r.post("mobile/app/account/update/pwd", c -> {
            String stored = c.store.checkMarks.get(c.driver.id);
            int at = stored == null ? -1 : stored.indexOf('@');
            if (at < 0 || !stored.substring(0, at).equals(c.b("checkMark"))
                    || Long.parseLong(stored.substring(at + 1)) < System.currentTimeMillis()) {
                throw ApiException.bad("验证已失效，请重新验证手机号");
            }
            if (!c.b("pwd").matches("\\d{6}")) {
                throw ApiException.bad("支付密码须为6位数字");
            }
            c.driver.payPwd = c.b("pwd");
            c.store.checkMarks.remove(c.driver.id);
            return Router.reply("", "操作成功");
        });

        // W22: balance payment (3) completes here; 1/2/5 create a pending order.
        r.post("mobile/app/equityCard/prePay", c -> {
            Model.Driver d = c.driver;
            Model.Card card = c.store.cards.get(c.b("cardId"));
            if (card == null) {
                throw ApiException.bad("家园卡不存在");
            }
            String refusal = refusal(c.store, d, card);
            if (refusal != null) {
                throw ApiException.bad(refusal);
            }
            long price = Math.round(card.price * 100);
            int payType = c.bi("payType", 0);
            if (payType == 3) {
                if (d.payPwd == null) {
                    throw ApiException.bad("请先设置支付密码");
                }
                if (!d.payPwd.equals(c.b("password"))) {
                    throw ApiException.bad("支付密码错误");
                }
                if (d.balance < price) {
                    throw ApiException.bad("余额不足");
                }
                d.balance -= price;
                c.store.addLedger(d, 2, price, "购买" + card.name);
                grant(c.store, d, card);
                return Router.reply(new JsonObject(), "支付成功");
            }
            if (payType != 1 && payType != 2 && payType != 5) {
                throw ApiException.bad("不支持的支付方式");
            }
            Model.PayOrder o = new Model.PayOrder();
            o.id = c.store.nextId("o");
            o.driverId = d.id;
            o.cardId = card.id;
            o.payType = payType;
            o.time = System.currentTimeMillis();
            c.store.orders.put(o.id, o);
            if (payType == 1) {
                return obj("aliPay", "app_id=stand-in&out_trade_no=" + o.id + "&total_amount=" + yuan(price) + "&subject=" + card.name);
            }
            if (payType == 2) {
                return obj("wxPay", obj("appId", "stand-in", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                        "partnerId", "stand-in", "prepayId", o.id, "sign", "stand-in", "signType", "MD5",
                        "timeStamp", String.valueOf(o.time / 1000)));
            }
            return obj("unionPay", Store.BASE + "pay/unionpay/" + o.id);
        });

        // The unionPay page of an order: UnionPay is a billing service out of reach here, so the page
        // only tells that the order stays unpaid (nothing completes an external payment).
        r.raw((ex, base, body) -> {
            String p = Router.trimSlashes(ex.getRequestURI().getPath());
            if (!p.startsWith("pay/unionpay/")) {
                return false;
            }
            String msg;
            synchronized (r.store()) {
                msg = orderState(r.store(), p.substring("pay/unionpay/".length()));
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><h2>" + msg + "</h2></body></html>";
            Router.send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        });

        // I1-I3: month totals = sums of the month's income (credits) and withdrawals (not failed).
        r.get("mobile/app/my/getFlowSumByDate/{year}/{month}", c -> {
            int[] ym = yearMonth(c.path("year"), c.path("month"));
            long in = 0;
            long out = 0;
            for (Model.Entry e : monthIncome(c.store, c.driver, ym)) {
                in += e.money;
            }
            for (Model.Withdrawal w : monthPaid(c.store, c.driver, ym)) {
                out += w.money;
            }
            return obj("payableAmount", yuan(in), "paidAmount", yuan(out));
        });
        r.get("mobile/app/my/getPayablePage", c -> Paging.page(
                monthIncome(c.store, c.driver, yearMonth(c.q("year"), c.q("month"))), c.pageNum(), c.pageSize(),
                e -> obj("gmtCreate", Json.time(e.time), "money", yuan(e.money), "remark", e.title)));
        r.get("mobile/app/my/getPaidPage", c -> Paging.page(
                monthPaid(c.store, c.driver, yearMonth(c.q("year"), c.q("month"))), c.pageNum(), c.pageSize(),
                w -> obj("gmtCreate", Json.time(w.time), "money", yuan(w.money), "remark", "提现" + statusText(w.status))));
    }

    private static String orderState(Store s, String id) {
        Model.PayOrder o = s.orders.get(id);
        if (o == null) {
            return "订单不存在";
        }
        return o.paid ? "支付成功" : "云闪付暂不可用，订单未支付";
    }

    static List<Model.Entry> mine(List<Model.Entry> list, Model.Driver d) {
        List<Model.Entry> out = new ArrayList<>();
        for (Model.Entry e : list) {
            if (d.id.equals(e.driverId)) {
                out.add(e);
            }
        }
        return Store.newestFirst(out, e -> e.time);
    }

    static List<Model.Withdrawal> withdrawalsOf(Store s, Model.Driver d) {
        List<Model.Withdrawal> out = new ArrayList<>();
        for (Model.Withdrawal w : s.withdrawals) {
            if (d.id.equals(w.driverId)) {
                out.add(w);
            }
        }
        return out;
    }

    static JsonElement withdrawal(Model.Withdrawal w) {
        return obj("id", w.id, "money", yuan(w.money), "status", w.status, "number", w.number, "name", w.name,
                "remark", w.remark, "gmtCreate", Json.time(w.time));
    }

    static String statusText(int status) {
        return status == 3 ? "成功" : status == 4 ? "失败" : "处理中";
    }

    static int[] yearMonth(String year, String month) {
        int y = Ctx.toInt(year, -1);
        int m = Ctx.toInt(month, -1);
        if (y < 2000 || y > 2100 || m < 1 || m > 12) {
            throw ApiException.bad("日期参数错误");
        }
        return new int[]{y, m};
    }

    static boolean inMonth(long time, int[] ym) {
        LocalDate d = Json.day(time);
        return d.getYear() == ym[0] && d.getMonthValue() == ym[1];
    }

    static List<Model.Entry> monthIncome(Store s, Model.Driver d, int[] ym) {
        List<Model.Entry> out = new ArrayList<>();
        for (Model.Entry e : mine(s.ledger, d)) {
            if (e.type == 1 && inMonth(e.time, ym)) {
                out.add(e);
            }
        }
        return out;
    }

    static List<Model.Withdrawal> monthPaid(Store s, Model.Driver d, int[] ym) {
        List<Model.Withdrawal> out = new ArrayList<>();
        for (Model.Withdrawal w : Store.newestFirst(withdrawalsOf(s, d), w -> w.time)) {
            if (w.status != 4 && inMonth(w.time, ym)) {
                out.add(w);
            }
        }
        return out;
    }

    // ---- equity cards -------------------------------------------------------------------------

    static boolean ownsEffective(Store s, Model.Driver d, Model.Card card) {
        LocalDate today = Json.today();
        for (Model.OwnedCard o : s.ownedCards) {
            if (o.driverId.equals(d.id) && o.cardId.equals(card.id) && !o.end.isBefore(today)) {
                return true;
            }
        }
        return false;
    }

    /** Why this driver can't buy the card now, or null. */
    static String refusal(Store s, Model.Driver d, Model.Card card) {
        if (card.status != 1 || !card.buyable) {
            return card.tips != null ? card.tips : "该卡暂不可购买";
        }
        return ownsEffective(s, d, card) ? "您已拥有该卡，到期后可再次购买" : null;
    }

    static JsonObject card(Store s, Model.Driver d, Model.Card card) {
        List<String> areaNames = new ArrayList<>();
        for (String id : card.areaIds) {
            Model.City city = s.cities.get(id);
            areaNames.add(city == null ? id : city.name);
        }
        List<String> platformNames = new ArrayList<>();
        for (String id : card.platformIds) {
            platformNames.add(s.platformName(id));
        }
        String refusal = refusal(s, d, card);
        return obj("id", card.id, "cardId", card.id, "name", card.name, "price", card.price, "rate", card.rate,
                "periodDays", card.periodDays, "periodEnum", card.periodEnum, "period", periodName(s, card.periodEnum),
                "businessAreaId", String.join(",", card.areaIds),
                "businessAreaName", areaNames.isEmpty() ? "全部区域" : String.join(",", areaNames),
                "netcarPlatformId", String.join(",", card.platformIds),
                "netcarPlatformName", platformNames.isEmpty() ? "全部平台" : String.join(",", platformNames),
                "buyable", refusal == null, "tips", refusal, "status", card.status, "cardImg", card.cardImg,
                "cardDetailImg", card.cardDetailImg, "cardDetailHeadImg", card.cardDetailHeadImg, "remark", card.remark);
    }

    static String periodName(Store s, int periodEnum) {
        JsonArray dict = s.settings.dicts.get("equity_card_type_list");
        if (dict != null) {
            for (JsonElement e : dict) {
                if (String.valueOf(periodEnum).equals(Json.str(e.getAsJsonObject(), "value"))) {
                    return Json.str(e.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    private static JsonObject owned(Ctx c, boolean effective) {
        LocalDate today = Json.today();
        List<Model.OwnedCard> out = new ArrayList<>();
        for (Model.OwnedCard o : c.store.ownedCards) {
            if (o.driverId.equals(c.driver.id) && c.store.cards.containsKey(o.cardId) && o.end.isBefore(today) != effective) {
                out.add(o);
            }
        }
        return Paging.page(Store.newestFirst(out, o -> o.time), c.pageNum(), c.pageSize(), o -> {
            Model.Card card = c.store.cards.get(o.cardId);
            long reward = 0;
            for (JsonObject row : income(c.store, c.driver, card, o.start, o.end)) {
                reward += row.get("incomeFen").getAsLong();
            }
            JsonObject b = card(c.store, c.driver, card);
            b.addProperty("id", o.id);
            b.addProperty("periodStart", Json.date(o.start));
            b.addProperty("periodEnd", Json.date(o.end));
            b.addProperty("reward", yuan(reward));
            b.addProperty("gmtCreate", Json.time(o.time));
            b.addProperty("status", effective ? 1 : 2);
            return b;
        });
    }

    /** Daily income rows of a card for [from, to] (capped at today), newest first. */
    static List<JsonObject> income(Store s, Model.Driver d, Model.Card card, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        LocalDate today = Json.today();
        for (LocalDate day = to.isAfter(today) ? today : to; !day.isBefore(from); day = day.minusDays(1)) {
            long amount = s.stats.sum(java.util.Collections.singleton(d.id), card.platformIds, card.areaIds, day, day)[0];
            long fen = Math.round(amount * card.rate / 100);
            if (fen > 0) {
                rows.add(obj("equityCardName", card.name, "equityCardRate", trim(card.rate), "incomeDate", Json.date(day),
                        "income", yuan(fen), "incomeFen", fen));
            }
        }
        return rows;
    }

    static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static void grant(Store s, Model.Driver d, Model.Card card) {
        Model.OwnedCard o = new Model.OwnedCard();
        o.id = s.nextId("oc");
        o.driverId = d.id;
        o.cardId = card.id;
        o.start = Json.today();
        o.end = o.start.plusDays(Math.max(1, card.periodDays) - 1);
        o.time = System.currentTimeMillis();
        s.ownedCards.add(o);
        Model.Entry e = new Model.Entry();
        e.id = s.nextId("b");
        e.driverId = d.id;
        e.title = card.name;
        e.money = Math.round(card.price * 100);
        e.time = o.time;
        s.buyRecords.add(e);
    }
}
