// Stand-in backend: the film tab's cinema list for one activity (the cinemas an activity of
// "cinemaActivities" names) and that list's filter data.
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;
import static com.selroza.standin.FilmTypes.number;
import static com.selroza.standin.FilmTypes.obj;
import static com.selroza.standin.FilmTypes.text;

final class FilmTabTypes {

    private FilmTabTypes() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.on("getActivityCinemaList_new", r -> {
            JSONObject p = param(r), act = b.find("cinemaActivities", "activityId", text(p, "activity_id"));
            if (act == null) return error(1, "活动不存在或已结束");
            JSONArray list = new JSONArray();
            for (Object o : FilmTypes.cinemas(b, p, 0, null)) {
                JSONObject row = (JSONObject) o;
                if (!act.getJSONArray("iCinemaIDs").contains(row.getIntValue("iCinemaID"))) continue;
                ((List<String>) row.get("bIsFeature_new")).add(0, act.getString("label"));
                list.add(with("cinemaInfo", row));
            }
            return ok(obj("cinemaList", list, "search", ""));
        });
        // The areas (with counts), brands and hall types of the activity's cinemas in the city.
        b.on("cinema_activity_room_moive_date", r -> {
            JSONObject p = param(r), act = b.find("cinemaActivities", "activityId", text(p, "activityId"));
            if (act == null) return error(1, "活动不存在或已结束");
            int cityId = number(p, "cityID");
            Map<String, Integer> regions = new LinkedHashMap<>();
            Set<Integer> brandIds = new LinkedHashSet<>();
            Set<String> halls = new LinkedHashSet<>();
            for (Object o : b.list("cinemas")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("iCityID") != cityId || !act.getJSONArray("iCinemaIDs").contains(c.getIntValue("iCinemaID"))) continue;
                regions.merge(c.getString("area"), 1, Integer::sum);
                brandIds.add(c.getIntValue("brandId"));
                halls.addAll(FilmTypes.hallTypes(b, c));
            }
            JSONArray regionList = new JSONArray(), brands = new JSONArray(), searVal = new JSONArray();
            regions.forEach((name, count) -> regionList.add(obj("iRegionID", regionList.size() + 1, "sRegionName", name, "iCityID", cityId, "cinemaCount", count)));
            brands.add(obj("brandId", 0, "brandName", "全部"));
            for (Object o : b.list("brands")) {
                JSONObject brand = (JSONObject) o;
                if (brandIds.contains(brand.getIntValue("id"))) brands.add(obj("brandId", brand.getIntValue("id"), "brandName", brand.getString("name")));
            }
            searVal.add(obj("searName", "", "sRoomName", "全部"));
            for (String h : halls) searVal.add(obj("searName", h, "sRoomName", h));
            return ok(obj("regionList", regionList, "screen", obj("cinemaBrand", brands, "searVal", searVal, "cinemaline", new JSONArray())));
        });
    }
}
