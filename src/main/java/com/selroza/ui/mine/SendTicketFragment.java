/*
 * Shows the signed-in user's ticket-giveaway entries as a vertical list of inflated rows, and
 * reloads them from the act API on every resume, every pull-to-refresh and every payment countdown
 * that expires. getData posts a queryUserCenterV2 request; dataIListener then switches between the
 * loading, empty and list views, and setList builds one row per UserCenterInfo, picking labels,
 * colours, visible sections and click targets from its status, pay type and refund status. A
 * refund button opens a confirmation sheet whose OK button posts spApplyForRefund. On success the
 * list reloads and showNoTicketDialog shows server-described dialogs, which btClick can chain,
 * close or leave for the home tab.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewParam;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewRequest;
import com.selroza.requestModel.UserReceiveTicketRequest.UserReceiveTicketParam;
import com.selroza.requestModel.UserReceiveTicketRequest.UserReceiveTicketRequestMadel;
import com.selroza.ui.activity.SendTicketDetailActivity;
import com.selroza.ui.activity.SendTicketPayStatusActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.CancelPathModel.Buttons;
import com.selroza.ui.viewModel.CancelPathModel.CancelPathModel;
import com.selroza.ui.viewModel.CancelPathModel.NResult;
import com.selroza.ui.viewModel.UserReceiveTicketModel.UserCenterInfo;
import com.selroza.ui.viewModel.UserReceiveTicketModel.UserReceiveTicketModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 */
public class SendTicketFragment extends Fragment {
    /**
     * Binding returned by ButterKnife.bind in onCreateView; the view fields below are assigned
     * through it and stay null until then.
     */
    private Unbinder unbinder;
    /**
     * These view fields are package-private so the generated SendTicketFragment_ViewBinding can
     * assign them from the inflated layout.
     */
    LinearLayout lv_user_send_ticket;
    LinearLayout ll_empty;
    ImageView iv_empty;
    SuperSwipeRefreshLayout swipeRefreshLayout;
    LinearLayout ll_loading;
    /**
     * Single timer slot shared by setList and timeCutDownSchedule; each new timer replaces the
     * stored one, so only the most recently stored timer can be cancelled later.
     */
    private SimpleCountDownTimer countDownTimer;
    /**
     * Refund confirmation sheet, kept in a field so refundListner can dismiss it after the server
     * accepts the refund.
     */
    BottomSheetDialog bottomSheet;
    public SendTicketFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates and binds the layout, hooks pull-to-refresh to getData and shows the loading
     * overlay; the first fetch itself happens in onResume, which runs after this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mine_send_ticket_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                DeviceUtils.pageUpload("400070");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Stays visible until dataIListener hides it on success or error.
        ll_loading.setVisibility(View.VISIBLE);

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means that returning from the detail, payment-status or
        // review screens shows statuses the server has updated.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown ticking into views that are gone; only the timer currently held in
        // the field is cancelled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds a queryUserCenterV2 request carrying the stored user id and posts it to the act API
     * port; the response arrives asynchronously in dataIListener.
     */
    private void getData() {

        final UserReceiveTicketRequestMadel reciveTicketRequestData = new UserReceiveTicketRequestMadel();
        reciveTicketRequestData.setType("queryUserCenterV2");

        UserReceiveTicketParam param = new UserReceiveTicketParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());

        reciveTicketRequestData.setParam(param);

        NetUtil.postJson(this, Api.actApiPort, reciveTicketRequestData,dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            // Both indicators are cleared before parsing, so they are hidden whatever the outcome.
            swipeRefreshLayout.setRefreshing(false);
            ll_loading.setVisibility(View.GONE);
            LogUtils.d("SendTicketFragment","送票活动----"+s);


            UserReceiveTicketModel userReceiveTicketModel = JSONObject.parseObject(s, UserReceiveTicketModel.class);
            // nErrCode 0 is the success case; any other value ends in the toast branch below.
            if(userReceiveTicketModel.getNErrCode()==0){
                // A null or empty entry list shows the empty state with the configured no-content
                // icon instead of the list.
                if (userReceiveTicketModel.getNResult().getUserCenterInfo() == null || userReceiveTicketModel.getNResult().getUserCenterInfo().size()==0) {
                    // 没有
                    lv_user_send_ticket.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    //无内容图标
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);

                } else {
                    // 有票
                    lv_user_send_ticket.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);

                    List<UserCenterInfo> userCenterInfo = userReceiveTicketModel.getNResult().getUserCenterInfo();
                    // Rebuilds every row from the fresh list.
                    setList(userCenterInfo);
                }
            }else {
                ll_loading.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // On a server error the description is shown as a toast and the rows already on
                // screen are left unchanged.
                StateToast.showShort(userReceiveTicketModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // Network failure only hides the indicators; no message is shown and the previous rows
            // or empty state remain.
            ll_loading.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    };


    /**
     * 倒计时更新
     *
     * @param second
     * @param countDownTimer
     */
    private void timeCutDownSchedule(int second, TextView countDownTimer) {
        // Seconds are converted to milliseconds, e.g. 30 becomes 30000, and the timer writes its
        // ticks into the given TextView.
        this.countDownTimer = new SimpleCountDownTimer(second * 1000, countDownTimer);

        this.countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown ends the list is refetched, so the row's next state comes
                // from the server.
                SendTicketFragment.this.countDownTimer.cancel();
                getData();
            }
        });
        this.countDownTimer.start();
    }

    /**
     * Clears the container and appends one freshly inflated row per entry, in list order; each
     * row's listeners capture that row's own UserCenterInfo.
     */
    private void setList(List<UserCenterInfo> userCenterInfo) {
        // Without this, each refresh would stack a new set of rows under the old ones.
        lv_user_send_ticket.removeAllViews();
        for (final UserCenterInfo userInfo : userCenterInfo) {
            View inflate = View.inflate(getActivity(), R.layout.mine_send_ticket_item, null);
            final TextView tv_receive_status = inflate.findViewById(R.id.tv_receive_status);
            TextView tv_receive_time = inflate.findViewById(R.id.tv_receive_time);
            TextView tv_receive_filmName = inflate.findViewById(R.id.tv_receive_filmName);
            TextView tv_receive_city = inflate.findViewById(R.id.tv_receive_city);
            CustomRoundAngleImageView tv_filmIcon = inflate.findViewById(R.id.tv_receive_filmIcon);
            TextView bt_receive_ticket = inflate.findViewById(R.id.bt_receive_ticket);
            TextView bt_receive_ticket_detail = inflate.findViewById(R.id.bt_receive_ticket_detail);
            RelativeLayout rl_receive_ticket_top = inflate.findViewById(R.id.rl_receive_ticket_top);
            //电影相关
            TextView tv_receive_film_time = inflate.findViewById(R.id.tv_receive_film_time);
            TextView tv_receive_cinama = inflate.findViewById(R.id.tv_receive_cinama);
            TextView tv_receive_room = inflate.findViewById(R.id.tv_receive_room);
            LinearLayout ll_receive_film = inflate.findViewById(R.id.ll_receive_film);
            //费用
            LinearLayout ll_receive_fee_price = inflate.findViewById(R.id.ll_receive_fee_price);
            TextView tv_receive_fee_price = inflate.findViewById(R.id.tv_receive_fee_price);
            TextView tv_receive_fee_refund = inflate.findViewById(R.id.tv_receive_fee_refund);
            TextView tv_receive_fee_price_title = inflate.findViewById(R.id.tv_receive_fee_price_title);
            TextView tv_receive_status_time = inflate.findViewById(R.id.tv_receive_status_time);
            //失败提示
            TextView tv_receive_fail_text = inflate.findViewById(R.id.tv_receive_fail_text);
            //退款按钮
            TextView bt_receive_ticket_buttonRefund = inflate.findViewById(R.id.bt_receive_ticket_buttonRefund);
            TextView bt_receive_ticket_commentEndTime = inflate.findViewById(R.id.bt_receive_ticket_commentEndTime);

            // Default texts from the server; the status label is overridden below for status 2.
            tv_receive_time.setText(userInfo.getJoinTime());
            tv_receive_filmName.setText(userInfo.getSActName());
            tv_receive_status.setText(userInfo.getMemoTitle());
            bt_receive_ticket_commentEndTime.setText(userInfo.getCommentEndTime());

            // The same default image serves as both placeholder and error image, so a missing or
            // failed poster URL still shows a picture.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity()).load(userInfo.getSImageUrl()).apply(requestOptions).into(tv_filmIcon);

            //支付确认中
            if (userInfo.getStatus() == 2) {
                tv_receive_status.setText("支付确认中");
                if (countDownTimer != null)
                    countDownTimer.cancel();
                countDownTimer = new SimpleCountDownTimer(userInfo.getLoadingTime() * 1000, tv_receive_status_time);

                // On expiry the row is marked failed locally and its action button hidden, then
                // getData rebuilds all rows from the server.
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
            //失败原因
            if(userInfo.getStatus() ==16){
                tv_receive_fail_text.setVisibility(View.VISIBLE);
                tv_receive_fail_text.setText(userInfo.getFailedOrderMemo());
                tv_receive_fee_price_title.setText("应付款:");

            }
            // The status colour is chosen in this order: grey #9AA0A9 for 3, 5, 6, 9, 10, 14, 15
            // and 16; #FF4F6A for 2 and 12; #946EF2 for any other status. Status 6 can still be
            // turned back to #946EF2 further down when the row has a button.
            if (userInfo.getStatus() == 3 || userInfo.getStatus() == 5 || userInfo.getStatus() == 6
                    || userInfo.getStatus() == 9 || userInfo.getStatus() == 10 || userInfo.getStatus() == 14
                    || userInfo.getStatus() == 15 ||userInfo.getStatus() == 16) {
                tv_receive_status.setTextColor(Color.parseColor("#9AA0A9"));
            } else if (userInfo.getStatus() == 2 || userInfo.getStatus() == 12 || userInfo.getStatus() == 15) {
                tv_receive_status.setTextColor(Color.parseColor("#FF4F6A"));
            } else {
                tv_receive_status.setTextColor(Color.parseColor("#946EF2"));
            }
            // Tapping the row does something only for status 4, where it opens the send-ticket
            // detail; for any other status the tap is ignored.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userInfo.getStatus()==4) {
                        Intent intent = new Intent(getActivity(), SendTicketDetailActivity.class);
                        intent.putExtra("iMovieID", userInfo.getIMovieID());
                        startActivity(intent);
                    }
                }
            });
            //退款按钮
            if (userInfo.getStatus() == 4 && !userInfo.getButtonRefund().isEmpty()) {
                bt_receive_ticket_buttonRefund.setVisibility(View.VISIBLE);
                bt_receive_ticket_buttonRefund.setText(userInfo.getButtonRefund());
                bt_receive_ticket_buttonRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.pageUpload("400076");
                        showRefundtDialog(userInfo.getIMovieID());

                    }
                });

            }

            // When isButton is true, the server text goes on the main action button; otherwise it
            // goes on the detail label and the action button is not made visible here.
            if (userInfo.isButton()) {
                bt_receive_ticket.setVisibility(View.VISIBLE);
                bt_receive_ticket.setText(userInfo.getButtonText());
                if (userInfo.getStatus() == 6) {
                    tv_receive_status.setTextColor(Color.parseColor("#946EF2"));
                }
            } else {
                bt_receive_ticket_detail.setText(userInfo.getButtonText());

            }
            //城市
            if (userInfo.getStatus() == 2 || userInfo.getStatus() == 3 || userInfo.getStatus() == 4
                    || userInfo.getStatus() == 5||userInfo.getStatus()==16) {
                tv_receive_city.setVisibility(View.VISIBLE);
                tv_receive_city.setText("我的期望城市：" + userInfo.getSCityName());

            } else {
                ll_receive_film.setVisibility(View.VISIBLE);

                tv_receive_film_time.setText(userInfo.getdPlayTime());
                tv_receive_cinama.setText(userInfo.getsCinemaName());
                tv_receive_room.setText(userInfo.getsRoomName() + "  " + userInfo.getSeatCount());
            }
            //费用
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
            // The main button dispatches on the status at click time: 1 opens receive detail; 2
            // opens the payment status screen with the user level; 4 and 9 open send detail
            // flagged as coming from the detail page; 6, 12, 13 and 14 open the review upload
            // screen with source 1. Any other status does nothing.
            bt_receive_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (userInfo.getStatus()) {
                        case 1:
                            Intent intent1 = new Intent(getActivity(), ReceiveTicketDetailActivity.class);
                            intent1.putExtra("iMovieID", userInfo.getIMovieID());
                            startActivity(intent1);
                            break;
                        case 2://支付确认中
                            Intent payStatus = new Intent(getActivity(), SendTicketPayStatusActivity.class);
                            payStatus.putExtra("iMovieID", userInfo.getIMovieID());
                            payStatus.putExtra("userLevel", userInfo.getUserLevel());
                            startActivity(payStatus);
                            break;
                        case 4:
                        case 9:
                            Intent intent2 = new Intent(getActivity(), SendTicketDetailActivity.class);
                            intent2.putExtra("iMovieID", userInfo.getIMovieID());
                            intent2.putExtra("fromDetailPage",true);
                            startActivity(intent2);
                            break;

                        case 6://发表影评
                        case 12:
                        case 13:
                        case 14:
                            Intent intent3 = new Intent(getActivity(), FilmReviewUploadActivity.class);
                            intent3.putExtra("iMovieID", userInfo.getIMovieID());
                            intent3.putExtra("source",1);
                            intent3.putExtra("fromMovieDetail",true);
                            startActivity(intent3);
                            break;
                    }
                }
            });

            // Rows are appended, so the on-screen order matches the server list.
            lv_user_send_ticket.addView(inflate);
        }
    }
    /**
     * 显示退款弹窗
     */
    private void showRefundtDialog(final int iMovieID) {
        bottomSheet = new BottomSheetDialog(getActivity());
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.send_ticket_no_dialog);
        ImageView ivIcon = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_icon);
        TextView tvTitle = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_title);
        TextView tvSubTitle = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_sunTitle);
        TextView tvCancel = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_cancel);
        TextView tvOk = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();

            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spApplyForRefund(iMovieID);

            }
        });

        // Makes the sheet container transparent so only the inflated layout's own background is
        // drawn; the container exists only after setContentView.
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheet.show();
    }

    /**
     * Reuses the film-review request and parameter types to post an spApplyForRefund call with the
     * movie id and the stored user id; the result goes to refundListner.
     */
    private void spApplyForRefund(int iMovieID) {
        QueryFilmReviewRequest request = new QueryFilmReviewRequest();
        request.setType("spApplyForRefund");
        QueryFilmReviewParam param = new QueryFilmReviewParam();
        param.setiMovieID(iMovieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, request, refundListner);
    }

    /**
     * On success the confirmation sheet closes, the list reloads and the server's result dialog is
     * shown. A server error shows a toast, and a network error is only printed; in both cases the
     * confirmation sheet stays open.
     */
    private IListener<String> refundListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","申请退款---"+s);
            CancelPathModel cancelPathModel = JSONObject.parseObject(s, CancelPathModel.class);
            if (cancelPathModel.getNErrCode() == 0) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                getData();
                showNoTicketDialog(cancelPathModel.getNResult());
            } else {
                StateToast.showShort(cancelPathModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();

        }
    };

    /**
     * Builds a new local sheet, separate from the bottomSheet field, so chained dialogs never
     * replace the refund confirmation sheet. With exactly two buttons they map to Cancel and OK in
     * order; with exactly one, Cancel is hidden and OK takes it. Any other count leaves the
     * layout's default texts and no click listeners.
     */
    private void showNoTicketDialog(final NResult data) {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.send_ticket_no_dialog);
        ImageView ivIcon = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_icon);
        TextView tvTitle = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_title);
        TextView tvSubTitle = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_sunTitle);
        TextView tvCancel = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_cancel);
        TextView tvOk = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_ok);

        Glide.with(getActivity()).load(data.getIcon()).into(ivIcon);

        tvTitle.setText(data.getTitle());
        tvSubTitle.setText(data.getSubtitle());

        if (!data.getButtons().isEmpty() && data.getButtons().size() == 2) {
            tvCancel.setText(data.getButtons().get(0).getTitle());
            tvOk.setText(data.getButtons().get(1).getTitle());
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btClick(data.getButtons().get(0), bottomSheet);

                }
            });
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btClick(data.getButtons().get(1), bottomSheet);

                }
            });
        } else if (data.getButtons().size() == 1) {
            tvCancel.setVisibility(View.GONE);
            tvOk.setText(data.getButtons().get(0).getTitle());
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btClick(data.getButtons().get(0), bottomSheet);

                }
            });

        }
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheet.show();
    }

    /**
     * Type 1 closes this sheet and opens the one described by getNext, so the server can chain
     * steps. Type 2 only closes the sheet. Type 4 closes it, selects home tab 0, returns to
     * MainActivity and posts the Integer 10 on the default EventBus. Any other type leaves the
     * sheet open.
     */
    private void btClick(Buttons button, BottomSheetDialog bottomSheet) {
        if (button.getType() == 1) {//下一页
            bottomSheet.dismiss();
            showNoTicketDialog(button.getNext());
        }else if (button.getType() == 2){//取消
            bottomSheet.dismiss();
        }else if (button.getType() == 4){//返回首页
            bottomSheet.dismiss();
            DeviceUtils.homeTabIndex = 0;
            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
            EventBus.getDefault().post(10);
        }
    }
}
