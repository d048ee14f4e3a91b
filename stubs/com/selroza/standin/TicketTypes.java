// Stand-in backend: movie cards and vouchers put on an unpaid seat order (addCoupon), the
// discounts they and the cinema's activity give and the price still to pay.
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.FilmTypes.money;
import static com.selroza.standin.FilmTypes.obj;
import static com.selroza.standin.FilmTypes.pick;
import static com.selroza.standin.FilmTypes.text;
import static com.selroza.standin.MineTypes.allows;
import static com.selroza.standin.MineTypes.ids;
import static com.selroza.standin.MineTypes.past;

final class TicketTypes {

    private TicketTypes() {
    }

    /** The order owner's rows of a collection that pass the test and allow the order's city, cinema and film. */
    static List<JSONObject> usable(Backend b, String name, JSONObject order, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.list(name)) {
            JSONObject c = (JSONObject) o;
            if (order.getString("iUserID").equals(c.getString("iUserID")) && test.test(c) && allows(ids(c, "cityIds"), order.get("iCityID"))
                    && allows(ids(c, "cinemaIds"), order.get("iCinemaID")) && allows(ids(c, "movieIds"), order.get("iMovieID"))) out.add(c);
        }
        return out;
    }

    /** Cards with uses left and in date. */
    static List<JSONObject> cards(Backend b, JSONObject order) {
        return usable(b, "cards", order, c -> c.getIntValue("validcount") > 0 && !past(c.getString("dEndTime")));
    }

    /** Unused cash vouchers in date. */
    static List<JSONObject> vouchers(Backend b, JSONObject order) {
        return usable(b, "coupons", order, c -> c.getIntValue("type") == 1 && c.getString("dUseTime") == null && !past(c.getString("dCouponEndTime")));
    }

    /** Card numbers ("cards") or voucher codes ("vouchers") put on the order. */
    static List<String> applied(JSONObject order, String key) {
        JSONArray list = order.getJSONArray(key);
        return list == null ? new ArrayList<>() : list.toJavaList(String.class);
    }

    /** Each card put on the order pays as many tickets as it has uses left, up to its max price a ticket. */
    static BigDecimal cardOff(Backend b, JSONObject order) {
        BigDecimal price = new BigDecimal(order.getString("mPrice")), off = BigDecimal.ZERO;
        int left = order.getIntValue("count");
        for (JSONObject c : cards(b, order)) {
            if (!applied(order, "cards").contains(c.getString("sCheckNo"))) continue;
            int uses = Math.min(left, c.getIntValue("validcount"));
            left -= uses;
            off = off.add(price.min(new BigDecimal(c.getString("maxPrice"))).multiply(BigDecimal.valueOf(uses)));
        }
        return off;
    }

    /** What the order's cinema activity takes off its seats. */
    static BigDecimal activityOff(JSONObject order) {
        return order.containsKey("huodongPrice") ? new BigDecimal(order.getString("huodongPrice")) : BigDecimal.ZERO;
    }

    /** The seats' price less what the cinema activity takes off them. */
    static BigDecimal afterActivity(JSONObject order) {
        return new BigDecimal(order.getString("totalPrice")).subtract(activityOff(order));
    }

    /** The vouchers' money, up to what the activity and the cards leave to pay. */
    static BigDecimal cashOff(Backend b, JSONObject order) {
        BigDecimal off = BigDecimal.ZERO;
        for (JSONObject c : vouchers(b, order)) if (applied(order, "vouchers").contains(c.getString("sVoucherPassWord"))) off = off.add(new BigDecimal(c.getString("mCouponMoney")));
        return off.min(afterActivity(order).subtract(cardOff(b, order)));
    }

    /** The price still to pay, as the replies show it. */
    static String toPay(Backend b, JSONObject order) {
        return money(remain(b, order).max(BigDecimal.ZERO));
    }

    static BigDecimal remain(Backend b, JSONObject order) {
        return afterActivity(order).subtract(cardOff(b, order)).subtract(cashOff(b, order));
    }

    /** The order's cards and vouchers (those put on it selected), its discounts and the price to pay, into the order reply. */
    static void discounts(Backend b, JSONObject order, JSONObject result) {
        JSONArray cards = new JSONArray(), vouchers = new JSONArray();
        for (JSONObject c : cards(b, order)) {
            JSONObject row = pick(c, "sCheckNo", "sPassWord", "sCouponName", "dBeginTime", "dEndTime", "validcount", "maxPrice", "exchange", "restrictions");
            row.putAll(obj("iCouponID", c.getString("sCheckNo"), "MaxPrice", c.getString("maxPrice"), "iCouponTypeID", 1, "mergePay", 2,
                    "selected", applied(order, "cards").contains(c.getString("sCheckNo"))));
            cards.add(row);
        }
        for (JSONObject c : vouchers(b, order)) {
            JSONObject row = MineTypes.scoped(b, c);
            row.putAll(obj("sVoucherName", c.getString("sCouponName"), "mVoucherMoney", c.getIntValue("mCouponMoney"), "sVoucherPassWord", c.getString("sVoucherPassWord"),
                    "dVaildEndTime", c.getString("dCouponEndTime"), "iVoucherUseLimit", c.getString("sRule"), "restrictions", c.getString("Range"),
                    "isSharedStatus", 2, "canSelect", true, "selected", applied(order, "vouchers").contains(c.getString("sVoucherPassWord"))));
            vouchers.add(row);
        }
        String remain = toPay(b, order);
        result.putAll(obj("couponInfo", cards, "voucherInfo", vouchers, "remainPrice", remain,
                "cardPayDiscountPrice", cardOff(b, order), "cashPayDiscountPrice", cashOff(b, order)));
        result.getJSONObject("orderInfo").putAll(obj("relPrice", remain, "sigConponArr", applied(order, "cards"), "sigVoucherArr", applied(order, "vouchers")));
    }

    /** On payment: the cards' uses and the vouchers are spent and the amounts kept for the order detail. */
    static void spend(Backend b, JSONObject order) {
        BigDecimal cardPay = cardOff(b, order), cashPay = cashOff(b, order);
        int left = order.getIntValue("count");
        for (JSONObject c : cards(b, order)) {
            if (!applied(order, "cards").contains(c.getString("sCheckNo"))) continue;
            int uses = Math.min(left, c.getIntValue("validcount"));
            left -= uses;
            c.put("validcount", c.getIntValue("validcount") - uses);
        }
        for (JSONObject c : vouchers(b, order)) if (applied(order, "vouchers").contains(c.getString("sVoucherPassWord"))) c.put("dUseTime", LocalDateTime.now().toString());
        JSONObject paid = new JSONObject();
        if (activityOff(order).signum() > 0) paid.put("discountPay", money(activityOff(order)));
        if (cardPay.signum() > 0) paid.put("cardPay", money(cardPay));
        if (cashPay.signum() > 0) paid.put("cashPay", money(cashPay));
        order.put("payAccountDiscount", paid);
        order.put("realPrice", money(afterActivity(order).subtract(cardPay).subtract(cashPay)));
    }

    /** The card password check the app sends: card number, "and", upper-case MD5 of the salted password. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", x & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(Backend b) {
        b.on("addCoupon", r -> {
            JSONObject p = param(r), order = FilmTypes.order(b, p), bad = FilmTypes.notPending(order);
            if (bad != null) return bad;
            boolean card = "400004".equals(text(p, "discountType"));
            JSONObject codes = JSONObject.parseObject(text(p, card ? "sCheckNos" : "sPassword"));
            List<String> given = codes == null ? new ArrayList<>() : JSONArray.parseArray(text(codes, "noAndPsw"), String.class);
            if (given == null || given.isEmpty()) return error(1, card ? "请选择电影卡" : "请选择优惠券");
            if (!card && given.size() > 1) return error(4, "每单限用一张优惠券");
            List<String> picked = new ArrayList<>();
            for (String s : given) {
                String[] no = card ? s.split("and", 2) : new String[]{s};
                JSONObject c = null;
                for (JSONObject row : card ? cards(b, order) : vouchers(b, order)) if (row.getString(card ? "sCheckNo" : "sVoucherPassWord").equals(no[0])) c = row;
                if (c == null) return error(2, card ? "电影卡不可用于该订单" : "优惠券不可用于该订单");
                if (card && (no.length < 2 || !no[1].equals(md5("SALT_PREFIX" + c.getString("sPassWord") + "SALT_SUFFIX")))) return error(3, "电影卡密码错误");
                picked.add(no[0]);
            }
            order.put(card ? "cards" : "vouchers", picked);
            Backend.log("order " + order.getString("outerOrderId") + " " + (card ? "cards " : "vouchers ") + picked + ", to pay " + toPay(b, order));
            return ok(null);
        });
    }
}
