/*
 * Shows one user's invite record for an event. On each resume it posts an "InviteList" request
 * carrying the stored user id and the event id and source from the launching intent. The response
 * listener then picks which of three panels is visible, fills the header, three inviter slots and
 * the reward line, and either shows a time, starts a countdown or opens a result dialog. The
 * countdown timer field is shared by the listener, the timer's own finish callback and onDestroy:
 * each new countdown cancels the old one, reaching zero requests the record again, and destruction
 * cancels it. The dialog's button goes back to the main activity or opens a movie screen,
 * depending on a status in the response.
 */
package com.selroza.ui.erep;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.InviteListRequest.InviteListParam;
import com.selroza.requestModel.InviteListRequest.InviteListRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.BdVoucherModel.TcResult;
import com.selroza.ui.viewModel.InviteListModel.InviteListModel;
import com.selroza.ui.viewModel.InviteListModel.Inviter;
import com.selroza.ui.viewModel.InviteListModel.NResult;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请记录
 */
public class ERenEpiaoMineInviteListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_eren_invite_list_headimage)
    ImageView iv_eren_invite_list_headimage;
    @BindView(R.id.tv_eren_invite_list_title)
    TextView tv_eren_invite_list_title;
    @BindView(R.id.iv_eren_me_invite_list_bt)
    ImageView iv_eren_me_invite_list_bt;
    @BindView(R.id.tv_eren_me_invite_no_voucher_money)
    TextView tv_eren_me_invite_no_voucher_money;
    @BindView(R.id.ll_eren_me_invite_list_icon)
    LinearLayout ll_eren_me_invite_list_icon;
    @BindView(R.id.ll_eren_me_invite_list_no_voucher)
    LinearLayout ll_eren_me_invite_list_no_voucher;
    @BindView(R.id.ll_eren_me_invite_list_no)
    LinearLayout ll_eren_me_invite_list_no;
    @BindView(R.id.ll_eren_invite_list_voucher)
    LinearLayout ll_eren_invite_list_voucher;
    @BindView(R.id.sv_eren_invite_list)
    ScrollView sv_eren_invite_list;
    @BindView(R.id.tv_eren_invite_list_no_share)
    TextView tv_eren_invite_list_no_share;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    /**
     * Null until the first countdown starts. It is kept so a running countdown can be cancelled
     * before a new one starts and when the page is destroyed.
     */
    private SimpleCountDownTimer countDownTimer;
    @BindView(R.id.tv_eren_invite_list_hour)
    TextView tv_eren_invite_list_hour;
    @BindView(R.id.tv_eren_invite_list_min)
    TextView tv_eren_invite_list_min;
    @BindView(R.id.tv_eren_invite_list_sec)
    TextView tv_eren_invite_list_sec;
    @BindView(R.id.tv_eren_invite_list_tip)
    TextView tv_eren_invite_list_tip;
    @BindView(R.id.tv_eren_invite_list_money_l)
    TextView tv_eren_invite_list_money_l;
    @BindView(R.id.tv_eren_invite_list_money_r)
    TextView tv_eren_invite_list_money_r;
    @BindView(R.id.tv_eren_invite_list_money)
    TextView tv_eren_invite_list_money;
    /**
     * Event id read from the launching intent. It is sent with every list request and passed on to
     * the poster screen.
     */
    private String iHuoDongID;
    /**
     * Launch source from the intent, or 0 when the extra is absent. It is sent in the request and
     * also changes which panel status 1 and 2 select when isHuoDongStop is false.
     */
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.erenepiao_me_invite_list_layout);
        iHuoDongID = getIntent().getStringExtra("iHuoDongID");
        source = getIntent().getIntExtra("source", 0);
        // Binding has to come after setContent so that the annotated views exist. The click
        // listeners and the title bar below depend on it.
        ButterKnife.bind(this);
        iv_eren_me_invite_list_bt.setOnClickListener(this);
        tv_eren_invite_list_no_share.setOnClickListener(this);
        initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than in onCreate, so the record is reloaded every time
        // the page comes back to the foreground, for example after the poster screen.
        InviteList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds the request on every call. The reply goes to dataIListener, which redraws the whole
     * screen from it.
     */
    private void InviteList() {
        InviteListRequest request = new InviteListRequest();
        InviteListParam param = new InviteListParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiHuoDongID(iHuoDongID);
        param.setSource(source);
        request.setParam(param);
        request.setType("InviteList");
        NetUtil.postJson(this, Api.apiPort, request, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","邀请记录---"+s);
            InviteListModel model = JSONObject.parseObject(s, InviteListModel.class);
            // Error code 0 renders the record. Panel choice: when isHuoDongStop is true, status 1
            // or 2 shows the no-invite panel and any other status shows the list. When it is false
            // and source is 1, status 2 shows the voucher panel, 1 the no-invite panel and others
            // the list. Every remaining case shows the list.
            if (model.getNErrCode()==0){
                if (model.getNResult().isHuoDongStop()){
                    if (model.getNResult().getStatus()==1||model.getNResult().getStatus()==2){
                        showNoInviteNoVoucher();
                    }else{
                        //邀请
                        showInvite();
                    }
                }else if (source==1){
                    if (model.getNResult().getStatus()==2) {
                        showNoInviteHasVoucher();
                    }else if (model.getNResult().getStatus()==1) {
                        showNoInviteNoVoucher();
                    }else{
                        //邀请
                        showInvite();
                    }
                } else {
                    //邀请
                    showInvite();
                }
                // Written whichever panel was chosen above, so the voucher panel holds the current
                // amount if it is visible.
                tv_eren_me_invite_no_voucher_money.setText(""+model.getNResult().getMoney());

                //赋值
                Glide.with(ERenEpiaoMineInviteListActivity.this).load(model.getNResult().getHeadimage()).into(iv_eren_invite_list_headimage);
                tv_eren_invite_list_title.setText(model.getNResult().getTitle());
                // Status 1 or 2 shows a fixed remaining time that does not tick, converting
                // getLastTime from seconds to milliseconds. Other statuses hide the tip and start
                // a live countdown, but only while getIsStop is false.
                if (model.getNResult().getStatus() == 1 || model.getNResult().getStatus() == 2) {
                    tv_eren_invite_list_tip.setVisibility(View.VISIBLE);
                    showTime(model.getNResult().getLastTime() * 1000, tv_eren_invite_list_hour, tv_eren_invite_list_min, tv_eren_invite_list_sec);
                } else {
                    tv_eren_invite_list_tip.setVisibility(View.GONE);
                    if (!model.getNResult().getIsStop()) {
                        //倒计时
                        showTimeDown(model.getNResult().getLastTime());
                    }
                }
                //邀请人列表
                setInviterList(model.getNResult().getList());
                //状态
                if (model.getNResult().getIsStop()){
                    //堆积奖励用完---弹框
                    if (model.getNResult().getStatus()==3){
                        // When getIsStop is true, status 3 and status 5 each set both labels
                        // around the amount with their own wording. Any other status hides the
                        // reward line.
                        ll_eren_invite_list_voucher.setVisibility(View.VISIBLE);
                        tv_eren_invite_list_money_r.setText("元优惠券一张");
                        tv_eren_invite_list_money.setText(""+model.getNResult().getMoney());
                        tv_eren_invite_list_money_l.setText("获得");
                    }else if (model.getNResult().getStatus()==5){
                        ll_eren_invite_list_voucher.setVisibility(View.VISIBLE);
                        tv_eren_invite_list_money_l.setText("送你一张");
                        tv_eren_invite_list_money.setText(""+model.getNResult().getMoney());
                        tv_eren_invite_list_money_r.setText("元优惠券，感谢参与");
                    }else{
                        ll_eren_invite_list_voucher.setVisibility(View.GONE);
                    }
                    // The dialog runs for every status once getIsStop is true, including statuses
                    // whose reward line was hidden. A new dialog is built on each response, so
                    // every resume with a stopped record shows it again.
                    showStopDialog(model.getNResult());
                }else {
                    // Only the amount is set here. The labels on either side keep the layout's
                    // text or whatever an earlier stopped response wrote into them.
                    ll_eren_invite_list_voucher.setVisibility(View.VISIBLE);
                    tv_eren_invite_list_money.setText(""+model.getNResult().getMoney());
                }
            }else if (model.getNErrCode()==-1){
                // Error code -1 shows the server's message and finishes the page 2000 ms later.
                // Any other non-zero code only shows the message and leaves the page open.
                StateToast.showShort(model.getnDescription());
                //结束当前页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }else{
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed request only prints the stack trace. The screen keeps its previous state
            // until the next resume or countdown finish requests again.
            throwable.printStackTrace();
        }
    };

    /**
     * Together with the next two methods, each call leaves exactly one of the list, voucher and
     * no-invite panels visible.
     */
    private void showNoInviteNoVoucher() {
        //0:未参与   1:没邀请,且活动关闭,未获得堆积奖励  2:没邀请,活动参与状态,获得了堆积奖励
        sv_eren_invite_list.setVisibility(View.GONE);
        ll_eren_me_invite_list_no_voucher.setVisibility(View.GONE);
        ll_eren_me_invite_list_no.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the voucher panel. It is reached only for source 1 with status 2 while
     * isHuoDongStop is false.
     */
    private void showNoInviteHasVoucher() {
        sv_eren_invite_list.setVisibility(View.GONE);
        ll_eren_me_invite_list_no_voucher.setVisibility(View.VISIBLE);
        ll_eren_me_invite_list_no.setVisibility(View.GONE);
    }

    /**
     * Shows only the invite list. Clicking the share-ended view sets the same visibility.
     */
    private void showInvite() {
        sv_eren_invite_list.setVisibility(View.VISIBLE);
        ll_eren_me_invite_list_no_voucher.setVisibility(View.GONE);
        ll_eren_me_invite_list_no.setVisibility(View.GONE);
    }

    /**
     * Always builds exactly three slots, whatever the list size. Clearing first stops repeated
     * responses from stacking extra slots. The third slot hides its trailing gap, and slots beyond
     * the list keep the item layout's default name and image. Example: with two inviters, slots 0
     * and 1 get a nick and head image while slot 2 stays default. With five inviters, only the
     * first three appear.
     */
    private void setInviterList(List<Inviter> list) {
        ll_eren_me_invite_list_icon.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.eren_invite_list_item_layout, null, false);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_eren_invite_list_icon);
            View gap = (View) view.findViewById(R.id.iv_eren_invite_list_icon_gap);
            TextView name = (TextView) view.findViewById(R.id.iv_eren_invite_list_name);
            if (i+1==3){
                gap.setVisibility(View.GONE);
            }
            if (list.size()>i){
                name.setText(list.get(i).getNick());
                Glide.with(this).load(list.get(i).getHeadimage()).into(icon);
            }
            ll_eren_me_invite_list_icon.addView(view);
        }
    }

    /**
     * Status 4, 6 or 7 inflates the small dialog layout and any other status the full one. Both
     * layouts are then filled from the nested tcResult through the same view ids.
     */
    private void showStopDialog(final NResult results) {
        final TcResult tcResult = results.getTcResult();
        View view;
        int status = results.getStatus();
        if (status==4||status==6||status==7){
            view = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_small_dialog, null,true);
        }else{
            view = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_dialog, null,true);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView tv_watch_group_code_close = view.findViewById(R.id.tv_watch_group_code_close);
        TextView tv_eren_bind_dialog_title = view.findViewById(R.id.tv_eren_bind_dialog_title);
        TextView tv_eren_bind_done_couponTitle = view.findViewById(R.id.tv_eren_bind_done_couponTitle);
        TextView tv_eren_bind_done_mVoucherMoney = view.findViewById(R.id.tv_eren_bind_done_mVoucherMoney);
        TextView tv_eren_bind_done_sVoucherName = view.findViewById(R.id.tv_eren_bind_done_sVoucherName);
        TextView tv_eren_bind_done_sVoucherRestrictions = view.findViewById(R.id.tv_eren_bind_done_sVoucherRestrictions);
        TextView tv_eren_bind_done_sVoucherTime = view.findViewById(R.id.tv_eren_bind_done_sVoucherTime);
        TextView tv_eren_bind_done_couponNote = view.findViewById(R.id.tv_eren_bind_done_couponNote);
        TextView tv_eren_bind_done_buttonNote = view.findViewById(R.id.tv_eren_bind_done_buttonNote);
        TextView tv_eren_bind_done_button = view.findViewById(R.id.tv_eren_bind_done_button);
        TextView tv_eren_bind_done_titleNote = view.findViewById(R.id.tv_eren_bind_done_titleNote);
        ImageView iv_eren_bind_done_headImage = view.findViewById(R.id.iv_eren_bind_done_headImage);
        LinearLayout ll_eren_bind_done_coupon = view.findViewById(R.id.ll_eren_bind_done_coupon);
        Glide.with(this).load(tcResult.getHeadImage()).into(iv_eren_bind_done_headImage);
        tv_eren_bind_dialog_title.setText(tcResult.getTitle());
        tv_eren_bind_done_couponTitle.setText(tcResult.getCouponTitle());
        tv_eren_bind_done_titleNote.setText(tcResult.getTitleNote());
        // The coupon block appears only when the voucher name is non-empty. A null or empty name
        // hides the block and leaves its fields unset.
        if (tcResult.getCoupon().getSVoucherName() == null || tcResult.getCoupon().getSVoucherName().length() == 0) {
            ll_eren_bind_done_coupon.setVisibility(View.GONE);
        } else {
            ll_eren_bind_done_coupon.setVisibility(View.VISIBLE);
            tv_eren_bind_done_mVoucherMoney.setText(tcResult.getCoupon().getMVoucherMoney() + "");
            tv_eren_bind_done_sVoucherName.setText(tcResult.getCoupon().getSVoucherName());
            tv_eren_bind_done_sVoucherRestrictions.setText(tcResult.getCoupon().getRestrictions());
            // The begin and end values are joined exactly as the response gives them, with no date
            // formatting.
            tv_eren_bind_done_sVoucherTime.setText("有效期" + tcResult.getCoupon().getDBeginTime() + "-" + tcResult.getCoupon().getDEndtime());
        }
        tv_eren_bind_done_couponNote.setText(tcResult.getCouponNote());
        tv_eren_bind_done_buttonNote.setText(tcResult.getButtonNote());
        // A null or empty label hides the button. The click handler below is still attached, but a
        // view marked GONE receives no clicks.
        if (tcResult.getButton() == null || tcResult.getButton().length() == 0) {
            tv_eren_bind_done_button.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_button.setVisibility(View.VISIBLE);
            tv_eren_bind_done_button.setText(tcResult.getButton());
        }
        tv_eren_bind_done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing uses tcResult's own status, not the record status that chose the layout.
                // Status 21 returns to the main activity. Status 22 opens the coupon's movie when
                // its id is positive; otherwise it posts the integer 0 on the default EventBus and
                // returns to the main activity. Any other status only closes the dialog.
                int status = results.getTcResult().getStatus();
                dialog.dismiss();
                if (status == 21) {
                    ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                } else if (status == 22) {
                    if (tcResult.getCoupon().getiMovieID() > 0) {
                        Intent intent = new Intent(ERenEpiaoMineInviteListActivity.this, MovieDetailActivity.class);
                        intent.putExtra("movieID", tcResult.getCoupon().getiMovieID());
                        startActivity(intent);
                    } else {
                        EventBus.getDefault().post(0);
                        ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                    }
                }
            }
        });
        // Uses a rounded translucent background, and touching outside does not dismiss the dialog,
        // so only the close icon or the button dismisses it.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        tv_watch_group_code_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("", "点击关闭-----");
                dialog.dismiss();
            }
        });
        // Applied after show(). The 327 dp width is converted to pixels through DensityUtil, and
        // -2 is the wrap-content height.
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), -2);
    }

    private String getTime(long data) {
        // Pads to two digits: 7 becomes "07" and 10 stays "10". Values of 100 or more keep all
        // their digits.
        return data >= 10 ? (data + "") : ("0" + data);
    }

    /***
     * 功能：时分秒赋值
     */
    public void showTime(long time, TextView tv_hour, TextView tv_min, TextView tv_sec) {
        // Splits milliseconds into whole hours, minutes and seconds and drops anything under a
        // second. For example, 3,725,000 gives 1 hour, leaving 125,000, then 2 minutes, leaving
        // 5,000, then 5 seconds, shown as 01, 02, 05. Hours are not capped at 24.
        long hour = 0;
        long min = 0;
        long sec = 0;
        hour = time / (3600 * 1000);
        time = time - hour * 3600 * 1000;
        min = time / (60 * 1000);
        time = time - min * 60 * 1000;
        sec = time / 1000;

        String h = getTime(hour);
        String m = getTime(min);
        String s = getTime(sec);
        tv_hour.setText(h);
        tv_min.setText(m);
        tv_sec.setText(s);

    }

    private void showTimeDown(int lastTime) {
        // Any running countdown is cancelled and dropped first, so repeated responses never leave
        // two timers writing to the same three views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer==null) {
            // Converts lastTime from seconds to milliseconds. The timer writes into the same hour,
            // minute and second views that showTime fills.
            countDownTimer = new SimpleCountDownTimer(lastTime * 1000, tv_eren_invite_list_hour,
                    tv_eren_invite_list_min, tv_eren_invite_list_sec);
            countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
                @Override
                public void onFinish() {
                    // At zero the timer is cancelled and the record is requested again, so the
                    // screen redraws with the server's next status. That response may start a
                    // fresh countdown.
                    countDownTimer.cancel();
                    InviteList();
                }
            });
            countDownTimer.start();
        }
    }

    private void initTitleBar() {
        // Tints the back arrow black. Tapping it only finishes this page.
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Opens the poster screen for the same event id. Coming back from it triggers onResume,
        // which reloads the record.
        if (v.getId()==R.id.iv_eren_me_invite_list_bt){
            Intent intent = new Intent(this,ERenEpiaoPosterActivity.class);
            intent.putExtra("iHuoDongID",iHuoDongID);
            startActivity(intent);
        }else if (v.getId()==R.id.tv_eren_invite_list_no_share){
            //分享已结束 (或者主动显示我的邀请)
            sv_eren_invite_list.setVisibility(View.VISIBLE);
            ll_eren_me_invite_list_no_voucher.setVisibility(View.GONE);
            ll_eren_me_invite_list_no.setVisibility(View.GONE);
        }
    }
}
