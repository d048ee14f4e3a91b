// Stand-in backend: watch groups (观影团: sign-up with price options and custom fields, payment
// status, cinema sign-in, seats), viewing groups (MovieViewGroup sign-up) and film reviews
// (review wall, detail, upload and the user's reviews).
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.selroza.standin.ActTypes.minute;
import static com.selroza.standin.ActTypes.open;
import static com.selroza.standin.ActTypes.paid;
import static com.selroza.standin.ActTypes.payOrder;
import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;
import static com.selroza.standin.FilmTypes.decimal;
import static com.selroza.standin.FilmTypes.money;
import static com.selroza.standin.FilmTypes.number;
import static com.selroza.standin.FilmTypes.text;
import static com.selroza.standin.MineTypes.NO_USER;
import static com.selroza.standin.MineTypes.now;
import static com.selroza.standin.MineTypes.owned;
import static com.selroza.standin.MineTypes.activityPage;
import static com.selroza.standin.MineTypes.rows;
import static com.selroza.standin.MineTypes.uid;
import static com.selroza.standin.MineTypes.user;
import static com.selroza.standin.MineTypes.view;

final class GroupTypes {

    private GroupTypes() {
    }

    // ---- watch groups ----

    static JSONObject group(Backend b, JSONObject p) {
        return b.find("watchGroups", "Id", text(p, "Id"));
    }

    static JSONObject session(JSONObject g, String id) {
        for (Object o : g.getJSONArray("sessions")) if (((JSONObject) o).getString("iWatchingCinemaID").equals(id)) return (JSONObject) o;
        return null;
    }

    /** The session a request names (iWatchingCinemaID or watMiniID) with its group. */
    static JSONObject[] sessionOf(Backend b, JSONObject p) {
        String id = text(p, "iWatchingCinemaID").isEmpty() ? text(p, "watMiniID") : text(p, "iWatchingCinemaID");
        for (Object o : b.list("watchGroups")) {
            JSONObject s = session((JSONObject) o, id);
            if (s != null) return new JSONObject[]{(JSONObject) o, s};
        }
        return null;
    }

    /** Paid (or free) sign-ups of a session, and unpaid ones still open. */
    static JSONArray signUps(Backend b, String sessionId, boolean withOpen) {
        return rows(b, "payOrders", o -> "watch".equals(o.getString("kind")) && sessionId.equals(o.getString("iWatchingCinemaID")) && (paid(o) || withOpen && open(o)));
    }

    static int signed(Backend b, String sessionId, boolean withOpen) {
        return signUps(b, sessionId, withOpen).stream().mapToInt(o -> ((JSONObject) o).getIntValue("payNum")).sum();
    }

    /** The user's current sign-up for the group (paid, or unpaid and still open). */
    static JSONObject mine(Backend b, JSONObject g, String userId) {
        for (Object o : b.list("payOrders")) {
            JSONObject x = (JSONObject) o;
            if ("watch".equals(x.getString("kind")) && g.getString("Id").equals(x.getString("Id")) && userId.equals(x.getString("iUserID")) && (paid(x) || open(x))) return x;
        }
        return null;
    }

    /** The sign-up button: 1 sign up, 10 to pay, 5 signed, 9 review, 4 not started, 3 closed, 8 full. */
    static int signStatus(Backend b, JSONObject g, JSONObject s, String userId) {
        JSONObject o = userId.isEmpty() ? null : mine(b, g, userId);
        if (o != null) return !paid(o) ? 10 : LocalDateTime.now().isAfter(end(s)) ? 9 : 5;
        if (minute().compareTo(s.getString("sSignTime")) < 0) return 4;
        if (minute().compareTo(s.getString("eSignTime")) > 0) return 3;
        return signed(b, s.getString("iWatchingCinemaID"), true) >= s.getIntValue("iFullGroupNum") ? 8 : 1;
    }

    static final String[] SIGN_NAMES = {"", "立即报名", "", "报名已结束", "报名未开始", "已报名", "", "", "已满员", "上传影评", "待支付"};

    static LocalDateTime end(JSONObject s) {
        return LocalDateTime.parse(s.getString("dViewingTime") + "T" + s.getString("eTime"));
    }

    /** A session with its cinema, counts and the user's button (GetTheaterDataModel / WatchGroupDetailModel.Cinema). */
    static JSONObject sessionView(Backend b, JSONObject g, JSONObject s, String userId) {
        JSONObject row = view(s, "hallId", "perPrice", "normalPrice", "perMaxNum", "payMaxNum");
        JSONObject cinema = b.find("cinemas", "iCinemaID", s.get("iCinemaID")), city = b.find("cities", "iCityID", cinema.get("iCityID"));
        JSONObject film = b.find("films", "iMovieID", g.get("iMovieID"));
        int count = signed(b, s.getString("iWatchingCinemaID"), true), st = signStatus(b, g, s, userId);
        for (String k : new String[]{"sName", "sHeadPic", "iMovieID", "payType", "isPreferential"}) row.put(k, g.get(k));
        row.put("sMovieName", film.getString("sMovieName"));
        row.put("sImageUrl", film.getString("sImageUrl"));
        row.put("sBigImageUrl", film.getString("sBigImageUrl"));
        row.put("iCityID", cinema.getString("iCityID"));
        row.put("sCityName", city.getString("sCityName"));
        row.put("sCinemaName", cinema.getString("sCinemaName"));
        row.put("sCinemaAddress", cinema.getString("sAddress"));
        row.put("dateWeek", " " + FilmTypes.day(LocalDate.parse(s.getString("dViewingTime"))).getString("sDay"));
        row.put("payPrice", "1".equals(g.getString("payType")) ? "免费" : s.getString("perStock") != null && count < s.getIntValue("perStock") ? s.getString("perPrice") : s.getString("normalPrice"));
        row.put("disMaxNum", s.getString("payMaxNum"));
        row.put("stockFreeze", count);
        row.put("stock", s.getIntValue("iFullGroupNum") - count);
        row.put("stockAll", s.getString("iFullGroupNum"));
        row.put("perStock", Math.max(0, s.getIntValue("perStock") - count));
        row.put("dProportion", Math.min(100, count * 100 / s.getIntValue("iFullGroupNum")));
        row.put("AgglomerateRatio", Math.min(100, count * 100 / s.getIntValue("iGroupNum")));
        row.put("isClickCinema", 1);
        row.put("standardList", new JSONArray());
        row.put("sStatusId", st);
        row.put("sStatusName", SIGN_NAMES[st]);
        row.put("sStatusInfo", "");
        row.put("sStatus", st == 1 || st == 5 || st == 9 || st == 10);
        row.put("sShowShareButton", true);
        row.put("select", false);
        return row;
    }

    /** The price of a sign-up: type 1 early-bird (while its stock lasts), 2 normal, 3 free. Null when not allowed. */
    static String groupPrice(Backend b, JSONObject g, JSONObject s, int type, int num) {
        if ("1".equals(g.getString("payType"))) return type == 3 && num >= 1 && num <= s.getIntValue("payMaxNum") ? "0" : null;
        int count = signed(b, s.getString("iWatchingCinemaID"), true);
        if (type == 1 && (num > s.getIntValue("perMaxNum") || count + num > s.getIntValue("perStock"))) return null;
        if (type == 2 && num > s.getIntValue("payMaxNum") || type != 1 && type != 2 || num < 1) return null;
        return money(new BigDecimal(s.getString(type == 1 ? "perPrice" : "normalPrice")).multiply(BigDecimal.valueOf(num)));
    }

    static JSONObject stock(Backend b, JSONObject g, JSONObject s, String price) {
        JSONObject r = new JSONObject();
        int count = signed(b, s.getString("iWatchingCinemaID"), true);
        r.put("payPrice", price);
        r.put("normalPrice", s.getString("normalPrice"));
        r.put("normalPriceStatus", "1".equals(g.getString("payType")) ? 0 : 1);
        r.put("perDiscountRatio", g.getString("perDiscountRatio"));
        r.put("payDiscountRatio", "");
        r.put("perMaxNum", s.getIntValue("perMaxNum"));
        r.put("payMaxNum", s.getIntValue("payMaxNum"));
        r.put("payStock", s.getIntValue("iFullGroupNum") - count);
        r.put("dPayCount", count);
        r.put("iBalance", String.valueOf(Math.max(0, s.getIntValue("perStock") - count)));
        return r;
    }

    /** The user-centre row of a watch-group sign-up (eStatus 0 to pay, 1 signed, 9 sign in, 13 seats, 14 seats chosen, 2 review, 5 done). */
    static JSONObject centerRow(Backend b, JSONObject o) {
        JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID"));
        JSONObject sv = sessionView(b, g, s, "");
        boolean reviewed = b.list("reviews").stream().anyMatch(x -> ((JSONObject) x).getString("iUserID").equals(o.getString("iUserID"))
                && ((JSONObject) x).getString("outerOrderId").equals(o.getString("outerOrderId")));
        int st = !paid(o) ? 0 : LocalDateTime.now().isAfter(end(s)) ? reviewed ? 5 : 2 : o.getJSONArray("seatIds") != null ? 14
                : o.getBooleanValue("signedIn") ? 13 : minute().compareTo(s.getString("dViewingTime")) >= 0 ? 9 : 1;
        String[] names = {"待支付", "报名成功", "待上传影评", "", "", "已完成", "", "", "", "待签到", "", "", "", "已签到", "已选座"};
        String[] buttons = {"", "", "上传影评", "", "", "", "", "", "", "扫码签到", "", "", "", "去选座", "查看座位"};
        JSONObject row = new JSONObject();
        for (String k : new String[]{"iWatchingCinemaID", "sCinemaName", "sCityName", "iCityID", "iCinemaID", "sImageUrl", "sBigImageUrl", "iMovieID"}) row.put(k, sv.get(k));
        for (String k : new String[]{"Id", "sName", "sHeadPic", "eType"}) row.put(k, g.get(k));
        row.put("sPhone", o.getString("sPhone"));
        row.put("sorderNo", o.getString("outerOrderId"));
        row.put("watMiniID", s.getString("iWatchingCinemaID"));
        row.put("dPayPrice", o.getString("totalPrice"));
        row.put("dCreatetime", o.getString("dCreateTime"));
        row.put("iPayNum", o.getString("payNum"));
        row.put("payType", g.getIntValue("payType"));
        row.put("eTypeName", g.getString("eTypeName"));
        row.put("dCountDown", st == 0 ? FilmTypes.countdown(o) : 0);
        row.put("dViewingTime", s.getString("dViewingTime") + " " + s.getString("sTime"));
        row.put("eStatus", st);
        row.put("eStatusName", names[st]);
        row.put("eStatusMemo", buttons[st]);
        row.put("isShowButton", st == 2 || st == 9 || st == 13 || st == 14);
        return row;
    }

    /** The user-centre row of a viewing-group entry: signed up (eStatus 11), its button shows the entry's code. */
    static JSONObject entryRow(Backend b, JSONObject e) {
        JSONObject g = b.find("viewGroups", "iWatchingID", e.get("WatchingID")), sc = null;
        for (Object o : g.getJSONArray("screenings")) if (((JSONObject) o).getString("SnNumber").equals(e.getString("SnNumber"))) sc = (JSONObject) o;
        JSONObject cinema = b.find("cinemas", "iCinemaID", sc.get("iCinemaID")), film = b.find("films", "iMovieID", g.get("iMovieID"));
        JSONObject row = with("Id", e.getString("WatchingUserInfoID"));
        row.put("sName", g.getString("sWatchingName"));
        row.put("sCinemaName", cinema.getString("sCinemaName"));
        row.put("sCityName", b.find("cities", "iCityID", cinema.get("iCityID")).getString("sCityName"));
        row.put("iCityID", cinema.getString("iCityID"));
        row.put("iCinemaID", cinema.getString("iCinemaID"));
        row.put("iMovieID", g.getString("iMovieID"));
        row.put("sImageUrl", film.getString("sImageUrl"));
        row.put("sPhone", e.getString("sPhone"));
        row.put("dCreatetime", e.getString("time"));
        row.put("dViewingTime", sc.getString("ActiveTime"));
        row.put("iPayNum", "1");
        row.put("dPayPrice", g.getString("dPayPrice"));
        row.put("payType", g.getIntValue("ePayornot") == 0 ? 1 : 2);
        row.put("eType", "2");
        row.put("eTypeName", "观影团");
        row.put("eStatus", 11);
        row.put("eStatusName", "报名成功");
        row.put("eStatusMemo", "查看报名码");
        row.put("isShowButton", true);
        return row;
    }

    /** The user's paid sign-up for the session a sign-in request names. */
    static JSONObject signInOrder(Backend b, JSONObject p) {
        JSONObject[] gs = sessionOf(b, p);
        if (gs == null) return null;
        JSONObject o = mine(b, gs[0], uid(p));
        return o != null && paid(o) && o.getString("iWatchingCinemaID").equals(gs[1].getString("iWatchingCinemaID")) ? o : null;
    }

    static JSONObject signInInfo(Backend b, JSONObject o) {
        JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID")), sv = sessionView(b, g, s, "");
        JSONObject r = new JSONObject();
        for (String k : new String[]{"Id", "sName", "iMovieID", "dEndtime"}) r.put(k, g.get(k));
        r.put("dStarttime", s.getString("dViewingTime") + " " + s.getString("sTime"));
        for (String k : new String[]{"iWatchingCinemaID", "iCinemaID", "iCityID", "sCinemaName", "sTime", "eTime", "sImageUrl"}) r.put(k, sv.get(k));
        r.put("watMiniID", s.getString("iWatchingCinemaID"));
        r.put("iPayNum", o.getString("payNum"));
        r.put("sorderNo", o.getString("outerOrderId"));
        r.put("eStatus", o.getBooleanValue("signedIn") ? "1" : "0");
        r.put("iUserID", o.getIntValue("iUserID"));
        return r;
    }

    static JSONObject movieData(Backend b, JSONObject g, JSONObject s) {
        JSONObject film = b.find("films", "iMovieID", g.get("iMovieID")), m = with("sName", g.getString("sName"));
        m.put("iMovieID", film.getString("iMovieID"));
        m.put("sMovieName", film.getString("sMovieName"));
        m.put("sImageUrl", film.getString("sImageUrl"));
        m.put("sRoomName", s.getString("sRoomName"));
        m.put("dPlayTime", s.getString("dViewingTime") + " " + s.getString("sTime"));
        return m;
    }

    static void registerWatchGroups(Backend b) {
        b.on("getWatActivityList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : b.list("watchGroups")) {
                JSONObject g = (JSONObject) o, row = new JSONObject();
                boolean over = minute().compareTo(g.getString("dEndtime")) > 0;
                row.put("ID", g.getString("Id"));
                row.put("dActivityId", g.getString("Id"));
                row.put("sActivityName", g.getString("sName"));
                row.put("sActivityImg", g.getString("sHeadPic"));
                row.put("images", g.getString("sHeadPic"));
                row.put("iMovieID", g.getString("iMovieID"));
                row.put("payType", g.getString("payType"));
                row.put("eActivityType", g.getString("eTypeName"));
                row.put("eActivityTypeNum", g.getString("eType"));
                row.put("count", rows(b, "payOrders", x -> "watch".equals(x.getString("kind")) && g.getString("Id").equals(x.getString("Id")) && paid(x)).size());
                row.put("statusName", over ? "已结束" : minute().compareTo(g.getString("dStarttime")) < 0 ? "未开始" : "报名中");
                row.put("eActivityStatus", over ? 2 : 1);
                out.add(row);
            }
            return ok(activityPage(out, param(r)));
        });
        Backend.Handler detail = r -> {
            JSONObject p = param(r), g = group(b, p);
            if (g == null) return error(1, "活动不存在");
            JSONObject result = view(g, "sessions", "sUserInfoFrom", "perDiscountRatio");
            Map<String, JSONObject> cities = new LinkedHashMap<>();
            for (Object o : g.getJSONArray("sessions")) {
                JSONObject sv = sessionView(b, g, (JSONObject) o, uid(p));
                JSONObject city = cities.computeIfAbsent(sv.getString("iCityID"), k -> {
                    JSONObject c = with("iCityID", k);
                    c.put("sCityName", sv.getString("sCityName"));
                    c.put("cinemaArr", new JSONArray());
                    return c;
                });
                JSONObject day = null, cinema = null;
                for (Object x : city.getJSONArray("cinemaArr")) if (((JSONObject) x).getString("dViewingTime").equals(sv.getString("dViewingTime"))) day = (JSONObject) x;
                if (day == null) {
                    city.getJSONArray("cinemaArr").add(day = with("dViewingTime", sv.getString("dViewingTime")));
                    day.put("cinemaInfo", new JSONArray());
                }
                for (Object x : day.getJSONArray("cinemaInfo")) if (((JSONObject) x).getString("sCinemaName").equals(sv.getString("sCinemaName"))) cinema = (JSONObject) x;
                if (cinema == null) {
                    day.getJSONArray("cinemaInfo").add(cinema = with("sCinemaName", sv.getString("sCinemaName")));
                    cinema.put("cinema", new JSONArray());
                }
                cinema.getJSONArray("cinema").add(sv);
            }
            result.put("CinemaData", new JSONArray(new ArrayList<>(cities.values())));
            result.put("onlyCinema", g.getJSONArray("sessions").size() == 1);
            result.put("isCityNull", cities.isEmpty());
            result.put("sCityName", cities.isEmpty() ? "" : cities.values().iterator().next().getString("sCityName"));
            return ok(result);
        };
        b.on("getUserSignUpInfoMini", detail);
        b.on("setShareUser", r -> {
            JSONObject p = param(r), g = group(b, p);
            if (g == null) return error(1, "活动不存在");
            if (!text(p, "shareUserID").isEmpty() && !text(p, "shareUserID").equals(uid(p))) {
                JSONObject share = with("Id", g.getString("Id"));
                share.put("shareUserID", text(p, "shareUserID"));
                share.put("iUserID", uid(p));
                share.put("time", now());
                b.list("watchShares").add(share);
            }
            return detail.handle(r);
        });
        b.on("getTheaterData", r -> {
            JSONObject p = param(r), g = group(b, p), s = g == null ? null : session(g, text(p, "iWatchingCinemaID"));
            return s == null ? error(1, "场次不存在") : ok(sessionView(b, g, s, uid(p)));
        });
        b.on("getWatchingCheckCinemaStore", r -> {
            JSONObject p = param(r), g = group(b, p), s = g == null ? null : session(g, text(p, "iWatchingCinemaID"));
            if (user(b, p) == null) return NO_USER;
            if (s == null) return error(1, "场次不存在");
            JSONObject sv = sessionView(b, g, s, uid(p));
            if (sv.getIntValue("sStatusId") != 1) return error(2, sv.getString("sStatusName"));
            JSONObject result = view(g, "sessions", "sUserInfoFrom", "CinemaData", "perDiscountRatio");
            for (String k : new String[]{"dProportion", "stock", "stockAll", "stockFreeze", "sStatusId", "sStatusName", "sStatusInfo", "sStatus", "sShowShareButton"}) result.put(k, sv.get(k));
            result.put("tagName", String.join(",", g.getJSONArray("tagName").toJavaList(String.class)));
            return ok(result);
        });
        b.on("createWatShareImage", r -> {
            JSONObject p = param(r), g = group(b, p);
            if (g == null) return error(1, "活动不存在");
            String link = "https://appapi.example/index.php?id=" + g.getString("Id") + "&iUserID=" + uid(p);
            JSONObject result = with("watShareImage", g.getString("sSharePic"));
            result.put("miniQrCode", FilmTypes.qr(link));
            result.put("appQrCode", FilmTypes.qr(link));
            result.put("endImageCode", FilmTypes.qr(link));
            return ok(result);
        });
        b.on("getWatchingCreateList", r -> {
            JSONObject p = param(r), g = group(b, p), s = g == null ? null : session(g, text(p, "iWatchingCinemaID"));
            if (s == null) return error(1, "场次不存在");
            JSONObject sv = sessionView(b, g, s, uid(p)), result = view(g, "sessions", "CinemaData");
            result.putAll(stock(b, g, s, sv.getString("payPrice")));
            for (String k : new String[]{"iWatchingCinemaID", "iCityID", "sCityName", "iCinemaID", "sCinemaName", "dViewingTime", "dateWeek", "sTime", "eTime", "sImageUrl", "sBigImageUrl"}) result.put(k, sv.get(k));
            result.put("onlyCinema", g.getJSONArray("sessions").size() == 1);
            result.put("perPrice", s.getString("perPrice"));
            result.put("perStock", sv.getIntValue("perStock"));
            result.put("iPayCount", 0);
            result.put("perPayCount", 0);
            JSONArray prices = new JSONArray();
            if (!"1".equals(g.getString("payType"))) {
                String[][] options = {{"早鸟价", "perPrice", "1"}, {"原价", "normalPrice", "2"}};
                for (String[] opt : options) {
                    if (opt[2].equals("1") && sv.getIntValue("perStock") == 0) continue;
                    JSONObject price = with("payPriceName", opt[0]);
                    price.put("payPrice", decimal(s.getString(opt[1])));
                    price.put("payPriceStr", "¥" + s.getString(opt[1]));
                    price.put("originalPriceStr", "¥" + s.getString("normalPrice"));
                    price.put("discountName", opt[2].equals("1") ? "限量" + s.getString("perStock") + "份" : "");
                    price.put("discountType", Integer.parseInt(opt[2]));
                    price.put("maxNum", s.getString(opt[2].equals("1") ? "perMaxNum" : "payMaxNum"));
                    price.put("select", prices.isEmpty());
                    prices.add(price);
                }
            }
            result.put("price", prices);
            return ok(result);
        });
        b.on("getWatchingStock", r -> {
            JSONObject p = param(r), g = group(b, p), s = g == null ? null : session(g, text(p, "iWatchingCinemaID"));
            if (s == null) return error(1, "场次不存在");
            String price = groupPrice(b, g, s, number(p, "payType"), number(p, "payNum"));
            return price == null ? error(2, "名额不足或超过单笔上限") : ok(stock(b, g, s, price));
        });
        b.on("setWatchingCinemaCreateInfo", r -> {
            JSONObject p = param(r), user = user(b, p), g = group(b, p), s = g == null ? null : session(g, text(p, "iWatchingCinemaID"));
            if (user == null) return NO_USER;
            if (s == null) return error(1, "场次不存在");
            if (signStatus(b, g, s, user.getString("iUserID")) != 1) return error(2, SIGN_NAMES[signStatus(b, g, s, user.getString("iUserID"))]);
            if (text(p, "userName").trim().isEmpty()) return error(3, "请填写姓名");
            if (!LoginTypes.phoneOk(text(p, "sPhone"))) return error(4, "请输入正确手机号");
            JSONObject fields = MineTypes.obj(p, "sCustomFieldValue") == null ? new JSONObject() : MineTypes.obj(p, "sCustomFieldValue");
            for (Object o : g.getJSONArray("sUserInfoFrom")) {
                JSONObject f = (JSONObject) o;
                if (!"1".equals(f.getString("nullable"))) continue;
                boolean filled = false;
                JSONArray given = fields.getJSONArray("textarea".equals(f.getString("type")) ? "textarea" : "file");
                if (given != null) for (Object x : given) {
                    JSONObject v = (JSONObject) x;
                    if (f.getString("title").equals(v.getString("title"))) filled = !text(v, "text").trim().isEmpty() || v.getJSONArray("path") != null && !v.getJSONArray("path").isEmpty();
                }
                if (!filled) return error(5, "请填写" + f.getString("title"));
            }
            int num = number(p, "payNum"), type = number(p, "payType");
            String price = groupPrice(b, g, s, type, num);
            if (price == null) return error(6, "名额不足或超过单笔上限");
            if (decimal(text(p, "payPrice")) != decimal(price) && !"0".equals(price)) return error(7, "价格已变化，请重新确认");
            int account = number(p, "payAccount");
            if (!"0".equals(price) && account != 1 && account != 2) return error(8, "请选择支付方式");
            JSONObject o = payOrder(b, "watch", user, price, account == 1 ? "weixinPay" : "ailyPay");
            o.put("Id", g.getString("Id"));
            o.put("iWatchingCinemaID", s.getString("iWatchingCinemaID"));
            o.put("payNum", String.valueOf(num));
            o.put("groupPayType", type);
            o.put("payAccount", account);
            o.put("userName", text(p, "userName"));
            o.put("sPhone", text(p, "sPhone"));
            o.put("sCustomFieldValue", fields);
            if ("0".equals(price)) o.put("paid", true);
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            result.put("eType", g.getString("eType"));
            result.put("eTypeName", g.getString("eTypeName"));
            result.put("eCouponType", "");
            if (account == 1 && !"0".equals(price)) result.put("weixinPay", ActTypes.wx(b, o));
            if (account == 2 && !"0".equals(price)) result.put("aliPayData", ActTypes.ali(o, g.getString("sName")));
            return ok(result);
        });
        b.on("getOrderInfo", r -> {
            JSONObject p = param(r), o = payOrder(b, p);
            if (o == null || !"watch".equals(o.getString("kind"))) return error(1, "订单不存在");
            JSONObject g = b.find("watchGroups", "Id", o.get("Id")), sv = sessionView(b, g, session(g, o.getString("iWatchingCinemaID")), "");
            JSONObject result = with("Id", g.getString("Id"));
            result.put("iUserID", o.getIntValue("iUserID"));
            result.put("payPrice", o.getString("totalPrice"));
            result.put("payNum", o.getString("payNum"));
            result.put("sName", g.getString("sName"));
            result.put("sCityName", sv.getString("sCityName"));
            result.put("sCinemaName", sv.getString("sCinemaName"));
            result.put("actTime", sv.getString("dViewingTime") + sv.getString("dateWeek") + " " + sv.getString("sTime"));
            result.put("ePayType", o.getIntValue("payAccount") == 1 ? "微信支付" : "支付宝支付");
            result.put("payAccount", o.getIntValue("payAccount"));
            result.put("status", paid(o) ? 1 : open(o) ? 2 : 3);
            result.put("second", FilmTypes.countdown(o));
            result.put("alertSecond", 10);
            if (open(o)) {
                if (o.getIntValue("payAccount") == 1) result.put("weixinPay", ActTypes.wx(b, o));
                else result.put("aliPayData", ActTypes.ali(o, g.getString("sName")));
            }
            return ok(result);
        });
        b.on("getPayStatusMini", r -> paid(payOrder(b, param(r))) ? ok(null) : error(1, "支付确认中"));
        b.on("getWatchingUserInfo", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "payOrders", "iUserID", p)) {
                JSONObject x = (JSONObject) o;
                if ("watch".equals(x.getString("kind")) && (paid(x) || open(x))) out.add(0, centerRow(b, x));
            }
            for (Object e : owned(b, "viewGroupEntries", "iUserID", p)) out.add(0, entryRow(b, (JSONObject) e));
            return ok(out);
        });
        b.on("watchingSignInInfo", r -> {
            JSONObject p = param(r), o = signInOrder(b, p);
            if (user(b, p) == null) return NO_USER;
            if (o == null) return error(-1, "您未参与该场观影团");
            JSONObject reply = ok(signInInfo(b, o));
            if (o.getJSONArray("seatIds") != null) reply.put("nErrCode", 2);
            else if (o.getBooleanValue("signedIn")) reply.put("nErrCode", 1);
            return reply;
        });
        b.on("watchingSignIn", r -> {
            JSONObject p = param(r), o = signInOrder(b, p);
            if (o == null || !o.getString("outerOrderId").equals(text(p, "sorderNo"))) return error(-1, "您未参与该场观影团");
            JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID"));
            if (minute().compareTo(s.getString("dViewingTime")) < 0) return error(2, "观影当天才能签到");
            if (LocalDateTime.now().isAfter(end(s))) return error(3, "本场观影已结束");
            o.put("signedIn", true);
            o.put("signInTime", now());
            return ok(signInInfo(b, o));
        });
        b.on("getWatchingSeatInfo", r -> {
            JSONObject p = param(r), o = signInOrder(b, p);
            if (o == null) return error(-1, "您未参与该场观影团");
            JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID"));
            JSONObject result = with("seatList", ActTypes.seatList(b.find("halls", "hallId", s.get("hallId")), ActTypes.takenIn(b, "watch", "iWatchingCinemaID", s.getString("iWatchingCinemaID"))));
            JSONObject order = with("Id", g.getString("Id"));
            order.put("watMiniID", s.getString("iWatchingCinemaID"));
            order.put("iWatchingCinemaID", s.getString("iWatchingCinemaID"));
            order.put("iPayNum", o.getString("payNum"));
            order.put("sorderNo", o.getString("outerOrderId"));
            result.put("orderData", order);
            result.put("movieData", movieData(b, g, s));
            return ok(result);
        });
        b.on("setWatchingUserSeat", r -> {
            JSONObject p = param(r), o = signInOrder(b, p);
            if (o == null) return error(-1, "您未参与该场观影团");
            if (!o.getBooleanValue("signedIn")) return error(2, "请先签到");
            if (o.getJSONArray("seatIds") != null) return error(3, "已选过座位");
            JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID"));
            List<String> ids = new ArrayList<>(), labels = new ArrayList<>();
            if (p.getJSONArray("seatInfo") != null) for (Object x : p.getJSONArray("seatInfo")) {
                ids.add(text((JSONObject) x, "seatno"));
                labels.add(text((JSONObject) x, "info"));
            }
            String bad = ActTypes.seatError(b.find("halls", "hallId", s.get("hallId")), ActTypes.takenIn(b, "watch", "iWatchingCinemaID", s.getString("iWatchingCinemaID")), ids, o.getIntValue("payNum"));
            if (bad != null) return error(4, bad);
            o.put("seatIds", ids);
            o.put("seatLabels", labels);
            return ok(null);
        });
        b.on("getWatchingUserSeatInfo", r -> {
            JSONObject p = param(r), o = signInOrder(b, p);
            if (o == null || o.getJSONArray("seatIds") == null) return error(1, "暂无选座信息");
            JSONObject g = b.find("watchGroups", "Id", o.get("Id")), s = session(g, o.getString("iWatchingCinemaID")), m = movieData(b, g, s);
            JSONObject result = view(m, "sRoomName");
            result.put("iMovieId", m.getLongValue("iMovieID"));
            JSONArray seats = new JSONArray();
            for (int i = 0; i < o.getJSONArray("seatIds").size(); i++) {
                JSONObject seat = with("seatno", o.getJSONArray("seatIds").getString(i));
                seat.put("info", s.getString("sRoomName") + " " + o.getJSONArray("seatLabels").getString(i));
                seats.add(seat);
            }
            result.put("seatInfo", seats);
            result.put("iOwnSeats", (long) seats.size());
            return ok(result);
        });
    }

    // ---- viewing groups (MovieViewGroup) ----

    static JSONObject viewGroupList(Backend b, JSONObject g, String userId, boolean entryShape) {
        JSONObject list = view(g, "screenings", "iWatchingID", "sImageUrl");
        int count = rows(b, "viewGroupEntries", e -> e.getIntValue("WatchingID") == g.getIntValue("iWatchingID")).size();
        boolean joined = !userId.isEmpty() && rows(b, "viewGroupEntries", e -> e.getIntValue("WatchingID") == g.getIntValue("iWatchingID") && e.getString("iUserID").equals(userId)).size() > 0;
        boolean open = minute().compareTo(g.getString("dRegistrationStartTime")) >= 0 && minute().compareTo(g.getString("dRegistrationEndTime")) <= 0;
        list.put("iViewingMassCount", count);
        list.put("isJump", joined ? 2 : open ? 3 : 1);
        list.put("signUpStatus", !joined && open);
        list.put("signUpStatusMemo", joined ? "已报名，查看我的活动" : open ? "立即报名" : "不在报名时间");
        Map<String, JSONArray> byCity = new LinkedHashMap<>();
        for (Object o : g.getJSONArray("screenings")) {
            JSONObject sc = (JSONObject) o, row = (JSONObject) sc.clone();
            JSONObject cinema = b.find("cinemas", "iCinemaID", sc.get("iCinemaID"));
            String city = b.find("cities", "iCityID", cinema.get("iCityID")).getString("sCityName");
            row.put("iCityID", cinema.getString("iCityID"));
            row.put("sCityName", city);
            row.put("sCinemaName", cinema.getString("sCinemaName"));
            row.put("sAddress", cinema.getString("sAddress"));
            row.put("iMovieID", g.getIntValue("iMovieID"));
            row.put("sMovieName", g.getString("sMovieName"));
            row.put("isShow", true);
            byCity.computeIfAbsent(city, k -> new JSONArray()).add(row);
        }
        if (entryShape) {
            JSONArray data = new JSONArray();
            byCity.forEach((city, items) -> {
                JSONObject d = with("sCityName", city);
                d.put("isShow", true);
                d.put("ActiveInfo", items);
                data.add(d);
            });
            list.put("ActiveData", data);
            list.put("show", true);
        } else {
            JSONObject data = new JSONObject();
            JSONArray infos = new JSONArray(), names = new JSONArray(), cityIds = new JSONArray();
            byCity.forEach((city, items) -> {
                JSONObject info = with("index", city);
                info.put("item", items);
                infos.add(info);
                names.add(city);
                cityIds.add(items.getJSONObject(0).getString("iCityID"));
            });
            data.put("ActiveInfo", infos);
            data.put("CityName_v1", names);
            data.put("iCityID", cityIds);
            list.put("ActiveData", data);
        }
        return with("WatchingList", list);
    }

    static void registerViewGroups(Backend b) {
        b.on("getUserSignUpInfo", r -> {
            JSONObject p = param(r), g = b.find("viewGroups", "iWatchingID", text(p, "iWatchingID"));
            return g == null ? error(1, "活动不存在") : ok(viewGroupList(b, g, uid(p), false));
        });
        b.on("setUserInfoEntry", r -> {
            JSONObject p = param(r), g = b.find("viewGroups", "iWatchingID", text(p, "iWatchingID"));
            return g == null ? error(1, "活动不存在") : ok(viewGroupList(b, g, "", true));
        });
        b.on("setCreateUserInfo", r -> {
            JSONObject p = param(r), user = user(b, p), g = b.find("viewGroups", "iWatchingID", text(p, "WatchingID"));
            if (user == null) return NO_USER;
            if (g == null) return error(1, "活动不存在");
            JSONObject list = viewGroupList(b, g, user.getString("iUserID"), true).getJSONObject("WatchingList");
            if (list.getIntValue("isJump") != 3) return error(2, list.getString("signUpStatusMemo"));
            JSONObject from = g.getJSONObject("UserInfoFrom"), chosen = MineTypes.obj(p, "ActiveInfo");
            if (text(p, "UserName").trim().isEmpty()) return error(3, "请填写姓名");
            if (!LoginTypes.phoneOk(text(p, "sPhone"))) return error(4, "请输入正确手机号");
            if (!from.getJSONObject("sex").getBooleanValue("nullable") && number(p, "sex") != 1 && number(p, "sex") != 2) return error(5, "请选择性别");
            if (!from.getJSONObject("custom_field").getBooleanValue("nullable") && text(p, "custom_field_value").trim().isEmpty()) {
                return error(5, "请填写" + from.getJSONObject("custom_field").getString("title"));
            }
            JSONObject screening = null;
            for (Object o : g.getJSONArray("screenings")) if (chosen != null && ((JSONObject) o).getString("SnNumber").equals(text(chosen, "SnNumber"))) screening = (JSONObject) o;
            if (screening == null) return error(6, "请选择观影场次");
            String sn = screening.getString("SnNumber");
            if (rows(b, "viewGroupEntries", e -> sn.equals(e.getString("SnNumber"))).size() >= screening.getIntValue("ViewingMassTotal")) return error(7, "该场次名额已满");
            JSONObject entry = with("WatchingUserInfoID", String.valueOf(MineTypes.nextId(b, "viewGroupEntries", "WatchingUserInfoID", 1)));
            entry.put("WatchingID", g.getIntValue("iWatchingID"));
            entry.put("SnNumber", sn);
            entry.put("iUserID", user.getString("iUserID"));
            for (String k : new String[]{"sPhone", "UserName", "custom_field", "custom_field_value", "memo", "sex"}) entry.put(k, text(p, k));
            entry.put("time", now());
            b.list("viewGroupEntries").add(entry);
            JSONObject result = with("WatchingUserInfoID", entry.getString("WatchingUserInfoID"));
            result.put("Payornot", 0);
            result.put("eStatus", 1);
            result.put("eAudit", "报名成功");
            result.put("result", with("outerOrderId", ""));
            return ok(result);
        });
    }

    // ---- film reviews ----

    static String masked(String phone) {
        return phone == null || phone.length() < 11 ? String.valueOf(phone) : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static JSONArray images(JSONObject review) {
        JSONArray out = new JSONArray();
        for (Object o : review.getJSONArray("commentImage")) out.add(((JSONObject) o).getString("image"));
        return out;
    }

    static JSONObject movieView(Backend b, Object movieId) {
        JSONObject film = b.find("films", "iMovieID", movieId), m = new JSONObject();
        if (film == null) return null;
        for (String k : new String[]{"iMovieID", "sMovieName", "sImageUrl", "sMovieType", "sDirector", "sActor", "dPlayTime"}) m.put(k, film.get(k));
        m.put("iMovieScore", film.getString("iMovieScore"));
        m.put("sMovieStatus", "coming".equals(film.getString("status")) ? 1 : 2);
        m.put("TimeisNull", film.getString("dPlayTime") == null || film.getString("dPlayTime").isEmpty() ? 1 : 0);
        return m;
    }

    /** The activities a user may upload a review of the movie for (gift tickets 1, watch groups 2). */
    static JSONObject actComments(Backend b, String userId, Object movieId) {
        JSONArray data = new JSONArray();
        for (Object o : b.list("sendTickets")) {
            JSONObject c = (JSONObject) o, lot = userId.isEmpty() ? null : ActTypes.lotOf(c, userId);
            if (lot == null || !c.getString("iMovieID").equals(String.valueOf(movieId))) continue;
            JSONObject item = with("id", c.getString("id"));
            item.put("actName", c.getString("sActName"));
            item.put("source", 1);
            item.put("outerOrderId", lot.getString("order_no"));
            data.add(item);
        }
        for (Object o : b.list("payOrders")) {
            JSONObject x = (JSONObject) o;
            if (!"watch".equals(x.getString("kind")) || !paid(x) || !x.getString("iUserID").equals(userId)) continue;
            JSONObject g = b.find("watchGroups", "Id", x.get("Id"));
            if (!g.getString("iMovieID").equals(String.valueOf(movieId))) continue;
            JSONObject item = with("id", g.getString("Id"));
            item.put("actName", g.getString("sName"));
            item.put("source", 2);
            item.put("outerOrderId", x.getString("outerOrderId"));
            data.add(item);
        }
        JSONObject act = with("status", data.isEmpty() ? 0 : 1);
        act.put("data", data);
        return act;
    }

    static JSONObject reviewOf(Backend b, String userId, Object movieId, int source, String outerOrderId) {
        for (Object o : b.list("reviews")) {
            JSONObject rv = (JSONObject) o;
            if (rv.getString("iUserID").equals(userId) && rv.getString("iMovieID").equals(String.valueOf(movieId)) && rv.getIntValue("source") == source
                    && (source == 3 || rv.getString("outerOrderId").equals(outerOrderId))) return rv;
        }
        return null;
    }

    static JSONObject buttons(Backend b, String userId, Object movieId) {
        boolean reviewed = !userId.isEmpty() && b.list("reviews").stream().anyMatch(o -> ((JSONObject) o).getString("iUserID").equals(userId)
                && ((JSONObject) o).getString("iMovieID").equals(String.valueOf(movieId)));
        JSONObject act = actComments(b, userId, movieId), bt = with("isActComment", !act.getJSONArray("data").isEmpty());
        bt.put("sStatusId", reviewed ? 2 : 1);
        bt.put("sStatusName", reviewed ? "已上传影评" : "上传影评");
        bt.put("sStatusMemo", bt.getString("sStatusName"));
        JSONObject result = with("buttonData", bt);
        result.put("actCommentData", act);
        return result;
    }

    static JSONObject wallRow(Backend b, JSONObject rv) {
        JSONObject user = b.find("users", "iUserID", rv.get("iUserID")), row = with("ID", rv.getIntValue("ID"));
        JSONArray imgs = images(rv);
        row.put("iMovieID", rv.getIntValue("iMovieID"));
        row.put("score", rv.getIntValue("score"));
        row.put("iUserID", rv.getIntValue("iUserID"));
        row.put("sPhone", masked(rv.getString("sPhone")));
        row.put("sUserImage", user == null || user.getString("wxImage") == null ? "" : user.getString("wxImage"));
        row.put("imgUrl", imgs.isEmpty() ? "" : imgs.getString(0));
        row.put("imgBigUrl", imgs.isEmpty() ? "" : imgs.getString(0));
        row.put("sActName", rv.getString("sActName"));
        return row;
    }

    /** The user's uploads of a review as the upload pages show them (grouped per participant for watch groups). */
    static Object uploaded(JSONObject rv, boolean grouped) {
        JSONArray flat = new JSONArray();
        Map<Integer, JSONArray> groups = new TreeMap<>();
        for (Object o : rv.getJSONArray("commentImage")) {
            JSONObject img = (JSONObject) o, row = with("sourceId", img.getIntValue("source"));
            row.put("image", img.getString("image"));
            row.put("groupNum", img.getIntValue("groupNum"));
            flat.add(row);
            groups.computeIfAbsent(img.getIntValue("groupNum"), k -> new JSONArray()).add(row);
        }
        return grouped ? new JSONArray(new ArrayList<>(groups.values())) : flat;
    }

    static JSONObject saveReview(Backend b, JSONObject p, JSONArray commentImage, boolean scored) {
        JSONObject user = user(b, p), film = b.find("films", "iMovieID", text(p, "iMovieID"));
        if (user == null) return NO_USER;
        if (film == null) return error(1, "影片不存在");
        int source = number(p, "source") == 0 ? 3 : number(p, "source"), score = number(p, "score");
        if (scored && (score < 1 || score > 10)) return error(2, "请选择评分");
        if (commentImage.isEmpty()) return error(3, "请添加影评截图");
        String orderId = text(p, "outerOrderId");
        if (source != 3 && actComments(b, user.getString("iUserID"), film.get("iMovieID")).getJSONArray("data").stream()
                .noneMatch(o -> ((JSONObject) o).getString("outerOrderId").equals(orderId))) return error(4, "未参与该活动");
        JSONObject rv = reviewOf(b, user.getString("iUserID"), film.get("iMovieID"), source, orderId);
        if (rv != null && rv.getIntValue("status") == 1) return error(5, "影评已通过审核，无需重复上传");
        if (rv == null) {
            rv = with("ID", MineTypes.nextId(b, "reviews", "ID", 1));
            rv.put("iUserID", user.getString("iUserID"));
            rv.put("iMovieID", film.getIntValue("iMovieID"));
            rv.put("source", source);
            rv.put("outerOrderId", orderId);
            b.list("reviews").add(rv);
        }
        String act = source == 1 ? "送票活动" : source == 2 ? "观影团" : "影评分享";
        for (Object o : actComments(b, user.getString("iUserID"), film.get("iMovieID")).getJSONArray("data")) {
            if (((JSONObject) o).getString("outerOrderId").equals(orderId)) act = ((JSONObject) o).getString("actName");
        }
        rv.put("sActName", act);
        rv.put("sPhone", user.getString("sPhone"));
        rv.put("score", score);
        rv.put("status", 0);
        rv.put("reason", "");
        rv.put("commentImage", commentImage);
        rv.put("dCreateTime", now());
        Backend.log("review " + rv.getString("ID") + " of film " + film.getString("iMovieID") + " waiting for approval");
        return ok(null);
    }

    static void registerReviews(Backend b) {
        JSONObject rules = b.store.getJSONObject("reviewRules");
        b.on("getMovieCommentBanner", r -> {
            JSONObject banner = b.store.getJSONObject("commentBanner");
            return banner == null ? error(1, "暂无活动") : ok(banner);
        });
        b.on("userPrizeInfo", r -> {
            JSONArray out = new JSONArray();
            for (Object o : rows(b, "reviews", rv -> rv.getIntValue("status") == 1)) {
                JSONObject rv = (JSONObject) o, film = b.find("films", "iMovieID", rv.get("iMovieID")), row = wallRow(b, rv);
                JSONObject prize = view(row, "ID", "iMovieID", "score", "iUserID", "imgUrl", "imgBigUrl", "sActName");
                prize.put("msg", "上传《" + film.getString("sMovieName") + "》影评获得观影奖励");
                out.add(prize);
            }
            return ok(out);
        });
        Backend.Handler wall = r -> {
            JSONObject p = param(r);
            int movie = number(p, "iMovieID"), score = number(p, "score");
            JSONArray list = new JSONArray(), movies = new JSONArray();
            for (Object o : b.list("reviews")) {
                JSONObject rv = (JSONObject) o;
                if (rv.getIntValue("status") != 1) continue;
                if (movies.stream().noneMatch(m -> ((JSONObject) m).getIntValue("iMovieID") == rv.getIntValue("iMovieID"))) {
                    JSONObject m = with("iMovieID", rv.getIntValue("iMovieID"));
                    m.put("sMovieName", b.find("films", "iMovieID", rv.get("iMovieID")).getString("sMovieName"));
                    movies.add(m);
                }
                if ((movie == 0 || rv.getIntValue("iMovieID") == movie) && (score == 0 || rv.getIntValue("score") == score)) list.add(0, wallRow(b, rv));
            }
            JSONObject result = buttons(b, uid(p), movie);
            result.put("movieCommentData", list);
            result.put("count", list.size());
            result.put("movieList", movies);
            JSONObject mv = movieView(b, movie);
            result.put("movieInfo", with("sMovieStatus", mv == null ? 0 : mv.getIntValue("sMovieStatus")));
            return ok(result);
        };
        b.on("getMovieCommentListV2", wall);
        b.on("getMovieCommentList", wall);
        b.on("getMovieCommentInfoV2", r -> {
            JSONObject p = param(r), rv = b.find("reviews", "ID", text(p, "ID"));
            if (rv == null || rv.getIntValue("status") != 1 && !rv.getString("iUserID").equals(uid(p))) return error(1, "影评不存在");
            JSONObject result = buttons(b, uid(p), rv.get("iMovieID")), data = wallRow(b, rv);
            data.put("imgUrl", images(rv));
            result.put("movieCommentData", data);
            result.put("movieInfo", movieView(b, rv.get("iMovieID")));
            return ok(result);
        });
        Backend.Handler films = r -> {
            JSONObject p = param(r);
            boolean share = "shareMovie".equals(r.getString("type"));
            JSONArray out = new JSONArray();
            for (Object o : b.list("films")) {
                JSONObject film = (JSONObject) o;
                boolean reviewed = b.list("reviews").stream().anyMatch(x -> ((JSONObject) x).getIntValue("status") == 1 && ((JSONObject) x).getIntValue("iMovieID") == film.getIntValue("iMovieID"));
                if (share ? !reviewed : !"showing".equals(film.getString("status"))) continue;
                JSONObject row = movieView(b, film.get("iMovieID"));
                row.putAll(buttons(b, uid(p), film.get("iMovieID")));
                row.put("userStatus", row.getJSONObject("buttonData").getIntValue("sStatusId") == 2 ? 1 : 0);
                out.add(row);
            }
            return ok(out);
        };
        b.on("getCommentMovieList", films);
        b.on("shareMovie", films);
        b.on("getCommentMovieListV2", films);
        b.on("get_movieInfo_new", r -> {
            JSONObject p = param(r), film = b.find("films", "iMovieID", text(p, "movieID"));
            if (film == null) return error(1, "影片不存在");
            JSONObject m = FilmTypes.movieInfo(b, film, number(p, "cityID"));
            for (String k : new String[]{"dPlayTime", "iDBlikeNum", "bIs3D", "bIsIMAX"}) m.put(k, film.get(k));
            m.put("images", new JSONArray());
            JSONArray persons = new JSONArray();
            for (Object o : FilmTypes.list(film, "persons")) {
                JSONObject x = (JSONObject) o;
                persons.add(FilmTypes.obj("type", x.get("group"), "name", x.get("name"), "englishName", x.get("engName"), "roleName", x.get("role"), "image", x.get("image")));
            }
            m.put("sPersonInfo", persons);
            return ok(m);
        });
        Backend.Handler uploadPage = r -> {
            JSONObject p = param(r), user = user(b, p), film = movieView(b, text(p, "iMovieID"));
            if (user == null) return NO_USER;
            if (film == null) return error(1, "影片不存在");
            int source = number(p, "source") == 0 ? 3 : number(p, "source");
            JSONObject rv = reviewOf(b, user.getString("iUserID"), text(p, "iMovieID"), source, text(p, "outerOrderId"));
            JSONObject order = b.find("payOrders", "outerOrderId", text(p, "outerOrderId"));
            JSONObject result = with("movieData", film);
            result.put("iUserID", user.getIntValue("iUserID"));
            result.put("iMovieID", film.getIntValue("iMovieID"));
            result.put("source", source);
            result.put("Id", text(p, "ID"));
            result.put("outerOrderId", text(p, "outerOrderId"));
            result.put("iPayNum", source == 2 && order != null ? order.getIntValue("payNum") : 1);
            result.put("isSource", source != 3);
            result.put("platformSource", b.list("platforms"));
            result.put("sSPCommentRule", rules.getString(source == 2 ? "group" : "normal"));
            result.put("dSPCommentEndTime", rules.getString("endTime"));
            result.put("fileMinCount", rules.getIntValue("min"));
            result.put("fileMaxCount", rules.getIntValue("max"));
            result.put("fileCountMemo", "至少上传" + rules.getIntValue("min") + "个平台的影评截图");
            result.put("isUpload", rv != null);
            if (rv != null) {
                JSONObject c = view(rv, "commentImage", "iUserID", "source", "outerOrderId", "dCreateTime");
                c.put("imgUrl", uploaded(rv, source == 2));
                c.put("type", source);
                result.put("userComment", c);
            }
            return ok(result);
        };
        b.on("uploadFileCommentV3", uploadPage);
        b.on("fileFilmReviewV3", r -> {
            JSONObject p = param(r);
            JSONArray images = new JSONArray();
            if (p.getJSONArray("commentImage") != null) for (Object o : p.getJSONArray("commentImage")) {
                JSONObject img = (JSONObject) o;
                if (text(img, "image").isEmpty()) continue;
                if (b.find("platforms", "sourceId", text(img, "source")) == null) return error(6, "请选择影评平台");
                JSONObject row = with("image", text(img, "image"));
                row.put("source", number(img, "source"));
                row.put("groupNum", number(img, "groupNum"));
                images.add(row);
            }
            Map<Integer, Integer> perGroup = new HashMap<>();
            for (Object o : images) perGroup.merge(((JSONObject) o).getIntValue("groupNum"), 1, Integer::sum);
            if (perGroup.values().stream().anyMatch(n -> n > rules.getIntValue("max"))) return error(7, "每人最多上传" + rules.getIntValue("max") + "张截图");
            return saveReview(b, p, images, true);
        });
        b.on("getUserMovieCommentListV2", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "reviews", "iUserID", p)) {
                JSONObject rv = (JSONObject) o, row = view(rv, "commentImage");
                JSONArray imgs = images(rv);
                row.put("imgUrl", imgs.isEmpty() ? "" : imgs.getString(0));
                row.put("imgUrlAll", imgs);
                row.put("Y", rv.getString("dCreateTime").substring(0, 4));
                row.put("Md", rv.getString("dCreateTime").substring(5, 10));
                row.put("movieInfo", movieView(b, rv.get("iMovieID")));
                if (number(p, "status") == 3 || number(p, "status") == rv.getIntValue("status")) out.add(0, row);
            }
            JSONObject result = with("movieCommentData", out);
            result.put("count", out.size());
            return ok(result);
        });
        b.on("queryFilmReviewRule", r -> ok(with("filmReviewRule", rules.getString("normal"))));
        b.on("queryFilmReview", r -> {
            JSONObject p = param(r), rv = reviewOf(b, uid(p), text(p, "iMovieID"), 3, "");
            JSONArray views = new JSONArray();
            if (rv != null) {
                JSONObject v = with("ID", rv.getIntValue("ID"));
                v.put("status", rv.getIntValue("status"));
                v.put("reason", rv.getString("reason"));
                v.put("imgUrl", images(rv));
                views.add(v);
            }
            JSONObject review = with("iMovieID", number(p, "iMovieID"));
            review.put("seatNum", 1);
            review.put("filmReview", views);
            return ok(with("filmReview", review));
        });
        b.on("uploadFilmReview", r -> {
            JSONObject p = (JSONObject) param(r).clone();
            JSONArray images = new JSONArray();
            if (p.getJSONArray("review") != null) for (Object o : p.getJSONArray("review")) {
                JSONArray urls = ((JSONObject) o).getJSONArray("imgUrl");
                if (urls != null) for (Object u : urls) {
                    JSONObject row = with("image", String.valueOf(u));
                    row.put("source", 0);
                    row.put("groupNum", 0);
                    images.add(row);
                }
            }
            p.put("source", 3);
            return saveReview(b, p, images, false);
        });
    }

    static void register(Backend b) {
        registerWatchGroups(b);
        registerViewGroups(b);
        registerReviews(b);
    }
}
