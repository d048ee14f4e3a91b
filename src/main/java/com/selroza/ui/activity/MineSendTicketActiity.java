/*
 * Shows the signed-in user's activity entries. Each resume and each pull-to-refresh posts a
 * "queryUserCenter" request for the stored user id, and dataIListener receives the reply. setList
 * then rebuilds one inflated row per entry inside a LinearLayout. An entry's status, payType and
 * refundStatus codes pick each row's texts, colours, visible sections and click targets. The
 * single countDownTimer field is shared by every row and schedule call: starting a new timer for a
 * status-2 row cancels the previous one, and onDestroy cancels whatever is left.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UserReceiveTicketRequest.UserReceiveTicketParam;
import com.selroza.requestModel.UserReceiveTicketRequest.UserReceiveTicketRequestMadel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.UserReceiveTicketModel.UserCenterInfo;
import com.selroza.ui.viewModel.UserReceiveTicketModel.UserReceiveTicketModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineSendTicketActiity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;  //返回
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Container whose children are discarded and re-inflated by setList on every successful
     * non-empty reply.
     */
    @BindView(R.id.lv_user_send_ticket)
    LinearLayout lv_user_send_ticket;
    /**
     * Empty-state block, shown instead of the row container when the reply's list is null or has
     * no entries.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * Pulling down reloads the list; both listener callbacks turn the refresh spinner off again.
     */
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to run after the layout is set, because it looks the bound views up
        // in the window's content; binding earlier would fail with no views to find.
        setContent(R.layout.send_ticket_fragment);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("我参与的活动");
        ll_head.setBackgroundColor(Color.WHITE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The spinner is only shown here; the request itself starts in onResume, which follows
        // onCreate, and dataIListener dismisses the spinner on success or error.
        showLoading();

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                pageUpload("400070");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // The same page code is also uploaded from onRefresh, so it is sent once on creation and
        // again on each pull.
        pageUpload("400070");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list after returning from any screen opened by a
        // row or its button.
        getData();
    }

    /**
     * Builds the request from the type string and the user id stored in shared preferences, then
     * posts it as JSON to Api.actApiPort; the reply arrives asynchronously in dataIListener.
     */
    private void getData() {
        UserReceiveTicketRequestMadel userReceiveTicketRequestMadel = new UserReceiveTicketRequestMadel();
        userReceiveTicketRequestMadel.setType("queryUserCenter");
        UserReceiveTicketParam userReceiveTicketParam = new UserReceiveTicketParam();
        userReceiveTicketParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userReceiveTicketRequestMadel.setParam(userReceiveTicketParam);

        NetUtil.postJson(this, Api.actApiPort, userReceiveTicketRequestMadel, dataIListener);
    }

    /**
     * Holds at most one running timer; each new assignment replaces the reference, so only the
     * latest timer can be cancelled later.
     */
    private SimpleCountDownTimer countDownTimer;

    /**
     * time is in seconds and is scaled to milliseconds, e.g. 30 becomes 30000; when the countdown
     * ends, the list is fetched again.
     */
    private void timeCutDownSchedule(int time, final TextView tv_time) {
        countDownTimer = new SimpleCountDownTimer(time * 1000, tv_time);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                getData();
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops a pending finish callback, which would otherwise call getData and post
        // a request after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // The refresh and loading indicators are cleared before parsing, so they stop even
            // when the reply carries an error code.
            swipeRefreshLayout.setRefreshing(false);
            LogUtils.d("SendTicketFragment", "送票活动----" + s);
            dismissLoading();
            UserReceiveTicketModel userReceiveTicketModel = JSONObject.parseObject(s, UserReceiveTicketModel.class);
            // An error code other than 0 only shows the server's description as a toast; rows
            // already on screen stay as they were.
            if (userReceiveTicketModel.getNErrCode() == 0) {
                // A null or empty list switches to the empty icon and returns early; old rows are
                // left in the container but hidden with it.
                if (userReceiveTicketModel.getNResult().getUserCenterInfo() == null || userReceiveTicketModel.getNResult().getUserCenterInfo().size() == 0) {
                    lv_user_send_ticket.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                    return;
                }
                lv_user_send_ticket.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                List<UserCenterInfo> userCenterInfo = userReceiveTicketModel.getNResult().getUserCenterInfo();
                setList(userCenterInfo);
            } else {
                StateToast.showShort(userReceiveTicketModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            swipeRefreshLayout.setRefreshing(false);
            dismissLoading();
        }
    };

    /**
     * Clears the container, then inflates and fills one row per entry in list order. Each click
     * listener captures its own final entry, so taps act on the row that was tapped.
     */
    private void setList(List<UserCenterInfo> listReceiveBean) {
        lv_user_send_ticket.removeAllViews();
        for (final UserCenterInfo userInfo : listReceiveBean) {
            View view = View.inflate(this, R.layout.mine_send_ticket_item, null);
            TextView tv_receive_status = view.findViewById(R.id.tv_receive_status);
            TextView tv_receive_time = view.findViewById(R.id.tv_receive_time);
            TextView tv_receive_filmName = view.findViewById(R.id.tv_receive_filmName);
            TextView tv_receive_city = view.findViewById(R.id.tv_receive_city);
            CustomRoundAngleImageView tv_receive_filmIcon = view.findViewById(R.id.tv_receive_filmIcon);
            TextView bt_receive_ticket = view.findViewById(R.id.bt_receive_ticket);
            TextView bt_receive_ticket_detail = view.findViewById(R.id.bt_receive_ticket_detail);
            RelativeLayout rl_receive_ticket_top = view.findViewById(R.id.rl_receive_ticket_top);
            TextView tv_receive_film_time = view.findViewById(R.id.tv_receive_film_time);
            TextView tv_receive_cinama = view.findViewById(R.id.tv_receive_cinama);
            TextView tv_receive_room = view.findViewById(R.id.tv_receive_room);
            LinearLayout ll_receive_film = view.findViewById(R.id.ll_receive_film);
            LinearLayout ll_receive_fee_price = view.findViewById(R.id.ll_receive_fee_price);
            TextView tv_receive_fee_price = view.findViewById(R.id.tv_receive_fee_price);
            TextView tv_receive_fee_refund = view.findViewById(R.id.tv_receive_fee_refund);
            TextView tv_receive_fee_price_title = view.findViewById(R.id.tv_receive_fee_price_title);
            TextView tv_receive_status_time = view.findViewById(R.id.tv_receive_status_time);
            TextView tv_receive_fail_text = view.findViewById(R.id.tv_receive_fail_text);

            tv_receive_time.setText(userInfo.getJoinTime());
            tv_receive_filmName.setText(userInfo.getSActName());
            // The memo title is the default status text; status 2 overwrites it just below.
            tv_receive_status.setText(userInfo.getMemoTitle());
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
            Glide.with(this).load(userInfo.getSImageUrl()).apply(options).into(tv_receive_filmIcon);

            // Cancelling the previous timer first means that, with several status-2 rows, only the
            // last row's countdown keeps running. loadingTime is in seconds, e.g. 15 gives 15000
            // ms. When it ends, the row is marked failed, its button is hidden and the whole list
            // is fetched again.
            if (userInfo.getStatus() == 2) { // 支付确认中：倒计时结束后刷新列表
                tv_receive_status.setText("支付确认中");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new SimpleCountDownTimer(userInfo.getLoadingTime() * 1000, tv_receive_status_time);
                countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        countDownTimer.cancel();
                        tv_receive_status.setText("报名失败");
                        tv_receive_status_time.setText("");
                        bt_receive_ticket.setVisibility(View.GONE);
                        getData();
                    }
                });
                countDownTimer.start();

            }
            // Status 16 reveals the failure memo and relabels the price heading as an amount due.
            if (userInfo.getStatus() == 16) {
                tv_receive_fail_text.setVisibility(View.VISIBLE);
                tv_receive_fail_text.setText(userInfo.getFailedOrderMemo());
                tv_receive_fee_price_title.setText("应付款:");
            }
            // The first matching test wins: 3, 5, 6, 9, 10, 14, 15 and 16 turn gray; 2 and 12 turn
            // red; any other status turns blue.
            if (userInfo.getStatus() == 3 || userInfo.getStatus() == 5 || userInfo.getStatus() == 6 || userInfo.getStatus() == 9 || userInfo.getStatus() == 10 || userInfo.getStatus() == 14 || userInfo.getStatus() == 15 || userInfo.getStatus() == 16) {
                tv_receive_status.setTextColor(Color.parseColor("#9AA0A9"));
            } else if (userInfo.getStatus() == 2 || userInfo.getStatus() == 12 || userInfo.getStatus() == 15) {
                tv_receive_status.setTextColor(Color.parseColor("#FF4F6A"));
            } else {
                tv_receive_status.setTextColor(Color.parseColor("#54ABFF"));
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row itself only acts for status 4; for any other status it does
                    // nothing.
                    if (userInfo.getStatus() == 4) {
                        Intent intent = new Intent(MineSendTicketActiity.this, SendTicketDetailActivity.class);
                        intent.putExtra("iMovieID", userInfo.getIMovieID());
                        startActivity(intent);
                    }
                }
            });
            // When the entry has a button, the button shows the server's text, and status 6 is
            // recoloured blue, overriding the gray set above. Without a button, the same text goes
            // to the detail label instead.
            if (userInfo.isButton()) {
                bt_receive_ticket.setVisibility(View.VISIBLE);
                bt_receive_ticket.setText(userInfo.getButtonText());
                if (userInfo.getStatus() == 6) {
                    tv_receive_status.setTextColor(Color.parseColor("#54ABFF"));
                }
            } else {
                bt_receive_ticket_detail.setText(userInfo.getButtonText());
            }
            // Statuses 2, 3, 4, 5 and 16 show the expected city; every other status shows the
            // screening block with play time, cinema, and room followed by seat count.
            if (userInfo.getStatus() == 2 || userInfo.getStatus() == 3 || userInfo.getStatus() == 4 || userInfo.getStatus() == 5 || userInfo.getStatus() == 16) {
                tv_receive_city.setVisibility(View.VISIBLE);
                tv_receive_city.setText("我的期望城市：" + userInfo.getSCityName());
            } else {
                ll_receive_film.setVisibility(View.VISIBLE);
                tv_receive_film_time.setText(userInfo.getdPlayTime());
                tv_receive_cinama.setText(userInfo.getsCinemaName());
                tv_receive_room.setText(userInfo.getsRoomName() + "  " + userInfo.getSeatCount());
            }
            // payType 2 reveals the price line. refundStatus 1 marks the refund as in progress; 2
            // marks it refunded and shows the price struck through in gray.
            if (userInfo.getPayType() == 2) {
                ll_receive_fee_price.setVisibility(View.VISIBLE);
                tv_receive_fee_price.setText(userInfo.getPayPrice());
                if (userInfo.getStatus() == 2) {
                    tv_receive_fee_price_title.setText("应付款:");
                }
                if (userInfo.getRefundStatus() == 1) {
                    tv_receive_fee_refund.setText("退款处理中");
                } else if (userInfo.getRefundStatus() == 2) {
                    tv_receive_fee_refund.setText("已退款");
                    tv_receive_fee_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_receive_fee_price.setTextColor(Color.parseColor("#9AA0A9"));
                }
            }

            // The button opens a screen chosen by status: 1 opens the receive-ticket detail; 4 and
            // 9 open the send-ticket detail flagged as coming from a detail page; 2 opens the
            // pay-status screen with the user level; 6, 12, 13 and 14 open the review upload with
            // source 1. Any other status does nothing.
            bt_receive_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (userInfo.getStatus()) {
                        case 1:
                            Intent intent = new Intent(MineSendTicketActiity.this, ReceiveTicketDetailActivity.class);
                            intent.putExtra("iMovieID", userInfo.getIMovieID());
                            startActivity(intent);
                            break;
                        case 4:
                        case 9:
                            Intent intent9 = new Intent(MineSendTicketActiity.this, SendTicketDetailActivity.class);
                            intent9.putExtra("iMovieID", userInfo.getIMovieID());
                            intent9.putExtra("fromDetailPage", true);
                            startActivity(intent9);
                            break;
                        case 2:
                            Intent intent2 = new Intent(MineSendTicketActiity.this, SendTicketPayStatusActivity.class);
                            intent2.putExtra("iMovieID", userInfo.getIMovieID());
                            intent2.putExtra("userLevel", userInfo.getUserLevel());
                            startActivity(intent2);
                            break;
                        case 6:
                        case 12:
                        case 13:
                        case 14:
                            Intent intent6 = new Intent(MineSendTicketActiity.this, FilmReviewUploadActivity.class);
                            intent6.putExtra("iMovieID", userInfo.getIMovieID());
                            intent6.putExtra("source", 1);
                            intent6.putExtra("fromMovieDetail", true);
                            startActivity(intent6);
                            break;
                        default:
                            break;
                    }
                }
            });
            // Rows are appended in list order, so the on-screen order follows the server's order.
            lv_user_send_ticket.addView(view);
        }
    }
}
