// Stand-in backend: the activity tab, gift-ticket campaigns (sign-up, ticket grabbing, refunds,
// helper invites), e-ticket invites (erep), book-a-room (Ybc), group screenings (BookingMovie),
// the lottery (laohuji) with its prizes, and the check-in campaign; with the unpaid orders these
// flows make (a payment only counts when a test calls pay()).
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;
import static com.selroza.standin.FilmTypes.decimal;
import static com.selroza.standin.FilmTypes.digits;
import static com.selroza.standin.FilmTypes.money;
import static com.selroza.standin.FilmTypes.number;
import static com.selroza.standin.FilmTypes.text;
import static com.selroza.standin.MineTypes.NO_USER;
import static com.selroza.standin.MineTypes.allows;
import static com.selroza.standin.MineTypes.ids;
import static com.selroza.standin.MineTypes.now;
import static com.selroza.standin.MineTypes.orderNo;
import static com.selroza.standin.MineTypes.owned;
import static com.selroza.standin.MineTypes.activityPage;
import static com.selroza.standin.MineTypes.past;
import static com.selroza.standin.MineTypes.rows;
import static com.selroza.standin.MineTypes.uid;
import static com.selroza.standin.MineTypes.user;
import static com.selroza.standin.MineTypes.view;

public final class ActTypes {

    private ActTypes() {
    }

    // ---- unpaid orders of the activity flows ----

    static String minute() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static JSONObject payOrder(Backend b, String kind, JSONObject user, String total, String payType) {
        JSONObject o = with("outerOrderId", orderNo("A"));
        o.put("kind", kind);
        o.put("iUserID", user.getString("iUserID"));
        o.put("sPhone", user.getString("sPhone"));
        o.put("totalPrice", total);
        o.put("payType", payType);
        o.put("createTime", System.currentTimeMillis());
        o.put("dCreateTime", now());
        o.put("paid", false);
        b.list("payOrders").add(o);
        return o;
    }

    /** The request's order (outerOrderId) of the request's user. */
    static JSONObject payOrder(Backend b, JSONObject p) {
        JSONObject o = b.find("payOrders", "outerOrderId", text(p, "outerOrderId"));
        return o == null || !uid(p).isEmpty() && !uid(p).equals(o.getString("iUserID")) ? null : o;
    }

    static boolean paid(JSONObject o) {
        return o != null && o.getBooleanValue("paid");
    }

    /** An unpaid order that may still be paid (within the lock time, not closed). */
    static boolean open(JSONObject o) {
        return o != null && !paid(o) && !o.getBooleanValue("closed") && FilmTypes.countdown(o) > 0;
    }

    /**
     * Unlike a real WeChat Pay prepay reply, nonceStr and paySign are random hex rather than a
     * signature over the other fields, and the prepayId belongs to no order at WeChat, so these
     * fields cannot complete a real WeChat payment.
     */
    static JSONObject wx(Backend b, JSONObject o) {
        JSONObject wx = with("prepayId", "wx" + digits(20));
        wx.put("nonceStr", Long.toHexString(FilmTypes.RANDOM.nextLong()));
        wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("packageX", "Sign=WXPay");
        wx.put("signType", "MD5");
        wx.put("paySign", Long.toHexString(FilmTypes.RANDOM.nextLong()).toUpperCase());
        wx.put("partnerId", b.store.getString("wxPartnerId"));
        return wx;
    }

    /**
     * Alipay's app-payment order string carries app_id, method, a biz_content JSON, a date-time
     * timestamp and a sign over them; this one has only out_trade_no, total_amount, subject and a
     * millisecond count, unsigned, so the Alipay SDK cannot pay with it.
     */
    static String ali(JSONObject o, String subject) {
        return "out_trade_no=" + o.getString("outerOrderId") + "&total_amount=" + o.getString("totalPrice") + "&subject=" + subject
                + "&timestamp=" + System.currentTimeMillis();
    }

    /**
     * Marks an unpaid activity order paid (and gives what it bought). No request type does this:
     * only a test's own call (the payment hosts are not here).
     */
    public static boolean pay(Backend b, String outerOrderId) {
        JSONObject o = b.find("payOrders", "outerOrderId", outerOrderId);
        if (!open(o)) return false;
        o.put("paid", true);
        o.put("payTime", now());
        if ("laohuji".equals(o.getString("kind"))) {
            JSONObject act = b.find("laohujiActs", "aid", o.get("aid"));
            for (int i = 0; i < o.getIntValue("iSalesQuantity"); i++) {
                JSONObject card = with("sCheckNo", "LH" + digits(10));
                card.put("sPassWord", digits(6));
                card.put("iUserID", o.getString("iUserID"));
                card.put("sCouponName", act.getString("sCouponName"));
                card.put("sCouponTypeName", "观影卡");
                card.put("validcount", 1);
                card.put("maxPrice", 50);
                card.put("dBeginTime", MineTypes.today());
                card.put("dEndTime", act.getString("card_to"));
                card.put("exchange", "兑换1张2D/3D电影票");
                card.put("restrictions", act.getString("detail"));
                card.put("join_id", MineTypes.nextId(b, "cards", "join_id", 1));
                b.list("cards").add(card);
                o.put("sCheckNo", card.getString("sCheckNo"));
            }
            JSONObject draws = chances(b, o.getString("iUserID"), act);
            draws.put("times", draws.getIntValue("times") + act.getIntValue("card_times") * o.getIntValue("iSalesQuantity"));
            draws.put("type", "2");
        }
        Backend.log("activity order " + outerOrderId + " paid");
        return true;
    }

    // ---- gift-ticket campaigns (送票) ----

    static final int BEFORE = 0, OPEN = 1, CLOSED = 2, UNPAID = 3, REFUNDED = 4, WAIT = 5, GRAB = 6, GONE = 7, GOT = 8, SEEN = 9;
    /** Per state: the detail page's status and button, the older detail page's status, the user centre's status and text. */
    static final int[] DETAIL = {1, 7, 5, 8, 5, 9, 2, 3, 6, 6}, OLD = {1, 7, 5, 1, 5, 3, 4, 2, 6, 6}, CENTER = {0, 0, 0, 2, 5, 4, 4, 3, 1, 6};
    static final String[] BUTTON = {"报名未开始", "立即报名", "报名已结束", "支付确认中", "已退款", "等待抢票", "立即抢票", "票已抢光", "查看取票码", "查看取票码"};
    static final String[] MEMO = {"", "", "", "支付确认中", "已退款", "报名成功，等待抢票", "抢票进行中", "很遗憾，未抢到票", "已领票", "待发表影评"};

    static final String[] LEVELS = {"", "公测影评人", "金牌影评人"};

    /** The user's level from their row (1 公测影评人, 2 金牌影评人, as MineFragment names them); without one it is 1, as the screens assume. */
    static int level(JSONObject user) {
        return user == null || user.getIntValue("userLevel") == 0 ? 1 : user.getIntValue("userLevel");
    }

    static JSONObject campaign(Backend b, JSONObject p) {
        return b.find("sendTickets", "iMovieID", text(p, "iMovieID"));
    }

    /** The user's sign-up for the campaign; one whose payment timed out is dropped. */
    static JSONObject signUp(Backend b, JSONObject c, String userId) {
        for (Object o : b.list("spSignUps")) {
            JSONObject s = (JSONObject) o;
            if (!s.getString("iUserID").equals(userId) || s.getIntValue("campaign") != c.getIntValue("id")) continue;
            JSONObject order = b.find("payOrders", "outerOrderId", s.get("outerOrderId"));
            if (order != null && !paid(order) && !open(order)) {
                b.list("spSignUps").remove(s);
                return null;
            }
            return s;
        }
        return null;
    }

    static JSONObject lotOf(JSONObject c, String userId) {
        for (Object o : c.getJSONArray("lots")) if (userId.equals(((JSONObject) o).getString("iUserID"))) return (JSONObject) o;
        return null;
    }

    /** The unclaimed lots of sessions still to come in the city. */
    static JSONArray freeLots(Backend b, JSONObject c, int cityId) {
        JSONArray out = new JSONArray();
        for (Object o : c.getJSONArray("lots")) {
            JSONObject lot = (JSONObject) o, s = b.find("sessions", "roommovieID", lot.get("roommovieID"));
            if (lot.getString("iUserID") == null && s != null && FilmTypes.begin(s).isAfter(LocalDateTime.now()) && FilmTypes.inCity(b, s, cityId)) out.add(lot);
        }
        return out;
    }

    static int state(Backend b, JSONObject c, JSONObject s) {
        String now = minute();
        if (s == null) return now.compareTo(c.getString("dSUStartTime")) < 0 ? BEFORE : now.compareTo(c.getString("dSUEndTime")) <= 0 ? OPEN : CLOSED;
        JSONObject order = b.find("payOrders", "outerOrderId", s.get("outerOrderId"));
        if (order != null && !paid(order)) return UNPAID;
        if (order != null && order.getBooleanValue("refunded")) return REFUNDED;
        JSONObject lot = lotOf(c, s.getString("iUserID"));
        if (lot != null) return FilmTypes.begin(b.find("sessions", "roommovieID", lot.get("roommovieID"))).isAfter(LocalDateTime.now()) ? GOT : SEEN;
        if (now.compareTo(c.getString("dSPStartTime")) < 0) return WAIT;
        return now.compareTo(c.getString("dSPEndTime")) <= 0 && !freeLots(b, c, s.getIntValue("iCityID")).isEmpty() ? GRAB : GONE;
    }

    /** The campaign as the detail pages read it (HandSelTiketNewModel / HandSelTiketModel). */
    static JSONObject movieInfo(Backend b, JSONObject c, JSONObject s, JSONObject user, boolean old) {
        int st = state(b, c, s);
        JSONObject info = view(c, "lots", "cityIds", "timeData", "shareCode");
        info.put("status", old ? OLD[st] : DETAIL[st]);
        info.put("bottomButton", BUTTON[st]);
        JSONObject order = s == null ? null : b.find("payOrders", "outerOrderId", s.get("outerOrderId"));
        info.put("ticketsNull", st == GONE && paid(order) ? 0 : 1);
        info.put("isSignUp", s == null ? 0 : 1);
        info.put("isCheckNum", st == GRAB);
        info.put("num", s == null ? 0 : freeLots(b, c, s.getIntValue("iCityID")).stream().mapToInt(l -> ((JSONObject) l).getIntValue("seat")).sum());
        JSONObject start = with("timeData", c.getJSONArray("timeData"));
        start.put("userLevelName", LEVELS[level(user)]);
        info.put("startTicketTime", start);
        JSONObject result = with("movieInfo", info);
        result.put("userLevel", level(user));
        return result;
    }

    static JSONObject applyInfo(JSONObject c, JSONObject s, JSONObject user) {
        JSONObject a = view(s, "campaign");
        a.put("sName", user.getString("sNick"));
        a.put("status", "1");
        a.put("sMovieName", c.getString("sMovieName"));
        a.put("payPrice", c.getIntValue("payType") == 2 ? decimal(c.getString("payPrice")) : 0);
        return a;
    }

    /** A sign-up for the campaign; a paid campaign also gets an unpaid order (payAccount 1 WeChat, 2 Alipay). */
    static JSONObject signUp(Backend b, JSONObject p, JSONObject c, JSONObject user, int payAccount) {
        JSONObject city = b.find("cities", "iCityID", text(p, "iCityID"));
        if (city == null || !allows(ids(c, "cityIds"), city.get("iCityID"))) return error(3, "请选择活动开放的城市");
        if (c.getIntValue("payType") == 2 && payAccount != 1 && payAccount != 2) return error(4, "请选择支付方式");
        JSONObject s = with("iApplyID", MineTypes.nextId(b, "spSignUps", "iApplyID", 1));
        s.put("campaign", c.getIntValue("id"));
        s.put("iUserID", user.getString("iUserID"));
        s.put("sPhone", user.getString("sPhone"));
        s.put("iMovieID", c.getIntValue("iMovieID"));
        s.put("iCityID", city.getIntValue("iCityID"));
        s.put("sCityName", city.getString("sCityName"));
        s.put("dCreatTime", now());
        JSONObject result = with("payType", payAccount);
        result.put("userLevel", level(user));
        if (c.getIntValue("payType") == 2) {
            JSONObject order = payOrder(b, "sendTicket", user, c.getString("payPrice"), payAccount == 1 ? "weixinPay" : "ailyPay");
            order.put("payAccount", payAccount);
            s.put("outerOrderId", order.getString("outerOrderId"));
            if (payAccount == 1) result.put("wxPayData", wx(b, order));
            else result.put("aliPayData", ali(order, c.getString("sActName")));
        }
        b.list("spSignUps").add(s);
        result.put("applyInfo", applyInfo(c, s, user));
        return ok(result);
    }

    /** The cinemas of the user's city with the sessions and unclaimed lots (ReceiveTicketCinemaListModel). */
    static JSONObject lotsView(Backend b, JSONObject c, JSONObject s) {
        Map<String, JSONObject> cinemas = new LinkedHashMap<>();
        for (Object o : freeLots(b, c, s.getIntValue("iCityID"))) {
            JSONObject lot = (JSONObject) o, session = b.find("sessions", "roommovieID", lot.get("roommovieID"));
            JSONObject cinema = b.find("cinemas", "iCinemaID", session.get("iCinemaID"));
            JSONObject row = cinemas.computeIfAbsent(cinema.getString("iCinemaID"), k -> {
                JSONObject v = with("iCinemaID", cinema.getIntValue("iCinemaID"));
                v.put("sCinemaName", cinema.getString("sCinemaName"));
                v.put("sCinemaAddr", cinema.getString("sAddress"));
                v.put("iCityID", cinema.getIntValue("iCityID"));
                v.put("sCityName", s.getString("sCityName"));
                v.put("bIsFeature_new", cinema.getBooleanValue("isRefund") ? new JSONArray(Collections.singletonList("可退票")) : new JSONArray());
                v.put("roommovie", new JSONArray());
                return v;
            });
            JSONObject seat = with("seat", lot.getIntValue("seat"));
            seat.put("order_no", lot.getString("order_no"));
            JSONArray shows = row.getJSONArray("roommovie");
            JSONObject show = null;
            for (Object x : shows) if (((JSONObject) x).getString("dPlayTime").equals(FilmTypes.when(session).trim())) show = (JSONObject) x;
            if (show == null) {
                shows.add(show = with("dPlayTime", FilmTypes.when(session).trim()));
                show.put("seatInfo", new JSONArray());
            }
            show.getJSONArray("seatInfo").add(seat);
        }
        JSONObject result = with("iCityID", s.getIntValue("iCityID"));
        result.put("sCityName", s.getString("sCityName"));
        result.put("canChangeCity", 0);
        result.put("userLevel", level(b.find("users", "iUserID", s.get("iUserID"))));
        result.put("viewsInfo", new JSONArray(new ArrayList<>(cinemas.values())));
        return result;
    }

    /** The row of the user centre's gift-ticket tab for one sign-up. */
    static JSONObject centerRow(Backend b, JSONObject c, JSONObject s) {
        int st = state(b, c, s), status = CENTER[st];
        JSONObject order = b.find("payOrders", "outerOrderId", s.get("outerOrderId")), lot = lotOf(c, s.getString("iUserID"));
        boolean reviewed = b.list("reviews").stream().anyMatch(o -> ((JSONObject) o).getString("iUserID").equals(s.getString("iUserID"))
                && ((JSONObject) o).getIntValue("iMovieID") == c.getIntValue("iMovieID"));
        if (st == SEEN && reviewed) status = 10;
        JSONObject row = new JSONObject();
        for (String k : new String[]{"sImageUrl", "sActName", "iMovieID", "payType", "payPrice", "dSPCommentEndTime"}) row.put(k, c.get(k));
        row.put("commentEndTime", "影评截止：" + c.getString("dSPCommentEndTime"));
        row.put("status", status);
        row.put("memoTitle", status == 10 ? "已完成" : MEMO[st]);
        row.put("sCityName", s.getString("sCityName"));
        row.put("joinTime", s.getString("dCreatTime"));
        row.put("userLevel", level(b.find("users", "iUserID", s.get("iUserID"))));
        row.put("isButton", status == 1 || status == 2 || status == 4 || status == 6);
        row.put("buttonText", status == 1 ? "查看取票码" : status == 2 ? "去支付" : status == 4 ? "查看活动" : status == 6 ? "发表影评" : MEMO[st]);
        row.put("buttonRefund", st == WAIT || st == GRAB || st == GONE ? paid(order) ? "申请退款" : "" : "");
        row.put("refundStatus", st == REFUNDED ? 2 : 0);
        row.put("loadingTime", order != null && !paid(order) ? FilmTypes.countdown(order) : 0);
        row.put("failedOrderMemo", "");
        if (lot != null) {
            JSONObject session = b.find("sessions", "roommovieID", lot.get("roommovieID"));
            row.put("dPlayTime", FilmTypes.when(session).trim());
            row.put("sCinemaName", b.find("cinemas", "iCinemaID", session.get("iCinemaID")).getString("sCinemaName"));
            row.put("sRoomName", session.getString("sRoomName"));
            row.put("seatCount", lot.getIntValue("seat") + "张");
        }
        return row;
    }

    // ---- helper invites (助力) ----

    static JSONObject helpByCode(Backend b, String share) {
        String code = share.contains("$") ? share.split("\\$")[1] : share;
        return b.find("helps", "share", code);
    }

    static int helpSeconds(JSONObject h) {
        return (int) Math.max(0, h.getLongValue("endTime") - System.currentTimeMillis()) / 1000;
    }

    /** A help request as the share lists show it. */
    static JSONObject helpView(Backend b, JSONObject h, JSONObject conf, String viewer) {
        JSONObject c = b.find("sendTickets", "iMovieID", conf.get("iMovieID"));
        JSONArray helpers = h == null ? new JSONArray() : h.getJSONArray("helpers");
        JSONObject row = new JSONObject();
        for (String k : new String[]{"sImageUrl", "sActName", "iMovieID", "sDescription", "sRule", "dSUEndTime"}) row.put(k, c.get(k));
        row.put("iBHelpID", conf.getIntValue("iBHelpID"));
        row.put("number", conf.getIntValue("number"));
        row.put("haveNumber", helpers.size());
        row.put("dSUTotalCount", conf.getIntValue("number"));
        row.put("surplusNumber", Math.max(0, conf.getIntValue("number") - helpers.size()));
        row.put("dStopTime", h == null ? conf.getIntValue("hours") * 3600 : helpSeconds(h));
        row.put("dStopTimeSecond", row.get("dStopTime"));
        row.put("status", h == null ? 1 : helpers.size() >= conf.getIntValue("number") ? 3 : helpSeconds(h) == 0 ? 2 : 1);
        row.put("isHelpRecordStatus", h != null && helpers.stream().anyMatch(u -> ((JSONObject) u).getString("iUserID").equals(viewer)) ? 1 : 0);
        if (h != null) {
            row.put("share", h.getString("share"));
            JSONObject info = view(h, "helpers", "endTime");
            info.put("userinfo", helpers);
            info.put("number", conf.getIntValue("number"));
            info.put("surplusNumber", row.get("surplusNumber"));
            info.put("sHelpTitle", conf.getString("sHelpTitle"));
            info.put("sActName", c.getString("sActName"));
            row.put("sHelpInfo", info);
        }
        return row;
    }

    static JSONObject sharelist(Object row) {
        JSONArray list = new JSONArray();
        if (row != null) list.add(row);
        return with("sharelist", list);
    }

    static void registerSendTickets(Backend b) {
        b.on("getActivityManageAlert", r -> ok(b.store.getString("activityManageAlert")));
        b.on("getActivityList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : b.list("sendTickets")) {
                JSONObject c = (JSONObject) o, row = new JSONObject();
                int st = state(b, c, null);
                row.put("ID", c.getIntValue("id"));
                row.put("iMovieID", c.getIntValue("iMovieID"));
                row.put("sActivityName", c.getString("sActName"));
                row.put("sActivityImg", c.getString("sImageUrl"));
                row.put("eActivityTypeNum", 1);
                row.put("eActivityType", "送票");
                row.put("payType", c.getIntValue("payType"));
                row.put("count", rows(b, "spSignUps", s -> s.getIntValue("campaign") == c.getIntValue("id")).size());
                row.put("statusName", st == OPEN ? "报名中" : st == BEFORE ? "未开始" : minute().compareTo(c.getString("dSPEndTime")) <= 0 ? "抢票中" : "已结束");
                row.put("eActivityStatus", row.getString("statusName").contains("结束") ? 2 : 1);
                out.add(row);
            }
            for (Object o : b.list("viewGroups")) {
                JSONObject g = (JSONObject) o, row = new JSONObject();
                row.put("ID", g.getIntValue("iWatchingID"));
                row.put("dActivityId", g.getIntValue("iWatchingID"));
                row.put("sActivityName", g.getString("sWatchingName"));
                row.put("sActivityImg", g.getString("sDetailsHeadimg"));
                row.put("eActivityTypeNum", 2);
                row.put("eActivityType", "观影团");
                row.put("payType", 1);
                row.put("count", rows(b, "viewGroupEntries", e -> e.getIntValue("WatchingID") == g.getIntValue("iWatchingID")).size());
                boolean over = minute().compareTo(g.getString("dRegistrationEndTime")) > 0;
                row.put("statusName", over ? "已结束" : "报名中");
                row.put("eActivityStatus", over ? 2 : 1);
                out.add(row);
            }
            return ok(activityPage(out, param(r)));
        });
        Backend.Handler detail = r -> {
            JSONObject p = param(r), c = campaign(b, p);
            if (c == null) return error(1, "活动不存在");
            JSONObject user = user(b, p);
            return ok(movieInfo(b, c, user == null ? null : signUp(b, c, user.getString("iUserID")), user, !"getSpMovieInfoV2".equals(r.getString("type"))));
        };
        b.on("getSpMovieInfoV2", detail);
        b.on("getSpMovieInfo", detail);
        b.on("querySpmovieInfo", detail);
        b.on("queryProvinceCityV2", r -> {
            JSONObject p = param(r), c = campaign(b, p);
            if (c == null || state(b, c, null) != OPEN) return error(-1, "当前暂无可报名的城市");
            Map<String, JSONArray> groups = new TreeMap<>();
            for (Object o : b.list("cities")) {
                JSONObject city = (JSONObject) o;
                if (allows(ids(c, "cityIds"), city.get("iCityID"))) groups.computeIfAbsent(city.getString("pinyin").substring(0, 1).toUpperCase(), k -> new JSONArray()).add(LoginTypes.city(city));
            }
            JSONArray list = new JSONArray();
            groups.forEach((letter, cities) -> {
                JSONObject g = with("letter", letter);
                g.put("data", cities);
                list.add(g);
            });
            return ok(with("cityList", list));
        });
        b.on("queryProvinceCity", r -> {
            JSONArray out = new JSONArray();
            for (Object o : b.list("provinces")) {
                JSONObject pro = (JSONObject) o, row = with("iProID", pro.getIntValue("iProID"));
                row.put("sProName", pro.getString("sProName"));
                JSONArray cities = new JSONArray();
                for (Object x : pro.getJSONArray("city")) cities.add(view((JSONObject) x, "area"));
                row.put("city", cities);
                out.add(row);
            }
            return ok(with("city", out));
        });
        b.on("setUserSignUp", r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (c == null) return error(1, "活动不存在");
            JSONObject s = signUp(b, c, user.getString("iUserID"));
            if (s != null) return state(b, c, s) == UNPAID ? error(-3, "您有待确认的支付") : error(2, "您已报名");
            if (state(b, c, null) != OPEN) return error(1, "当前不在报名时间");
            return signUp(b, p, c, user, number(p, "payAccount"));
        });
        b.on("rightSignUp", r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (c == null || state(b, c, null) != OPEN) return error(1, "当前不在报名时间");
            if (signUp(b, c, user.getString("iUserID")) != null) return error(2, "您已报名");
            JSONObject ticket = b.find("welfareTickets", "id", text(p, "iSignUpTicketId"));
            if (ticket == null || !ticket.getString("iUserID").equals(user.getString("iUserID")) || ticket.getIntValue("isUse") != 0) return error(5, "报名券不可用");
            JSONObject reply = signUp(b, p, c, user, 0);
            if (reply.getIntValue("nErrCode") == 0) ticket.put("isUse", 1);
            return reply;
        });
        b.on("payAccountConfirmation", r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject s = c == null ? null : signUp(b, c, user.getString("iUserID"));
            JSONObject order = s == null ? null : b.find("payOrders", "outerOrderId", s.get("outerOrderId"));
            if (order == null) return error(-3, "没有待支付的报名");
            if (paid(order)) return error(-2, "支付已完成");
            JSONObject info = new JSONObject();
            for (String k : new String[]{"sActName", "sMovieName", "iMovieID", "payPrice"}) info.put(k, c.getString(k));
            for (String k : new String[]{"outerOrderId", "dCreateTime", "payAccount"}) info.put(k, order.getString(k));
            info.put("sCityName", s.getString("sCityName"));
            info.put("iUserID", user.getIntValue("iUserID"));
            info.put("payTypeName", order.getIntValue("payAccount") == 1 ? "微信支付" : "支付宝支付");
            JSONObject result = with("spInfoData", info);
            result.put("isAlertButton", true);
            result.put("userLevel", level(user));
            result.put("loadingTime", FilmTypes.countdown(order));
            result.put("alertTime", 10);
            return ok(result);
        });
        b.on("getSpOrderInfo", r -> paid(payOrder(b, param(r))) ? ok(null) : error(1, "支付确认中"));
        b.on("setClickPayButton", r -> {
            JSONObject order = payOrder(b, param(r));
            if (order == null) return error(1, "订单不存在");
            order.put("payClicks", order.getIntValue("payClicks") + 1);
            return ok(null);
        });
        b.on("getPayAccountInfo", r -> {
            JSONObject p = param(r), order = payOrder(b, p);
            if (order == null || paid(order)) return error(1, order == null ? "订单不存在" : "订单已支付");
            if (!open(order)) return error(-2, "订单已超时关闭");
            int account = number(p, "payAccount");
            JSONObject result = with("payType", account);
            if (account == 1) result.put("wxPayData", wx(b, order));
            else result.put("aliPayData", ali(order, "送票活动报名"));
            result.put("userLevel", level(user(b, p)));
            return ok(result);
        });
        Backend.Handler cinemas = r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject s = c == null ? null : signUp(b, c, user.getString("iUserID"));
            int st = s == null ? -1 : state(b, c, s);
            if (st == GONE) return error(-3, "票已抢光");
            return st == GRAB ? ok(lotsView(b, c, s)) : error(1, s == null ? "您还未报名" : "当前不能领票");
        };
        b.on("getCinemaTicket", cinemas);
        b.on("querySpTicketInfo", cinemas);
        Backend.Handler claim = r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject s = c == null ? null : signUp(b, c, user.getString("iUserID"));
            if (s == null || state(b, c, s) != GRAB) return error(1, "当前不能领票");
            JSONObject lot = null;
            for (Object o : freeLots(b, c, s.getIntValue("iCityID"))) if (((JSONObject) o).getString("order_no").equals(text(p, "order_no"))) lot = (JSONObject) o;
            if (lot == null) return error(2, "该场次的票已被领完，请重新选择");
            lot.put("iUserID", user.getString("iUserID"));
            lot.put("pickupCode", digits(8));
            lot.put("verifyCode", digits(6));
            Backend.log("gift ticket " + lot.getString("order_no") + " to " + user.getString("iUserID") + ", pickup code " + lot.getString("pickupCode"));
            JSONObject result = with("iUserID", user.getIntValue("iUserID"));
            result.put("iMovieID", c.getIntValue("iMovieID"));
            result.put("iCinemaID", b.find("sessions", "roommovieID", lot.get("roommovieID")).getIntValue("iCinemaID"));
            return ok(result);
        };
        b.on("getSpInfo", claim);
        b.on("rightGetTickInfo", claim);
        b.on("queryTicketSuccess", r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject lot = c == null ? null : lotOf(c, user.getString("iUserID"));
            if (lot == null) return error(1, "暂无领票记录");
            JSONObject s = b.find("sessions", "roommovieID", lot.get("roommovieID")), cinema = b.find("cinemas", "iCinemaID", s.get("iCinemaID"));
            JSONObject film = b.find("films", "iMovieID", c.get("iMovieID")), city = b.find("cities", "iCityID", cinema.get("iCityID"));
            JSONObject rec = new JSONObject();
            for (String k : new String[]{"iCinemaID", "sCinemaName", "sAddress", "iCityID", "longitude", "latitude"}) rec.put(k, cinema.get(k));
            rec.put("sCityName", city.getString("sCityName"));
            rec.put("iRoomMovieID", s.getString("roommovieID"));
            rec.put("sRoomName", s.getString("sRoomName"));
            rec.put("sLanguage", s.getString("sLanguage") == null ? "国语" : s.getString("sLanguage"));
            rec.put("sDimensional", s.getString("sDimensional") == null ? "2D" : s.getString("sDimensional"));
            rec.put("dPlayTime", s.getString("dBeginTime"));
            rec.put("dPlayTimeMD", s.getString("dBeginTime").substring(5, 10));
            rec.put("dPlayTimeHI", s.getString("dBeginTime").substring(11));
            rec.put("sMovieName", film.getString("sMovieName"));
            rec.put("sImageUrl", film.getString("sImageUrl"));
            rec.put("iOwnSeats", lot.getIntValue("seat"));
            rec.put("seatInfo", String.join(",", lot.getJSONArray("seats").toJavaList(String.class)));
            rec.put("sPhone", user.getString("sPhone"));
            rec.put("sName", user.getString("sNick"));
            rec.put("iUserID", user.getIntValue("iUserID"));
            rec.put("status", 1);
            JSONObject codes = with("arrCode0", lot.getString("pickupCode"));
            codes.put("arrCode1", lot.getString("verifyCode"));
            JSONObject valid = with("type", "1");
            valid.put("validCode", codes);
            rec.put("sInterfaceValidCode", valid);
            rec.put("qrTicketCode", FilmTypes.qr(lot.getString("order_no") + "|" + lot.getString("pickupCode")));
            return ok(with("recordInfo", rec));
        });
        b.on("cancelPath", r -> {
            JSONObject p = param(r);
            JSONObject path = b.find("cancelPaths", "status", text(p, "status"));
            return path == null ? error(1, "暂无提示") : ok(view(path, "status"));
        });
        b.on("spApplyForRefund", r -> {
            JSONObject p = param(r), c = campaign(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject s = c == null ? null : signUp(b, c, user.getString("iUserID"));
            int st = s == null ? -1 : state(b, c, s);
            JSONObject order = s == null ? null : b.find("payOrders", "outerOrderId", s.get("outerOrderId"));
            if (!paid(order) || (st != WAIT && st != GRAB && st != GONE)) return error(1, "当前状态不可退款");
            order.put("refunded", true);
            order.put("refundTime", now());
            Backend.log("gift-ticket fee " + order.getString("outerOrderId") + " refunded");
            return ok(view(b.find("cancelPaths", "status", "refund"), "status"));
        });
        Backend.Handler center = r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "spSignUps", "iUserID", p)) {
                JSONObject s = (JSONObject) o, c = b.find("sendTickets", "id", s.get("campaign"));
                if (signUp(b, c, s.getString("iUserID")) != null) out.add(0, centerRow(b, c, s));
            }
            return ok(with("userCenterInfo", out));
        };
        b.on("queryUserCenterV2", center);
        b.on("queryUserCenter", center);
        b.on("getMovieTypeImage", r -> {
            JSONObject user = user(b, param(r));
            String chosen = user == null || user.getString("sMovieType") == null ? "" : user.getString("sMovieType");
            JSONArray types = new JSONArray();
            for (Object o : b.list("movieTypes")) {
                JSONObject t = (JSONObject) ((JSONObject) o).clone();
                t.put("select", !chosen.isEmpty() && Arrays.asList(chosen.split(",")).contains(t.getString("name")));
                types.add(t);
            }
            JSONObject result = with("isChoose", !chosen.isEmpty());
            result.put("movieData", types);
            return ok(result);
        });
        b.on("setUserMovieTypeImage", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONArray data = p.getJSONArray("movieData") == null ? new JSONArray() : p.getJSONArray("movieData");
            if (number(p, "iUserSex") != 1 && number(p, "iUserSex") != 2) return error(1, "请选择性别");
            if (data.isEmpty() || data.size() > 3) return error(2, "请选择1-3个喜欢的类型");
            StringBuilder names = new StringBuilder();
            for (Object o : data) {
                String name = text((JSONObject) o, "name");
                if (b.find("movieTypes", "name", name) == null) return error(3, "类型不存在");
                names.append(names.length() == 0 ? "" : ",").append(name);
            }
            user.put("iUserSex", text(p, "iUserSex"));
            user.put("sMovieType", names.toString());
            return ok(null);
        });
        b.on("queryMovieInfo", r -> {
            JSONObject c = b.find("sendTickets", "shareCode", text(param(r), "share"));
            if (c == null) return error(1, "邀请码无效");
            JSONObject result = with("iMovieID", c.getIntValue("iMovieID"));
            result.put("name", c.getString("sActName"));
            return ok(result);
        });
        b.on("queryWelfareSignupTicket", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray tickets = rows(b, "welfareTickets", t -> t.getString("iUserID").equals(uid(p)) && t.getString("iMovieID").equals(text(p, "iMovieID")) && t.getIntValue("isUse") == 0);
            JSONArray confs = new JSONArray();
            for (Object o : rows(b, "helpConfs", h -> h.getString("iMovieID").equals(text(p, "iMovieID")))) {
                JSONObject conf = (JSONObject) o, row = with("iBHelpID", conf.getIntValue("iBHelpID"));
                JSONObject mine = rows(b, "helps", h -> h.getString("iUserID").equals(uid(p)) && h.getIntValue("iBHelpID") == conf.getIntValue("iBHelpID"))
                        .stream().map(x -> (JSONObject) x).findFirst().orElse(null);
                row.put("iEHelpID", mine == null ? 0 : mine.getIntValue("id"));
                row.put("isHaveHelpFlag", 2);
                confs.add(row);
            }
            if (confs.isEmpty()) confs.add(JSONObject.parseObject("{\"iBHelpID\":0,\"iEHelpID\":0,\"isHaveHelpFlag\":0}"));
            JSONObject result = with("ticket", tickets);
            result.put("arrEHelpConfByUserID", confs);
            result.put("sharelist", new JSONArray());
            return ok(result);
        });
        b.on("queryUserHaveHelpInfo", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONObject conf = b.find("helpConfs", "iBHelpID", text(p, "iBHelpID"));
            if (conf == null) conf = b.find("helpConfs", "iMovieID", text(p, "iMovieID"));
            if (conf == null) return error(1, "暂无助力活动");
            JSONObject c = conf;
            JSONObject h = rows(b, "helps", x -> x.getString("iUserID").equals(uid(p)) && x.getIntValue("iBHelpID") == c.getIntValue("iBHelpID"))
                    .stream().map(x -> (JSONObject) x).findFirst().orElse(null);
            return ok(sharelist(helpView(b, h, conf, uid(p))));
        });
        b.on("launchUserHelp", r -> {
            JSONObject p = param(r), user = user(b, p);
            if (user == null) return NO_USER;
            JSONObject conf = b.find("helpConfs", "iBHelpID", text(p, "iBHelpID"));
            if (conf == null) return error(1, "助力活动不存在");
            JSONObject h = rows(b, "helps", x -> x.getString("iUserID").equals(uid(p)) && x.getIntValue("iBHelpID") == conf.getIntValue("iBHelpID"))
                    .stream().map(x -> (JSONObject) x).findFirst().orElse(null);
            if (h != null && helpSeconds(h) == 0) return error(2, "助力已过期");
            if (h == null) {
                h = with("id", MineTypes.nextId(b, "helps", "id", 1));
                h.put("iBHelpID", conf.getIntValue("iBHelpID"));
                h.put("iUserID", user.getString("iUserID"));
                h.put("sPhone", user.getString("sPhone"));
                h.put("iMovieID", conf.getIntValue("iMovieID"));
                h.put("share", "H" + digits(8));
                h.put("dCreateTime", now());
                h.put("endTime", System.currentTimeMillis() + conf.getLongValue("hours") * 3600_000);
                h.put("helpers", new JSONArray());
                b.list("helps").add(h);
            }
            JSONObject c = b.find("sendTickets", "iMovieID", conf.get("iMovieID"));
            return ok(sharelist(with("share", "快来帮我助力领取《" + c.getString("sMovieName") + "》观影报名券$" + h.getString("share") + "$复制这段话打开App")));
        });
        b.on("queryUserHelpInfo", r -> {
            JSONObject p = param(r), h = helpByCode(b, text(p, "share"));
            if (h == null) return error(1, "助力码无效");
            return ok(sharelist(helpView(b, h, b.find("helpConfs", "iBHelpID", h.get("iBHelpID")), uid(p))));
        });
        b.on("gaveUserHelp", r -> {
            JSONObject p = param(r), user = user(b, p), h = helpByCode(b, text(p, "share"));
            if (user == null) return NO_USER;
            if (h == null) return error(1, "助力码无效");
            JSONObject conf = b.find("helpConfs", "iBHelpID", h.get("iBHelpID"));
            JSONArray helpers = h.getJSONArray("helpers");
            if (h.getString("iUserID").equals(user.getString("iUserID"))) return error(2, "不能为自己助力");
            if (helpers.stream().anyMatch(u -> ((JSONObject) u).getString("iUserID").equals(user.getString("iUserID")))) return error(3, "您已助力过");
            if (helpSeconds(h) == 0 || helpers.size() >= conf.getIntValue("number")) return error(4, "该助力已结束");
            JSONObject helper = with("iUserID", user.getString("iUserID"));
            helper.put("sNick", user.getString("sNick"));
            helper.put("wxImage", user.getString("wxImage") == null ? "" : user.getString("wxImage"));
            helpers.add(helper);
            if (helpers.size() == conf.getIntValue("number")) {
                JSONObject ticket = with("id", MineTypes.nextId(b, "welfareTickets", "id", 1));
                ticket.put("iUserID", h.getString("iUserID"));
                ticket.put("iMovieID", h.getString("iMovieID"));
                ticket.put("type", 1);
                ticket.put("isUse", 0);
                ticket.put("dStartTime", MineTypes.today());
                ticket.put("dEndTime", b.find("sendTickets", "iMovieID", h.get("iMovieID")).getString("dSUEndTime"));
                ticket.put("sRule", "助力获得的报名券");
                ticket.put("source", "好友助力");
                b.list("welfareTickets").add(ticket);
            }
            return ok(sharelist(helpView(b, h, conf, user.getString("iUserID"))));
        });
        b.on("getUserHelpInfo", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "helps", "iUserID", p)) {
                JSONObject h = (JSONObject) o, conf = b.find("helpConfs", "iBHelpID", h.get("iBHelpID"));
                JSONObject c = b.find("sendTickets", "iMovieID", h.get("iMovieID"));
                JSONObject v = helpView(b, h, conf, uid(p)), row = view(v, "sHelpInfo");
                row.put("id", h.getIntValue("id"));
                row.put("sHelpTitle", conf.getString("sHelpTitle"));
                row.put("sHelpInfo", v.get("sHelpInfo"));
                row.put("dCreateTime", h.getString("dCreateTime"));
                row.put("spHelpStatus", v.getIntValue("status") == 3 ? "助力成功" : v.getIntValue("status") == 2 ? "已过期" : "助力中");
                row.put("spMovieData", view(c, "lots", "cityIds", "timeData", "shareCode", "movieRule", "payRule", "lookData"));
                out.add(row);
            }
            return ok(out);
        });
    }

    // ---- e-ticket invites (e人e票 / erep) ----

    static JSONObject erep(Backend b, JSONObject p) {
        return b.find("ereps", "iHuoDongID", text(p, "iHuoDongID"));
    }

    /** 1 running, 2 not started, 3 ended. */
    static int erepStatus(JSONObject e) {
        return minute().compareTo(e.getString("dHuoDongBeginDate")) < 0 ? 2 : minute().compareTo(e.getString("dHuoDongEndDate")) <= 0 ? 1 : 3;
    }

    /** The user's row in the campaign (invite code, bound voucher, invitees), made on first use. */
    static JSONObject erepUser(Backend b, JSONObject e, JSONObject user) {
        for (Object o : b.list("erepUsers")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("iUserID").equals(user.getString("iUserID")) && u.getString("iHuoDongID").equals(e.getString("iHuoDongID"))) return u;
        }
        JSONObject u = with("iUserID", user.getString("iUserID"));
        u.put("iHuoDongID", e.getString("iHuoDongID"));
        u.put("inviteCode", "Y" + user.getString("iUserID"));
        u.put("invitees", new JSONArray());
        b.list("erepUsers").add(u);
        return u;
    }

    /** A new coupon for the user from a template (a row of the campaign's data). */
    static JSONObject giveCoupon(Backend b, JSONObject template, String userId) {
        JSONObject c = (JSONObject) template.clone();
        c.put("iVoucherID", MineTypes.nextId(b, "coupons", "iVoucherID", 1));
        c.put("iUserID", userId);
        b.list("coupons").add(c);
        return c;
    }

    /** The user the bind requests act for: the phone's account, made (or checked) by SMS code when one is sent. */
    static Object erepAccount(Backend b, JSONObject p) {
        String phone = text(p, "sPhone"), code = text(p, "Msgcode");
        if (!LoginTypes.phoneOk(phone)) return error(1, "请输入正确手机号");
        JSONObject user = b.find("users", "sPhone", phone);
        if (code.isEmpty()) return user == null ? NO_USER : user;
        if (!LoginTypes.checkCode(b, phone, code)) return error(2, "验证码错误或已过期");
        return user != null ? user : LoginTypes.signUp(b, phone);
    }

    static JSONObject tc(JSONObject e, String title, JSONObject coupon, int status, String button) {
        JSONObject tc = with("title", title);
        tc.put("titleNote", e.getString("title"));
        tc.put("couponTitle", coupon == null ? "" : coupon.getString("sCouponName"));
        tc.put("couponTitleNote", coupon == null ? "" : coupon.getString("sRule"));
        if (coupon != null) {
            JSONObject c = with("sVoucherName", coupon.getString("sCouponName"));
            c.put("mVoucherMoney", coupon.getIntValue("mCouponMoney"));
            c.put("restrictions", coupon.getString("sRule"));
            c.put("dEndtime", coupon.getString("dCouponEndTime"));
            c.put("dBeginTime", MineTypes.today());
            c.put("dCreateTime", now());
            c.put("iMovieID", ids(coupon, "movieIds").isEmpty() ? 0 : ids(coupon, "movieIds").getIntValue(0));
            tc.put("coupon", c);
        }
        tc.put("couponNote", "");
        tc.put("status", status);
        tc.put("button", button);
        tc.put("buttonNote", "");
        tc.put("headImage", e.getString("sImageUrl"));
        return tc;
    }

    /** The inviter's progress: 1 nothing yet, 2 voucher bound, 8 inviting, 3 reward won, 5 time out. */
    static JSONObject inviteView(Backend b, JSONObject e, JSONObject u) {
        JSONArray invitees = u.getJSONArray("invitees");
        long left = u.containsKey("startTime") ? Math.max(0, u.getLongValue("startTime") + e.getLongValue("inviteHours") * 3600_000 - System.currentTimeMillis()) / 1000 : e.getLongValue("inviteHours") * 3600;
        int status = invitees.size() >= e.getIntValue("inviteNeed") ? 3 : u.containsKey("startTime") && left == 0 ? 5 : !invitees.isEmpty() ? 8 : u.containsKey("voucher") ? 2 : 1;
        JSONObject r = with("status", status);
        r.put("title", e.getString("title"));
        r.put("isHuoDongStop", erepStatus(e) == 3);
        r.put("isStop", status == 3 || status == 5);
        r.put("lastTime", left);
        r.put("money", e.getJSONObject("rewardCoupon").getIntValue("mCouponMoney"));
        r.put("headimage", e.getString("sImageUrl"));
        r.put("ishavelist", !invitees.isEmpty());
        r.put("ishavepage", true);
        r.put("list", invitees);
        JSONObject voucher = with("status", u.containsKey("voucher") ? 1 : 0);
        voucher.put("statusName", u.containsKey("voucher") ? "已绑定" : "未绑定");
        r.put("voucher", voucher);
        r.put("tcResult", tc(e, status == 3 ? "邀请成功" : "邀请已结束", status == 3 ? e.getJSONObject("rewardCoupon") : null, status == 3 ? 13 : 11, status == 3 ? "去看影片" : "回到首页"));
        return r;
    }

    static void registerErep(Backend b) {
        b.on("getGZHd", r -> {
            JSONObject e = erep(b, param(r));
            if (e == null) return error(1, "活动不存在");
            JSONObject result = view(e, "vouchers", "rewardCoupon", "inviteeCoupon", "inviteNeed", "inviteHours", "title");
            result.put("iHuodongStatus", erepStatus(e));
            return ok(result);
        });
        b.on("sendGzPicCode", r -> {
            JSONObject pic = with("id", "P" + digits(8));
            pic.put("answer", digits(4));
            pic.put("dCreateTime", now());
            b.list("picCodes").add(pic);
            Backend.log("picture code " + pic.getString("id") + ": " + pic.getString("answer"));
            JSONObject result = view(pic, "answer");
            result.put("picUrl", png(pic.getString("answer")));
            return ok(result);
        });
        b.on("sendGzHdMsg", r -> {
            JSONObject p = param(r), pic = b.find("picCodes", "id", text(p, "picId"));
            if (pic == null || !pic.getString("answer").equals(text(p, "picCode"))) return error(3, "图形验证码错误");
            b.list("picCodes").remove(pic);
            if (!LoginTypes.phoneOk(text(p, "sPhone"))) return error(1, "请输入正确手机号");
            LoginTypes.sendCode(b, text(p, "sPhone"));
            return ok(with("Msgcode", "M" + System.currentTimeMillis()));
        });
        b.on("BdVoucher", r -> {
            JSONObject p = param(r), e = erep(b, p);
            if (e == null || erepStatus(e) != 1) return error(1, "活动未在进行中");
            Object account = erepAccount(b, p);
            if (account instanceof JSONObject && ((JSONObject) account).containsKey("nErrCode")) return account;
            JSONObject user = (JSONObject) account, template = null;
            for (Object o : e.getJSONArray("vouchers")) if (((JSONObject) o).getString("code").equalsIgnoreCase(text(p, "voucherCode"))) template = (JSONObject) o;
            if (template == null) return error(4, "券码不存在");
            JSONObject u = erepUser(b, e, user);
            if (u.containsKey("voucher")) return error(5, "您已绑定过本活动的优惠券");
            JSONObject coupon = giveCoupon(b, template.getJSONObject("coupon"), user.getString("iUserID"));
            u.put("voucher", coupon.getIntValue("iVoucherID"));
            u.put("startTime", System.currentTimeMillis());
            JSONObject result = with("ishaveTc", true);
            result.put("user", LoginTypes.userView(user));
            JSONObject voucher = with("status", 1);
            voucher.put("statusName", "绑定成功");
            result.put("voucher", voucher);
            result.put("tcResult", tc(e, "绑定成功", coupon, 12, "邀请好友再得" + e.getJSONObject("rewardCoupon").getIntValue("mCouponMoney") + "元"));
            return ok(result);
        });
        b.on("BdInviteCode", r -> {
            JSONObject p = param(r), e = erep(b, p);
            if (e == null || erepStatus(e) != 1) return error(1, "活动未在进行中");
            JSONObject inviter = rows(b, "erepUsers", u -> u.getString("inviteCode").equalsIgnoreCase(text(p, "InviteCode")) && u.getString("iHuoDongID").equals(e.getString("iHuoDongID")))
                    .stream().map(x -> (JSONObject) x).findFirst().orElse(null);
            if (inviter == null) return error(4, "邀请码不存在");
            if (b.find("users", "sPhone", text(p, "sPhone")) != null) return error(6, "仅限新用户接受邀请");
            Object account = erepAccount(b, p);
            if (account instanceof JSONObject && ((JSONObject) account).containsKey("nErrCode")) return account;
            JSONObject user = (JSONObject) account;
            JSONObject inviterUser = b.find("users", "iUserID", inviter.get("iUserID"));
            JSONObject invitee = with("iUserID", user.getString("iUserID"));
            invitee.put("nick", user.getString("sNick"));
            invitee.put("headimage", "");
            JSONArray invitees = inviter.getJSONArray("invitees");
            boolean counted = inviteView(b, e, inviter).getIntValue("status") != 5 && invitees.size() < e.getIntValue("inviteNeed");
            if (counted) {
                invitees.add(invitee);
                if (!inviter.containsKey("startTime")) inviter.put("startTime", System.currentTimeMillis());
                if (invitees.size() == e.getIntValue("inviteNeed")) giveCoupon(b, e.getJSONObject("rewardCoupon"), inviter.getString("iUserID"));
            }
            JSONObject coupon = giveCoupon(b, e.getJSONObject("inviteeCoupon"), user.getString("iUserID"));
            erepUser(b, e, user);
            JSONObject result = with("ishaveTc", true);
            result.put("user", LoginTypes.userView(user));
            JSONObject invite = with("status", counted ? 9 : 4);
            invite.put("msg", counted ? "已接受" + inviterUser.getString("sNick") + "的邀请" : "邀请人名额已满，仍送你一张券");
            result.put("invite", invite);
            result.put("tcResult", tc(e, "新人礼券已到账", coupon, 13, "去看影片"));
            return ok(result);
        });
        b.on("InviteList", r -> {
            JSONObject p = param(r), e = erep(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (e == null) return error(-1, "活动不存在");
            return ok(inviteView(b, e, erepUser(b, e, user)));
        });
        b.on("InviteImage", r -> {
            JSONObject p = param(r), e = erep(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (e == null) return error(1, "活动不存在");
            JSONObject u = erepUser(b, e, user);
            String qr = FilmTypes.qr("emovie invite " + u.getString("inviteCode"));
            JSONObject result = with("id", u.getString("inviteCode"));
            result.put("YQimages", qr);
            result.put("YQAPPimage", qr);
            result.put("MHYQAPPimage", qr);
            result.put("headimage", user.getString("wxImage") == null ? "" : user.getString("wxImage"));
            result.put("nick", user.getString("sNick"));
            result.put("voucherMoney", e.getJSONObject("inviteeCoupon").getString("mCouponMoney"));
            return ok(result);
        });
        b.on("SaveInviteImage", r -> {
            JSONObject p = param(r), e = erep(b, p), user = user(b, p);
            if (user == null || e == null) return error(1, "活动不存在");
            JSONObject u = erepUser(b, e, user);
            u.put("posterSaves", u.getIntValue("posterSaves") + 1);
            return ok(null);
        });
    }

    // ---- book-a-room (云包场 / Ybc) ----

    /** The price of num vouchers at a unit price, less the quantity discount; or the error. */
    static JSONObject reckon(JSONObject ybc, String price, String num) {
        if (!ybc.getJSONArray("univalence").contains(price)) return error(1, "请选择单券面额");
        if (!num.matches("\\d{1,5}") || Integer.parseInt(num) < ybc.getIntValue("amount") || Integer.parseInt(num) > ybc.getIntValue("maxAmount")) {
            return error(2, "购券数量需在" + ybc.getString("amount") + "-" + ybc.getString("maxAmount") + "张之间");
        }
        BigDecimal total = new BigDecimal(price).multiply(new BigDecimal(num)), discount = BigDecimal.ZERO;
        for (Object o : ybc.getJSONArray("discounts")) {
            JSONObject d = (JSONObject) o;
            if (Integer.parseInt(num) >= d.getIntValue("num")) discount = total.multiply(BigDecimal.ONE.subtract(d.getBigDecimal("rate"))).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        JSONObject r = with("num", num);
        r.put("price", price);
        r.put("totalprice", money(total));
        r.put("discountPrice", money(discount));
        r.put("zhprice", money(total.subtract(discount)));
        r.put("isDisPrice", discount.signum() > 0);
        return ok(r);
    }

    static JSONObject ybcMovie(JSONObject film) {
        JSONObject m = new JSONObject();
        for (String k : new String[]{"iMovieID", "sMovieName", "sDirector", "sActor", "iMovieScore", "sImageUrl", "dPlayTime", "sMovieType"}) m.put(k, film.getString(k));
        m.put("showCountry", film.getString("topArea") == null ? "" : film.getString("topArea"));
        m.put("iFavorMoiveID", film.getString("iMovieID"));
        return m;
    }

    static JSONArray ybcMovies(Backend b, String status, String name) {
        JSONArray out = new JSONArray();
        for (Object o : b.list("films")) {
            JSONObject f = (JSONObject) o;
            if ((status == null || status.equals(f.getString("status"))) && (name == null || f.getString("sMovieName").contains(name))) out.add(ybcMovie(f));
        }
        return out;
    }

    /** 1 to pay, 3 closed unpaid, 2 handing out, 6 ended with vouchers left (refundable), 7 done, 4 refunded. */
    static int ybcStatus(JSONObject o) {
        if (!paid(o)) return open(o) ? 1 : 3;
        if (o.getBooleanValue("refunded")) return 4;
        int left = o.getIntValue("buynum") - o.getJSONArray("claims").size();
        return !past(o.getString("enddate")) ? 2 : left > 0 && "N".equals(o.getString("isxwzsend")) ? 6 : 7;
    }

    static final String[] YBC_NAMES = {"", "待支付", "发券中", "已关闭", "已退款", "", "可退款", "已完成"};

    static JSONObject ybcRow(Backend b, JSONObject o) {
        JSONObject film = b.find("films", "iMovieID", o.get("iMovieID")), row = view(o, "claims", "createTime", "kind", "paid");
        int st = ybcStatus(o);
        row.put("sMovieName", film.getString("sMovieName"));
        row.put("sSmallImageUrl", film.getString("sImageUrl"));
        row.put("orderId", o.getString("outerOrderId"));
        row.put("showorderId", o.getString("outerOrderId"));
        row.put("status", String.valueOf(st));
        row.put("statusname", YBC_NAMES[st]);
        row.put("sytime", st == 1 ? FilmTypes.countdown(o) : 0);
        row.put("sendtype", o.getString("isxwzsend"));
        return row;
    }

    static JSONObject ybcOrder(Backend b, JSONObject p) {
        JSONObject o = payOrder(b, p);
        return o == null || !"ybc".equals(o.getString("kind")) ? null : o;
    }

    static void registerYbc(Backend b) {
        JSONObject ybc = b.store.getJSONObject("ybc");
        b.on("YbcParameter", r -> {
            JSONObject p = param(r);
            JSONObject film = b.find("films", "iMovieID", text(p, "iMovieID"));
            if (film == null) film = (JSONObject) b.list("films").get(0);
            JSONObject result = view(ybc, "discounts", "shareTitle");
            result.put("movie", ybcMovie(film));
            return ok(result);
        });
        b.on("YbcReckonrPrice", r -> reckon(ybc, text(param(r), "price"), text(param(r), "num")));
        b.on("YbcMoviesNew", r -> {
            JSONObject result = with("InTheSale", ybcMovies(b, "showing", null));
            result.put("OpenToBooking", ybcMovies(b, "coming", null));
            JSONArray groom = ybcMovies(b, "showing", null);
            result.put("groomMovie", new JSONArray(groom.subList(0, Math.min(3, groom.size()))));
            return ok(result);
        });
        b.on("YbcSearMovies", r -> ok(with("movieList", ybcMovies(b, null, text(param(r), "sMovieName")))));
        b.on("YbcMoviePhoto", r -> {
            JSONObject p = param(r), o = ybcOrder(b, p);
            JSONObject film = b.find("films", "iMovieID", o != null ? o.get("iMovieID") : text(p, "iMovieID"));
            if (film == null) return error(1, "影片不存在");
            JSONObject user = b.find("users", "iUserID", o != null ? o.get("iUserID") : uid(p));
            JSONObject result = with("sMovieName", film.getString("sMovieName"));
            result.put("sMovieTitle", film.getString("sMovieName"));
            result.put("sShareImageUrl", film.getString("sBigImageUrl") == null || film.getString("sBigImageUrl").isEmpty() ? film.getString("sImageUrl") : film.getString("sBigImageUrl"));
            result.put("headImage", user == null || user.getString("wxImage") == null ? "" : user.getString("wxImage"));
            result.put("date", MineTypes.today());
            result.put("enddate", o != null ? o.getString("enddate") : LocalDate.now().plusDays(ybc.getIntValue("date")).toString());
            return ok(result);
        });
        b.on("YbcBuy", r -> {
            JSONObject p = param(r), user = user(b, p), film = b.find("films", "iMovieID", text(p, "iMovieID"));
            if (user == null) return NO_USER;
            if (film == null) return error(1, "请选择影片");
            String title = text(p, "sharetitle");
            if (title.isEmpty() || title.length() > 10) return error(3, "分享标题需为1-10个字");
            JSONObject price = reckon(ybc, text(p, "mPrice"), text(p, "buynum"));
            if (price.getIntValue("nErrCode") != 0) return price;
            if (decimal(text(p, "totalPrice")) != price.getJSONObject("nResult").getDoubleValue("zhprice")) return error(4, "金额有误，请重新计算");
            JSONObject o = payOrder(b, "ybc", user, price.getJSONObject("nResult").getString("zhprice"), text(p, "payType"));
            o.put("iMovieID", film.getString("iMovieID"));
            o.put("buynum", text(p, "buynum"));
            o.put("mPrice", text(p, "mPrice"));
            o.put("discountPrice", price.getJSONObject("nResult").getString("discountPrice"));
            o.put("sharetitle", title);
            o.put("isxwzsend", "Y".equals(text(p, "isxwzsend")) ? "Y" : "N");
            o.put("ordertime", now());
            o.put("begindate", MineTypes.today());
            o.put("enddate", LocalDate.now().plusDays(ybc.getIntValue("date")).toString());
            o.put("claims", new JSONArray());
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            if ("weixinPay".equals(o.getString("payType"))) result.put("pay", wx(b, o));
            else result.put("alipay", ali(o, "云包场观影券"));
            return ok(result);
        });
        b.on("YbcOrderBuy", r -> {
            JSONObject p = param(r), o = ybcOrder(b, p);
            if (o == null) return error(1, "订单不存在");
            if (!open(o)) return error(2, paid(o) ? "订单已支付" : "订单已超时关闭");
            String type = text(p, "payType").isEmpty() ? o.getString("payType") : text(p, "payType");
            o.put("payType", type);
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            if ("weixinPay".equals(type)) result.put("pay", wx(b, o));
            else result.put("alipay", ali(o, "云包场观影券"));
            return ok(result);
        });
        b.on("YbcOrderDetail", r -> {
            JSONObject o = ybcOrder(b, param(r));
            if (o == null) return error(1, "订单不存在");
            JSONObject row = ybcRow(b, o);
            int claimed = o.getJSONArray("claims").size(), used = (int) o.getJSONArray("claims").stream().filter(c -> "2".equals(((JSONObject) c).getString("isUse"))).count();
            JSONObject nums = new JSONObject();
            String[][] counts = {{"buynum", o.getString("buynum")}, {"usenum", String.valueOf(claimed)}, {"notusenum", String.valueOf(o.getIntValue("buynum") - claimed)},
                    {"kbrate", claimed == 0 ? "-" : String.valueOf(used * 100 / claimed)}, {"applauserate", "-"}};
            for (String[] c : counts) {
                JSONObject v = with("count", c[1]);
                v.put("color", "black");
                nums.put(c[0], v);
            }
            row.put("numData", nums);
            row.put("pic", row.getString("sSmallImageUrl"));
            row.put("headImage", "");
            row.put("maxDrawNum", 1);
            row.put("cinemaMemo", "全国合作影院通用");
            row.put("massage", "Y".equals(o.getString("isxwzsend")) ? "领取截止后，未领券由平台代发" : "领取截止后，未领券可申请退款");
            row.put("paytime", o.getString("payTime") == null ? "" : o.getString("payTime"));
            row.put("synum", String.valueOf(o.getIntValue("buynum") - claimed));
            row.put("tuiPrice", price(o.getString("mPrice"), o.getIntValue("buynum") - claimed));
            row.put("tuireson", "领取截止，未领完的券退款");
            row.put("tstime", o.getString("refundTime") == null ? "" : o.getString("refundTime"));
            row.put("tcztime", o.getString("refundTime") == null ? "" : o.getString("refundTime"));
            row.put("moneyqx", "原路退回");
            return ok(row);
        });
        b.on("YbcOrderList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "payOrders", "iUserID", p)) if ("ybc".equals(((JSONObject) o).getString("kind"))) out.add(0, ybcRow(b, (JSONObject) o));
            return ok(out);
        });
        b.on("YbcOrdertui", r -> {
            JSONObject o = ybcOrder(b, param(r));
            if (o == null || ybcStatus(o) != 6) return error(1, "该订单不可退款");
            int left = o.getIntValue("buynum") - o.getJSONArray("claims").size();
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            result.put("buynum", o.getString("buynum"));
            result.put("mprice", o.getString("mPrice"));
            result.put("synum", left);
            result.put("tuiprice", price(o.getString("mPrice"), left));
            result.put("str", "未领取的" + left + "张券将按面额退款，原路退回");
            return ok(result);
        });
        b.on("YbcTChangeStatus", r -> {
            JSONObject p = param(r), o = b.find("payOrders", "outerOrderId", text(p, "outerOrderId"));
            if (o == null || !"ybc".equals(o.getString("kind")) || ybcStatus(o) != 6) return error(1, "该订单不可退款");
            String due = price(o.getString("mPrice"), o.getIntValue("buynum") - o.getJSONArray("claims").size());
            if (decimal(text(p, "tuiPrice")) != decimal(due)) return error(2, "退款金额有误");
            o.put("refunded", true);
            o.put("refundTime", now());
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            result.put("tuiprice", due);
            return ok(result);
        });
        b.on("YbcLqDetaile", r -> {
            JSONObject o = b.find("payOrders", "outerOrderId", text(param(r), "outerOrderId"));
            if (o == null || !"ybc".equals(o.getString("kind"))) return error(1, "订单不存在");
            JSONObject result = with("list", o.getJSONArray("claims"));
            result.put("str", "已领取" + o.getJSONArray("claims").size() + "/" + o.getString("buynum") + "张");
            return ok(result);
        });
        b.on("GetSendShareImage", r -> {
            JSONObject o = ybcOrder(b, param(r));
            if (o == null || !paid(o)) return error(1, "订单未支付");
            return ok(with("shareimage", FilmTypes.qr("ybc " + o.getString("outerOrderId") + " " + o.getString("sharetitle"))));
        });
    }

    // ---- group screenings (预约放映 / BookingMovie) ----

    static JSONObject active(Backend b, JSONObject p) {
        JSONObject a = b.find("appoints", "Id", text(p, "Id"));
        return a != null ? a : b.find("appoints", "Id", text(p, "id"));
    }

    static JSONObject appointCinema(JSONObject a, String cid) {
        for (Object o : a.getJSONArray("cinemas")) if (((JSONObject) o).getString("Cid").equals(cid)) return (JSONObject) o;
        return null;
    }

    /** Paid, not refunded orders of one screening. */
    static JSONArray groupOrders(Backend b, String cid) {
        return rows(b, "payOrders", o -> "appoint".equals(o.getString("kind")) && cid.equals(o.getString("Cid")) && paid(o) && !o.getBooleanValue("refunded"));
    }

    /** A screening with its group counts (people so far, still needed, 0 waiting / 1 formed / 2 failed). */
    static JSONObject screening(Backend b, JSONObject a, JSONObject sc) {
        JSONObject row = (JSONObject) sc.clone();
        int count = groupOrders(b, sc.getString("Cid")).stream().mapToInt(o -> ((JSONObject) o).getIntValue("payNum")).sum();
        JSONObject cinema = b.find("cinemas", "iCinemaID", sc.get("iCinemaID")), city = b.find("cities", "iCityID", cinema.get("iCityID"));
        for (String k : new String[]{"Id", "iMovieID", "sMovieName", "appointImage", "sNotes", "dEndTime", "shareImage"}) row.put(k, a.get(k));
        row.put("appointID", a.getString("Id"));
        row.put("sCinemaName", cinema.getString("sCinemaName"));
        row.put("address", cinema.getString("sAddress"));
        row.put("sTel", cinema.getString("sTel"));
        row.put("latitude", cinema.getString("latitude"));
        row.put("longitude", cinema.getString("longitude"));
        row.put("sCoordinates", cinema.getString("latitude") + "," + cinema.getString("longitude"));
        row.put("iCityID", cinema.getString("iCityID"));
        row.put("sCityName", city.getString("sCityName"));
        row.put("orderCount", String.valueOf(count));
        row.put("syNum", String.valueOf(Math.max(0, sc.getIntValue("iGroupNum") - count)));
        row.put("AgglomerateRatio", Math.min(100, count * 100 / sc.getIntValue("iGroupNum")));
        row.put("iAgglomerateStatus", count >= sc.getIntValue("iGroupNum") ? "1" : minute().compareTo(sc.getString("dEndAppointTime")) > 0 ? "2" : "0");
        row.put("stock", sc.getIntValue("iFullGroupNum") - count);
        row.put("disMaxNum", sc.getString("iMaxNum"));
        JSONObject film = b.find("films", "iMovieID", a.get("iMovieID"));
        row.put("sImageUrl", film == null ? "" : film.getString("sImageUrl"));
        return row;
    }

    /** 1 to pay, 5 closed, 2 paid, 3/4 seats chosen (tickets issued), 6 refunding (group failed). */
    static String appointStatus(Backend b, JSONObject o, JSONObject sc) {
        if (!paid(o)) return open(o) ? "1" : "5";
        if ("2".equals(sc.getString("iAgglomerateStatus"))) return "6";
        return o.getJSONArray("seatIds") == null ? "2" : "4";
    }

    static JSONObject appointOrder(Backend b, JSONObject o) {
        JSONObject a = b.find("appoints", "Id", o.get("Id")), sc = screening(b, a, appointCinema(a, o.getString("Cid")));
        JSONObject row = (JSONObject) sc.clone();
        row.putAll(view(o, "kind", "createTime", "paid", "seatIds", "codes", "verifyCode"));
        String st = appointStatus(b, o, sc);
        row.put("status", st);
        row.put("payType", "weixinPay".equals(o.getString("payType")) ? "1" : "2");
        row.put("mPrice", sc.getString("CinemaPrice"));
        row.put("countdown", "1".equals(st) ? FilmTypes.countdown(o) : 0);
        row.put("seatCount", o.getString("payNum"));
        row.put("seatInfo", o.getString("seatInfo") == null ? "" : o.getString("seatInfo"));
        row.put("payTime", o.getString("payTime") == null ? "" : o.getString("payTime"));
        row.put("validCodeInfo", o.getString("codes") == null ? "" : o.getString("codes"));
        row.put("title", "1".equals(sc.getString("iAgglomerateStatus")) ? "拼场成功" : "2".equals(sc.getString("iAgglomerateStatus")) ? "拼场失败" : "拼场中");
        row.put("content", "1".equals(sc.getString("iAgglomerateStatus")) ? "请选座后凭取票码观影" : "还差" + sc.getString("syNum") + "人开场，快邀请好友吧");
        JSONArray buttons = new JSONArray();
        int[] shown = "1".equals(st) ? new int[]{1} : "2".equals(st) ? "1".equals(sc.getString("iAgglomerateStatus")) ? new int[]{2} : new int[]{3} : "4".equals(st) ? new int[]{4} : new int[0];
        for (int e : shown) {
            JSONObject bt = with("eStatus", e);
            bt.put("eStatusName", new String[]{"", "去支付", "去选座", "邀请好友", "取票码"}[e]);
            bt.put("isButtonClick", true);
            buttons.add(bt);
        }
        row.put("showButton", buttons);
        return row;
    }

    static JSONObject appointPayOrder(Backend b, JSONObject p) {
        JSONObject o = payOrder(b, p);
        return o == null || !"appoint".equals(o.getString("kind")) ? null : o;
    }

    /** The seats of a hall with the taken ones marked (GetWatchingSeatInfo.SeatList). */
    static JSONObject seatList(JSONObject hall, Set<String> taken) {
        JSONArray seats = new JSONArray();
        for (JSONObject seat : FilmTypes.seats(hall).values()) {
            JSONObject s = (JSONObject) seat.clone();
            s.put("SeatId", seat.getString("seatId"));
            s.put("SeatNo", seat.getString("seatNo"));
            s.put("seatName", seat.getString("seatRow") + "排" + seat.getString("seatCol") + "座");
            s.put("seatState", taken.contains(seat.getString("seatId")) ? 1 : 0);
            seats.add(s);
        }
        JSONObject list = with("Rows", hall.getIntValue("rows"));
        list.put("Cells", hall.getIntValue("cols"));
        list.put("iSeats", seats.size());
        list.put("seatinfo", seats);
        return list;
    }

    /** Checks the chosen seats (ids "row-n") against the hall, the taken ones, the count and couple pairs. */
    static String seatError(JSONObject hall, Set<String> taken, List<String> ids, int count) {
        Map<String, JSONObject> seats = FilmTypes.seats(hall);
        if (ids.size() != count) return "请选择" + count + "个座位";
        for (String id : ids) {
            JSONObject seat = seats.get(id);
            if (seat == null) return "座位不存在";
            if (taken.contains(id)) return "座位已被占用，请重新选择";
            int type = seat.getIntValue("seatType"), n = Integer.parseInt(seat.getString("seatCol"));
            if (type != 0 && !ids.contains(seat.getString("seatRow") + "-" + (type == 1 ? n + 1 : n - 1))) return "情侣座需成对选择";
        }
        return null;
    }

    static Set<String> takenIn(Backend b, String kind, String key, String value) {
        Set<String> taken = new HashSet<>();
        for (Object o : b.list("payOrders")) {
            JSONObject x = (JSONObject) o;
            if (kind.equals(x.getString("kind")) && value.equals(x.getString(key)) && x.getJSONArray("seatIds") != null) taken.addAll(x.getJSONArray("seatIds").toJavaList(String.class));
        }
        return taken;
    }

    static void registerBooking(Backend b) {
        b.on("getActiveInfo", r -> {
            JSONObject a = active(b, param(r));
            if (a == null) return error(1, "活动不存在");
            JSONObject result = view(a, "cinemas", "iMovieID", "sMovieName", "shareImage");
            JSONArray cities = new JSONArray();
            for (Object o : a.getJSONArray("cinemas")) {
                String cityId = b.find("cinemas", "iCinemaID", ((JSONObject) o).get("iCinemaID")).getString("iCityID");
                if (cities.stream().anyMatch(c -> ((JSONObject) c).getString("iCityID").equals(cityId))) continue;
                JSONObject city = LoginTypes.city(b.find("cities", "iCityID", cityId));
                city.put("iCityID", cityId);
                city.put("isHostCity", city.getIntValue("iHotCity") == 1);
                city.put("selected", false);
                cities.add(city);
            }
            result.put("cityData", cities);
            return ok(result);
        });
        b.on("getActiveCityInfo", r -> {
            JSONObject p = param(r), a = active(b, p);
            if (a == null) return error(1, "活动不存在");
            boolean any = a.getJSONArray("cinemas").stream().anyMatch(o -> b.find("cinemas", "iCinemaID", ((JSONObject) o).get("iCinemaID")).getString("iCityID").equals(text(p, "iCityID")));
            return any ? ok(null) : error(2, "当前城市暂无预约放映");
        });
        b.on("getActiveCinemaInfo", r -> {
            JSONObject p = param(r), a = active(b, p);
            if (a == null) return error(1, "活动不存在");
            JSONArray list = new JSONArray();
            double lat = decimal(text(p, "latitude")), lng = decimal(text(p, "longitude"));
            for (Object o : a.getJSONArray("cinemas")) {
                JSONObject sc = screening(b, a, (JSONObject) o);
                if (!sc.getString("iCityID").equals(text(p, "iCityID"))) continue;
                JSONObject cinema = b.find("cinemas", "iCinemaID", sc.get("iCinemaID"));
                sc.put("distance", lat == 0 && lng == 0 ? "" : String.format("%.1fkm", FilmTypes.dist(cinema, lat, lng)));
                list.add(sc);
            }
            JSONObject data = with("sCinemaData", list);
            data.put("sCityName", b.find("cities", "iCityID", text(p, "iCityID")) == null ? "" : b.find("cities", "iCityID", text(p, "iCityID")).getString("sCityName"));
            JSONObject result = view(a, "cinemas");
            result.put("appointCityCinemaData", data);
            return ok(result);
        });
        b.on("getOrderNoPayInfo", r -> {
            JSONObject p = param(r), a = active(b, p), o = appointPayOrder(b, p);
            if (o != null) a = b.find("appoints", "Id", o.get("Id"));
            JSONObject sc0 = a == null ? null : appointCinema(a, o != null ? o.getString("Cid") : text(p, "Cid"));
            if (sc0 == null) return error(1, "场次不存在");
            JSONObject sc = screening(b, a, sc0), reply = ok(sc);
            sc.put("dBeginTime", sc.getString("Playdate"));
            sc.put("sPhone", user(b, p) == null ? "" : user(b, p).getString("sPhone"));
            reply.put("isEndState", minute().compareTo(sc.getString("dEndAppointTime")) <= 0 && sc.getIntValue("stock") > 0);
            JSONObject info = new JSONObject();
            if (o != null && open(o)) {
                info = view(o, "kind", "createTime", "paid");
                info.put("payType", "weixinPay".equals(o.getString("payType")) ? "1" : "2");
                info.put("countdown", FilmTypes.countdown(o));
            }
            reply.put("noPayOrderInfo", info);
            return reply;
        });
        b.on("setOrderInfo", r -> {
            JSONObject p = param(r), user = user(b, p), old = appointPayOrder(b, p);
            if (user == null) return NO_USER;
            JSONObject a = old != null ? b.find("appoints", "Id", old.get("Id")) : active(b, p);
            JSONObject sc0 = a == null ? null : appointCinema(a, old != null ? old.getString("Cid") : text(p, "Cid"));
            if (sc0 == null) return error(1, "场次不存在");
            JSONObject sc = screening(b, a, sc0);
            String payType = "1".equals(text(p, "payType")) ? "weixinPay" : "ailyPay";
            JSONObject o = old;
            if (o == null) {
                int num = number(p, "payNum");
                if (minute().compareTo(sc.getString("dEndAppointTime")) > 0) return error(2, "活动已截止");
                if (num < 1 || num > sc.getIntValue("iMaxNum") || num > sc.getIntValue("stock")) return error(3, "可预约人数不足或超过单笔上限");
                String total = price(sc.getString("CinemaPrice"), num);
                if (decimal(text(p, "totalPrice")) != decimal(total)) return error(4, "金额有误");
                o = payOrder(b, "appoint", user, total, payType);
                o.put("Id", a.getString("Id"));
                o.put("Cid", sc.getString("Cid"));
                o.put("iCinemaID", sc.getString("iCinemaID"));
                o.put("iCityID", sc.getString("iCityID"));
                o.put("payNum", String.valueOf(num));
            } else if (!open(o)) {
                return error(5, paid(o) ? "订单已支付" : "订单已关闭");
            }
            o.put("payType", payType);
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            if ("weixinPay".equals(payType)) result.put("weixinPay", wx(b, o));
            else result.put("alipay", ali(o, a.getString("sMovieName") + "预约放映"));
            JSONObject reply = ok(result);
            reply.put("outerOrderId", o.getString("outerOrderId"));
            return reply;
        });
        b.on("checkOrderPayStatus", r -> {
            JSONObject o = appointPayOrder(b, param(r));
            if (o == null) return error(1, "订单不存在");
            JSONObject reply = paid(o) ? error(2, "支付成功") : open(o) ? error(0, "支付确认中") : error(3, "订单已关闭");
            reply.put("nResult", appointOrder(b, o));
            return reply;
        });
        b.on("getAppointOrderList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object o : owned(b, "payOrders", "iUserID", p)) if ("appoint".equals(((JSONObject) o).getString("kind"))) out.add(0, appointOrder(b, (JSONObject) o));
            return ok(out);
        });
        b.on("getAppointOrderInfo", r -> {
            JSONObject o = appointPayOrder(b, param(r));
            if (o == null) return error(1, "订单不存在");
            JSONObject reply = ok(appointOrder(b, o));
            reply.put("outerOrderId", o.getString("outerOrderId"));
            return reply;
        });
        b.on("setCanvasShareImage", r -> {
            JSONObject o = appointPayOrder(b, param(r));
            if (o == null || !paid(o)) return error(1, "订单未支付");
            JSONObject a = b.find("appoints", "Id", o.get("Id"));
            JSONObject result = with("backGroupImage", a.getString("appointImage"));
            result.put("backGroupMovieImage", a.getString("shareImage"));
            result.put("shareBackQrImage", FilmTypes.qr("appoint " + o.getString("Cid") + " from " + o.getString("iUserID")));
            result.put("shareImage", result.getString("shareBackQrImage"));
            return ok(result);
        });
        b.on("getAppointHallSeat", r -> {
            JSONObject o = appointPayOrder(b, param(r));
            if (o == null) return error(1, "订单不存在");
            JSONObject a = b.find("appoints", "Id", o.get("Id")), sc = screening(b, a, appointCinema(a, o.getString("Cid")));
            JSONObject reply = ok(sc);
            reply.put("seatList", seatList(b.find("halls", "hallId", sc.get("iHallID")), takenIn(b, "appoint", "Cid", o.getString("Cid"))));
            reply.put("orderData", appointOrder(b, o));
            return reply;
        });
        b.on("setAppointHallSeat", r -> {
            JSONObject p = param(r), o = appointPayOrder(b, p);
            if (o == null) return error(1, "订单不存在");
            JSONObject a = b.find("appoints", "Id", o.get("Id")), sc = screening(b, a, appointCinema(a, o.getString("Cid")));
            if (!"2".equals(appointStatus(b, o, sc)) || !"1".equals(sc.getString("iAgglomerateStatus"))) return error(2, "拼场成功后才能选座");
            List<String> ids = new ArrayList<>(), labels = new ArrayList<>();
            if (p.getJSONArray("seatInfo") != null) for (Object x : p.getJSONArray("seatInfo")) {
                ids.add(text((JSONObject) x, "seatno"));
                labels.add(text((JSONObject) x, "info"));
            }
            String bad = seatError(b.find("halls", "hallId", sc.get("iHallID")), takenIn(b, "appoint", "Cid", o.getString("Cid")), ids, o.getIntValue("payNum"));
            if (bad != null) return error(3, bad);
            o.put("seatIds", ids);
            o.put("seatInfo", String.join(",", labels));
            o.put("codes", digits(8));
            o.put("verifyCode", digits(6));
            Backend.log("group screening " + o.getString("outerOrderId") + " seats " + ids + ", ticket code " + o.getString("codes") + ", verify code " + o.getString("verifyCode"));
            return ok(null);
        });
        b.on("getOrderQrInfo", r -> {
            JSONObject o = appointPayOrder(b, param(r));
            if (o == null || o.getString("codes") == null) return error(1, "暂未出票");
            JSONObject a = b.find("appoints", "Id", o.get("Id")), sc = screening(b, a, appointCinema(a, o.getString("Cid")));
            sc.put("seatInfo", o.getString("seatInfo"));
            JSONObject order = appointOrder(b, o);
            JSONArray codes = new JSONArray();
            for (Object id : o.getJSONArray("seatIds")) {
                JSONObject code = with("type", "1");
                JSONObject valid = with("arrCode0", o.getString("codes"));
                valid.put("arrCode1", o.getString("verifyCode"));
                code.put("ValidCode", valid);
                code.put("imgCode", FilmTypes.qr(o.getString("outerOrderId") + "|" + id + "|" + o.getString("codes")));
                code.put("dPlayOver", 0);
                codes.add(code);
            }
            order.put("sInterfaceValidCode", codes);
            order.put("dPlayOver", 0);
            JSONObject reply = ok(view(sc, "dEndTime", "dEndAppointTime", "surePlayTime"));
            reply.put("orderData", view(order, "payTime", "dCreateTime"));
            return reply;
        });
    }

    // ---- the lottery (老虎机 / laohuji) and its prizes ----

    static JSONObject lottery(Backend b, JSONObject p) {
        JSONObject act = b.find("laohujiActs", "aid", text(p, "aid"));
        return act != null || !text(p, "aid").isEmpty() && !"null".equals(text(p, "aid")) || b.list("laohujiActs").isEmpty() ? act : (JSONObject) b.list("laohujiActs").get(0);
    }

    /** 0 not started, 10 running, 20 ended. */
    static int lotteryStatus(JSONObject act) {
        return minute().compareTo(act.getString("date_from")) < 0 ? 0 : minute().compareTo(act.getString("date_to")) <= 0 ? 10 : 20;
    }

    static JSONObject button(String title, int type) {
        JSONObject bt = with("title", title);
        bt.put("buttonType", type);
        bt.put("textColor", "#FFFFFF");
        bt.put("buttonBackgroundColor", "#946EF2");
        return bt;
    }

    static JSONObject popup(String title, String sub1, String sub2, String icon, JSONObject... buttons) {
        JSONObject pop = with("title", title);
        pop.put("subTitle1", sub1);
        pop.put("subTitle2", sub2);
        pop.put("icon", icon);
        pop.put("buttons", new JSONArray(Arrays.asList((Object[]) buttons)));
        return pop;
    }

    /** A won item as a prize of the user: goods (10) wait for an address; vouchers (20), coupons (30) and cards (40) are issued. */
    static JSONObject givePrize(Backend b, JSONObject item, String userId, String source, int orderType) {
        JSONObject prize = view(item, "counts", "scale", "id", "coupon");
        prize.put("join_id", MineTypes.nextId(b, "prizes", "join_id", 1));
        prize.put("userid", userId);
        prize.put("sItemName", item.getString("name"));
        prize.put("sActiveName", source);
        prize.put("orderType", orderType);
        prize.put("outerOrderId", orderNo("P"));
        prize.put("num", 1);
        prize.put("date_at", now());
        prize.put("dCreateTime", now());
        prize.put("dUpdateTime", now());
        prize.put("status", 0);
        prize.put("post_by", "");
        prize.put("post_no", "");
        int type = item.getIntValue("type");
        if (type == 20 || type == 30) {
            JSONObject c = giveCoupon(b, item.getJSONObject("coupon"), userId);
            if (type == 30) {
                c.put("thirdCardCode", "YL" + digits(10));
                c.put("thirdCardVerCode", digits(6));
                prize.put("code", c.getString("thirdCardCode"));
                prize.put("ver_code", c.getString("thirdCardVerCode"));
            }
            prize.put("iVoucherID", c.getIntValue("iVoucherID"));
            prize.put("mVoucherMoney", c.getIntValue("mCouponMoney"));
            prize.put("date_end", c.getString("dCouponEndTime"));
        } else if (type == 40) {
            JSONObject card = (JSONObject) item.getJSONObject("coupon").clone();
            card.put("sCheckNo", "LH" + digits(10));
            card.put("sPassWord", digits(6));
            card.put("iUserID", userId);
            card.put("join_id", prize.getIntValue("join_id"));
            b.list("cards").add(card);
            prize.put("sCheckNo", card.getString("sCheckNo"));
            prize.put("count", card.getIntValue("validcount"));
            prize.put("date_end", card.getString("dEndTime"));
        }
        b.list("prizes").add(prize);
        return prize;
    }

    /** A prize with the state of what it issued (coupon used or expired: 50/40), as the prize lists read it. */
    static JSONObject prizeView(Backend b, JSONObject prize) {
        JSONObject row = (JSONObject) prize.clone();
        JSONObject c = b.find("coupons", "iVoucherID", prize.get("iVoucherID"));
        if (c != null) row.put("status", c.getString("dUseTime") != null ? 50 : past(c.getString("dCouponEndTime")) ? 40 : 0);
        if (c != null) row.put("date_end", c.getString("dCouponEndTime"));
        JSONObject a = b.find("addresses", "userid", prize.get("userid"));
        row.put("isNoaddress", a == null);
        row.put("Adress", a == null ? null : view(a, "userid"));
        if (prize.getIntValue("type") == 30) row.put("type", 30);
        return row;
    }

    static void registerLaohuji(Backend b) {
        b.on("getActive", r -> {
            JSONObject p = param(r), act = lottery(b, p), user = user(b, p);
            if (act == null) return error(1, "活动不存在");
            JSONObject result = view(act, "jackpot", "free_times", "card_times", "aid");
            int times = user == null ? 0 : chances(b, user.getString("iUserID"), act).getIntValue("times");
            result.put("id", act.getIntValue("aid"));
            result.put("status", lotteryStatus(act));
            result.put("times", String.valueOf(times));
            result.put("altercontent", times == 0
                    ? popup("抽奖机会已用完", "购买观影卡可获得抽奖机会", "", act.getString("image"), button("知道了", 0))
                    : popup("您有" + times + "次抽奖机会", act.getString("title"), "快来试试手气吧", act.getString("image"), button("开始抽奖", 0)));
            return ok(result);
        });
        b.on("jackpot", r -> {
            JSONObject act = lottery(b, param(r));
            if (act == null) return error(1, "活动不存在");
            JSONArray out = new JSONArray();
            for (Object o : act.getJSONArray("jackpot")) {
                JSONObject row = view((JSONObject) o, "coupon");
                row.put("aid", act.getIntValue("aid"));
                out.add(row);
            }
            return ok(out);
        });
        b.on("join", r -> {
            JSONObject p = param(r), act = lottery(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (act == null || lotteryStatus(act) != 10) return error(1, "活动未在进行中");
            JSONObject draws = chances(b, user.getString("iUserID"), act);
            if (draws.getIntValue("times") <= 0) return error(2, "抽奖次数已用完");
            draws.put("times", draws.getIntValue("times") - 1);
            int total = 0;
            for (Object o : act.getJSONArray("jackpot")) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("type") == 0 || item.getIntValue("counts") > 0) total += item.getIntValue("scale");
            }
            int pick = FilmTypes.RANDOM.nextInt(Math.max(1, total));
            JSONObject won = null;
            for (Object o : act.getJSONArray("jackpot")) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("type") != 0 && item.getIntValue("counts") <= 0) continue;
                if ((pick -= item.getIntValue("scale")) < 0) {
                    won = item;
                    break;
                }
            }
            String times = draws.getString("times");
            JSONObject again = draws.getIntValue("times") > 0 ? button("再抽一次", 2) : button("返回首页", 1);
            if (won == null || won.getIntValue("type") == 0) {
                JSONObject none = popup("很遗憾，没有抽中", "再接再厉", "", act.getString("image"), again);
                none.put("popType", 0);
                none.put("times", times);
                return ok(none);
            }
            won.put("counts", won.getIntValue("counts") - 1);
            JSONObject prize = givePrize(b, won, user.getString("iUserID"), act.getString("title"), 1);
            int type = won.getIntValue("type");
            JSONObject main = type == 10 ? button("填写收货信息", 4) : type == 40 ? button("收下了", 0) : button("查看优惠券", 3);
            JSONObject pop = popup("恭喜中奖", won.getString("name"), type == 10 ? "请尽快填写收货信息" : "奖品已放入您的账户", won.getString("image"), main, again);
            pop.put("popType", 1);
            pop.put("join_id", prize.getIntValue("join_id"));
            pop.put("jptype", type);
            pop.put("prizeId", won.getIntValue("id"));
            pop.put("times", times);
            Backend.log("lottery " + act.getString("aid") + ": user " + user.getString("iUserID") + " won " + won.getString("name"));
            return ok(pop);
        });
        b.on("BuyCard", r -> {
            JSONObject p = param(r), act = lottery(b, p), user = user(b, p);
            if (user == null) return NO_USER;
            if (act == null || lotteryStatus(act) != 10) return error(1, "活动未在进行中");
            int qty = number(p, "iSalesQuantity");
            if (qty < 1 || qty > act.getIntValue("iSalesQuantity")) return error(2, "购买数量需在1-" + act.getIntValue("iSalesQuantity") + "张之间");
            String total = price(act.getString("mPrice"), qty);
            if (decimal(text(p, "totalPrice")) != decimal(total)) return error(3, "金额有误");
            String type = "weixinPay".equals(text(p, "payType")) ? "weixinPay" : "ailyPay";
            JSONObject o = payOrder(b, "laohuji", user, total, type);
            o.put("aid", act.getString("aid"));
            o.put("iSalesQuantity", qty);
            o.put("sCouponName", act.getString("sCouponName"));
            o.put("iCouponID", act.getIntValue("iCouponID"));
            JSONObject result = with("outerOrderId", o.getString("outerOrderId"));
            result.put("pay", "weixinPay".equals(type) ? wx(b, o) : ali(o, act.getString("sCouponName")));
            return ok(result);
        });
        Backend.Handler inform = r -> {
            JSONObject p = param(r), o = payOrder(b, p);
            if (o == null || !"laohuji".equals(o.getString("kind"))) return error(1, "订单不存在");
            if (!paid(o)) return error(2, "支付未完成");
            JSONObject act = b.find("laohujiActs", "aid", o.get("aid"));
            int times = chances(b, o.getString("iUserID"), act).getIntValue("times");
            JSONObject result = with("aid", act.getString("aid"));
            result.put("outerOrderId", o.getString("outerOrderId"));
            result.put("dCreateTime", o.getString("dCreateTime"));
            result.put("sCouponName", act.getString("sCouponName"));
            result.put("date_to", act.getString("date_to"));
            result.put("card_to", act.getString("card_to"));
            result.put("type", o.getString("payType"));
            result.put("is_show", times > 0);
            result.put("times", String.valueOf(times));
            return ok(result);
        };
        b.on("LhjPaySuccess", inform);
        b.on("LhjPayFail", inform);
        b.on("GetOrders", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONArray out = new JSONArray();
            for (Object x : owned(b, "payOrders", "iUserID", p)) {
                JSONObject o = (JSONObject) x;
                if (!"laohuji".equals(o.getString("kind")) || !text(p, "aid").isEmpty() && !"null".equals(text(p, "aid")) && !text(p, "aid").equals(o.getString("aid"))) continue;
                JSONObject row = view(o, "kind", "createTime", "paid");
                row.put("orderStatus", paid(o) ? 10102 : open(o) ? 10101 : 10208);
                out.add(0, row);
            }
            return ok(out);
        });
        b.on("GetOrdersInfo", r -> {
            JSONObject o = payOrder(b, param(r));
            if (o == null || !"laohuji".equals(o.getString("kind"))) return error(1, "订单不存在");
            JSONObject row = view(o, "kind", "createTime", "paid");
            row.put("orderStatus", paid(o) ? 10102 : open(o) ? 10101 : 10208);
            row.put("payType", "weixinPay".equals(o.getString("payType")) ? "微信支付" : "支付宝支付");
            row.put("orderSource", "App");
            row.put("sCheckNo", o.getString("sCheckNo") == null ? "" : o.getString("sCheckNo"));
            return ok(row);
        });
        b.on("JoinedList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONObject result = new JSONObject();
            String[] groups = {"goods", "voucher", "coupon", "card"};
            for (int i = 0; i < 4; i++) {
                int type = 10 * (i + 1);
                result.put(groups[i], new JSONArray());
                for (Object o : owned(b, "prizes", "userid", p)) if (((JSONObject) o).getIntValue("type") == type) result.getJSONArray(groups[i]).add(prizeView(b, (JSONObject) o));
            }
            return ok(result);
        });
        Backend.Handler prizeInfo = r -> {
            JSONObject p = param(r), prize = b.find("prizes", "join_id", text(p, "join_id"));
            if (prize == null || !prize.getString("userid").equals(uid(p))) return error(1, "奖品不存在");
            JSONObject row = prizeView(b, prize);
            JSONObject card = b.find("cards", "sCheckNo", prize.get("sCheckNo")), c = b.find("coupons", "iVoucherID", prize.get("iVoucherID"));
            if (card != null) row.putAll(MineTypes.scoped(b, card));
            if (c != null) {
                JSONObject v = MineTypes.scoped(b, c);
                row.put("sMovieName", v.getString("sMovieName"));
                row.put("sCinemaName", v.getString("sCinemaName"));
                row.put("restrictions", c.getString("sRule"));
                row.put("limit", c.getString("Range"));
            }
            return ok(row);
        };
        b.on("JoinedInfo", prizeInfo);
        b.on("GetGoodInfo", prizeInfo);
        b.on("GetGoodList", r -> {
            JSONObject p = param(r);
            if (user(b, p) == null) return NO_USER;
            JSONObject result = new JSONObject();
            String[] keys = {"all", "status_wait_submit", "status_wait_post", "status_posted", "status_finished"};
            int[] states = {-1, 0, 10, 20, 30};
            for (int i = 0; i < keys.length; i++) {
                JSONArray list = new JSONArray();
                for (Object o : owned(b, "prizes", "userid", p)) {
                    JSONObject prize = (JSONObject) o;
                    if (prize.getIntValue("type") == 10 && (states[i] < 0 || prize.getIntValue("status") == states[i])) list.add(0, prizeView(b, prize));
                }
                result.put(keys[i], list);
            }
            return ok(result);
        });
        b.on("getCityReg", r -> {
            Map<String, JSONArray> groups = new TreeMap<>();
            for (Object o : b.list("provinces")) groups.computeIfAbsent(((JSONObject) o).getString("ProPY").substring(0, 1).toUpperCase(), k -> new JSONArray()).add(o);
            JSONArray data = new JSONArray();
            groups.forEach((letter, list) -> {
                JSONObject g = with("proPy", letter);
                g.put("province", list);
                data.add(g);
            });
            return ok(with("data", data));
        });
        b.on("setGoodsAdress", r -> receiver(b, param(r), true));
        b.on("setReceive", r -> receiver(b, param(r), false));
    }

    /** The receiver of a won item (setGoodsAdress with a picked region, setReceive with a plain address); kept as the user's address. */
    static JSONObject receiver(Backend b, JSONObject p, boolean region) {
        JSONObject user = user(b, p), prize = b.find("prizes", "join_id", text(p, "join_id"));
        if (user == null) return NO_USER;
        if (prize == null || !prize.getString("userid").equals(user.getString("iUserID"))) return error(1, "奖品不存在");
        if (prize.getIntValue("type") != 10) return error(1, "该奖品无需填写收货信息");
        if (prize.getIntValue("status") != 0) return error(2, "该奖品已填写收货信息");
        if (!region) p.put("address", text(p, "receive_addr"));
        if (text(p, "receive_by").trim().isEmpty() || text(p, "address").trim().isEmpty()) return error(3, "请填写收货人和详细地址");
        if (!LoginTypes.phoneOk(text(p, "receive_phone"))) return error(4, "请输入正确手机号");
        if (region && text(p, "iRegionID").isEmpty()) return error(5, "请选择所在地区");
        JSONObject address = b.find("addresses", "userid", user.getString("iUserID"));
        if (address == null) b.list("addresses").add(address = with("userid", user.getString("iUserID")));
        String[][] keys = {{"receiveby", "receive_by"}, {"receivephone", "receive_phone"}, {"receiveaddr", "receive_addr"}, {"address", "address"},
                {"iPrivinceID", "iPrivinceID"}, {"iCityID", "iCityID"}, {"iRegionID", "iRegionID"}};
        for (String[] k : keys) {
            address.put(k[0], text(p, k[1]));
            if (k[1].startsWith("receive") || k[1].equals("address")) prize.put(k[1], text(p, k[1]));
        }
        prize.put("status", 10);
        prize.put("dUpdateTime", now());
        JSONObject result = with("title", "提交成功");
        result.put("title1", "奖品将在7个工作日内寄出，请留意物流信息");
        return ok(result);
    }

    // ---- the check-in campaign (电影打卡) ----

    static JSONObject checkinView(Backend b, JSONObject h, JSONObject p) {
        JSONObject result = view(h, "movieIds", "steps");
        JSONArray done = rows(b, "checkins", c -> c.getString("iUserID").equals(uid(p)) && c.getString("iHuoDongID").equals(h.getString("iHuoDongID")));
        JSONArray steps = new JSONArray(), movies = new JSONArray();
        for (Object o : h.getJSONArray("steps")) steps.add(((JSONObject) o).getString("count"));
        for (Object o : h.getJSONArray("movieIds")) {
            JSONObject film = b.find("films", "iMovieID", o), row = new JSONObject();
            for (String k : new String[]{"iMovieID", "sMovieName", "sImageUrl", "dPlayTime"}) row.put(k, film.getString(k));
            row.put("sSmallImageUrl", film.getString("sImageUrl"));
            row.put("isCheckIn", done.stream().anyMatch(c -> ((JSONObject) c).getString("iMovieID").equals(film.getString("iMovieID"))));
            row.put("isHaveCheck", b.list("orders").stream().anyMatch(x -> ((JSONObject) x).getString("iUserID").equals(uid(p))
                    && ((JSONObject) x).getString("iMovieID").equals(film.getString("iMovieID")) && FilmTypes.status((JSONObject) x) == FilmTypes.PAID));
            movies.add(row);
        }
        result.put("HuodongIteminfo", steps);
        result.put("checkinCount", done.size());
        result.put("movielist", movies);
        result.put("iHuodongStatus", minute().compareTo(h.getString("dHuoDongBeginDate")) < 0 ? 2 : minute().compareTo(h.getString("dHuoDongEndDate")) <= 0 ? 1 : 3);
        return result;
    }

    static void registerCheckin(Backend b) {
        b.on("CheckinInfo", r -> {
            JSONObject p = param(r), h = b.find("clockIns", "iHuoDongID", text(p, "iHuoDongID"));
            return h == null ? error(1, "活动不存在") : ok(checkinView(b, h, p));
        });
        b.on("UserCheckin", r -> {
            JSONObject p = param(r), user = user(b, p), h = b.find("clockIns", "iHuoDongID", text(p, "iHuoDongID"));
            if (user == null) return NO_USER;
            if (h == null) return error(1, "活动不存在");
            JSONObject view = checkinView(b, h, p), movie = null;
            for (Object o : view.getJSONArray("movielist")) if (((JSONObject) o).getString("iMovieID").equals(text(p, "iMovieID"))) movie = (JSONObject) o;
            if (view.getIntValue("iHuodongStatus") != 1) return error(2, "活动未在进行中");
            if (movie == null) return error(3, "该影片不在打卡活动中");
            if (movie.getBooleanValue("isCheckIn")) return error(4, "该影片已打卡");
            if (!movie.getBooleanValue("isHaveCheck")) return error(5, "购票后才能打卡");
            JSONObject row = with("iUserID", user.getString("iUserID"));
            row.put("iHuoDongID", h.getString("iHuoDongID"));
            row.put("iMovieID", text(p, "iMovieID"));
            row.put("time", now());
            b.list("checkins").add(row);
            int count = view.getIntValue("checkinCount") + 1;
            JSONObject step = null;
            for (Object o : h.getJSONArray("steps")) if (((JSONObject) o).getIntValue("count") == count) step = (JSONObject) o;
            JSONObject show = with("title", "打卡成功");
            show.put("title1", "已打卡" + count + "部影片");
            JSONObject result = with("isHaveJP", step != null);
            result.put("show", show);
            if (step != null) {
                JSONObject item = step.getJSONObject("prize");
                JSONObject prize = givePrize(b, item, user.getString("iUserID"), h.getString("sHuoDongName"), 2);
                result.put("JPtype", item.getIntValue("type") == 10 ? 2 : 1);
                result.put("joinID", prize.getString("join_id"));
                JSONObject address = b.find("addresses", "userid", user.getString("iUserID"));
                result.put("adress", address == null ? new JSONObject() : view(address, "userid"));
                show.put("JPtiele", item.getString("name"));
                show.put("JPtiele1", item.getIntValue("type") == 10 ? "请填写收货地址" : "已放入您的账户");
                show.put("GoodsName", item.getString("name"));
                show.put("Goodsimage", item.getString("image"));
                show.put("enddate", "请在" + h.getString("dHuoDongEndDate") + "前填写收货地址");
            }
            return ok(result);
        });
    }

    static void register(Backend b) {
        // A campaign's ticket lots hold their seats: they count as taken in the session.
        for (Object o : b.list("sendTickets")) for (Object x : ((JSONObject) o).getJSONArray("lots")) {
            JSONObject lot = (JSONObject) x, session = b.find("sessions", "roommovieID", lot.get("roommovieID"));
            JSONArray labels = new JSONArray();
            for (Object id : lot.getJSONArray("seatIds")) labels.add(String.valueOf(id).replace("-", "排") + "座");
            lot.put("seat", labels.size());
            lot.put("seats", labels);
            if (session.getJSONArray("taken") == null) session.put("taken", new JSONArray());
            session.getJSONArray("taken").addAll(lot.getJSONArray("seatIds"));
        }
        registerLaohuji(b);
        registerCheckin(b);
        registerSendTickets(b);
        registerErep(b);
        registerYbc(b);
        registerBooking(b);
    }

    static String png(String text) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF0F5));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x333A4A));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(text, 14, 32);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            return "";
        }
    }

    static String price(String unit, int count) {
        return money(new BigDecimal(unit).multiply(BigDecimal.valueOf(count)));
    }

    /** The user's remaining draws of a lottery, kept in luckDraws; type "2" (bought draws) makes IsShow offer them on the home tab. */
    static JSONObject chances(Backend b, String userId, JSONObject act) {
        for (Object o : b.list("luckDraws")) {
            JSONObject d = (JSONObject) o;
            if (userId.equals(d.getString("userid")) && act.getString("aid").equals(d.getString("aid"))) return d;
        }
        JSONObject d = with("userid", userId);
        d.put("aid", act.getIntValue("aid"));
        d.put("type", "0");
        d.put("times", act.getIntValue("free_times"));
        b.list("luckDraws").add(d);
        return d;
    }
}
