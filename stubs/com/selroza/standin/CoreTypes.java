// Stand-in backend: the request types of the start, MainActivity and the home tab.
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;

final class CoreTypes {

    private CoreTypes() {
    }

    static JSONObject param(JSONObject request) {
        JSONObject param = request.getJSONObject("param");
        return param == null ? new JSONObject() : param;
    }

    static JSONObject with(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    /** The films of one status, those with a session in the city first, optionally matching a name. */
    static JSONArray films(Backend b, String status, int cityId, String name) {
        JSONArray out = new JSONArray();
        for (Object o : b.list("films")) {
            JSONObject film = (JSONObject) o;
            if (status != null && !status.equals(film.getString("status"))) continue;
            if (name != null && !name.isEmpty() && !film.getString("sMovieName").contains(name)) continue;
            JSONObject row = (JSONObject) film.clone();
            row.put("isScheduling", hasSessionIn(b, film.getIntValue("iMovieID"), cityId));
            row.put("whetherToBooking", "coming".equals(film.getString("status")));
            row.put("dPlayTime_new", film.getString("dPlayTime"));
            out.add(row);
        }
        out.sort((x, y) -> Boolean.compare(((JSONObject) y).getBooleanValue("isScheduling"), ((JSONObject) x).getBooleanValue("isScheduling")));
        return out;
    }

    static boolean hasSessionIn(Backend b, int movieId, int cityId) {
        for (Object o : b.list("sessions")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("iMovieID") != movieId) continue;
            JSONObject cinema = b.find("cinemas", "iCinemaID", s.get("iCinemaID"));
            if (cinema != null && cinema.getIntValue("iCityID") == cityId) return true;
        }
        return false;
    }

    static JSONArray forCity(Backend b, String list, int cityId) {
        JSONArray out = new JSONArray();
        for (Object o : b.list(list)) {
            if (((JSONObject) o).getIntValue("iCityID") == cityId) out.add(o);
        }
        return out;
    }

    /** A film's trailer rows (videoInfo), the one at index first. */
    static JSONArray trailers(JSONObject film, int index) {
        JSONArray videos = new JSONArray();
        if (film.getJSONArray("videoInfo") != null) videos.addAll(film.getJSONArray("videoInfo"));
        if (index > 0 && index < videos.size()) videos.add(0, videos.remove(index));
        return videos;
    }

    static JSONObject trailer(JSONObject row, JSONObject video) {
        row.put("mAppPrevueTitle", video.getString("movieTitle"));
        row.put("mAppPrevueUrl", video.getString("mAppPrevueUrl"));
        row.put("mAppPrevueImageUrl", video.getString("mAppPrevueImageUrl"));
        return row;
    }

    /** Whether version a comes after b, compared number by number ("2.10.0" after "2.9.15"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    static void register(Backend b) {
        b.on("getPageConfig", r -> ok(b.store.getJSONObject("pageConfig")));
        b.on("jgSdkInit", r -> ok(b.store.getBooleanValue("jgSdkInit")));
        b.on("getScreenBanner_new", r -> {
            JSONArray banners = forCity(b, "screenBanners", param(r).getIntValue("iCityID"));
            return ok(banners.isEmpty() ? null : banners.get(0));
        });
        b.on("getAlertBanner_new", r -> {
            JSONArray banners = forCity(b, "alertBanners", param(r).getIntValue("iCityID"));
            return ok(banners.isEmpty() ? null : banners.get(0));
        });
        b.on("getVersion", r -> {
            JSONObject latest = b.store.getJSONObject("appVersion");
            String sent = param(r).getString("version");
            JSONObject reply = new JSONObject();
            reply.put("code", 0);
            reply.put("data", latest != null && sent != null && newer(latest.getString("target"), sent) ? latest : null);
            return reply;
        });
        b.on("getIndexPath", r -> ok(with("vajraDistrict", b.list("indexPath"))));
        b.on("getIndexConfig", r -> {
            JSONObject result = with("vajraDistrict", b.list("vajraDistrict"));
            result.put("porcelain", b.list("porcelain"));
            return ok(result);
        });
        b.on("IsShow", r -> {
            JSONObject p = param(r);
            for (Object o : b.list("luckDraws")) {
                JSONObject draw = (JSONObject) o;
                if (draw.getString("userid").equals(p.getString("userid")) && draw.getString("type").equals(p.getString("type"))
                        && draw.getIntValue("times") > 0) {
                    JSONObject result = with("is_show", true);
                    result.put("times", draw.getIntValue("times"));
                    result.put("aid", draw.getIntValue("aid"));
                    return ok(result);
                }
            }
            return ok(with("is_show", false));
        });
        b.on("getIpCity", r -> {
            JSONObject ipCity = b.find("cities", "iCityID", b.store.getIntValue("ipCityID"));
            if (ipCity == null) return error(1, "no ip city");
            JSONObject result = with("ipPositionName", ipCity.getString("sCityName"));
            result.put("isBall", ipCity.getIntValue("iCityID") != param(r).getIntValue("iCityID") ? 1 : 0);
            return ok(result);
        });
        b.on("getCityInfoByCityname", r -> {
            JSONObject city = b.find("cities", "sCityName", param(r).getString("cityname"));
            if (city == null) return error(1, "unknown city");
            JSONObject result = with("sCityName", city.getString("sCityName"));
            result.put("iCityID", city.getIntValue("iCityID"));
            return ok(result);
        });
        b.on("getCommentInfo", r -> {
            JSONObject reward = b.store.getJSONObject("commentReward");
            return reward == null ? error(1, "no reward") : ok(reward);
        });
        b.on("cancellation", r -> {
            if (param(r).getLongValue("iUserID") == 0) return ok(with("eStatus", 0));
            JSONObject user = b.find("users", "iUserID", param(r).get("iUserID"));
            if (user == null) return error(1, "用户不存在");
            JSONObject result = with("iUserID", user.getString("iUserID"));
            result.put("eStatus", user.getIntValue("eStatus"));
            return ok(result);
        });
        b.on("get_movielist_new_v1", r -> {
            JSONObject p = param(r);
            int cityId = p.getIntValue("cityID");
            String name = p.getString("sMovieName");
            JSONObject result = new JSONObject();
            result.put("inTheSale", films(b, "showing", cityId, name));
            JSONArray coming = films(b, "coming", cityId, null);
            coming.sort((x, y) -> ((JSONObject) x).getString("dPlayTime").compareTo(((JSONObject) y).getString("dPlayTime")));
            Map<String, JSONArray> byDate = new LinkedHashMap<>();
            for (Object o : coming) byDate.computeIfAbsent(((JSONObject) o).getString("dPlayTime"), d -> new JSONArray()).add(o);
            JSONArray openToBooking = new JSONArray();
            for (Map.Entry<String, JSONArray> day : byDate.entrySet()) {
                JSONObject group = with("date", day.getKey());
                group.put("detail", day.getValue());
                openToBooking.add(group);
            }
            result.put("openToBooking", openToBooking);
            result.put("sortOpenToBooking", coming);
            if (name != null && !name.isEmpty()) result.put("searData", films(b, null, cityId, name));
            return ok(result);
        });
        b.on("querySpmovieList_new", r -> ok(with("movieList", forCity(b, "banners", param(r).getIntValue("iCityID")))));
        b.on("getUser_HomeUserOrder", r -> {
            String userId = param(r).getString("iUserID");
            JSONArray upcoming = new JSONArray();
            for (Object o : b.list("orders")) {
                JSONObject order = (JSONObject) o;
                if (userId.equals(order.getString("iUserID")) && order.getIntValue("status") == 1
                        && order.getString("dEndTime").compareTo(MineTypes.now()) > 0) upcoming.add(order);
            }
            upcoming.sort((x, y) -> ((JSONObject) x).getString("dPlayTime").compareTo(((JSONObject) y).getString("dPlayTime")));
            return ok(with("userMovieData", upcoming));
        });
    
        b.on("get_trailerList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : films(b, null, param(r).getIntValue("cityID"), null)) {
                JSONObject film = (JSONObject) o;
                JSONArray videos = trailers(film, 0);
                if (videos.isEmpty()) continue;
                JSONObject row = trailer(with("iMovieID", film.getIntValue("iMovieID")), videos.getJSONObject(0));
                row.put("sMovieName", film.getString("sMovieName"));
                row.put("sSmallImageUrl", film.getString("sImageUrl"));
                row.put("isScheduling", film.getBooleanValue("isScheduling"));
                row.put("whetherToBooking", film.getBooleanValue("whetherToBooking"));
                out.add(row);
            }
            return ok(out);
        });
        b.on("get_trailerInfo", r -> {
            JSONObject p = param(r), film = b.find("films", "iMovieID", p.getIntValue("iMovieID"));
            String desc = p.getString("desc");
            JSONArray videos = film == null ? new JSONArray() : trailers(film, desc == null || desc.isEmpty() ? 0 : Integer.parseInt(desc));
            if (videos.isEmpty()) return error(1, "暂无预告片");
            JSONObject result = trailer(FilmTypes.pick(film, "iMovieID", "sMovieName", "sImageUrl", "sMovieType", "topArea", "englishName", "dPlayTime", "iRunTime"), videos.getJSONObject(0));
            result.put("TimeisNull", result.getString("dPlayTime").isEmpty() ? 1 : 0);
            result.put("ver", film.getJSONArray("ver"));
            result.put("videoInfo", videos);
            result.put("whetherToBooking", "coming".equals(film.getString("status")));
            result.put("isScheduling", b.find("sessions", "iMovieID", film.get("iMovieID")) != null);
            return ok(result);
        });
    }
}
