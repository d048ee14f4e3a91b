/*
 * Shows one watch group event, lets the user pick a city and a session, and passes that choice on
 * to the user info screen. The event ID comes from the launching intent, and each onResume posts
 * getUserSignUpInfo for it; dataIListener fills the views and sets the action button's behaviour
 * from the reply's isJump value. When that value is 3, setUserInfoEntry posts a second request
 * whose reply opens a bottom sheet, where the city rows, SessionAdapter and the next button share
 * citySelectIndex, sessionSelectIndex and postActivityInfo to track the pick.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.GetUserSignUpInfoRequest.GetUserSignUpInfoParam;
import com.selroza.requestModel.GetUserSignUpInfoRequest.GetUserSignUpInfoRequestModel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetUserSignUpInfo.ActiveInfos;
import com.selroza.ui.viewModel.GetUserSignUpInfo.GetUserSignUpInfoModel;
import com.selroza.ui.viewModel.GetUserSignUpInfo.Item;
import com.selroza.ui.viewModel.GetUserSignUpInfo.WatchingLists;
import com.selroza.ui.viewModel.SetUserInfoEntry.ActiveDatas;
import com.selroza.ui.viewModel.SetUserInfoEntry.SetUserInfoEntryModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MovieViewGroupDetailActivity extends BaseActivity {

    @BindView(R.id.iv_view_group)
    ImageView iv_view_group;//活动图片
    @BindView(R.id.tv_view_group_name)
    TextView tv_view_group_name;//活动名称
    @BindView(R.id.tv_view_group_city)
    TextView tv_view_group_city;
    @BindView(R.id.tv_view_group_handsel_time)
    TextView tv_view_group_handsel_time;//领取时间
    @BindView(R.id.tv_view_group_person_num)
    TextView tv_view_group_person_num;//团约接待人数
    @BindView(R.id.tv_view_group_type)
    TextView tv_view_group_type;//退款说明
    @BindView(R.id.tv_view_group_activity_detail)
    TextView tv_view_group_activity_detail;//观影团详情
    @BindView(R.id.ll_view_group_activity)
    LinearLayout ll_view_group_activity;
    @BindView(R.id.tv_view_group_handsel)
    TextView tv_view_group_handsel;//领取按钮
    @BindView(R.id.ll_view_group_fee)
    LinearLayout ll_view_group_fee;//是否收费状态背景
    @BindView(R.id.iv_view_group_fee)
    ImageView iv_view_group_fee;//收费小图标
    @BindView(R.id.tv_view_group_payPrice)
    TextView tv_view_group_payPrice;//收费金额
    @BindView(R.id.ll_view_group_pay)
    LinearLayout ll_view_group_pay;//付费信息


    /**
     * ID of the event shown, read once in onCreate and sent with both requests; it is 0 when the
     * intent lacks the extra.
     */
    private int dActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_view_group_activity);
        dActivityId = getIntent().getIntExtra("dActivityId", 0);

        // Runs after setContent because binding looks the IDs up in the content just set; a
        // missing view throws here.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, refreshes the status text and click
        // behaviour whenever the screen comes back to the front.
        getData();
    }

    private void getData() {
        GetUserSignUpInfoRequestModel requestModel = new GetUserSignUpInfoRequestModel();
        requestModel.setType("getUserSignUpInfo");
        GetUserSignUpInfoParam param = new GetUserSignUpInfoParam();
        // Only this request carries the stored user ID, so its reply can be specific to this user.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiWatchingID(dActivityId);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, requestModel, dataIListener);
    }

    /**
     * Called only from the action button when isJump is 3; the request carries just the event ID,
     * and its reply goes to listener, which opens the session dialog.
     */
    private void setUserInfoEntry() {
        GetUserSignUpInfoRequestModel requestModel = new GetUserSignUpInfoRequestModel();
        requestModel.setType("setUserInfoEntry");
        GetUserSignUpInfoParam param = new GetUserSignUpInfoParam();
        param.setiWatchingID(dActivityId);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, requestModel, listener);
    }

    /**
     * Reply handler for getUserSignUpInfo: a zero error code fills the screen, any other code
     * shows the reply's description as a toast, and a network error is only printed.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieViewGroupDetail", "观影团详情---" + s);
            GetUserSignUpInfoModel userSignUpInfoModel = JSONObject.parseObject(s, GetUserSignUpInfoModel.class);
            if (userSignUpInfoModel.getNErrCode() == 0) {
                WatchingLists watchingList = userSignUpInfoModel.getNResult().getWatchingList();
                Glide.with(MovieViewGroupDetailActivity.this).load(watchingList.getSDetailsHeadimg()).into(iv_view_group);
                tv_view_group_name.setText(watchingList.getSWatchingName());
                // The registration window is shown as start and end joined by a fixed separator,
                // both exactly as the server sent them.
                tv_view_group_handsel_time.setText(watchingList.getDRegistrationStartTime() + "至" + watchingList.getDRegistrationEndTime());
                tv_view_group_person_num.setText(watchingList.getIViewingMassCount() + "人");
                tv_view_group_type.setText(watchingList.getIsRefund());
                tv_view_group_activity_detail.setText(watchingList.getSActiviteDetails());
                //是否收费
                if (watchingList.getEPayornot() == 2) {
                    // Only the paid case changes the fee badge and reveals the price row; any
                    // other value leaves the layout's defaults in place.
                    ll_view_group_fee.setBackground(getDrawable(R.drawable.view_group_msg_fee_bg));
                    iv_view_group_fee.setImageResource(R.mipmap.need_fee_icon);
                    ll_view_group_pay.setVisibility(View.VISIBLE);
                    tv_view_group_payPrice.setText("\uffe5" + watchingList.getDPayPrice());
                }

                String city = "";
                // Cleared first because this runs on every resume; without it each reload would
                // append the rows a second time.
                MovieViewGroupDetailActivity.this.ll_view_group_activity.removeAllViews();
                // Builds one row per Item across all ActiveInfos while collecting each ActiveInfos
                // index into the city text, so indexes A and B give "A B " with a trailing space.
                for (ActiveInfos activeInfos : watchingList.getActiveData().getActiveInfo()) {
                    city += activeInfos.getIndex() + " ";
                    for (Item item : activeInfos.getItem()) {
                        View view = View.inflate(getApplicationContext(), R.layout.view_group_activity_item, null);
                        TextView tv_view_group_activity_cinemaName = view.findViewById(R.id.tv_view_group_activity_cinemaName);
                        TextView tv_view_group_activity_cinemaAdd = view.findViewById(R.id.tv_view_group_activity_cinemaAdd);
                        TextView tv_view_group_activity_data = view.findViewById(R.id.tv_view_group_activity_data);
                        TextView tv_view_group_activity_time = view.findViewById(R.id.tv_view_group_activity_time);
                        tv_view_group_activity_cinemaName.setText(item.getSCinemaName());
                        tv_view_group_activity_cinemaAdd.setText(item.getSAddress());
                        tv_view_group_activity_data.setText(item.getTimeNode());
                        tv_view_group_activity_time.setText(item.getCheckInTime());
                        MovieViewGroupDetailActivity.this.ll_view_group_activity.addView(view);
                    }
                }

                tv_view_group_city.setText(city);
                tv_view_group_handsel.setText(watchingList.getSignUpStatusMemo());
                // The click listener reads the watchingList captured from this reply, and each new
                // reply replaces the listener, so the action always follows the latest loaded
                // data.
                tv_view_group_handsel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //1 不处理
                        //2 进入我的报名
                        //3  调用SetUserInfoEntry接口
                        if (watchingList.getIsJump() == 1) {

                        } else if (watchingList.getIsJump() == 2) {
                            Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                            intent.putExtra("pageIndex", 1);
                            startActivity(intent);
                        } else if (watchingList.getIsJump() == 3) {
                            setUserInfoEntry();
                        }
                    }
                });
            } else {
                StateToast.showShort(userSignUpInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * The session chosen in the dialog, or null while none is chosen; the next button refuses to
     * go on while it is null.
     */
    private com.selroza.ui.viewModel.SetUserInfoEntry.ActiveInfos postActivityInfo;//选中的场次
    /**
     * Reply handler for setUserInfoEntry: on success it clears any earlier pick and opens a new
     * session sheet, otherwise it shows the description as a toast.
     */
    private IListener<String> listener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieViewGroupDetail", "观影团城市选择---" + s);
            SetUserInfoEntryModel userInfoEntryModel = JSONObject.parseObject(s, SetUserInfoEntryModel.class);
            if (userInfoEntryModel.getNErrCode() == 0) {
                postActivityInfo = null;
                showSessionDialog(userInfoEntryModel.getNResult().getWatchingList());
            } else {
                StateToast.showShort(userInfoEntryModel.getNDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };


    /**
     * Index of the highlighted city row, -1 for none; it is not reset between dialogs, so
     * reopening the sheet shows the same city's sessions again with no session picked.
     */
    private int citySelectIndex = -1;
    /**
     * Position of the highlighted row in the current SessionAdapter, -1 for none; it is set back
     * to -1 whenever a city's session list is loaded.
     */
    private int sessionSelectIndex = -1;

    /**
     * Builds the bottom sheet from the reply: a close button, a next button that needs
     * postActivityInfo, and the city rows that fill the session list.
     */
    private void showSessionDialog(com.selroza.ui.viewModel.SetUserInfoEntry.WatchingLists WatchingList) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_group_session_select);
        LinearLayout ll_view_group_city = (LinearLayout) dialog.findViewById(R.id.ll_view_group_city);
        ListView ll_view_group_session = (ListView) dialog.findViewById(R.id.ll_view_group_session);
        ImageView iv_session_select_cansel = (ImageView) dialog.findViewById(R.id.iv_session_select_cansel);//关闭按钮
        Button bt_view_group_session_next = (Button) dialog.findViewById(R.id.bt_view_group_session_next);
        iv_session_select_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bt_view_group_session_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postActivityInfo == null) {
                    StateToast.showShort("请选择场次");
                    return;
                }

                Intent intent = new Intent(MovieViewGroupDetailActivity.this, MovieViewGroupCreateUserInfoActivity.class);
                // The next screen gets the chosen session, the event ID, the UserInfoFrom object
                // and the custom field title as a separate string.
                intent.putExtra("ActiveInfo", postActivityInfo);
                intent.putExtra("WatchingID", dActivityId);
                intent.putExtra("UserInfoFrom", WatchingList.getUserInfoFrom());
                // getUserInfoFrom() and its custom field must be non-null here, or the tap throws
                // before the next screen opens.
                intent.putExtra("custom_field",WatchingList.getUserInfoFrom().getCustom_field().getTitle());
                startActivity(intent);
                // Dismissed after startActivity, so the sheet closes as the next screen opens; the
                // selection fields keep their values.
                dialog.dismiss();
            }
        });

        showCityLayout(WatchingList, ll_view_group_city, ll_view_group_session);
        // Clears the background of the sheet's container so only the dialog layout's own
        // background is seen; the container exists once setContentView has run.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    private void showCityLayout(com.selroza.ui.viewModel.SetUserInfoEntry.WatchingLists watchingList, LinearLayout ll_view_group_city, ListView ll_view_group_session) {
        // Rebuilds every city row on each call, which is how a tap moves the highlight: the click
        // handler stores the new index and calls this method again.
        ll_view_group_city.removeAllViews();
        // For example, tapping the second of three cities sets citySelectIndex to 1, and the rerun
        // highlights that row and loads its sessions.
        for (int i = 0; i < watchingList.getActiveData().size(); i++) {
            ActiveDatas activity = (ActiveDatas) watchingList.getActiveData().get(i);
            View view1 = View.inflate(MovieViewGroupDetailActivity.this, R.layout.receive_session_select_num_item, null);
            TextView tv_receive_session_num = view1.findViewById(R.id.tv_receive_session_num);
            tv_receive_session_num.setText(activity.getSCityName());
            if (citySelectIndex == i) {
                tv_receive_session_num.setBackground(getDrawable(R.drawable.session_item_select_bg));
                tv_receive_session_num.setTextColor(Color.parseColor("#FF08C9F6"));
                // Reset so that a session picked in another city's list is neither highlighted
                // nor kept for this one.
                sessionSelectIndex = -1;
                postActivityInfo = null;
                // Only the selected city loads a session list; with citySelectIndex at -1 the list
                // keeps the adapter it had, which is none in a fresh dialog.
                ll_view_group_session.setAdapter(new SessionAdapter(activity.getActiveInfo()));
            } else {
                tv_receive_session_num.setBackground(getDrawable(R.drawable.session_item_bg));
                tv_receive_session_num.setTextColor(Color.parseColor("#747A84"));
            }
            // Copied to an effectively final local so that the click handler can capture the loop
            // index.
            int finalI = i;
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A city whose getIsShow() is false only shows a toast when tapped; the
                    // highlight and the session list stay as they were.
                    if (activity.getIsShow()) {
                        citySelectIndex = finalI;
                        showCityLayout(watchingList, ll_view_group_city, ll_view_group_session);
                    } else {
                        StateToast.showShort("该城市不可选");
                    }
                }
            });
            ll_view_group_city.addView(view1);
        }
    }

    /**
     * Lists the sessions of one city; the selection lives in the activity's sessionSelectIndex and
     * postActivityInfo, not in the adapter.
     */
    class SessionAdapter extends BaseAdapter {

        List<com.selroza.ui.viewModel.SetUserInfoEntry.ActiveInfos> ActiveInfo;

        public SessionAdapter(List<com.selroza.ui.viewModel.SetUserInfoEntry.ActiveInfos> activeInfo) {
            this.ActiveInfo = activeInfo;
        }

        @Override
        public int getCount() {
            return ActiveInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return ActiveInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, so each row's
            // colours and listener are set from scratch.
            convertView = View.inflate(MovieViewGroupDetailActivity.this, R.layout.view_group_session_item, null);
            TextView tv_view_group_session_ciname = convertView.findViewById(R.id.tv_view_group_session_ciname);
            TextView tv_view_group_session_time = convertView.findViewById(R.id.tv_view_group_session_time);
            LinearLayout ll_view_group_session = convertView.findViewById(R.id.ll_view_group_session);
            tv_view_group_session_ciname.setText(ActiveInfo.get(position).getSCinemaName());
            tv_view_group_session_time.setText(ActiveInfo.get(position).getTimeNode());
            // The row at sessionSelectIndex gets the selected background and accent colour and
            // every other row gets the plain style, so at most one row is highlighted.
            if (sessionSelectIndex == position) {
                ll_view_group_session.setBackground(getDrawable(R.drawable.session_item_select_bg));
                tv_view_group_session_ciname.setTextColor(Color.parseColor("#FF08C9F6"));
                tv_view_group_session_time.setTextColor(Color.parseColor("#FF08C9F6"));
            } else {
                ll_view_group_session.setBackground(getDrawable(R.drawable.session_item_bg));
                tv_view_group_session_ciname.setTextColor(Color.parseColor("#747A84"));
                tv_view_group_session_time.setTextColor(Color.parseColor("#747A84"));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the pick in the shared fields, then notifyDataSetChanged redraws all
                    // rows so the highlight moves from the previous row to this one.
                    sessionSelectIndex = position;
                    postActivityInfo = ActiveInfo.get(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
