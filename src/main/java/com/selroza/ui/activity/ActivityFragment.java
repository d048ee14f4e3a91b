/*
 * Shows a pull-to-refresh list of activities fetched from a server: an entry with status 2 fills a
 * large top card, and every other entry is inflated as a row into a vertical container.
 * onCreateView binds the views, requests page 1 of the list and wires pull-to-refresh to request
 * it again. It may also ask for a notification prompt text, but only when notifications are off
 * and a stored close time passes DateUtil.diffTime. Both requests go through NetUtil.postJson to
 * the same port. The list listener stores the parsed model, which card click handlers later read
 * by index. A tap sends logged-out users to login and others to a detail screen chosen by activity
 * type.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.ActivityListRequestModel.ActivityListRequestModel;
import com.selroza.requestModel.ActivityListRequestModel.ActivityListRequestParam;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.MovieViewGroupDetailActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.ActivityListModel.Activity;
import com.selroza.ui.viewModel.ActivityListModel.ActivityListModel;
import com.selroza.ui.viewModel.GetActivityManageAlertModel.GetActivityManageAlertModel;
import com.selroza.util.DateUtil;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.NotificationsUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

public class ActivityFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rl_top_activity)
    RelativeLayout rl_top_activity;
    @BindView(R.id.iv_activity_filmIcon)
    CustomRoundAngleImageView iv_activity_filmIcon;
    @BindView(R.id.tv_activity_name1)
    TextView tv_activity_name1;
    @BindView(R.id.tv_activity_status)
    TextView tv_activity_status;
    @BindView(R.id.iv_activity_top)
    ImageView iv_activity_top;

    /**
     * Last list whose nErrCode was 0. Click handlers index into it, so it is replaced only at the
     * same moment the cards are rebuilt from it, which keeps each view's index pointing at its own
     * entry.
     */
    ActivityListModel activityListModel;
    /**
     * Written only when a type-1 card is tapped, just before it is passed to the ticket detail
     * screen.
     */
    private int slectMovieId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((LinearLayout.LayoutParams) ll_head.getLayoutParams()).setMargins(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        tv_title.setText("活动");
        getData();
        // Load-more is off because getData always asks for page 1 and has no paging.
        swipeRefreshLayout.setLoadMore(false);
        //下拉刷新监听事件
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the same first page; dataListener clears and rebuilds the
                // cards, so refreshing does not duplicate them.
                getData();
                DeviceUtils.pageUpload("300000");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        getActivityManageAlert();
        // Shared static that records this screen as tab index 2.
        DeviceUtils.homeTabIndex = 2;
        return view;
    }

    private void getActivityManageAlert() {
        // Skips the prompt unless the stored close time passes the DateUtil.diffTime check. Any
        // dialog button stores a new close time, so after a button press the prompt stays away
        // until that check passes again.
        boolean diffTime = DateUtil.diffTime(SharedPreferencesHelper.getInstance().getNotificationCloseTime());
        if (!diffTime) {
            return;
        }
        // There is no need to ask when the system already reports notifications as enabled.
        if (NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())) {
            return;
        }
        //获取通知提示内容
        BaseRequestModel getActivityManageAlertModel = new BaseRequestModel();
        getActivityManageAlertModel.setType("getActivityManageAlert");
        NetUtil.postJson(this,Api.actApiPort,getActivityManageAlertModel,alertListener);
    }

    private IListener<String> alertListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ActivityFragment","通知内容---"+s);
            GetActivityManageAlertModel getActivityManageAlertModel = JSONObject.parseObject(s, GetActivityManageAlertModel.class);
            // The dialog appears only on nErrCode 0, with nResult as its message. On other codes
            // or on error, nothing is shown.
            if (getActivityManageAlertModel.getNErrCode() == 0){
                startOpenNotificationSettingDialog(getActivityManageAlertModel.getNResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 开启通知自定义弹窗
     */
    private void startOpenNotificationSettingDialog(String s) {
        View loadIMGView = LayoutInflater.from(getActivity()).inflate(R.layout.open_notification_dialog, null, false);
        ImageView loadCancel = loadIMGView.findViewById(R.id.iv_activity_notification_cancel);
        TextView loadYes = loadIMGView.findViewById(R.id.iv_activity_notification_open);
        TextView loadWait = loadIMGView.findViewById(R.id.iv_activity_notification_wait);
        TextView tv_notification_msg = loadIMGView.findViewById(R.id.iv_activity_notification_msg);
        tv_notification_msg.setText(s);
        AlertDialog loadDialog = new AlertDialog.Builder(getActivity()).setView(loadIMGView).create();
        // Not cancelable, so back or an outside touch cannot close it; only the three buttons do.
        loadDialog.setCancelable(false);
        loadDialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        loadDialog.show();
        // Sizing is applied after show() so the dialog's own window setup on show does not replace
        // it: a fixed 315dp width with wrapped height.
        loadDialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
        // All three buttons store the close time, which restarts the interval checked in
        // getActivityManageAlert. The open button also launches the system notification settings.
        loadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialog.dismiss();
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
            }
        });
        loadYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
                NotificationsUtil.startOpenNotificationSet(getActivity());
                loadDialog.dismiss();
            }
        });
        loadWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
                loadDialog.dismiss();
            }
        });
    }

    private void getData() {
        ActivityListRequestModel model = new ActivityListRequestModel();
        model.setType("getActivityList");
        ActivityListRequestParam param = new ActivityListRequestParam();
        // Always page 1. Refresh and first load send the same request.
        param.setPage(1);
        model.setParam(param);
        NetUtil.postJson(this,Api.actApiPort,model,dataListener);
    }

    private IListener<String> dataListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // The spinner is stopped on both success and error, so a failed refresh does not leave
            // it spinning.
            swipeRefreshLayout.setRefreshing(false);
            LogUtils.d("ActivityFragment","活动列表---"+s);
            ActivityListModel listModel = JSONObject.parseObject(s, ActivityListModel.class);
            // On a nonzero code the old model and the old views are kept as they were.
            if (listModel.getNErrCode() == 0){
                activityListModel = listModel;
                // Old rows are removed and the top card is hidden before rebuilding. The card
                // reappears only if some entry has status 2.
                ll_activity.removeAllViews();
                rl_top_activity.setVisibility(View.GONE);
                for (int i = 0; i < activityListModel.getNResult().size(); i++) {
                    // Status 2 fills the top card. If several entries have status 2, each one
                    // overwrites the card, so the last one is shown and its index receives the
                    // click.
                    if (activityListModel.getNResult().get(i).getStatus() == 2){
                        rl_top_activity.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(activityListModel.getNResult().get(i).getSActivityImg())
                                .into(iv_activity_filmIcon);
                        tv_activity_name1.setText(activityListModel.getNResult().get(i).getSActivityName());
                        ClickActivity(i,rl_top_activity);
                        // Width is the screen width minus 40dp, and the top card keeps a 345:462
                        // ratio. Example: a 1080px screen at density 3 gives 1080-120=960, and
                        // 960*462/345 = 1285 after integer division.
                        int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x - DensityUtil.dip2px(getActivity(),40);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_activity_filmIcon.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenWidth*462/345;
                        iv_activity_filmIcon.setLayoutParams(layoutParams);
                        // Pay type 1 shows the overlay image on the card; any other value hides
                        // it.
                        if(activityListModel.getNResult().get(i).getPayType() == 1){
                            iv_activity_top.setVisibility(View.VISIBLE);
                        } else {
                            iv_activity_top.setVisibility(View.GONE);
                        }
                    } else {
                        // Each entry that is not status 2 gets a freshly inflated row, appended in
                        // list order. Because rows are new, colors set below never carry over from
                        // an earlier refresh.
                        View inflate = View.inflate(getActivity(), R.layout.activity_list_item2, null);
                        TextView tvName = inflate.findViewById(R.id.tv_activity_name2);
                        TextView tv_join_num = inflate.findViewById(R.id.tv_join_num);
                        TextView tv_join_status = inflate.findViewById(R.id.tv_join_status);
                        CustomRoundAngleImageView ivIcon = inflate.findViewById(R.id.iv_activity2_filmIcon);
                        ImageView iv_activity_item = inflate.findViewById(R.id.iv_activity_item);
                        if(activityListModel.getNResult().get(i).getPayType() == 1){
                            iv_activity_item.setVisibility(View.VISIBLE);
                        } else {
                            iv_activity_item.setVisibility(View.GONE);
                        }
                        Glide.with(getActivity())
                                .load(activityListModel.getNResult().get(i).getSActivityImg())
                                .into(ivIcon);
                        tvName.setText(activityListModel.getNResult().get(i).getSActivityName());
                        tv_join_num.setText(activityListModel.getNResult().get(i).getCount() + "人已参加");
                        tv_join_status.setText(activityListModel.getNResult().get(i).getStatusName());
                        // Status names containing "结束" are greyed out. All other names keep the
                        // layout's text color.
                        if (activityListModel.getNResult().get(i).getStatusName().contains("结束")){
                            tv_join_status.setTextColor(Color.parseColor("#A4A9B2"));
                        }
                        int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x - DensityUtil.dip2px(getActivity(),40);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
                        layoutParams.width = screenWidth;
                        // Rows use a 345:120 ratio. With the same 960px width, 960*120/345 = 333.
                        layoutParams.height = screenWidth*120/345;
                        ivIcon.setLayoutParams(layoutParams);
                        ll_activity.addView(inflate);
                        ClickActivity(i,inflate);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            swipeRefreshLayout.setRefreshing(false);
            throwable.printStackTrace();
        }
    };

    /**
     * Binds a tap on a card to the entry at index in activityListModel. This stays correct only
     * because the model and the cards are replaced together in dataListener.
     */
    private void ClickActivity(final int index, View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless ViewUtil.isClickAllowed() returns true.
                if (ViewUtil.isClickAllowed()){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()){
                        // Logged-out users go to login with request code 1, which onActivityResult
                        // answers.
                        startActivityForResult(new Intent(getContext(), LoginActivity.class),1);
                    } else if (activityListModel.getNResult().get(index).geteActivityTypeNum() == 1){
                        slectMovieId = activityListModel.getNResult().get(index).getIMovieID();
                        Intent intent = new Intent(getContext(), SendTicketDetailActivity.class);
                        intent.putExtra("iMovieID",slectMovieId);
                        startActivity(intent);
                    } else if (activityListModel.getNResult().get(index).geteActivityTypeNum() == 2){
                        Intent intent = new Intent(getContext(), MovieViewGroupDetailActivity.class);
                        intent.putExtra("dActivityId",activityListModel.getNResult().get(index).getDActivityId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1, the login round trip, triggers the home page
        // upload. Other results are ignored.
        if(requestCode == 1 && resultCode ==1) {
            DeviceUtils.homePageUpload();
        }
    }
}
