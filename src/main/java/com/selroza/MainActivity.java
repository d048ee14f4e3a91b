/*
 * Runs the app's main screen. It first asks the server for a splash poster; the reply either shows
 * the poster with a countdown or goes straight to stardMain, which reveals the tabbed layout and
 * starts a batch of requests (version check, index path, lucky draw, alert banner, IP city,
 * comment prompt, cancellation state). Four tab fragments share one container; each is created
 * once, on first use, and tabs switch by hiding all of them and showing one. The static
 * DeviceUtils.homeTabIndex records the current tab and decides whether the location popup, the ad
 * dialog and the city-change dialog may appear. Replies arrive through IListener fields, are
 * parsed with fastjson, and most act only when their error code is 0.
 */
package com.selroza;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.requestModel.AppVersionUpdateRequest.AppVersionUpdateParam;
import com.selroza.requestModel.AppVersionUpdateRequest.AppVersionUpdateRequest;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.CityIdRequest.CityIdByCityNameParam;
import com.selroza.requestModel.CityIdRequest.CityIdByCityNameRequestModel;
import com.selroza.requestModel.GetAlertBannerRequest.GetAlertBannerParam;
import com.selroza.requestModel.GetAlertBannerRequest.GetAlertBannerRequest;
import com.selroza.requestModel.GetScreenBannerRequest.GetScreenBannerParam;
import com.selroza.requestModel.GetScreenBannerRequest.GetScreenBannerRequest;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.requestModel.QueryUserHelpInfoRequest.QueryUserHelpInfoParam;
import com.selroza.requestModel.QueryUserHelpInfoRequest.QueryUserHelpInfoRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequestParam;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.activity.ActivityFragment;
import com.selroza.ui.activity.SenTicketEndActivity;
import com.selroza.ui.activity.SendTicketDetailActivity;
import com.selroza.ui.bookRoom.BookRoomHomeActvity;
import com.selroza.ui.cinima.CinemaListByActitvity;
import com.selroza.ui.erep.ERenEPiaoActivity;
import com.selroza.ui.film.FilmFragment;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.filmClockIn.FilmClockInActivity;
import com.selroza.ui.filmReview.FilmReviewListActivity;
import com.selroza.ui.home.HomeFragment;
import com.selroza.ui.home.MovieAndFilmSearchActivity;
import com.selroza.ui.home.PreviewedMovieListActivity;
import com.selroza.ui.laohuji.LuckDrawActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.ApplyLogoutLoadingActivity;
import com.selroza.ui.mine.ApplyLogoutSuccessfulActivity;
import com.selroza.ui.mine.HelpCopyActivity;
import com.selroza.ui.mine.MineFragment;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.AppVersionModel.AppVersionModel;
import com.selroza.ui.viewModel.AppVersionModel.Data;
import com.selroza.ui.viewModel.CancelPathModel.CancelPathModel;
import com.selroza.ui.viewModel.CancelPathModel.NResult;
import com.selroza.ui.viewModel.Cancellation.CancellationModel;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.ui.viewModel.HandSelTiketModel.HandSelTiketModel;
import com.selroza.ui.viewModel.IndexConfigModel.IndexConfig;
import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.ui.viewModel.IsShowModel.IsShowModel;
import com.selroza.ui.viewModel.QueryUserHelpInfo.QueryUserHelpInfo;
import com.selroza.ui.viewModel.QueryUserHelpInfoModel.QueryUserHelpInfoModel;
import com.selroza.ui.viewModel.SplashModel.SplashModel;
import com.selroza.ui.viewModel.getIpCityModel.getIpCityModel;
import com.selroza.ui.watchGroup.WatchGroupDetailActivity;
import com.selroza.ui.watchGroup.WatchGroupListActivity;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DateUtil;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LocationUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.MarketUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.SplashTimerUtil;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /*
     * UI
     * */
    LinearLayout ll_deal, ll_home, ll_poi, ll_user;
    /**
     * Tab icons. selected() resets all four to their normal image, and setTabIconDynamic then
     * marks the chosen one.
     */
    ImageView iv_deal, iv_home, iv_poi, iv_user;
    /**
     * Tab labels, assigned in bindView. selected() and the show*Fragment methods dereference them,
     * so no tab switch may run before bindView.
     */
    private TextView tabDeal, tabHome, tabPoi, tabUser;

    /**
     * startSpalsh sizes iv_ad_logo to 38% of the screen width, with a 210:76 aspect ratio.
     */
    ImageView iv_ad_logo, iv_splash;

    /**
     * rl_main_splash is visible while a poster shows. stardMain hides it and shows rl_main, and
     * onResume treats a visible rl_main as the sign that main startup has already run.
     */
    RelativeLayout rl_main, rl_main_splash;
    /*
     * Fragment
     * */
    private FilmFragment filmFragment;//电影页
    /**
     * Each fragment field stays null until its tab is first shown. After that the same instance is
     * reused, and hideAllFragment hides it.
     */
    private ActivityFragment activityFragment;//活动页
    /**
     * mineFragment also receives the logout signal that arrives as a negative Integer event in
     * onEventMainThread.
     */
    private MineFragment mineFragment;//用户页
    /**
     * homeFragment owns the location popup. openLocationPop, closeLocationPop and the city
     * callbacks do nothing while it is null.
     */
    private HomeFragment homeFragment;
    /**
     * Container looked up in bindView. Transactions add fragments by the same id,
     * R.id.fragment_container.
     */
    private FrameLayout ly_content;
    private FragmentManager fragmentManager;

    /**
     * Set by the location callback in gpsLocation, then read again by
     * getCityIdAndCityNameIListener when it saves the location. A later fix that lands before that
     * reply overwrites the saved pair.
     */
    private double latitude, longitude;//中心点
    /**
     * tv_ad_jump opens the poster's target, and tv_splash_time shows the countdown and skips the
     * splash when tapped.
     */
    TextView tv_ad_jump, tv_splash_time;
    /**
     * Only clipboardCheck posts through this handler, so the removeCallbacksAndMessages in
     * onDestroy cancels only those posts. The other delayed posts each use a new Handler.
     */
    Handler handler = new Handler();
    /**
     * Set in onDestroy. The visibility listener registered on the application object checks it,
     * because that listener can fire after this activity is gone.
     */
    private boolean destroyed;
    /**
     * Time of the last back press that showed the exit toast. exit() compares against it with a
     * 2000 ms window.
     */
    private long clickTime = 0;//记录第一次点击时间

    /**
     * Comes from the launch intent and is 0 when the extra is missing. startJmlink acts only on
     * values above 0, and dataMovieIListener reads this field rather than the request argument.
     */
    public int iMovieID;//接收外部传参iMovieID 电影id

    /**
     * -1 means no film tab was requested. stardMain calls setTabFilm only for values of 0 or more,
     * once the tabs exist.
     */
    private int filmTabIndex = -1;//接收外部传参跳转电影选项

    /**
     * Stored by splashListener so that startSpalsh and its click handlers can read the poster data
     * later.
     */
    private SplashModel splashModel;

    /**
     * Set by getCityInfoByCityname and read when its reply arrives. Two lookups in flight at once
     * share this single flag.
     */
    private boolean broadcast;

    /**
     * Kept after a reply with isBall 1 so that showCityChangeDialog can still run later when the
     * home tab is shown. It is cleared on an error reply and by either dialog button.
     */
    private getIpCityModel cityIdModle;


    /**
     * Kept until the ad dialog is closed or tapped through, so an ad that arrives while another
     * tab is open shows the next time home is selected.
     */
    private SplashModel adModel;

    /**
     * Reads the launch extras, then starts the splash request. startJmlink runs at once and does
     * not wait for the splash reply, so a launched ticket screen can open above the splash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        filmTabIndex = getIntent().getIntExtra("filmTabIndex", -1);
        ButterKnife.bind(this);
        getScreenBanner();//开屏广告

        startJmlink();
    }

    /**
     * Handles a launch that carries a movie id. A logged-out user goes straight to the ticket
     * detail screen, while a logged-in user's movie status is queried first so that an ended
     * activity can open its end screen instead.
     */
    private void startJmlink() {

        if (iMovieID > 0) {
            //被拉起过
            if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                Intent intent = new Intent(MyApplication.getMyContext(), SendTicketDetailActivity.class);
                intent.putExtra("iMovieID", iMovieID);
                startActivity(intent);
            } else {
                querySpmovieInfo(iMovieID);
            }
        }
    }


    /**
     * 查询加乘邀请码信息
     * 接口地址: actApiPort
     */
    private void querySpmovieInfo(int iMovieID) {
        // Posts type getSpMovieInfo to actApiPort with the stored user id and the movie id.
        // dataMovieIListener handles the reply.
        HanselTicketActivityRequestModel requestModel = new HanselTicketActivityRequestModel();
        requestModel.setType("getSpMovieInfo");
        HanselTicketActivityParam param = new HanselTicketActivityParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiMovieID(iMovieID);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, dataMovieIListener);
    }

    /**
     * On error code 0 this opens one of two screens for the launch movie id. Any other code or a
     * network error opens nothing.
     */
    private IListener<String> dataMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("AwaitShowFragment", "增票活动---" + json);
            HandSelTiketModel handSelTiketModel = JSONObject.parseObject(json, HandSelTiketModel.class);
            if (handSelTiketModel.getNErrCode() == 0) {
                // Movie status 5 selects SenTicketEndActivity, and every other status opens
                // SendTicketDetailActivity.
                if (handSelTiketModel.getNResult().getMovieInfo().getStatus() == 5) {
                    Intent intent = new Intent(MyApplication.getMyContext(), SenTicketEndActivity.class);
                    intent.putExtra("iMovieID", iMovieID);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApplication.getMyContext(), SendTicketDetailActivity.class);
                    intent.putExtra("iMovieID", iMovieID);
                    startActivity(intent);
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume the splash reply has not arrived yet and rl_main is still hidden, so
        // these calls are skipped; stardMain makes them itself. Later resumes, such as returning
        // from another screen, repeat them.
        if (rl_main.getVisibility() == View.VISIBLE) {
            requestLuckDrawDialog();//获取是否显示抽奖弹框
            startCheckLocation();
        }
    }

    /**
     * The check runs 1000 ms later. Each call posts on a new Handler, and onDestroy does not
     * cancel these posts.
     */
    private void startCheckLocation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkLocation();
            }
        }, 1000);
    }

    /**
     * checkPermission returns 0 (PERMISSION_GRANTED) when coarse location is held. If it is not
     * held and an earlier denial was flagged as permanent, the system would no longer prompt, so
     * the settings dialog is shown instead of a request.
     */
    private void startLocationPermission() {
        boolean granted = getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", "com.selroza") == 0;
        if (!granted && SharedPreferencesHelper.getInstance().isLocationDeniedForever()) {
            showLocIgnoredDialog(this);//展示开启提示框
        } else {
            PermissionUtils.permission("android.permission-group.LOCATION")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // On a grant, the stored grant flag is set and the permanent-denial
                            // flag is cleared, so later calls request again rather than showing
                            // the settings dialog. The single location fix then starts.
                            LogUtils.d("CityPickerActivity", "开始请求权限-------------");
                            SharedPreferencesHelper.getInstance().setLocationGranted();
                            SharedPreferencesHelper.getInstance().clearLocationDeniedForever();
                            gpsLocation();//腾讯定位
                        }

                        @Override
                        public void onDenied() {
                            // After a denial, shouldShowRequestPermissionRationale returns false
                            // when the user chose not to be asked again. Recording that routes the
                            // next call to showLocIgnoredDialog.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                LogUtils.d("CityPickerActivity", "该权限已被用户选择了不再询问-------------");
                                SharedPreferencesHelper.getInstance().setLocationDeniedForever();
                            } else LogUtils.d("CityPickerActivity", "权限未被授予-------------");
                        }
                    })
                    .request();
        }


    }

    /**
     * When location services are off, the system location settings open first. onActivityResult
     * for request 887 continues with the permission step once the services are on.
     */
    public void openLocation() {
        if (!LocationUtils.isOPen(getApplicationContext())) openGPS();//展示开启GPS
        else startLocationPermission();//定位权限
    }

    /**
     * Only the home tab (index 0) can show the popup, and only when no location is stored. It
     * stays closed when it was dismissed for the session, on the day it was last closed while tab
     * 1 is current, and on any other tab. For example, homeTabIndex 0 with
     * DeviceUtils.hasLocation() false calls openLocationPop.
     */
    public void checkLocation() {
        LogUtils.d("", "checkLocation-------" + DeviceUtils.homeTabIndex);
        boolean isSameDay = DateUtil.isSameDay(DateUtil.parse(SharedPreferencesHelper.getInstance().getLocationTipColseDate()), new Date());
        if (Constant.locationTipClosed) closeLocationPop();
        else if (isSameDay && DeviceUtils.homeTabIndex == 1) closeLocationPop();
        else if (DeviceUtils.homeTabIndex != 0) closeLocationPop();
        else {
            if (!DeviceUtils.hasLocation()) openLocationPop();
            else closeLocationPop();
        }

    }

    /**
     * Popup calls do nothing until the home fragment exists.
     */
    public void openLocationPop() {
        if (homeFragment != null) homeFragment.showPopupWindow();
    }

    public void closeLocationPop() {
        if (homeFragment != null) homeFragment.closePopupWindow();
    }

    /**
     * Request code 887 is shared with the app-details settings screen that showLocIgnoredDialog
     * opens, and onActivityResult treats both the same way.
     */
    private void openGPS() {
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(i, 887);
    }

    /**
     * Returns true when the city dialog was last shown on another day, or the stored shown flag is
     * false. For example, a dialog shown earlier today with the flag true gives false, which
     * limits the request to once per day.
     */
    private boolean isCanGetIpCity() {
        Date lastDate = DateUtil.parse(SharedPreferencesHelper.getInstance().getCityChangeDialogShowDate());
        boolean sameDay = DateUtil.isSameDay(lastDate, new Date());
        LogUtils.d("", "是否同一天-----" + sameDay);
        boolean isShow = SharedPreferencesHelper.getInstance().getCityChangeDialogIsShow();
        return !sameDay || !isShow;
    }

    /**
     * Sends the selected city id. The server replies with isBall to say whether the IP-based city
     * differs enough to suggest a switch.
     */
    private void getIpCity() {
        if (SharedPreferencesHelper.getInstance().getLocationLatitude().equals("39.91508"))
            return;
        // This check runs after the stored-latitude check, so neither the dialog date nor the
        // shown flag is read when that check returns.
        if (!isCanGetIpCity()) return;
        getIpCityRequest requestModel = new getIpCityRequest();
        getIpCityParam param = new getIpCityParam();
        param.setiCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        requestModel.setParam(param);
        requestModel.setType("getIpCity");
        NetUtil.postJson(this, Api.apiPort, requestModel, IpListener);
    }

    /**
     * Keeps the parsed model and tries the dialog at once. showCityChangeDialog returns unless the
     * home tab is current, in which case the held model waits for the next showHomeFragment.
     */
    private IListener<String> IpListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("MainActivity", "首页城市切换----" + json);
            cityIdModle = JSONObject.parseObject(json, getIpCityModel.class);
            if (cityIdModle.getnErrCode() == 0) {
                if (cityIdModle.getnResult().getIsBall() == 1) {
                    //满足条件，展示弹框
                    showCityChangeDialog();
                }
            } else cityIdModle = null;
        }

        @Override
        public void onError(Throwable e) {
        }
    };


    /**
     * Reached from the splash reply (no poster, error code or network failure), from the jump
     * text, from the countdown's end and from the countdown tap. Every splash path except the
     * timer's own end cancels the timer first. bindView must come first, because the later steps
     * and the film jump touch the tab views and the fragments.
     */
    public void stardMain() {
        rl_main_splash.setVisibility(View.GONE);
        rl_main.setVisibility(View.VISIBLE);
        bindView();
        appVersionUpdate();
        clipboardCheck();//剪切板--
        // Rechecks the clipboard each time the app returns to the foreground. The destroyed flag
        // stops this once the activity is gone, because the listener lives on the application.
        MyApplication.getMyContext().setOnVisibilityChangeListener(new MyApplication.ValueChangeListener() {
            @Override
            public void onChanged(Boolean visable) {
                if (visable && !destroyed) clipboardCheck();
            }
        });
        getTabIndexPath();//获取活动tab
        requestLuckDrawDialog();//获取是否显示抽奖弹框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getAlertBanner();
            }
        }, 100);
        // Registration happens here rather than in onCreate, so Integer tab events are handled
        // only after the tabs exist. onDestroy unregisters only when this line has run.
        EventBus.getDefault().register(this);
        getIpCity();//建议切换城市
        startCheckLocation();
        // Runs after bindView has shown home, so the requested film inner tab replaces the home
        // tab.
        if (filmTabIndex >= 0) setTabFilm(filmTabIndex);
        getCommentInfo();//获取影评积分是否显示
        cancellation();//判断冷静期
    }

    /**
     * 冷静期跳转
     */
    private void cancellation() {
        // Posts type cancellation with the user id. The reply with eStatus 1 opens the
        // pending-logout screen and with 2 opens the finished-logout screen; other states open
        // nothing, and a non-zero code shows the server description as a toast.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userInfoRequest.setType("cancellation");
        userInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, userInfoRequest, cancelListener);
    }

    /**
     * Unlike most listeners here, a non-zero error code is reported to the user through
     * StateToast.
     */
    private IListener<String> cancelListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("UserSecuritySettingActivity", "注销信息---" + json);
            CancellationModel cancellationModel = JSONObject.parseObject(json, CancellationModel.class);
            if (cancellationModel.getNErrCode() == 0) {
                if (cancellationModel.getNResult().getEStatus() == 1) {
                    startActivity(new Intent(MainActivity.this, ApplyLogoutLoadingActivity.class));
                } else if (cancellationModel.getNResult().getEStatus() == 2) {
                    startActivity(new Intent(MainActivity.this, ApplyLogoutSuccessfulActivity.class));
                }
            } else {
                StateToast.showShort(cancellationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 获取再次影评弹框
     */
    private void getCommentInfo() {
        // Posts type getCommentInfo with the user id. Any reply with code 0 shows the review
        // reward dialog, and no field of the result is checked first.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userInfoRequest.setType("getCommentInfo");
        userInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, userInfoRequest, commentIListener);
    }

    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("MainActivity", "影评弹框---" + json);
            CancelPathModel cancelPathModel = JSONObject.parseObject(json, CancelPathModel.class);
            if (cancelPathModel.getNErrCode() == 0) {
                showReviewUploadDialog(cancelPathModel.getNResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 展示再次影评上传奖励弹框
     */
    private void showReviewUploadDialog(NResult nResult) {
        // Page event 100004 is sent before the dialog is built. The dialog cannot be cancelled, so
        // it closes only through its two buttons.
        pageUpload("100004");
        View view = LayoutInflater.from(this).inflate(R.layout.home_review_upload_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        TextView cancel = view.findViewById(R.id.tv_home_review_upload_dialog_cancel);
        TextView ok = view.findViewById(R.id.tv_home_review_upload_dialog_ok);
        TextView subTitle = view.findViewById(R.id.tv_home_review_upload_dialog_sunTitle);
        ImageView icon = view.findViewById(R.id.tv_home_review_upload_dialog_icon);
        Glide.with(this).load(nResult.getIcon()).into(icon);
        subTitle.setText(nResult.getSubtitle());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While logged out, the OK button opens login with request code 1 and leaves the
                // dialog open, so the user returns to it after logging in. Only the logged-in path
                // dismisses it.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 1);
                } else {
                    Intent intent = new Intent(MainActivity.this, UserActivityListActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        // The fixed 315 dp width is set after show(), once the dialog window has its layout.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /*
     * 选定Fragment
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Integer position) {
        // Integer events select a tab. 10 or more shows home, 0 to 9 goes to that film inner tab,
        // and a negative value logs out the mine fragment if it exists. For example, post(12)
        // shows home, post(1) calls setTabFilm(1), and post(-1) calls mineFragment.setLoginOut().
        if (position >= 0) {
            if (position >= 10) {
                setShowHomeFragment();//展示首页
            } else
                setTabFilm(position);
        } else if (mineFragment != null) mineFragment.setLoginOut();
    }

    /**
     * 配置活动tab
     */
    private void getTabIndexPath() {
        // Posts type getIndexPath with no parameters. The reply drives both the tab jump and the
        // city picker.
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.setType("getIndexPath");
        NetUtil.postJson(this, Api.apiPort, requestModel, tabListener);
    }

    private IListener<String> tabListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("MainActivity", "首页底部tab---" + json);
            // Only the first entry of vajraDistrict is used, and it is acted on as soon as the
            // reply arrives.
            IndexConfig indexConfig = JSONObject.parseObject(json, IndexConfig.class);
            if (indexConfig.getNErrCode() == 0) {
                Porcelain tabIndex = indexConfig.getNResult().getVajraDistrict().get(0);
                tabIndexJump(tabIndex);
                // City selection starts only from a successful index-path reply. An error or a
                // non-zero code skips startCityPicker for this launch.
                startCityPicker();//选择城市
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * With location granted or a city already chosen, the saved city name is looked up again to
     * refresh the city id without broadcasting. Otherwise CityPickerActivity opens with request
     * code 0, whose results 1 and 2 are handled in onActivityResult.
     */
    private void startCityPicker() {
        if (SharedPreferencesHelper.getInstance().isLocationGranted() || SharedPreferencesHelper.getInstance().isCitySelect()) {
            getCityInfoByCityname(SharedPreferencesHelper.getInstance().getSelectCity(), false);//切换到用户选择城市（防止定位切换了城市）
        } else {
            Intent intent = new Intent(this, CityPickerActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 加载剪切板
     */
    private void clipboardCheck() {
        // Reads the clipboard only below Android 10 (API 29), where apps may still read it from
        // the background. The read is delayed 1000 ms through the field handler, so onDestroy can
        // cancel it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toHelp();//剪切板判断
                }
            }, 1000);
        }
    }

    /*
     * 判断首页弹窗ad
     * */
    private void getAlertBanner() {
        // Posts type getAlertBanner_new with the selected city id. adListener keeps the result for
        // showAdDialog.
        GetAlertBannerRequest getAlertBannerRequest = new GetAlertBannerRequest();
        GetAlertBannerParam param = new GetAlertBannerParam();
        param.setiCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        getAlertBannerRequest.setParam(param);
        getAlertBannerRequest.setType("getAlertBanner_new");
        NetUtil.postJson(this, Api.apiPort, getAlertBannerRequest, adListener);
    }

    /**
     * Stores the model when the code is 0 and clears it otherwise. The dialog is tried only when
     * the result has a name, and showAdDialog still requires the home tab.
     */
    private IListener<String> adListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("SplashActivity", "首页广告---" + json);
            adModel = JSONObject.parseObject(json, SplashModel.class);
            if (adModel.getNErrCode() == 0) {
                if (adModel.getnResult() != null && adModel.getnResult().getName() != null) {
                    showAdDialog();//首页广告
                }
            } else adModel = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 开屏
     */
    private void startSpalsh() {
        // Sends page event 100000, shows the splash layout and loads the poster. For a 1080 px
        // wide screen the logo becomes 1080*38/100 = 410 px wide and 410*76/210 = 148 px tall,
        // using integer division.
        pageUpload("100000");
        rl_main_splash.setVisibility(View.VISIBLE);
        splashText(splashModel.getnResult());
        Glide.with(getApplicationContext()).load(splashModel.getnResult().getImage()).into(iv_splash);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_ad_logo.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenSize(getApplicationContext()).x * 38 / 100;
        layoutParams.height = layoutParams.width * 76 / 210;
        iv_ad_logo.setLayoutParams(layoutParams);
        // relationAct 2 with act 6 is a branch of indexJump that does nothing, so the jump text is
        // hidden for such a poster.
        if (splashModel.getnResult().getRelationAct() == 2 && splashModel.getnResult().getAct() == 6)
            tv_ad_jump.setVisibility(View.GONE);
        // The jump text cancels the countdown and starts the main screen before jumping. The jump
        // runs with a null dialog, so indexJump skips its dismiss calls.
        tv_ad_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashTimerUtil.cancel();
                stardMain();
                // indexJump runs after stardMain, so branches that switch tabs find the tab views
                // and fragments ready.
                indexJump(splashModel.getnResult(), null);
            }
        });

        // When the countdown ends, the main screen starts without a jump.
        SplashTimerUtil.setMinuteTimer(tv_splash_time, new SplashTimerUtil.TimerEndCallBack() {
            @Override
            public void end() {
                stardMain();
            }
        });

        tv_splash_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashTimerUtil.cancel();
                stardMain();
            }
        });


    }

    /*
     * 加载splashText
     * */
    private void splashText(Porcelain porcelain) {
        // The jump text is set to the same fixed string whatever relationAct holds.
        if (porcelain.getRelationAct() != 1) {
        }
        tv_ad_jump.setText("点击跳转详情或第三方页面 >");
    }

    /*
     * 底部活动跳转
     * */
    private void tabIndexJump(Porcelain shortcut) {
        // relationAct selects the kind of target: 1 opens a native screen that needs login, 2
        // opens a native page chosen by act, 3 opens actValue in the web view, and 4 opens a mini
        // program at the actValue path. actValue must hold a decimal integer wherever it is parsed
        // with Integer.parseInt.
        if (shortcut.getRelationAct() == 1) {//1无关联，2微网页，3图文，4小程序  连接方式
            // A logged-out user goes to login with request code 0. After login, onActivityResult
            // only refreshes the home page; the jump is not repeated.
            if (!SharedPreferencesHelper.getInstance().isLoggedOut()) {
                if (shortcut.getAct() == 1) {//影票
                    Intent intent = new Intent(MainActivity.this, SendTicketDetailActivity.class);
                    intent.putExtra("iMovieID", Integer.parseInt(shortcut.getActValue()));
                    startActivity(intent);
                } else if (shortcut.getAct() == 2) {//观影小组
                    Intent intent = new Intent(MainActivity.this, WatchGroupDetailActivity.class);
                    intent.putExtra("id", shortcut.getActValue());
                    startActivity(intent);
                } else if (shortcut.getAct() == 3) {//老虎机活动
                    Intent intent = new Intent(MainActivity.this, LuckDrawActivity.class);
                    intent.putExtra("aid", shortcut.getActValue());
                    startActivity(intent);
                }
            } else {
                startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
            }

        } else if (shortcut.getRelationAct() == 2) {//微网页
            if (shortcut.getAct() == 1) {//影片识别，引导首页活动跳转到点映
                setTabFilm(0);
            } else if (shortcut.getAct() == 2) {//影讯搜索栏
                startActivityForResult(new Intent(MainActivity.this, MovieAndFilmSearchActivity.class), 0);
            } else if (shortcut.getAct() == 3) {//影片预览
                startActivity(new Intent(MainActivity.this, PreviewedMovieListActivity.class));
            } else if (shortcut.getAct() == 4) {//影片详情
                Intent intent = new Intent(MainActivity.this, MovieDetailActivity.class);
                intent.putExtra("movieID", Integer.parseInt(shortcut.getActValue()));
                startActivity(intent);
            } else if (shortcut.getAct() == 5) {//活动中心
                // The tab index is set before the delayed switch, so location checks and home-only
                // dialogs already treat the target tab as current during the 100 ms gap. A tab tap
                // on that same tab in the gap returns early in onClick.
                DeviceUtils.homeTabIndex = 2;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showActivityFragment();
                    }
                }, 100);
            } else if (shortcut.getAct() == 6) {//内容广告 跳转影讯
            } else if (shortcut.getAct() == 7) {//影院列表
                // showFilmFragment passes index 0 only when it creates the fragment. An existing
                // film fragment keeps its inner tab, unlike with setTabFilm.
                DeviceUtils.homeTabIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFilmFragment(0);
                    }
                }, 100);
            } else if (shortcut.getAct() == 8) {//活动--外卖券跳转
                DeviceUtils.homeTabIndex = 2;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showActivityFragment();
                    }
                }, 100);
            } else if (shortcut.getAct() == 9) {
                DeviceUtils.homeTabIndex = 3;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showMineFragment();
                    }
                }, 100);
            } else if (shortcut.getAct() == 10) {//影评列表

                startActivity(new Intent(this, FilmReviewListActivity.class));
            } else if (shortcut.getAct() == 11) {
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    // Login uses request code 1 here, and onActivityResult refreshes the home page
                    // for result 1.
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(MainActivity.this, WatchGroupListActivity.class));
                }
            } else if (shortcut.getAct() == 12) {
                Intent intent = new Intent(this, ERenEPiaoActivity.class);
                intent.putExtra("iHuoDongID", shortcut.getActValue());
                startActivity(intent);
            } else if (shortcut.getAct() == 14) {
                Intent intent = new Intent(this, CinemaListByActitvity.class);
                intent.putExtra("activityId", shortcut.getActValue());
                startActivity(intent);
            }
        } else if (shortcut.getRelationAct() == 3) {//图文
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", shortcut.getActValue());
            startActivity(intent);
        } else if (shortcut.getRelationAct() == 4) {//小程序
            // The app id is registered on each call before the mini program request is sent.
            IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID, true);
            // 将该app注册到微信
            api.registerApp(Constant.WEXAPPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = shortcut.getActValue(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // In the WeChat SDK, miniprogramType 0 selects the release build of the mini program.
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    /*
     * 首页弹窗跳转、
     * */
    private void indexJump(Porcelain shortcut, AlertDialog dialog) {
        // Does the same dispatch as tabIndexJump, for the splash jump text and the ad dialog. It
        // adds acts 4 and 5 under relationAct 1 and act 13 under relationAct 2; relationAct 2 acts
        // 1 and 2 open film inner tabs 0 and 1, and acts 7 to 10 are not handled. The dialog is
        // dismissed only after a navigation starts, so a login redirect or an unmatched act leaves
        // it open.
        if (shortcut.getRelationAct() == 1) {//无关联   _登录l跳转
            if (!SharedPreferencesHelper.getInstance().isLoggedOut()) {
                if (shortcut.getAct() == 1) {//影票
                    Intent intent = new Intent(MainActivity.this, SendTicketDetailActivity.class);
                    intent.putExtra("iMovieID", Integer.parseInt(shortcut.getActValue()));
                    startActivity(intent);
                    // A null dialog (the splash path) skips the dismiss, and the same guard
                    // repeats in every branch.
                    if (dialog != null) dialog.dismiss();
                } else if (shortcut.getAct() == 2) {//观影小组
                    Intent intent = new Intent(MainActivity.this, WatchGroupDetailActivity.class);
                    intent.putExtra("id", shortcut.getActValue());
                    startActivity(intent);
                    if (dialog != null) dialog.dismiss();
                } else if (shortcut.getAct() == 3) {//老虎机活动
                    Intent intent = new Intent(MainActivity.this, LuckDrawActivity.class);
                    intent.putExtra("aid", shortcut.getActValue());
                    startActivity(intent);
                    if (dialog != null) dialog.dismiss();
                } else if (shortcut.getAct() == 4) {//e人e票
                    Intent intent = new Intent(this, ERenEPiaoActivity.class);
                    intent.putExtra("iHuoDongID", shortcut.getActValue());
                    startActivity(intent);
                    if (dialog != null) dialog.dismiss();
                } else if (shortcut.getAct() == 5) {//电影打卡
                    Intent intent = new Intent(this, FilmClockInActivity.class);
                    intent.putExtra("iHuoDongID", shortcut.getActValue());
                    startActivity(intent);
                    if (dialog != null) dialog.dismiss();
                }

            } else {
                startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
            }

        } else if (shortcut.getRelationAct() == 2) {//微网页
            if (shortcut.getAct() == 1) {//影片识别，引导首页活动跳转到点映
                // homeTabIndex is set to 1 at once, and setTabFilm sets it again when it runs 100
                // ms later.
                DeviceUtils.homeTabIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabFilm(0);
                    }
                }, 100);
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 2) {//影片搜索
                DeviceUtils.homeTabIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabFilm(1);
                    }
                }, 100);
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 3) {//影片预览
                startActivity(new Intent(MainActivity.this, PreviewedMovieListActivity.class));
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 4) {//影片详情
                Intent intent = new Intent(MainActivity.this, MovieDetailActivity.class);
                intent.putExtra("movieID", Integer.parseInt(shortcut.getActValue()));
                startActivity(intent);
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 5) {//活动中心
                DeviceUtils.homeTabIndex = 2;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showActivityFragment();
                    }
                }, 100);
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 6) {//内容广告
            } else if (shortcut.getAct() == 11) {
                // Acts 11 and 13 check login themselves. From the ad dialog, needLogin has already
                // sent a logged-out user to login before this point.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(MainActivity.this, WatchGroupListActivity.class));
                    if (dialog != null) dialog.dismiss();
                }
            } else if (shortcut.getAct() == 12) {
                Intent intent = new Intent(this, ERenEPiaoActivity.class);
                intent.putExtra("iHuoDongID", shortcut.getActValue());
                startActivity(intent);
                if (dialog != null) dialog.dismiss();
            } else if (shortcut.getAct() == 13) {
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(MainActivity.this, BookRoomHomeActvity.class));
                    if (dialog != null) dialog.dismiss();
                }
            } else if (shortcut.getAct() == 14) {
                Intent intent = new Intent(this, CinemaListByActitvity.class);
                intent.putExtra("activityId", shortcut.getActValue());
                startActivity(intent);
                if (dialog != null) dialog.dismiss();
            }
        } else if (shortcut.getRelationAct() == 3) {//图文
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", shortcut.getActValue());
            startActivity(intent);
            if (dialog != null) dialog.dismiss();
        } else if (shortcut.getRelationAct() == 4) {//小程序
            IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID, true);
            // 将该app注册到微信
            api.registerApp(Constant.WEXAPPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = shortcut.getActValue(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            if (dialog != null) dialog.dismiss();
        }
    }

    /**
     * 获取开屏海报
     */
    private void getScreenBanner() {
        // The poster size is sent as height-width. The height is the screen height minus 105 dp:
        // at 3 px per dp, a 1080×2340 screen sends "2025-1080".
        int width = DeviceUtils.getScreenSize(getApplicationContext()).x;
        int hei = DeviceUtils.getScreenSize(getApplicationContext()).y - DensityUtil.dip2px(getApplicationContext(), 105);
        LogUtils.d("SplashActivity", "splash屏幕---------" + width + "-------" + hei);
        GetScreenBannerRequest getScreenBannerRequest = new GetScreenBannerRequest();
        GetScreenBannerParam param = new GetScreenBannerParam();
        param.setType("android");
        // The selected city id comes from preferences and may hold the city saved on an earlier
        // run.
        param.setSize(hei + "-" + width);
        param.setiCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        getScreenBannerRequest.setType("getScreenBanner_new");
        getScreenBannerRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, getScreenBannerRequest, splashListener);


    }

    /**
     * Every outcome ends in either startSpalsh or stardMain, so the main screen appears even when
     * the request fails or returns no image.
     */
    private IListener<String> splashListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("SplashActivity", "splash---" + json);
            splashModel = JSONObject.parseObject(json, SplashModel.class);
            if (splashModel.getNErrCode() == 0) {
                if (splashModel.getnResult() != null && splashModel.getnResult().getImage() != null) {
                    //开屏海报
                    startSpalsh();
                } else stardMain();
            } else stardMain();
        }

        @Override
        public void onError(Throwable e) {
            stardMain();
        }
    };

    /*
     * 抽奖弹窗
     * */
    private void requestLuckDrawDialog() {
        // Posts type IsShow to actApiPort with the user id and a param type of "2". It runs from
        // stardMain and from each later onResume, so the dialog can reappear on every return while
        // the server still reports is_show.
        ShowLuckDrawDialogRequest requestModel = new ShowLuckDrawDialogRequest();
        ShowLuckDrawDialogRequestParam param = new ShowLuckDrawDialogRequestParam();
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setType("2");
        requestModel.setParam(param);
        requestModel.setType("IsShow");
        NetUtil.postJson(this, Api.actApiPort, requestModel, IsShowListener);
    }

    private IListener<String> IsShowListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("LoginActivity", "抽奖弹框---" + json);
            IsShowModel isShowModel = JSONObject.parseObject(json, IsShowModel.class);
            // The dialog needs both a code of 0 and is_show true. The result's times and aid feed
            // its text and the lucky draw screen.
            if (isShowModel.getnErrCode() == 0 && isShowModel.getnResult().getIs_show()) {
                showLuckDrawDialog(isShowModel.getnResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Posts type getVersion with the platform and the version string written here. The server
     * decides whether a newer target exists.
     */
    private void appVersionUpdate() {
        AppVersionUpdateRequest versionUpdateRequest = new AppVersionUpdateRequest();
        AppVersionUpdateParam param = new AppVersionUpdateParam();
        versionUpdateRequest.setType("getVersion");
        param.setType("Android");
        param.setVersion("2.9.15");
        versionUpdateRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, versionUpdateRequest, vresionIListener);
    }

    private IListener<String> vresionIListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("MainActivity", "版本更新---" + json);
            AppVersionModel appVersionModel = JSONObject.parseObject(json, AppVersionModel.class);
            // This reply uses getCode() rather than the nErrCode field of the other replies. The
            // dialog appears only when data and its target version are present.
            if (appVersionModel.getCode() == 0 && appVersionModel.getData() != null && appVersionModel.getData().getTarget() != null) {
                showUpdateDialog(appVersionModel.getData());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /*
     * 跳转页面
     * */
    private void toHelp() {
        // Only the first item of a plain-text clip is examined, and the text is tested against
        // three formats independently, so one text can start more than one lookup. Only the emovie
        // branch clears the clipboard itself; the other two depend on their reply listeners.
        ClipboardManager manager = (ClipboardManager) MyApplication.getMyContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 是否有剪贴板数据
        if (!manager.hasPrimaryClip())
            return;

        // 检索MIME类型作为剪贴板的内容
        if (manager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clipData = manager.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            if (item.getText() != null) {
                String text = item.getText().toString();
                LogUtils.d("MainActivity", "剪切板----" + text);
                // "$" is escaped because split takes a regular expression. "abc$XYZ$def" gives
                // three parts and looks up "XYZ", but "abc$XYZ$" gives only two, because trailing
                // empty strings are dropped, so nothing happens.
                String[] cutUserID = text.split("\\$");
                if (cutUserID.length == 3) {
                    queryUserHelpInfo(cutUserID[1]);
                }
                // "#" has no special meaning in a regex. "a#B#c" starts queryMovieInfo("B").
                String[] cutMovieCode = text.split("#");
                if (cutMovieCode.length == 3) {
                    queryMovieInfo(cutMovieCode[1]);
                }
                //点影院专属链接
                if (text.contains("emovie")) {
                    String iMovieID = "";
                    // The text after the last "=" is trimmed and parsed as the movie id.
                    // "...emovie?id= 42" gives 42, and a non-numeric tail is ignored.
                    String[] codeArray = text.split("=");
                    if (codeArray.length > 1) {
                        iMovieID = codeArray[codeArray.length - 1].trim();//电影ID--
                        int movieId;
                        try {
                            movieId = Integer.parseInt(iMovieID);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Intent intent = new Intent(this, SendTicketDetailActivity.class);
                        intent.putExtra("iMovieID", movieId);
                        startActivity(intent);
                        // Clearing after opening the detail screen keeps the same text from
                        // reopening it when the app next returns to the foreground.
                        clearClipboard();
                    }
                }
            }
        }
    }

    /*
     * 电影邀请码查询
     * */
    private void queryMovieInfo(String share) {
        // Posts type queryMovieInfo to actApiPort with only the share code and no user id. The
        // reply supplies the movie id to open.
        QueryUserHelpInfoRequest queryUserHelpInfoRequest = new QueryUserHelpInfoRequest();
        QueryUserHelpInfoParam param = new QueryUserHelpInfoParam();
        queryUserHelpInfoRequest.setType("queryMovieInfo");
        param.setShare(share);
        queryUserHelpInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, queryUserHelpInfoRequest, infoListener);

    }

    /**
     * A non-zero code or a network error leaves the clipboard untouched, so the same text is tried
     * again on the next foreground check.
     */
    private IListener<String> infoListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            QueryUserHelpInfo queryUserHelpInfo = JSONObject.parseObject(json, QueryUserHelpInfo.class);
            if (queryUserHelpInfo.getNErrCode() == 0) {
                Intent intent = new Intent(MainActivity.this, SendTicketDetailActivity.class);
                intent.putExtra("iMovieID", queryUserHelpInfo.getNResult().getIMovieID());
                startActivity(intent);
                // The clipboard is cleared only after the detail screen has been started.
                clearClipboard();//剪切板清空
            }


        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /*
     * 助力邀请码查询
     * */
    private void queryUserHelpInfo(String share) {
        // Posts type queryUserHelpInfo with the user id and the share code taken from the
        // clipboard.
        QueryUserHelpInfoRequest queryUserHelpInfoRequest = new QueryUserHelpInfoRequest();
        QueryUserHelpInfoParam param = new QueryUserHelpInfoParam();
        queryUserHelpInfoRequest.setType("queryUserHelpInfo");
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setShare(share);
        queryUserHelpInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, queryUserHelpInfoRequest, helpIListener);
    }

    /**
     * A non-empty share list opens HelpCopyActivity with its first entry and leaves the clipboard
     * as it is. A null or empty list clears the clipboard, and a non-zero code does neither.
     */
    private IListener<String> helpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            QueryUserHelpInfoModel queryUserHelpInfo = JSONObject.parseObject(json, QueryUserHelpInfoModel.class);
            LogUtils.d("MainActivity", "助力信息---" + json);
            if (queryUserHelpInfo.getNErrCode() == 0) {
                if (queryUserHelpInfo.getNResult().getSharelist() != null
                        && queryUserHelpInfo.getNResult().getSharelist().size() > 0) {
                    Intent intent1 = new Intent(MainActivity.this, HelpCopyActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set here, unlike the other launches in this class.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("share", (Serializable) queryUserHelpInfo.getNResult().getSharelist().get(0));
                    startActivity(intent1);

                } else {
                    clearClipboard();
                }

            }


        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 清空剪切板
     */
    private void clearClipboard() {
        // Reached from the three clipboard paths. It replaces or overwrites the current clip so
        // that the foreground check no longer finds a code.
        ClipboardManager manager = (ClipboardManager) MyApplication.getMyContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // On API 29 and above, an empty plain-text clip with a label replaces the current one.
        if (Build.VERSION.SDK_INT >= 29) {
            ClipData clipData = ClipData.newPlainText("newPlainTextLabel","");
            manager.setPrimaryClip(clipData);
        } else {
            // Below API 29, the current clip is set back and then the deprecated setText(null)
            // overwrites the text.
            ClipData clipData = manager.getPrimaryClip();
            manager.setPrimaryClip(clipData);
            manager.setText(null);
        }
    }

    /**
     * Assigns the tab labels and the container, and wires the four tab rows to onClick. It ends by
     * showing home, so homeFragment exists before any popup or city callback needs it.
     */
    private void bindView() {
        tabDeal = (TextView) findViewById(R.id.txt_deal);
        tabPoi = (TextView) findViewById(R.id.txt_poi);
        tabUser = (TextView) findViewById(R.id.txt_user);
        tabHome = (TextView) findViewById(R.id.txt_home);
        ly_content = (FrameLayout) findViewById(R.id.fragment_container);
        // The row views ll_* are used here as already set; this method does not look them up.
        ll_deal.setOnClickListener(this);
        ll_poi.setOnClickListener(this);
        ll_user.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        showHomeFragment();//首页
    }

    @Override
    public void onClick(View v) {
        // Each tab returns early when it is already current, so repeated taps neither rebuild nor
        // resend page events. The index is updated before the show call, because checkLocation and
        // the home dialogs read it.
        switch (v.getId()) {
            case R.id.ll_deal:
                // The film tab sends no page event from here. setTabFilm sends 200000 only when it
                // creates the fragment with index 0.
                if (DeviceUtils.homeTabIndex == 1) return;
                DeviceUtils.homeTabIndex = 1;
                showFilmFragment(0);
                break;
            case R.id.ll_home:
                if (DeviceUtils.homeTabIndex == 0) return;
                DeviceUtils.homeTabIndex = 0;
                pageUpload("100001");
                showHomeFragment();
                break;
            case R.id.ll_poi:
                if (DeviceUtils.homeTabIndex == 2) return;
                DeviceUtils.homeTabIndex = 2;
                this.showActivityFragment();
                break;

            case R.id.ll_user:
                if (DeviceUtils.homeTabIndex == 3) return;
                DeviceUtils.homeTabIndex = 3;
                pageUpload("400000");
                showMineFragment();
                break;
        }
    }

    /**
     * Public entry that resets the index to home before showing it. onEventMainThread uses it for
     * values of 10 and above.
     */
    public void setShowHomeFragment() {
        LogUtils.d("", "setShowHomeFragment---------");
        DeviceUtils.homeTabIndex = 0;
        showHomeFragment();

    }

    public void setTabFilm(int i) {
        // Switches to the film tab and selects inner tab i. A new fragment receives i through its
        // constructor, and an existing one gets jumpTab(i) after a delay.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有Fragment
        hideAllFragment(transaction);
        selected();
        tabDeal.setSelected(true);
        setTabIconDynamic(R.mipmap.ico_general_tabbar_cinema_selected, iv_deal);
        if (null == filmFragment) {
            filmFragment = new FilmFragment(i);
            transaction.add(R.id.fragment_container, filmFragment);
            // Page event 200000 is sent only when the fragment is first created on inner tab 0.
            if (i == 0) pageUpload("200000");
        } else {
            transaction.show(filmFragment);
            // Transactions commit asynchronously. The 200 ms delay lets the show of filmFragment take effect
            // before jumpTab switches its inner tab. A newly created fragment gets the index
            // through its constructor instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    filmFragment.jumpTab(i);
                }
            }, 200);

        }
        // The index is set to 1 before startCheckLocation, so the delayed check closes the home
        // popup.
        DeviceUtils.homeTabIndex = 1;
        // commitAllowingStateLoss does not throw when it runs after the state is saved, such as
        // from a delayed runnable or an EventBus event. The cost is that the change may be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();
        startCheckLocation();
    }

    //获取定位城市的接口
    private void getCityInfoByCityname(String cityName, boolean broadcast) {
        // Posts type getCityInfoByCityname for the city name. broadcast selects whether the reply
        // also notifies other screens.
        this.broadcast = broadcast;
        CityIdByCityNameRequestModel requestModel = new CityIdByCityNameRequestModel();
        CityIdByCityNameParam param = new CityIdByCityNameParam();
        param.setCityname(cityName);
        requestModel.setParam(param);
        requestModel.setType("getCityInfoByCityname");
        NetUtil.postJson(this, Api.apiPort, requestModel, IListener);
    }

    //根据地址获取城市（cityId）
    private IListener<String> IListener = new IListener<String>() {
        // On code 0, the city id and name are stored in Constant and in preferences. With
        // broadcast set, it also posts the name on EventBus as a String and refreshes the film
        // fragment. The home fragment's city is refreshed either way, and errors are ignored.
        @Override
        public void onSuccess(String json) {
            LogUtils.d("MainActivity", "首页城市id----" + json);
            CityIdModle cityIdAndCityNameModel = JSONObject.parseObject(json, CityIdModle.class);
            if (cityIdAndCityNameModel.getNErrCode() == 0) {

                Constant.cityId = cityIdAndCityNameModel.getNResult().getICityID();
                Constant.cityName = cityIdAndCityNameModel.getNResult().getsCityName();

                // The false flag here differs from the true passed when the city comes from a
                // location fix in getCityIdAndCityNameIListener.
                SharedPreferencesHelper.getInstance().saveSelectCity(Constant.cityName, false);
                SharedPreferencesHelper.getInstance().saveSelectCityId(Constant.cityId);
                if (broadcast) {
                    EventBus.getDefault().post(cityIdAndCityNameModel.getNResult().getsCityName());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // filmFragment refreshes its location data 100 ms after the city is saved to
                            // Constant and preferences.
                            if (filmFragment != null) filmFragment.setLocationData();
                        }
                    }, 100);
                }

                LogUtils.d("MainActivity", "获取首页城市----" + Constant.cityName);
                // Runs whether or not broadcast was set, so the home tab always shows the saved
                // city.
                if (homeFragment != null) homeFragment.setLocationCity();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * checkLocation runs immediately, unlike the delayed startCheckLocation, and reads the index
     * the caller has already set.
     */
    private void showFilmFragment(int id) {
        checkLocation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有Fragment
        hideAllFragment(transaction);
        selected();
        tabDeal.setSelected(true);
        setTabIconDynamic(R.mipmap.ico_general_tabbar_cinema_selected, iv_deal);

        if (null == filmFragment) {
            filmFragment = new FilmFragment(id);
            transaction.add(R.id.fragment_container, filmFragment);
        } else {
            transaction.show(filmFragment);
        }
        // pageLoad is called on every show, for a new fragment as well as an existing one.
        filmFragment.pageLoad();
        transaction.commitAllowingStateLoss();
    }

    /**
     * Home is the only tab where a held ad or city suggestion is shown. Both dialogs return unless
     * homeTabIndex is 0, so on bindView's first call they appear only if the index already holds
     * 0.
     */
    private void showHomeFragment() {
        checkLocation();
        // The ad dialog is tried before the city dialog, and both can open one after the other.
        showAdDialog();//首页广告
        showCityChangeDialog();//切换城市
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有Fragment
        hideAllFragment(transaction);
        selected();
        tabHome.setSelected(true);
        setTabIconDynamic(R.mipmap.ico_general_tabbar_home_selected, iv_home);
        if (null == homeFragment) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.fragment_container, homeFragment);
        } else {
            transaction.show(homeFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Closes the home popup and sends page event 300000, then shows the activity tab.
     */
    public void showActivityFragment() {
        closeLocationPop();
        pageUpload("300000");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有Fragment
        hideAllFragment(transaction);
        selected();
        tabPoi.setSelected(true);
        setTabIconDynamic(R.mipmap.ico_general_tabbar_events_selected, iv_poi);
        if (null == activityFragment) {
            activityFragment = new ActivityFragment();
            transaction.add(R.id.fragment_container, activityFragment);
        } else {
            transaction.show(activityFragment);
        }
        // This uses commit() and not commitAllowingStateLoss, so it throws if it runs after the
        // state has been saved.
        transaction.commit();
    }

    /**
     * Closes the home popup before switching. Page event 400000 is sent by onClick, not here.
     */
    private void showMineFragment() {
        closeLocationPop();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有Fragment
        hideAllFragment(transaction);
        selected();
        tabUser.setSelected(true);
        setTabIconDynamic(R.mipmap.ico_general_tabbar_mine__selected, iv_user);
        if (null == mineFragment) {
            mineFragment = new MineFragment("第四个Fragment");
            transaction.add(R.id.fragment_container, mineFragment);
        } else {
            transaction.show(mineFragment);
        }
        transaction.commit();
    }

    /**
     * Clears all four selected states and restores the normal icons, so callers can then mark one
     * tab. Constant.pageConfigModel must not be null.
     */
    public void selected() {
        tabDeal.setSelected(false);
        tabPoi.setSelected(false);
        tabUser.setSelected(false);
        tabHome.setSelected(false);
        // Server-configured icons replace the bundled ones whenever the config has a home page
        // section.
        if (Constant.pageConfigModel.getHomePage() != null) {
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getDefault().getBottomHomeIcon(), iv_home);
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getDefault().getBottomLookIcon(), iv_deal);
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getDefault().getBottomActIcon(), iv_poi);
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getDefault().getBottomMeIcon(), iv_user);
        } else {
            Glide.with(this).load(R.mipmap.ico_general_tabbar_cinema_normal).into(iv_deal);
            Glide.with(this).load(R.mipmap.ico_general_tabbar_events_normal).into(iv_poi);
            Glide.with(this).load(R.mipmap.ico_general_tabbar_mine_normal).into(iv_user);
            Glide.with(this).load(R.mipmap.ico_general_tabbar_home_normal).into(iv_home);
        }
    }

    /**
     * Hides only the fragments created so far. The caller's add or show in the same transaction
     * then leaves exactly one visible.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (filmFragment != null) {
            transaction.hide(filmFragment);
        }
        if (activityFragment != null) {
            transaction.hide(activityFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
    }

    /*
     * 切换底栏ICON
     * */
    private void setTabIconDynamic(int resId, ImageView view) {
        // With a server config, the selected icon is chosen by comparing view identity, and resId
        // is ignored. resId is used only when no home page config exists.
        if (Constant.pageConfigModel.getHomePage() != null) {
            if (view == iv_home)
                PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getClick().getBottomHomeIcon(), view);
            else if (view == iv_deal)
                PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getClick().getBottomLookIcon(), view);
            else if (view == iv_poi)
                PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getClick().getBottomActIcon(), view);
            else if (view == iv_user)
                PageConfigUtil.setImageIcon(Constant.pageConfigModel.getHomePage().getClick().getBottomMeIcon(), view);
        } else
            Glide.with(this).load(resId).into(view);
    }

    /*
     * 城市切换提示
     * */
    private void showCityChangeDialog() {
        // The shown flag and today's date are saved before the dialog opens. This makes
        // isCanGetIpCity return false for the rest of the day, even if the user cancels.
        if (DeviceUtils.homeTabIndex != 0) return;//判断首页
        if (cityIdModle == null) return;
        if (cityIdModle.getnResult().getIsBall() != 1) return;
        // Date saved by formatDate and read back by DateUtil.parse in isCanGetIpCity.
        SharedPreferencesHelper.getInstance().setCityChangeDialogIsShow(true, DateUtil.formatDate(new Date()));
        View view = LayoutInflater.from(this).inflate(R.layout.city_change_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView title = view.findViewById(R.id.tv_city_change_title);
        TextView cancel = view.findViewById(R.id.tv_city_change_cancel);
        TextView ok = view.findViewById(R.id.tv_city_change_ok);
        title.setText("E票定位到您在[" + cityIdModle.getnResult().getIpPositionName() + "]，是否切换?");
        ok.setText("切换到" + cityIdModle.getnResult().getIpPositionName());
        dialog.setCanceledOnTouchOutside(false);
        // Cancel drops the held suggestion, so later home visits do not show it again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cityIdModle = null;
            }
        });

        // OK marks the city as chosen from location and looks it up with broadcast on. The name is
        // read before the model is cleared.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferencesHelper.getInstance().setisLocateCitySelect(true);
                getCityInfoByCityname(cityIdModle.getnResult().getIpPositionName(), true);//切换到对应城市的影片
                cityIdModle = null;
            }
        });
        dialog.show();

    }

    //版本更新
    private void showUpdateDialog(Data data) {
        // Shows the server's target version and message. Tapping OK opens the store page for the
        // package and leaves the dialog open.
        View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        Button ok = (Button) view.findViewById(R.id.bt_update_ok);
        Button cancle = (Button) view.findViewById(R.id.bt_update_cancel);
        TextView version = view.findViewById(R.id.tv_version_content);
        TextView content = view.findViewById(R.id.tv_version_msg);
        version.setText("V" + data.getTarget());
        content.setText(data.getMessage());
        // When force is 1, cancel is hidden. With the dialog also non-cancelable, the user can
        // only go to the store.
        if (data.getForce() == 1) {
            cancle.setVisibility(View.GONE);
        }
        // OK does not dismiss, so after returning from the store the dialog is still showing.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新
                MarketUtils.getTools().startMarket(MainActivity.this, "com.selroza");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /*
     *首页广告
     * */
    private void showAdDialog() {
        // Each guard returns quietly, so this is safe to call from showHomeFragment whenever home
        // is shown. The model is cleared only by the close button or a completed jump.
        LogUtils.d("", "showAdDialog的----" + DeviceUtils.homeTabIndex);
        if (DeviceUtils.homeTabIndex != 0) return;
        if (adModel == null) return;
        if (adModel.getnResult() == null) return;
        if (adModel.getnResult().getName() == null) return;
        View view = LayoutInflater.from(this).inflate(R.layout.main_ad_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        ImageView ad = (ImageView) view.findViewById(R.id.iv_main_ad);
        ImageView close = (ImageView) view.findViewById(R.id.iv_ad_dialog_close);

        Glide.with(this).load(adModel.getnResult().getImage()).into(ad);
        dialog.setCanceledOnTouchOutside(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adModel = null;
            }
        });
        // Page event 100003 marks an ad that targets relationAct 2 with act 13.
        if (adModel != null && adModel.getnResult().getRelationAct() == 2 && adModel.getnResult().getAct() == 13)
            pageUpload("100003");
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is null once the close button or a jump has consumed it. After a login
                // redirect it is kept, so the user can tap the ad again once logged in.
                if (adModel == null) return;
                // As in the other branches of this class, isLoggedOut() returning true leads to
                // LoginActivity, and the target screen opens when it returns false.
                if (needLogin(adModel.getnResult()) && SharedPreferencesHelper.getInstance().isLoggedOut())
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
                else {
                    indexJump(adModel.getnResult(), dialog);
                    adModel = null;
                }
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * True for the indexJump targets that check login: every relationAct 1 target, and relationAct
     * 2 acts 11 and 13. For example, relationAct 2 with act 4 gives false and opens the movie
     * detail directly.
     */
    private boolean needLogin(Porcelain porcelain) {
        return porcelain.getRelationAct() == 1 || (porcelain.getRelationAct() == 2 && (porcelain.getAct() == 11 || porcelain.getAct() == 13));
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the activity in the normal way. It is routed to exit(), which needs
        // a second press.
        this.exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same exit path and is consumed, so the default key
        // handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The first press shows a toast and records the time. A second press within 2000 ms kills
        // the process. For example, presses at t and t+1500 ms exit, while a press at t+2500 ms
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - clickTime > 2000) {
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            // The analytics SDK is told to save its data before the process is killed on the next
            // line.
            MobclickAgent.onKillProcess(this);
            ActivityManagerUtils.getInstance().killAppProcess(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so that the application-level visibility listener stops calling
        // clipboardCheck.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        // The isRegistered check is needed because registration happens only in stardMain, which
        // may not have run before destruction.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the number of draw chances. The draw button opens the lucky draw screen with the
     * activity id converted to a string.
     */
    private void showLuckDrawDialog(IsShow isShow) {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.buy_card_success_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).setView(view).create();
        TextView tv_count = view.findViewById(R.id.tv_laohuji_buy_card_success_count);
        ImageView iv_get = view.findViewById(R.id.iv_laohuji_buy_card_success_draw);
        ImageView iv_cancle = view.findViewById(R.id.iv_laohuji_buy_card_success_cancel);
        tv_count.setText("获得" + isShow.getTimes() + "次抽奖机会");
        iv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this.getApplicationContext(), LuckDrawActivity.class);
                // The aid is passed as a String, which matches the aid extra that tabIndexJump and
                // indexJump pass from actValue.
                intent1.putExtra("aid", "" + isShow.getAid());
                startActivity(intent1);
                dialog.dismiss();
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Request 0 comes from the city picker and from login, and request 1 from login. Result 1 or 2
     * for request 0, and result 1 for request 1, refresh the home page. Request 887 retries the
     * permission step only when location services are now on, whichever settings screen was
     * opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 1) {
            DeviceUtils.homePageUpload();
        }
        if (requestCode == 0 && resultCode == 2) {
            //选择定位城市
            DeviceUtils.homePageUpload();
        }
        // resultCode is ignored for 887, because both settings screens are checked only by the
        // current state of location services.
        if (requestCode == 887 && LocationUtils.isOPen(getApplicationContext())) {
            startLocationPermission();
        }
        if (requestCode == 1 && resultCode == 1) {
            DeviceUtils.homePageUpload();
        }

    }

    /**
     * 定位权限被拒绝
     */
    public static void showLocIgnoredDialog(Activity context) {
        // Static, and uses the framework AlertDialog. It relies on the caller's onActivityResult
        // handling request code 887, as MainActivity does.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("手机已关闭位置权限");
        builder.setMessage("请在 设置-应用权限 (将位置权限打开)");
        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // Opens the system details page for the package, where the user can turn
                        // on location permission.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.parse("package:" + "com.selroza");
                        intent.setData(uri);
                        context.startActivityForResult(intent, 887);
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    private void gpsLocation() {

        // The privacy consent flag is set before getInstance, which the Tencent location SDK
        // requires. One fresh fix is requested, with its callback on the main looper.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManager mTencentLocationManager = TencentLocationManager.getInstance(this);
        TencentLocationRequest request = TencentLocationRequest.create();
        // Each fix stores the coordinates and resolves them to a city. onStatusUpdate is left
        // empty.
        mTencentLocationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                LogUtils.d("", "腾讯定位---" + tencentLocation.getCity());
                latitude = tencentLocation.getLatitude();
                longitude = tencentLocation.getLongitude();
                getCityIdAndCityNameByLocation(latitude, longitude);

            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());

    }

    /**
     * 获取cityid和cityname
     **/

    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {
        // Posts type getCityId with the coordinates from the latest fix.
        CityIdAndCityNameRequestModel requestModel = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam param = new CityIdAndCityNameParam();
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        requestModel.setParam(param);
        requestModel.setType("getCityId");
        NetUtil.postJson(this, Api.apiPort, requestModel, getCityIdAndCityNameIListener);
    }

    //根据地址获取城市（cityId）
    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        // On code 0, the fix and the resolved city become both the location city and the selected
        // city. The name is then posted on EventBus as a String, the city-selected flag is set,
        // and the home popup closes. Errors are ignored.
        @Override
        public void onSuccess(String json) {
            LogUtils.d("", "城市id----" + json);
            CityIdModle cityIdAndCityNameModel = JSONObject.parseObject(json, CityIdModle.class);
            if (cityIdAndCityNameModel.getNErrCode() == 0) {
                SharedPreferencesHelper.getInstance().saveLocation(latitude, longitude, cityIdAndCityNameModel.getNResult().getsCityName());
                SharedPreferencesHelper.getInstance().setLocationCityId(cityIdAndCityNameModel.getNResult().getICityID());
                Constant.cityId = cityIdAndCityNameModel.getNResult().getICityID();
                Constant.cityName = cityIdAndCityNameModel.getNResult().getsCityName();

                // The true flag here separates a city chosen by location from the false passed in
                // the name-lookup listener.
                SharedPreferencesHelper.getInstance().saveSelectCity(cityIdAndCityNameModel.getNResult().getsCityName(), true);
                SharedPreferencesHelper.getInstance().saveSelectCityId(cityIdAndCityNameModel.getNResult().getICityID());

                EventBus.getDefault().post(cityIdAndCityNameModel.getNResult().getsCityName());
                // Once this flag is set, startCityPicker refreshes the saved city instead of
                // opening CityPickerActivity.
                SharedPreferencesHelper.getInstance().setCitySelect();
                if (homeFragment != null) homeFragment.closePopupWindow();

            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 展示应用权限请求提示弹框
     */
    public void showPermissionRequestMsgDialog() {
        // Explains why location is needed. Its single button starts the openLocation chain and
        // then dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);

        TextView title = view.findViewById(R.id.tv_permission_request_msg_title);
        TextView content = view.findViewById(R.id.tv_permission_request_msg_content);
        TextView ok = view.findViewById(R.id.tv_permission_request_msg_ok);

        title.setText("请打开定位");
        content.setText("E票电影将使用您的位置信息，为您提供所在城市影片，以及帮助您找到附近的影院信息");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocation();
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is the screen width minus 48 dp, and the height wraps its content.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this).x - DensityUtil.dip2px(this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
