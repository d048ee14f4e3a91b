/*
 * Shows the status of a pending payment for a movie ticket activity, then sends the user to a
 * success page or back to the activity list. onCreate posts a payAccountConfirmation request. When
 * it returns code 0, payIListener starts four schedules: a 500 ms status-text animation, a
 * countdown of loadingTime seconds, a 1 s poll of getSpOrderInfo, and a one-shot panel after
 * alertTime seconds. The first poll that succeeds opens HandselSuccessActivity. The countdown
 * ending, the panel's wait button, or a -2 pay-info reply each leave after 3 s. The panel's pay
 * button fetches pay data and starts WeChat or Alipay through PayHelper.
 */
package com.selroza.ui.activity;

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
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.requestModel.getPayAccountInfoRequest.getPayAccountInfoParam;
import com.selroza.requestModel.getPayAccountInfoRequest.getPayAccountInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.HandselSuccessActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.PayAccountConfirmationModel.PayAccountConfirmationModel;
import com.selroza.ui.viewModel.SendTicketSignUpModel.ApplyInfo;
import com.selroza.ui.viewModel.SendTicketSignUpModel.SendTicketSignUpModel;
import com.selroza.ui.viewModel.SpOrderInfo.SpOrderInfoModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Timer;
import java.util.TimerTask;

public class SendTicketPayStatusActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.iv_pay_status_loading)
    ImageView iv_pay_status_loading;
    @BindView(R.id.tv_pay_status_loading)
    TextView tv_pay_status_loading;
    @BindView(R.id.tv_pay_status_name)
    TextView tv_pay_status_name;
    @BindView(R.id.tv_pay_status_film)
    TextView tv_pay_status_film;
    @BindView(R.id.tv_pay_status_city)
    TextView tv_pay_status_city;
    @BindView(R.id.tv_pay_status_payPrice)
    TextView tv_pay_status_payPrice;
    @BindView(R.id.tv_pay_status_payType)
    TextView tv_pay_status_payType;
    @BindView(R.id.tv_pay_status_timedown)
    TextView tv_pay_status_timedown;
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
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    private int userLevel;
    public int iMovieID;

    private Timer timer;
    private Timer timer2;
    private Timer timer3;
    private Timer timer4;
    private Timer timer5;
    /**
     * Cycled every 500 ms by timerTextSchedule, so the status line shows one, two, then three
     * trailing dots and repeats.
     */
    private String[] statusStr = {"支付确认中.", "支付确认中..", "支付确认中..."};
    /**
     * Only ever grows; the modulo in timerTextSchedule keeps the lookup in range. For example, at
     * index 4 the text is statusStr[4 % 3] = statusStr[1].
     */
    private int statusStrIndex = 0;
    private SimpleCountDownTimer countDownTimer;
    /**
     * Counts successful poll replies. Only the first one navigates, because the 1 s poll keeps
     * firing until onDestroy cancels timer2, and later replies would otherwise open the success
     * page again.
     */
    private int hasGetSpOrderInfo;

    /**
     * Set by payIListener. setClickPayButton, getPayAccountInfo and spIListener read it without a
     * null check, so they assume the confirmation reply has already arrived.
     */
    private PayAccountConfirmationModel confirmationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_ticket_pay_status_activity);
        ButterKnife.bind(this);

        // Gives the header a top margin equal to the status bar height, so it sits below the
        // status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_head.getLayoutParams();
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);

        // Both extras default to 0 when absent. iMovieID must be read before
        // payAccountConfirmation, because that request sends it.
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        userLevel = getIntent().getIntExtra("userLevel", 0);

        ivBack.setOnClickListener(this);
        tv_send_ticket_status_net_wait_towait.setOnClickListener(this);
        tv_send_ticket_status_net_wait_topay.setOnClickListener(this);
        payAccountConfirmation();
        pageUpload("300015");
    }

    /**
     * 轮询请求支付结果
     */
    private void getSpOrderInfoSchedule(final String outerOrderId) {
        // Runs at once, then every 1000 ms, on the Timer's background thread. The task only posts
        // a request, so it does not switch to the UI thread. The timer stops only in onDestroy.
        timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                songPiaoPayInform(outerOrderId);
            }
        }, 0, 1 * 1000);
    }

    /**
     * 倒计时
     *
     * @param times 倒计时秒数
     */
    private void timeCutDownSchedule(final int times) {
        // Converts seconds to milliseconds. For example, a loadingTime of 60 gives 60000 ms, shown
        // in tv_pay_status_timedown.
        countDownTimer = new SimpleCountDownTimer(times * 1000, tv_pay_status_timedown);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown runs out, the close toast is shown and toastCloseSchedule
                // leaves the page 3 s later.
                countDownTimer.cancel();
                ll_send_ticket_close_toast.setVisibility(View.VISIBLE);
                toastCloseSchedule();
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels every timer and the countdown. Without this, the poll would keep posting
        // requests and the timer tasks would touch views after the activity is gone.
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
     * 轮询请求支付成功
     *
     * @param outerOrderId
     */
    private void songPiaoPayInform(String outerOrderId) {
        // Asks for the order state by user id and outer order id. spIListener handles the reply on
        // each tick.
        PayResultRequestModel requestModel = new PayResultRequestModel();
        requestModel.setType("getSpOrderInfo");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, spIListener);
    }

    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "支付结果查询------" + result);
            SpOrderInfoModel model = JSONObject.parseObject(result, SpOrderInfoModel.class);
            // Any non-zero code is ignored, so polling just continues until a later tick returns 0
            // or the page is destroyed.
            if (model.getnErrCode() == 0) {
                hasGetSpOrderInfo++;
                if (hasGetSpOrderInfo == 1) {
                    Glide.with(SendTicketPayStatusActivity.this).load(R.drawable.pay_status_loading_done).into(iv_pay_status_loading);
                    tv_pay_status_loading.setText("确认成功");
                    Intent intent = new Intent(getApplicationContext(), HandselSuccessActivity.class);
                    ApplyInfo applyInfo = new ApplyInfo();
                    applyInfo.setIMovieID(iMovieID);
                    intent.putExtra("applyInfo", applyInfo);
                    // On this path the level comes from the confirmation reply, while the -2 path
                    // in payIListener passes on the level this page received.
                    intent.putExtra("userLevel", confirmationModel.getNResult().getUserLevel());
                    startActivity(intent);
                    finish();
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 支付账户确认
     */
    private void payAccountConfirmation() {
        // Sends the user id and iMovieID. The reply decides which of three paths the page takes.
        HanselTicketActivityRequestModel requestModel = new HanselTicketActivityRequestModel();
        requestModel.setType("payAccountConfirmation");
        HanselTicketActivityParam param = new HanselTicketActivityParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiMovieID(iMovieID);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, payIListener);
    }

    private IListener<String> payIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "支付结果---" + result);
            confirmationModel = JSONObject.parseObject(result, PayAccountConfirmationModel.class);
            if (confirmationModel.getNErrCode() == 0) {
                // On code 0 the page starts its text animation, countdown, order poll and delayed
                // panel. The poll's outer order id is taken from this same reply.
                timerTextSchedule();
                // loadingTime is in seconds and becomes the length of the on-screen countdown.
                timeCutDownSchedule(confirmationModel.getNResult().getLoadingTime());
                getSpOrderInfoSchedule(confirmationModel.getNResult().getSpInfoData().getOuterOrderId());
                // alertTime, in seconds, is how long to wait before offering the wait and pay
                // buttons.
                netWaitSchedule(confirmationModel.getNResult().getAlertTime());
                Glide.with(SendTicketPayStatusActivity.this).load(R.drawable.pay_status_loading).into(iv_pay_status_loading);
                tv_pay_status_name.setText(confirmationModel.getNResult().getSpInfoData().getSActName());
                tv_pay_status_film.setText(confirmationModel.getNResult().getSpInfoData().getSMovieName());
                tv_pay_status_city.setText(confirmationModel.getNResult().getSpInfoData().getSCityName());
                tv_pay_status_payPrice.setText(confirmationModel.getNResult().getSpInfoData().getPayPrice());
                tv_pay_status_payType.setText(confirmationModel.getNResult().getSpInfoData().getPayTypeName());
            } else if (confirmationModel.getNErrCode() == -2) {
                LogUtils.d("", "支付结果getNErrCode---" + confirmationModel.getNErrCode());
                Intent intent = new Intent(getApplicationContext(), HandselSuccessActivity.class);
                ApplyInfo applyInfo = new ApplyInfo();
                applyInfo.setIMovieID(iMovieID);
                intent.putExtra("applyInfo", applyInfo);
                intent.putExtra("userLevel", userLevel);
                startActivity(intent);
                finish();
            } else if (confirmationModel.getNErrCode() == -3) {
                finish();
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * One-shot: after alertTime seconds it shows the wait/pay panel. For example, 15 becomes a
     * 15000 ms delay. The view change is posted to the UI thread because the Timer runs its task
     * on its own thread.
     */
    private void netWaitSchedule(final int alertTime) {
        timer3 = new Timer();
        timer3.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_send_ticket_status_net_wait.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, alertTime * 1000);
    }

    /**
     * 轮询文案
     */
    private void timerTextSchedule() {
        // Starts at once and repeats every 500 ms. Each tick posts a text update to the UI thread,
        // because views may only be changed there.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_pay_status_loading.setText(statusStr[statusStrIndex % 3]);
                        statusStrIndex++;
                    }
                });
            }
        }, 0, 500);
    }

    /**
     * Fires once, 3000 ms after the countdown ends. It returns the task to MainActivity and then
     * opens UserActivityListActivity on top of it.
     */
    private void toastCloseSchedule() {
        timer5 = new Timer();
        timer5.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //返回首页，以及跳转到活动列表页面
                                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                                startActivity(new Intent(MyApplication.getMyContext(), UserActivityListActivity.class));
                            }
                        });
                    }
                });
            }
        }, 3000);
    }

    /**
     * Shared by the wait button and the -2 reply of getPayAccountInfo. After 3000 ms it hides both
     * toasts and then leaves the same way toastCloseSchedule does.
     */
    private void toastShowSchedule() {
        timer4 = new Timer();
        timer4.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //返回首页，以及跳转到活动列表页面
                                ll_send_ticket_paywait_toast.setVisibility(View.GONE);
                                ll_send_ticket_topay_toast.setVisibility(View.GONE);
                                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                                startActivity(new Intent(MyApplication.getMyContext(), UserActivityListActivity.class));
                            }
                        });
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        // Back just finishes; onDestroy then stops the timers.
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.tv_send_ticket_status_net_wait_towait) {
            setClickPayButton();
            ll_send_ticket_paywait_toast.setVisibility(View.VISIBLE);
            toastShowSchedule();
        } else if (v.getId() == R.id.tv_send_ticket_status_net_wait_topay) {
            // The body runs only when isClickAllowed() returns true.
            if (ViewUtil.isClickAllowed()) {
                setClickPayButton();
                // Stops the panel timer before hiding the panel and requesting pay data.
                if (timer3 != null) {
                    timer3.cancel();
                }
                ll_send_ticket_status_net_wait.setVisibility(View.GONE);
                getPayAccountInfo();
            }
        }
    }

    /**
     * setClickPayButton 点击支付按钮
     */
    private void setClickPayButton() {
        // Reports the button press with the outer order id from confirmationModel. The reply is
        // only logged.
        PayResultRequestModel requestModel = new PayResultRequestModel();
        requestModel.setType("setClickPayButton");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(confirmationModel.getNResult().getSpInfoData().getOuterOrderId());
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, clickIListener);
    }

    private IListener<String> clickIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "点击setClickPayButton---" + result);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * getPayAccountInfo 获取支付信息
     */
    private void getPayAccountInfo() {
        // The spinner stays visible until toPayIListener hides it on success or on error.
        loading.setVisibility(View.VISIBLE);
        getPayAccountInfoRequest requestModel = new getPayAccountInfoRequest();
        requestModel.setType("getPayAccountInfo");
        getPayAccountInfoParam param = new getPayAccountInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        // The pay account and order id both come from the confirmation reply.
        param.setPayAccount(confirmationModel.getNResult().getSpInfoData().getPayAccount());
        param.setOuterOrderId(confirmationModel.getNResult().getSpInfoData().getOuterOrderId());
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, toPayIListener);
    }

    private IListener<String> toPayIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            loading.setVisibility(View.GONE);
            LogUtils.d("", "我要支付结果getPayAccountInfo---" + result);
            SendTicketSignUpModel model = JSONObject.parseObject(result, SendTicketSignUpModel.class);
            // On code 0, a payType other than 1 or 2 does nothing.
            if (model.getNErrCode() == 0) {
                //1微信 2支付宝
                if (model.getNResult().getPayType() == 1) {
                    PayHelper.getInstance().WexPay(model.getNResult().getWxPayData());
                } else if (model.getNResult().getPayType() == 2) {
                    PayHelper.getInstance().AliPay(SendTicketPayStatusActivity.this, model.getNResult().getAliPayData());
                    PayHelper.getInstance().setIPayListener(null);
                }
            } else if (model.getNErrCode() == -2) {
                ll_send_ticket_topay_toast.setVisibility(View.VISIBLE);
                toastShowSchedule();
            }else {
                StateToast.showLong( model.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            // Hides the spinner on failure too, so the page does not stay covered.
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };
}
