// Stand-in backend: SMS codes, login and sign-up (SMS code, password, WeChat + phone binding),
// passwords, push alias, and the city list / locating requests.
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.TreeMap;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;
import static com.selroza.standin.FilmTypes.RANDOM;
import static com.selroza.standin.FilmTypes.decimal;
import static com.selroza.standin.FilmTypes.obj;
import static com.selroza.standin.FilmTypes.pick;
import static com.selroza.standin.FilmTypes.text;

final class LoginTypes {

    /** An SMS code is good for this many milliseconds, once. */
    static final long CODE_LIFE = 5 * 60 * 1000;

    private LoginTypes() {
    }

    static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Makes a new random code for the phone (replacing an older one), keeps it and logs it. */
    static String sendCode(Backend b, String phone) {
        JSONObject row = b.find("smsCodes", "phone", phone);
        if (row == null) b.list("smsCodes").add(row = with("phone", phone));
        row.put("code", FilmTypes.digits(6));
        row.put("time", System.currentTimeMillis());
        Backend.log("SMS code for " + phone + ": " + row.getString("code"));
        return row.getString("code");
    }

    /** True when the code is the phone's last one and still fresh; a matched code is used up. */
    static boolean checkCode(Backend b, String phone, String code) {
        JSONObject row = b.find("smsCodes", "phone", phone);
        boolean good = row != null && row.getString("code").equals(code) && System.currentTimeMillis() - row.getLongValue("time") < CODE_LIFE;
        if (good) b.list("smsCodes").remove(row);
        return good;
    }

    /** The reply shape of the user/... routes (VerificationCodeModel, LoginModel). */
    static JSONObject reply(int code, String message) {
        return obj("code", code, "message", message);
    }

    static JSONObject userView(JSONObject user) {
        JSONObject data = (JSONObject) user.clone();
        data.remove("sPassWord");
        data.remove("token");
        return data;
    }

    /** A login: a new session token as the cookie, and the user data the app saves. */
    static JSONObject login(JSONObject user) {
        String token = Long.toHexString(RANDOM.nextLong());
        user.put("token", token);
        JSONObject reply = reply(0, "登录成功");
        reply.put("data", userView(user));
        reply.put("cookie", "PHPSESSID=" + token + "; Path=/");
        return reply;
    }

    static JSONObject signUp(Backend b, String phone) {
        long id = 10000;
        for (Object o : b.list("users")) id = Math.max(id, ((JSONObject) o).getLongValue("iUserID"));
        JSONObject user = obj("iUserID", id + 1, "sPhone", phone, "sNick", "用户" + phone.substring(7), "aliasStatus", 0);
        b.list("users").add(user);
        Backend.log("new user " + (id + 1) + " " + phone);
        return user;
    }

    static JSONObject userLogin(Backend b, JSONObject r) {
        if ("weixin".equals(r.getString("type"))) {
            String unionid = text(r, "oauth_code");
            if (unionid.isEmpty()) return reply(1, "微信授权失败");
            JSONObject user = b.find("users", "unionid", unionid);
            if (user != null) return login(user);
            JSONObject pending = b.find("wxAccounts", "unionid", unionid);
            if (pending == null) b.list("wxAccounts").add(pending = with("unionid", unionid));
            pending.put("wxNickName", text(r, "nickname"));
            pending.put("wxImage", text(r, "headimgurl"));
            return reply(40, "请绑定手机号");
        }
        String phone = text(r, "phone");
        if (!phoneOk(phone)) return reply(1, "请输入正确手机号");
        JSONObject user = b.find("users", "sPhone", phone);
        if (!r.containsKey("vcode")) {
            if (user == null) return reply(2, "该手机号未注册，请使用验证码登录");
            if (user.getString("sPassWord") == null) return reply(3, "尚未设置密码，请使用验证码登录");
            return user.getString("sPassWord").equals(text(r, "password")) ? login(user) : reply(4, "手机号或密码错误");
        }
        if (!checkCode(b, phone, text(r, "vcode"))) return reply(5, "验证码错误或已过期");
        if (user == null) user = signUp(b, phone);
        String openid = text(r, "openid");
        if (!openid.isEmpty()) {
            JSONObject other = b.find("users", "unionid", openid);
            if (other != null) other.remove("unionid");
            user.put("unionid", openid);
            JSONObject pending = b.find("wxAccounts", "unionid", openid);
            if (pending != null) user.putAll(pick(pending, "wxNickName", "wxImage"));
        }
        return login(user);
    }

    static JSONObject city(JSONObject c) {
        return obj("iCityID", c.getIntValue("iCityID"), "sCityName", c.getString("sCityName"), "sCityPY", c.getString("pinyin"), "iHotCity", c.getIntValue("hot"), "positionName", "");
    }

    static void register(Backend b) {
        b.on("user/register-code", r -> {
            String phone = text(r, "phone");
            if (!phoneOk(phone)) return reply(1, "请输入正确手机号");
            sendCode(b, phone);
            return reply(0, "验证码已发送");
        });
        b.on("user/login", r -> userLogin(b, r));
        b.on("showAccountPassword", r -> ok(with("show", b.store.getBooleanValue("showAccountPassword"))));
        Backend.Handler messCode = r -> {
            String phone = text(param(r), "sPhone");
            if (!phoneOk(phone)) return error(1, "请输入正确手机号");
            if (r.getString("type").startsWith("mess") && b.find("users", "sPhone", phone) == null) return error(2, "该手机号未注册");
            // The reply carries the code sent: older screens (ApplyLogoutAccountVerificationActivity) compare it themselves.
            return ok(with("Msgcode", sendCode(b, phone)));
        };
        b.on("mess_authentication_new_v1", messCode);
        b.on("get_mess_code", messCode);
        b.on("set_password", r -> {
            JSONObject p = param(r);
            String phone = text(p, "sPhone"), password = text(p, "sPassWord");
            JSONObject user = b.find("users", "sPhone", phone);
            if (user == null) return error(2, "该手机号未注册");
            if (password.length() < 6 || password.length() > 12) return error(3, "请输入6-12位密码");
            // A first password may be set without a code (UserPswSettingActivity, right after a code login).
            boolean first = !p.containsKey("vcode") && user.getString("sPassWord") == null;
            if (!first && !checkCode(b, phone, text(p, "vcode"))) return error(1, "验证码错误或已过期");
            user.put("sPassWord", password);
            return ok(userView(user));
        });
        b.on("getAlias", r -> {
            JSONObject user = b.find("users", "iUserID", text(param(r), "iUserID"));
            if (user == null) return error(1, "用户不存在");
            if (user.getString("alias") == null) user.put("alias", "u" + user.getString("iUserID"));
            return ok(user.getString("alias"));
        });
        b.on("get_citylist_new", r -> {
            String search = text(param(r), "searCityName").toLowerCase();
            Map<String, JSONArray> groups = new TreeMap<>();
            for (Object o : b.list("cities")) {
                JSONObject c = (JSONObject) o;
                String py = c.getString("pinyin");
                if (!search.isEmpty() && !c.getString("sCityName").contains(search) && !py.startsWith(search)) continue;
                groups.computeIfAbsent(py.substring(0, 1).toUpperCase(), k -> new JSONArray()).add(city(c));
            }
            JSONArray list = new JSONArray();
            groups.forEach((letter, cities) -> list.add(obj("letter", letter, "data", cities)));
            return ok(with("cityList", list));
        });
        b.on("getCityId", r -> {
            double lat = decimal(text(param(r), "latitude")), lng = decimal(text(param(r), "longitude"));
            if (lat == 0 && lng == 0) return error(2, "定位失败");
            JSONObject best = null;
            double bestDist = 300;
            for (Object o : b.list("cities")) {
                JSONObject c = (JSONObject) o;
                double d = FilmTypes.dist(obj("latitude", c.get("lat"), "longitude", c.get("lng")), lat, lng);
                if (c.containsKey("lat") && d < bestDist) {
                    best = c;
                    bestDist = d;
                }
            }
            if (best == null) return error(1, "当前城市暂未开通");
            return ok(obj("sCityName", best.getString("sCityName"), "iCityID", best.getIntValue("iCityID")));
        });
        b.on("getLocationByIp", r -> {
            JSONObject c = b.find("cities", "iCityID", b.store.getIntValue("ipCityID"));
            if (c == null || !c.containsKey("lat")) return error(1, "无法根据IP定位");
            return ok(obj("lat", c.getDoubleValue("lat"), "lon", c.getDoubleValue("lng")));
        });
    }
}
