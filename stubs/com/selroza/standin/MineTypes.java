// Stand-in backend: the user centre (profile, account cancellation, uploads, page statistics,
// feedback and rating prompts, tickets, balance, coupons, movie cards), with the store helpers
// that ActTypes and GroupTypes share.
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;
import static com.selroza.standin.FilmTypes.number;
import static com.selroza.standin.FilmTypes.text;

final class MineTypes {

    static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final JSONObject NO_USER = error(-1, "请先登录");

    private MineTypes() {
    }

    // ---- helpers shared by the stand-in's user-centre, activity and group types ----

    /** The request's user id (iUserID, or userid in the lottery requests). */
    static String uid(JSONObject p) {
        String id = text(p, "iUserID");
        return id.isEmpty() ? text(p, "userid") : id;
    }

    /** A request's object field by name, ignoring case (fastjson names getiX "iX", getActiveInfo "activeInfo"). */
    static JSONObject obj(JSONObject o, String key) {
        for (Map.Entry<String, Object> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key) && e.getValue() instanceof JSONObject) return (JSONObject) e.getValue();
        return null;
    }

    static JSONObject user(Backend b, JSONObject p) {
        String id = uid(p);
        return id.isEmpty() ? null : b.find("users", "iUserID", id);
    }

    static String now() {
        return LocalDateTime.now().format(SECONDS);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** True when the date ("yyyy-MM-dd..." text) is before today. */
    static boolean past(String date) {
        return date != null && !date.isEmpty() && date.substring(0, Math.min(10, date.length())).compareTo(today()) < 0;
    }

    /** The rows of a collection that pass the test, in store order. */
    static JSONArray rows(Backend b, String name, Predicate<JSONObject> test) {
        JSONArray out = new JSONArray();
        for (Object o : b.list(name)) if (test.test((JSONObject) o)) out.add(o);
        return out;
    }

    /** The rows of a collection that belong to the request's user (field holds the user id). */
    static JSONArray owned(Backend b, String name, String field, JSONObject p) {
        String id = uid(p);
        return rows(b, name, row -> !id.isEmpty() && id.equals(row.getString(field)));
    }

    /** One page of the rows when the request names a page (1-based; pageSize, default 10). */
    static JSONArray page(JSONArray rows, JSONObject p) {
        int page = number(p, "page"), size = number(p, "pageSize") > 0 ? number(p, "pageSize") : 10;
        if (page <= 0) return rows;
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    /** Open activities before ended ones, the first open one marked current (status 2), then one page. */
    static JSONArray activityPage(JSONArray rows, JSONObject p) {
        rows.sort((x, y) -> ((JSONObject) x).getIntValue("eActivityStatus") - ((JSONObject) y).getIntValue("eActivityStatus"));
        if (!rows.isEmpty() && rows.getJSONObject(0).getIntValue("eActivityStatus") == 1) rows.getJSONObject(0).put("status", 2);
        return page(rows, p);
    }

    /** A copy of the row without the store-only keys. */
    static JSONObject view(JSONObject row, String... hidden) {
        JSONObject out = (JSONObject) row.clone();
        for (String k : hidden) out.remove(k);
        return out;
    }

    /** The next number for an id field of a collection (largest so far + 1, from the start). */
    static int nextId(Backend b, String name, String field, int start) {
        int id = start;
        for (Object o : b.list(name)) id = Math.max(id, ((JSONObject) o).getIntValue(field) + 1);
        return id;
    }

    static String orderNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + FilmTypes.digits(4);
    }

    static JSONArray ids(JSONObject row, String key) {
        JSONArray ids = row.getJSONArray(key);
        return ids == null ? new JSONArray() : ids;
    }

    static boolean allows(JSONArray ids, Object id) {
        return ids.isEmpty() || ids.stream().anyMatch(x -> String.valueOf(x).equals(String.valueOf(id)));
    }

    /** The names of the rows whose id is listed, joined; the "all" label when the list is empty. */
    static String names(Backend b, String name, String idField, String nameField, JSONArray ids, String all) {
        if (ids.isEmpty()) return all;
        StringBuilder sb = new StringBuilder();
        for (Object o : b.list(name)) {
            JSONObject row = (JSONObject) o;
            if (allows(ids, row.get(idField))) sb.append(sb.length() == 0 ? "" : "、").append(row.getString(nameField));
        }
        return sb.toString();
    }

    /** The cities a scope allows, by province: [{sProName, listKey: "a、b", itemOpen}]. */
    static JSONArray cityGroups(Backend b, JSONArray cityIds, String listKey) {
        JSONArray out = new JSONArray();
        for (Object o : b.list("provinces")) {
            JSONObject pro = (JSONObject) o;
            StringBuilder sb = new StringBuilder();
            for (Object c : pro.getJSONArray("city")) {
                JSONObject city = (JSONObject) c;
                if (allows(cityIds, city.get("iCityID"))) sb.append(sb.length() == 0 ? "" : "、").append(city.getString("sCityName"));
            }
            if (sb.length() == 0) continue;
            JSONObject row = with("sProName", pro.getString("sProName"));
            row.put(listKey, sb.toString());
            row.put("itemOpen", false);
            out.add(row);
        }
        return out;
    }

    /** The cinemas a scope allows, by city: [{headKey: city, listKey: "a、b", itemOpen}]. */
    static JSONArray cinemaGroups(Backend b, JSONObject scope, String headKey, String listKey) {
        Map<String, StringBuilder> byCity = new LinkedHashMap<>();
        for (Object o : b.list("cinemas")) {
            JSONObject cinema = (JSONObject) o;
            if (!allows(ids(scope, "cinemaIds"), cinema.get("iCinemaID")) || !allows(ids(scope, "cityIds"), cinema.get("iCityID"))) continue;
            JSONObject city = b.find("cities", "iCityID", cinema.get("iCityID"));
            StringBuilder sb = byCity.computeIfAbsent(city == null ? "" : city.getString("sCityName"), k -> new StringBuilder());
            sb.append(sb.length() == 0 ? "" : "、").append(cinema.getString("sCinemaName"));
        }
        JSONArray out = new JSONArray();
        byCity.forEach((city, list) -> {
            JSONObject row = with(headKey, city);
            row.put(listKey, list.toString());
            row.put("itemOpen", false);
            out.add(row);
        });
        return out;
    }

    static JSONArray movies(Backend b, JSONArray movieIds) {
        JSONArray out = new JSONArray();
        for (Object o : b.list("films")) {
            JSONObject film = (JSONObject) o;
            if (!allows(movieIds, film.get("iMovieID"))) continue;
            JSONObject row = new JSONObject();
            for (String k : new String[]{"iMovieID", "sMovieName", "sDirector", "sActor", "sImageUrl", "sMovieType"}) row.put(k, film.getString(k));
            out.add(row);
        }
        return out;
    }

    /** 1 no limit, 2 limited to cities, 3 limited to cinemas. */
    static int scopeKind(JSONObject scope) {
        return !ids(scope, "cinemaIds").isEmpty() ? 3 : !ids(scope, "cityIds").isEmpty() ? 2 : 1;
    }

    /** Fills the scope labels of a coupon or card row from its city, cinema and movie ids. */
    static JSONObject scoped(Backend b, JSONObject row) {
        JSONObject out = view(row, "sVoucherPassWord", "sPassWord", "cityIds", "cinemaIds", "movieIds", "iUserID");
        out.put("sCityName", names(b, "cities", "iCityID", "sCityName", ids(row, "cityIds"), "全部城市"));
        out.put("sCinemaName", names(b, "cinemas", "iCinemaID", "sCinemaName", ids(row, "cinemaIds"), "全部影院"));
        out.put("sMovieName", names(b, "films", "iMovieID", "sMovieName", ids(row, "movieIds"), "全部影片"));
        out.put("checkCityCinema", scopeKind(row));
        out.put("checkCityOrCinema", scopeKind(row));
        return out;
    }

    /** Keeps the uploaded file of a multipart request and gives the address it is served at. */
    static String keepFile(Backend b, JSONObject r) {
        String name = b.list("uploads").size() + 1 + "-" + text(r, "fileName").replaceAll("[^\\w.]", "");
        JSONObject row = with("name", name);
        row.put("data", r.get("file"));
        b.list("uploads").add(row);
        return b.baseUrl.substring(0, b.baseUrl.indexOf('/', 8)) + "/files/" + name;
    }

    static JSONObject userInfo(JSONObject user) {
        JSONObject detail = new JSONObject();
        for (String k : new String[]{"sNick", "iUserSex", "dBirthdayTime", "wxImage", "wxNickName", "unionid", "sMail", "sMovieType"}) detail.put(k, "");
        detail.put("userLevel", 0);
        detail.putAll(LoginTypes.userView(user));
        JSONObject result = with("detail", detail);
        result.put("sPhone", user.getString("sPhone"));
        result.put("mAccountMoney", user.getDoubleValue("mAccountMoney"));
        return result;
    }

    /** A profile edit: the field (sType) and its new value, checked. Null when kept. */
    static JSONObject update(JSONObject user, String field, String value) {
        switch (field) {
            case "sNick":
                if (value.trim().isEmpty() || value.length() > 16) return error(2, "昵称需为1-16个字");
                break;
            case "iUserSex":
                if (!value.equals("1") && !value.equals("2")) return error(2, "性别不正确");
                break;
            case "dBirthdayTime":
                try {
                    if (LocalDate.parse(value).isAfter(LocalDate.now())) return error(2, "生日不能晚于今天");
                } catch (RuntimeException e) {
                    return error(2, "日期格式不正确");
                }
                break;
            case "wxImage":
                if (!value.startsWith("http")) return error(2, "头像地址不正确");
                break;
            default:
                return error(3, "不支持修改该项");
        }
        user.put(field, value);
        return null;
    }

    /** A film order as a row of the ticket list. */
    static JSONObject ticket(Backend b, JSONObject order, int status) {
        JSONObject row = new JSONObject();
        for (String k : new String[]{"outerOrderId", "sMovieName", "sCinemaName", "sRoomName", "sImageUrl", "totalPrice"}) row.put(k, order.getString(k));
        boolean played = order.getString("dPlayTime").compareTo(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))) < 0;
        row.put("iMovieID", order.getIntValue("iMovieID"));
        row.put("dateTime", order.getString("dPlayTime"));
        row.put("iownSeats", order.getIntValue("count"));
        row.put("mRealPrice", order.getString("totalPrice"));
        row.put("countdown", status == FilmTypes.PENDING ? FilmTypes.countdown(order) : 0);
        row.put("dPlayStatus", played ? 2 : 1);
        row.put("dPlayFlag", played ? "已观影" : "待观影");
        row.put("isShowButton", status == FilmTypes.PAID && b.list("reviews").stream().noneMatch(o -> ((JSONObject) o).getString("iUserID")
                .equals(order.getString("iUserID")) && ((JSONObject) o).getIntValue("iMovieID") == order.getIntValue("iMovieID")));
        return row;
    }

    /** A coupon or card bound by its code: null when bound now, else the error. */
    static JSONObject bind(JSONObject row, JSONObject user, String what) {
        if (row == null) return error(1, what + "不存在或密码错误");
        if (row.getString("iUserID") != null) return error(2, what + "已被绑定");
        if (past(row.getString("dCouponEndTime") != null ? row.getString("dCouponEndTime") : row.getString("dEndTime"))) return error(3, what + "已过期");
        row.put("iUserID", user.getString("iUserID"));
        return null;
    }

    static JSONObject coupon(Backend b, JSONObject p) {
        JSONObject row = b.find("coupons", "iVoucherID", text(p, "iVoucherID"));
        return row == null || !uid(p).equals(row.getString("iUserID")) ? null : row;
    }

    static JSONObject card(Backend b, JSONObject p) {
        JSONObject row = b.find("cards", "sCheckNo", text(p, "sCheckNo"));
        return row == null || !uid(p).equals(row.getString("iUserID")) ? null : row;
    }

    /** Seed dates written as days from today ("@-3", "@2 19:30") become dates, so the data stays current. */
    static void relativeDates(Object node) {
        if (node instanceof JSONArray) {
            JSONArray list = (JSONArray) node;
            for (int i = 0; i < list.size(); i++) {
                Object v = list.get(i);
                if (v instanceof String && ((String) v).matches("@-?\\d+.*")) list.set(i, relativeDate((String) v));
                else relativeDates(v);
            }
        } else if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String && ((String) e.getValue()).matches("@-?\\d+.*")) e.setValue(relativeDate((String) e.getValue()));
                else relativeDates(e.getValue());
            }
        }
    }

    static String relativeDate(String v) {
        int end = v.indexOf(' ') < 0 ? v.length() : v.indexOf(' ');
        return LocalDate.now().plusDays(Integer.parseInt(v.substring(1, end))) + v.substring(end);
    }

    static void register(Backend b) {
        relativeDates(b.store);
        b.on("pageUpload", r -> {
            JSONObject p = param(r);
            JSONObject row = with("userID", text(p, "userID"));
            row.put("pageNo", obj(p, "pageInfo") == null ? "" : text(obj(p, "pageInfo"), "pageNo"));
            row.put("time", now());
            b.list("pageViews").add(row);
            return ok(null);
        });
        Backend.Handler upload = r -> {
            if (!(r.get("file") instanceof byte[]) || ((byte[]) r.get("file")).length == 0) return error(1, "请选择文件");
            String url = keepFile(b, r);
            Backend.log("file kept at " + url);
            return ok(with("imgUrl", "uploadUserImageNew".equals(r.getString("type")) ? url : Collections.singletonList(url)));
        };
        b.on("uploadFile", upload);
        b.on("uploadUserImageNew", upload);
        b.on("getUserInfo_new", r -> {
            JSONObject user = user(b, param(r));
            return user == null ? NO_USER : ok(userInfo(user));
        });
        b.on("updateUserInfo", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject bad = update(user, text(p, "sType"), text(p, "value"));
            return bad != null ? bad : ok(userInfo(user));
        });
        b.on("sDelOpenid", r -> {
            JSONObject user = user(b, param(r));
            if (user == null) return NO_USER;
            if (user.remove("unionid") == null) return error(1, "未绑定微信");
            return ok(null);
        });
        b.on("getCancelComment", r -> ok(b.list("cancelReasons")));
        b.on("setCancellation", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null || !user.getString("sPhone").equals(text(p, "sPhone"))) return NO_USER;
            JSONObject reason = b.find("cancelReasons", "reasonId", text(p, "reasonId"));
            if (number(p, "reasonId") != 0 && reason == null) return error(1, "请选择注销原因");
            // The stand-in processes a request at once: the account is cancelled (eStatus 2).
            user.put("eStatus", 2);
            user.put("cancelReason", text(p, "reason").isEmpty() && reason != null ? reason.getString("reasonCon") : text(p, "reason"));
            user.remove("token");
            JSONObject info = with("iUserID", user.getIntValue("iUserID"));
            info.put("sPhone", user.getString("sPhone"));
            return ok(with("userInfo", info));
        });
        b.on("scoreActAlert", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject alert = b.find("scoreAlerts", "alertType", text(p, "alertType"));
            JSONArray shown = user.getJSONArray("scoreShown");
            if (shown == null) user.put("scoreShown", shown = new JSONArray());
            if (alert == null || shown.contains(alert.getString("scoreId"))) return error(1, "无评分邀请");
            shown.add(alert.getString("scoreId"));
            return ok(with("scoreData", view(alert, "alertType", "roastIds")));
        });
        b.on("scoreActRoastCenter", r -> ok(with("memoData", b.list("roastReasons"))));
        b.on("scoreActRoast", r -> {
            JSONObject alert = b.find("scoreAlerts", "scoreId", text(param(r), "scoreId"));
            if (alert == null) return error(1, "评分不存在");
            JSONArray reasons = rows(b, "roastReasons", row -> allows(ids(alert, "roastIds"), row.get("roastId")));
            return ok(with("roastData", with("memoData", reasons)));
        });
        Backend.Handler roast = r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONArray types = p.getJSONArray("roastType") == null ? new JSONArray() : p.getJSONArray("roastType");
            String memo = text(p, "memo");
            if (types.isEmpty() && memo.trim().isEmpty()) return error(1, "请选择问题或填写描述");
            if (memo.length() > 1000) return error(2, "描述不能超过1000字");
            JSONObject row = with("iUserID", user.getString("iUserID"));
            row.put("sPhone", text(p, "sPhone"));
            row.put("scoreId", text(p, "scoreId"));
            row.put("memo", memo);
            row.put("roastType", types);
            row.put("imageUrl", p.getJSONArray("imageUrl") == null ? new JSONArray() : p.getJSONArray("imageUrl"));
            row.put("time", now());
            b.list("feedback").add(row);
            return ok(null);
        };
        b.on("setScoreRoastCenter", roast);
        b.on("setScoreRoast", roast);
        b.on("get_userOrderInfo_new", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray unfinished = new JSONArray(), finished = new JSONArray();
            for (Object o : owned(b, "orders", "iUserID", p)) {
                JSONObject order = (JSONObject) o;
                int status = FilmTypes.status(order);
                if (order.getIntValue("orderType") != 1) continue;
                if (status == FilmTypes.PENDING) unfinished.add(ticket(b, order, status));
                if (status == FilmTypes.PAID) finished.add(0, ticket(b, order, status));
            }
            JSONObject result = with("unfinishOrder", unfinished);
            result.put("finishOrder", finished);
            result.put("isShowBanner", finished.stream().anyMatch(o -> ((JSONObject) o).getBooleanValue("isShowButton")));
            return ok(result);
        });
        b.on("get_rechargelog", r -> {
            JSONObject p = param(r);
            return user(b, p) == null ? NO_USER : ok(with("rechargeLog", owned(b, "rechargeLogs", "iUserID", p)));
        });
        b.on("getCouponAllList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "coupons", "iUserID", p)) {
                JSONObject c = (JSONObject) o;
                if (c.getString("dUseTime") == null && !past(c.getString("dCouponEndTime"))) out.add(scoped(b, c));
            }
            return ok(out);
        });
        b.on("InvalidCouponAllList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "coupons", "iUserID", p)) {
                JSONObject c = (JSONObject) o, row = scoped(b, c);
                row.put("isUse", c.getString("dUseTime") != null ? 2 : 1);
                if (c.getString("dUseTime") != null || past(c.getString("dCouponEndTime"))) out.add(row);
            }
            return ok(out);
        });
        b.on("addCashToUser_new_v1", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            if (text(p, "sVoucherPassWord").isEmpty()) return error(4, "请输入券码");
            JSONObject bad = bind(b.find("coupons", "sVoucherPassWord", text(p, "sVoucherPassWord")), user, "优惠券");
            return bad != null ? bad : ok(null);
        });
        b.on("getCashCity", r -> {
            JSONObject c = coupon(b, param(r));
            if (c == null) return error(1, "优惠券不存在");
            JSONObject result = with("iVoucherID", c.getString("iVoucherID"));
            result.put("sCityList", with("data", cityGroups(b, ids(c, "cityIds"), "cityList")));
            return ok(result);
        });
        b.on("getCashCinema", r -> {
            JSONObject c = coupon(b, param(r));
            if (c == null) return error(1, "优惠券不存在");
            JSONObject result = with("iVoucherID", c.getString("iVoucherID"));
            result.put("sCinemaList", with("data", cinemaGroups(b, c, "sCityName", "cinemaList")));
            return ok(result);
        });
        b.on("getCashMovie", r -> {
            JSONObject c = coupon(b, param(r));
            if (c == null) return error(1, "优惠券不存在");
            JSONObject result = with("iVoucherID", c.getString("iVoucherID"));
            result.put("sMovieList", with("data", movies(b, ids(c, "movieIds"))));
            return ok(result);
        });
        b.on("get_userCarInfo_new", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "cards", "iUserID", p)) {
                JSONObject c = (JSONObject) o, row = scoped(b, c);
                row.put("is_expired", c.getIntValue("validcount") <= 0 ? 3 : past(c.getString("dEndTime")) ? 1 : 0);
                row.put("iUsedFlag", c.getIntValue("validcount") <= 0 ? 1 : 0);
                out.add(row);
            }
            return ok(with("UserCarInfo", out));
        });
        b.on("addCardToUser_new_v1", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject row = b.find("cards", "sCheckNo", text(p, "sCheckNo"));
            if (row != null && !row.getString("sPassWord").equals(text(p, "sPassWord"))) row = null;
            JSONObject bad = bind(row, user, "观影卡");
            return bad != null ? bad : ok(null);
        });
        b.on("getCardInfo", r -> {
            JSONObject c = card(b, param(r));
            return c == null ? error(1, "观影卡不存在") : ok(scoped(b, c));
        });
        b.on("getCardCity", r -> {
            JSONObject c = card(b, param(r));
            return c == null ? error(1, "观影卡不存在") : ok(cityGroups(b, ids(c, "cityIds"), "cityData"));
        });
        b.on("getCardCinema", r -> {
            JSONObject c = card(b, param(r));
            return c == null ? error(1, "观影卡不存在") : ok(cinemaGroups(b, c, "sCinemaName", "cinemaData"));
        });
    }
}
