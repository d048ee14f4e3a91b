/*
 * Carries one promotional activity's settings as a plain serializable data holder: identifiers,
 * time window, amount and seat limits, applicability text and status, each in a private field with
 * a matching getter and setter. No method validates, converts or cross-checks values, so a getter
 * returns exactly what the last setter call stored. When no setter was called, the field default
 * comes back instead: 0 for int fields and null for String fields. Amounts and some seat counts
 * are kept as text while other limits are ints, so callers must parse the text ones before
 * comparing them with the numeric ones.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;

/**
 * Implementing Serializable with no serialVersionUID means Java serialization computes the version
 * from the class structure, so adding, removing or retyping a field changes it and breaks reading
 * of instances written before the change.
 */
public class ActivityInfo implements Serializable {
	/**
	 * 活动ID
	 */
	private int activity_id;

	/**
	 * 活动名称
	 */
	private String activity_name;

	/**
	 * 开始时间
	 */
	private String start_time;

	/**
	 * 结束时间
	 */
	private String end_time;

	/**
	 * 时间段
	 */
	private String time_interval;

	/**
	 * 天Id
	 */
	private String week_id;

	/**
	 * 已参加人数
	 */
	private int apply_users;

	/**
	 * 所用的金额
	 */
	private String total_price;

	/**
	 * 剩余可用金额
	 */
	private String surplus_price;

	/**
	 * 显示给用户需要减Xin
	 */
	private String minus_price;

	/**
	 * 交所被手动选中后需要显示这个信息
	 */
	private String no_activity_id;

	/**
	 * Per-cinema limit held as an int, unlike the text amounts above, so it can be compared
	 * directly but reads 0 when never set.
	 */
	private int cinema_limit;

	/**
	 * 每个电影场次可用的金额数
	 */
	private int screenings_limit;

	/**
	 * 每个用户可用的金额数
	 */
	private int user_limit;

	/**
	 * 适用的商家
	 */
	private String apply_cinema;

	/**
	 * 不适用的具体影院影厅
	 */
	private String limit_movie_hall;

	/**
	 * 适用的电影
	 */
	private String apply_movie;

	/**
	 * 适用的版本
	 */
	private String apply_version;

	/**
	 * 折扣的说明
	 */
	private String discount_desc;

	/**
	 * 支付的渠道
	 */
	private int channel;

	/**
	 * Held as text next to the int channel field; the two are stored independently and no method
	 * here keeps them consistent.
	 */
	private String apply_channel;

	/**
	 * 提示EMail
	 */
	private String remind_email;

	/**
	 * 活动的状态 0 正常 1 无效
	 */
	private int activity_status;

	/**
	 * 创建人
	 */
	private String create_user;

	private int belong_to_activity;


	/**
	 * 影院的座位数
	 */
	private int cinemaSeats;


	/**
	 * 每个人的座位数
	 */
	private int userSeats;

	/**
	 * 场次的座位数
	 */
	private String screeningsSeats;
	
	/**
	 * 活动唯一场次的价格
	 */
	private String minPrice;
	
	
	/**
	 * Price text kept separately from minPrice; neither setter touches the other field, so the two
	 * can hold different values.
	 */
	private String huodongPrice;
	
	/**
	 * 已经参加的人数
	 */
	private int userCount;

	public void setActivity_id(int activity_id) {
		this.activity_id = activity_id;
	}

	public int getActivity_id() {
		return activity_id;
	}

	/**
	 * The amount is stored as a String, so arithmetic needs a decimal parse first: a value such as
	 * "12.50" works with new BigDecimal but makes Integer.parseInt throw NumberFormatException.
	 */
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}

	public String getTotal_price() {
		return total_price;
	}

	public void setSurplus_price(String surplus_price) {
		this.surplus_price = surplus_price;
	}

	public String getSurplus_price() {
		return surplus_price;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setTime_interval(String time_interval) {
		this.time_interval = time_interval;
	}

	public String getTime_interval() {
		return time_interval;
	}

	public void setWeek_id(String week_id) {
		this.week_id = week_id;
	}

	public String getWeek_id() {
		return week_id;
	}

	public void setApply_users(int apply_users) {
		this.apply_users = apply_users;
	}

	public int getApply_users() {
		return apply_users;
	}

	public void setMinus_price(String minus_price) {
		this.minus_price = minus_price;
	}

	public String getMinus_price() {
		return minus_price;
	}

	public void setNo_activity_id(String no_activity_id) {
		this.no_activity_id = no_activity_id;
	}

	public String getNo_activity_id() {
		return no_activity_id;
	}

	public void setCinema_limit(int cinema_limit) {
		this.cinema_limit = cinema_limit;
	}

	public int getCinema_limit() {
		return cinema_limit;
	}

	public void setScreenings_limit(int screenings_limit) {
		this.screenings_limit = screenings_limit;
	}

	public int getScreenings_limit() {
		return screenings_limit;
	}

	public void setUser_limit(int user_limit) {
		this.user_limit = user_limit;
	}

	public int getUser_limit() {
		return user_limit;
	}

	public void setApply_cinema(String apply_cinema) {
		this.apply_cinema = apply_cinema;
	}

	public String getApply_cinema() {
		return apply_cinema;
	}

	public void setLimit_movie_hall(String limit_movie_hall) {
		this.limit_movie_hall = limit_movie_hall;
	}

	public String getLimit_movie_hall() {
		return limit_movie_hall;
	}

	public void setApply_movie(String apply_movie) {
		this.apply_movie = apply_movie;
	}

	public String getApply_movie() {
		return apply_movie;
	}

	public void setApply_version(String apply_version) {
		this.apply_version = apply_version;
	}

	public String getApply_version() {
		return apply_version;
	}

	public void setDiscount_desc(String discount_desc) {
		this.discount_desc = discount_desc;
	}

	public String getDiscount_desc() {
		return discount_desc;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getChannel() {
		return channel;
	}

	public void setApply_channel(String apply_channel) {
		this.apply_channel = apply_channel;
	}

	public String getApply_channel() {
		return apply_channel;
	}

	public void setRemind_email(String remind_email) {
		this.remind_email = remind_email;
	}

	public String getRemind_email() {
		return remind_email;
	}

	/**
	 * On an object whose status was never set, the int default 0 is returned, which lands in the
	 * normal case of the documented status codes rather than the invalid one.
	 */
	public void setActivity_status(int activity_status) {
		this.activity_status = activity_status;
	}

	public int getActivity_status() {
		return activity_status;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setBelong_to_activity(int belong_to_activity) {
		this.belong_to_activity = belong_to_activity;
	}

	public int getBelong_to_activity() {
		return belong_to_activity;
	}

	/**
	 * @param cinemaSeats
	 *            the cinemaSeats to set
	 */
	public void setCinemaSeats(int cinemaSeats) {
		this.cinemaSeats = cinemaSeats;
	}

	/**
	 * @return the cinemaSeats
	 */
	public int getCinemaSeats() {
		return cinemaSeats;
	}

	/**
	 * @param userSeats
	 *            the userSeats to set
	 */
	public void setUserSeats(int userSeats) {
		this.userSeats = userSeats;
	}

	/**
	 * @return the userSeats
	 */
	public int getUserSeats() {
		return userSeats;
	}

	/**
	 * @param screeningsSeats
	 *            the screeningsSeats to set
	 */
	public void setScreeningsSeats(String screeningsSeats) {
		this.screeningsSeats = screeningsSeats;
	}

	/**
	 * @return the screeningsSeats
	 */
	public String getScreeningsSeats() {
		// Seats per screening come back as text while cinemaSeats and userSeats are ints, so
		// comparing them requires parsing this value first; null is returned if it was never set.
		return screeningsSeats;
	}

	/**
	 * @param minPrice
	 *            the minPrice to set
	 */
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * @return the minPrice
	 */
	public String getMinPrice() {
		return minPrice;
	}

	/**
	 * @param huodongPrice the huodongPrice to set
	 */
	public void setHuodongPrice(String huodongPrice) {
		this.huodongPrice = huodongPrice;
	}

	/**
	 * @return the huodongPrice
	 */
	public String getHuodongPrice() {
		return huodongPrice;
	}

	/**
	 * userCount is a separate field from apply_users; setting one leaves the other unchanged, so
	 * the two counts can disagree.
	 */
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public int getUserCount() {
		return userCount;
	}
	
}
