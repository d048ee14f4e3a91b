/*
 * Wraps one private SharedPreferences file as a lazily created singleton. It holds the logged-in
 * user, the chosen city, the last location, prompt and permission flags, and search history.
 * Writes use apply, so values are visible in memory at once and saved to disk in the background.
 * Related keys are written in one editor so they change together.
 */
package com.selroza.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selroza.ui.viewModel.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地存储：登录用户、城市与定位、各类提示的状态、搜索历史
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "selroza";
    //默认定位（北京），页面以纬度是否仍为该值判断是否定位过
    private static final String DEFAULT_LATITUDE = "39.91508";
    private static final String DEFAULT_LONGITUDE = "116.39723";
    private static final String DEFAULT_CITY = "北京";

    private static final String USER_ID = "userId";
    private static final String USER_PHONE = "userPhone";
    private static final String USER_NICK = "userNick";
    private static final String USER_HEAD = "userHead";
    private static final String COOKIE = "cookie";
    private static final String SEARCH_HISTORY = "searchHistory";
    private static final String SEARCH_CINEMA_HISTORY = "searchCinemaHistory";

    private static SharedPreferencesHelper instance;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads cannot create two instances. The application context is used, so
     * the singleton holds no activity.
     */
    public static synchronized SharedPreferencesHelper getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesHelper(BaseUtils.getApp());
        }
        return instance;
    }

    /**
     * 按值的类型保存（String、Integer、Long、Boolean、Float、Set&lt;String&gt;）
     */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // The set is copied, so later changes by the caller do not reach the editor. A HashSet
            // keeps no order, so ["b","a"] may be read back as ["a","b"].
            editor.putStringSet(key, new HashSet<>((Set<String>) value));
        } else if (value == null) {
            // Passing null deletes the key, so a later getter returns its default.
            editor.remove(key);
        } else {
            // Any other type is stored as text: a Double 1.5 becomes "1.5" and must be read back
            // with getString.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    //---------------- 用户 ----------------

    public boolean isUserProtocalAgree() {
        // Defaults to false, so a fresh install has not agreed.
        return sp.getBoolean("userProtocalAgree", false);
    }

    public void setUserProtocalAgree() {
        put("userProtocalAgree", true);
    }

    public void saveUserInfo(User user) {
        // One editor is used for all four fields, so they are saved together.
        sp.edit().putLong(USER_ID, user.getiUserID())
                .putString(USER_PHONE, user.getsPhone())
                .putString(USER_NICK, user.getsNick())
                .putString(USER_HEAD, user.getWxImage())
                .apply();
    }

    /**
     * 退出登录：清除用户信息与登录 Cookie
     */
    public void setUserLoginOut() {
        // The cookie is cleared along with the user fields, so no session survives logout.
        sp.edit().remove(USER_ID).remove(USER_PHONE).remove(USER_NICK).remove(USER_HEAD).remove(COOKIE).apply();
    }

    /**
     * @return true 表示未登录
     */
    public boolean isLoggedOut() {
        // Relies on USER_ID defaulting to 0, which setUserLoginOut restores by removing the key.
        return getUerId() == 0;
    }

    /**
     * @return 用户 id，未登录为 0
     */
    public Long getUerId() {
        return sp.getLong(USER_ID, 0);
    }

    /**
     * @return 登录手机号
     */
    public String getUerName() {
        // Returns an empty string when logged out.
        return sp.getString(USER_PHONE, "");
    }

    public String getNickName() {
        return sp.getString(USER_NICK, "");
    }

    public void setNickName(String nickName) {
        put(USER_NICK, nickName);
    }

    public String getUserHead() {
        return sp.getString(USER_HEAD, "");
    }

    public void setUserHead(String head) {
        put(USER_HEAD, head);
    }

    public void saveCookie(String cookie) {
        put(COOKIE, cookie);
    }

    public boolean getIndividualization() {
        // Defaults to true, so personalization is on until turned off.
        return sp.getBoolean("individualization", true);
    }

    public void setIndividualization(boolean open) {
        put("individualization", open);
    }

    //---------------- 城市 ----------------

    public String getSelectCity() {
        // Falls back to DEFAULT_CITY until a city is saved.
        return sp.getString("selectCity", DEFAULT_CITY);
    }

    /**
     * @param isLocateCity 是否由定位/IP 选中
     */
    public void saveSelectCity(String cityName, boolean isLocateCity) {
        // The city and its source flag are written in one edit, so they always agree.
        sp.edit().putString("selectCity", cityName).putBoolean("isLocateCity", isLocateCity).apply();
    }

    public int getSelectCityId() {
        // 0 means no city id has been saved.
        return sp.getInt("selectCityId", 0);
    }

    public void saveSelectCityId(int cityId) {
        put("selectCityId", cityId);
    }

    public void setLocationCityId(int cityId) {
        // Stored separately from selectCityId, so the located city and the chosen city can differ.
        put("locationCityId", cityId);
    }

    /**
     * 用户是否已选过城市
     */
    public boolean isCitySelect() {
        return sp.getBoolean("citySelect", false);
    }

    public void setCitySelect() {
        put("citySelect", true);
    }

    public void setisLocateCitySelect(boolean select) {
        // Writes the same isLocateCity key as saveSelectCity without changing the city.
        put("isLocateCity", select);
    }

    public String getCityChangeDialogShowDate() {
        // Empty until the dialog state has been saved.
        return sp.getString("cityChangeDialogDate", "");
    }

    public boolean getCityChangeDialogIsShow() {
        return sp.getBoolean("cityChangeDialogIsShow", false);
    }

    public void setCityChangeDialogIsShow(boolean isShow, String date) {
        // The flag and the date are written in one edit.
        sp.edit().putBoolean("cityChangeDialogIsShow", isShow).putString("cityChangeDialogDate", date).apply();
    }

    //---------------- 定位 ----------------

    public String getLocationLatitude() {
        return sp.getString("latitude", DEFAULT_LATITUDE);
    }

    public String getLocationLongitude() {
        return sp.getString("longitude", DEFAULT_LONGITUDE);
    }

    public void saveLocation(double latitude, double longitude, String cityName) {
        // Coordinates are stored as strings via String.valueOf, so 31.2 is kept as "31.2". The
        // city goes under locationCity.
        sp.edit().putString("latitude", String.valueOf(latitude))
                .putString("longitude", String.valueOf(longitude))
                .putString("locationCity", cityName)
                .apply();
    }

    public boolean isLocationGranted() {
        return sp.getBoolean("locationGranted", false);
    }

    public void setLocationGranted() {
        // Granting also clears the denied flag in the same edit; the forever-denied flag is left
        // unchanged.
        sp.edit().putBoolean("locationGranted", true).putBoolean("locationDenied", false).apply();
    }

    public boolean isLocationDenied() {
        return sp.getBoolean("locationDenied", false);
    }

    public void setLocationDenied() {
        put("locationDenied", true);
    }

    public boolean isLocationDeniedForever() {
        return sp.getBoolean("locationDeniedForever", false);
    }

    public void setLocationDeniedForever() {
        put("locationDeniedForever", true);
    }

    public void clearLocationDeniedForever() {
        // Sets the flag to false rather than deleting the key; both read back as false.
        put("locationDeniedForever", false);
    }

    /**
     * 定位提示最近一次关闭的日期（yyyy-MM-dd）
     */
    public String getLocationTipColseDate() {
        return sp.getString("locationTipCloseDate", "");
    }

    public void setLocationTipColseDate() {
        // Stored as today's yyyy-MM-dd text, so it can be compared with DateUtil.formatDate output
        // or parsed with DateUtil.parse.
        put("locationTipCloseDate", DateUtil.formatDate(new Date()));
    }

    //---------------- 提示与权限 ----------------

    /**
     * 通知提醒最近一次关闭的时间（毫秒），从未关闭为 0
     */
    public long getNotificationCloseTime() {
        // The default 0 means never closed, which makes DateUtil.diffTime return true.
        return sp.getLong("notificationCloseTime", 0);
    }

    public void setNotificationCloseTime() {
        // Stored as a Long through put, which matches the getLong read.
        put("notificationCloseTime", System.currentTimeMillis());
    }

    /**
     * 存储权限是否已被允许过
     */
    public boolean getStorageStatus() {
        return sp.getBoolean("storageGranted", false);
    }

    public void saveStorageGrantedStatus(boolean granted) {
        put("storageGranted", granted);
    }

    public boolean isFilmReviewRoulRead() {
        return sp.getBoolean("filmReviewRoulRead", false);
    }

    public void setFilmReviewRoulRead() {
        put("filmReviewRoulRead", true);
    }

    //---------------- 搜索历史 ----------------

    /**
     * @return 可修改的影片搜索历史
     */
    public List<String> getSearchHistory() {
        // Copied into a new list because the set returned by SharedPreferences must not be
        // modified. The order is the stored set's iteration order.
        return new ArrayList<>(sp.getStringSet(SEARCH_HISTORY, new HashSet<String>()));
    }

    public void setSearchHistory(List<String> history) {
        // Goes through put, which copies into a HashSet, so duplicates collapse: ["a","b","a"] is
        // saved as two entries.
        put(SEARCH_HISTORY, new LinkedHashSet<>(history));
    }

    public void clearSearchHistory() {
        // Removing the key makes getSearchHistory return an empty list.
        sp.edit().remove(SEARCH_HISTORY).apply();
    }

    /**
     * @return 可修改的影院搜索历史
     */
    public Set<String> getSearchCinemaHistory() {
        // Copied for the same reason as getSearchHistory.
        return new HashSet<>(sp.getStringSet(SEARCH_CINEMA_HISTORY, new HashSet<String>()));
    }
}
