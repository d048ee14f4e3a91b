/*
 * Shows the booking screen for the entry whose key arrives as the "id" intent extra. It lets the
 * user pick a city and then a cinema for a screening. The getActiveInfo response decides the first
 * panel: a pinyin-indexed city drawer for more than ten cities, a plain city list for two to ten,
 * or a direct cinema request when there is exactly one. Picking a city calls getActiveCinemaInfo,
 * which first sends logged-out users to login; a result code of 1 on return repeats the request
 * for the stored selectCity. Separately, when location is available, a one-shot fix is resolved to
 * a city id and saved in SharedPreferencesHelper. Views must be bound in onCreate before any
 * listener or request touches them.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.GetActiveCinemaInfoRequest.GetActiveCinemaInfoParam;
import com.selroza.requestModel.GetActiveCinemaInfoRequest.GetActiveCinemaInfoRequest;
import com.selroza.requestModel.GetActiveCityInfoRequest.GetActiveCityInfoParam;
import com.selroza.requestModel.GetActiveCityInfoRequest.GetActiveCityInfoRequest;
import com.selroza.requestModel.GetActiveInfoRequest.GetActiveInfoParam;
import com.selroza.requestModel.GetActiveInfoRequest.GetActiveInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.CitySelect.bean.City;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.ProgressViewTest;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.ui.viewModel.GetActiveCinemaInfoModel.GetActiveCinemaInfoModel;
import com.selroza.ui.viewModel.GetActiveCinemaInfoModel.SCinemaData;
import com.selroza.ui.viewModel.GetActiveCityInfoModel.GetActiveCityInfoModel;
import com.selroza.ui.viewModel.GetActiveInfoModel.CityData;
import com.selroza.ui.viewModel.GetActiveInfoModel.GetActiveInfoModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own click listener, so the single onClick below handles all the order-list icons and
 * back icons registered in onCreate.
 */
public class BookingMovieCitySelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_booking_movie_city_select)
    ImageView iv_booking_movie_city_select;
    @BindView(R.id.iv_booking_cinema_select_order)
    ImageView iv_booking_cinema_select_order;
    @BindView(R.id.iv_booking_city_select_order)
    ImageView iv_booking_city_select_order;
    @BindView(R.id.booking_movie_bottomDrawer_city_py)
    BottomDrawerLayout booking_movie_bottomDrawer_city_py;
    @BindView(R.id.booking_movie_bottomDrawer_city)
    BottomDrawerLayout booking_movie_bottomDrawer_city;
    @BindView(R.id.booking_movie_bottomDrawer_cinema)
    BottomDrawerLayout booking_movie_bottomDrawer_cinema;

    @BindView(R.id.rl_booking_movie_city)
    RelativeLayout rl_booking_movie_city;
    @BindView(R.id.rl_booking_movie_cinema)
    RelativeLayout rl_booking_movie_cinema;
    @BindView(R.id.iv_booking_movie_city_back)
    ImageView iv_booking_movie_city_back;
    @BindView(R.id.iv_booking_movie_city_name)
    TextView iv_booking_movie_city_name;
    @BindView(R.id.lv_booking_movie_cinema)
    ListView lv_booking_movie_cinema;
    @BindView(R.id.iv_booking_city_py_select_order)
    ImageView iv_booking_city_py_select_order;
    @BindView(R.id.ll_booking_movie_cinema)
    LinearLayout ll_booking_movie_cinema;
    @BindView(R.id.gv_booking_movie_city)
    ListView gv_booking_movie_city;

    @BindView(R.id.iv_booking_city_select_order_empty)
    ImageView iv_booking_city_select_order_empty;

    @BindView(R.id.rl_booking_movie_single_cinema)
    RelativeLayout rl_booking_movie_single_cinema;
    @BindView(R.id.iv_booking_movie_single_city_back)
    ImageView iv_booking_movie_single_city_back;
    @BindView(R.id.iv_booking_single_cinema_select_order)
    ImageView iv_booking_single_cinema_select_order;
    @BindView(R.id.iv_booking_movie_single_city_name)
    TextView iv_booking_movie_single_city_name;
    @BindView(R.id.lv_booking_movie_single_cinema)
    ListView lv_booking_movie_single_cinema;

    /**
     * Taken from the "id" intent extra. It is sent with every request here except the
     * location-to-city lookup, and is passed on to the confirm-order screen.
     */
    private String id;
    /**
     * Written by the location callback before the city-id lookup is posted. The lookup's success
     * listener saves these fields, not the request's parameters, so they must already hold the
     * fix.
     */
    private double latitude;
    private double longitude;
    private boolean isSingleCity;
    /**
     * Set when the city list has more than ten entries. Both back handlers in onClick read it to
     * reopen the same city drawer that activityIListener chose.
     */
    private boolean showPyCityDialog;
    /**
     * City whose cinemas were last requested. It is set by the single-city branch and by either
     * adapter's click, and read for the panel label and for the retry after login; it stays null
     * until one of those runs.
     */
    private CityData selectCity;

    @BindView(R.id.listview_all_city_booking_movie)
    ListView listview_all_city_booking_movie;
    /**
     * Created only inside initCityPy, so setCityPyData has to call initCityPy before it calls
     * setData or setOnCityClickListener.
     */
    private BookingMovieCityListAdapter mCityAdapter;
    @BindView(R.id.ll_booking_movie_letter_bar)
    BookingMovieSideLetterBar mLetterBar;
    @BindView(R.id.tv_booking_movie_letter_overlay)
    TextView overlay;


    /**
     * Handles the lookup posted by getCityIdAndCityNameByLocation. On error code 0 it stores the
     * latitude and longitude fields with the returned city name, then the returned city id. A
     * nonzero code or a failed request leaves the preferences unchanged.
     */
    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "城市id----" + response);
            CityIdModle modle = JSONObject.parseObject(response, CityIdModle.class);
            if (modle.getNErrCode() == 0) {
                SharedPreferencesHelper.getInstance().saveLocation(latitude, longitude, modle.getNResult().getsCityName());
                SharedPreferencesHelper.getInstance().setLocationCityId(modle.getNResult().getICityID());
            }
        }

        @Override
        public void onError(Throwable currentRequest) {

        }
    };

    /**
     * Only reports a failure: a nonzero error code shows the server's description as a toast.
     * Success and network errors change nothing on screen.
     */
    private IListener<String> getActiveCityInfoIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "查询用户所在城市是否有活动----" + response);
            GetActiveCityInfoModel model = JSONObject.parseObject(response, GetActiveCityInfoModel.class);
            if (model.getnErrCode() != 0) {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable currentRequest) {

        }
    };

    /**
     * Drives the initial panel. On error code 0 it loads the header image, then branches on the
     * size of the city list. A nonzero code shows the empty-state order icon plus the server's
     * description, and a network error does nothing.
     */
    private IListener<String> activityIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "活动信息----" + response);
            GetActiveInfoModel model = JSONObject.parseObject(response, GetActiveInfoModel.class);
            if (model.getNErrCode() == 0) {
                Glide.with(BookingMovieCitySelectActivity.this).load(model.getNResult().getAppointImage()).into(iv_booking_movie_city_select);
                List<CityData> cityData = model.getNResult().getCityData();
                // Worked sizes: 11 cities take the pinyin drawer, 10 or 2 take the plain list, 1
                // skips selection, and 0 shows the empty-state icon.
                if (cityData.size() > 1) {
                    if (cityData.size() > 10) {
                        showPyCityDialog = true;
                        booking_movie_bottomDrawer_city_py.setVisibility(View.VISIBLE);
                        setCityPyData(model.getNResult().getCityData());
                    } else {
                        booking_movie_bottomDrawer_city.setVisibility(View.VISIBLE);
                        gv_booking_movie_city.setAdapter(new CityAdapter(model.getNResult().getCityData()));
                    }
                } else if (cityData.size() == 1) {
                    // With one city there is no list to go back to, so both back icons are hidden
                    // and the cinema request is sent at once.
                    isSingleCity = true;
                    selectCity = cityData.get(0);
                    getActiveCinemaInfo(cityData.get(0).getICityID());
                    iv_booking_movie_single_city_back.setVisibility(View.GONE);
                    iv_booking_movie_city_back.setVisibility(View.GONE);
                } else {
                    iv_booking_city_select_order_empty.setVisibility(View.VISIBLE);
                }
            } else {
                iv_booking_city_select_order_empty.setVisibility(View.VISIBLE);
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable currentRequest) {
        }
    };

    /**
     * Handles getActiveCinemaInfo. On error code 0 it hides both city drawers and shows one of the
     * two cinema panels, labelled with selectCity's name. selectCity is always set before that
     * request is posted, so the label can read it directly. A nonzero code or a network error
     * leaves the current panel showing.
     */
    private IListener<String> cinemaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "影院列表----" + response);
            GetActiveCinemaInfoModel model = JSONObject.parseObject(response, GetActiveCinemaInfoModel.class);
            if (model.getNErrCode() == 0) {
                // The drawer is made visible here but is immediately overridden by whichever
                // branch below runs.
                booking_movie_bottomDrawer_cinema.setVisibility(View.VISIBLE);
                booking_movie_bottomDrawer_city.setVisibility(View.GONE);
                booking_movie_bottomDrawer_city_py.setVisibility(View.GONE);
                List<SCinemaData> sCinemaData = model.getNResult().getAppointCityCinemaData().getSCinemaData();
                // Exactly one cinema gets the separate single-cinema panel. Zero or several use
                // the drawer, so an empty result shows an empty drawer list.
                if (sCinemaData.size() == 1) {
                    rl_booking_movie_single_cinema.setVisibility(View.VISIBLE);
                    booking_movie_bottomDrawer_cinema.setVisibility(View.GONE);
                    iv_booking_movie_single_city_name.setText("活动城市：" + selectCity.getSCityName());
                    lv_booking_movie_single_cinema.setAdapter(new CinameAdapter(sCinemaData));
                } else {
                    booking_movie_bottomDrawer_cinema.setVisibility(View.VISIBLE);
                    rl_booking_movie_single_cinema.setVisibility(View.GONE);
                    iv_booking_movie_city_name.setText("活动城市：" + selectCity.getSCityName());
                    lv_booking_movie_cinema.setAdapter(new CinameAdapter(sCinemaData));
                }
            }
        }

        @Override
        public void onError(Throwable currentRequest) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before init() or any listener uses a view
        // field.
        setContent(R.layout.booking_movie_city_select_activity);
        ButterKnife.bind(this);
        // Read before getActiveInfo, which sends it as its parameter.
        id = getIntent().getStringExtra("id");
        init();
        getActiveInfo();
        iv_booking_city_select_order.setOnClickListener(this);
        iv_booking_cinema_select_order.setOnClickListener(this);
        iv_booking_movie_city_back.setOnClickListener(this);
        iv_booking_single_cinema_select_order.setOnClickListener(this);
        iv_booking_city_py_select_order.setOnClickListener(this);
        iv_booking_city_select_order_empty.setOnClickListener(this);
        iv_booking_movie_single_city_back.setOnClickListener(this);
        // The location fix arrives asynchronously, so the check below cannot use it. It sends the
        // city id previously stored as selected instead.
        if (DeviceUtils.hasLocation()) {
            gpsLocation();
        }
        getActiveCityInfo(SharedPreferencesHelper.getInstance().getSelectCityId());

        // The letter index is shown only while the pinyin drawer is expanded, and hidden again
        // when it collapses.
        booking_movie_bottomDrawer_city_py.setOnDrawerStateChangeListener(new BottomDrawerLayout.OnDrawerStateChangeListener() {
            @Override
            public void onDrawerDragging(int state, float offsetRatio) {

            }

            @Override
            public void onDrawerExpanded() {
                mLetterBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerCollapsed() {
                mLetterBar.setVisibility(View.GONE);
            }
        });
    }

    private void gpsLocation() {
        txLocation();
    }

    /**
     * Declares privacy consent to the location SDK, then asks for a single fresh fix delivered on
     * the main looper. The callback can therefore write fields and post requests on the UI thread.
     * Only ERROR_OK continues to the city lookup; any other code is dropped silently.
     */
    private void txLocation() {
        /**
         * 赋值给合规接口
         */
        TencentLocationManager.setUserAgreePrivacy(true);
        // 获取实例
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(this);
        // 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        mLocationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK) {
                    // 成功
                    latitude = tencentLocation.getLatitude();
                    longitude = tencentLocation.getLongitude();
                    LogUtils.d("", "腾讯定位Latitude: " + latitude + ", Longitude: " + longitude + "----状态码---" + error + "---说明---" + reason);

                    //调用接口获取城市id
                    getCityIdAndCityNameByLocation(latitude, longitude);

                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    /**
     * 根据经纬度获取城市id和城市名
     *
     * @param latitude
     * @param longitude
     */
    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {
        // Every request in this class follows this shape: a model holding a param object and a
        // type string, posted as JSON to Api.apiPort with its own listener.
        CityIdAndCityNameRequestModel model = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam param = new CityIdAndCityNameParam();
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        model.setParam(param);
        model.setType("getCityId");
        NetUtil.postJson(BookingMovieCitySelectActivity.this, Api.apiPort, model, getCityIdAndCityNameIListener);
    }

    /**
     * Sorts the given list in place by String.compareTo, which is case-sensitive, so "B" sorts
     * before "a". It copies the sorted list into an array for the side letter bar. A letter change
     * scrolls the full-city list to the adapter's position for that letter. The listener reads
     * mCityAdapter only when a letter changes, so creating the adapter at the end still works.
     */
    public void initCityPy(ArrayList<String> stringS) {
        //按照A-Z排序
        Collections.sort(stringS, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        String[] arrRank = new String[stringS.size()];
        for (int i = 0; i < stringS.size(); i++) {
            arrRank[i] = stringS.get(i);
        }
        mLetterBar.setOverlay(overlay);
        mLetterBar.setData(arrRank);
        mLetterBar.setOnLetterChangedListener(new BookingMovieSideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = mCityAdapter.getLetterPosition(letter);
                listview_all_city_booking_movie.setSelection(position);
            }
        });
        mCityAdapter = new BookingMovieCityListAdapter(this);
        listview_all_city_booking_movie.setAdapter(mCityAdapter);
    }

    /**
     * 查询用户所在城市是否有活动
     *
     * @param cityId
     */
    private void getActiveCityInfo(int cityId) {
        // Asks whether the given city has anything for this id. Only a failure is reported,
        // through getActiveCityInfoIListener.
        GetActiveCityInfoRequest request = new GetActiveCityInfoRequest();
        GetActiveCityInfoParam param = new GetActiveCityInfoParam();
        param.setiCityID(cityId);
        param.setId(id);
        request.setParam(param);
        request.setType("getActiveCityInfo");
        NetUtil.postJson(BookingMovieCitySelectActivity.this, Api.apiPort, request, getActiveCityInfoIListener);
    }

    /**
     * 获取活动信息
     */
    private void getActiveInfo() {
        // Its response, handled by activityIListener, decides which selection panel appears first.
        GetActiveInfoRequest request = new GetActiveInfoRequest();
        GetActiveInfoParam param = new GetActiveInfoParam();
        param.setId(id);
        request.setParam(param);
        request.setType("getActiveInfo");
        NetUtil.postJson(BookingMovieCitySelectActivity.this, Api.apiPort, request, activityIListener);
    }

    /**
     * Converts each CityData into a City, parsing the city id with Integer.parseInt, so a
     * non-numeric id throws NumberFormatException. Cities go into a HashSet, which loses their
     * order, so allCities is sorted by pinyin afterwards. Hot cities keep response order in their
     * own list. The pinyin values are deduplicated by the string set before they feed the letter
     * bar; for example, two cities sharing one value give a single bar entry.
     */
    private void setCityPyData(List<CityData> result) {
        Set<City> cities = new HashSet<>();
        final ArrayList<City> hotCities = new ArrayList<>();
        Set<String> strings = new HashSet<>();
        for (CityData model : result) {
            City cityModel = new City(Integer.parseInt(model.getICityID()), model.getSCityName(), model.getsCityPY(),
                    model.isHostCity());
            cities.add(cityModel);
            if (model.isHostCity()) {
                hotCities.add(cityModel);
            }
            strings.add(model.getsCityPY());
        }
        final ArrayList<City> allCities = new ArrayList<>(cities);
        ArrayList<String> pys = new ArrayList<>(strings);
        initCityPy(pys);
        Collections.sort(allCities, new Comparator<City>() {
            @Override
            public int compare(City c1, City c2) {
                return c1.getPinyin().compareTo(c2.getPinyin());
            }
        });
        mCityAdapter.setData(allCities, hotCities);
        // A click clears the selection on every city, marks the clicked one, wraps it in a new
        // CityData as selectCity, redraws the list, relabels the cinema panel and requests that
        // city's cinemas. The locate callback does nothing.
        mCityAdapter.setOnCityClickListener(new BookingMovieCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city, boolean locate) {
                for (City city1 : allCities) {
                    city1.setSelect(false);
                }
                city.setSelect(true);
                selectCity = new CityData(city);
                mCityAdapter.notifyDataSetChanged();
                iv_booking_movie_city_name.setText("活动城市：" + selectCity.getSCityName());
                getActiveCinemaInfo(selectCity.getICityID());
            }

            @Override
            public void onLocateClick() {

            }
        });

    }

    private void init() {
        tv_title.setText("预约放映");
        // Tints the back icon black; the icon then finishes the screen.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_booking_city_select_order:
            case R.id.iv_booking_city_select_order_empty:
            case R.id.iv_booking_city_py_select_order:
            case R.id.iv_booking_cinema_select_order:
            case R.id.iv_booking_single_cinema_select_order:
                startActivity(new Intent(BookingMovieCitySelectActivity.this, BookingMovieOrderListActivity.class));
                break;
            case R.id.iv_booking_movie_city_back:
                booking_movie_bottomDrawer_cinema.setVisibility(View.GONE);
                if (showPyCityDialog) {
                    booking_movie_bottomDrawer_city_py.setVisibility(View.VISIBLE);
                } else {
                    booking_movie_bottomDrawer_city.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_booking_movie_single_city_back:
                rl_booking_movie_single_cinema.setVisibility(View.GONE);
                if (showPyCityDialog) {
                    booking_movie_bottomDrawer_city_py.setVisibility(View.VISIBLE);
                } else {
                    booking_movie_bottomDrawer_city.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only LoginActivity is started for a result here, with request code 1. Its result code 1
        // retries the cinema request for the city the user had picked.
        if (resultCode == 1) {
            if (selectCity != null) {
                getActiveCinemaInfo(selectCity.getICityID());
            }
        }
    }

    /**
     * 获取活动放映的影院
     */
    private void getActiveCinemaInfo(String iCityID) {
        // A logged-out user goes to login instead, and nothing is posted. onActivityResult resends
        // the request if login returns result code 1.
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1);
            return;
        }
        GetActiveCinemaInfoRequest request = new GetActiveCinemaInfoRequest();
        GetActiveCinemaInfoParam param = new GetActiveCinemaInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        param.setId(id);
        // The coordinates come from preferences as they are when this runs. The asynchronous
        // location lookup may not have updated them yet.
        param.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());
        param.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());
        request.setParam(param);
        request.setType("getActiveCinemaInfo");
        NetUtil.postJson(BookingMovieCitySelectActivity.this, Api.apiPort, request, cinemaIListener);
    }

    /**
     * Converts both dp heights to pixels and applies them to the cinema panel and its inner
     * layout. Both casts assume the views sit in RelativeLayout parents; otherwise they throw
     * ClassCastException.
     */
    private void setCinemaLayoutHeight(int dip2, int dip) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_booking_movie_cinema.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(MyApplication.getMyContext(), dip2);
        rl_booking_movie_cinema.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_booking_movie_cinema.getLayoutParams();
        layoutParams2.height = DensityUtil.dip2px(MyApplication.getMyContext(), dip);
        ll_booking_movie_cinema.setLayoutParams(layoutParams2);
    }


    /**
     * Builds one cinema row per entry, inflating a fresh view every time and never reusing
     * convertView. Clicking a row opens the confirm-order screen with that cinema and the id.
     * Putting the cinema in the Intent requires SCinemaData to be Serializable or Parcelable.
     */
    class CinameAdapter extends BaseAdapter {

        List<SCinemaData> cinemaList;

        public CinameAdapter(List<SCinemaData> cinemaList) {
            this.cinemaList = cinemaList;
        }

        @Override
        public int getCount() {
            return cinemaList.size();
        }

        @Override
        public Object getItem(int position) {
            return cinemaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(BookingMovieCitySelectActivity.this, R.layout.booking_movie_cinema_item, null);
            ProgressViewTest progressViewTest = view.findViewById(R.id.pv_group_step);
            SCinemaData sCinemaData1 = cinemaList.get(position);

            TextView tv_booking_movie_cinema_name = view.findViewById(R.id.tv_booking_movie_cinema_name);
            TextView tv_booking_movie_cinema_price = view.findViewById(R.id.tv_booking_movie_cinema_price);
            TextView tv_booking_movie_cinema_poi = view.findViewById(R.id.tv_booking_movie_cinema_poi);
            TextView tv_booking_movie_cinema_dis = view.findViewById(R.id.tv_booking_movie_cinema_dis);
            TextView tv_booking_movie_cinema_step = view.findViewById(R.id.tv_booking_movie_cinema_step);
            TextView tv_booking_movie_cinema_limit = view.findViewById(R.id.tv_booking_movie_cinema_limit);
            TextView tv_booking_movie_cinema_Playdate = view.findViewById(R.id.tv_booking_movie_cinema_Playdate);
            TextView tv_booking_movie_cinema_begin_end_time = view.findViewById(R.id.tv_booking_movie_cinema_begin_end_time);
            ImageView iv_booking_movie_cinema_item_tip = view.findViewById(R.id.iv_booking_movie_cinema_item_tip);
            // A null or empty confirmed play time shows a tip icon that opens the time dialog.
            // Rows are inflated anew, so an earlier row's visible tip never carries over.
            if (sCinemaData1.getSurePlayTime() == null || sCinemaData1.getSurePlayTime().length() == 0) {
                iv_booking_movie_cinema_item_tip.setVisibility(View.VISIBLE);
                iv_booking_movie_cinema_item_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeTipDialog();
                    }
                });
            }

            tv_booking_movie_cinema_name.setText(sCinemaData1.getSCinemaName());
            tv_booking_movie_cinema_price.setText(sCinemaData1.getCinemaPrice() + "元");
            tv_booking_movie_cinema_poi.setText(sCinemaData1.getAddress());
            // The distance text is filled only when the device has location, matching the
            // coordinates sent in the cinema request.
            if (DeviceUtils.hasLocation()) {
                tv_booking_movie_cinema_dis.setText(sCinemaData1.getDistance());
            }
            // Shows orders against group size, for example 3 orders in a group of 10 shows "3/10"
            // with the suffix.
            tv_booking_movie_cinema_step.setText(sCinemaData1.getOrderCount() + "/" + sCinemaData1.getIGroupNum() + "人");
            tv_booking_movie_cinema_limit.setText(sCinemaData1.getDEndAppointTime());
            tv_booking_movie_cinema_name.setText(sCinemaData1.getSCinemaName());
            tv_booking_movie_cinema_Playdate.setText(sCinemaData1.getPlaydate());

            tv_booking_movie_cinema_begin_end_time.setText((sCinemaData1.getBegin_end_time()));
            // Progress is drawn against a maximum of 100, so a ratio of 30 fills 30 of 100.
            progressViewTest.setMaxCount(100);
            progressViewTest.setPaintColor("#CE5540");
            progressViewTest.setCurrentCount(sCinemaData1.getAgglomerateRatio());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BookingMovieCitySelectActivity.this, BookingMovieConfirmOrderActivity.class);
                    intent.putExtra("cinema", sCinemaData1);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Renders the plain city list for two to ten cities, with a selected or normal background
     * taken from each CityData's selected flag. A click clears every flag, selects the tapped
     * city, stores that same object as selectCity, redraws the list and requests the city's
     * cinemas.
     */
    class CityAdapter extends BaseAdapter {

        List<CityData> cityList;

        public CityAdapter(List<CityData> cityList) {
            this.cityList = cityList;
        }

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(BookingMovieCitySelectActivity.this, R.layout.booking_movie_city_item, null);
            TextView tv_booking_city_item = view.findViewById(R.id.tv_booking_city_item);
            LinearLayout ll_booking_city_item = view.findViewById(R.id.ll_booking_city_item);
            CityData city = cityList.get(position);
            tv_booking_city_item.setText(city.getSCityName());
            if (city.isSelected()) {
                ll_booking_city_item.setBackground(getDrawable(R.drawable.booking_movie_city_item_select_bg));
            } else {
                ll_booking_city_item.setBackground(getDrawable(R.drawable.booking_movie_city_item_bg));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (CityData city1 : cityList) {
                        city1.setSelected(false);
                    }
                    city.setSelected(true);
                    selectCity = city;
                    CityAdapter.this.notifyDataSetChanged();
                    iv_booking_movie_city_name.setText("活动城市：" + city.getSCityName());
                    getActiveCinemaInfo(city.getICityID());
                }
            });
            return view;
        }
    }

    /**
     * 影院时间弹窗
     */
    private void showTimeTipDialog() {
        // The dialog is not cancelable, so only the confirm button closes it. After show, its
        // window width is set to 315 dp in pixels, and its height wraps the content.
        View vv = LayoutInflater.from(this).inflate(R.layout.booking_movie_time_tip_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(vv)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        dialog.show();

        TextView tv_booking_movie_seat_select_dialog_ensure = vv.findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure);
        tv_booking_movie_seat_select_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
