/*
 * Shows the outcome of a ticket payment from two intent extras, the order id and a success flag,
 * and then runs follow-up steps. onCreate fills the result view and starts the lucky-draw check.
 * It also posts a Boolean event and finishes the ticket-info and my-tickets screens if they are
 * open. The draw reply may open a draw dialog; whether it succeeds or fails, it is followed by the
 * app-rating request, whose success opens a feedback screen, so the two network calls run one
 * after the other. The buttons lead to the ticket details, the home screen or the notification
 * settings.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequest;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequestParam;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.laohuji.LuckDrawActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.mine.MineTicketActivity;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.ui.viewModel.IsShowModel.IsShowModel;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreActAlertModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.NotificationsUtil;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by the generated binding class, so these fields stay non-private. The back arrow has
     * its own listener, while the other clickable views share onClick.
     */
    @BindView(R.id.bt_ticket_code)
    Button btTicketCode;
    @BindView(R.id.iv_pay_result_icon)
    ImageView icon;
    @BindView(R.id.tv_pay_result_title)
    TextView title;
    @BindView(R.id.tv_pay_result_msg)
    TextView msg;
    @BindView(R.id.tv_pay_result_goHome)
    TextView goHome;
    @BindView(R.id.tv_msg_open_setting)
    TextView tv_msg_open_setting;
    @BindView(R.id.rl_msg_open_setting)
    RelativeLayout rl_msg_open_setting;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    /**
     * A missing "isRechargeOk" extra reads as false, so the screen then shows the failure state.
     */
    private boolean isRechargeOk;
    /**
     * Order id from the intent. It is sent with the draw request and passed to the ticket-info
     * screen, and is null if the extra is absent.
     */
    private String outerOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extras are read before init and the draw request, because both depend on them.
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        isRechargeOk = getIntent().getBooleanExtra("isRechargeOk", false);
        btTicketCode.setOnClickListener(this);
        tv_msg_open_setting.setOnClickListener(this);
        goHome.setOnClickListener(this);
        init();
        requestLuckDrawDialog();
        // Posts a Boolean true to the default EventBus, reaching each subscriber registered for
        // Boolean events.
        EventBus.getDefault().post(true);
        closeActivity();
        pageUpload("200060");

    }

    /**
     * 关闭购买成功后不需要的页面
     */
    private void closeActivity() {
        // Each screen is finished only when the activity manager reports it as open.
        if (ActivityManagerUtils.getInstance().isOpenActivity(FilmTicketInfoActivity.class)) {
            ActivityManagerUtils.getInstance().finishActivity(FilmTicketInfoActivity.class);
        }
        if (ActivityManagerUtils.getInstance().isOpenActivity(MineTicketActivity.class)) {
            ActivityManagerUtils.getInstance().finishActivity(MineTicketActivity.class);
        }
    }

    /**
     * 请求是否弹出抽奖活动弹窗
     */
    private void requestLuckDrawDialog() {
        // Sends the draw check to the activity endpoint with the user id, type "3" and this
        // order's id; the reply goes to IsShowListener.
        ShowLuckDrawDialogRequest requestModel = new ShowLuckDrawDialogRequest();
        ShowLuckDrawDialogRequestParam param = new ShowLuckDrawDialogRequestParam();
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setType("3");
        param.setOuterOrderId(outerOrderId);
        requestModel.setParam(param);
        requestModel.setType("IsShow");
        NetUtil.postJson(this, Api.actApiPort, requestModel, IsShowListener);
    }

    private IListener<String> IsShowListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            LogUtils.d("PayResultActivity", "抽奖弹框---" + s);
            IsShowModel model = JSONObject.parseObject(s, IsShowModel.class);
            // The dialog opens only for error code 0 with is_show true, while the rating request
            // below runs after every successful reply.
            if (model.getnErrCode() == 0 && model.getnResult().getIs_show()) {
                showLuckDrawDialog(model.getnResult());
            }
            //请求app评分
            scoreActAlert();
        }

        // A failed draw check still triggers the rating request, so the rating prompt does not
        // depend on the draw reply.
        @Override
        public void onError(Throwable throwable) {
            //请求app评分
            scoreActAlert();
            throwable.printStackTrace();
        }
    };

    /**
     * 请求APP评分
     */
    private void scoreActAlert() {
        // Sends alert type 1 with the user id to the activity endpoint; scoreListener handles the
        // reply.
        ScoreActAlertRequest scoreActAlertRequest = new ScoreActAlertRequest();
        ScoreActAlertRequestParam param = new ScoreActAlertRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setAlertType(1);
        scoreActAlertRequest.setParam(param);
        scoreActAlertRequest.setType("scoreActAlert");
        NetUtil.postJson(this, Api.actApiPort, scoreActAlertRequest, scoreListener);
    }

    private IListener<String> scoreListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("PayResultActivity", "app评分---" + s);
            ScoreActAlertModel model = JSONObject.parseObject(s, ScoreActAlertModel.class);
            if (model.getNErrCode() == 0) {

                    Intent intent2 = new Intent(PayResultActivity.this, FeedBackDialogActivity.class);
                    // Error code 0 is the only condition for opening the feedback screen. The
                    // intent carries FLAG_ACTIVITY_NEW_TASK and the server's scoreData.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("scoreData", model.getNResult().getScoreData());
                    startActivity(intent2);

            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Builds the draw dialog from buy_card_success_dialog. The text shows the chance count, so 3
     * gives "获得3次抽奖机会". The draw button opens LuckDrawActivity, and both buttons dismiss the
     * dialog.
     */
    private void showLuckDrawDialog(final IsShow nResult) {
        View view = LayoutInflater.from(this).inflate(R.layout.buy_card_success_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        TextView tv_laohuji_buy_card_success_count = view.findViewById(R.id.tv_laohuji_buy_card_success_count);
        ImageView iv_laohuji_buy_card_success_draw = view.findViewById(R.id.iv_laohuji_buy_card_success_draw);
        ImageView iv_laohuji_buy_card_success_cancel = view.findViewById(R.id.iv_laohuji_buy_card_success_cancel);
        tv_laohuji_buy_card_success_count.setText("获得" + nResult.getTimes() + "次抽奖机会");
        iv_laohuji_buy_card_success_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //参与活动 跳转抽奖
                Intent intent = new Intent(getApplicationContext(), LuckDrawActivity.class);
                // Concatenating with an empty string turns the aid into a string extra, so 12
                // becomes "12".
                intent.putExtra("aid", "" + nResult.getAid());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        iv_laohuji_buy_card_success_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The background resource is set before show(). The 315 dp width and wrap-content height
        // are set on the window after show(), so this size is the one in effect once the dialog is
        // displayed.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        // The local success or failure image is set as the background first. When the page config
        // has a pay icon, PageConfigUtil then applies the configured icon, using the fail icon for
        // a failed payment.
        icon.setBackgroundResource(isRechargeOk ? R.mipmap.ico_feedback_succeed : R.mipmap.img_order_paymentfailed);
        // 设置图标
        if (Constant.pageConfigModel.getPayIcon() != null)
            PageConfigUtil.setImageIcon(isRechargeOk ? Constant.pageConfigModel.getPayIcon() : Constant.pageConfigModel.getPayFailIcon(), icon);
        // Title, message and button text all follow isRechargeOk: success offers "查看票码", and
        // failure offers "重新下单".
        title.setText(isRechargeOk ? "购票成功" : "支付失败");
        msg.setText(isRechargeOk ? "查看电影票码请前往订单" : "订单已过期或者其他原因，请重新下单");
        btTicketCode.setText(isRechargeOk ? "查看票码" : "重新下单");
        // 设置元素

        if (Constant.pageConfigModel.getOrder() != null) {
            // The button background and text color come from the order page config only when that
            // config exists; otherwise the layout's styling stays.
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, btTicketCode);
            // 设置按钮字体颜色
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), btTicketCode);
        }
    }

    /**
     * 支付结果回调
     */
    private void getData() {
        PayResultRequestModel requestModel = new PayResultRequestModel();
        requestModel.setType(isRechargeOk ? "sub_weixinsuccess_new" : "sub_weixinfail");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, requestModel, payIListener);
    }

    private IListener<String> payIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("PayResultActivity", "支付结果----" + s);
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so after returning from the notification settings the banner is
        // hidden once notifications are on.
        if (!NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())) {
            rl_msg_open_setting.setVisibility(View.VISIBLE);
        } else {
            rl_msg_open_setting.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // On success, returnToActivity for MainActivity is called first, and then the
            // ticket-info screen starts with the order id. On failure, the screen just finishes,
            // and the early return skips the break.
            case R.id.bt_ticket_code:
                //查看影票详情
                if (isRechargeOk) {
                    //主页
                    ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);

                    Intent i = new Intent(this, FilmTicketInfoActivity.class);
                    i.putExtra("outerOrderId", outerOrderId);
                    startActivity(i);

                } else {
                    finish();
                    return;
                }
                break;
            // Returns to MainActivity without starting any other screen.
            case R.id.tv_pay_result_goHome:
                //回到首页
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                break;
            case R.id.tv_msg_open_setting:
                // Opens the notification settings; onResume rechecks the banner when the user
                // comes back.
                NotificationsUtil.startOpenNotificationSet(this);
                break;
        }
    }
}
