/*
 * Shows the cinemas that screen one movie in the selected city, split by show date, with area,
 * sort-order, brand, screen-type and refund-type filters. At startup a date request goes out, and
 * its listener builds the date tabs. Selecting a tab fetches the cinema list through getData,
 * which merges the shared filter state (date, area, sort flag, brand and screen lists, refund
 * type) into one request. When the device has a location, the first date load also runs a location
 * chain (Tencent SDK, then the platform network provider) that turns coordinates into a city,
 * saves it, and reloads the dates through the ...New variants, which do not start location again.
 * A banner and dialogs lead the user through turning on location services and granting the
 * permission, and both settings screens return here with request code 887.
 */
package com.selroza.ui.cinima;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.CinemaByMovieRequest.CinemaByMovieRequestModel;
import com.selroza.requestModel.CinemaByMovieRequest.CinemaByMovieRequestParam;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityRequest;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTime;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTimeParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.CinameAreaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterRoomAdapter;
import com.selroza.ui.adapter.CinemaPriceFilterAdapter;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.film.FilmSeatTableSelectActivity;
import com.selroza.ui.view.ChangeTextViewSpace;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.CinemaByMovieModel.ACinemaList;
import com.selroza.ui.viewModel.CinemaByMovieModel.ADateList;
import com.selroza.ui.viewModel.CinemaByMovieModel.CinemaByMovieModel;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AArrangeList;
import com.selroza.ui.viewModel.CinimaListModel.CinemaBrand;
import com.selroza.ui.viewModel.CinimaListModel.CinemaRoom;
import com.selroza.ui.viewModel.CinimaListModel.RegionList;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.ui.viewModel.GetLocationByIpModel.GetLocationByIpModel;
import com.selroza.ui.viewModel.cinemaRoomMoiveData.cinemaRoomMoiveDataModel;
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
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.wayz.location.WzException;
import com.wayz.location.WzLocation;
import com.wayz.location.WzLocationClient;
import com.wayz.location.WzLocationClientOption;
import com.wayz.location.WzLocationListener;
import com.wayz.location.WzLocationMode;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener for the header back button and the location banner buttons, and
 * DropdownI.RandomView with an empty callback.
 */
public class CinemaListByMovieActivity extends BaseActivity implements View.OnClickListener, DropdownI.RandomView {


    /**
     * These dropdown buttons and columns are filled by ViewUtils.injectViews in onCreate, not by
     * ButterKnife. The three buttons each toggle one of the area, sort and filter panels.
     */
    @ViewInject(R.id.btn_area)
    DropdownButton btn_area;
    @ViewInject(R.id.btn_price)
    DropdownButton btn_price;
    @ViewInject(R.id.btn_filter)
    DropdownButton btn_filter;
    @ViewInject(R.id.dcRandomView)
    DropdownColumnView dcRandomView;
    @ViewInject(R.id.dcprice)
    DropdownColumnView dcprice;
    @ViewInject(R.id.dcfilter)
    DropdownColumnView dcfilter;
    SuperSwipeRefreshLayout swipeRefreshLayout;
    private String movieName;
    /**
     * Movie id from the launching intent; 0 when the intent carries none. It is sent with every
     * date and list request.
     */
    private int movieID;
    /**
     * Server date-time value of the highlighted date tab, sent with every cinema list request.
     */
    private String selectDateTime;
    /**
     * Display date of the highlighted tab, passed on to the cinema schedule page when a cinema is
     * tapped.
     */
    private String selectSDate;
    ListView lv_film_select_list;
    LinearLayout ll_film_select_date;
    LinearLayout ll_filter_change_and_return;
    LinearLayout ll_empty;
    ImageView iv_empty;
    View mask;
    ImageView tv_cinima_location_pop_close;
    TextView tv_cinima_location_pop_open;
    RelativeLayout rl_cinima_location_tip;
    /**
     * Brand ids and screen-type names currently applied as filters. They are read from the filter
     * adapters on confirm or refresh, and cleared when a located city reloads the dates.
     */
    private List<Integer> lineList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();
    private CinemaByMovieModel cinemaByMovieModel;
    /**
     * Sent as the refundType text in getData. It is set by the three refund chips and reset to 0
     * by the reset button.
     */
    private int cinemaService = 0;//0改签及退签 1退签 2改签
    RelativeLayout rl_cinema_area_filiter_view, rl_cinema_price_filiter_view, rl_cinema_filter_view;
    /**
     * Search icon in the filter bar; its click listener is attached only after a successful date
     * response.
     */
    ImageView iv_cinema_filter_search;
    //<------------------------------------------------筛选option------------------------------------>
    TextView tv_cinema_line_option;//影线折叠
    ImageView iv_cinema_line_option;
    TextView tv_cinema_room_option;//放映厅折叠
    ImageView iv_cinema_room_option;
    /**
     * Whether the brand and screen-type grids show every entry or only the first six.
     */
    private boolean isCinemaLineOpen = false;
    private boolean isCinemaRoomOpen = false;
    //<------------------------------------------------筛选option------------------------------------>
    private CinemaFilterAdapter filterAdapter;
    private CinemaFilterRoomAdapter filterRoomAdapter;
    TextView tv_filter_change_and_return;
    /**
     * Schedules the delayed finish() after a failed date load; it is cancelled in onDestroy.
     */
    Timer timer;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_title)
    TextView title;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    /**
     * Tri-state sort flag. true sorts by price ascending, false by distance ascending, and null
     * sets neither sort field in the request.
     */
    private Boolean isPriceFilter;
    /**
     * Selected area name. It is null until an area is picked, so each date response rebuilds the
     * area list. The whole-city entry sets it to an empty string.
     */
    private String searchArea;
    /**
     * Set only when the location permission is granted through this page. It makes the next
     * successful city lookup replace the user's selected city.
     */
    private boolean startLocation;
    /**
     * Kept so onDestroy can remove the platform location listener.
     */
    private LocationManager locationManager;
    /**
     * Last coordinates from the Tencent or platform provider. The city lookup listener saves them
     * to preferences once the lookup succeeds.
     */
    private double longitude;
    private double latitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.cinema_list_by_movie_activity);
        // ButterKnife binds the header views, then the dropdown library injects its annotated
        // fields against the mask view; both must run before any view field is touched below.
        ButterKnife.bind(this);
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        movieName = getIntent().getStringExtra("movieName");
        movieID = getIntent().getIntExtra("movieID", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(this);
        tv_cinima_location_pop_open.setOnClickListener(this);
        tv_cinima_location_pop_close.setOnClickListener(this);
        // The header shows the movie name from the intent, which is null if the launcher did not
        // supply one.
        title.setText(movieName);
        rl_head.setBackgroundColor(getColor(R.color.white));
        // Sets the default sort from the current location state, so isPriceFilter is ready before
        // the first list request uses it.
        initFilter();
        // Pull-to-refresh starts disabled. If a refresh does fire, it re-reads the grid selections
        // and reloads the list for the current date, area and sort.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                lineList = filterAdapter.lineSelectList();
                roomList = filterRoomAdapter.lineSelectList();
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
                pageUpload("200020");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Starts the load chain: date list, then date tabs, then the cinema list for the first
        // date.
        getRoomMovieDateTime();
        pageUpload("200020");
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Shows the enable-location banner only when location is unavailable and the banner was closed
     * neither today (by stored date) nor earlier in this process. It hides the banner when
     * location is available. If either closed condition holds, visibility is left unchanged.
     */
    public void checkLocation() {
        if (!DateUtil.isSameDay(DateUtil.parse(SharedPreferencesHelper.getInstance().getLocationTipColseDate()), new Date()) && !Constant.locationTipClosed) {
            if (!DeviceUtils.hasLocation()) {
                rl_cinima_location_tip.setVisibility(View.VISIBLE);
            } else rl_cinima_location_tip.setVisibility(View.GONE);
        }

    }

    /**
     * Dialog shown when the user picks distance sorting without location. Cancel just closes it.
     * Confirm opens the permission explanation dialog, which leads into openLocation.
     */
    private void showLocationTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.cinema_location_tip_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_unbind_weixin_cancel = view.findViewById(R.id.tv_unbind_weixin_cancel);
        TextView tv_unbind_weixin_ok = view.findViewById(R.id.tv_unbind_weixin_ok);
        tv_unbind_weixin_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_unbind_weixin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermissionRequestMsgDialog();
                dialog.dismiss();
            }
        });
        // A touch outside does not close it; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();
        // Width is the screen width minus 48dp; for example, a 1080px screen at density 3 gives
        // 1080 - 144 = 936px. It is set after show(), once the dialog window exists.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this).x - DensityUtil.dip2px(this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Requests the show dates and filter options for this movie in the saved city. The reply goes
     * to cinimaIListener, whose tab builder may start location.
     */
    private void getRoomMovieDateTime() {
        getRoomMovieDateTime roommovieDateTime = new getRoomMovieDateTime();
        getRoomMovieDateTimeParam param = new getRoomMovieDateTimeParam();
        param.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        param.setMovieID(movieID);
        roommovieDateTime.setType("cinema_room_moive_date");
        roommovieDateTime.setParam(param);
        NetUtil.postJson(this, Api.apiPort, roommovieDateTime, cinimaIListener);
    }

    /**
     * Sets the default labels and wires each dropdown button to show its own panel and hide the
     * other two, so at most one panel is visible at a time. Tapping a panel's backdrop hides all
     * of them.
     */
    private void initFilter() {
        btn_area.setText("全城");
        // With location the label reads nearest and the flag is null, so no sort field is sent.
        // Without location the label reads lowest price and the flag is true, which sorts by price
        // ascending.
        btn_price.setText(DeviceUtils.hasLocation() ? "距离最近" : "价格最低");
        isPriceFilter = !DeviceUtils.hasLocation() ? true : null;
        btn_filter.setText("筛选");
        btn_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_area_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);
                // A second tap on the same button closes its panel again.
                if (rl_cinema_price_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_price_filiter_view.setVisibility(View.VISIBLE);
                } else rl_cinema_price_filiter_view.setVisibility(View.GONE);
            }
        });
        btn_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);
                if (rl_cinema_area_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_area_filiter_view.setVisibility(View.VISIBLE);
                } else rl_cinema_area_filiter_view.setVisibility(View.GONE);
            }
        });
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_area_filiter_view.setVisibility(View.GONE);
                if (rl_cinema_filter_view.getVisibility() == View.GONE) {
                    rl_cinema_filter_view.setVisibility(View.VISIBLE);
                } else rl_cinema_filter_view.setVisibility(View.GONE);
            }
        });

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

        initPriceFilter();
    }

    /**
     * Ignores its argument and hides every panel.
     */
    void showFilter(RelativeLayout rl) {

        hideFilter();
    }

    /**
     * Locates through the Tencent path, which falls back to the platform network provider on
     * failure.
     */
    private void gpsLocation() {
        txLocation();
    }

    //腾讯定位
    private void txLocation() {
        // Privacy consent is declared to the SDK before the manager instance is obtained.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManager manager = TencentLocationManager.getInstance(this);
        TencentLocationRequest request = TencentLocationRequest.create();
        // Asks for one fresh fix, delivered on the main looper, so the callback can update fields
        // and start requests directly.
        manager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // On success, the coordinates are stored in the fields before the city lookup so
                // its listener can save them. Any other code switches to one platform update.
                if (i == TencentLocation.ERROR_OK) {
                    LogUtils.d("", "腾讯定位---" + tencentLocation.getCity());
                    latitude = tencentLocation.getLatitude();
                    longitude = tencentLocation.getLongitude();
                    getCityIdAndCityNameByLocation(latitude, longitude);
                }else {
                    //腾讯定位失败，切换原生定位
                    requestLocationUpdates();
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    /**
     * Asks the platform network provider for a single fix, delivered to locationListener on the
     * main looper. It is reached only after the Tencent request reports an error.
     */
    private void requestLocationUpdates() {
        // Get the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String network = LocationManager.NETWORK_PROVIDER;
        locationManager.requestSingleUpdate(network, locationListener, Looper.getMainLooper());
    }

    /**
     * One-shot, high-accuracy fix from the Wayz client. Success passes the coordinates to the city
     * lookup, and an error falls back to the IP-based lookup.
     */
    private void wzLocation() {
        WzLocationClientOption locationOption = new WzLocationClientOption();
        locationOption.setOnceLocate(true);
        locationOption.setNeedPosition(true);
        locationOption.setLocationMode(WzLocationMode.HIGHT_ACCURACY);
        WzLocationClient locationClient = new WzLocationClient(this.getApplicationContext(), locationOption);
        WzLocationListener locationListener = new WzLocationListener() {

            /**
             * 返回 WzLocation 定位数据
             *
             * @param location of Wz
             */
            @Override
            public void onLocationReceived(WzLocation location) {
                LogUtils.d("", "维智地图定位----" + location.getLongitude() + "----" + location.getLatitude());
                getCityIdAndCityNameByLocation(location.getLatitude(), location.getLongitude());

            }

            /**
             * 返回 WzLocation 定位错误信息，改用IP定位
             */
            @Override
            public void onLocationError(WzException error) {
                getLocationByIp();
            }

        };
        locationClient.startLocation(locationListener);
    }

    /**
     * Asks the backend to locate the device by its IP address; the parameter object is sent with
     * no fields set.
     */
    private void getLocationByIp() {
        getIpCityRequest cityRequest = new getIpCityRequest();
        getIpCityParam param = new getIpCityParam();
        cityRequest.setParam(param);
        cityRequest.setType("getLocationByIp");
        NetUtil.postJson(this, Api.apiPort, cityRequest, IpListener);
    }

    /**
     * With error code 0, passes the returned latitude and longitude to the city lookup. Other
     * codes and network errors end the chain silently.
     */
    private IListener<String> IpListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "getLocationByIp----" + s);
            GetLocationByIpModel getLocationByIpModel = JSONObject.parseObject(s, GetLocationByIpModel.class);
            if (getLocationByIpModel.getNErrCode() == 0) {
                Location location = new WzLocation();
                location.setLongitude(getLocationByIpModel.getNResult().getLon());
                location.setLatitude(getLocationByIpModel.getNResult().getLat());
                getCityIdAndCityNameByLocation(getLocationByIpModel.getNResult().getLat(),
                        getLocationByIpModel.getNResult().getLon());
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Resolves coordinates to a city id and name with the getCityId request. All four location
     * paths end here, and the reply goes to getCityIdAndCityNameIListener.
     */
    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {
        CityIdAndCityNameRequestModel cityIdAndCityNameRequestModel = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam cityIdAndCityNameParam = new CityIdAndCityNameParam();
        cityIdAndCityNameParam.setLatitude(latitude);
        cityIdAndCityNameParam.setLongitude(longitude);
        cityIdAndCityNameRequestModel.setParam(cityIdAndCityNameParam);
        cityIdAndCityNameRequestModel.setType("getCityId");
        NetUtil.postJson(this, Api.apiPort, cityIdAndCityNameRequestModel, getCityIdAndCityNameIListener);
    }

    /**
     * Platform single-update callback. It stores the fix in the fields before the lookup, so the
     * city listener saves these coordinates.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtils.d("", "原生定位Latitude: " + latitude + ", Longitude: " + longitude);
            getCityIdAndCityNameByLocation(latitude, longitude);
        }

        // The remaining provider callbacks belong to the LocationListener interface and need no
        // handling here.
        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * With error code 0, it saves the coordinates and city name. Only when startLocation is set
     * does the located city also become the selected city in preferences and Constant, with its
     * name posted on EventBus. In both cases sorting switches to nearest and the dates reload for
     * the city stored in preferences. Network errors are ignored.
     */
    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "城市id----" + s);
            CityIdModle cityIdModle = JSONObject.parseObject(s, CityIdModle.class);
            if (cityIdModle.getNErrCode() == 0) {
                SharedPreferencesHelper.getInstance().saveLocation(latitude, longitude, cityIdModle.getNResult().getsCityName());
                if (startLocation) {
                    SharedPreferencesHelper.getInstance().setLocationCityId(cityIdModle.getNResult().getICityID());

                    Constant.cityId = cityIdModle.getNResult().getICityID();
                    Constant.cityName = cityIdModle.getNResult().getsCityName();
                    SharedPreferencesHelper.getInstance().saveSelectCity(cityIdModle.getNResult().getsCityName(), true);
                    SharedPreferencesHelper.getInstance().saveSelectCityId(cityIdModle.getNResult().getICityID());
                    EventBus.getDefault().post(cityIdModle.getNResult().getsCityName());
                    SharedPreferencesHelper.getInstance().setCitySelect();
                }
                // Null sends no sort field, while the label reads nearest. The sort panel is
                // rebuilt so it matches the new location state.
                isPriceFilter = null;
                btn_price.setText("距离最近");
                initPriceFilter();
                getRoomMovieDateTimeNew();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Same date request as getRoomMovieDateTime, but it first clears the area, brand and screen
     * filters so the new city's options start fresh. It answers to cinimaIListenernew, whose tab
     * builder does not start location, so the location chain does not repeat.
     */
    private void getRoomMovieDateTimeNew() {
        searchArea = null;
        lineList.clear();
        roomList.clear();
        btn_area.setText("全城");
        getRoomMovieDateTime roommovieDateTime = new getRoomMovieDateTime();
        getRoomMovieDateTimeParam param = new getRoomMovieDateTimeParam();
        param.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        param.setMovieID(movieID);
        roommovieDateTime.setType("cinema_room_moive_date");
        roommovieDateTime.setParam(param);
        NetUtil.postJson(this, Api.apiPort, roommovieDateTime, cinimaIListenernew);
    }

    /**
     * Matches cinimaIListener except that it builds tabs with initFilmSessionNew, which never
     * calls gpsLocation.
     */
    private IListener<String> cinimaIListenernew = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            dismissLoading();
            LogUtils.d("CinemaListByMovie", "影院日期----" + s);
            swipeRefreshLayout.setRefreshing(false);
            cinemaByMovieModel = JSONObject.parseObject(s, CinemaByMovieModel.class);
            if (cinemaByMovieModel.getNErrCode() == 0) {
                //影院日期
                dateSessionSelectIndex = 0;
                initFilmSessionNew(cinemaByMovieModel.getNResult().getMovieCinemaList().getADateList());
                // searchArea was just reset to null, so the area list is rebuilt with the new
                // city's regions.
                if (searchArea == null)
                    initAreaFilter(cinemaByMovieModel);
                // Marks the first brand and the first screen type as selected before the grids are
                // built; both lists must be non-empty or get(0) throws.
                cinemaByMovieModel.getNResult().getScreen().getCinemaBrand().get(0).setSelected(true);
                cinemaByMovieModel.getNResult().getScreen().getSearVal().get(0).setSelected(true);
                initFilter(cinemaByMovieModel.getNResult().getScreen().getCinemaBrand(), cinemaByMovieModel.getNResult().getScreen().getSearVal());
                // The search listener is set again on every successful load and opens the search
                // page for this movie.
                iv_cinema_filter_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CinemaListByMovieActivity.this, CinemaSearchActivity.class);
                        intent.putExtra("movieID", movieID);
                        startActivity(intent);
                    }
                });
            } else {
                // On an error code, shows the server message and closes the page two seconds
                // later.
                StateToast.showShort(cinemaByMovieModel.getnDescription());
                returnPage();
            }
        }

        @Override
        public void onError(Throwable e) {
            dismissLoading();
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Handles the first date load from onCreate. It resets to the first date tab, rebuilds the
     * area list unless an area is already chosen, marks the default brand and screen type, and
     * builds the filter grids.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            dismissLoading();
            LogUtils.d("CinemaListByMovie", "影院日期----" + s);
            swipeRefreshLayout.setRefreshing(false);
            cinemaByMovieModel = JSONObject.parseObject(s, CinemaByMovieModel.class);
            if (cinemaByMovieModel.getNErrCode() == 0) {
                //影院日期
                dateSessionSelectIndex = 0;
                // Building the tabs also fetches the cinema list for the first date and, with
                // location on, starts gpsLocation.
                initFilmSession(cinemaByMovieModel.getNResult().getMovieCinemaList().getADateList());
                if (searchArea == null)
                    initAreaFilter(cinemaByMovieModel);
                cinemaByMovieModel.getNResult().getScreen().getCinemaBrand().get(0).setSelected(true);
                cinemaByMovieModel.getNResult().getScreen().getSearVal().get(0).setSelected(true);
                initFilter(cinemaByMovieModel.getNResult().getScreen().getCinemaBrand(), cinemaByMovieModel.getNResult().getScreen().getSearVal());
                iv_cinema_filter_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CinemaListByMovieActivity.this, CinemaSearchActivity.class);
                        intent.putExtra("movieID", movieID);
                        startActivity(intent);
                    }
                });
            } else {
                StateToast.showShort(cinemaByMovieModel.getnDescription());
                returnPage();
            }
        }

        @Override
        public void onError(Throwable e) {
            dismissLoading();
            swipeRefreshLayout.setRefreshing(false);
        }
    };
    /**
     * Index of the highlighted date tab. It is reset to 0 on each date response and changed by tab
     * taps.
     */
    private int dateSessionSelectIndex;

    /**
     * Rebuilds every date tab. The tab at dateSessionSelectIndex is highlighted, its dates become
     * the selection, and its cinema list is fetched. Tapping another tab changes the index and
     * rebuilds all tabs, which performs the fetch; tapping the current tab does nothing.
     */
    private void initFilmSessionNew(List<ADateList> aDateList) {


        // Clears the old tabs so a rebuild after a tap does not append duplicates.
        ll_film_select_date.removeAllViews();


        for (int i = 0; i < aDateList.size(); i++) {
            ADateList aDateList1 = aDateList.get(i);
            View tabSelectItem = View.inflate(this, R.layout.film_tab_select_item_new, null);
            TextView tv_film_tab_date = tabSelectItem.findViewById(R.id.tv_film_tab_data);
            TextView tv_film_tab_week = tabSelectItem.findViewById(R.id.tv_film_tab_week);
            LinearLayout ll_film_tab_date = tabSelectItem.findViewById(R.id.ll_film_tab_data);
            tv_film_tab_week.setText(aDateList1.getsDay());
            tv_film_tab_date.setText(aDateList1.getSDate());
            if (i == dateSessionSelectIndex) {
                // Colors from the page configuration apply when it has a date section; otherwise
                // the default selected drawable and white text are used.
                if (Constant.pageConfigModel.getDate() != null) {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getDate().getButtonColor(), R.drawable.film_select_data_select_bg, ll_film_tab_date);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab_date);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab_week);

                } else {
                    ll_film_tab_date.setBackground(getDrawable(R.drawable.film_select_data_select_bg));
                    tv_film_tab_date.setTextColor(Color.WHITE);
                    tv_film_tab_week.setTextColor(Color.WHITE);
                }
                // For example, with three dates and index 1, the second date's values are stored,
                // and each rebuild makes exactly one getData call.
                selectSDate = aDateList.get(dateSessionSelectIndex).getSDate();
                selectDateTime = aDateList.get(dateSessionSelectIndex).getDateTime();
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
            }
            // Effectively final copy of the loop index for the click listener.
            int finalI = i;
            tabSelectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI == dateSessionSelectIndex) {
                        return;
                    } else dateSessionSelectIndex = finalI;
                    initFilmSessionNew(aDateList);
                }
            });
            ll_film_select_date.addView(tabSelectItem);
        }
    }

    /**
     * Builds one list request from the given filters plus the city id and coordinates read from
     * preferences at call time. A null sort flag sets neither sort field, true sets price
     * ascending, and false sets distance ascending. Null brand or screen lists are left unset.
     * refundType is sent as text; for example, cinemaService 2 becomes "2".
     */
    private void getData(String dateTime, String area, Boolean isPriceFilter, List<Integer> lineIds, List<String> roomIds) {
        CinemaByMovieRequestModel cinemaByMovieRequestModel = new CinemaByMovieRequestModel();
        cinemaByMovieRequestModel.setType("cinema_room_moive_data");
        CinemaByMovieRequestParam cinemaByMovieRequestParam = new CinemaByMovieRequestParam();
        if (isPriceFilter != null)
            if (isPriceFilter) {
                cinemaByMovieRequestParam.setPrice("asc");
            } else cinemaByMovieRequestParam.setDistance("asc");
        if (lineIds != null) {
            cinemaByMovieRequestParam.setBrandId(lineIds);
        }
        if (roomIds != null) {
            cinemaByMovieRequestParam.setSearName(roomIds);
        }
        if (cinemaService != -1) {
            cinemaByMovieRequestParam.setRefundType(cinemaService + "");
        }
        cinemaByMovieRequestParam.setDateTime(dateTime);
        // Null (no area chosen) and empty (whole city) are both passed through unchanged.
        cinemaByMovieRequestParam.setArea(area);
        cinemaByMovieRequestParam.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        // Coordinates come from preferences, not the fields, so they are the ones saved by the
        // last successful city lookup.
        cinemaByMovieRequestParam.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());
        cinemaByMovieRequestParam.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());
        cinemaByMovieRequestParam.setMovieID(movieID);
        cinemaByMovieRequestModel.setParam(cinemaByMovieRequestParam);
        NetUtil.postJson(this, Api.apiPort, cinemaByMovieRequestModel, dataIListener);
    }

    /**
     * Shows the list when the server returns cinemas, and the empty state with the configured icon
     * when the list is empty. An error code only shows a toast and leaves the previous list on
     * screen.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            dismissLoading();
            LogUtils.d("CinemaListByMovie", "影院列表----" + s);
            cinemaRoomMoiveDataModel dataModel = JSONObject.parseObject(s, cinemaRoomMoiveDataModel.class);
            if (dataModel.getnErrCode() == 0) {
                if (dataModel.getnResult().getMovieCinemaList().size() > 0) {
                    lv_film_select_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    setListData(dataModel.getnResult().getMovieCinemaList());
                } else {
                    lv_film_select_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                }
            } else {
                StateToast.showShort(dataModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            dismissLoading();
        }
    };

    /**
     * Puts a whole-city entry at index 0 of the model's region list and shows the list in the area
     * panel. Picking index 0 sends an empty area. Any other index sends that region's name, read
     * from getRegionList() at the same index. Either pick reloads the list with the other filters
     * unchanged.
     */
    private void initAreaFilter(CinemaByMovieModel cinimaListModel) {
        ListView lv = findViewById(R.id.lv_cinima_area_list);
        List<RegionList> regionLists = cinimaListModel.getNResult().getRegionList();
        RegionList regionList = new RegionList();
        regionList.setSRegionName("全城");
        regionLists.add(0, regionList);
        lv.setAdapter(new CinameAreaFilterAdapter(this, regionLists, new CinimaFragment.ItemClick() {
            @Override
            public void callBack(int index) {
                hideFilter();
                btn_area.setText(cinimaListModel.getNResult().getRegionList().get(index).getSRegionName());
                searchArea = index == 0 ? "" : cinimaListModel.getNResult().getRegionList().get(index).getSRegionName();
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
            }
        }));
    }

    /**
     * Builds the sort panel, where index 0 means lowest price and index 1 means nearest; the
     * adapter gets 1 when location is on, otherwise 0. Picking nearest without location opens the
     * location dialog and keeps the current sort. Otherwise the label and flag follow the pick (0
     * gives true, price; 1 gives false, distance), and the list reloads.
     */
    private void initPriceFilter() {
        ListView lv = findViewById(R.id.lv_cinima_price_list);
        lv.setAdapter(new CinemaPriceFilterAdapter(this, DeviceUtils.hasLocation() ? 1 : 0, new CinimaFragment.ItemClick() {
            @Override
            public void callBack(int index) {
                hideFilter();
                if (index == 1 && !DeviceUtils.hasLocation()) {
                    showLocationTipDialog();
                    return;
                }
                btn_price.setText(index == 0 ? "价格最低" : "距离最近");
                isPriceFilter = index == 0;
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
            }
        }));
    }

    /**
     * Closes all three dropdown panels.
     */
    private void hideFilter() {
        rl_cinema_area_filiter_view.setVisibility(View.GONE);
        rl_cinema_price_filiter_view.setVisibility(View.GONE);
        rl_cinema_filter_view.setVisibility(View.GONE);
    }

    /**
     * Builds the brand and screen-type grids and wires the refund chips, the confirm and reset
     * buttons, and the expand toggles. A collapsed grid shows only the first six entries; for
     * example, nine brands show six until expanded. Each toggle flips its flag and calls this
     * method again with the full lists from cinemaByMovieModel, which creates new adapters and
     * listeners.
     */
    private void initFilter(List<CinemaBrand> cinemaBrands, List<CinemaRoom> cinemaRooms) {
        List<CinemaBrand> cinemaLines;
        List<CinemaRoom> cinemaRoomsLine;
        // subList returns a view backed by the model's list, so the collapsed grid shows the same
        // item objects.
        if (!isCinemaLineOpen && cinemaBrands.size() > 6) {
            cinemaLines = cinemaBrands.subList(0, 6);
        } else
            cinemaLines = cinemaBrands;
        filterAdapter = new CinemaFilterAdapter(this, cinemaLines);
        if (!isCinemaRoomOpen && cinemaRooms.size() > 6) {
            cinemaRoomsLine = cinemaRooms.subList(0, 6);
        } else cinemaRoomsLine = cinemaRooms;
        filterRoomAdapter = new CinemaFilterRoomAdapter(this, cinemaRoomsLine);

        GridView gv_line = findViewById(R.id.gv_cinema_line);
        GridView gv_room = findViewById(R.id.gv_cinema_room);
        TextView bt_ok = findViewById(R.id.bt_filter_ok);
        TextView bt_reset = findViewById(R.id.bt_filter_reset);
        LinearLayout ll_filter_change = findViewById(R.id.ll_filter_change);
        LinearLayout ll_filter_return = findViewById(R.id.ll_filter_return);
        TextView tv_filter_change = findViewById(R.id.tv_filter_change);
        TextView tv_filter_return = findViewById(R.id.tv_filter_return);
        LinearLayout ll_filter_change_and_return = findViewById(R.id.ll_filter_change_and_return);
        TextView tv_filter_change_and_return = findViewById(R.id.tv_filter_change_and_return);
        // The three refund chips act as a radio group: each click sets cinemaService and
        // highlights only itself. The value is applied by the next getData call, whether from
        // confirm, area, sort, date or refresh.
        ll_filter_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cinemaService = 2;
                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor("#704DA9"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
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
                tv_filter_return.setTextColor(Color.parseColor("#704DA9"));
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
                tv_filter_change_and_return.setTextColor(Color.parseColor("#704DA9"));
            }
        });
        // Confirm reads the selected brand ids and screen names from the current adapters, reloads
        // the list and closes the panel.
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lineList = filterAdapter.lineSelectList();
                roomList = filterRoomAdapter.lineSelectList();
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
                hideFilter();
            }
        });
        // Reset clears the grid selections on screen and sets the refund type back to 0. Nothing
        // is sent until confirm is pressed.
        bt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAdapter.lineReset();
                filterRoomAdapter.lineReset();
                cinemaService = 0;
                ll_filter_change.setBackground(getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                ll_filter_change_and_return.setBackground(getDrawable(R.drawable.cinema_line_select_bg));
                tv_filter_change_and_return.setTextColor(Color.parseColor("#704DA9"));
            }
        });
        tv_cinema_line_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the grid is open the label reads 收起 (collapse), when closed it reads 展开
                // (expand), and the arrow follows.
                isCinemaLineOpen = !isCinemaLineOpen;
                if (isCinemaLineOpen) {
                    tv_cinema_line_option.setText("收起");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowup);
                } else {
                    tv_cinema_line_option.setText("展开");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowdown);
                }
                initFilter(cinemaByMovieModel.getNResult().getScreen().getCinemaBrand(), cinemaByMovieModel.getNResult().getScreen().getSearVal());
            }
        });
        tv_cinema_room_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCinemaRoomOpen = !isCinemaRoomOpen;
                if (isCinemaRoomOpen) {
                    tv_cinema_room_option.setText("收起");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowup);
                } else {
                    tv_cinema_room_option.setText("展开");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowdown);
                }
                initFilter(cinemaByMovieModel.getNResult().getScreen().getCinemaBrand(), cinemaByMovieModel.getNResult().getScreen().getSearVal());
            }
        });
        gv_line.setAdapter(filterAdapter);
        gv_room.setAdapter(filterRoomAdapter);
    }


    /**
     * Closes the page two seconds after an error toast, so the message is seen first. The task
     * runs on the Timer's own thread.
     */
    private void returnPage() {
        timer = new Timer();//实例化Timer类
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * Cancelling the timer stops a pending delayed finish, and removing the listener stops a
     * platform fix arriving after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        if (locationManager != null) locationManager.removeUpdates(locationListener);
    }

    /**
     * Builds the tabs the same way as initFilmSessionNew, but the selected tab's text is then set
     * to white whatever the configured color. When location is available, the selected tab also
     * starts gpsLocation after the list request.
     */
    private void initFilmSession(List<ADateList> aDateList) {


        ll_film_select_date.removeAllViews();


        for (int i = 0; i < aDateList.size(); i++) {
            ADateList aDateList1 = aDateList.get(i);
            View tabSelectItem = View.inflate(this, R.layout.film_tab_select_item_new, null);
            TextView tv_film_tab_date = tabSelectItem.findViewById(R.id.tv_film_tab_data);
            TextView tv_film_tab_week = tabSelectItem.findViewById(R.id.tv_film_tab_week);
            LinearLayout ll_film_tab_date = tabSelectItem.findViewById(R.id.ll_film_tab_data);
            tv_film_tab_week.setText(aDateList1.getsDay());
            tv_film_tab_date.setText(aDateList1.getSDate());
            if (i == dateSessionSelectIndex) {
                if (Constant.pageConfigModel.getDate() != null) {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getDate().getButtonColor(), R.drawable.film_select_data_select_bg, ll_film_tab_date);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab_date);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab_week);

                } else {
                    ll_film_tab_date.setBackground(getDrawable(R.drawable.film_select_data_select_bg));
                    tv_film_tab_date.setTextColor(Color.WHITE);
                    tv_film_tab_week.setTextColor(Color.WHITE);
                }
                tv_film_tab_date.setTextColor(Color.WHITE);
                tv_film_tab_week.setTextColor(Color.WHITE);


                selectSDate = aDateList.get(dateSessionSelectIndex).getSDate();
                selectDateTime = aDateList.get(dateSessionSelectIndex).getDateTime();
                getData(selectDateTime, searchArea, isPriceFilter, lineList, roomList);
                if (DeviceUtils.hasLocation())
                    gpsLocation();

            }
            int finalI = i;
            // Tapping the highlighted tab returns early; any other tab becomes selected and the
            // whole row is rebuilt.
            tabSelectItem.setOnClickListener(view1 -> {
                if (finalI == dateSessionSelectIndex) {
                    return;
                } else {
                    dateSessionSelectIndex = finalI;
                    initFilmSession(aDateList);
                }
            });


            ll_film_select_date.addView(tabSelectItem);
        }
    }

    /**
     * Replaces the list adapter with one over the given cinemas. getView inflates a fresh row on
     * each call instead of reusing convertView, so the session container starts empty and sessions
     * are never added twice.
     */
    void setListData(List<ACinemaList> cinimaList) {
        lv_film_select_list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cinimaList.size();
            }

            @Override
            public Object getItem(int position) {
                return cinimaList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ACinemaList cinima = cinimaList.get(position);
                convertView = View.inflate(getApplicationContext(), R.layout.cinima_list_item, null);
                LinearLayout ll_cinima_item = convertView.findViewById(R.id.ll_cinima_item);
                LabelsView labels = convertView.findViewById(R.id.labels);
                TextView tv_cinima_name = convertView.findViewById(R.id.tv_cinima_name);
                TextView tv_cinima_poi = convertView.findViewById(R.id.tv_cinima_poi);
                TextView tv_cinima_minPrice = convertView.findViewById(R.id.tv_cinima_minPrice);
                TextView tv_cinima_dist = convertView.findViewById(R.id.tv_cinima_dist);
                TextView tv_cinema_discount = convertView.findViewById(R.id.tv_cinema_discount);
                ChangeTextViewSpace tv_cinima_roomMoviePlayTime = convertView.findViewById(R.id.tv_cinima_roomMoviePlayTime);
                LinearLayout ll_cinema_item_session = convertView.findViewById(R.id.ll_cinema_item_session);
                // The recent showtimes line appears only when the text is non-empty, with added
                // letter spacing.
                if (!cinima.getRoomMoviePlayTime().isEmpty()) {
                    tv_cinima_roomMoviePlayTime.setVisibility(View.VISIBLE);
                    tv_cinima_roomMoviePlayTime.setSpacing(5);
                    tv_cinima_roomMoviePlayTime.setText("近期场次:" + cinima.getRoomMoviePlayTime());
                }
                tv_cinima_name.setText(cinima.getSCinemaName_new());
                tv_cinima_poi.setText(cinima.getSAddress_new());
                tv_cinima_minPrice.setText(cinima.getIMinPrice() + "元");
                // Distance appears only when location is available; otherwise the field is blank.
                tv_cinima_dist.setText(DeviceUtils.hasLocation() ? cinima.getDist() + "km" : "");
                labels.setLabels(cinima.getBIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {
                        // Labels containing 特惠 (special offer) get red text and a red background;
                        // all other labels keep the layout's default style.
                        if (data.contains("特惠")) {
                            label.setTextColor(Color.parseColor("#FFFF4F6A"));
                            label.setBackground(getDrawable(R.drawable.cinema_red_label_bg));
                        }

                        return data;
                    }
                });
                List<AArrangeList> sessionList = cinima.getRoomMoviePlayData();
                //场次
                if (sessionList.size() > 0) {
                    // Each session gets its own row. Tapping it opens seat selection with the
                    // room-movie id, the whole session list and this row's index; for example, the
                    // third row sends arrangeIndex 2.
                    ll_cinema_item_session.setVisibility(View.VISIBLE);

                    for (int i = 0; i < sessionList.size(); i++) {
                        //获取到场次，其中需要位置参数index（下标和id）
                        AArrangeList sessionData = sessionList.get(i);
                        View sessionView = View.inflate(getApplicationContext(), R.layout.cinema_list_item_session, null);

                        TextView tv_cinima_item_session_time = sessionView.findViewById(R.id.tv_cinima_item_session_time);
                        TextView tv_cinima_item_session_sLanguage = sessionView.findViewById(R.id.tv_cinima_item_session_sLanguage);
                        TextView tv_cinima_item_session_mPrice = sessionView.findViewById(R.id.tv_cinima_item_session_mPrice);

                        //装入影院场次，并设置值
                        tv_cinima_item_session_time.setText(sessionData.getDBeginTime());
                        tv_cinima_item_session_sLanguage.setText(sessionData.getSLanguage() + sessionData.getSDimensional());
                        tv_cinima_item_session_mPrice.setText(sessionData.getMPrice() + sessionData.getStarting());
                        //加入容器中作为影厅的一部分显示，并加入点击方法
                        int finalI = i;
                        sessionView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent sessionIntent = new Intent(getApplicationContext(), FilmSeatTableSelectActivity.class);
                                sessionIntent.putExtra("roommovieID", sessionData.getIRoomMovieID());
                                sessionIntent.putExtra("arrangeList", (Serializable) sessionList);
                                sessionIntent.putExtra("arrangeIndex", finalI);
                                startActivity(sessionIntent);
                            }
                        });
                        ll_cinema_item_session.addView(sessionView);
                    }
                }
                // Tapping the cinema card opens its schedule with the cinema id, city id, movie id
                // and the selected display date.
                ll_cinima_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CinemaListByMovieActivity.this, CinameFilmSelectActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("iCinemaID", cinima.getICinemaID());
                        bundle.putString("iCityID", cinima.getICityID());
                        bundle.putInt("movieID", movieID);
                        bundle.putString("sDate", selectSDate);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
                return convertView;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the back arrow and the banner's close and open buttons.
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_cinima_location_pop_close:
                rl_cinima_location_tip.setVisibility(View.GONE);
                // Closing stores today's date and sets the in-process flag, so checkLocation keeps
                // the banner hidden for the rest of the day and this process.
                SharedPreferencesHelper.getInstance().setLocationTipColseDate();

                Constant.locationTipClosed = true;
                break;
            case R.id.tv_cinima_location_pop_open:
                showPermissionRequestMsgDialog();
                break;
        }
    }

    /**
     * Explains why location is needed. Its only button starts openLocation and closes the dialog;
     * the dialog has the same 48dp-inset width as the tip dialog.
     */
    public void showPermissionRequestMsgDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_permission_request_msg_title = view.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = view.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = view.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("请打开定位");
        tv_permission_request_msg_content.setText(
                "E票电影将使用您的位置信息，为您提供所在城市影片，以及帮助您找到附近的影院信息");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocation();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this).x - DensityUtil.dip2px(this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void startLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED; this checks coarse location for the app's own
        // package.
        boolean permission = getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "com.selroza") == 0;
        // If permission is missing and a permanent denial was stored, only the app-settings dialog
        // is shown, since the system would not prompt again.
        if (!permission && SharedPreferencesHelper.getInstance().isLocationDeniedForever()) {
            showLocIgnoredDialog(this);
            return;
        }
        // Requests the whole location permission group; the callback below runs once the user
        // answers.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.LOCATION");
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                LogUtils.d("CityPickerActivity", "开始请求权限-------------");
                // A grant clears any stored permanent denial and sets startLocation, so the coming
                // city lookup replaces the selected city.
                SharedPreferencesHelper.getInstance().setLocationGranted();
                SharedPreferencesHelper.getInstance().clearLocationDeniedForever();
                startLocation = true;
                gpsLocation();
            }

            // After a denial, if no rationale is to be shown, the denial is saved as permanent,
            // and later calls go straight to the settings dialog.
            @Override
            public void onDenied() {
                //已拒绝权限
                //判断是否为多次提示后依然为拒绝授予权限
                //shouldShowRequestPermissionRationale()：一个应用程序是否需要向用户解释，为什么需要这个权限。在第一次申请权限的时候，这个方法返回false
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        CinemaListByMovieActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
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
     * With location services off, sends the user to system location settings first;
     * onActivityResult continues with the permission step if they return with it on. With services
     * on, goes straight to the permission step.
     */
    public void openLocation() {
        if (!LocationUtils.isOPen(this.getApplicationContext())) {
            openGPS();
        } else {
            startLocationPermission();
        }
    }

    /**
     * 887 is shared with the app-settings dialog, and onActivityResult handles both returns the
     * same way.
     */
    private void openGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 887);
    }

    /**
     * 位置权限已被忽略或拒绝,提示到应用内设置开启权限
     */
    public static void showLocIgnoredDialog(final Activity context) {
        // Static so it can be shown for any activity; the result returns to that activity's
        // onActivityResult with code 887.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("手机已关闭位置权限");
        builder.setMessage("请在 设置-应用权限 (将位置权限打开)");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens the app details screen for the package, where the location permission can
                // be switched on.
                intent.setData(Uri.parse("package:com.selroza"));
                context.startActivityForResult(intent, 887);//此处可以在onActivityResult方法中收到回调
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After either settings screen, the permission flow runs only if location services are now
        // on. If they are still off, nothing happens.
        if (requestCode == 887) {
            //通过onActivityResult的requestCode来判断从应用设置界面跳转回来的
            //所以要在跳转时定义不同的CODE
            if (LocationUtils.isOPen(this.getApplicationContext())) {
                startLocationPermission();
            }

        }
    }

    /**
     * Required by DropdownI.RandomView; this page does nothing on it.
     */
    @Override
    public void onRandom(View from) {
    }
}
