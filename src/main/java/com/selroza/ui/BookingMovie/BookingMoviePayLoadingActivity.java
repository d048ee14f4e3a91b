/*
 * Shows a payment-in-progress screen for the order whose outerOrderId arrives in the intent, and
 * polls the server once a second for that order's payment status. A java.util.Timer calls
 * checkOrderPayStatus, and spIListener refreshes the order summary from each reply. On the first
 * reply with code 2 it opens BookingOrderDetailActivity and finishes. Polling stops when onDestroy
 * cancels the timer, and the back key finishes the screen because the header back icon is hidden.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.CheckOrderPayStatusModel.CheckOrderPayStatusModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.Timer;
import java.util.TimerTask;

public class BookingMoviePayLoadingActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_booking_movie_pay_status_payPrice)
    TextView tv_booking_movie_pay_status_payPrice;
    @BindView(R.id.tv_booking_movie_pay_status_movie)
    TextView tv_booking_movie_pay_status_movie;
    @BindView(R.id.tv_booking_movie_pay_status_city)
    TextView tv_booking_movie_pay_status_city;
    @BindView(R.id.tv_booking_movie_pay_status_cinema)
    TextView tv_booking_movie_pay_status_cinema;
    @BindView(R.id.tv_booking_movie_pay_status_date)
    TextView tv_booking_movie_pay_status_date;
    @BindView(R.id.tv_booking_movie_pay_status_time)
    TextView tv_booking_movie_pay_status_time;
    @BindView(R.id.tv_booking_movie_pay_status_pay)
    TextView tv_booking_movie_pay_status_pay;
    @BindView(R.id.iv_booking_movie_pay_status_loading)
    ImageView iv_booking_movie_pay_status_loading;

    private String outerOrderId; //外部id
    /**
     * Counts paid replies. Requests already in flight can still answer after finish(), so only the
     * first paid reply navigates.
     */
    private int hasGetSpOrderInfo;
    /**
     * Created in getSpOrderInfoSchedule and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_movie_pay_loading_layout);
        ButterKnife.bind(this);

        // Pushes the header down by the status bar height through its top margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(BookingMoviePayLoadingActivity.this), 0, 0);

        outerOrderId = getIntent().getStringExtra("outerOrderId");

        init();

        //自动获取支付信息
        getSpOrderInfoSchedule();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops further scheduled checks; requests already posted may still reply.
            timer.cancel();
        }
    }

    // 自动获取支付信息
    private void getSpOrderInfoSchedule() {
        // Delay 0 and period 1000 run the first check immediately and then one each second.
        // TimerTask.run executes on the Timer's own background thread, not the main thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkOrderPayStatus();
            }
        }, 0, 1000);

    }

    /**
     * 支付结果查询校验
     */
    private void checkOrderPayStatus() {
        PayResultRequestModel payResultRequestModel = new PayResultRequestModel();
        // The type string, user id and outerOrderId select the status check, sent to
        // Api.actApiPort rather than the list screen's apiPort.
        payResultRequestModel.setType("checkOrderPayStatus");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        payResultRequestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, payResultRequestModel, spIListener);
    }

    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "支付结果查询------" + s);
            CheckOrderPayStatusModel checkOrderPayStatusModel =
                    JSONObject.parseObject(s, CheckOrderPayStatusModel.class);

            //2表示支付成功
            int nErrCode = checkOrderPayStatusModel.getnErrCode();
            // Any other code leaves the screen in place and polling continues.
            if (nErrCode == 2) {
                hasGetSpOrderInfo++;
                if (hasGetSpOrderInfo == 1) {
                    Intent intent = new Intent(getApplicationContext(), BookingOrderDetailActivity.class);
                    intent.putExtra("outerOrderId", outerOrderId);
                    startActivity(intent);
                    finish();
                }
            }
            // The summary is refreshed on every reply whatever the code, including after the paid
            // branch has called finish(); getnResult must be non-null.
            tv_booking_movie_pay_status_payPrice.setText(checkOrderPayStatusModel.getnResult().getTotalPrice());
            tv_booking_movie_pay_status_movie.setText(checkOrderPayStatusModel.getnResult().getSMovieName());
            tv_booking_movie_pay_status_city.setText(checkOrderPayStatusModel.getnResult().getSCityName());
            tv_booking_movie_pay_status_cinema.setText(checkOrderPayStatusModel.getnResult().getSCinemaName());
            tv_booking_movie_pay_status_date.setText(checkOrderPayStatusModel.getnResult().getPlaydate());
            tv_booking_movie_pay_status_time.setText(checkOrderPayStatusModel.getnResult().getBegin_end_time());
            // A payType of "1" selects the first payment label, and any other value the second.
            tv_booking_movie_pay_status_pay.setText(checkOrderPayStatusModel
                    .getnResult().getPayType().equals("1") ? "微信" : "支付宝");

        }

        @Override
        public void onError(Throwable throwable) {
            // Errors are only printed; the timer keeps polling.
            throwable.printStackTrace();
        }
    };

    private void init() {
        tv_title.setText("订单支付中");
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        // With the back icon hidden, the back key in onKeyDown is the only way off this screen.
        ivBack.setVisibility(View.GONE);

        // Glide loads the local loading drawable into the status image.
        Glide.with(this).load(R.drawable.booking_movie_pay_loading).into(iv_booking_movie_pay_status_loading);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen, which stops the polling in onDestroy, so the user is
        // not held here when no paid response arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }
}
