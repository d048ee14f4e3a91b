/*
 * Shows the result of a group fee payment. On create it posts a getOrderInfo request for the order
 * named by the Id and outerOrderId intent extras, and payIListener handles the reply. Status 1
 * goes straight to WatchGroupSignResultActivity. Status 2 fills in the order details and starts
 * four schedules: a cycling status text, a countdown, a once-per-second getPayStatusMini poll and
 * a delayed net-wait panel. The first successful poll reply also opens the sign result page, and
 * the net-wait panel offers either waiting (a toast, then a return home) or paying again through
 * PayHelper.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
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
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.GetGroupEditFeeOrderInfoRequest.GetGroupEditFeeOrderInfoParam;
import com.selroza.requestModel.GetGroupEditFeeOrderInfoRequest.GetGroupEditFeeOrderInfoRequest;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.GetGroupPayOrderInfoModel.GetGroupPayOrderInfoModel;
import com.selroza.ui.viewModel.SpOrderInfo.SpOrderInfoModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Timer;
import java.util.TimerTask;

public class WatchGroupFeeResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.iv_pay_status_loading)
    ImageView iv_pay_status_loading;
    @BindView(R.id.tv_pay_status_loading)
    TextView tv_pay_status_loading;
    @BindView(R.id.tv_pay_status_timedown)
    TextView tv_pay_status_timedown;
    @BindView(R.id.tv_pay_status_activity_name)
    TextView tv_pay_status_activity_name;
    @BindView(R.id.tv_pay_status_activity_city)
    TextView tv_pay_status_activity_city;
    @BindView(R.id.tv_pay_status_activity_cinema)
    TextView tv_pay_status_activity_cinema;
    @BindView(R.id.tv_pay_status_activity_date)
    TextView tv_pay_status_activity_date;
    @BindView(R.id.tv_pay_status_activity_payType)
    TextView tv_pay_status_activity_payType;
    @BindView(R.id.tv_pay_status_payPrice)
    TextView tv_pay_status_payPrice;
    @BindView(R.id.tv_pay_status_payPerson)
    TextView tv_pay_status_payPerson;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.ll_send_ticket_status_net_wait)
    RelativeLayout ll_send_ticket_status_net_wait;
    @BindView(R.id.tv_send_ticket_status_net_wait_towait)
    TextView tv_send_ticket_status_net_wait_towait;
    @BindView(R.id.tv_send_ticket_status_net_wait_topay)
    TextView tv_send_ticket_status_net_wait_topay;
    @BindView(R.id.ll_send_ticket_paywait_toast)
    RelativeLayout ll_send_ticket_paywait_toast;
    @BindView(R.id.ll_send_ticket_topay_toast)
    RelativeLayout ll_send_ticket_topay_toast;
    @BindView(R.id.ll_send_ticket_close_toast)
    RelativeLayout ll_send_ticket_close_toast;
    @BindView(R.id.pay_wait_loading)
    AVLoadingIndicatorView loading;


    /**
     * Frames of the status label, shown in turn by statusStrIndex modulo 3 so the trailing dots
     * grow and then wrap.
     */
    private String[] statusStr = {"支付确认中.", "支付确认中..", "支付确认中..."};
    private int statusStrIndex = 0;
    /**
     * timer drives the status text, timer2 the status poll, timer3 the net-wait panel, timer4 the
     * wait toast and timer5 the close toast; each is created by its schedule method and cancelled
     * in onDestroy.
     */
    private Timer timer;
    private Timer timer2;
    private Timer timer3;
    private Timer timer4;
    private Timer timer5;
    /**
     * Both come from the launching intent; outerOrderId goes with the order info request and with
     * every status poll.
     */
    private String Id;
    private String outerOrderId;
    /**
     * Counts successful poll replies; only the reply that makes it 1 opens the sign result page,
     * so replies that arrive before the activity is gone do not start it again.
     */
    private int hasGetPayStatusMini;

    /**
     * Set from the order info reply; toPay reads the payment data from it, and the pay button only
     * appears after a status 2 reply has filled it.
     */
    private GetGroupPayOrderInfoModel orderInfoModel;
    private SimpleCountDownTimer countDownTimer;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_group_fee_status_activity);
        Id = getIntent().getStringExtra("Id");
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        // Views must be bound before the request below, because its reply handler writes into
        // them.
        ButterKnife.bind(this);
        // Sets the header's top margin to the status bar height so the header sits below the
        // status bar; the cast needs ll_head's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) ll_head
                .getLayoutParams());
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);
        getOrderInfo();
        ivBack.setOnClickListener(this);
        tv_send_ticket_status_net_wait_towait.setOnClickListener(this);
        tv_send_ticket_status_net_wait_topay.setOnClickListener(this);
        this.pageUpload("100405");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer3 != null) {
            timer3.cancel();
        }
        if (timer4 != null) {
            timer4.cancel();
        }
        if (timer5 != null) {
            timer5.cancel();
        }

    }

    /**
     * 网络请求
     */
    private IListener<String> payIListener = new IListener<String>() {
        // nErrCode 0 is required; other codes, and statuses other than 1 or 2, leave the page
        // without details or timers.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "支付信息---" + s);
            orderInfoModel = JSONObject.parseObject(s, GetGroupPayOrderInfoModel.class);
            if (orderInfoModel.getNErrCode() == 0) {
                if (orderInfoModel.getNResult().getStatus() == 1) {
                    Intent intent = new Intent(WatchGroupFeeResultActivity.this, WatchGroupSignResultActivity.class);
                    startActivity(intent);
                    finish();
                } else if (orderInfoModel.getNResult().getStatus() == 2) {
                    // Loads the group_pay_loading drawable into the status image through Glide.
                    Glide.with(WatchGroupFeeResultActivity.this).load(R.drawable.group_pay_loading).into(iv_pay_status_loading);
                    timerTextSchedule();
                    // The countdown length and the net-wait delay both come from the server in
                    // seconds; the schedule methods turn them into milliseconds.
                    timeCutDownSchedule(orderInfoModel.getNResult().getSecond());
                    getPayStatusMiniSchedule(outerOrderId);
                    netWaitSchedule(orderInfoModel.getNResult().getAlertSecond());

                    tv_pay_status_activity_name.setText(orderInfoModel.getNResult().getSName());
                    tv_pay_status_activity_city.setText(orderInfoModel.getNResult().getSCityName());
                    tv_pay_status_activity_cinema.setText(orderInfoModel.getNResult().getSCinemaName());
                    tv_pay_status_activity_date.setText(orderInfoModel.getNResult().getActTime());
                    tv_pay_status_activity_payType.setText(orderInfoModel.getNResult().getEPayType());
                    tv_pay_status_payPrice.setText(orderInfoModel.getNResult().getPayPrice());
                    // Per-person suffix, e.g. a payNum of 3 shows "/3人".
                    tv_pay_status_payPerson.setText("/"+orderInfoModel.getNResult().getPayNum()+"人");
                }


            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    private IListener<String> StatuspIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "支付状态---" + s);
            SpOrderInfoModel orderInfoModel = JSONObject.parseObject(s, SpOrderInfoModel.class);
            if (orderInfoModel.getnErrCode() == 0) {
                hasGetPayStatusMini++;
                if (hasGetPayStatusMini == 1) {
                    Intent intent = new Intent(WatchGroupFeeResultActivity.this, WatchGroupSignResultActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();

        }
    };


    /**
     * Sends the Id, the stored user id and outerOrderId as a getOrderInfo request to
     * Api.actApiPort; the reply goes to payIListener.
     */
    private void getOrderInfo() {
        GetGroupEditFeeOrderInfoRequest request = new GetGroupEditFeeOrderInfoRequest();
        GetGroupEditFeeOrderInfoParam param = new GetGroupEditFeeOrderInfoParam();
        param.setId(Id);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        request.setParam(param);
        request.setType("getOrderInfo");
        NetUtil.postJson(WatchGroupFeeResultActivity.this, Api.actApiPort, request, payIListener);
    }

    /**
     * One-shot: after second seconds (e.g. 30 becomes 30000 ms) the net-wait panel with its wait
     * and pay buttons appears.
     */
    private void netWaitSchedule(int second) {
        timer3 = new Timer();
        timer3.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view change is posted to the UI
                // thread.
                WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_send_ticket_status_net_wait.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, second * 1000);
    }

    //支付状态查询
    private void getPayStatusMini(String outerOrderId) {
        // Builds a getPayStatusMini request from the stored user id and the order's outerOrderId;
        // each reply goes to StatuspIListener.
        PayResultRequestModel requestModel = new PayResultRequestModel();
        requestModel.setType("getPayStatusMini");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        requestModel.setParam(param);
        NetUtil.postJson(WatchGroupFeeResultActivity.this, Api.actApiPort, requestModel, StatuspIListener);
    }

    /**
     * Polls at once and then every 1000 ms until timer2 is cancelled, which happens only in
     * onDestroy.
     */
    private void getPayStatusMiniSchedule(String outerOrderId) {
        timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                getPayStatusMini(outerOrderId);
            }
        }, 0, 1000);
    }

    //倒计时
    private void timeCutDownSchedule(int second) {
        // Duration in milliseconds, e.g. a second value of 900 gives 900000; the timer writes its
        // countdown into tv_pay_status_timedown.
        countDownTimer = new SimpleCountDownTimer(second * 1000, tv_pay_status_timedown);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // When time runs out, the close toast is shown, and 3 seconds later the page
                // leaves for the activity list.
                countDownTimer.cancel();
                ll_send_ticket_close_toast.setVisibility(View.VISIBLE);
                toastCloseSchedule();
            }
        });
        countDownTimer.start();
    }

    //订单关闭提示及操作
    private void toastCloseSchedule() {
        // Waits 3000 ms, then on the UI thread returns to MainActivity through
        // ActivityManagerUtils and opens UserActivityListActivity with pageIndex 1.
        timer5 = new Timer();
        timer5.schedule(new TimerTask() {
            @Override
            public void run() {
                WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                                Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                                intent.putExtra("pageIndex", 1);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        }, 3000);
    }

    //轮询刷新
    private void timerTextSchedule() {
        // Every 500 ms shows the next frame: index 0, 1, 2, 3 maps to frames 0, 1, 2, 0, so one
        // cycle of dots takes 1.5 s.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_pay_status_loading.setText(statusStr[statusStrIndex % 3]);
                        statusStrIndex++;
                    }
                });
            }
        }, 0, 500);
    }

    //支付等待与支付失败
    private void toastShowSchedule() {
        // Same 3000 ms return as the close toast, but it first hides both toasts and uses
        // returnToActivityNoPageUpload.
        timer4 = new Timer();
        timer4.schedule(new TimerTask() {
            @Override
            public void run() {
                WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WatchGroupFeeResultActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_send_ticket_paywait_toast.setVisibility(View.GONE);
                                ll_send_ticket_topay_toast.setVisibility(View.GONE);
                                ActivityManagerUtils.getInstance().returnToActivityNoPageUpload(MainActivity.class);
                                Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                                intent.putExtra("pageIndex", 1);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        }, 3000);
    }

    //支付
    private void toPay() {
        // A payAccount of 1 passes the getWeixinPay data to WexPay, and 2 passes the getAliPayData
        // to AliPay; any other value starts no payment.
        if (orderInfoModel.getNResult().getPayAccount() == 1) {
            PayHelper.getInstance().WexPay(orderInfoModel.getNResult().getWeixinPay());
        } else if (orderInfoModel.getNResult().getPayAccount() == 2) {
            PayHelper.getInstance().AliPay(WatchGroupFeeResultActivity.this, orderInfoModel.getNResult().getAliPayData());
            PayHelper.getInstance().setIPayListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.tv_send_ticket_status_net_wait_towait) {
            ll_send_ticket_paywait_toast.setVisibility(View.VISIBLE);
            toastShowSchedule();
        } else if (v.getId() == R.id.tv_send_ticket_status_net_wait_topay) {
            // Continues only when ViewUtil.isClickAllowed() returns true. Otherwise the tap is
            // ignored.
            if (!ViewUtil.isClickAllowed()) {
                return;
            }
            // Cancels the one-shot net-wait timer before the payment starts.
            if (timer3 != null) {
                timer3.cancel();
            }
            toPay();
        }
    }
}
