// Stand-in backend: the request types of the film tab, movie details, cinemas and buying a ticket
// (seat map, seat orders, payment requests, order detail with ticket codes).
package com.selroza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static com.selroza.standin.Backend.error;
import static com.selroza.standin.Backend.ok;
import static com.selroza.standin.CoreTypes.param;
import static com.selroza.standin.CoreTypes.with;

public final class FilmTypes {

    /** Seats of an unpaid order stay locked this many seconds. */
    static final int LOCK_SECONDS = 900;
    /** orderStatus: waiting for payment (the code FilmTicketInfoActivity checks), paid, cancelled, expired. */
    public static final int PENDING = 10101, PAID = 10201, CANCELLED = 10301, EXPIRED = 10401;
    private static final String AREA_COLOR = "#704DA9";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Random RANDOM = new Random();

    private FilmTypes() {
    }

    /** A request field by name, ignoring case; "" when absent. */
    static String text(JSONObject o, String key) {
        Object v = o.get(key);
        for (Map.Entry<String, Object> e : o.entrySet()) if (v == null && e.getKey().equalsIgnoreCase(key)) v = e.getValue();
        return v == null ? "" : String.valueOf(v);
    }

    static int number(JSONObject o, String key) {
        return (int) decimal(text(o, key));
    }

    static double decimal(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The named fields of a row, as text ("" when absent). */
    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, row.getString(k) == null ? "" : row.getString(k));
        return o;
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String money(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static LocalDateTime begin(JSONObject session) {
        return LocalDateTime.parse(session.getString("dBeginTime"), TIME);
    }

    /** Sessions still to start that pass the test, in time order. */
    static List<JSONObject> sessions(Backend b, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.list("sessions")) {
            JSONObject s = (JSONObject) o;
            if (begin(s).isAfter(LocalDateTime.now()) && test.test(s)) out.add(s);
        }
        out.sort(Comparator.comparing(FilmTypes::begin));
        return out;
    }

    static boolean inCity(Backend b, JSONObject session, int cityId) {
        JSONObject cinema = b.find("cinemas", "iCinemaID", session.get("iCinemaID"));
        return cinema != null && cinema.getIntValue("iCityID") == cityId;
    }

    /** A date tab: "12月20日", "今天"/"明天"/"后天"/"周日", "2026-12-20". */
    static JSONObject day(LocalDate d) {
        long ahead = d.toEpochDay() - LocalDate.now().toEpochDay();
        JSONObject o = with("sDate", d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
        o.put("sDay", ahead == 0 ? "今天" : ahead == 1 ? "明天" : ahead == 2 ? "后天" : "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1));
        o.put("dateTime", d.toString());
        return o;
    }

    /** The dates of the sessions, each once, in order. */
    static JSONArray days(List<JSONObject> shows) {
        Set<LocalDate> seen = new LinkedHashSet<>();
        for (JSONObject s : shows) seen.add(begin(s).toLocalDate());
        JSONArray out = new JSONArray();
        for (LocalDate d : seen) out.add(day(d));
        return out;
    }

    static String when(JSONObject session) {
        JSONObject d = day(begin(session).toLocalDate());
        return d.getString("sDate") + " " + d.getString("sDay") + " " + session.getString("dBeginTime").substring(11) + " ";
    }

    /** The cinema activity with a price at the session's cinema, or null. */
    static JSONObject activity(Backend b, JSONObject session) {
        for (Object o : b.list("cinemaActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("price") != null && a.getJSONArray("iCinemaIDs").contains(session.getIntValue("iCinemaID"))) return a;
        }
        return null;
    }

    /** A ticket's price: the session's, or its cinema activity's price when that is lower. */
    static BigDecimal price(Backend b, JSONObject session) {
        BigDecimal price = new BigDecimal(session.getString("price"));
        JSONObject a = activity(b, session);
        return a == null ? price : price.min(new BigDecimal(a.getString("price")));
    }

    /** A session as the arrange rows the session lists show; one its activity makes cheaper is "优惠", its own price struck through (huodongPrice). */
    static JSONObject arrange(Backend b, JSONObject s) {
        JSONObject a = pick(s, "iCinemaID", "iMovieID", "sRoomName", "sLanguage", "sDimensional");
        BigDecimal price = price(b, s);
        boolean off = price.compareTo(new BigDecimal(s.getString("price"))) < 0;
        a.putAll(obj("iRoomMovieID", s.getString("roommovieID"), "iRoomID", s.getString("hallId"), "RN_sRoomName", s.getString("sRoomName"),
                "mPrice", money(price), "mCinemaPrice", s.getString("price"), "huodongPrice", off ? s.getString("price") : "", "starting", "元", "belong", off ? "优惠" : "",
                "dBeginTime", s.getString("dBeginTime").substring(11), "dEndTime", s.getString("dEndTime").substring(11)));
        return a;
    }

    static JSONArray arranges(Backend b, List<JSONObject> shows) {
        JSONArray out = new JSONArray();
        for (JSONObject s : shows) out.add(arrange(b, s));
        return out;
    }

    /** The special hall types (IMAX厅, ...) the cinema has sessions in. */
    static Set<String> hallTypes(Backend b, JSONObject cinema) {
        Set<String> out = new LinkedHashSet<>();
        for (Object o : b.list("sessions")) {
            JSONObject s = (JSONObject) o;
            JSONObject hall = b.find("halls", "hallId", s.get("hallId"));
            if (s.getIntValue("iCinemaID") == cinema.getIntValue("iCinemaID") && hall != null && hall.getString("feature") != null) out.add(hall.getString("feature"));
        }
        return out;
    }

    static double dist(JSONObject cinema, double lat, double lng) {
        if (lat == 0 && lng == 0) return 0;
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(cinema.getDoubleValue("latitude"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(cinema.getDoubleValue("longitude") - lng) / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /**
     * The city's cinemas that pass the request's filters (search, area, brands, hall types, refund
     * or endorse) as list rows with their sessions of the film on the date (any when 0 / ""),
     * sorted by price or distance as asked. With a film, cinemas without its sessions are left out.
     */
    static JSONArray cinemas(Backend b, JSONObject p, int movieId, String date) {
        double lat = decimal(text(p, "latitude")), lng = decimal(text(p, "longitude"));
        String search = text(p, "search"), area = text(p, "area"), refund = text(p, "refundType");
        JSONArray brands = JSONArray.parseArray(text(p, "brandId").isEmpty() ? "[]" : text(p, "brandId"));
        Set<String> rooms = new HashSet<>();
        for (Object o : JSONArray.parseArray(text(p, "searName").isEmpty() ? "[]" : text(p, "searName"))) if (!String.valueOf(o).isEmpty()) rooms.add(String.valueOf(o));
        JSONArray out = new JSONArray();
        for (Object o : b.list("cinemas")) {
            JSONObject c = (JSONObject) o;
            int id = c.getIntValue("iCinemaID");
            Set<String> halls = hallTypes(b, c);
            if (c.getIntValue("iCityID") != number(p, "cityID")
                    || !search.isEmpty() && !c.getString("sCinemaName").contains(search) && !c.getString("sAddress").contains(search)
                    || !area.isEmpty() && !area.equals(c.getString("area"))
                    || !brands.isEmpty() && !brands.contains(0) && !brands.contains(c.getIntValue("brandId"))
                    || refund.equals("1") && !c.getBooleanValue("isRefund") || refund.equals("2") && !c.getBooleanValue("isEndorse")
                    || !rooms.isEmpty() && Collections.disjoint(rooms, halls)) continue;
            List<JSONObject> shows = sessions(b, s -> s.getIntValue("iCinemaID") == id && (movieId == 0 || s.getIntValue("iMovieID") == movieId)
                    && (date == null || date.isEmpty() || s.getString("dBeginTime").startsWith(date)));
            if (movieId != 0 && shows.isEmpty()) continue;
            BigDecimal min = null;
            StringBuilder times = new StringBuilder();
            for (JSONObject s : shows) {
                BigDecimal price = price(b, s);
                if (min == null || price.compareTo(min) < 0) min = price;
                if (shows.indexOf(s) < 3) times.append(times.length() > 0 ? " | " : "").append(s.getString("dBeginTime").substring(11));
            }
            List<String> labels = new ArrayList<>(halls);
            if (c.getBooleanValue("isRefund")) labels.add("可退票");
            if (c.getBooleanValue("isEndorse")) labels.add("可改签");
            String price = min == null ? c.getString("minPrice") : money(min);
            JSONObject row = pick(c, "iCinemaID", "iCityID", "sCinemaName", "sAddress");
            row.putAll(obj("sCinemaName_new", c.getString("sCinemaName"), "sAddress_new", c.getString("sAddress"), "sRegion", c.getString("area"),
                    "sCoordinates", c.getString("longitude") + "," + c.getString("latitude"), "minPrice", price, "iMinPrice", price,
                    "dist", dist(c, lat, lng), "bIsFeature_new", labels, "isDis", 0, "roomMoviePlayTime", times.toString(), "roomMoviePlayData", arranges(b, shows)));
            out.add(row);
        }
        if (!text(p, "price").isEmpty()) out.sort(Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue("minPrice")));
        else if (!text(p, "distance").isEmpty()) out.sort(Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue("dist")));
        return out;
    }

    /** The filter data of a city (optionally for one film): its areas, brands, hall types and dates. */
    static Object filters(Backend b, JSONObject p) {
        int movieId = number(p, "movieID"), cityId = number(p, "cityID");
        List<JSONObject> shows = sessions(b, s -> inCity(b, s, cityId) && (movieId == 0 || s.getIntValue("iMovieID") == movieId));
        if (movieId != 0 && shows.isEmpty()) return error(1, "该影片在当前城市暂无排期");
        Map<String, Integer> regions = new LinkedHashMap<>();
        Set<Integer> brandIds = new HashSet<>();
        Set<String> halls = new LinkedHashSet<>();
        for (Object o : b.list("cinemas")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("iCityID") != cityId || movieId != 0 && shows.stream().noneMatch(s -> s.getIntValue("iCinemaID") == c.getIntValue("iCinemaID"))) continue;
            regions.merge(c.getString("area"), 1, Integer::sum);
            brandIds.add(c.getIntValue("brandId"));
            halls.addAll(hallTypes(b, c));
        }
        JSONArray regionList = new JSONArray();
        regions.forEach((name, count) -> regionList.add(obj("iRegionID", regionList.size() + 1, "sRegionName", name, "iCityID", cityId, "cinemaCount", count)));
        JSONArray brands = new JSONArray(), searVal = new JSONArray();
        brands.add(obj("brandId", 0, "brandName", "全部"));
        for (Object o : b.list("brands")) {
            JSONObject brand = (JSONObject) o;
            if (brandIds.contains(brand.getIntValue("id"))) brands.add(obj("brandId", brand.getIntValue("id"), "brandName", brand.getString("name")));
        }
        searVal.add(obj("searName", "", "sRoomName", "全部"));
        for (String h : halls) searVal.add(obj("searName", h, "sRoomName", h));
        JSONObject film = b.find("films", "iMovieID", movieId);
        return ok(obj("regionList", regionList, "screen", obj("cinemaBrand", brands, "searVal", searVal, "cinemaline", new JSONArray()),
                "movieCinemaList", with("aDateList", days(shows)), "sMovieName", film == null ? "" : film.getString("sMovieName")));
    }

    /** Seat ids taken in a session: its kept list plus the seats of live (unpaid or paid) orders. */
    static Set<String> taken(Backend b, JSONObject session) {
        Set<String> out = new HashSet<>();
        JSONArray kept = session.getJSONArray("taken");
        if (kept != null) for (Object o : kept) out.add(String.valueOf(o));
        for (Object o : b.list("orders")) {
            JSONObject order = (JSONObject) o;
            int st = status(order);
            if (session.getString("roommovieID").equals(order.getString("roommovieID")) && (st == PENDING || st == PAID)) {
                for (Object id : order.getJSONArray("seatIds")) out.add(String.valueOf(id));
            }
        }
        return out;
    }

    /**
     * A hall's seats from its rows and cols: aisle columns ("aisleCols") hold no seat; on couple
     * rows ("coupleRows") seats pair up left (type 1) and right (type 2). Seat id is "row-number".
     */
    static Map<String, JSONObject> seats(JSONObject hall) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        JSONArray aisles = hall.getJSONArray("aisleCols"), couples = hall.getJSONArray("coupleRows");
        int cols = hall.getIntValue("cols");
        for (int r = 1; r <= hall.getIntValue("rows"); r++) {
            boolean couple = couples != null && couples.contains(r);
            for (int c = 1, n = 0; c <= cols; c++) {
                if (!couple && aisles != null && aisles.contains(c)) continue;
                n++;
                out.put(r + "-" + n, obj("graphRow", r, "graphCol", c, "seatRow", String.valueOf(r), "seatCol", String.valueOf(n),
                        "seatId", r + "-" + n, "seatNo", r + ":" + n, "seatType", !couple ? 0 : n % 2 == 0 ? 2 : c < cols ? 1 : 0));
            }
        }
        return out;
    }

    static int countdown(JSONObject order) {
        return (int) Math.max(0, LOCK_SECONDS - (System.currentTimeMillis() - order.getLongValue("createTime")) / 1000);
    }

    /** The order's status; an unpaid order past its lock time becomes expired and frees its seats. */
    static int status(JSONObject order) {
        if (order.getIntValue("orderStatus") == PENDING && countdown(order) == 0) {
            order.put("orderStatus", EXPIRED);
            order.put("status", 2);
        }
        return order.getIntValue("orderStatus");
    }

    /** The request's order when it belongs to the request's user (when one is named). */
    static JSONObject order(Backend b, JSONObject p) {
        JSONObject order = b.find("orders", "outerOrderId", text(p, "outerOrderId"));
        String user = text(p, "iUserID");
        return order == null || !user.isEmpty() && !user.equals(order.getString("iUserID")) ? null : order;
    }

    /** null when the order waits for payment, else the error to reply. */
    static JSONObject notPending(JSONObject order) {
        if (order == null) return error(1, "订单不存在");
        int st = status(order);
        return st == PENDING ? null : error(2, st == PAID ? "订单已支付" : st == EXPIRED ? "订单已过期" : "订单已取消");
    }

    static String qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            return "";
        }
    }

    /**
     * Marks an unpaid order paid and issues its ticket codes. A WeChat or Alipay payment reaches it
     * only through a test's own call (the payment hosts are not here); an order that its cards and
     * vouchers cover is paid by sub_noPayorderseat_new_v1.
     */
    public static boolean pay(Backend b, String outerOrderId) {
        JSONObject order = b.find("orders", "outerOrderId", outerOrderId);
        if (order == null || status(order) != PENDING) return false;
        TicketTypes.spend(b, order);
        order.put("orderStatus", PAID);
        order.put("status", 1);
        order.put("pickupCode", digits(8));
        order.put("verifyCode", digits(6));
        Backend.log("order " + outerOrderId + " paid, pickup code " + order.getString("pickupCode"));
        return true;
    }

    static JSONObject movieInfo(Backend b, JSONObject film, int cityId) {
        JSONObject m = pick(film, "iMovieID", "sMovieName", "englishName", "sMovieType", "sDirector", "sActor", "sImageUrl", "sBigImageUrl",
                "language", "topArea", "sState", "eggDesc", "iRunTime", "iMovieScore", "sMovieInfo");
        JSONArray persons = new JSONArray();
        for (Object o : list(film, "persons")) persons.add(pick((JSONObject) o, "name", "image", "role"));
        m.putAll(obj("sSmallImageUrl", film.getString("sImageUrl"), "sMovieInfo_new", film.getString("sMovieInfo"), "dPlayTime_new", film.getString("dPlayTime"),
                "TimeisNull", film.getString("dPlayTime") == null || film.getString("dPlayTime").isEmpty() ? 1 : 0, "ver", list(film, "ver"),
                "videoInfo", list(film, "videoInfo"), "stagePhotoInfo", list(film, "stagePhotoInfo"), "sPersonInfo", persons,
                "ToBeReleased", "coming".equals(film.getString("status")), "isScheduling", CoreTypes.hasSessionIn(b, film.getIntValue("iMovieID"), cityId)));
        // The approved reviews of the film, newest first (MovieDetailNewActivity reads them).
        JSONArray reviews = new JSONArray();
        for (Object o : b.list("reviews")) if (((JSONObject) o).getIntValue("status") == 1 && ((JSONObject) o).getIntValue("iMovieID") == film.getIntValue("iMovieID")) reviews.add(0, GroupTypes.wallRow(b, (JSONObject) o));
        m.put("movieCommnet", obj("count", reviews.size(), "movieCommentData", reviews));
        return m;
    }

    static JSONArray list(JSONObject row, String key) {
        return row.getJSONArray(key) == null ? new JSONArray() : row.getJSONArray(key);
    }

    static void register(Backend b) {
        b.on("get_newMovieInfo", r -> {
            JSONObject film = b.find("films", "iMovieID", number(param(r), "movieID"));
            return film == null ? error(1, "影片不存在") : ok(movieInfo(b, film, number(param(r), "cityID")));
        });
        b.on("getSperson", r -> {
            JSONObject film = b.find("films", "iMovieID", number(param(r), "movieID"));
            if (film == null) return error(1, "影片不存在");
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            groups.put("导演", new JSONArray());
            groups.put("演员", new JSONArray());
            for (Object o : list(film, "persons")) {
                JSONObject person = (JSONObject) o;
                groups.computeIfAbsent(person.getString("group"), k -> new JSONArray()).add(pick(person, "name", "engName", "role", "image"));
            }
            JSONArray list = new JSONArray();
            groups.forEach((role, data) -> {
                if (!data.isEmpty()) list.add(obj("role", role, "data", data, "open", false));
            });
            return ok(with("list", list));
        });
        b.on("get_activity_movielist_new", r -> {
            List<JSONObject> showing = new ArrayList<>();
            for (Object o : b.list("films")) if ("showing".equals(((JSONObject) o).getString("status"))) showing.add((JSONObject) o);
            showing.sort(Comparator.comparingDouble((JSONObject f) -> -f.getDoubleValue("iMovieScore")).thenComparingInt(f -> -f.getIntValue("iDBlikeNum")));
            JSONArray list = new JSONArray();
            for (JSONObject f : showing) {
                JSONObject row = pick(f, "iMovieID", "sMovieName", "sMovieType", "iMovieScore");
                row.putAll(obj("sBannerName", f.getString("sMovieName"), "sHuodongPicUrl", f.getString("sBigImageUrl"), "sHuoDongUrl", "", "dPlayTime_new", f.getString("dPlayTime")));
                list.add(row);
            }
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            DateTimeFormatter md = DateTimeFormatter.ofPattern("MM.dd");
            JSONObject reply = ok(list);
            reply.put("weekInfo", monday.format(md) + "-" + monday.plusDays(6).format(md));
            return reply;
        });

        b.on("get_cinemalist_new", r -> {
            JSONArray list = new JSONArray();
            for (Object row : cinemas(b, param(r), 0, null)) list.add(with("cinemaInfo", row));
            return ok(obj("cinemaList", list, "search", text(param(r), "search")));
        });
        b.on("cinema_room_moive_date", r -> filters(b, param(r)));
        b.on("cinema_room_moive_data", r -> ok(with("movieCinemaList", cinemas(b, param(r), number(param(r), "movieID"), text(param(r), "dateTime")))));
        b.on("get_cinemaInfo_new", r -> {
            JSONObject c = b.find("cinemas", "iCinemaID", text(param(r), "iCinemaID"));
            if (c == null) return error(1, "影院不存在");
            JSONObject info = (JSONObject) c.clone();
            info.remove("services");
            info.putAll(pick(c, "iCinemaID", "iCityID", "latitude", "longitude", "minPrice", "sNote", "sIntroduction"));
            info.putAll(obj("sRegion", c.getString("area"), "sFeatures", list(c, "services"),
                    "isRefund", c.getBooleanValue("isRefund") ? "1" : "0", "isEndorse", c.getBooleanValue("isEndorse") ? "1" : "0"));
            return ok(with("cinemaInfo", info));
        });
        b.on("get_arrangelist_new_v1", r -> {
            JSONObject p = param(r);
            JSONObject c = b.find("cinemas", "iCinemaID", text(p, "cinemaID"));
            if (c == null) return error(1, "影院不存在");
            List<JSONObject> shows = sessions(b, s -> s.getIntValue("iCinemaID") == c.getIntValue("iCinemaID"));
            Map<Integer, List<JSONObject>> byFilm = new LinkedHashMap<>();
            for (JSONObject s : shows) byFilm.computeIfAbsent(s.getIntValue("iMovieID"), k -> new ArrayList<>()).add(s);
            JSONArray movies = new JSONArray();
            byFilm.forEach((movieId, filmShows) -> {
                JSONObject f = b.find("films", "iMovieID", movieId);
                JSONObject m = pick(f, "iMovieID", "sMovieName", "sImageUrl", "iRunTime", "sDirector", "sMovieType", "iMovieScore", "dPlayTime");
                m.putAll(obj("sSmallImageUrl", f.getString("sImageUrl"), "ToBeReleased", "coming".equals(f.getString("status"))));
                JSONArray dates = days(filmShows);
                for (Object o : dates) {
                    JSONObject d = (JSONObject) o;
                    List<JSONObject> onDay = new ArrayList<>();
                    for (JSONObject s : filmShows) if (s.getString("dBeginTime").startsWith(d.getString("dateTime"))) onDay.add(s);
                    d.put("aArrangeList", arranges(b, onDay));
                }
                m.put("aDateList", dates);
                movies.add(m);
            });
            if (movies.isEmpty()) return error(2, "该影院暂无排期");
            JSONObject result = pick(c, "sCinemaName", "sTel", "sAddress", "latitude", "longitude");
            result.putAll(obj("iMovieID", number(p, "movieID"), "sFeatures", new ArrayList<>(hallTypes(b, c)), "aMovieList", movies));
            return ok(result);
        });

        b.on("get_seatlist_new", r -> {
            JSONObject s = b.find("sessions", "roommovieID", text(param(r), "roommovieID"));
            if (s == null) return error(1, "场次不存在");
            JSONObject film = b.find("films", "iMovieID", s.get("iMovieID")), cinema = b.find("cinemas", "iCinemaID", s.get("iCinemaID"));
            Set<String> taken = taken(b, s);
            String price = s.getString("price");
            JSONArray list = new JSONArray();
            for (JSONObject seat : seats(b.find("halls", "hallId", s.get("hallId"))).values()) {
                seat.putAll(obj("seatState", taken.contains(seat.getString("seatId")) ? 1 : 0, "iAreaID", "1", "mPrice", price, "mHistoryPrice", price,
                        "areaColor", AREA_COLOR, "areaColorBorder", AREA_COLOR));
                list.add(seat);
            }
            JSONObject area = obj("iAreaID", "1", "sAreaName", "普通区", "mPrice", price, "mHistoryPrice", price, "areaColor", AREA_COLOR, "areaColorBorder", AREA_COLOR);
            JSONObject result = pick(s, "sRoomName", "sLanguage", "sDimensional");
            result.putAll(obj("sCinemaName", cinema.getString("sCinemaName"), "sMovieName", film.getString("sMovieName"), "dBeginTime", when(s), "mPrice", price,
                    "iRoomMovieID", s.getString("roommovieID"), "isDis", 0, "userSeats", 0, "arAreaMprice", Collections.singletonList(area), "aSeatList", list));
            return ok(result);
        });
        b.on("sub_seatorder_new_v1", r -> {
            JSONObject p = param(r);
            JSONObject user = b.find("users", "iUserID", text(p, "iUserID"));
            JSONObject s = b.find("sessions", "roommovieID", text(p, "roommovieID"));
            if (user == null) return error(-1, "请先登录");
            if (s == null) return error(1, "场次不存在");
            if (!begin(s).isAfter(LocalDateTime.now())) return error(2, "该场次已停止售票");
            Set<String> ids = new LinkedHashSet<>();
            for (String id : text(p, "seatId").split("@@")) if (!id.isEmpty()) ids.add(id);
            if (ids.isEmpty()) return error(3, "请先选座");
            if (ids.size() > 6) return error(4, "每单最多购买6张");
            Map<String, JSONObject> hall = seats(b.find("halls", "hallId", s.get("hallId")));
            Set<String> taken = taken(b, s);
            List<String> labels = new ArrayList<>();
            for (String id : ids) {
                JSONObject seat = hall.get(id);
                if (seat == null) return error(5, "座位不存在");
                if (taken.contains(id)) return error(6, "座位已被占用，请重新选择");
                int type = seat.getIntValue("seatType"), n = Integer.parseInt(seat.getString("seatCol"));
                if (type != 0 && !ids.contains(seat.getString("seatRow") + "-" + (type == 1 ? n + 1 : n - 1))) return error(7, "情侣座需成对购买");
                labels.add(seat.getString("seatRow") + "排" + n + "座");
            }
            JSONObject film = b.find("films", "iMovieID", s.get("iMovieID")), cinema = b.find("cinemas", "iCinemaID", s.get("iCinemaID"));
            String id = "E" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", b.list("orders").size() + 1);
            // The seats keep their price (totalPrice); what the cinema's activity takes off them is kept apart (huodongPrice).
            BigDecimal price = price(b, s), regular = new BigDecimal(s.getString("price")), count = BigDecimal.valueOf(ids.size());
            JSONObject order = pick(s, "roommovieID", "sRoomName", "sLanguage", "sDimensional", "dEndTime");
            order.putAll(pick(film, "iMovieID", "sMovieName", "sImageUrl"));
            order.putAll(pick(cinema, "iCinemaID", "iCityID", "sCinemaName", "sAddress"));
            order.putAll(obj("outerOrderId", id, "orderType", 1, "iUserID", user.getString("iUserID"), "sPhone", user.getString("sPhone"),
                    "orderStatus", PENDING, "status", 0, "createTime", System.currentTimeMillis(), "iRoomMovieID", s.getString("roommovieID"),
                    "iRoomID", s.getString("hallId"), "dPlayTime", s.getString("dBeginTime"), "dateTime", s.getString("dBeginTime").substring(0, 10),
                    "starTime", s.getString("dBeginTime").substring(11), "seatIds", new ArrayList<>(ids), "seats", labels, "seatInfo", String.join(",", labels),
                    "count", ids.size(), "mPrice", money(price), "totalPrice", money(regular.multiply(count))));
            if (price.compareTo(regular) < 0) order.putAll(obj("activityId", activity(b, s).getString("activityId"), "huodongPrice", money(regular.subtract(price).multiply(count))));
            b.list("orders").add(order);
            return ok(id);
        });
        b.on("get_noPayorder_new_v1", r -> {
            JSONObject order = order(b, param(r));
            JSONObject bad = notPending(order);
            if (bad != null) return bad;
            JSONObject s = b.find("sessions", "roommovieID", order.get("roommovieID")), cinema = b.find("cinemas", "iCinemaID", order.get("iCinemaID"));
            JSONObject info = pick(order, "outerOrderId", "sCinemaName", "sMovieName", "sRoomName", "sDimensional", "sLanguage", "totalPrice", "sPhone", "mPrice", "iRoomMovieID");
            info.putAll(obj("orderInfo", order.getJSONArray("seats"), "dPlayTime", when(s), "relPrice", order.getString("totalPrice"), "countdown", countdown(order),
                    "iUserName", order.getString("sPhone"), "sAreaName", "普通区", "sMovieImage", order.getString("sImageUrl"),
                    "sigConponArr", new JSONArray(), "sigVoucherArr", new JSONArray()));
            boolean refund = cinema.getBooleanValue("isRefund"), endorse = cinema.getBooleanValue("isEndorse");
            JSONObject rules = obj("isRefund", refund, "isEndorse", endorse, "notice", "", "url", "",
                    "sRefundInfo", Collections.singletonList(refund ? "开场前60分钟可退票" : "不支持退票"),
                    "sEndorseInfo", Collections.singletonList(endorse ? "开场前60分钟可改签一次" : "不支持改签"));
            // The activity the seats were sold under, with what it takes off them.
            JSONArray acts = new JSONArray();
            JSONObject a = b.find("cinemaActivities", "activityId", order.get("activityId"));
            if (a != null) acts.add(obj("activity_id", a.getIntValue("activityId"), "activity_name", a.getString("sName"), "minus_price", a.getString("sDesc"),
                    "discount_desc", a.getString("sDesc"), "huodongPrice", order.getString("huodongPrice")));
            JSONObject result = obj("orderInfo", info, "is_Balance", false, "usermoney", 0, "activityInfo", acts, "arrEndorseOrRefund", rules, "isMixedPayment", 1);
            TicketTypes.discounts(b, order, result);
            return ok(result);
        });
        b.on("cancel_preferential_v1", r -> {
            JSONObject order = order(b, param(r)), bad = notPending(order);
            if (bad != null) return bad;
            order.remove("cards");
            order.remove("vouchers");
            return ok(null);
        });
        b.on("getReadStatus", r -> {
            JSONObject user = b.find("users", "iUserID", text(param(r), "iUserID"));
            if (user == null) return error(1, "用户不存在");
            return ok(obj("isread", user.getBooleanValue("refundRulesRead"), "str", b.store.getString("refundRules")));
        });
        b.on("updateReadStatus", r -> {
            JSONObject user = b.find("users", "iUserID", text(param(r), "iUserID"));
            if (user == null) return error(1, "用户不存在");
            user.put("refundRulesRead", true);
            return ok(true);
        });
        b.on("sub_noPayorderseat_new_v1", r -> {
            JSONObject p = param(r);
            JSONObject order = order(b, p);
            JSONObject bad = notPending(order);
            if (bad != null) return bad;
            String type = text(p, "payType"), code = text(p, "vrCode");
            String remain = TicketTypes.toPay(b, order);
            if ((remain.equals("0") || !code.isEmpty()) && !LoginTypes.checkCode(b, order.getString("sPhone"), code)) return error(-203, "验证码错误或已过期");
            // Cards and vouchers covering the price are the backend's own to settle: they are spent and the order is paid.
            if (remain.equals("0")) {
                pay(b, order.getString("outerOrderId"));
                return ok(with("orderInfo", pick(order, "outerOrderId", "orderStatus", "realPrice")));
            }
            if (!type.contains("3") && !type.contains("4")) return error(3, "余额或优惠不足以支付，请选择微信或支付宝");
            order.put("payType", type);
            JSONObject summary = pick(order, "outerOrderId", "totalPrice");
            summary.putAll(obj("mPrice", remain, "orderStatus", String.valueOf(PENDING), "orderType", "1",
                    "iownSeats", order.getIntValue("count"), "iUserID", order.getIntValue("iUserID")));
            JSONObject result = obj("outerOrderId", order.getString("outerOrderId"), "order", summary);
            if (type.contains("3")) {
                // The prepayId, nonceStr and paySign here are random, and partnerId comes from the
                // store. A real WeChat Pay app request differs: its prepayId comes from WeChat
                // Pay's unified-order call, and its paySign is a signature computed over these
                // fields with the merchant key.
                result.put("weixinPay", obj("prepayId", "wx" + digits(20), "nonceStr", Long.toHexString(RANDOM.nextLong()),
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "signType", "MD5",
                        "paySign", Long.toHexString(RANDOM.nextLong()).toUpperCase(), "partnerId", b.store.getString("wxPartnerId")));
            } else {
                // This order string carries no app_id, method or sign. Alipay's app payment
                // expects a signed order string with those fields.
                result.put("alipay", "out_trade_no=" + order.getString("outerOrderId") + "&total_amount=" + remain
                        + "&subject=" + order.getString("sMovieName") + "&timestamp=" + System.currentTimeMillis());
            }
            return ok(result);
        });
        Backend.Handler payResult = r -> {
            JSONObject order = order(b, param(r));
            if (order == null) return error(1, "订单不存在");
            return status(order) == PAID ? ok(with("orderStatus", PAID)) : error(2, "订单未支付");
        };
        b.on("sub_weixinsuccess_new", payResult);
        b.on("sub_weixinfail", payResult);
        b.on("sub_success", r -> {
            JSONObject order = order(b, param(r));
            if (order == null) return error(1, "订单不存在");
            int st = status(order);
            JSONObject s = b.find("sessions", "roommovieID", order.get("roommovieID")), cinema = b.find("cinemas", "iCinemaID", order.get("iCinemaID"));
            JSONObject info = (JSONObject) order.clone();
            JSONObject day = day(begin(s).toLocalDate());
            JSONArray scans = new JSONArray();
            if (st == PAID) for (Object seat : order.getJSONArray("seatIds")) scans.add(qr(order.getString("outerOrderId") + "|" + seat + "|" + order.getString("verifyCode")));
            info.putAll(pick(cinema, "latitude", "longitude"));
            info.putAll(obj("countdown", st == PENDING ? countdown(order) : 0, "seatInfo", info.remove("seats"), "iownSeats", order.getIntValue("count"),
                    "dPlayDate", day.getString("sDate") + " " + day.getString("sDay"),
                    "dPlayTime", s.getString("dBeginTime").substring(11) + "-" + s.getString("dEndTime").substring(11),
                    "dPlayOver", begin(s).isAfter(LocalDateTime.now()) ? 0 : 1, "mRealPrice", st == PAID ? order.getString("realPrice") : TicketTypes.toPay(b, order), "payAccountDiscount", info.getOrDefault("payAccountDiscount", new JSONObject()),
                    "dCreateTime", LocalDateTime.ofInstant(Instant.ofEpochMilli(order.getLongValue("createTime")), ZoneId.systemDefault()).format(TIME),
                    "sInterfaceValidCode", obj("type", st == PAID ? 1 : 0, "validCode", obj("arrCode0", order.getString("pickupCode"), "arrCode1", order.getString("verifyCode"))),
                    "imgCode", st == PAID ? qr(order.getString("outerOrderId") + "|" + order.getString("pickupCode")) : "", "imgTicketCode", scans));
            return ok(with("orderInfo", info));
        });
        b.on("cancel_noPayorder_new", r -> {
            JSONObject order = order(b, param(r));
            JSONObject bad = notPending(order);
            if (bad != null) return bad;
            order.put("orderStatus", CANCELLED);
            order.put("status", 2);
            return ok(null);
        });
    }
}
