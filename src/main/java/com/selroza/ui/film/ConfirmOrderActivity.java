/*
 * Shows an unpaid cinema order for confirmation and drives its payment. On creation it loads the
 * order. For an unfinished order it first asks the server to drop any applied discounts, and that
 * reply triggers the load. The load reply fills the page, keeps the remaining price and the card
 * and voucher lists, and starts an expiry countdown. Cards and vouchers are picked in other
 * activities, and their results reset the local selection and reload the order. The buy button
 * leads either to an SMS-code dialog or to a payment-method sheet; both end in pay(), and
 * payIListener reads the shared fields remainPrice and checkedIndex to decide how to parse the
 * reply.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialParam;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialRequest;
import com.selroza.requestModel.CreateOrderRequest.CreateOrderRequestModel;
import com.selroza.requestModel.CreateOrderRequest.CreateOrderRequestParam;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.requestModel.PrePayRequestModel.PrePayRequestModel;
import com.selroza.requestModel.PrePayRequestModel.PrePayRequestParam;
import com.selroza.requestModel.UserCarInfoRequest.UserCarInfoPram;
import com.selroza.requestModel.UserCarInfoRequest.UserCarInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineTicketActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.AddCouponModel.AddCouponModel;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.ConfirmOderMode.ActivityInfo;
import com.selroza.ui.viewModel.ConfirmOderMode.ArrEndorseOrRefund;
import com.selroza.ui.viewModel.ConfirmOderMode.ConfirmOderMode;
import com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo;
import com.selroza.ui.viewModel.ConfirmOderMode.CouponInfoRequest;
import com.selroza.ui.viewModel.ConfirmOderMode.NResult;
import com.selroza.ui.viewModel.ConfirmOderMode.OrderInfo;
import com.selroza.ui.viewModel.ConfirmOderMode.VoucherInfo;
import com.selroza.ui.viewModel.OtherPayModel.OtherPayModel;
import com.selroza.ui.viewModel.PayModel.AliPayModel;
import com.selroza.ui.viewModel.PayModel.WEXModel;
import com.selroza.ui.viewModel.RetreatProtacalModel.RetreatProtacalModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.MD5Util;
import com.selroza.util.NumberUtil;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.film_icon)
    CustomRoundAngleImageView filmIcon;
    @BindView(R.id.film_name)
    TextView filmName;
    @BindView(R.id.film_time)
    TextView filmTime;
    @BindView(R.id.cinema)
    TextView cinema;
    @BindView(R.id.seat)
    TextView seat;
    /**
     * The buy button. Its click is routed through onClick, which either closes an expired order or
     * opens the payment flow.
     */
    @BindView(R.id.bt_confirm_order_buy)
    TextView confirmPay;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.ll_movie_card_select)
    LinearLayout ll_movie_card_select;
    @BindView(R.id.ll_order_confirm_voucher)
    LinearLayout ll_order_confirm_voucher;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_confirm_preferential)
    TextView tv_order_confirm_preferential;
    @BindView(R.id.ll_order_confirm_preferential)
    LinearLayout ll_order_confirm_preferential;
    /**
     * Spinner shown only while a payment request sent without the SMS dialog is in flight;
     * payIListener hides it on both success and error.
     */
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.voucher)
    TextView voucher;
    @BindView(R.id.totlePrice)
    TextView totlePrice;
    @BindView(R.id.ll_confirm_order_refound_rule)
    LinearLayout refoundRule;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.iv_order_confirm_tel)
    ImageView iv_order_confirm_tel;
    @BindView(R.id.tv_order_confirm_num)
    TextView tv_order_confirm_num;
    @BindView(R.id.isEndorse)
    TextView isEndorse;
    @BindView(R.id.isRefund)
    TextView isRefund;
    @BindView(R.id.iv_refund_icon)
    ImageView isRefundIcon;
    @BindView(R.id.iv_endorse_icon)
    ImageView isEndorseIcon;
    /**
     * Header slot that holds the countdown view; each order load clears it before adding a fresh
     * one.
     */
    @BindView(R.id.ll_head_right)
    LinearLayout ll_head_right;
    /**
     * Full-page loading overlay, made visible in onCreate and hidden by either callback of the
     * order load.
     */
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * Order id received through the intent extra "orderID"; getData sends it as the outer order
     * id, and cancelPreferential uses it for unfinished orders.
     */
    private String orderID;//影院订单id
    /**
     * Last parsed order reply; most later steps (pay, card and voucher pages, refund rules) read
     * from its NResult, so they need a load to have finished first.
     */
    private ConfirmOderMode confirmOderMode;
    /**
     * Shared by the payment-method sheet and the discount sheet. Whichever was built last is the
     * one the pay button's handler dismisses.
     */
    BottomSheetDialog bottomSheet;
    /**
     * Request codes that onActivityResult uses to tell the movie-card page (100) from the voucher
     * page (101).
     */
    private int movieCardRequestCodeCode = 100;
    private int movieVoucherRequestCodeCode = 101;

    /**
     * When true, onCreate resets discounts on the server before loading, and cancelPreferential
     * takes the order id from the intent rather than from the loaded reply.
     */
    private boolean unfinishedOrder;//是否是未完成的订单
    /**
     * Public and static, so it outlives this instance; payIListener fills it from the pay reply
     * and onDestroy resets it to null.
     */
    public static String outerOrderId;//订单id
    /**
     * Taken from each order load; the value 2 makes the pay button go through SMS verification
     * even for WeChat or Alipay.
     */
    private int isMixedPayment;//是否支持混合支付状态

    /**
     * Indexes into the loaded order's couponInfo list; pay() turns each index into a coupon entry
     * with a hashed password. It is passed to the card page and replaced by that page's result.
     */
    private List<Integer> selectCoupon = new ArrayList<>();//选中的可用电影卡数组下标
    /**
     * -1 means no voucher is chosen; any value of 0 or more makes getMultifyPayType add the
     * voucher type "2" and makes pay() send the voucher passwords.
     */
    private int selectVoucher = -1;//选中的可用代金券数组下标
    private int cardOrVoucherRequestCode;
    /**
     * NResult returned by the voucher page; getSelectVoucher reads its selection flags, and it is
     * passed back to the voucher page while a voucher is selected.
     */
    private NResult optionOrderInfo;//选择时优惠信息对象


    /**
     * Handles the order load: it parses the reply, fills every order view, stores remainPrice,
     * isMixedPayment and the usable card and voucher id lists, and restarts the countdown. A
     * non-zero error code only shows the server description.
     */
    private IListener<String> createOrderIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            ll_loading.setVisibility(View.GONE);
            LogUtils.d("ConfirmOrderActivity", "生成订单----" + s);
            confirmOderMode = JSONObject.parseObject(s, ConfirmOderMode.class);
            // Only on error code 0 are the fields updated; otherwise the page keeps whatever an
            // earlier load showed.
            if (confirmOderMode.getNErrCode() == 0) {
                remainPrice = confirmOderMode.getNResult().getRemainPrice();
                isMixedPayment = confirmOderMode.getNResult().getIsMixedPayment();
                OrderInfo orderInfo = confirmOderMode.getNResult().getOrderInfo();
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
                Glide.with(getApplicationContext()).load(orderInfo.getsMovieImage()).apply(options).into(filmIcon);

                filmName.setText(orderInfo.getSMovieName());
                filmTime.setText(orderInfo.getDPlayTime() + orderInfo.getSLanguage() + orderInfo.getSDimensional());
                cinema.setText(orderInfo.getSCinemaName());
                // Joins the seat strings with leading spaces, e.g. room "Hall 3" and seats
                // ["5-6","5-7"] give "Hall 3 5-6 5-7".
                String seatInfo = "";
                for (String info : orderInfo.getOrderInfo()) {
                    seatInfo += " " + info;
                }
                seat.setText(orderInfo.getSRoomName() + seatInfo);
                payPrice.setText(NumberUtil.to2Decimal(confirmOderMode.getNResult().getRemainPrice()));
                tel.setText(orderInfo.getSPhone());
                totlePrice.setText(orderInfo.getTotalPrice() + "元");
                List<CouponInfo> couponInfos = confirmOderMode.getNResult().getCouponInfo();
                // The card and voucher rows get a click listener only when something is usable, so
                // an empty list leaves the row inert and shows "无可用".
                if (couponInfos.size() > 0) {
                    card.setTextColor(getResources().getColor(R.color.themeColor));
                    ll_movie_card_select.setOnClickListener(ConfirmOrderActivity.this);
                }
                card.setText(couponInfos.size() > 0 ? couponInfos.size() + "张可用" : "无可用");
                List<VoucherInfo> voucherInfos = confirmOderMode.getNResult().getVoucherInfo();
                if (voucherInfos.size() > 0) {
                    voucher.setTextColor(getResources().getColor(R.color.themeColor));
                    ll_order_confirm_voucher.setOnClickListener(ConfirmOrderActivity.this);
                }
                voucher.setText(voucherInfos.size() > 0 ? voucherInfos.size() + "张可用" : "无可用");
                List<ActivityInfo> activityInfos = confirmOderMode.getNResult().getActivityInfo();
                if (activityInfos != null && activityInfos.size() > 0) {
                    tv_order_confirm_preferential.setTextColor(getResources().getColor(R.color.themeColor));
                    ll_order_confirm_preferential.setOnClickListener(ConfirmOrderActivity.this);
                } else {
                    ll_order_confirm_preferential.setClickable(false);
                    tv_order_confirm_preferential.setTextColor(Color.parseColor("#868B95"));
                }
                // Only the first activity's discount is shown, e.g. a HuodongPrice of 10 gives
                // "-10元".
                tv_order_confirm_preferential.setText(activityInfos != null && activityInfos.size() > 0 ? "-" + activityInfos.get(0).getHuodongPrice() + "元" : "无可用");
                ArrEndorseOrRefund endorseOrRefund = confirmOderMode.getNResult().getArrEndorseOrRefund();
                isEndorse.setText(endorseOrRefund.getIsEndorse() ? "可改签" : "不可改签");
                isEndorseIcon.setImageResource(endorseOrRefund.getIsEndorse() ? R.mipmap.enable_icon : R.mipmap.unenable_icon);
                isRefund.setText(endorseOrRefund.getIsRefund() ? "可退" : "不可退");
                isRefundIcon.setImageResource(endorseOrRefund.getIsRefund() ? R.mipmap.enable_icon : R.mipmap.unenable_icon);

                View view = View.inflate(ConfirmOrderActivity.this, R.layout.time_count_down, null);
                TextView timeTextView = (TextView) view.findViewById(R.id.tv_count_time);
                countDown(confirmOderMode.getNResult().getOrderInfo().getCountdown(), timeTextView);
                // Removing old views first keeps repeated loads (after card or voucher changes)
                // from stacking several countdowns in the header.
                ll_head_right.removeAllViews();
                ll_head_right.addView(view);
                // Kept for showPayDialog and getMultifyPayType, which use a non-empty card list to
                // pick the card pay type "0" and a voucher list as the fallback "2".
                sigConponArr = orderInfo.getSigConponArr();
                sigVoucherArr = orderInfo.getSigVoucherArr();
                //已有电影卡或代金券优惠时展示优惠金额
                if (confirmOderMode.getNResult().getCardPayDiscountPrice() > 0) {
                    card.setText("-" + confirmOderMode.getNResult().getCardPayDiscountPrice() + "元");
                    tv_order_confirm_preferential.setText(activityInfos != null && activityInfos.size() > 0 ? "有可用" : "无可用");
                    voucher.setText(voucherInfos.size() > 0 ? "切换(" + voucherInfos.size() + "张可用)" : "无可用");
                }
                // Runs after the card block, so when both discounts are positive the voucher row
                // shows its amount while the card row shows the switch text (if cards exist)
                // instead of the card discount.
                if (confirmOderMode.getNResult().getCashPayDiscountPrice() > 0) {
                    voucher.setText("-" + confirmOderMode.getNResult().getCashPayDiscountPrice() + "元");
                    tv_order_confirm_preferential.setText(activityInfos != null && activityInfos.size() > 0 ? "有可用" : "无可用");
                    card.setText(couponInfos.size() > 0 ? "切换(" + couponInfos.size() + "张可用)" : "无可用");
                }
                // The ticket count is the number of seat entries in the order, the same value
                // pay() sends as count.
                tv_order_confirm_num.setText("共" + confirmOderMode.getNResult().getOrderInfo().getOrderInfo().size() + "张");

            } else {
                StateToast.showShort(confirmOderMode.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // On a failed load only a toast is shown, and the page stays with empty views.
            ll_loading.setVisibility(View.GONE);
            StateToast.showShort("订单加载失败");
            throwable.printStackTrace();
        }
    };

    private SimpleCountDownTimer countDownTimer;
    private boolean orderExpired;//订单是否已过期

    /**
     * Counts down the order's remaining seconds in the given TextView; when it ends, the order is
     * marked expired and the overdue dialog is shown.
     */
    private void countDown(int countdown, final TextView timeTextView) {
        // The countdown is given in seconds and converted to milliseconds. For example, 900
        // seconds becomes 900000 ms. A running timer of an earlier load is stopped first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SimpleCountDownTimer(countdown * 1000, timeTextView);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                timeTextView.setText("订单已过期");
                // orderExpired makes a later buy click close the page with result 1 instead of
                // opening payment.
                orderExpired = true;
                countDownTimer.cancel();
                showOverdueDialog();
            }
        });
        countDownTimer.start();
    }

    /**
     * Blocking dialog for an expired order. It cannot be cancelled, and its only button closes the
     * page through pageFinish, so the caller gets result 1.
     */
    private void showOverdueDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.confirm_order_overdue_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        LinearLayout ll_off = (LinearLayout) view.findViewById(R.id.ll_confirm_order_overdue_know);
        ll_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pageFinish();
            }
        });
        // The dialog is shown only when the activity is not finishing, which avoids showing it
        // over a closing window. The width is set after show() to the screen width minus 48 dp
        // converted to pixels.
        if (!isFinishing()) {
            dialog.show();
            dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    //短信验证码
    private String Msgcode;
    /**
     * Dialog views are kept as fields because payIListener writes the -203 error text into the
     * message view and hides the dialog spinner, and its error handler re-enables the OK button.
     */
    private TextView tv_confirm_verification_msg;//提示信息
    private View verificationDialogView;
    private TextView tv_confirm_verification_ok;
    private List<String> sigConponArr;//可用电影卡集合
    private List<String> sigVoucherArr;//可用代金券集合
    private AVLoadingIndicatorView pay_dialog_loading;

    /**
     * Reply to the SMS-code request; only a non-zero error code has a visible effect, a toast with
     * the server description.
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "号码验证---" + s);
            AuthenticationModel addCouponModel = JSONObject.parseObject(s, AuthenticationModel.class);
            if (addCouponModel.getNErrCode() != 0) {
                StateToast.showShort(addCouponModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * SMS-verification dialog used before payments that need a code. The given payType is captured
     * and sent to pay() when OK is pressed, so callers must already have chosen it and should send
     * the code first with messAuthentication.
     */
    private void authenticationDialog(final String payType) {
        verificationDialogView = LayoutInflater.from(this).inflate(R.layout.confirm_pay_authentication_dialog, null, false);
        final AlertDialog verificationDialog = new AlertDialog.Builder(this).setView(verificationDialogView).create();
        verificationDialog.setCancelable(false);
        verificationDialog.setCanceledOnTouchOutside(false);
        final TextView tv_verification_code = (TextView) verificationDialogView.findViewById(R.id.tv_confirm_verification_code);//验证码
        TextView phone = (TextView) verificationDialogView.findViewById(R.id.tv_confirm_verification_phone);//提示号码
        final EditText et_verification_code = (EditText) verificationDialogView.findViewById(R.id.et_confirm_verification_code);//输入验证码
        ImageView iv_verification_code = (ImageView) verificationDialogView.findViewById(R.id.iv_confirm_verification_x);
        tv_confirm_verification_msg = (TextView) verificationDialogView.findViewById(R.id.tv_confirm_verification_msg);
        tv_confirm_verification_ok = (TextView) verificationDialogView.findViewById(R.id.tv_confirm_verification_ok);
        pay_dialog_loading = (AVLoadingIndicatorView) verificationDialogView.findViewById(R.id.pay_dialog_loading);
        // The phone number shown is the stored user name, the same value messAuthentication sends
        // as sPhone.
        phone.setText(SharedPreferencesHelper.getInstance().getUerName());
        //验证码倒计时
        TimerUtil.setMinuteTimer(tv_verification_code);
        tv_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending asks for a new code and restarts the timer on the same view.
                messAuthentication();
                TimerUtil.setMinuteTimer(tv_verification_code);

            }
        });
        iv_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the code on close means a later payment made without this dialog sends
                // no old code.
                Msgcode = null;
                verificationDialog.dismiss();
            }
        });
        et_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six trimmed characters enable OK and store the code; any other length
                // greys it out and makes it unclickable, although the stored code keeps its last
                // six-character value.
                if (s.toString().trim().length() == 6) {
                    Msgcode = s.toString().trim();
                    tv_confirm_verification_ok.setBackgroundResource(R.drawable.login_bt);
                    tv_confirm_verification_ok.setClickable(true);
                    tv_confirm_verification_msg.setVisibility(View.GONE);
                } else {
                    tv_confirm_verification_ok.setBackgroundResource(R.drawable.login_bt_gray);
                    tv_confirm_verification_ok.setClickable(false);
                }
            }
        });
        tv_confirm_verification_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isClickAllowed()) {
                    // OK is made unclickable to stop double submits. The network error handler
                    // makes it clickable again, and a -203 reply leaves it disabled until the code
                    // text changes.
                    tv_confirm_verification_ok.setClickable(false);
                    pay_dialog_loading.setVisibility(View.VISIBLE);
                    pay(payType);
                }

            }
        });
        verificationDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        verificationDialog.show();
    }

    /**
     * Requests an SMS code for the stored user name with the request type "get_mess_code"; the
     * reply goes to queryIListener.
     */
    private void messAuthentication() {
        AuthenticationRequestModel model = new AuthenticationRequestModel();
        AuthenticationParam param = new AuthenticationParam();
        model.setType("get_mess_code");
        param.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, queryIListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // Without the extra, orderID is null and unfinishedOrder defaults to false.
        orderID = getIntent().getStringExtra("orderID");
        unfinishedOrder = getIntent().getBooleanExtra("unfinishedOrder", false);
        init();
        ll_loading.setVisibility(View.VISIBLE);
        // For an unfinished order the discounts are reset first, and cancelPreferentialListener
        // then calls getData, so the page loads after the reset instead of racing it.
        if (unfinishedOrder) {
            //复位已选优惠信息
            cancelPreferential();
        } else {
            getData();
        }
        // The read-status check runs alongside the order load and may open the refund-protocol
        // dialog on its own.
        getReadStatus();
        //页面上报
        pageUpload("200050");
    }

    /**
     * Posts the "get_noPayorder_new_v1" request for the current order id and user, with fixed
     * iAppersCode "0" and iAppersType 0; createOrderIListener handles the reply. It is also called
     * again after any card or voucher change and after discounts are cancelled.
     */
    private void getData() {
        CreateOrderRequestModel model = new CreateOrderRequestModel();
        model.setType("get_noPayorder_new_v1");
        CreateOrderRequestParam createOrderRequestParam = new CreateOrderRequestParam();
        createOrderRequestParam.setiAppersCode("0");
        createOrderRequestParam.setiAppersType(0);
        createOrderRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        createOrderRequestParam.setiUserName(SharedPreferencesHelper.getInstance().getUerName());
        createOrderRequestParam.setOuterOrderId(orderID);
        model.setParam(createOrderRequestParam);
        NetUtil.postJson(this, Api.apiPort, model, createOrderIListener);
    }


    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps its finish callback from showing the overdue dialog after
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        outerOrderId = null;
        super.onDestroy();
    }

    /**
     * Confirmation dialog whose OK leaves the page through pageFinish (result 1) and whose cancel
     * only closes the dialog.
     */
    private void showCancelDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.confirm_order_cancel_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        TextView oK = (TextView) view.findViewById(R.id.tv_confirm_order_ok);
        TextView cancle = (TextView) view.findViewById(R.id.tv_confirm_order_cancle);
        oK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pageFinish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
            dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Wires the buy, refund-rule and back clicks and applies the page configuration; the card,
     * voucher and discount rows are wired later, only by a successful load.
     */
    private void init() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        title.setText("确认订单");
        confirmPay.setOnClickListener(this);
        refoundRule.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getMobileIcon(), iv_order_confirm_tel);
        // The order section of the page configuration may be null; the button then keeps its
        // layout styling.
        if (Constant.pageConfigModel.getOrder() != null) {
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, confirmPay);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getOrder().getFontColor(), confirmPay);
        }
    }


    /**
     * Selected row in the payment-method list: -1 means none, 0 is WeChat and 1 is Alipay. As a
     * field it survives reopening the sheet, and payIListener reads it to decide how to parse the
     * pay reply.
     */
    int checkedIndex = -1;

    /**
     * Fills the payment-method list. The count comes from the two titles, so only the first two of
     * the three icons are ever used.
     */
    private void initPaySelect(ListView paySelect) {

        final String[] title = {"微信支付", "支付宝支付"};
        final int[] imageRes = {R.mipmap.ico_order_wepay, R.mipmap.alipay_icon, R.mipmap.balance_icon};
        paySelect.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call instead of reusing convertView; each row's
                // check icon reflects checkedIndex.
                convertView = View.inflate(getApplicationContext(), R.layout.dialog_pay_select_item, null);
                TextView tv_pay_select_title = (TextView) convertView.findViewById(R.id.tv_pay_select_title);
                ImageView iv_pay_select_icon = (ImageView) convertView.findViewById(R.id.iv_pay_select_icon);
                ImageView iv_pay_select_check = (ImageView) convertView.findViewById(R.id.iv_pay_select_check);
                if (position == checkedIndex) {
                    iv_pay_select_check.setImageResource(R.mipmap.checked_icon);
                } else {
                    iv_pay_select_check.setImageResource(R.mipmap.uncheck_icon);
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("listview", "点击了-----" + position);
                        // Storing the position and calling notifyDataSetChanged redraws all rows
                        // so that only the clicked one shows the check icon.
                        checkedIndex = position;
                        notifyDataSetChanged();
                    }
                });
                iv_pay_select_icon.setImageResource(imageRes[position]);
                tv_pay_select_title.setText(title[position]);
                return convertView;
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_confirm_order_buy://点击确认购买
                if (orderExpired) {
                    pageFinish();
                } else {
                    showPayDialog();
                }
                break;
            case R.id.bt_pay_select_buy://点击支付
                // Payment cannot start until a method is chosen; the sheet stays open and a toast
                // asks for one.
                if (checkedIndex == -1) {
                    StateToast.showShort("请选择支付方式");
                    return;
                }
                bottomSheet.dismiss();
                // The balance path sends "1" through getMultifyPayType, while the list paths send
                // checkedIndex + 3, so WeChat (0) becomes "3" and Alipay (1) becomes "4". For
                // example, with a voucher selected, a remaining 30 and Alipay, the type is "2|4".
                if (checkedIndex == 2 && confirmOderMode.getNResult().isIs_Balance()) {
                    messAuthentication();
                    authenticationDialog(getMultifyPayType("1"));
                } else if (isMixedPayment == 2) {
                    messAuthentication();
                    authenticationDialog(getMultifyPayType((checkedIndex + 3) + ""));
                } else {
                    loading.setVisibility(View.VISIBLE);
                    pay(getMultifyPayType((checkedIndex + 3) + ""));
                }

                break;
            case R.id.iv_head_back://返回
                // Leaves without setting a result, unlike pageFinish, which sets result 1.
                finish();
                break;
            case R.id.ll_movie_card_select://点击电影卡
                intent = new Intent(getApplicationContext(), SelectMovieCardActivity.class);
                // The card page gets the loaded order and the current selection; its result comes
                // back to onActivityResult under code 100.
                intent.putExtra("orderInfo", confirmOderMode.getNResult());
                intent.putExtra("selectCoupon", (Serializable) selectCoupon);
                startActivityForResult(intent, movieCardRequestCodeCode);
                break;
            case R.id.ll_order_confirm_voucher://点击代金券
                intent = new Intent(getApplicationContext(), SelectVoucherActivity.class);
                // While a voucher is selected, the voucher page receives the NResult it returned
                // last time, so its selection flags show again; otherwise it gets the freshly
                // loaded order.
                intent.putExtra("orderInfo", selectVoucher >= 0 ? optionOrderInfo : confirmOderMode.getNResult());
                intent.putExtra("selectVoucher", selectVoucher);
                startActivityForResult(intent, movieVoucherRequestCodeCode);
                break;
            case R.id.ll_order_confirm_preferential://点击优惠政策
                //页面上报
                pageUpload("200053");
                bottomSheet = new BottomSheetDialog(this);
                bottomSheet.setCancelable(true);
                bottomSheet.setContentView(R.layout.dialog_confirm_pay_activity);
                // Only the first activity is shown. This row is clickable only when the load found
                // a non-empty activity list.
                ActivityInfo activityInfo = confirmOderMode.getNResult().getActivityInfo().get(0);
                TextView tv_order_confirm_activity = (TextView) bottomSheet.findViewById(R.id.tv_order_confirm_activity);
                TextView tv_order_confirm_activity_content = (TextView) bottomSheet.findViewById(R.id.tv_order_confirm_activity_content);
                final Button bt_activity_sure = (Button) bottomSheet.findViewById(R.id.bt_activity_sure);
                bt_activity_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.dismiss();
                    }
                });
                tv_order_confirm_activity.setText(activityInfo.getActivity_name());
                tv_order_confirm_activity_content.setText(activityInfo.getMinus_price());
                // The sheet's container is made transparent so the layout's own background shows.
                FrameLayout bottomSheet1 = (FrameLayout) bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
                bottomSheet1.setBackgroundResource(android.R.color.transparent);
                bottomSheet.show();
                break;
            case R.id.ll_confirm_order_refound_rule://退签规定
                //页面上报
                pageUpload("200056");
                // showBottomSheetDialog has already shown the sheet, so the views below are filled
                // while it is visible.
                final BottomSheetDialog reFoundSheet = showBottomSheetDialog(R.layout.dialog_refound_dialog);
                TextView refound_title = (TextView) reFoundSheet.findViewById(R.id.tv_refound_title);//退改签说明标题
                TextView endorse_title = (TextView) reFoundSheet.findViewById(R.id.tv_endorse_title);//退改签说明标题
                LinearLayout ll_refound_content = (LinearLayout) reFoundSheet.findViewById(R.id.ll_refound_content);
                LinearLayout ll_endorse_content = (LinearLayout) reFoundSheet.findViewById(R.id.ll_endorse_content);
                Button button = (Button) reFoundSheet.findViewById(R.id.bt_refound);
                ImageView isRefund_icon = (ImageView) reFoundSheet.findViewById(R.id.iv_dialog_isRefund_icon);
                ImageView isEndorse_icon = (ImageView) reFoundSheet.findViewById(R.id.iv_dialog_endorse_icon);
                TextView tv_warn_protacal = (TextView) reFoundSheet.findViewById(R.id.tv_warn_protacal);
                TextView tv_warn_protacal_msg = (TextView) reFoundSheet.findViewById(R.id.tv_warn_protacal_msg);
                final ArrEndorseOrRefund arrEndorseOrRefund = confirmOderMode.getNResult().getArrEndorseOrRefund();
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reFoundSheet.dismiss();
                    }
                });

                tv_warn_protacal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the protocol page in WebViewActivity with the URL taken from the
                        // loaded refund rules.
                        Intent intent = new Intent(ConfirmOrderActivity.this, WebViewActivity.class);
                        intent.putExtra("title", "退改签规定协议");
                        intent.putExtra("url", arrEndorseOrRefund.getUrl());
                        startActivity(intent);
                    }
                });
                //设置页面字体色
                if (Constant.pageConfigModel.getFont() != null) {
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_warn_protacal);
                }
                if (Constant.pageConfigModel.getOrder() != null) {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, button);
                    PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), button);
                }
                tv_warn_protacal_msg.setText(arrEndorseOrRefund.getNotice());
                isRefund_icon.setImageResource(arrEndorseOrRefund.getIsRefund() ? R.mipmap.enable_icon : R.mipmap.unenable_icon);
                isEndorse_icon.setImageResource(arrEndorseOrRefund.getIsEndorse() ? R.mipmap.enable_icon : R.mipmap.unenable_icon);
                endorse_title.setText(arrEndorseOrRefund.getIsEndorse() ? "可改签" : "不可改签");
                refound_title.setText(arrEndorseOrRefund.getIsRefund() ? "可退" : "不可退");
                // The layout's default content is replaced only when the server sends refund
                // lines; an empty or null list leaves it as it is. The endorse list below follows
                // the same rule.
                if (arrEndorseOrRefund.getSRefundInfo() != null && arrEndorseOrRefund.getSRefundInfo().size() > 0) {
                    ll_refound_content.removeAllViews();
                    for (String info : arrEndorseOrRefund.getSRefundInfo()) {
                        View refound_text_view = View.inflate(getApplicationContext(), R.layout.cinima_refound_text_item, null);
                        TextView refound_text = (TextView) refound_text_view.findViewById(R.id.tv_refound_content);
                        refound_text.setText(info);
                        ll_refound_content.addView(refound_text_view);
                    }
                }
                if (arrEndorseOrRefund.getSEndorseInfo() != null && arrEndorseOrRefund.getSEndorseInfo().size() > 0) {
                    ll_endorse_content.removeAllViews();
                    for (String info : arrEndorseOrRefund.getSEndorseInfo()) {
                        View refound_text_view = View.inflate(getApplicationContext(), R.layout.cinima_refound_text_item, null);
                        TextView refound_text = (TextView) refound_text_view.findViewById(R.id.tv_refound_content);
                        refound_text.setText(info);
                        ll_endorse_content.addView(refound_text_view);
                    }
                }
                break;
        }
    }

    /**
     * Reply to the read-status check: the protocol dialog opens only when the error code is 0 and
     * the user has not read the protocol yet.
     */
    private IListener<String> StatusIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "改签协议---" + s);
            RetreatProtacalModel retreatProtacalModel = JSONObject.parseObject(s, RetreatProtacalModel.class);
            if (retreatProtacalModel.getNErrCode() == 0) {
                if (!retreatProtacalModel.getNResult().getIsread()) {
                    showProtacalDialog(retreatProtacalModel.getNResult().getStr());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Asks whether the user has read the refund protocol, using "getReadStatus" and the user ID;
     * StatusIListener handles the reply.
     */
    private void getReadStatus() {
        UserCarInfoRequest userCarInfoRequest = new UserCarInfoRequest();
        UserCarInfoPram param = new UserCarInfoPram();
        userCarInfoRequest.setType("getReadStatus");
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userCarInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, userCarInfoRequest, StatusIListener);
    }

    /**
     * Checkbox state of the protocol dialog; it enables the buy action there and is reset once
     * that action is taken.
     */
    boolean isRetreatCheacked = false;

    private void showPayDialog() {


        // A remaining price of zero or less needs no external payment, so the SMS dialog opens
        // with a discount pay type. It is card "0" when usable cards exist, otherwise voucher "2"
        // when vouchers exist, otherwise "0".
        if (NumberUtil._toInt(remainPrice) <= 0) {//如果剩余需要支付的为0或小于0
            String payType = "0";
            if (sigConponArr != null && sigConponArr.size() > 0) {//如果可用电影卡不为空
                payType = "0";
            } else if (sigVoucherArr != null && sigVoucherArr.size() > 0) {//可用电影卡为空时，验证代金券是否存在
                payType = "2";
            }

            messAuthentication();
            authenticationDialog(payType);

        } else {//如果大于0则弹出支付方式选择
            //页面上报
            pageUpload("200052");
            bottomSheet = new BottomSheetDialog(this);
            bottomSheet.setCancelable(true);
            bottomSheet.setContentView(R.layout.dialog_pay_select);
            ((TextView) bottomSheet.findViewById(R.id.tv_dialog_pay_price)).setText("￥" + NumberUtil.to2Decimal(remainPrice));
            initPaySelect((ListView) bottomSheet.findViewById(R.id.lv_pay_select));
            Button bt_pay_select_buy = (Button) bottomSheet.findViewById(R.id.bt_pay_select_buy);
            if (Constant.pageConfigModel.getOrder() != null) {
                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, bt_pay_select_buy);
                PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), bt_pay_select_buy);
            }
            // The pay button is routed to this activity's onClick, case bt_pay_select_buy.
            bt_pay_select_buy.setOnClickListener(this);
            FrameLayout bottomSheet1 = (FrameLayout) bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet1.setBackgroundResource(android.R.color.transparent);
            bottomSheet.show();
        }

    }

    /**
     * Refund-protocol dialog that cannot be cancelled. The buy action works only after the
     * checkbox is ticked and then records that the protocol was read; the decline action closes
     * the page with result 1.
     */
    private void showProtacalDialog(String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.confirm_order_retreat_protocal_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        final ImageView iv_retreat_check = (ImageView) view.findViewById(R.id.iv_retreat_check);
        final TextView tv_retreat_protocal_tobuy = (TextView) view.findViewById(R.id.tv_retreat_protocal_tobuy);
        TextView tv_retreat_protocal_unbuy = (TextView) view.findViewById(R.id.tv_retreat_protocal_unbuy);
        TextView tv_retreat_protocal_content = (TextView) view.findViewById(R.id.tv_retreat_protocal_content);
        tv_retreat_protocal_content.setText(content);
        iv_retreat_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRetreatCheacked) {
                    iv_retreat_check.setBackgroundResource(R.mipmap.protocal_unchecked);
                    isRetreatCheacked = false;
                    // The faded alpha of 0.4 shows that buying stays disabled while the box is
                    // unticked.
                    tv_retreat_protocal_tobuy.setAlpha((float) 0.4);
                } else {
                    iv_retreat_check.setBackgroundResource(R.mipmap.protocal_checked);
                    isRetreatCheacked = true;
                    tv_retreat_protocal_tobuy.setAlpha((float) 1);
                }
            }
        });
        tv_retreat_protocal_tobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRetreatCheacked) {
                    isRetreatCheacked = false;
                    dialog.dismiss();
                    updateReadStatus();
                }

            }
        });
        tv_retreat_protocal_unbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pageFinish();
            }
        });
        dialog.show();
    }

    /**
     * Closes the page with result code 1 and an empty intent, for the calling activity to handle.
     */
    private void pageFinish() {
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    private IListener<String> updateReadStatusListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "更新用户阅读状态---" + s);
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Records on the server that the user accepted the protocol, using "updateReadStatus"; the
     * reply is only logged.
     */
    private void updateReadStatus() {
        UserCarInfoRequest userCarInfoRequest = new UserCarInfoRequest();
        UserCarInfoPram param = new UserCarInfoPram();
        userCarInfoRequest.setType("updateReadStatus");
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userCarInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, userCarInfoRequest, updateReadStatusListener);
    }

    /**
     * Builds the pay type string from the selected method code. A selected voucher comes first,
     * then usable cards, and a "|" plus the method is added only when money remains. Examples:
     * voucher selected with 30 remaining and method "3" gives "2|3"; cards usable and 0 remaining
     * gives "0"; no voucher and no cards gives just "3".
     */
    private String getMultifyPayType(String checkedIndex) {

        String payType = "";
        if (selectVoucher >= 0) {//如果已选中代金券则加入代金券支付
            payType = "2";
            if (NumberUtil._toInt(remainPrice) > 0) {
                payType = payType + "|" + checkedIndex;
            }
        } else if (sigConponArr != null && sigConponArr.size() > 0) {
            payType = "0";
            if (NumberUtil._toInt(remainPrice) > 0) {
                payType = payType + "|" + checkedIndex;
            }

        } else {
            payType = payType + checkedIndex;
        }
        return payType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("ConfirmOrderActivity", "页面返回--------");
        // Every return clears the previous card and voucher choice first, so only what the page
        // just returned counts.
        selectVoucher = -1;
        selectCoupon.clear();
        cardOrVoucherRequestCode = requestCode;
        if (requestCode == movieCardRequestCodeCode) {
            // The card page reports a selection with result code 0 and data. The timer is stopped
            // because getData's reply starts a new one.
            if (resultCode == 0 && data != null) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                selectCoupon = (List<Integer>) data.getSerializableExtra("selectCoupon");
                LogUtils.d("ConfirmOrder", "选择电影卡数量-----" + selectCoupon.size());
                // An empty selection still reloads the order, with no cards applied.
                if (selectCoupon != null && selectCoupon.size() == 0) {
                    cardOrVoucherRequestCode = 0;
                }
                getData();
                //页面上报
                pageUpload("200050");
            } else {
                // Leaving the card page without data resets discounts on the server, which then
                // reloads the order.
                cardOrVoucherRequestCode = 0;
                cancelPreferential();
            }
        }
        if (requestCode == movieVoucherRequestCodeCode) {
            // The voucher page, unlike the card page, reports a selection with result code 1.
            if (resultCode == 1 && data != null) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                selectVoucher = data.getIntExtra("selectVoucher", -1);
                optionOrderInfo = (NResult) data.getSerializableExtra("optionVoucherList");
                if (selectVoucher == -1) {
                    cardOrVoucherRequestCode = 0;
                }
                getData();
                //页面上报
                pageUpload("200050");
            } else {
                cardOrVoucherRequestCode = 0;
                cancelPreferential();
            }
        }
    }

    /**
     * Reply to the discount reset: on success the order is reloaded; on a server error only a
     * toast is shown and the order is not reloaded.
     */
    private IListener<String> cancelPreferentialListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("SelectMovieCardActivity", "取消优惠活动-----" + s);
            AddCouponModel cancelPreferenmodel = JSONObject.parseObject(s, AddCouponModel.class);
            if (cancelPreferenmodel.getNErrCode() == 0) {
                //取消优惠后重新获取订单
                getData();

            } else {
                StateToast.showShort(cancelPreferenmodel.getNDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Asks the server to drop the applied discounts with "cancel_preferential_v1". For a normal
     * order the id comes from the loaded reply, so a load must have finished first.
     */
    private void cancelPreferential() {
        CancelPreferentialRequest cancelPreferentialRequest = new CancelPreferentialRequest();
        CancelPreferentialParam cancelPreferentialParam = new CancelPreferentialParam();
        cancelPreferentialRequest.setType("cancel_preferential_v1");
        cancelPreferentialParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        String orderNum = unfinishedOrder ? orderID : confirmOderMode.getNResult().getOrderInfo().getOuterOrderId();
        cancelPreferentialParam.setOuterOrderId(orderNum);
        cancelPreferentialRequest.setParam(cancelPreferentialParam);
        NetUtil.postJson(this, Api.apiPort, cancelPreferentialRequest, cancelPreferentialListener);
    }

    /**
     * Remaining amount as a string from the last order load. showPayDialog, getMultifyPayType and
     * payIListener each turn it into an int to tell a fully discounted order from one that still
     * needs payment.
     */
    private String remainPrice;
    private IListener<String> payIListener = new IListener<String>() {

        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "支付信息----" + s);
            loading.setVisibility(View.GONE);
            if (pay_dialog_loading != null) {
                pay_dialog_loading.setVisibility(View.GONE);
            }
            // Fully discounted orders and the balance index 2 get a plain order-result reply; the
            // other branches parse method-specific replies that carry the data for the payment
            // call.
            if (NumberUtil._toInt(remainPrice) <= 0 || checkedIndex == 2) {//如果剩余需要支付的为0或小于0
                OtherPayModel otherPayModel = JSONObject.parseObject(s, OtherPayModel.class);
                if (otherPayModel.getNErrCode() == 0) {
                    // On success the server's order id is stored, the success is reported, the
                    // result page opens and this page closes.
                    outerOrderId = otherPayModel.getNResult().getOrderInfo().getOuterOrderId();
                    payInform(true);
                    Intent intent = new Intent(getApplicationContext(), PayResultActivity.class);
                    intent.putExtra("outerOrderId", outerOrderId);
                    intent.putExtra("isRechargeOk", true);
                    startActivity(intent);
                    finish();
                } else if (otherPayModel.getNErrCode() == -203) {
                    tv_confirm_verification_msg.setVisibility(View.VISIBLE);
                    tv_confirm_verification_msg.setText("*" + otherPayModel.getnDescription());
                } else {
                    Intent intent = new Intent(getApplicationContext(), PayResultActivity.class);
                    intent.putExtra("outerOrderId", outerOrderId);
                    intent.putExtra("isRechargeOk", false);
                    startActivity(intent);
                    StateToast.showShort("支付失败");
                }
            } else if (checkedIndex == 0) {//微信支付则调起微信
                WEXModel weXmodel = JSONObject.parseObject(s, WEXModel.class);
                if (weXmodel.getNErrCode() == 0) {
                    outerOrderId = weXmodel.getNResult().getOuterOrderId();
                    // The WeChat payment data is handed to PayHelper; this page does not finish
                    // here.
                    PayHelper.getInstance().WexPay(weXmodel.getNResult().getWeixinPay());

                } else if (weXmodel.getNErrCode() == -203) {
                    tv_confirm_verification_msg.setVisibility(View.VISIBLE);
                    tv_confirm_verification_msg.setText("*" + weXmodel.getnDescription());
                } else {
                    StateToast.showShort(weXmodel.getnDescription());
                }
            } else if (checkedIndex == 1) {//支付宝支付则调起支付宝
                AliPayModel aliPayModel = JSONObject.parseObject(s, AliPayModel.class);
                if (aliPayModel.getNErrCode() == 0) {
                    outerOrderId = aliPayModel.getNResult().getOuterOrderId();
                    PayHelper.getInstance().AliPay(ConfirmOrderActivity.this, aliPayModel.getNResult().getAlipay());
                    // The Alipay listener sends the user back to MainActivity in both cases: on
                    // success after reporting and opening the result page, on failure after
                    // opening the ticket list.
                    PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                        @Override
                        public void onSuccess() {
                            StateToast.showShort("支付成功");
                            payInform(true);
                            Intent intent = new Intent(getApplicationContext(), PayResultActivity.class);
                            intent.putExtra("outerOrderId", outerOrderId);
                            intent.putExtra("isRechargeOk", true);
                            startActivity(intent);
                            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                        }

                        @Override
                        public void onFail() {
                            startActivity(new Intent(getApplicationContext(), MineTicketActivity.class));
                            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                        }
                    });
                } else if (aliPayModel.getNErrCode() == -203) {
                    tv_confirm_verification_msg.setVisibility(View.VISIBLE);
                    tv_confirm_verification_msg.setText("*" + aliPayModel.getnDescription());
                } else {
                    StateToast.showShort(aliPayModel.getnDescription());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A network error hides both spinners and makes the SMS OK button clickable again so
            // the user can retry.
            loading.setVisibility(View.GONE);
            if (pay_dialog_loading != null) {
                pay_dialog_loading.setVisibility(View.GONE);
            }
            if (tv_confirm_verification_ok != null) {
                tv_confirm_verification_ok.setClickable(true);
            }
            throwable.printStackTrace();
        }
    };
    //调取支付接口
    private void pay(String checkedIndex) {
        List<CouponInfoRequest> couponInfoList = new ArrayList<>();
        // Each selected index is read from the loaded order's coupon list. The card password is
        // wrapped in a fixed prefix and suffix, MD5-hashed and upper-cased before it is sent.
        for (Integer index : selectCoupon) {
            CouponInfoRequest info = new CouponInfoRequest();
            info.setiCouponID(confirmOderMode.getNResult().getCouponInfo().get(index).getICouponID());
            String Md5Pws = MD5Util.encryptMD5("<SALT_PREFIX>" + confirmOderMode.getNResult().getCouponInfo().get(index).getSPassWord() + "<SALT_SUFFIX>").toUpperCase();
            info.setsPassWord(Md5Pws);
            info.setsCheckNo(confirmOderMode.getNResult().getCouponInfo().get(index).getSCheckNo());
            couponInfoList.add(info);
        }
        PrePayRequestModel model = new PrePayRequestModel();
        model.setType("sub_noPayorderseat_new_v1");
        PrePayRequestParam param = new PrePayRequestParam();
        param.setCount(confirmOderMode.getNResult().getOrderInfo().getOrderInfo().size());//影票数量
        param.setPayType(checkedIndex);
        param.setCouponInfo(couponInfoList);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        // Msgcode is null when no SMS dialog was used or after that dialog was closed.
        param.setVrCode(Msgcode);
        List<String> voucherList = null;
        // Voucher passwords are sent only when a voucher is selected; otherwise the field stays
        // null.
        if (selectVoucher >= 0) {
            voucherList = getSelectVoucher();
        }
        param.setsVoucherPassWord(voucherList);
        param.setOuterOrderId(confirmOderMode.getNResult().getOrderInfo().getOuterOrderId());
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, payIListener);
    }

    /**
     * Collects the passwords of vouchers flagged as selected in the NResult returned by the
     * voucher page; it returns an empty list when none are flagged.
     */
    private List<String> getSelectVoucher() {
        List<String> voucherArr = new ArrayList<>();
        for (VoucherInfo info : optionOrderInfo.getVoucherInfo()) {
            if (info.isSelected()) {
                voucherArr.add(info.getSVoucherPassWord());
            }
        }
        return voucherArr;
    }

    /**
     * Reply to the payment-result report; it is only logged, so a failed report does not change
     * the page.
     */
    private IListener<String> informIListener = new IListener<String>() {

        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "支付结果----" + s);


        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    //上传支付结果
    private void payInform(boolean isOk) {
        PayResultRequestModel payResultRequestModel = new PayResultRequestModel();
        payResultRequestModel.setType(isOk ? "sub_weixinsuccess_new" : "sub_weixinfail");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        payResultRequestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, payResultRequestModel, informIListener);
    }

    /**
     * Creates, shows and returns a bottom sheet with a transparent container so the caller can
     * fill in its views afterwards.
     */
    private BottomSheetDialog showBottomSheetDialog(int resId) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(resId);
        FrameLayout bottomSheet1 = (FrameLayout) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet1.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        return bottomSheetDialog;

    }
}
