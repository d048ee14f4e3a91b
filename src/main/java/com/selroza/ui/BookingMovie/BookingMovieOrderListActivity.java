/*
 * Shows the signed-in user's screening-booking orders in a pull-to-refresh list, or an empty view
 * when the server returns none. getAppointOrderList posts a request on resume, on pull and when an
 * unpaid row's countdown ends. activityIListener parses the reply and installs a fresh
 * OrderAdapter, whose getView builds each row from the order's status, group state and button
 * codes. Unpaid rows get SimpleCountDownTimer instances kept in countDownTimerList, and every
 * reload and onDestroy cancels them first so no timer from an old adapter starts another reload.
 * Row buttons open payment confirmation, seat selection, order detail or ticket screens, passing
 * the order's outerOrderId.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.GetAppointOrderListRequest.GetAppointOrderListParam;
import com.selroza.requestModel.GetAppointOrderListRequest.GetAppointOrderListRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.GetActiveCinemaInfoModel.SCinemaData;
import com.selroza.ui.viewModel.GetAppointOrderListModel.GetAppointOrderListModel;
import com.selroza.ui.viewModel.GetAppointOrderListModel.NResult;
import com.selroza.ui.viewModel.GetAppointOrderListModel.ShowButton;
import com.selroza.util.DensityUtil;
import com.selroza.util.ListViewUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约放映订单列表页面
 */
public class BookingMovieOrderListActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_booking_movie_order_list)
    ListView lv_booking_movie_order_list;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Holds every timer started by countDown, across all adapters, and TimerCancel walks it to
     * stop them. OrderAdapter removes a row's replaced timer from it and relies on countDown
     * appending each new timer at the end.
     */
    private List<SimpleCountDownTimer> countDownTimerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the annotated views in the layout just
        // set; init then uses those views.
        setContent(R.layout.booking_movie_order_list_layout);
        ButterKnife.bind(this);

        init();

        // Pulling down reloads the list; both listener callbacks turn the indicator off again.
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getAppointOrderList();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    //停止刷新
    private void stopRefresh() {
        // Only acts while the indicator is showing, so a reply to a load started by onResume
        // rather than by a pull changes nothing here.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list each time the user comes back
        // from a payment, seat or detail screen, so status changes made there appear.
        getAppointOrderList();
    }

    /**
     * 获取订单列表数据
     */
    private void getAppointOrderList() {
        // Old timers are cancelled before the new request so none of them fires onFinish and
        // starts another reload while this one is pending or after its adapter is replaced.
        TimerCancel();
        GetAppointOrderListRequest getAppointOrderListRequest = new GetAppointOrderListRequest();
        GetAppointOrderListParam param = new GetAppointOrderListParam();
        // The stored user id and the type string select the server operation; the reply arrives
        // through activityIListener.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        getAppointOrderListRequest.setParam(param);
        getAppointOrderListRequest.setType("getAppointOrderList");
        NetUtil.postJson(this, Api.apiPort, getAppointOrderListRequest, activityIListener);
    }

    private IListener<String> activityIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            stopRefresh();
            LogUtils.d("", "订单列表----" + s);
            GetAppointOrderListModel model = JSONObject.parseObject(s, GetAppointOrderListModel.class);
            // A non-zero nErrCode leaves the list and the empty view as they were; only the
            // refresh indicator has been stopped.
            if (model.getNErrCode() == 0) {
                if (model.getNResult().size() > 0) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // Each successful load builds a new OrderAdapter, so its deadlines and timers
                    // maps start empty and every unpaid countdown is recomputed from the server's
                    // countdown value.
                    ListViewUtils.setAdapterAndKeepPosition(true, lv_booking_movie_order_list,
                            new OrderAdapter(model.getNResult()));
                } else {
                    // An empty result hides the refresh layout together with the list and shows
                    // ll_empty in its place.
                    swipeRefreshLayout.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // On failure only the indicator is stopped and the previous adapter stays in place.
            stopRefresh();
        }
    };

    private void init() {
        // Sets the title, tints the header back icon black and makes it close this screen.
        tv_title.setText("预约放映订单");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * 时间提示dialog
     */
    private void showTimeTipDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View inflate = LayoutInflater.from(BookingMovieOrderListActivity.this)
                .inflate(R.layout.booking_movie_time_tip_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(BookingMovieOrderListActivity.this)
                .setView(inflate)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        // Not cancelable, so back presses and outside taps are ignored and only the button below
        // closes the dialog.
        dialog.setCancelable(false);
        dialog.show();

        // This layout reuses the seat-select dialog's confirm button id; here the button only
        // dismisses.
        TextView tv_booking_movie_seat_select_dialog_ensure = inflate.findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure);
        tv_booking_movie_seat_select_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window is sized after show(): 315dp wide, converted to pixels by DensityUtil, and as
        // tall as its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 座位选择dialog
     */
    private void showSeatSelectDialog(String outerOrderId) {
        // Same non-cancelable, 315dp-wide dialog setup as the time tip; outerOrderId is captured
        // for the confirm button.
        View inflate = LayoutInflater.from(BookingMovieOrderListActivity.this)
                .inflate(R.layout.booking_movie_seat_select_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(BookingMovieOrderListActivity.this)
                .setView(inflate)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        dialog.show();

        TextView tv_booking_movie_seat_select_dialog_ensure = inflate.findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure);
        tv_booking_movie_seat_select_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm opens the seat selection screen for this order and then dismisses; since
                // the dialog cannot be cancelled, this button is its only exit.
                Intent intent = new Intent(BookingMovieOrderListActivity.this, BookingMovieSeatSelectActivity.class);
                intent.putExtra("outerOrderId", outerOrderId);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 未支付订单倒计时
     */
    private void countDown(int time, TextView tv_booking_movie_order_item_downtime) {
        // time is in seconds and is converted to milliseconds; the timer writes its display into
        // the given row's downtime TextView.
        SimpleCountDownTimer countDownTimer = new SimpleCountDownTimer(time * 1000,
                tv_booking_movie_order_item_downtime);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                LogUtils.d("", "未支付订单倒计时结束----");
                // Reaching zero reloads the whole list, which first cancels every timer in
                // countDownTimerList, this one included, and lets the server's new status redraw
                // the row.
                getAppointOrderList();
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
        // Appended last because OrderAdapter reads the list's final element right after this call
        // to learn which timer belongs to the row.
        countDownTimerList.add(countDownTimer);
    }

    @Override
    protected void onDestroy() {
        // Timers are stopped before teardown so none of them reloads into a destroyed activity.
        TimerCancel();
        super.onDestroy();
    }

    private void TimerCancel() {
        // Cancels each recorded timer but leaves it in the list, so later calls cancel it again;
        // null entries are skipped.
        for (SimpleCountDownTimer countDownTimer : countDownTimerList) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 订单列表适配器
     */
    class OrderAdapter extends BaseAdapter {
        /**
         * The server's result list, used as given; list positions index into it directly.
         */
        List<NResult> orderList;
        /**
         * Maps a position to an absolute deadline in SystemClock.elapsedRealtime() milliseconds,
         * set the first time an unpaid row is drawn, so redraws while scrolling continue the same
         * countdown instead of restarting it.
         */
        private final Map<Integer, Long> deadlines = new HashMap<>();
        /**
         * Maps a position to the timer currently driving that row, so a redraw can cancel and drop
         * the previous timer before starting its replacement.
         */
        private final Map<Integer, SimpleCountDownTimer> timers = new HashMap<>();

        public OrderAdapter(List<NResult> nResult) {
            this.orderList = nResult;
        }

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public Object getItem(int i) {
            return orderList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are list positions, not order ids.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and convertView is never reused. Because of
            // this, every hidden or default state comes from the layout, and the code below only
            // ever makes views visible. Each call for an unpaid row with time left also starts and
            // records a timer that replaces the row's previous one and runs to the row's first deadline.
            view = View.inflate(BookingMovieOrderListActivity.this,
                    R.layout.booking_movie_order_list_item_layout, null);
            ImageView iv_booking_confirm_filmIcon = (ImageView) view
                    .findViewById(R.id.iv_booking_confirm_filmIcon);
            TextView iv_booking_movie_order_item_movie = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_movie);
            TextView iv_booking_movie_order_item_cinema = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_cinema);
            TextView iv_booking_movie_order_item_time = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_time);
            TextView iv_booking_movie_order_item_downtime = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_downtime);
            TextView iv_booking_movie_order_item_price = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_price);
            RelativeLayout rl_booking_movie_order_item_option = (RelativeLayout) view
                    .findViewById(R.id.rl_booking_movie_order_item_option);
            RelativeLayout rl_booking_movie_order_item_close = (RelativeLayout) view
                    .findViewById(R.id.rl_booking_movie_order_item_close);
            TextView iv_booking_movie_order_item_room = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_room);
            TextView iv_booking_movie_order_item_status = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_status);
            LinearLayout ll_booking_movie_order_item_syNum = (LinearLayout) view
                    .findViewById(R.id.ll_booking_movie_order_item_syNum);
            TextView tv_booking_movie_order_item_iGroupNum = (TextView) view
                    .findViewById(R.id.tv_booking_movie_order_item_iGroupNum);
            TextView tv_booking_movie_order_item_syNum = (TextView) view
                    .findViewById(R.id.tv_booking_movie_order_item_syNum);
            TextView iv_booking_movie_order_item_endtime = (TextView) view
                    .findViewById(R.id.iv_booking_movie_order_item_endtime);
            LinearLayout ll_booking_movie_order_item_downtime = (LinearLayout) view
                    .findViewById(R.id.ll_booking_movie_order_item_downtime);
            TextView tv_booking_movie_item_invite = (TextView) view
                    .findViewById(R.id.tv_booking_movie_item_invite);
            TextView tv_booking_movie_item_waiting = (TextView) view
                    .findViewById(R.id.tv_booking_movie_item_waiting);
            TextView tv_booking_movie_item_select = (TextView) view
                    .findViewById(R.id.tv_booking_movie_item_select);
            TextView tv_booking_movie_item_pay = (TextView) view
                    .findViewById(R.id.tv_booking_movie_item_pay);
            TextView tv_booking_movie_item_code = (TextView) view
                    .findViewById(R.id.tv_booking_movie_item_code);

            ImageView iv_booking_movie_order_item_tip = (ImageView) view.findViewById(R.id.iv_booking_movie_order_item_tip);

            //实付款
            TextView tv_booking_movie_order_item_price_title = (TextView) view.findViewById(R.id.tv_booking_movie_order_item_price_title);
            TextView tv_booking_movie_order_item_price_refound = (TextView) view.findViewById(R.id.tv_booking_movie_order_item_price_refound);
            TextView tv_booking_movie_order_item_price_title_msg = (TextView) view.findViewById(R.id.tv_booking_movie_order_item_price_title_msg);
            View v_booking_movie_order_item_price_line = (View) view.findViewById(R.id.v_booking_movie_order_item_price_line);


            //pay/select/invite/waiting/code

            NResult item = orderList.get(i);

            // These fields are filled for every row whatever its status; Glide loads the poster
            // URL into the icon.
            Glide.with(getApplicationContext()).load(item.getSImageUrl()).into(iv_booking_confirm_filmIcon);
            iv_booking_movie_order_item_movie.setText(item.getSMovieName());
            iv_booking_movie_order_item_cinema.setText(item.getSCinemaName());
            iv_booking_movie_order_item_time.setText(item.getPlaydate() + "  " + item.getBegin_end_time());
            iv_booking_movie_order_item_price.setText(item.getTotalPrice());

            String surePlayTime = item.getSurePlayTime();
            // A null or empty confirmed play time shows the tip icon, which opens the time tip
            // dialog; otherwise the icon keeps its layout state.
            if (surePlayTime == null || surePlayTime.length() == 0) {
                iv_booking_movie_order_item_tip.setVisibility(View.VISIBLE);
                iv_booking_movie_order_item_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimeTipDialog();
                    }
                });
            }

            //拼场状态 1--成功，2--失败
            String iAgglomerateStatus = item.getIAgglomerateStatus();

            //订单状态 1:未付款，5:已关闭，6:退款中
            String status = item.getStatus();

            // status must be non-null because equals is called on it. The checks are independent
            // ifs, so one status can take several branches: 6 takes the refund branch, the hall
            // and seat branch and the group branch.
            if (status.equals("5")) {//已关闭
                rl_booking_movie_order_item_option.setVisibility(View.GONE);
                rl_booking_movie_order_item_close.setVisibility(View.VISIBLE);
            }

            // Refunding relabels the price, greys the price and its title with #8B8695, shows the
            // line view and refund label, and switches the option area to the red background.
            if (status.equals("6")) {//退款中
                tv_booking_movie_order_item_price_title_msg.setText("实付款:");
                tv_booking_movie_order_item_price_title.setTextColor(Color.parseColor("#8B8695"));
                iv_booking_movie_order_item_price.setTextColor(Color.parseColor("#8B8695"));
                v_booking_movie_order_item_price_line.setVisibility(View.VISIBLE);
                tv_booking_movie_order_item_price_refound.setVisibility(View.VISIBLE);
                rl_booking_movie_order_item_option.setBackgroundResource(R.drawable.booking_movie_order_red_item_bg);
            }

            if (status.equals("3") || status.equals("4") || status.equals("6")) {
                // Statuses 3, 4 and 6 show the hall name and seat info, separated by two spaces.
                iv_booking_movie_order_item_room.setVisibility(View.VISIBLE);
                iv_booking_movie_order_item_room.setText(item.getIHallName() + "  " + item.getSeatInfo());
            }

            if (status.equals("2") || status.equals("3") || status.equals("4") || status.equals("6")) {
                // For these statuses iAgglomerateStatus must be non-null. 1 shows the success
                // label; 0 shows the group size and how many more people are needed, taken from
                // iGroupNum and syNum.
                if (iAgglomerateStatus.equals("1")) {//拼场状态  1--成功
                    iv_booking_movie_order_item_status.setVisibility(View.VISIBLE);
                    iv_booking_movie_order_item_status.setText("拼场成功");

                } else if (iAgglomerateStatus.equals("0")) {//拼场状态 0--等待拼场中
                    ll_booking_movie_order_item_syNum.setVisibility(View.VISIBLE);
                    tv_booking_movie_order_item_iGroupNum.setText(item.getIGroupNum() + "人开场 还差");
                    tv_booking_movie_order_item_syNum.setText(item.getSyNum() + "");
                }

                // The end-time line is shown for every group state; the branch below picks its
                // text.
                iv_booking_movie_order_item_endtime.setVisibility(View.VISIBLE);
                if (iAgglomerateStatus.equals("2")) {//拼场状态 2--失败
                    // A failed group gets the failure label and text only while syNum is above
                    // zero; at 0 or below the line keeps the text its layout gives it.
                    if (item.getSyNum() > 0) {
                        iv_booking_movie_order_item_status.setVisibility(View.VISIBLE);
                        iv_booking_movie_order_item_status.setText("拼场失败");

                        iv_booking_movie_order_item_endtime.setText("未在时限内达到成团人数");
                    }

                } else {
                    // Any group state other than 2 shows dEndAppointTime.
                    iv_booking_movie_order_item_endtime.setText(item.getDEndAppointTime());
                }
            }

            if (status.equals("1")) {//未付款
                // The countdown area is shown for every unpaid row, but a timer starts only when
                // the server's countdown is positive.
                ll_booking_movie_order_item_downtime.setVisibility(View.VISIBLE);
                if (item.getCountdown() > 0) {
                    // Example: a countdown of 90 first drawn at elapsed 1000000 stores deadline
                    // 1090000; a redraw at 1030500 leaves remaining 59500.
                    Long deadline = deadlines.get(i);
                    if (deadline == null) {
                        deadline = SystemClock.elapsedRealtime() + item.getCountdown() * 1000L;
                        deadlines.put(i, deadline);
                    }
                    long remaining = deadline - SystemClock.elapsedRealtime();
                    if (remaining > 0) {
                        // Cancel and forget the row's previous timer so two timers never write
                        // into the same position's views and TimerCancel stops tracking the
                        // replaced one.
                        SimpleCountDownTimer oldTimer = timers.get(i);
                        if (oldTimer != null) {
                            oldTimer.cancel();
                            countDownTimerList.remove(oldTimer);
                        }
                        // Rounds up to whole seconds: 59500 ms gives (59500 + 999) / 1000 = 60 s,
                        // and 1 ms still gives 1 s. When remaining is 0 or less no timer starts
                        // and the downtime text keeps its layout value.
                        countDown((int) ((remaining + 999) / 1000), iv_booking_movie_order_item_downtime);
                        // Relies on countDown having just appended the new timer to the end of
                        // countDownTimerList.
                        timers.put(i, countDownTimerList.get(countDownTimerList.size() - 1));
                    }
                }

            }

            List<ShowButton> showButton = item.getShowButton();
            // Each entry reveals one button by its eStatus code: 1 pay, 2 seat selection, 3
            // invite, 4 ticket code, 5 a waiting label with no click action. Other codes are
            // ignored, and several entries can show several buttons.
            if (showButton != null && showButton.size() > 0) {
                for (ShowButton showButtonItem : showButton) {
                    int eStatus = showButtonItem.getEStatus();//立即邀请:3
                    if (eStatus == 1) {
                        tv_booking_movie_item_pay.setVisibility(View.VISIBLE);
                        tv_booking_movie_item_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(BookingMovieOrderListActivity.this, BookingMovieConfirmOrderActivity.class);
                                // The confirm screen gets an SCinemaData carrying only cid, cinema
                                // id and city id, plus the order's id and outerOrderId.
                                SCinemaData cinemaData = new SCinemaData();
                                cinemaData.setCid(item.getCid());
                                cinemaData.setICinemaID(item.getICinemaID());
                                cinemaData.setICityID(item.getICityID());
                                intent.putExtra("cinema", cinemaData);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("outerOrderId", item.getOuterOrderId());
                                startActivity(intent);
                            }
                        });
                    } else if (eStatus == 2) {
                        tv_booking_movie_item_select.setVisibility(View.VISIBLE);
                        tv_booking_movie_item_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showSeatSelectDialog(item.getOuterOrderId());
                            }
                        });

                    } else if (eStatus == 3) {
                        tv_booking_movie_item_invite.setVisibility(View.VISIBLE);
                        tv_booking_movie_item_invite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The invite and ticket-code buttons open different screens, each
                                // keyed only by outerOrderId.
                                Intent intent = new Intent(getApplicationContext(), BookingOrderDetailActivity.class);
                                intent.putExtra("outerOrderId", item.getOuterOrderId());
                                startActivity(intent);
                            }
                        });

                    } else if (eStatus == 4) {
                        tv_booking_movie_item_code.setVisibility(View.VISIBLE);
                        tv_booking_movie_item_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getApplicationContext(), BookingMovieTicketInfoActivity.class);
                                intent.putExtra("outerOrderId", item.getOuterOrderId());
                                startActivity(intent);
                            }
                        });

                    } else if (eStatus == 5) {
                        tv_booking_movie_item_waiting.setVisibility(View.VISIBLE);
                    }
                }
            }

            return view;
        }
    }
}
