/*
 * Shows one watch group's details, lets the user pick a city, date, cinema and session in a
 * cascading in-page picker, and starts sign-up. Each onResume calls getUserSignUpInfo, whose
 * response (groupIListener) fills the group info, selects the first entry at every picker level
 * and requests that session through getTheaterData. The session response (TheaterIListener) fills
 * the session fields and copies its IDs into the static fields, which the later store check,
 * refresh and share screen read. Picker selection lives in isSelect flags on the model objects
 * held in data, and the OK button walks those flags to find the chosen session. A deep link
 * supplies the group id and sharer and reports the sharer once the user is logged in.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.GetTheaterData.GetTheaterDataParam;
import com.selroza.requestModel.GetTheaterData.GetTheaterDataRequest;
import com.selroza.requestModel.GetUserSignUpInfo.GetUserSignUpInfoParam;
import com.selroza.requestModel.GetUserSignUpInfo.GetUserSignUpInfoRequest;
import com.selroza.requestModel.SetShareUserRequest.SetShareUserParam;
import com.selroza.requestModel.SetShareUserRequest.SetShareUserRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.ProgressViewTest;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.GetTheaterDataModel.GetTheaterDataModel;
import com.selroza.ui.viewModel.GetTheaterDataModel.NResult;
import com.selroza.ui.viewModel.GetWatchingCheckCinemaStoreModel.GetWatchingCheckCinemaStoreModel;
import com.selroza.ui.viewModel.WatchGroupDetailModel.Cinema;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaArr;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaData;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaInfo;
import com.selroza.ui.viewModel.WatchGroupDetailModel.WatchGroupDetailModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the clicks of three views here: the picker overlay, the share row and the picker's OK
 * button; the other views use their own anonymous listeners.
 */
public class WatchGroupDetailActivity extends BaseActivity implements View.OnClickListener {

    LabelsView lb_watch_group_detail;
    TextView tv_watch_group_detail_sign_time, tv_group_detail_signed_num, tv_group_detail_full_num, tv_group_detail_creat_num, tv_title
            , tv_watch_group_detail_dViewingTime, tv_watch_group_detail_sCinemaName, tv_watch_group_detail_sSignTime, tv_watch_group_detail_watchTime, tv_watch_group_detail_qi,
            tv_watch_group_detail_fee, group_detail_sign, group_detail_change_ok, tv_watch_group_detail_city, tv_watch_group_detail_select_city, tv_watch_group_detail_msg, tv_watch_group_detail_name, tv_watch_group_detail_dialog_cinema_time
            , tv_watch_group_detail_dialog_cinema_title;
    LabelsView cityLabels, dateLabels, cinemaLabels, timeLabels;
    ProgressViewTest pv_group_detail;
    ImageView iv_group_detail_create_icon, ivBack, iv_watch_group_detail_headPic;
    RelativeLayout rl_group_detail_creat_num, rl_watch_group_detail_change_dialog, rl_watch_group_detail_select_city;
    SuperSwipeRefreshLayout swipe_refresh;
    LinearLayout ll_group_detail_share, ll_watch_group_detail_change, ll_head, ll_group_detail_position;
    /**
     * id is the group id, taken from the "id" extra or the link's "id" query parameter, and it
     * goes into every request. shareUserID is only set from a link and stays null otherwise.
     */
    private String id, shareUserID;
    /**
     * Group detail from the latest successful getUserSignUpInfoMini response, null until then. Its
     * nested CinemaData tree carries the picker's selection flags, and it is passed whole to the
     * fee-edit screen as "cinemaData".
     */
    private com.selroza.ui.viewModel.WatchGroupDetailModel.NResult data;
    /**
     * Static, so it is shared by every instance. It is seeded from the saved city in onCreate,
     * overwritten by each session response and cleared in onDestroy.
     */
    public static String iCityID;
    /**
     * Null until the first session response, so the first getUserSignUpInfo after creation sends
     * it as null.
     */
    public static String iCinemaID;
    public static String iWatchingCinemaID;
    /**
     * Set when a sign-up tap has to wait for a session choice; the next successful session
     * response consumes and resets it. It stays set if the overlay is dismissed, so the next
     * confirmed session still leads to the store check.
     */
    private boolean isSignUpClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_group_detail_layout);
        ButterKnife.bind(this);
        // The intent extra is read first; a data Uri then overrides it, and an absent "id" query
        // parameter makes id null.
        id = getIntent().getStringExtra("id");
        Uri uri = getIntent().getData();
        if (uri != null) {
            id = uri.getQueryParameter("id");
            shareUserID = uri.getQueryParameter("iUserID");
            LogUtils.d("", "参数----" + id + "----" + shareUserID);
            // setShareUser runs only for link launches here; onActivityResult calls it again after
            // a login.
            setShareUser();
        }


        initTitleBar();
        ll_group_detail_share.setOnClickListener(this);
        //打开场次切换弹窗
        ll_watch_group_detail_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is an overlay layout inside this screen rather than a Dialog, so
                // opening it only changes visibility; its labels were already built by the last
                // detail load.
                rl_watch_group_detail_change_dialog.setVisibility(View.VISIBLE);
                pageUpload("100401");
            }
        });
        // The overlay itself is registered so that a tap on it reaches onClick, which hides it.
        group_detail_change_ok.setOnClickListener(this);
        rl_watch_group_detail_change_dialog.setOnClickListener(this);
        swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullEnable(boolean enable) {
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onRefresh() {
                // A refresh re-runs the detail request. Its response reselects the first session
                // at every level, so any earlier picker choice is replaced.
                getUserSignUpInfo();
                pageUpload("100400");
            }
        });

        // Seeds the city before onResume sends the first detail request, because onResume runs
        // after onCreate.
        iCityID = String.valueOf(SharedPreferencesHelper.getInstance().getSelectCityId());
        // Sets the cache directory RichText uses for the detail images it loads in groupIListener.
        RichText.initCacheDir(this);
        pageUpload("100400");
    }

    /**
     * The report's response is only logged, and failures only print a stack trace; nothing on
     * screen depends on it.
     */
    private IListener<String> shareIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "分享埋点----" + s);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    //上报分享人信息
    private void setShareUser() {
        //检查本地是否有登陆凭证
        // Logged out: the login that onResume opens brings this report back in onActivityResult.
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
            return;
        }
        // Sends the sharer, the group id and the logged-in user's id with the type "setShareUser".
        SetShareUserRequest request = new SetShareUserRequest();
        SetShareUserParam param = new SetShareUserParam();
        param.setShareUserID(shareUserID);
        param.setId(id);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        request.setType("setShareUser");
        NetUtil.postJson(WatchGroupDetailActivity.this, Api.apiPort, request, shareIListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen (from login, fee edit or share),
        // so the detail and the default session are reloaded each time.
        getUserSignUpInfo();
    }

    private IListener<String> groupIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "观影团详情----" + s);
            // The spinner is stopped before parsing, so it also stops when nErrCode is non-zero.
            swipe_refresh.setRefreshing(false);
            WatchGroupDetailModel model = JSONObject.parseObject(s, WatchGroupDetailModel.class);
            // Only nErrCode 0 updates the screen; other codes are dropped without a message.
            if (model.getNErrCode() == 0) {
                data = model.getNResult();
                lb_watch_group_detail.setLabels(data.getTagName());
                tv_watch_group_detail_sign_time.setText(data.getDStarttime());
                // 加载富文本
                RichText.from(data.getSDetails())
                        .autoFix(false)
                        .scaleType(ImageHolder.ScaleType.center_inside)
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onInit(ImageHolder holder) {
                            }

                            @Override
                            public void onLoading(ImageHolder holder) {

                            }

                            @Override
                            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                            }

                            @Override
                            public void onImageReady(ImageHolder holder, int width, int height) {
                                // Caps detail images at the screen width minus 48dp. For example,
                                // if that gives 936px, a 1200px-wide image is set to 936 and an
                                // 800px-wide one keeps 800.
                                int swidth = DeviceUtils.getScreenSize(WatchGroupDetailActivity.this).x - DensityUtil.dip2px(WatchGroupDetailActivity.this, 48);
                                LogUtils.d("", "图片宽----" + width + "----swidth----" + swidth);
                                if (width <= swidth) {
                                    holder.setWidth(width);
                                } else {
                                    holder.setWidth(swidth);
                                }
                            }

                            @Override
                            public void onFailure(ImageHolder holder, Exception e) {
                                LogUtils.d("", "图片加载报错----" + e);
                            }
                        })
                        .into(tv_watch_group_detail_msg);
                // With a single cinema, the change entry is hidden and the sign-up tap skips the
                // picker (see setSessionChangeData).
                if (data.getOnlyCinema()) {
                    ll_watch_group_detail_change.setVisibility(View.GONE);
                } else {
                    ll_watch_group_detail_change.setVisibility(View.VISIBLE);
                }

                //按付费方式切换显示
                if (data.getPayType().equals("1")) {
                    // Pay type "1" shows the position row instead of the city selector;
                    // setSessionChangeData applies the same test to the price text.
                    rl_watch_group_detail_select_city.setVisibility(View.GONE);
                    ll_group_detail_position.setVisibility(View.VISIBLE);
                } else {
                    rl_watch_group_detail_select_city.setVisibility(View.VISIBLE);
                    ll_group_detail_position.setVisibility(View.GONE);
                }
                //获取影院城市弹窗信息
                List<CinemaData> cinemaDataList = data.getCinemaData();
                //判断实体是否为空
                if (cinemaDataList.size() > 0) {
                    //设置第一个默认被选中
                    CinemaData d = cinemaDataList.get(0);
                    // The parsed model is new on each load, so these are the only flags set. Index
                    // 0 is chosen at each level, matching what setCinemaCityData draws first.
                    d.setSelect(true);
                    //获取日期列表
                    List<CinemaArr> cinemaArrList = d.getCinemaArr();
                    if (cinemaArrList.size() > 0) {
                        CinemaArr cinemaArr = cinemaArrList.get(0);
                        cinemaArr.setSelect(true);
                        //获取影院列表
                        List<CinemaInfo> cinemaInfoList = cinemaArr.getCinemaInfo();
                        //判断实体是否为空
                        if (cinemaInfoList.size() > 0) {
                            //设置第一个默认被选中
                            CinemaInfo cinemaInfo = cinemaInfoList.get(0);
                            cinemaInfo.setSelect(true);
                            List<Cinema> cinemaList = cinemaInfo.getCinema();
                            if (cinemaList.size()>0){
                                Cinema cinema = cinemaList.get(0);
                                cinema.setSelect(true);
                                // The session is fetched only when all four levels are non-empty;
                                // otherwise the session fields keep their previous contents.
                                getTheaterData(cinema);
                            }
                        }
                    }
                }
                // This runs after the default flags are set, because the label providers read
                // isSelect while drawing. An empty list simply produces no labels.
                setCinemaCityData(cinemaDataList);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Stops the spinner on failure as well, so a failed refresh does not leave it
            // spinning.
            swipe_refresh.setRefreshing(false);
            e.printStackTrace();
        }
    };

    //获取选中场次信息
    private void getTheaterData(Cinema cinema) {
        // The IDs come from the chosen Cinema node, including its own city, not from the static
        // fields.
        GetTheaterDataRequest request = new GetTheaterDataRequest();
        GetTheaterDataParam param = new GetTheaterDataParam();
        param.setiCinemaID(cinema.getICinemaID());
        param.setiWatchingCinemaID(cinema.getIWatchingCinemaID());
        param.setId(id);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(cinema.getICityID());
        request.setParam(param);
        request.setType("getTheaterData");
        NetUtil.postJson(WatchGroupDetailActivity.this, Api.apiPort, request, TheaterIListener);
    }

    private IListener<String> TheaterIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "观影团单个详情----" + s);
            GetTheaterDataModel model = JSONObject.parseObject(s, GetTheaterDataModel.class);
            if (model.getNErrCode() == 0) {
                NResult result = model.getNResult();
                //头像
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                // Sizes the header image from the screen width. With a 1080px screen and 24dp =
                // 72px, the width is 1008 and the height is 1080*110/351 = 338 (integer division),
                // based on the full screen width.
                LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) iv_watch_group_detail_headPic.getLayoutParams();
                int width = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
                headParams.width = width - DensityUtil.dip2px(MyApplication.getMyContext(), 24);
                headParams.height = width * 110 / 351;
                iv_watch_group_detail_headPic.setLayoutParams(headParams);
                Glide.with(WatchGroupDetailActivity.this).load(result.getsHeadPic()).apply(options).into(iv_watch_group_detail_headPic);
                tv_watch_group_detail_name.setText(result.getsName());
                tv_watch_group_detail_city.setText(result.getSCityName());
                // These are the only assignments of the three IDs from server data, so the
                // refresh, the store check and the share screen all follow the session shown last.
                iCityID = result.getICityID();
                iCinemaID = result.getICinemaID();
                iWatchingCinemaID = result.getIWatchingCinemaID();
                setSessionChangeData(result);
                // Status 7 opens a dialog whose OK button closes this screen.
                if (result.getSStatusId() == 7) {
                    //进入黑名单时弹窗提示
                    showBlacklistDialog(result.getSStatusInfo());
                }
                //检测是否可以报名
                if (isSignUpClick) {
                    // Runs only after the IDs above have been updated, so the store check uses the
                    // session just confirmed in the picker.
                    getWatchingCheckCinemaStore();
                }
                // Reset on every successful session response, including the status 7 case.
                isSignUpClick = false;
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    //判断影院是否可以报名
    private void getWatchingCheckCinemaStore() {
        // Reuses the session request classes with the type "getWatchingCheckCinemaStore", filled
        // from the static IDs instead of a Cinema node.
        GetTheaterDataRequest request = new GetTheaterDataRequest();
        GetTheaterDataParam param = new GetTheaterDataParam();
        param.setiCinemaID(iCinemaID);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setId(id);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        request.setParam(param);
        request.setType("getWatchingCheckCinemaStore");
        NetUtil.postJson(WatchGroupDetailActivity.this, Api.apiPort, request, StoreIListener);
    }

    private IListener<String> StoreIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "检测该影院是否可报名----" + s);
            GetWatchingCheckCinemaStoreModel model = JSONObject.parseObject(s, GetWatchingCheckCinemaStoreModel.class);
            if (model.getNErrCode() == 0) {
                // Passes the check result as "detail", plus the three IDs and the whole group
                // detail, to the fee-edit screen.
                Intent intent = new Intent(WatchGroupDetailActivity.this, WatchGroupFeeEditActivity.class);
                intent.putExtra("detail", model.getNResult());
                intent.putExtra("iWatchingCinemaID", iWatchingCinemaID);
                intent.putExtra("iCityID", iCityID);
                intent.putExtra("iCinemaID", iCinemaID);
                intent.putExtra("cinemaData", data);
                // Request code 0 is not handled in onActivityResult; the screen reloads through
                // onResume when the user comes back.
                startActivityForResult(intent, 0);
            } else {
                // A failed check shows the server's nDescription and stays on this screen.
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    //弹窗
    private void showBlacklistDialog(String status) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.watch_group_detail_black_man_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        TextView ok = (TextView) inflate.findViewById(R.id.tv_watch_group_black_man_dialog_ok);
        TextView msg = (TextView) inflate.findViewById(R.id.tv_watch_group_black_man_dialog_msg);
        msg.setText(status);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the blacklist message closes the detail screen.
                finish();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.view_group_user_create_bg);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Set after show() so that the 327dp width applies to the shown window.
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    //动态设置场次信息
    private void setSessionChangeData(NResult data) {
        //付费金额
        if (data.getPayType().equals("1")) {
            tv_watch_group_detail_fee.setText(data.getPayPrice());
            tv_watch_group_detail_qi.setVisibility(View.GONE);
        } else {
            tv_watch_group_detail_fee.setText("¥" + data.getPayPrice());
            tv_watch_group_detail_qi.setVisibility(View.VISIBLE);
        }
        // Fills the signed-up count, the full-group and forming-group thresholds, the viewing
        // date, the cinema and the sign-up and viewing time ranges.
        tv_group_detail_signed_num.setText("已报名" + data.getStockFreeze() + "人");
        tv_group_detail_full_num.setText(data.getIFullGroupNum() + "人满团");
        tv_group_detail_creat_num.setText(data.getIGroupNum() + "人成团");
        tv_watch_group_detail_dViewingTime.setText(data.getDViewingTime() + data.getDateWeek());
        tv_watch_group_detail_sCinemaName.setText(data.getSCinemaName());
        tv_watch_group_detail_sSignTime.setText(data.getSSignTime() + "-" + data.getESignTime());
        tv_watch_group_detail_watchTime.setText(data.getSTime() + "-" + data.getETime());
        group_detail_sign.setText(data.getSStatusName());
        tv_watch_group_detail_select_city.setText(data.getSCityName());
        //设置成团进度
        setProgress(data.getAgglomerateRatio(), data.getDProportion());
        // The sign-in background set here is replaced below for status ids 3, 4, 6, 7, 8 and 9, so
        // only the other ids keep it.
        if (data.getSStatus()) {
            group_detail_sign.setClickable(true);
            group_detail_sign.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
        } else {
            group_detail_sign.setClickable(false);
        }
        // Status 3 hides the forming-group marker row that setProgress positions.
        if (data.getSStatusId() == 3) {
            rl_group_detail_creat_num.setVisibility(View.GONE);
        } else {
            rl_group_detail_creat_num.setVisibility(View.VISIBLE);
        }
        if (data.getSStatusId() == 4 || data.getSStatusId() == 6) {
            group_detail_sign.setBackground(getResources().getDrawable(R.drawable.watch_group_unsigin_bt));
        } else if (data.getSStatusId() == 3 || data.getSStatusId() == 7 || data.getSStatusId() == 8) {
            group_detail_sign.setBackground(getResources().getDrawable(R.drawable.watch_group_nosigin_bt));
        } else if (data.getSStatusId() == 9) {
            // Status 9 also switches the button text to white.
            group_detail_sign.setBackground(getResources().getDrawable(R.drawable.watch_group_upload_bt));
            group_detail_sign.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The listener is replaced on each session load, so it always reads the latest result.
        group_detail_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ViewUtil.isClickAllowed rejects are ignored.
                if (!ViewUtil.isClickAllowed()) {
                    return;
                }
                // For status 1 with several cinemas, the flag is set and the picker is opened. OK
                // then calls getTheaterData, and TheaterIListener runs the store check once the
                // session has loaded.
                if (data.getSStatusId() == 1) {
                    //只有一家影院时直接检测报名，否则先选择场次
                    if (WatchGroupDetailActivity.this.data.getOnlyCinema()) {
                        getWatchingCheckCinemaStore();
                    } else {
                        isSignUpClick = true;
                        rl_watch_group_detail_change_dialog.setVisibility(View.VISIBLE);
                    }
                } else if (data.getSStatusId() == 5) {
                    // Statuses 5, 9 and 10 all open the user's activity list at page index 1;
                    // other statuses do nothing on tap.
                    Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                    intent.putExtra("pageIndex", 1);
                    startActivity(intent);
                } else if (data.getSStatusId() == 9) {
                    Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                    intent.putExtra("pageIndex", 1);
                    startActivity(intent);
                } else if (data.getSStatusId() == 10) {
                    Intent intent = new Intent(MyApplication.getMyContext(), UserActivityListActivity.class);
                    intent.putExtra("pageIndex", 1);
                    startActivity(intent);
                }
            }
        });
    }

    //城市选择
    private void setCinemaCityData(List<CinemaData> cinemaDataList) {
        // Label positions match cinemaDataList indexes, which the provider and the click handler
        // rely on.
        List<String> cityName = new ArrayList<>();
        for (CinemaData data : cinemaDataList) {
            cityName.add(data.getSCityName());
        }
        cityLabels.setLabels(cityName, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Only selected labels are restyled; the provider returns the text unchanged.
                if (cinemaDataList.get(position).isSelect()) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        cityLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                LogUtils.d("", "label点击--------" + position);
                // Clearing every city before setting the tapped one leaves exactly one city
                // selected.
                for (CinemaData d : cinemaDataList) {
                    d.setSelect(false);
                }
                cinemaDataList.get(position).setSelect(true);
                // The redraw also re-runs the index 0 block at the end of this method, so the date
                // and cleared lists set after it must come later to override that.
                setCinemaCityData(cinemaDataList);
                // The tapped city's dates are unselected and shown, and the cinema and session
                // rows are emptied, so all lower levels must be picked again.
                List<CinemaArr> cinemaArrList = cinemaDataList.get(position).getCinemaArr();
                for (CinemaArr cinemaArr : cinemaArrList) {
                    cinemaArr.setSelect(false);
                }
                setCinemaDateData(cinemaArrList);
                //清空影院以及场次信息
                setCinemaNameData(new ArrayList<CinemaInfo>());
                setCinemaTimeData(new ArrayList<Cinema>());
            }
        });
        // On the first build, the lower rows are drawn from index 0 at each level, matching the
        // defaults groupIListener selected.
        if (cinemaDataList.size() > 0) {
            setCinemaDateData(cinemaDataList.get(0).getCinemaArr());
            if (cinemaDataList.get(0).getCinemaArr().size() > 0) {
                setCinemaNameData(cinemaDataList.get(0).getCinemaArr().get(0).getCinemaInfo());
                if (cinemaDataList.get(0).getCinemaArr().get(0).getCinemaInfo().size() > 0) {
                    setCinemaTimeData(cinemaDataList.get(0).getCinemaArr().get(0).getCinemaInfo().get(0).getCinema());
                }
            }
        }
    }

    //日期选择
    private void setCinemaDateData(List<CinemaArr> cinemaArrList) {
        List<String> date = new ArrayList<>();
        for (CinemaArr cinemaArr : cinemaArrList) {
            date.add(cinemaArr.getDViewingTime());
        }
        dateLabels.setLabels(date, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinemaArrList.get(position).isSelect()) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        dateLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Keeps exactly one date selected within the current city's list.
                for (CinemaArr cinemaArr : cinemaArrList) {
                    cinemaArr.setSelect(false);
                }
                cinemaArrList.get(position).setSelect(true);
                // The redraw re-registers this listener on the same list.
                setCinemaDateData(cinemaArrList);
                List<CinemaInfo> cinemaList = cinemaArrList.get(position).getCinemaInfo();
                for (CinemaInfo cinemaInfo : cinemaList) {
                    cinemaInfo.setSelect(false);
                }
                setCinemaNameData(cinemaList);
                setCinemaTimeData(new ArrayList<Cinema>());
            }
        });

    }

    //影院名称
    private void setCinemaNameData(List<CinemaInfo> cinemaList) {
        // Hides the cinema heading when the row is empty, as after a city or date change.
        if (cinemaList.size() == 0) {
            tv_watch_group_detail_dialog_cinema_title.setVisibility(View.GONE);
        } else {
            tv_watch_group_detail_dialog_cinema_title.setVisibility(View.VISIBLE);
        }
        List<String> name = new ArrayList<>();
        for (CinemaInfo cinemaInfo : cinemaList) {
            name.add(cinemaInfo.getSCinemaName());
        }
        cinemaLabels.setLabels(name, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinemaList.get(position).isSelect()) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        cinemaLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                for (CinemaInfo cinemaInfo : cinemaList) {
                    cinemaInfo.setSelect(false);
                }
                // Keeps exactly one cinema selected within the current date.
                cinemaList.get(position).setSelect(true);
                setCinemaNameData(cinemaList);
                // Shows the tapped cinema's sessions with none selected, so OK keeps asking for a
                // session until one is tapped.
                List<Cinema> cinemas = cinemaList.get(position).getCinema();
                for (Cinema cinema : cinemas) {
                    cinema.setSelect(false);
                }
                setCinemaTimeData(cinemas);
            }
        });
    }

    //影院场次
    private void setCinemaTimeData(List<Cinema> cinema) {
        if (cinema.size() == 0) {
            tv_watch_group_detail_dialog_cinema_time.setVisibility(View.GONE);
        } else {
            tv_watch_group_detail_dialog_cinema_time.setVisibility(View.VISIBLE);
        }
        List<String> time = new ArrayList<>();
        for (Cinema cinemas : cinema) {
            // Each session label reads "start-end", for example "19:00-21:00".
            time.add(cinemas.getSTime() + "-" + cinemas.getETime());
        }
        timeLabels.setLabels(time, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinema.get(position).isSelect()) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        timeLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                for (Cinema cinemas : cinema) {
                    cinemas.setSelect(false);
                }
                // Only the flag changes here; nothing is fetched until OK, which finds it through
                // getSelectCinemaSession.
                cinema.get(position).setSelect(true);
                setCinemaTimeData(cinema);
            }
        });
    }

    //动态设置观影团成团进度,动态设置成团人数进度
    private void setProgress(int number, int Precent) {
        //设置进度条最大值
        pv_group_detail.setMaxCount(100.0F);
        //设置进度条颜色
        pv_group_detail.setPaintColor("#FFB838");
        //设置进度值
        pv_group_detail.setCurrentCount(Precent);
        // The track is the screen width minus 48dp; for example, 1080px with 48dp = 144px gives
        // 936.
        int trackWidth = DeviceUtils.getScreenSize(WatchGroupDetailActivity.this).x - DensityUtil.dip2px(WatchGroupDetailActivity.this, 48);
        // percentRatio is only logged; the bar itself takes Precent directly on its 0-100 scale.
        double percentRatio = (double) Precent / 100;
        double numberRatio = (double) number / 100;
        int numberWidth = 0;
        // Places the count label. Below 10 it has a fixed 12dp margin; from 90 up it is held at
        // 90% of the track minus 24dp so it stays inside the track; otherwise it is centred near
        // the marker. For number 50 on a 936px track with 18dp = 54px, the margin is 468-54 = 414.
        if (number < 10) {
            numberWidth = DensityUtil.dip2px(WatchGroupDetailActivity.this, 12);
        } else if (number >= 90) {
            numberWidth = (int) (trackWidth * 0.9 - DensityUtil.dip2px(WatchGroupDetailActivity.this, 24));
        } else {
            numberWidth = (int) (trackWidth * numberRatio - DensityUtil.dip2px(WatchGroupDetailActivity.this, 18));
        }
        // Places the marker at number% of the track minus 8dp, clamped at 0 for small values. For
        // number 50 with 8dp = 24px, it is 468-24 = 444.
        int lineWidth = (int) (trackWidth * numberRatio - DensityUtil.dip2px(WatchGroupDetailActivity.this, 8));
        if (lineWidth < 0) {
            lineWidth = 0;
        }
        LogUtils.d("", "成团人数居左----" + numberWidth + "---" + lineWidth + "----" + percentRatio);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) iv_group_detail_create_icon.getLayoutParams();
        lineParams.setMargins(lineWidth, 0, 0, 0);
        iv_group_detail_create_icon.setLayoutParams(lineParams);
        RelativeLayout.LayoutParams numberParams = (RelativeLayout.LayoutParams) tv_group_detail_creat_num.getLayoutParams();
        numberParams.setMargins(numberWidth, 0, 0, 0);
        tv_group_detail_creat_num.setLayoutParams(numberParams);
    }

    //设置标题栏
    private void initTitleBar() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_head.getLayoutParams();
        // Pushes the header down by the status bar height.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);
        tv_title.setText("观影团");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Follows only the selected branch at each level and returns the first selected session. It
     * returns null when no detail is loaded or any level on the path has no selection.
     */
    private Cinema getSelectCinemaSession() {
        if (data == null || data.getCinemaData() == null) {
            return null;
        }
        for (CinemaData cinemaData : data.getCinemaData()) {
            if (cinemaData.isSelect()) {
                for (CinemaArr cinemaArr : cinemaData.getCinemaArr()) {
                    if (cinemaArr.isSelect()) {
                        for (CinemaInfo cinemaInfo : cinemaArr.getCinemaInfo()) {
                            if (cinemaInfo.isSelect()) {
                                for (Cinema cinema : cinemaInfo.getCinema()) {
                                    if (cinema.isSelect()) {
                                        return cinema;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_watch_group_detail_change_dialog:
                // A tap on the overlay hides the picker without confirming it; the selection flags
                // stay for the next opening.
                rl_watch_group_detail_change_dialog.setVisibility(View.GONE);
                break;
            case R.id.ll_group_detail_share:
                if (!ViewUtil.isClickAllowed()) {
                    return;
                }
                // Passes the current static city and the group id under the key "Id" to the share
                // screen.
                Intent intent = new Intent(WatchGroupDetailActivity.this, WatchGroupDetailShareActivity.class);
                intent.putExtra("iCityID", iCityID);
                intent.putExtra("Id", id);
                startActivity(intent);
                break;
            case R.id.group_detail_change_ok:
                Cinema cinema = getSelectCinemaSession();
                if (cinema == null) {
                    // Shows a toast asking the user to pick a session and leaves the picker open.
                    StateToast.showShort("请选择场次");
                    return;
                }
                // Loads the chosen session; if a sign-up tap is pending, its response continues to
                // the store check.
                getTheaterData(cinema);
                rl_watch_group_detail_change_dialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login (request code 1, started in getUserSignUpInfo) with result code 1
        // re-sends the sharer report and reloads the detail.
        if (requestCode == 1 && resultCode == 1) {
            setShareUser();
            getUserSignUpInfo();
        }
    }

    private void getUserSignUpInfo() {
        //检查本地是否有登陆凭证
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
            // When logged out, the login screen is opened instead of the request, and nothing
            // loads until the login returns.
            Intent intent = new Intent(WatchGroupDetailActivity.this, LoginActivity.class);
            startActivityForResult(intent, 1);
            return;
        }
        GetUserSignUpInfoRequest request = new GetUserSignUpInfoRequest();
        GetUserSignUpInfoParam param = new GetUserSignUpInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        param.setId(id);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setCinemaID(iCinemaID);
        // Sends the last loaded session's IDs; the response always resets the picker to the first
        // session at each level.
        request.setType("getUserSignUpInfoMini");
        request.setParam(param);
        NetUtil.postJson(WatchGroupDetailActivity.this, Api.apiPort, request, groupIListener);
    }

    @Override
    protected void onDestroy() {
        // The static IDs would otherwise outlive this instance; onCreate reseeds only the city, so
        // the two cinema IDs start as null for the next group.
        iCinemaID = null;
        iWatchingCinemaID = null;
        iCityID = null;
        super.onDestroy();
    }
}
