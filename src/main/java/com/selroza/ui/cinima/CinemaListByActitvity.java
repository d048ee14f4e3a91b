/*
 * Lists the cinemas taking part in one activity, whose id comes from the launching intent, for the
 * selected city, with dropdown panels for area, sort order and brand/room/refund filters. onCreate
 * binds the views and then runs startLocation. That either loads at once, or gets a location fix
 * from the Tencent SDK or the platform, resolves it to a city through a "getCityId" request, and
 * then calls refresh(). Each full load posts two requests: getCinimaList, whose reply fills the
 * cinema rows, and getRoomMovieDateTime, whose reply builds the area, brand and room panels. Every
 * list request reads the shared fields searchArea, isPriceFilter, lineList, roomList and
 * cinemaService, plus the city id and coordinates held by SharedPreferencesHelper. City changes
 * arrive as String events on the default EventBus.
 */
package com.selroza.ui.cinima;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CinimaListRequest.CinimaListRequestModel;
import com.selroza.requestModel.CinimaListRequest.CinimaParam;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTime;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTimeParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.adapter.CinameAreaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterRoomAdapter;
import com.selroza.ui.adapter.CinemaPriceFilterAdapter;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.home.MovieAndFilmSearchActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.CinemaByMovieModel.CinemaByMovieModel;
import com.selroza.ui.viewModel.CinimaListModel.CinemaBrand;
import com.selroza.ui.viewModel.CinimaListModel.CinemaList;
import com.selroza.ui.viewModel.CinimaListModel.CinemaRoom;
import com.selroza.ui.viewModel.CinimaListModel.CinimaListModel;
import com.selroza.ui.viewModel.CinimaListModel.RegionList;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.util.Constant;
import com.selroza.util.DateUtil;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LocationUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.UiUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.wang.avi.AVLoadingIndicatorView;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DropdownI.RandomView only to satisfy the dropdown library; onRandom does nothing.
 */
public class CinemaListByActitvity extends BaseActivity implements View.OnClickListener, DropdownI.RandomView{
    @ViewInject(R.id.dcRandomView)
    DropdownColumnView dcRandomView;
    @ViewInject(R.id.btn_area)
    DropdownButton btn_area;
    @ViewInject(R.id.btn_price)
    DropdownButton btn_price;
    @ViewInject(R.id.btn_filter)
    DropdownButton btn_filter;

    @ViewInject(R.id.dcfilter)
    DropdownColumnView dcfilter;
    @BindView(R.id.rl_cinema_filter_view)
    RelativeLayout rl_cinema_filter_view;
    @BindView(R.id.ll_filter_change)
    LinearLayout ll_filter_change;
    @BindView(R.id.tv_filter_change)
    TextView tv_filter_change;
    @BindView(R.id.ll_filter_return)
    LinearLayout ll_filter_return;
    @BindView(R.id.tv_filter_return)
    TextView tv_filter_return;
    @BindView(R.id.ll_filter_change_and_return)
    LinearLayout ll_filter_change_and_return;
    @BindView(R.id.tv_filter_change_and_return)
    TextView tv_filter_change_and_return;


    @BindView(R.id.tv_cinema_line_option)
    TextView tv_cinema_line_option;
    @BindView(R.id.iv_cinema_line_option)
    ImageView iv_cinema_line_option;
    @BindView(R.id.tv_cinema_room_option)
    TextView tv_cinema_room_option;
    @BindView(R.id.iv_cinema_room_option)
    ImageView iv_cinema_room_option;


    @ViewInject(R.id.dcprice)
    DropdownColumnView dcprice;
    @BindView(R.id.rl_cinema_price_filiter_view)
    RelativeLayout rl_cinema_price_filiter_view;

    @BindView(R.id.rl_cinema_area_filiter_view)
    RelativeLayout rl_cinema_area_filiter_view;

    /**
     * Dim overlay view that onCreate passes to both DropdownUtils.init and ViewUtils.injectViews.
     */
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_movie_search)
    ImageView iv_movie_search;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_location_city)
    TextView tv_location_city;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_cinima_list)
    LinearLayout ll_cinima_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @BindView(R.id.rl_cinima_location_tip)
    RelativeLayout rl_cinima_location_tip;
    @BindView(R.id.tv_cinima_location_pop_open)
    TextView tv_cinima_location_pop_open;
    @BindView(R.id.tv_cinima_location_pop_close)
    ImageView tv_cinima_location_pop_close;

    @BindView(R.id.ll_movie_serch)
    LinearLayout ll_movie_serch;

    /**
     * Last parsed list reply; it is replaced on every successful list response.
     */
    private CinimaListModel cinimaListModel;

    /**
     * Coordinates from the most recent fix by either location source; the city-lookup listener
     * saves these fields, not the request arguments.
     */
    private double latitude;
    private double longitude;
    /**
     * Brand ids sent with each list request. The OK button and pull-to-refresh replace the list
     * with the adapter's selection, and refresh() clears it.
     */
    private List<Integer> lineList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();
    /**
     * Area sent with the list: null after refresh(), "" when the whole-city entry is picked,
     * otherwise a region name.
     */
    private String searchArea;
    /**
     * Three states used by getCinimaList: true sorts by price ascending, false by distance
     * ascending, and null adds neither sort key.
     */
    private Boolean isPriceFilter;
    /**
     * Refund option set by the three option rows (2, 1 or 0). It is sent as a string with every
     * list request unless it is -1.
     */
    private int cinemaService = 0;
    /**
     * Button labels that refresh() restores; they match the defaults set in initView.
     */
    private String btArea = "全城";
    private String btPrice = "距离最近";
    /**
     * Only assigned when the platform fallback runs, which is why onDestroy checks it for null
     * before removing the listener.
     */
    private LocationManager locationManager;

    private String activityId;


    /**
     * Handles the filter-options reply, which carries the region list plus the brand and room
     * lists.
     */
    private IListener<String> dateIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "影院筛选----" + s);
            CinemaByMovieModel cinemaByMovieModel = JSONObject.parseObject(s, CinemaByMovieModel.class);
            // Only a zero error code rebuilds the panels; any other code leaves the previous
            // panels as they are.
            if (cinemaByMovieModel.getNErrCode() == 0) {
                // The region list is handed to initAreaFilter, which inserts a whole-city entry at
                // index 0 of this same list.
                List<RegionList> regionLists = cinemaByMovieModel.getNResult().getRegionList();
                cinemaBrandList = cinemaByMovieModel.getNResult().getScreen().getCinemaBrand();
                cinemaRoomList = cinemaByMovieModel.getNResult().getScreen().getSearVal();
                initAreaFilter(regionLists);
                // Pre-selects the first brand and the first room entry so each grid starts with
                // one item marked.
                if (cinemaBrandList != null && cinemaBrandList.size() > 0)
                    cinemaBrandList.get(0).setSelected(true);
                if (cinemaRoomList != null && cinemaRoomList.size() > 0)
                    cinemaRoomList.get(0).setSelected(true);
                // A null list is swapped for an empty one because initFilter calls size() on both
                // lists.
                if (cinemaBrandList == null)
                    cinemaBrandList = new ArrayList<>();
                if (cinemaRoomList == null)
                    cinemaRoomList = new ArrayList<>();
                initFilter(cinemaBrandList,cinemaRoomList);
            }
        }

        // Failures are ignored, so the panels keep whatever they last showed.
        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Handles the cinema list reply and switches between the list and the empty state.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("CinimaFragment", "影院列表----" + s);
            // Called before parsing so the spinner and the pull-to-refresh indicator stop on every
            // reply, whatever its code.
            stopRefresh();
            cinimaListModel = JSONObject.parseObject(s, CinimaListModel.class);
            if (cinimaListModel.getNErrCode() == 0) {
                // A non-empty list shows the rows. An empty one hides the list and shows the empty
                // view with the icon from the page configuration.
                if (cinimaListModel.getNResult().getCinemaList().size() > 0){
                    ll_cinima_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    setCinemaList(cinimaListModel.getNResult().getCinemaList());}
                else {
                    ll_cinima_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
                }
            } else
                StateToast.showShort(cinimaListModel.getnDescription());

        }

        // Network failures only stop the indicators and log; the previous rows stay visible.
        @Override
        public void onError(Throwable throwable) {
            stopRefresh();
            throwable.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout through BaseActivity before any binding, because both injectors look the
        // views up in it.
        setContent(R.layout.cinima_activity_list);
        // Read before any request is made, since both list and filter requests send this activity
        // id.
        activityId = getIntent().getStringExtra("activityId");

        ButterKnife.bind(this);
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        // Registered before the location flow starts, so city-name events posted during it reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initTitleBar();
        // initView must run before startLocation, which overwrites the price button text and the
        // price panel that initView sets up.
        initView();
        startLocation();

        // Shown until the first list reply arrives, when stopRefresh hides it.
        loading.setVisibility(View.VISIBLE);
        // MyLocationListener is the pull-to-refresh handler, despite its name.
        swipeRefreshLayout.setOnPullRefreshListener(new MyLocationListener());

        tv_cinima_location_pop_open.setOnClickListener(this);
        tv_cinima_location_pop_close.setOnClickListener(this);
        ll_movie_serch.setOnClickListener(this);
        tv_location_city.setOnClickListener(this);
    }

    /**
     * White header, black back icon and a fixed title; the back icon just finishes the activity.
     */
    private void initTitleBar() {
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
        title.setText("活动影院");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Confirmation dialog shown when distance sorting is chosen while device location is off. Its
     * OK button opens the location explanation dialog, and its cancel button just closes it.
     */
    private void showLocationTipDialog(){
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.cinema_location_tip_dialog, null, false);              //填充对话框的布局
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();      //创建对话框
        TextView tv_unbind_weixin_cancel = (TextView) dialogView.findViewById(R.id.tv_unbind_weixin_cancel);
        TextView tv_unbind_weixin_ok = (TextView) dialogView.findViewById(R.id.tv_unbind_weixin_ok);
        //为按钮绑定点击事件监听器
        tv_unbind_weixin_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_unbind_weixin_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPermissionRequestMsgDialog();
                dialog.dismiss();
            }
        });
        // Touching outside does not close it, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();

        // Width is the screen width minus 48dp. For example, a 1080px screen where 48dp is 144px
        // gives a 936px-wide dialog with wrap-content height.
        dialog.getWindow()
                .setLayout(DeviceUtils.getScreenSize(CinemaListByActitvity.this).x - DensityUtil.dip2px(CinemaListByActitvity.this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-checks on every resume, so the tip banner updates after returning from the settings
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkLocation();
    }

    /**
     * Removes the platform listener only if the fallback in requestLocationUpdates created the
     * manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);

    }

    /**
     * Shows the location tip banner when device location is off and hides it when on. This only
     * happens if the tip was not closed today (compared with the stored close date) and not closed
     * earlier in this process; otherwise the banner's visibility is left untouched.
     */
    public void checkLocation() {
        if (!DateUtil.isSameDay(DateUtil.parse(SharedPreferencesHelper.getInstance().getLocationTipColseDate()), new Date()) && !Constant.locationTipClosed) {
            if (!DeviceUtils.hasLocation()) {
                rl_cinima_location_tip.setVisibility(View.VISIBLE);
            } else rl_cinima_location_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Set only by startLocationPermission's grant callback. While it is true, a city lookup also
     * replaces the selected city.
     */
    private boolean startLocation;

    /**
     * Chooses the first load path. It checks in order: device location off, location previously
     * denied, no city ever selected, stored latitude equal to a fixed value. Only when none of
     * these apply does it ask for permission.
     */
    private void startLocation() {
        if (!DeviceUtils.hasLocation()) {

            // With location off, distance sorting is meaningless, so the list is sorted by price
            // and the price panel highlights row 0.
            isPriceFilter = true;
            btn_price.setText("价格最低");
            initPriceFilter(0);
            getCinimaList(searchArea, isPriceFilter, lineList, roomList);
            getRoomMovieDateTime();
            return;
        }

        if (SharedPreferencesHelper.getInstance().isLocationDenied()) {
            refresh();
            return;
        }
        if (!SharedPreferencesHelper.getInstance().isCitySelect()) {
            refresh();
            return;
        }
        if (SharedPreferencesHelper.getInstance().getLocationLatitude().equals("39.91508")) {
            refresh();
            return;
        }
        // On grant, the list is loaded after the city lookup replies (via refresh()); on
        // denial the denial is remembered and the list loads at once.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.LOCATION");
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The startLocation flag is not set here, so the lookup that follows saves
                // coordinates but keeps the selected city unless the flag was already set.
                gpsLocation();
            }

            @Override
            public void onDenied() {
                LogUtils.d("", "拒绝定位------");
                SharedPreferencesHelper.getInstance().setLocationDenied();
                refresh();
            }
        });
        permissionUtils.request();
    }

    /**
     * Returns the brand/room selections and the refund option to their defaults, marking the third
     * option row as chosen. It matches what the reset button does.
     */
    private void clearFilter() {
        hasinitFilter = false;
        if (filterAdapter != null) {
            filterAdapter.lineReset();
        }
        if (filterRoomAdapter !=null){
            filterRoomAdapter.lineReset();
        }
        cinemaService = 0;
        ll_filter_change.setBackground(MyApplication.getMyContext().getDrawable(R.drawable.cinema_line_bg));
        ll_filter_return.setBackground(MyApplication.getMyContext().getDrawable(R.drawable.cinema_line_bg));
        ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_select_bg));

        tv_filter_change.setTextColor(Color.parseColor("#222731"));
        tv_filter_return.setTextColor(Color.parseColor("#222731"));
        tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));

    }

    /**
     * Resets area, sort (distance), brand and room selections and button labels, then posts both
     * requests. clearFilter runs first so the list request goes out with cinemaService 0.
     */
    public void refresh() {
        clearFilter();
        searchArea = null;
        isPriceFilter = false;
        lineList.clear();
        roomList.clear();

        btn_area.setText(btArea);
        btn_price.setText(btPrice);
        initPriceFilter(1);
        getCinimaList(searchArea, isPriceFilter, lineList, roomList);
        getRoomMovieDateTime();
    }

    /**
     * Asks for the area, brand and room options for the selected city and this activity;
     * dateIListener handles the reply.
     */
    private void getRoomMovieDateTime(){
        getRoomMovieDateTime getRoomMovieDateTime = new getRoomMovieDateTime();
        getRoomMovieDateTimeParam getRoomMovieDateTimeParam = new getRoomMovieDateTimeParam();
        getRoomMovieDateTimeParam.setCityID( SharedPreferencesHelper.getInstance().getSelectCityId());
        getRoomMovieDateTimeParam.setActivityId(activityId);
        getRoomMovieDateTime.setType("cinema_activity_room_moive_date");
        getRoomMovieDateTime.setParam(getRoomMovieDateTimeParam);
        NetUtil.postJson(CinemaListByActitvity.this, Api.apiPort, getRoomMovieDateTime, dateIListener);
    }

    /**
     * Builds the list request from the arguments plus cinemaService, activityId and the stored
     * city id and coordinates; cinimaIListener handles the reply.
     */
    private void getCinimaList(String searchArea, Boolean isPriceFilter, List<Integer> lineList, List<String> roomList) {
        CinimaListRequestModel cinimaListRequestModel = new CinimaListRequestModel();
        cinimaListRequestModel.setType("getActivityCinemaList_new");
        CinimaParam cinimaParam = new CinimaParam();
        // Example: after refresh() isPriceFilter is false, so only distance "asc" is sent; picking
        // the price row makes it true and sends price "asc".
        if (isPriceFilter != null) {
            if (isPriceFilter)
                cinimaParam.setPrice("asc");
            else
                cinimaParam.setDistance("asc");
        }
        // Empty lists are still non-null and are sent as empty brand and room filters.
        if (lineList != null)
            cinimaParam.setBrandId(lineList);
        if (roomList != null)
            cinimaParam.setSearName(roomList);
        if (cinemaService != -1)
            cinimaParam.setRefundType(cinemaService + "");
        cinimaParam.setActivity_id(activityId);
        cinimaParam.setArea(searchArea);
        cinimaParam.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        // The coordinates come from preferences, not from the latitude/longitude fields, so a fix
        // counts only after the lookup has saved it.
        cinimaParam.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());
        cinimaParam.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());
        cinimaListRequestModel.setParam(cinimaParam);
        NetUtil.postJson(CinemaListByActitvity.this, Api.apiPort, cinimaListRequestModel, cinimaIListener);
    }

    /**
     * Sets the search icon and city label and wires the three dropdown buttons. Opening one panel
     * always hides the other two, and a second tap on the same button closes it.
     */
    private void initView() {

        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getSearchIcon(),iv_movie_search);
        tv_location_city.setText(SharedPreferencesHelper.getInstance().getSelectCity() );

        btn_area.setText("全城");
        btn_price.setText("距离最近");
        btn_filter.setText("筛选");
        btn_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_area_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);
                if (rl_cinema_price_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_price_filiter_view.setVisibility(View.VISIBLE);
                } else {
                    rl_cinema_price_filiter_view.setVisibility(View.GONE);
                }

            }
        });
        btn_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);
                if (rl_cinema_area_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_area_filiter_view.setVisibility(View.VISIBLE);
                } else {
                    rl_cinema_area_filiter_view.setVisibility(View.GONE);
                }
            }
        });

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_area_filiter_view.setVisibility(View.GONE);

                if (rl_cinema_filter_view.getVisibility() == View.GONE) {
                    rl_cinema_filter_view.setVisibility(View.VISIBLE);
                } else {
                    rl_cinema_filter_view.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a panel's background, outside its list, closes all panels.
        rl_cinema_area_filiter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilter();
            }
        });
        rl_cinema_price_filiter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilter();
            }
        });
        rl_cinema_filter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilter();
            }
        });
        // Row 1 (distance) is highlighted by default; startLocation may rebuild this with row 0.
        initPriceFilter(1);
    }


    /**
     * Hides all three dropdown panels at once; every panel selection callback calls it.
     */
    private void hideFilter() {
        rl_cinema_area_filiter_view.setVisibility(View.GONE);
        rl_cinema_price_filiter_view.setVisibility(View.GONE);
        rl_cinema_filter_view.setVisibility(View.GONE);
    }

    @Override
    public void onRandom(View dropdownView) {

    }

    /**
     * Rebuilds the area list on each options reply. Example: regions [A, B] become [whole city, A,
     * B]; tapping position 2 sends "B", while position 0 sends "" and restores the whole-city
     * label.
     */
    private void initAreaFilter(List<RegionList> regionList) {
        ListView lv_cinima_area_list = findViewById(R.id.lv_cinima_area_list);
        RegionList regionList1 = new RegionList();
        regionList1.setSRegionName("全城");
        regionList.add(0, regionList1);
        LogUtils.d("", "区域------" + regionList.size());
        CinameAreaFilterAdapter cinameAreaFilterAdapter = new CinameAreaFilterAdapter(this, regionList, new CinimaFragment.ItemClick() {
            @Override
            public void callBack(int position) {
                hideFilter();
                loading.setVisibility(View.VISIBLE);
                btn_area.setText(regionList.get(position).getSRegionName());
                searchArea = position == 0 ? "" : regionList.get(position).getSRegionName();
                getCinimaList(searchArea, isPriceFilter, lineList, roomList);
            }
        });
        lv_cinima_area_list.setAdapter(cinameAreaFilterAdapter);
    }

    public interface ItemClick {
        public void callBack(int position);
    }

    /**
     * Rebuilds the sort list with the given row highlighted. Choosing distance (position 1) while
     * device location is off only shows the tip dialog and leaves the current sort and label
     * unchanged.
     */
    private void initPriceFilter(int index) {
        ListView lv_cinima_price_list = findViewById(R.id.lv_cinima_price_list);
        CinemaPriceFilterAdapter cinemaPriceFilterAdapter = new CinemaPriceFilterAdapter(this, index, new CinimaFragment.ItemClick() {
            @Override
            public void callBack(int position) {
                hideFilter();
                if (position == 1 && !DeviceUtils.hasLocation()) {
                    showLocationTipDialog();
                } else {
                    loading.setVisibility(View.VISIBLE);
                    btn_price.setText(position == 0 ? "价格最低" : "距离最近");
                    // Position 0 means price sort and any other position means distance sort; the
                    // list is reloaded with the current area and filters.
                    isPriceFilter = position == 0;
                    getCinimaList(searchArea, isPriceFilter, lineList, roomList);
                }
            }
        });
        lv_cinima_price_list.setAdapter(cinemaPriceFilterAdapter);
    }

    private CinemaFilterAdapter filterAdapter;
    private CinemaFilterRoomAdapter filterRoomAdapter;
    private boolean hasinitFilter = false;
    /**
     * Full brand and room lists from the last options reply, kept so the expand/collapse toggles
     * can rebuild the grids from all entries.
     */
    private List<CinemaBrand> cinemaBrandList = new ArrayList<>();;
    private List<CinemaRoom> cinemaRoomList= new ArrayList<>();

    /**
     * Expanded state of each grid; while collapsed, only the first six entries are shown.
     */
    private boolean isCinemaLineOpen;
    private boolean isCinemaRoomOpen;
    /**
     * Builds new adapters for both grids each time it is called, then re-wires the option rows,
     * OK, reset and expand buttons.
     */
    private void initFilter(List<CinemaBrand> cinemaBrands,List<CinemaRoom> cinemaRooms) {
        List<CinemaBrand> showFilterList;
        // Example: with 9 brands and the grid collapsed, subList(0,6) shows the first 6; expanding
        // shows all 9. With 6 or fewer, the full list is used either way.
        if (!isCinemaLineOpen&&cinemaBrands.size()>6){
            showFilterList = cinemaBrands.subList(0,6);
        }
        else showFilterList = cinemaBrands;

        filterAdapter = new CinemaFilterAdapter(this, showFilterList);

        List<CinemaRoom> showRoomList;
        if (!isCinemaRoomOpen&&cinemaRooms.size()>6){
            showRoomList = cinemaRooms.subList(0,6);
        }
        else showRoomList = cinemaRooms;

        filterRoomAdapter = new CinemaFilterRoomAdapter(this, showRoomList);
        GridView gv_cinema_line = findViewById(R.id.gv_cinema_line);
        GridView gv_cinema_room = findViewById(R.id.gv_cinema_room);
        TextView bt_filter_ok = findViewById(R.id.bt_filter_ok);
        TextView bt_filter_reset = findViewById(R.id.bt_filter_reset);
        // The option rows only change cinemaService and the highlight; the value is sent with the
        // next list request (OK, area, sort or pull-to-refresh).
        ll_filter_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cinemaService = 2;
                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor("#222731"));

            }
        });
        ll_filter_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cinemaService = 1;

                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
                tv_filter_change_and_return.setTextColor(Color.parseColor("#222731"));

            }
        });
        ll_filter_change_and_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cinemaService = 0;

                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));

            }
        });
        // Copies the adapters' current selections into the shared lists, reloads with them, and
        // closes the panel.
        bt_filter_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.setVisibility(View.VISIBLE);
                lineList = filterAdapter.lineSelectList();
                roomList = filterRoomAdapter.lineSelectList();
                getCinimaList(searchArea, isPriceFilter, lineList, roomList);
                hideFilter();
            }
        });
        // Clears the grid selections and the refund option on screen only. No request is sent, and
        // lineList and roomList keep their old values until OK is pressed.
        bt_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAdapter.lineReset();
                filterRoomAdapter.lineReset();
                cinemaService =0;;
                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));



            }
        });

        // Toggles the brand grid between six entries and all, updating label and arrow, then
        // rebuilds both grids from the full lists.
        tv_cinema_line_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCinemaLineOpen = !isCinemaLineOpen;
                if (isCinemaLineOpen){
                    tv_cinema_line_option.setText("收起");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowup);
                }
                else {
                    tv_cinema_line_option.setText("展开");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowdown);}
                initFilter(cinemaBrandList,cinemaRoomList);
            }
        });
        // Same toggle for the room grid; both grids are rebuilt, so both pick up their current
        // open flags.
        tv_cinema_room_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCinemaRoomOpen = !isCinemaRoomOpen;
                if (isCinemaRoomOpen){
                    tv_cinema_room_option.setText("收起");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowup);
                }
                else   {
                    tv_cinema_room_option.setText("展开");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowdown);}

                initFilter(cinemaBrandList,cinemaRoomList);
            }
        });

        gv_cinema_line.setAdapter(filterAdapter);
        gv_cinema_room.setAdapter(filterRoomAdapter);
    }

    /**
     * Pull-to-refresh reads the adapters' current selections, including ones not yet confirmed
     * with OK, and reloads. Before the options reply has built the adapters, it sends empty lists.
     */
    class MyLocationListener implements SuperSwipeRefreshLayout.OnPullRefreshListener {

        @Override
        public void onRefresh() {
            lineList = filterAdapter != null ? filterAdapter.lineSelectList() : new ArrayList<>();
            roomList = filterRoomAdapter != null ? filterRoomAdapter.lineSelectList() : new ArrayList<>();
            getCinimaList(searchArea, isPriceFilter, lineList, roomList);
        }

        @Override
        public void onPullDistance(int distance) {

        }

        @Override
        public void onPullEnable(boolean enable) {

        }
    }

    /**
     * Hides the spinner and ends the pull-to-refresh animation if one is running; both listener
     * callbacks of the list request call it.
     */
    private void stopRefresh() {
        loading.setVisibility(View.GONE);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears the container first so repeated loads replace the rows instead of appending, then
     * inflates one row per cinema.
     */
    private void setCinemaList(List<CinemaList> cinemaLists) {
        ll_cinima_list.removeAllViews();
        for (CinemaList cinemaList : cinemaLists) {
            View view = View.inflate(this, R.layout.cinima_list_item, null);
            LinearLayout ll_cinima_item = view.findViewById(R.id.ll_cinima_item);
            LabelsView labels = view.findViewById(R.id.labels);
            TextView tv_cinima_name = view.findViewById(R.id.tv_cinima_name);
            TextView tv_cinima_poi = view.findViewById(R.id.tv_cinima_poi);
            TextView tv_cinima_minPrice = view.findViewById(R.id.tv_cinima_minPrice);
            TextView tv_cinima_dist = view.findViewById(R.id.tv_cinima_dist);
            // Labels whose text contains "特惠" get red text and a red background; all other labels
            // keep the default style.
            labels.setLabels(cinemaList.getCinemaInfo().getBIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    if (data.contains("特惠")) {
                        label.setTextColor(Color.parseColor("#FFFF4F6A"));
                        label.setBackground(getDrawable(R.drawable.cinema_red_label_bg));
                    }
                    return data;
                }
            });
            tv_cinima_name.setText(cinemaList.getCinemaInfo().getSCinemaName_new());
            tv_cinima_poi.setText(cinemaList.getCinemaInfo().getSAddress_new());
            tv_cinima_minPrice.setText(cinemaList.getCinemaInfo().getMinPrice() + "元");
            // Distance is shown only while device location is on; otherwise the field is left
            // empty.
            tv_cinima_dist.setText(DeviceUtils.hasLocation() ? cinemaList.getCinemaInfo().getDist() + "km" : "");
            ll_cinima_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the film selection for this cinema, passing its cinema and city ids
                    // and movieID 0.
                    Intent intent = new Intent(CinemaListByActitvity.this, CinameFilmSelectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("iCinemaID", cinemaList.getCinemaInfo().getICinemaID());
                    bundle.putString("iCityID", cinemaList.getCinemaInfo().getICityID());
                    bundle.putInt("movieID", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            ll_cinima_list.addView(view);
        }
    }

    /**
     * Receives every String posted on the default bus, including the city name this activity posts
     * after a lookup. It updates the city label and then reloads: by price with the current
     * filters when location is off, otherwise through refresh() with filters reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String code) {
        LogUtils.d("", "活动影院设置定位--------" + Constant.cityName);
        tv_location_city.setText(code);
        if (!DeviceUtils.hasLocation()) {

            isPriceFilter = true;
            btn_price.setText("价格最低");
            initPriceFilter(0);
            getCinimaList(searchArea, isPriceFilter, lineList, roomList);
            getRoomMovieDateTime();
        }else refresh();
    }

    /**
     * Handles the tip banner, search entry and city label clicks registered in onCreate.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_cinima_location_pop_open:
                showPermissionRequestMsgDialog();
                break;
            // Storing the close date and setting the process flag stop checkLocation from showing
            // the banner again today.
            case R.id.tv_cinima_location_pop_close:
                rl_cinima_location_tip.setVisibility(View.GONE);
                SharedPreferencesHelper.getInstance().setLocationTipColseDate();
                Constant.locationTipClosed = true;
                break;
            // onActivityResult handles only code 887, so the results for codes 1 and 0 are not
            // read here.
            case R.id.ll_movie_serch:
                intent = new Intent(this, MovieAndFilmSearchActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.tv_location_city:
                intent = new Intent(this, CityPickerActivity.class);
                startActivityForResult(intent,0);
                break;
        }
    }

    /**
     * Explains why location is needed. Its only button calls openLocation and then closes the
     * dialog.
     */
    public void showPermissionRequestMsgDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);

        TextView tv_permission_request_msg_title = view.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = view.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = view.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("请打开定位");
        tv_permission_request_msg_content.setText("E票电影将使用您的位置信息，为您提供所在城市影片，以及帮助您找到附近的影院信息");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocation();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

        alertDialog.getWindow()
                .setLayout(DeviceUtils.getScreenSize(CinemaListByActitvity.this).x - DensityUtil.dip2px(CinemaListByActitvity.this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends the user to the system location settings when location services are off, otherwise
     * goes straight to the permission request.
     */
    public void openLocation() {
        if (!LocationUtils.isOPen(getApplicationContext())) {
            openGPS();
        } else {
            startLocationPermission();
        }
    }

    private void openGPS() {
        //引导用户开启GPS
        Intent settingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 887 brings the user back through onActivityResult, which retries the permission
        // request if location is now on.
        startActivityForResult(settingIntent, 887);
    }

    /**
     * Checks coarse location for the app's own package. If it is not granted and a "never ask
     * again" denial was stored, a settings dialog is shown instead, since the system would not
     * show the permission prompt again.
     */
    private void startLocationPermission() {
        int check = getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "com.selroza");
        if ((!(check== PackageManager.PERMISSION_GRANTED))&&SharedPreferencesHelper.getInstance().isLocationDeniedForever()){
            showLocIgnoredDialog(CinemaListByActitvity.this);
            return;
        }

        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.LOCATION");
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                LogUtils.d("CityPickerActivity", "开始请求权限-------------");
                // Records the grant and sets the flag so the following lookup also makes the
                // located city the selected one.
                SharedPreferencesHelper.getInstance().setLocationGranted();
                SharedPreferencesHelper.getInstance().clearLocationDeniedForever();
                startLocation = true;
                gpsLocation();
            }

            @Override
            public void onDenied() {
                // After a denial, a false rationale result is taken to mean the user chose not to
                // be asked again. That is stored so the next attempt shows the settings dialog.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(CinemaListByActitvity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    LogUtils.d("CityPickerActivity", "该权限已被用户选择了不再询问-------------");
                    SharedPreferencesHelper.getInstance().setLocationDeniedForever();
                } else {
                    LogUtils.d("CityPickerActivity", "权限未被授予-------------");
                }
            }
        });
        permissionUtils.request();
    }
    /**
     * 位置权限被拒绝且不再询问时，弹框引导用户去设置中打开
     * @param context
     */
    public static void showLocIgnoredDialog(final Activity context) {
        // Opens the app's details page in system settings with code 887, so onActivityResult
        // re-checks when the user returns.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("手机已关闭位置权限");
        builder.setMessage("请在 设置-应用权限 (将位置权限打开)");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //跳转到手机原生设置页面
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.selroza"));
                context.startActivityForResult(intent, 887);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }
    /**
     * Single entry point for getting a fix; it currently delegates to the Tencent SDK path.
     */
    private void gpsLocation() {
        txLocation();
    }


    /**
     * Requests one fresh fix from the Tencent SDK, preferring GPS, with callbacks on the main
     * thread. On success the coordinates are resolved to a city; on any error it falls back to the
     * platform network provider.
     */
    private void txLocation() {
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManager mManager = TencentLocationManager.getInstance(this);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setGpsFirst(true);
        mManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String s1) {
                if (error == TencentLocation.ERROR_OK) {
                    LogUtils.d("", "腾讯定位---" + tencentLocation.getCity());
                    latitude = tencentLocation.getLatitude();
                    longitude = tencentLocation.getLongitude();
                    getCityIdAndCityNameByLocation(latitude, longitude);
                } else {
                    requestLocationUpdates();
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    /**
     * Callback for the platform single update; only onLocationChanged acts, resolving the fix to a
     * city the same way as the SDK path.
     */
    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(final Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtils.d("", "原生定位" + "Latitude: " + latitude + ", Longitude: " + longitude);
            getCityIdAndCityNameByLocation(latitude, longitude);
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }
    };


    /**
     * Fallback single fix from the network provider, delivered on the main looper. Storing the
     * manager lets onDestroy remove the listener.
     */
    private void requestLocationUpdates() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                locationListener, Looper.getMainLooper());
    }

    /**
     * Handles the city lookup for the located coordinates. The coordinates and city name are
     * always saved on success. On failure or a non-zero code nothing is saved and the list is
     * loaded with the stored values.
     */
    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "城市id----" + s);
            CityIdModle cityIdModle = JSONObject.parseObject(s, CityIdModle.class);
            // On code 0 the coordinates and city name are saved. When the startLocation flag is
            // set, the city id and name also become the selected city, and posting the name
            // reaches onEventMainThread, which triggers a load there too.
            if (cityIdModle.getNErrCode() == 0) {
                SharedPreferencesHelper.getInstance().saveLocation(latitude,longitude,cityIdModle.getNResult().getsCityName());
                if (startLocation){
                    SharedPreferencesHelper.getInstance().setLocationCityId(cityIdModle.getNResult().getICityID());
                    Constant.cityId = cityIdModle.getNResult().getICityID();
                    Constant.cityName = cityIdModle.getNResult().getsCityName();
                    SharedPreferencesHelper.getInstance().saveSelectCity(cityIdModle.getNResult().getsCityName(), true);
                    SharedPreferencesHelper.getInstance().saveSelectCityId(cityIdModle.getNResult().getICityID());
                    EventBus.getDefault().post(cityIdModle.getNResult().getsCityName());
                    SharedPreferencesHelper.getInstance().setCitySelect();
                }

                // refresh() then sets isPriceFilter to false, so the list is loaded sorted by
                // distance from the newly saved coordinates.
                isPriceFilter = null;
                btn_price.setText("距离最近");
                loading.setVisibility(View.VISIBLE);
                refresh();
            } else refresh();

        }

        // A failed lookup still loads the list, using whatever city and coordinates are stored.
        @Override
        public void onError(Throwable throwable) {
            refresh();
        }
    };

    /**
     * Posts the coordinates with type "getCityId"; getCityIdAndCityNameIListener handles the
     * reply.
     */
    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {
        CityIdAndCityNameRequestModel cityIdAndCityNameRequestModel = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam cityIdAndCityNameParam = new CityIdAndCityNameParam();
        cityIdAndCityNameParam.setLatitude(latitude);
        cityIdAndCityNameParam.setLongitude(longitude);
        cityIdAndCityNameRequestModel.setParam(cityIdAndCityNameParam);
        cityIdAndCityNameRequestModel.setType("getCityId");
        NetUtil.postJson(CinemaListByActitvity.this, Api.apiPort, cityIdAndCityNameRequestModel, getCityIdAndCityNameIListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 887, a return from either settings screen, is handled. If location services
        // are now on the permission flow restarts; otherwise nothing happens.
        switch (requestCode) {
            //从设置页返回
            case 887:
                //定位已开启时请求定位权限
                if (LocationUtils.isOPen(getApplicationContext())) {
                    startLocationPermission();
                }
        }
    }
}
