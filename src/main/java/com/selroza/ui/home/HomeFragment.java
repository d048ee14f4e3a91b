/*
 * Home screen fragment that fills a scrolling page from several JSON requests: a banner carousel,
 * a grid of shortcut icons with count badges, a row of activity cards, and in-sale and upcoming
 * movie strips capped at nine cards each. Every request is sent with NetUtil.postJson and answered
 * by an IListener field that parses the reply with fastjson, checks for error code 0, then
 * rebuilds one container by removing its children and inflating a view per item. Banner, grid and
 * activity items are all Porcelain objects whose clicks go through indexJump, which picks a screen
 * from relationAct and act and sends logged-out users to LoginActivity for some targets.
 * Pull-to-refresh, a String EventBus event (new city) and a Boolean event (config changed)
 * re-issue subsets of the requests, and the refresh spinner is cleared only when the movie-list
 * reply or its error arrives. A location-tip popup is held in a field so that at most one is shown
 * until it is closed.
 */
package com.selroza.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.GetIndexConfigRequest.GetIndexConfigParam;
import com.selroza.requestModel.GetIndexConfigRequest.GetIndexConfigRequest;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestModel;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestParam;
import com.selroza.requestModel.MovieListRequest.MovieListRequestModel;
import com.selroza.requestModel.MovieListRequest.MovieListRequestParam;
import com.selroza.requestModel.QuerySpmovieListRequest.QuerySpmovieListParam;
import com.selroza.requestModel.QuerySpmovieListRequest.QuerySpmovieListRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequestParam;
import com.selroza.ui.BookingMovie.BookingMovieCitySelectActivity;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.activity.SendTicketDetailActivity;
import com.selroza.ui.bookRoom.BookRoomHomeActvity;
import com.selroza.ui.cinima.CinemaListByActitvity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.erep.ERenEPiaoActivity;
import com.selroza.ui.film.FilmTicketInfoActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.filmClockIn.FilmClockInActivity;
import com.selroza.ui.filmReview.FilmReviewListActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.laohuji.LuckDrawActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.GetUserHomeUserOrder.DataFilm;
import com.selroza.ui.viewModel.GetUserHomeUserOrder.GetUserHomeUserOrderModel;
import com.selroza.ui.viewModel.GetUserHomeUserOrder.UserMovieData;
import com.selroza.ui.viewModel.IndexConfigModel.IndexConfig;
import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.ui.viewModel.IsShowModel.IsShowModel;
import com.selroza.ui.viewModel.LaohujiGetactivtyModel.LaohujiGetactivtyModel;
import com.selroza.ui.viewModel.MovieHotListModel.InTheSale;
import com.selroza.ui.viewModel.MovieHotListModel.MovieHotListModel;
import com.selroza.ui.viewModel.QuerySpmovieListModel.QuerySpmovieListModel;
import com.selroza.ui.watchGroup.WatchGroupDetailActivity;
import com.selroza.ui.watchGroup.WatchGroupListActivity;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements View.OnClickListener{
    /**
     * Its drawable is recoloured in the banner's onPageSelected with the selected item's
     * bannerColor, so the top background follows the carousel.
     */
    @BindView(R.id.v_home_top_bg)
    ImageView v_home_top_bg;
    /**
     * Shows the in-sale count as "全部N部", where N is the full list size and not the nine cards
     * actually drawn.
     */
    @BindView(R.id.tv_hot_film_amount)
    TextView tv_hot_film_amount;
    @BindView(R.id.tv_await_film_amount)
    TextView tv_await_film_amount;
    /**
     * Trailing "see all" tile of the in-sale strip, made visible only when the list holds more
     * than nine movies.
     */
    @BindView(R.id.rl_hot_show_filmIcon_home_end)
    RelativeLayout rl_hot_show_filmIcon_home_end;
    @BindView(R.id.iv_hot_show_filmIcon_home_end)
    ImageView iv_hot_show_filmIcon_home_end;
    /**
     * Shows the full in-sale count ("N部") on the trailing tile. The field is a TextView even
     * though its id begins with iv.
     */
    @BindView(R.id.iv_hot_show_filmIcon_home_all_end)
    TextView tv_hot_show_filmIcon_home_all_end;
    /**
     * Container that setUploadOrder clears and refills with one item per DataFilm entry.
     */
    @BindView(R.id.ll_home_upload_order)
    LinearLayout ll_home_upload_order;
    /**
     * Spacer hidden by setUploadOrder when more than one item is listed and shown for zero or one
     * item.
     */
    @BindView(R.id.v_home_upload_order_gap)
    View v_home_upload_order_gap;
    /**
     * Trailing "see all" tile of the upcoming strip. It is shown under the same more-than-nine
     * rule as the in-sale tile.
     */
    @BindView(R.id.el_hot_book_filmIcon_home_end)
    RelativeLayout el_hot_book_filmIcon_home_end;
    /**
     * Clicking this image switches the host to film tab 2, the same as the upcoming "all" link.
     */
    @BindView(R.id.iv_hot_book_filmIcon_home_end)
    ImageView iv_hot_book_filmIcon_home_end;
    /**
     * Shows the full upcoming count ("N部") on the trailing tile.
     */
    @BindView(R.id.iv_hot_book_filmIcon_home_all_end)
    TextView tv_hot_book_filmIcon_home_all_end;
    /**
     * Pull-to-refresh wrapper. Its listener is set in onCreateView, and stopRefresh ends the
     * spinner once the movie-list reply or error comes back.
     */
    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Handles the user-order reply. When the error code is 0 and userMovieData holds any entries,
     * a dialog is shown for the first entry only. Any other error code is ignored without
     * feedback.
     */
    private IListener<String> orderIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "首页订单---" + result);
            GetUserHomeUserOrderModel getUserHomeUserOrderModel = JSONObject.parseObject(result, GetUserHomeUserOrderModel.class);
            if (getUserHomeUserOrderModel.getNErrCode() == 0){
                final List<UserMovieData> userMovieData = getUserHomeUserOrderModel.getNResult().getUserMovieData();
                List<DataFilm> dataFilm = getUserHomeUserOrderModel.getNResult().getDataFilm();
                // An empty list shows nothing. With two or more entries, only index 0 reaches the
                // dialog.
                if (userMovieData.size() > 0){
                    showToWatchOrderDialog(userMovieData.get(0));
                }
            }
        }
        // A failed request is only logged, and the page shows no error.
        @Override
        public void onError(Throwable e) {
            LogUtils.d("HomeFragment", "首页金刚区报错---" + e.toString());
            e.printStackTrace();
        }
    };

    /**
     * Reuses the index-config request and param classes and changes only the type string to
     * "getUser_HomeUserOrder". It is called once from onCreateView and not from pull-to-refresh,
     * so the order dialog appears at most once per created view.
     */
    private void getUserHomeUserOrder() {
        GetIndexConfigRequest getUserHomeUserOrderRequest = new GetIndexConfigRequest();
        GetIndexConfigParam getUserHomeUserOrderParam = new GetIndexConfigParam();
        getUserHomeUserOrderParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        getUserHomeUserOrderRequest.setParam(getUserHomeUserOrderParam);
        getUserHomeUserOrderRequest.setType("getUser_HomeUserOrder");
        NetUtil.postJson(this, Api.apiPort, getUserHomeUserOrderRequest, orderIListener);
    }

    /**
     * Builds a non-cancellable-by-outside-touch dialog for one upcoming order, showing the movie
     * name, play time and cinema. Text colours come from the global Constant.pageConfigModel when
     * its play-back section exists. The record button opens an order screen and the wait button
     * just closes the dialog.
     */
    private void showToWatchOrderDialog(final UserMovieData userMovieData) {
        View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.to_watch_order_dialog, null, false);
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).setView(view_dialog).create();
        TextView tv_to_watch_order_dilog_sMovieName = (TextView) view_dialog.findViewById(R.id.tv_to_watch_order_dilog_sMovieName);
        TextView tv_to_watch_order_dilog_playTime = (TextView) view_dialog.findViewById(R.id.tv_to_watch_order_dilog_playTime);
        TextView tv_to_watch_order_dilog_sCinemaName = (TextView) view_dialog.findViewById(R.id.tv_to_watch_order_dilog_sCinemaName);
        TextView tv_to_watch_order_dilog_title = (TextView) view_dialog.findViewById(R.id.tv_to_watch_order_dilog_title);
        RelativeLayout rl_to_watch_order_dilog_recode = (RelativeLayout) view_dialog.findViewById(R.id.rl_to_watch_order_dilog_recode);
        RelativeLayout rl_to_watch_order_dilog_wait = (RelativeLayout) view_dialog.findViewById(R.id.rl_to_watch_order_dilog_wait);
        LinearLayout ll_to_watch_order_dilog_sMovieName = (LinearLayout) view_dialog.findViewById(R.id.ll_to_watch_order_dilog_sMovieName);
        // The icon is applied without the null check that guards the text colours below, so it
        // runs even when getPlayBack() is null.
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getPlayBackIcon(), ll_to_watch_order_dilog_sMovieName);
        if (Constant.pageConfigModel.getPlayBack() != null) {
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getPlayBack().getFontColor(),tv_to_watch_order_dilog_title);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getPlayBack().getFontColor(),tv_to_watch_order_dilog_sMovieName);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getPlayBack().getFontColor(),tv_to_watch_order_dilog_playTime);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getPlayBack().getFontColor(),tv_to_watch_order_dilog_sCinemaName);
        }

        tv_to_watch_order_dilog_sMovieName.setText(userMovieData.getSMovieName());
        // Joins the date and the start time with a space and appends " 放映", so a date D and start
        // time T become "D T 放映".
        tv_to_watch_order_dilog_playTime.setText(userMovieData.getDateTime() + " " + userMovieData.getStarTime() + " 放映");
        tv_to_watch_order_dilog_sCinemaName.setText(userMovieData.getSCinemaName());
        builder.setCanceledOnTouchOutside(false);
        rl_to_watch_order_dilog_recode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An orderType of 1 opens the ticket-info screen keyed by outerOrderId. Any other
                // value opens the receive-ticket screen keyed by the integer parse of iMovieID,
                // which throws NumberFormatException if that string is not numeric.
                if (userMovieData.getOrderType() == 1){
                    Intent intent = new Intent(getActivity(), FilmTicketInfoActivity.class);
                    intent.putExtra("outerOrderId",userMovieData.getOuterOrderId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), ReceiveTicketDetailActivity.class);
                    intent.putExtra("iMovieID",Integer.parseInt(userMovieData.getIMovieID()));
                    startActivity(intent);
                }
                // The dialog is dismissed after the new screen is started, whichever branch ran.
                builder.dismiss();
            }
        });
        rl_to_watch_order_dilog_wait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setCanceledOnTouchOutside(false);
        // The background is applied before show(), while the size is set on the window after
        // show(): 327 dp through DensityUtil.dip2px for width, and the height wraps the content.
        builder.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        builder.show();
        builder.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rebuilds the review-upload list: it clears the container, toggles the spacer from the list
     * size, then inflates one item per DataFilm with a poster, a name and an upload button. A null
     * list throws on size().
     */
    private void setUploadOrder(List<DataFilm> dataFilm) {
        ll_home_upload_order.removeAllViews();
        // With more than one item the spacer is removed. With zero or one item it stays visible.
        if (dataFilm.size() > 1){
            v_home_upload_order_gap.setVisibility(View.GONE);
        }else {
            v_home_upload_order_gap.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < dataFilm.size(); i++){
            View view = View.inflate(getActivity(), R.layout.home_upload_order_item_layout, null);
            RelativeLayout rl_home_upload_order_item = (RelativeLayout) view.findViewById(R.id.rl_home_upload_order_item);
            ImageView iv_upload_order_item_img = (ImageView) view.findViewById(R.id.iv_upload_order_item_img);
            TextView tv_upload_order_item_filmName = (TextView) view.findViewById(R.id.tv_upload_order_item_filmName);
            TextView tv_upload_order_item_upload = (TextView) view.findViewById(R.id.tv_upload_order_item_upload);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_home_upload_order_item.getLayoutParams();
            // The item width is the screen width minus dip2px(190). For example, if dip2px returns
            // 570 for 190 on a 1080-pixel-wide screen, each item is 510 pixels wide. The params
            // object is changed in place and is not re-set.
            params.width = DeviceUtils.getScreenSize(getContext()).x- DensityUtil.dip2px(MyApplication.getMyContext(), 190);
            final DataFilm data = dataFilm.get(i);
            // The default film image is shown while the poster loads and also when loading fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity())
                    .load(data.getImgUrl())
                    .apply(options)
                    .into(iv_upload_order_item_img);
            tv_upload_order_item_filmName.setText(data.getsMovieName());
            tv_upload_order_item_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FilmReviewUploadActivity.class);
                    // Opens the review-upload screen for this movie. iMovieID is parsed to int, so
                    // a non-numeric value throws when clicked. The fromMovieDetail flag is sent as
                    // true.
                    intent.putExtra("iMovieID",Integer.parseInt(data.getIMovieID()));
                    intent.putExtra("fromMovieDetail",true);
                    startActivity(intent);
                }
            });
            ll_home_upload_order.addView(view);
        }
    }


    /**
     * Asks whether to show the lottery-chance dialog, sending the user id with param type "2" and
     * request type "IsShow" to the activity port. In this class it is called only from
     * pull-to-refresh, not on first load.
     */
    private void requestLuckDrawDialog() {
        ShowLuckDrawDialogRequest showLuckDrawDialogRequest = new ShowLuckDrawDialogRequest();
        ShowLuckDrawDialogRequestParam showLuckDrawDialogRequestParam = new ShowLuckDrawDialogRequestParam();
        showLuckDrawDialogRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        showLuckDrawDialogRequestParam.setType("2");
        showLuckDrawDialogRequest.setParam(showLuckDrawDialogRequestParam);
        showLuckDrawDialogRequest.setType("IsShow");
        NetUtil.postJson(this, Api.actApiPort, showLuckDrawDialogRequest, IsShowListener);
    }

    /**
     * Shows the lottery dialog only when the error code is 0 and is_show is true. Every other
     * reply and every error is only dropped or logged.
     */
    private IListener<String> IsShowListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("LoginActivity", "抽奖弹框---" + result);
            IsShowModel isShowModel = JSONObject.parseObject(result, IsShowModel.class);
            if (isShowModel.getnErrCode() == 0 && isShowModel.getnResult().getIs_show()){
                showLuckDrawDialog(isShowModel.getnResult());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Builds the dialog from the buy_card_success_dialog layout, showing how many draws the user
     * has earned. The draw image opens LuckDrawActivity for this activity id, and the cancel image
     * only dismisses the dialog.
     */
    private void showLuckDrawDialog(final IsShow isShow) {
        View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.buy_card_success_dialog, null, false);
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).setView(view_dialog).create();
        TextView tv_laohuji_buy_card_success_count = (TextView) view_dialog.findViewById(R.id.tv_laohuji_buy_card_success_count);
        ImageView iv_laohuji_buy_card_success_draw = (ImageView) view_dialog.findViewById(R.id.iv_laohuji_buy_card_success_draw);
        ImageView iv_laohuji_buy_card_success_cancel = (ImageView) view_dialog.findViewById(R.id.iv_laohuji_buy_card_success_cancel);
        // With getTimes() equal to 3, the text reads "获得3次抽奖机会".
        tv_laohuji_buy_card_success_count.setText("获得" + isShow.getTimes() + "次抽奖机会");
        iv_laohuji_buy_card_success_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.getMyContext(), LuckDrawActivity.class);
                // Prefixing "" turns the id into a String extra, which matches how dataIListener
                // passes "aid" to the same activity.
                intent.putExtra("aid","" + isShow.getAid());
                startActivity(intent);
                builder.dismiss();
            }
        });
        iv_laohuji_buy_card_success_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        builder.show();
        // As in the order dialog, the 315 dp width is applied after show() and the height wraps
        // the content.
        builder.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 315), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Ends the refresh animation only while one is running. The null check covers replies that
     * arrive when the view field has not been bound.
     */
    private void stopRefresh(){
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this,view);
        LinearLayout ll_film_search_home = (LinearLayout) view.findViewById(R.id.ll_film_search_home);
        LinearLayout.LayoutParams old_prams = (LinearLayout.LayoutParams) ll_film_search_home.getLayoutParams();
        // Changes the existing params object so the search bar's top margin equals the status bar
        // height, pushing it below the status bar.
        old_prams.setMargins(0, StatusBarUtil.getStatusBarHeight(getContext()),0,0);
        initView(view);
        getHotMovieData();
        querySpmovieList();
        getIndexConfig();
        // The isRegistered guard prevents a second register call when the view is recreated, since
        // EventBus rejects registering the same subscriber twice. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeRefreshLayout.setTargetScrollWithLayout(false);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                querySpmovieList();
                getHotMovieData();
                getIndexConfig();
                requestLuckDrawDialog();
                DeviceUtils.pageUpload("100001");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Reports the same page code as each refresh does, once per created view.
        DeviceUtils.pageUpload("100001");
        getUserHomeUserOrder();
        return view;
    }

    /**
     * Any String posted on the default EventBus is treated as a city name: it is shown in the city
     * label, and then the movie lists and the banner are reloaded. MAIN mode delivers on the UI
     * thread so the views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        LogUtils.d("", "首页设置定位onEventMainThread--------" + Constant.cityName);
        tv_location_city.setText(event);
        getHotMovieData();
        querySpmovieList();
    }

    /**
     * Any Boolean event reloads the index config, whatever its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIndexConfig(Boolean event) {
        getIndexConfig();
    }

    /**
     * Requests the home config for the current user. Its reply fills both the icon grid and the
     * activity row through IndexIListener.
     */
    private void getIndexConfig() {
        GetIndexConfigRequest getIndexConfigRequest = new GetIndexConfigRequest();
        GetIndexConfigParam getIndexConfigParam = new GetIndexConfigParam();
        getIndexConfigParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        getIndexConfigRequest.setParam(getIndexConfigParam);
        getIndexConfigRequest.setType("getIndexConfig");
        NetUtil.postJson(this, Api.apiPort, getIndexConfigRequest, IndexIListener);
    }

    /**
     * On error code 0, vajraDistrict feeds the icon grid. The activity row is rebuilt only when
     * porcelain is non-null, so a null list keeps whatever cards were already shown.
     */
    private IListener<String> IndexIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HomeFragment", "首页金刚区---" + result);
            IndexConfig indexConfig = JSONObject.parseObject(result, IndexConfig.class);
            if (indexConfig.getNErrCode() == 0){
                setIndexLayout(indexConfig.getNResult().getVajraDistrict());//金刚区
                if (indexConfig.getNResult().getPorcelain() != null){
                    setActivityLayout(indexConfig.getNResult().getPorcelain());//运营活动
                }
            }
        }
        @Override
        public void onError(Throwable e) {
            LogUtils.d("HomeFragment", "首页金刚区报错---" + e.toString());
            e.printStackTrace();
        }
    };

    /**
     * Rebuilds the activity row by clearing it and inflating one card per Porcelain. Each card has
     * an image, a title and a description, and is sized from the screen width. A click is routed
     * through indexJump just like grid and banner items.
     */
    private void setActivityLayout(List<Porcelain> activityData) {
        ll_home_activity.removeAllViews();
        for (int i = 0; i < activityData.size(); i++){
            final Porcelain item = activityData.get(i);
            View view = View.inflate(getActivity(), R.layout.home_activity_item_layout, null);
            ImageView iv_home_activity_icon = (ImageView) view.findViewById(R.id.iv_home_activity_icon);
            RelativeLayout ll_home_activity_icon = (RelativeLayout) view.findViewById(R.id.ll_home_activity_icon);
            TextView ll_home_activity_title = (TextView) view.findViewById(R.id.ll_home_activity_title);
            TextView ll_home_activity_sub_title = (TextView) view.findViewById(R.id.ll_home_activity_sub_title);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity())
                    .load(item.getImage())
                    .apply(options)
                    .into(iv_home_activity_icon);

            int width = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_home_activity_icon.getLayoutParams();
            // Card width is (screen width − dip2px(56)) / 2 with integer division, and height is
            // dip2px(58). For example, a 1080-pixel screen where 56 dp is 168 pixels gives (1080 −
            // 168) / 2 = 456.
            params.width= (int) ((width - DensityUtil.dip2px(getActivity(), 56)) / 2);
            params.height= DensityUtil.dip2px(getActivity(), 58);
            ll_home_activity_icon.setLayoutParams(params);

            ll_home_activity_title .setText(item.getName());
            ll_home_activity_sub_title .setText(item.getDescContent());
            // The view is added before its listener is attached. The order does not matter,
            // because clicks can only happen after layout.
            ll_home_activity.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexJump(item);
                }
            });
        }
    }

    /**
     * Rebuilds the shortcut grid. Each item is a quarter of (screen width − dip2px(24)) wide, with
     * a wrapped height, an icon, a title and an optional count badge. A click goes to indexJump.
     */
    private void setIndexLayout(List<Porcelain> jgList) {
        ll_home_index.removeAllViews();
        for (int i = 0; i < jgList.size(); i++){
            final Porcelain item = jgList.get(i);
            View view = View.inflate(getActivity(), R.layout.home_index_item_layout, null);
            ImageView iv_home_index_icon = (ImageView) view.findViewById(R.id.iv_home_index_icon);
            LinearLayout ll_home_index_item = (LinearLayout) view.findViewById(R.id.ll_home_index_item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_home_index_item.getLayoutParams();
            params.width= (DeviceUtils.getScreenSize(MyApplication.getMyContext()).x - DensityUtil.dip2px(getActivity(), 24)) / 4;
            params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_home_index_item.setLayoutParams(params);
            TextView iv_home_index_title = (TextView) view.findViewById(R.id.iv_home_index_title);
            TextView iv_home_index_num = (TextView) view.findViewById(R.id.iv_home_index_num);
            int num = item.getNum();
            // Badge rule: a count above 99 shows "99+", a count from 1 to 99 shows the number, and
            // 0 or less hides the badge. For example, 150 becomes "99+" and 7 becomes "7".
            if (num > 0){
                String numStr ="";
                if (num > 99) {
                    numStr = "99+";
                }else {
                    numStr = num + "";
                }
                iv_home_index_num.setVisibility(View.VISIBLE);
                iv_home_index_num.setText(numStr);
                // Single-digit counts get 5 dp of horizontal padding on each side. Each item is
                // freshly inflated, so the padding never carries over to a later rebuild.
                if (num < 10){
                    iv_home_index_num.setPadding(DensityUtil.dip2px(MyApplication.getMyContext(), 5), 0,
                            DensityUtil.dip2px(MyApplication.getMyContext(), 5), 0);
                }
            }else {
                iv_home_index_num.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity())
                    .load(item.getImage())
                    .apply(options)
                    .into(iv_home_index_icon);
            iv_home_index_title.setText(item.getName());
            ll_home_index.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexJump(item);
                }
            });
        }

    }

    /**
     * Central router for banner, grid and activity clicks. relationAct picks the group: 1 for
     * activity screens, 2 for tabs and lists, 3 for a web page and 4 for a mini-program, and
     * within groups 1 and 2 act picks the target. Values outside these cases do nothing. The
     * login-gated branches launch LoginActivity with request code 1 and do not resume the chosen
     * target after login; onActivityResult only reports the home page.
     */
    private void indexJump(Porcelain item) {
        switch (item.getRelationAct()) {
            case 1:
                if (item.getAct() == 1){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        Intent intent = new Intent(getContext(), SendTicketDetailActivity.class);
                        // actValue holds the movie id as a string here and is parsed to int, so a
                        // non-numeric value throws.
                        intent.putExtra("iMovieID", Integer.parseInt(item.getActValue()));
                        startActivity(intent);
                    }
                }else if (item.getAct() == 2){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        Intent intent = new Intent(getContext(), WatchGroupDetailActivity.class);
                        intent.putExtra("id", item.getActValue());
                        startActivity(intent);
                    }
                }else if (item.getAct() == 3){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        // This target goes through a network call first. getActive asks the server
                        // for the activity, and only its reply opens LuckDrawActivity.
                        getActive(item.getActValue());
                    }
                }else if (item.getAct() == 5){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        Intent intent = new Intent(getContext(), FilmClockInActivity.class);
                        intent.putExtra("iHuoDongID", item.getActValue());
                        startActivity(intent);
                    }
                }else if (item.getAct() == 6){
                    // Unlike the other branches in this group, act 6 opens its screen without
                    // checking login.
                    Intent intent = new Intent(getContext(), BookingMovieCitySelectActivity.class);
                    intent.putExtra("id", item.getActValue());
                    startActivity(intent);
                }


                break;
            case 2:
                // Acts 1 and 2 switch the host's film tab to 0 or 1. The cast requires the host
                // activity to be MainActivity and throws ClassCastException otherwise.
                if (item.getAct() == 1){
                    ((MainActivity) getActivity()).setTabFilm(0);
                }else if (item.getAct() == 2){
                    ((MainActivity) getActivity()).setTabFilm(1);
                }else if (item.getAct() == 3){
                    // Acts 3, 4 and 12 open their screens without checking login.
                    startActivity(new Intent(getActivity(), PreviewedMovieListActivity.class));
                }else if (item.getAct() == 4){
                    Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
                    // actValue is parsed to an int movie id, so a non-numeric value throws.
                    intent.putExtra("movieID", Integer.parseInt(item.getActValue()));
                    startActivity(intent);
                }else if (item.getAct() == 5){
                    ((MainActivity) getActivity()).showActivityFragment();
                }else  if (item.getAct() == 6){
                    // act 6 has no action here
                }else  if (item.getAct() == 10){
                    // The review list (act 10), the group list (act 11) and the room-booking home
                    // (act 13) require login first.
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        startActivity(new Intent(getActivity(), FilmReviewListActivity.class));
                    }
                }else  if (item.getAct() == 11){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        startActivity(new Intent(getActivity(), WatchGroupListActivity.class));
                    }
                }else if (item.getAct() == 12){
                    Intent intent = new Intent(getContext(), ERenEPiaoActivity.class);
                    intent.putExtra("iHuoDongID", item.getActValue());
                    startActivity(intent);
                }else if (item.getAct() == 13){
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
                    } else {
                        startActivity(new Intent(getContext(), BookRoomHomeActvity.class));
                    }
                }else if (item.getAct() == 14){
                    // Act 14 passes actValue through unchanged as the activityId extra.
                    Intent intent = new Intent(getContext(), CinemaListByActitvity.class);
                    intent.putExtra("activityId", item.getActValue());
                    startActivity(intent);
                }
                break;
            case 3:
                // Opens an in-app web page with the item's name as the title and actValue as the
                // URL.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title",item.getName());
                intent.putExtra("url", item.getActValue());
                startActivity(intent);
                break;
            case 4:
                // A new API client is created and registered with Constant.WEXAPPID on every
                // click, before the launch request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), Constant.WEXAPPID, true);
                api.registerApp(Constant.WEXAPPID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // actValue is used as the page path inside the mini program.
                req.path = item.getActValue();                  //拉起小程序页面的可带参路径，不填默认拉起主页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
        }
    }

    /**
     * Fetches the lottery activity for aid. It sends the user id and client "app" with type
     * "getActive" to the activity port, and dataIListener handles the reply.
     */
    private void getActive(String aid) {
        LaohujiGetActiveRequestModel getActiveRequest = new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam getActiveRequestParam = new LaohujiGetActiveRequestParam();
        getActiveRequestParam.setAid(aid);
        getActiveRequestParam.setClient("app");
        getActiveRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        getActiveRequest.setParam(getActiveRequestParam);
        getActiveRequest.setType("getActive");
        NetUtil.postJson(this, Api.actApiPort, getActiveRequest, dataIListener);
    }

    /**
     * On error code 0, opens LuckDrawActivity with the id returned by the server, as a String,
     * rather than the aid that was requested. Any other code shows the server's description as a
     * toast. Network errors are only logged.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("LuckDrawActivity", "老虎机信息---" + result);
            LaohujiGetactivtyModel laohujiGetactivtyModel = JSONObject.parseObject(result, LaohujiGetactivtyModel.class);
            if (laohujiGetactivtyModel.getNErrCode() == 0) {
                Intent intent = new Intent(getContext(), LuckDrawActivity.class);
                intent.putExtra("aid", "" + laohujiGetactivtyModel.getNResult().getId());
                startActivity(intent);
            }else {
                StateToast.showShort(laohujiGetactivtyModel.getnDescription());
            }
        }
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };



    /**
     * Requests the in-sale and upcoming movie lists for Constant.cityId. The banner request
     * instead reads the selected city id from SharedPreferencesHelper. It is public and runs on
     * create, on refresh and after city changes.
     */
    public void getHotMovieData() {
        MovieListRequestModel movieListRequest = new MovieListRequestModel();
        final MovieListRequestParam movieListRequestParam = new MovieListRequestParam();
        movieListRequestParam.setCityID(Constant.cityId);
        movieListRequest.setParam(movieListRequestParam);
        movieListRequest.setType("get_movielist_new_v1");
        NetUtil.postJson(this, Api.apiPort, movieListRequest, HotMovieIListener);
    }

    /**
     * The spinner is stopped first on both the success and error paths, so a refresh always ends
     * once this request returns. For each list, the header shows the full count, the strip draws
     * at most nine cards, and the trailing tile appears only above nine. For example, 12 movies
     * gives "全部12部", nine cards and a tile reading "12部". Exactly nine gives no tile.
     */
    private IListener<String> HotMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            stopRefresh();
            LogUtils.d("HomeFragment", "热映" + result);
            MovieHotListModel movieHotListModel = JSONObject.parseObject(result, MovieHotListModel.class);
            if (movieHotListModel.getNErrCode() == 0){
                if (movieHotListModel.getNResult().getInTheSale() != null){ //正在热映
                    tv_hot_film_amount.setText("全部" + movieHotListModel.getNResult().getInTheSale().size() + "部");
                    if (movieHotListModel.getNResult().getInTheSale().size() > 9){
                        rl_hot_show_filmIcon_home_end.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.film_defalt_img)
                                .error(R.mipmap.film_defalt_img);
                        // Both trailing tiles load the same movieEndImage from the reply.
                        Glide.with(getActivity())
                                .load(movieHotListModel.getNResult().getMovieEndImage())
                                .apply(options)
                                .into(iv_hot_show_filmIcon_home_end);
                        tv_hot_show_filmIcon_home_all_end.setText(movieHotListModel.getNResult().getInTheSale().size() + "部");
                    }else {
                        rl_hot_show_filmIcon_home_end.setVisibility(View.GONE);
                    }

                    setHotFilm(movieHotListModel.getNResult().getInTheSale(), ll_home_hot_film, false);
                }
                if (movieHotListModel.getNResult().getSortOpenToBooking() != null) { //即将上映
                    // Copies every upcoming movie, in order, into a new list that is used for both
                    // the count and the cards.
                    List<InTheSale> inTheSales = new ArrayList<InTheSale>();
                    for (InTheSale movie: movieHotListModel.getNResult().getSortOpenToBooking()){
                            inTheSales.add(movie);
                    }
                    tv_await_film_amount.setText("全部" + inTheSales.size() + "部");
                    if (inTheSales.size() > 9){
                        el_hot_book_filmIcon_home_end.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.film_defalt_img)
                                .error(R.mipmap.film_defalt_img);
                        Glide.with(getActivity())
                                .load(movieHotListModel.getNResult().getMovieEndImage())
                                .apply(options)
                                .into(iv_hot_book_filmIcon_home_end);
                        tv_hot_book_filmIcon_home_all_end.setText(inTheSales.size() + "部");
                    }else {
                        el_hot_book_filmIcon_home_end.setVisibility(View.GONE);
                    }
                    // Like the in-sale strip, this draws at most nine cards through setHotFilm.
                    setHotFilm(inTheSales, ll_home_hot_book, true);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            stopRefresh();
            e.printStackTrace();
        }
    };

    /**
     * Clears the strip and draws min(size, 9) cards, each with a poster, name and buy button. A
     * card click opens movie detail, and the buy button opens the cinema list for that movie.
     * Items flagged whetherToBooking are restyled as presale: the release-date text is shown, the
     * button reads "预售", and the button is hidden when isScheduling() is false.
     */
    private void setHotFilm(List<InTheSale> inTheSales, LinearLayout layout, boolean isAwait) {
        layout.removeAllViews();
        int amount = inTheSales.size();
        // Sizes below 9 are kept as they are, and 9 or more are capped at 9, so 4 draws four cards
        // and 15 draws nine.
        if (inTheSales.size() < 9){
            amount = inTheSales.size();
        }else {
            amount = 9;
        }
        for (int i = 0; i < amount; i++){
            final InTheSale inTheSale = inTheSales.get(i);
            View view = View.inflate(getActivity(), R.layout.home_hot_film_item, null);
            ImageView iv_hot_show_filmIcon_home = (ImageView) view.findViewById(R.id.iv_hot_show_filmIcon_home);
            ImageView iv_hot_show_filmIcon_home_bottom = (ImageView) view.findViewById(R.id.iv_hot_show_filmIcon_home_bottom);
            TextView tv_hot_show_name_home = (TextView) view.findViewById(R.id.tv_hot_show_name_home);
            TextView tv_hot_show_buy_home = (TextView) view.findViewById(R.id.tv_hot_show_buy_home);
            TextView tv_hot_show_score_home = (TextView) view.findViewById(R.id.tv_hot_show_score_home);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity())
                    .load(inTheSale.getSImageUrl())
                    .apply(options)
                    .into(iv_hot_show_filmIcon_home);
            tv_hot_show_name_home.setText(inTheSale.getSMovieName());
            // Ticketing colours are applied first. For presale items, the branch below replaces
            // them with presale colours, or with the plain pre_buy drawable when no presale config
            // exists.
            if (Constant.pageConfigModel.getTicketing() != null){
                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(),R.drawable.login_light_bt,tv_hot_show_buy_home);
                PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(),tv_hot_show_buy_home);
            }
            if (inTheSale.getWhetherToBooking()){
                if (!inTheSale.isScheduling()){
                    tv_hot_show_buy_home.setVisibility(View.GONE);
                }
                iv_hot_show_filmIcon_home_bottom.setVisibility(View.VISIBLE);
                tv_hot_show_score_home.setVisibility(View.VISIBLE);
                // The date label is white and reads the play date followed by "上映".
                tv_hot_show_score_home.setTextColor(Color.parseColor("#FFFFFF"));
                tv_hot_show_score_home.setText(inTheSale.getDPlayTime_new() + "上映");
                if (Constant.pageConfigModel.getPresale() != null){
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(),R.drawable.pre_buy,tv_hot_show_buy_home);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(),tv_hot_show_buy_home);
                }else {
                    tv_hot_show_buy_home.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                }
                tv_hot_show_buy_home.setText("预售");
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
                    intent.putExtra("movieID", inTheSale.getIMovieID());
                    startActivity(intent);
                }
            });
            // The buy listener is attached even when the button was hidden above, but a hidden
            // view receives no clicks.
            tv_hot_show_buy_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CinemaListByMovieActivity.class);
                    intent.putExtra("movieID", inTheSale.getIMovieID());
                    intent.putExtra("movieName", inTheSale.getSMovieName());
                    startActivity(intent);
                }
            });
            layout.addView(view);
        }

    }

    /**
     * The fragment is the listener for the views wired in initView. The upcoming "all" link and
     * its trailing image both open film tab 2, and the in-sale pair both open tab 0. Search starts
     * with request code 1, the same code the login launches use, so onActivityResult reacts to
     * both. The city label starts the picker with request code 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_await_film_all:
            case R.id.iv_hot_book_filmIcon_home_end:
                ((MainActivity) getActivity()).setTabFilm(2);
                break;
            case R.id.ll_hot_film_all:
            case R.id.iv_hot_show_filmIcon_home_end:
                ((MainActivity) getActivity()).setTabFilm(0);
                break;
            case R.id.ll_movie_serch_home:
                startActivityForResult(new Intent(getActivity(), MovieAndFilmSearchActivity.class), 1);
                break;
            case R.id.tv_location_city_home:
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 0);
                break;
        }
    }

    /**
     * Public counterpart of the String event. It takes the name from Constant.cityName instead of
     * an argument, then reloads the movie lists and the banner.
     */
    @SuppressLint("SetTextI18n")
    public void setLocationCity() {
        LogUtils.d("", "首页设置定位--------" + Constant.cityName);
        tv_location_city.setText(Constant.cityName);
        getHotMovieData();
        querySpmovieList();

    }

    /**
     * Assigned in initView by the same id as tv_location_city_home below, so both fields refer to
     * the city label.
     */
    TextView tv_location_city;
    @BindView(R.id.tv_location_city_home)
    TextView tv_location_city_home;
    /**
     * Search bar container, looked up and given the fragment as its click listener in initView.
     */
    LinearLayout ll_movie_serch;
    TextView tv_movie_search;
    @BindView(R.id.ll_home_hot_film)
    LinearLayout ll_home_hot_film;
    @BindView(R.id.ll_home_hot_book)
    LinearLayout ll_home_hot_book;
    @BindView(R.id.ll_await_film_all)
    LinearLayout ll_await_film_all;
    @BindView(R.id.ll_hot_film_all)
    LinearLayout ll_hot_film_all;
    @BindView(R.id.ll_home_index)
    LinearLayout ll_home_index;
    /**
     * Row rebuilt by setActivityLayout from the config reply's porcelain list.
     */
    @BindView(R.id.ll_home_activity)//运营活动
    LinearLayout ll_home_activity;

    /**
     * Must run after ButterKnife.bind, because it attaches listeners to bound fields. It shows
     * Constant.cityName at once, before any location event arrives.
     */
    private void initView(View view) {
        tv_location_city = (TextView) view.findViewById(R.id.tv_location_city_home);
        tv_location_city.setOnClickListener(this);
        tv_location_city.setText(Constant.cityName);
        ll_movie_serch = (LinearLayout) view.findViewById(R.id.ll_movie_serch_home);
        ll_movie_serch.setOnClickListener(this);
        tv_movie_search = (TextView) view.findViewById(R.id.tv_movie_search_home);
        ll_hot_film_all.setOnClickListener(this);
        ll_await_film_all.setOnClickListener(this);
        iv_hot_show_filmIcon_home_end.setOnClickListener(this);
        iv_hot_book_filmIcon_home_end.setOnClickListener(this);
    }

    //查询首页轮播列表
    private void querySpmovieList() {
        // Banner request built from the user id and the city id stored in SharedPreferencesHelper,
        // with type "querySpmovieList_new".
        QuerySpmovieListRequest querySpmovieListRequest = new QuerySpmovieListRequest();
        QuerySpmovieListParam querySpmovieListParam = new QuerySpmovieListParam();
        querySpmovieListParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        querySpmovieListParam.setiCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        querySpmovieListRequest.setParam(querySpmovieListParam);
        querySpmovieListRequest.setType("querySpmovieList_new");
        NetUtil.postJson(this, Api.apiPort, querySpmovieListRequest, queryIListener);
    }

    /**
     * On error code 0, passes movieList to setBanner, which hides the banner when the list is null
     * or empty. Any other code shows the server's description as a toast, and a network failure is
     * only logged.
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("AwaitShowFragment", "首页活动列表---" + result);
            QuerySpmovieListModel querySpmovieListModel = JSONObject.parseObject(result, QuerySpmovieListModel.class);
            if (querySpmovieListModel.getNErrCode() == 0) {
                List<Porcelain> porcelains = querySpmovieListModel.getNResult().getMovieList();//数据集合
                setBanner(porcelains);
            } else {
                StateToast.showShort(querySpmovieListModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Configures and starts the carousel when there are items, and hides it otherwise. Image URLs
     * are collected in list order, so a banner position is also an index into porcelains for
     * clicks and colours. The banner is then sized from the screen width.
     */
    private void setBanner(final List<Porcelain> porcelains) {
        if (porcelains != null && porcelains.size() > 0){
            mBanner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (Porcelain porcelain: porcelains){
                images.add(porcelain.getImage());
            }
            mBanner.setBannerStyle(1);
            mBanner.setImageLoader(new MyImageLoader());
            mBanner.setImages(images);
            mBanner.setBannerAnimation(Transformer.Default);
            mBanner.isAutoPlay(true);
            // Auto-play is on, with a delay of 5000 between pages.
            mBanner.setDelayTime(5000);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click check throttles repeated taps before the item is routed through
                    // indexJump.
                    if (ViewUtil.isClickAllowed()) {
                        final Porcelain item = porcelains.get(position);
                        indexJump(item);
                    }
                }
            });
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    String bannerColor = porcelains.get(position).getBannerColor();
                    // An invalid or missing colour returns early and leaves the previous tint in
                    // place.
                    if (!PageConfigUtil.isValidColor(bannerColor)) {
                        return;
                    }
                    // SRC_ATOP tints only the drawable's opaque pixels, which keeps its shape
                    // while changing its colour.
                    v_home_top_bg.getDrawable().setColorFilter(Color.parseColor(bannerColor), PorterDuff.Mode.SRC_ATOP);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //start
            mBanner.start();
            // Width is the screen width minus dip2px(24), and height is width × 122 / 351 in
            // integer arithmetic. For example, a 1080-pixel screen gives 131760 / 351 = 375 pixels
            // of height.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
            int width = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
            linearParams.width = width - DensityUtil.dip2px(MyApplication.getMyContext(), 24);
            linearParams.height = width * 122 / 351;
            mBanner.setLayoutParams(linearParams);
        }else {
            mBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Inner (non-static) loader so it can call getActivity() to convert the 10 dp corner radius.
     * Each image is stretched with FIT_XY and loaded by Glide with rounded corners, using the
     * context the banner passes in.
     */
    public class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 设置圆角
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getActivity(), 10)));

            Glide.with(context).load(path).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Balances the guarded register in onCreateView, so events stop reaching this fragment after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only request code 1, used by the login and search launches, is handled: result code 1 or 2
     * triggers DeviceUtils.homePageUpload(). The city picker's request code 0 has no handling
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1){
            DeviceUtils.homePageUpload();
        }
        if (requestCode == 1 && resultCode == 2){
            DeviceUtils.homePageUpload();
        }
    }

    /**
     * A non-null value means the location tip is showing. Both close paths reset it to null so the
     * tip can be shown again.
     */
    PopupWindow popupWindow;

    /**
     * Returns at once if a tip is already up. Otherwise it anchors the tip under the city label,
     * offset by 10 dp horizontally and 5 dp vertically. The close icon records the closing date
     * and sets the global Constant.locationTipClosed flag, and the open text asks the host to show
     * its permission dialog while the tip stays visible.
     */
    public void showPopupWindow() {
        if (popupWindow != null) return;
        View popupView = getLayoutInflater().inflate(R.layout.location_open_pop_layout,null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(tv_location_city_home, DensityUtil.dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 5));
        popupWindow.setFocusable(false);
        // With no focus and no outside touch, taps elsewhere on the page do not dismiss the tip.
        // Only the close icon or closePopupWindow removes it.
        popupWindow.setOutsideTouchable(false);
        TextView tv_location_pop_open = (TextView) popupView.findViewById(R.id.tv_location_pop_open);
        ImageView tv_location_pop_close = (ImageView) popupView.findViewById(R.id.tv_location_pop_close);
        tv_location_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //记录关闭时间
                SharedPreferencesHelper.getInstance().setLocationTipColseDate();
                // Sets the shared flag read elsewhere through Constant, alongside the date stored
                // in preferences.
                Constant.locationTipClosed = true;
                //隐藏提示框
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tv_location_pop_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showPermissionRequestMsgDialog();
            }
        });
    }

    /**
     * Does nothing when no tip is showing. Otherwise it dismisses the tip and clears the field so
     * showPopupWindow can create it again.
     */
    public void closePopupWindow() {
        if (popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
