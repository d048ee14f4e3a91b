/*
 * Shows the current user's help-invitation page for one movie and lets them start a help request
 * and share it. On each resume it either queries help details directly with iEHelpID and iBHelpID
 * from the intent, or, if either is 0, first fetches the user's welfare signup tickets and queries
 * details with the first help config in that reply. A successful detail reply is stored in the
 * shared sharelist field, which the invite count, rule text, countdown, helper grid adapter and
 * share dialog all read, so those views depend on that reply having arrived. Depending on the
 * returned status, the invite button either launches a help request, whose reply opens a
 * bottom-sheet share dialog, or opens city selection. Replies come back through three IListener
 * fields and are parsed with fastjson.
 */
package com.selroza.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.requestModel.LaunchUserHelp.LaunchUserHelpParam;
import com.selroza.requestModel.LaunchUserHelp.LaunchUserHelpRequestModel;
import com.selroza.requestModel.QueryUserHaveHelpInfo.QueryUserHaveHelpInfo;
import com.selroza.requestModel.QueryUserHaveHelpInfo.QueryUserHaveHelpInfoParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.MineHelpListModel.Userinfo;
import com.selroza.ui.viewModel.QueryUserHaveHelpInfo.QueryUserHaveHelpInfoModel;
import com.selroza.ui.viewModel.WelfareTicketModel.ArrEHelpConfByUserID;
import com.selroza.ui.viewModel.WelfareTicketModel.Ticket;
import com.selroza.ui.viewModel.WelfareTicketModel.WelfareTicketModel;
import com.selroza.ui.viewModel.launchUserHelpModel.LaunchUserHelpModel;
import com.selroza.ui.viewModel.launchUserHelpModel.Sharelist;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.WechatShareUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class HandselInviteHelpActivity extends BaseActivity {

    @BindView(R.id.tv_help_invite_num)
    TextView tv_help_invite_num;
    @BindView(R.id.tv_help_help_rule)
    TextView tv_help_help_rule;
    @BindView(R.id.bt_help_invite)
    Button bt_help_invite;
    @BindView(R.id.tv_help_time_h)
    TextView tv_help_time_h;
    @BindView(R.id.tv_help_time_m)
    TextView tv_help_time_m;
    @BindView(R.id.tv_help_time_s)
    TextView tv_help_time_s;
    @BindView(R.id.tv_invite_help_user_name)
    TextView tv_invite_help_user_name;
    @BindView(R.id.iv_invite_help_user_icon)
    CircleImageView iv_invite_help_user_icon;
    @BindView(R.id.gv_helper_info)
    GridView gv_helper_info;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * All three come from intent extras that default to 0. A 0 in either help ID means the IDs
     * must first be found through the welfare ticket request.
     */
    private int movieID,iEHelpID,iBHelpID;

    /**
     * Holds the first entry of the latest successful detail reply. It stays null until that reply
     * arrives, and the grid adapter and share dialog read it.
     */
    private com.selroza.ui.viewModel.QueryUserHaveHelpInfo.Sharelist sharelist;

    /**
     * Help configs from the welfare ticket reply. When this list is non-empty, launchUserHelp uses
     * its first entry's iBHelpID instead of the intent value.
     */
    private List<ArrEHelpConfByUserID> arrEHelpConfByUserID;
    /**
     * Only one timer is kept: countDown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private SimpleCountDownTimer countDownTimer;
    /**
     * Glide options shared by the header avatar and the helper avatars in the grid, so every one
     * falls back to the same default image.
     */
    private RequestOptions options;
    /**
     * ID of the first ticket in the welfare reply. It stays 0 when no ticket is returned and is
     * passed on to city selection.
     */
    private int ticketId;

    // 发起助力
    private IListener<String> launchListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselInviteHelp","助力分享---"+s);
            LaunchUserHelpModel model = JSONObject.parseObject(s, LaunchUserHelpModel.class);
            // An error code of 0 marks success; any other code shows the server's description as a
            // toast.
            if (model.getNErrCode()==0){
                List<Sharelist> sharelist = model.getNResult().getSharelist();
                // Only the first share entry's text is used, and it becomes the text sent from the
                // share dialog.
                showShareDialog(sharelist.get(0).getShare());
            }else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Failures are only printed; the user sees no message and the page does not change.
            throwable.printStackTrace();
        }
    };
    // 获取助力详情
    private IListener<String> helpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselInviteHelp","助力详情---"+s);
            // The refresh spinner is stopped before the error code is checked, so it stops on both
            // success and server-side errors.
            stopRefresh();
            QueryUserHaveHelpInfoModel model = JSONObject.parseObject(s, QueryUserHaveHelpInfoModel.class);
            if (model.getNErrCode()==0){
                // The first share entry is cast to this screen's Sharelist type and kept in the
                // field for the adapter and the share dialog.
                sharelist = (com.selroza.ui.viewModel.QueryUserHaveHelpInfo.Sharelist) model.getNResult().getSharelist().get(0);
                // 需要助力人数
                tv_help_invite_num.setText(sharelist.getNumber()+"名");
                // 助力规则
                tv_help_help_rule.setText(sharelist.getSRule());
                // 倒计时
                if (sharelist.getdStopTimeSecond()>0){
                    // The countdown starts only when the remaining seconds are positive; otherwise
                    // the time views keep whatever they already show.
                    countDown(sharelist.getdStopTimeSecond(),tv_help_time_h,tv_help_time_m,tv_help_time_s);
                }

                // A new adapter is set on each reply, so the grid re-reads sharelist.getNumber()
                // to get its cell count.
                gv_helper_info.setAdapter(new HelperInfoAdapter());
                // Status 1 makes the button launch a help request. Status 2 only changes the
                // button text. Status 3 changes the text and sends the user to city selection. Any
                // other status leaves the button as it is.
                if (sharelist.getStatus()==1){
                    bt_help_invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            launchUserHelp();
                        }
                    });
                }else if (sharelist.getStatus()==2){
                    // 助力过期
                    bt_help_invite.setText("助力已过期");
                }else if (sharelist.getStatus()==3){
                    //去报名
                    bt_help_invite.setText("去报名");
                    bt_help_invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The ticketId passed here is 0 if the welfare reply had no ticket.
                            // Finishing means that pressing back from city selection skips this
                            // page.
                            Intent intent = new Intent(HandselInviteHelpActivity.this,HandselCitySelectActivity.class);
                            intent.putExtra("movieID",movieID);
                            intent.putExtra("ticketId",ticketId);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The spinner is also stopped on network failure, so it does not keep spinning.
            stopRefresh();
            throwable.printStackTrace();
        }
    };


    // 获取用户助力券
    private IListener<String> WelfareIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselInviteHelp","权益券---"+s);
            WelfareTicketModel model = JSONObject.parseObject(s,WelfareTicketModel.class);
            if (model.getNErrCode()==0){
                List<Ticket> ticket = model.getNResult().getTicket();
                if (ticket!=null&&ticket.size()>0){
                    // Only the first ticket's ID is kept; any other tickets are ignored.
                    ticketId = ticket.get(0).getId();
                }
                arrEHelpConfByUserID = model.getNResult().getArrEHelpConfByUserID();
                if (arrEHelpConfByUserID!=null&&arrEHelpConfByUserID.size()>0){
                    // The first config's IDs drive the detail query. If the list is null or empty,
                    // no detail query is made and the detail views stay unfilled.
                    queryUserHaveHelpInfo(arrEHelpConfByUserID.get(0).getiEHelpID(),arrEHelpConfByUserID.get(0).getiBHelpID());
                }
            }else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.handsel_invite_help_activity);
        // Runs the page full screen, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These defaults of 0 are what onResume and the refresh handler test to decide whether to
        // fetch welfare tickets first.
        movieID = getIntent().getIntExtra("movieID", 0);
        iEHelpID = getIntent().getIntExtra("iEHelpID", 0);
        iBHelpID = getIntent().getIntExtra("iBHelpID", 0);

        tv_invite_help_user_name.setText(SharedPreferencesHelper.getInstance().getNickName());
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.film_defalt_img)
                .error(R.mipmap.film_defalt_img);
        // The avatar load uses the application context, so Glide ties the request to the
        // application rather than to this activity.
        Glide.with(getApplicationContext()).load(SharedPreferencesHelper.getInstance().getUserHead()).apply(options).into(iv_invite_help_user_icon);

        // The refresh handler uses the same branching as onResume: it queries details directly
        // when both help IDs are known and fetches welfare tickets otherwise.
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                if (iEHelpID==0||iBHelpID==0){
                    getWelfareSignupTicket();
                }else {
                    queryUserHaveHelpInfo(iEHelpID,iBHelpID);
                }
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // The pull gesture is disabled right after the listener is registered; data loads through
        // onResume instead.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first show after onCreate and on every return from another screen,
        // so the details are reloaded each time. For example, iEHelpID=5 and iBHelpID=0 take the
        // welfare-ticket path.
        if (iEHelpID!=0&&iBHelpID!=0){
            queryUserHaveHelpInfo(iEHelpID,iBHelpID);
        }else {
            getWelfareSignupTicket();
        }
    }

    private void stopRefresh() {
        // The spinner is cleared only if it is currently refreshing, and only while the layout is
        // bound.
        if (swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * The parameters shadow the fields of the same name: callers pass either the intent IDs or the
     * first config's IDs. The reply goes to helpIListener.
     */
    private void queryUserHaveHelpInfo(int iEHelpID,int iBHelpID){
        QueryUserHaveHelpInfo model = new QueryUserHaveHelpInfo();
        model.setType("queryUserHaveHelpInfo");
        QueryUserHaveHelpInfoParam param = new QueryUserHaveHelpInfoParam();
        param.setiBHelpID(iBHelpID);
        param.setiEHelpID(iEHelpID);
        param.setiMovieID(movieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);

        NetUtil.postJson(this,Api.actApiPort,model,helpIListener);
    }

    /**
     * The reply goes to WelfareIListener, which may chain into queryUserHaveHelpInfo using the
     * first help config it returns.
     */
    private void getWelfareSignupTicket() {
        HanselTicketActivityRequestModel requestModel = new HanselTicketActivityRequestModel();
        requestModel.setType("queryWelfareSignupTicket");
        HanselTicketActivityParam param = new HanselTicketActivityParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiMovieID(movieID);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, WelfareIListener);
    }

    private void launchUserHelp(){
        LaunchUserHelpRequestModel model = new LaunchUserHelpRequestModel();
        model.setType("launchUserHelp");
        LaunchUserHelpParam param = new LaunchUserHelpParam();
        // Only iBHelpID and the user ID are sent. The first config's iBHelpID wins when configs
        // were loaded; otherwise the intent value is used.
        if (arrEHelpConfByUserID!=null&&arrEHelpConfByUserID.size()>0){
            param.setiBHelpID(arrEHelpConfByUserID.get(0).getiBHelpID());
        }else {
            // 从页面参数进入时没有查询助力券列表
            param.setiBHelpID(iBHelpID);
        }
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        NetUtil.postJson(this,Api.actApiPort,model,launchListener);
    }

    // 复制内容到剪切板
    private void copyShare(String share) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", share);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Shows sharelist.getNumber() cells. The first cells are filled from the helper user list and
     * the rest keep the layout's defaults. For example, a number of 5 with 2 helpers gives 2
     * filled cells and 3 empty ones.
     */
    class HelperInfoAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return sharelist.getNumber();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new cell and does not reuse the recycled view passed in.
            View invite_helper_item = View.inflate(getApplicationContext(), R.layout.invite_helper_item, null);
            CircleImageView iv_icon = (CircleImageView) invite_helper_item.findViewById(R.id.iv_invite_helper_icon);
            TextView tv_name = (TextView) invite_helper_item.findViewById(R.id.tv_invite_helper_name);

            if (sharelist.getsHelpInfo()!=null&&sharelist.getsHelpInfo().getUserinfo()!=null&&sharelist.getsHelpInfo().getUserinfo().size()>0){
                List<Userinfo> userinfo = sharelist.getsHelpInfo().getUserinfo();
                // The loop matches j to the cell position i, so a cell is filled only when i is
                // smaller than the helper count.
                for (int j=0;j<userinfo.size();j++){
                    if (i==j){
                        Glide.with(getApplicationContext()).load(userinfo.get(j).getWxImage()).apply(options).into(iv_icon);
                        tv_name.setText(userinfo.get(j).getSNick());
                    }

                }
            }
            return invite_helper_item;
        }
    }

    private void showShareDialog(final String shareText) {

        final BottomSheetDialog dialog = new BottomSheetDialog(HandselInviteHelpActivity.this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.help_share_dialog);


        LinearLayout ll_friend = (LinearLayout) dialog.findViewById(R.id.ll_help_share_priend);
        LinearLayout ll_friend_circle = (LinearLayout) dialog.findViewById(R.id.ll_help_share_priend_circle);
        ImageView ll_cancel = (ImageView) dialog.findViewById(R.id.ll_help_share_cancel);
        CustomRoundAngleImageView iv_filmIcon = (CustomRoundAngleImageView) dialog.findViewById(R.id.iv_share_filmIcon);
        // The film image comes from the stored detail entry, so the dialog relies on a detail
        // reply having been stored before a help request is launched.
        Glide.with(this).load(sharelist.getSImageUrl()).into(iv_filmIcon);

        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friend row passes 0 and the friend-circle row passes 1 to the share call.
                // Either way, the activity closes after the share starts.
                WechatShareUtil.shareText(0, shareText);
                finish();
            }
        });
        ll_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShareUtil.shareText(1, shareText);
                finish();
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; the page stays open.
                dialog.dismiss();
            }
        });
        ((View) dialog.getWindow().findViewById(R.id.design_bottom_sheet))
                .setBackgroundResource(android.R.color.transparent);
        // Just before showing, the sheet container's background is made transparent, so only the
        // dialog layout's own background shows.
        dialog.show();
    }

    /**
     * Converts seconds to milliseconds for the timer, which writes into the three given views; for
     * example, 3661 s becomes 3,661,000 ms. Any running timer is cancelled first, so two timers
     * never write to the same views.
     */
    private void countDown(int time,TextView hour,TextView min,TextView sec){
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer = new SimpleCountDownTimer(time*1000,hour,min,sec);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // The timer is cancelled once it finishes.
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            // Cancelling here stops the timer's ticks from writing to this page's views after it
            // is destroyed.
            countDownTimer.cancel();
        }
    }
}
