/*
 * Runs a city picker that shows a full city list fetched from the server, a search box that swaps
 * in a server-side fuzzy-match list, and a located-city entry fed by device location. Choosing a
 * city in either list writes it to the static Constant fields and shared preferences, posts the
 * name on EventBus, returns result code 1 with a "cityName" extra and finishes. Location starts on
 * create when DeviceUtils.hasLocation() holds, or from the adapter's locate click through a prompt
 * dialog, the system location settings and a runtime permission request. Coordinates come from the
 * Tencent SDK with a native network-provider fallback, and the server turns them into a city id
 * and name for the adapter.
 */
package com.selroza.ui.CitySelect;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.CityListRequest.CityListRequestModel;
import com.selroza.requestModel.CityListRequest.CityListRequestParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityParam;
import com.selroza.requestModel.getIpCityRequest.getIpCityRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.CitySelect.adapter.CityListAdapter;
import com.selroza.ui.CitySelect.bean.City;
import com.selroza.ui.CitySelect.widget.SideLetterBar;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.ui.viewModel.CityListModel.CityList;
import com.selroza.ui.viewModel.CityListModel.CityListModel;
import com.selroza.ui.viewModel.CityListModel.Data;
import com.selroza.ui.viewModel.GetLocationByIpModel.GetLocationByIpModel;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LocationUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class CityPickerActivity  extends BaseActivity {
    private ListView mListView;
    private SideLetterBar mLetterBar;
    private CityListAdapter mCityAdapter;
    /**
     * Holds the deduplicated, pinyin-sorted full list once the first full-list response arrives;
     * it stays null until then.
     */
    private ArrayList<City> cities;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ll_city_serch_home)
    RelativeLayout ll_city_serch_home;
    @BindView(R.id.ev_city_search_home)
    EditText ev_city_search_home;

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    @BindView(R.id.tv_citySelect_cancle)
    TextView tv_citySelect_cancle;
    @BindView(R.id.listview_cearch_city)
    ListView listview_cearch_city;
    @BindView(R.id.rl_all_city)
    RelativeLayout rl_all_city;


    @BindView(R.id.iv_city_search_del)
    ImageView iv_city_search_del;

    /**
     * Only assigned when the native fallback runs, so onDestroy must check it for null before
     * removing the listener.
     */
    private LocationManager locationManager;
    /**
     * Last coordinates written by the Tencent and native callbacks; the city-id response listener
     * reads these fields, not the values it was requested with, when it saves the location.
     */
    private double latitude, longitude;//纬度/经度



    /**
     * Handles responses to search requests from the text watcher: it flattens each group's data
     * entries into City objects and shows them in the search list in place of the full list.
     */
    private IListener<String> citySearchListIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("ConfirmOrderActivity", "搜索城市列表----" + response);
            CityListModel cityListModel = JSONObject.parseObject(response, CityListModel.class);
            // When the server returns no groups nothing changes, so whichever list was visible
            // before stays on screen.
            if (cityListModel.getNResult().getCityList().size() > 0) {
                listview_cearch_city.setVisibility(View.VISIBLE);
                rl_all_city.setVisibility(View.INVISIBLE);
                ArrayList<City> cityArrayList = new ArrayList<>();
                for (CityList d : cityListModel.getNResult().getCityList()) {
                    for (Data data : d.getData()) {
                        cityArrayList.add(new City(data.getICityID(), data.getSCityName(), data.getSCityPY(), data.getIHotCity() == 1));
                    }
                }
                // A new adapter is set for every response, so the list always shows only the
                // latest result that arrived.
                listview_cearch_city.setAdapter(new SearchAdapter(cityArrayList));
            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Backs the search result list with a fixed list of cities passed in by the search listener;
     * the item id is just the position.
     */
    class SearchAdapter extends BaseAdapter {

        private ArrayList<City> citys;

        public SearchAdapter(ArrayList<City> cityArrayList) {
            this.citys = cityArrayList;
        }

        @Override
        public int getCount() {
            return citys.size();
        }

        @Override
        public Object getItem(int position) {
            return citys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and only the city name is bound to it.
            View view = View.inflate(CityPickerActivity.this, R.layout.city_search_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_city_select_item);

            final City city = citys.get(position);

            tv.setText(city.getName());
            // Selecting a search row runs the same steps as the full list's onCityClick below, so
            // a change to what a selection stores belongs in both places.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DeviceUtils.homePageUpload();
                    Constant.cityId = city.getId();
                    Constant.cityName = city.getName();
                    SharedPreferencesHelper.getInstance().saveSelectCity(city.getName(), true);
                    SharedPreferencesHelper.getInstance().saveSelectCityId(city.getId());
                    EventBus.getDefault().post(city.getName());
                    SharedPreferencesHelper.getInstance().setCitySelect();
                    Intent intent = new Intent();
                    intent.putExtra("cityName", city.getName());
                    // The caller receives result code 1 and reads the chosen name from the
                    // "cityName" extra.
                    setResult(1, intent);
                    finish();
                }
            });

            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The order matters: ButterKnife must bind the views before initView uses them, and
        // initView creates mCityAdapter before initData attaches its click listener and before any
        // location result tries to update it.
        setContent(R.layout.cp_activity_city_list);
        pageUpload("100002");
        ButterKnife.bind(this);
        initView();
        initData();
        // Location is only started automatically here when DeviceUtils reports it is available;
        // otherwise it waits for the user to tap the locate entry.
        if (DeviceUtils.hasLocation()) {
            //定位当前
            gpsLocation();
        }

    }

    protected void initView() {
        mListView = findViewById(R.id.listview_all_city);

        TextView overlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar = findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the tapped letter to the first row of that section, and the
                // list jumps there; e.g. tapping "B" scrolls to the first city whose pinyin starts
                // with B, as far as the adapter groups that way.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        mCityAdapter = new CityListAdapter(this);
        mListView.setAdapter(mCityAdapter);

        tv_title.setText("选择城市");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        rl_head.setBackgroundColor(Color
                .parseColor("#FFFFFFFF"));


        //选择城市界面关闭
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_city_serch_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Gaining focus enters search mode by showing the cancel button; losing focus leaves it
        // and restores the full list.
        ev_city_search_home.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tv_citySelect_cancle.setVisibility(View.VISIBLE);

                } else {
                    tv_citySelect_cancle.setVisibility(View.GONE);
                    // Clearing the text fires afterTextChanged with an empty string, which sends
                    // no request, so leaving search mode does not trigger a full fetch.
                    ev_city_search_home.setText("");
                    hideKeyBoard();
                    listview_cearch_city.setVisibility(View.GONE);
                    rl_all_city.setVisibility(View.VISIBLE);
                    iv_city_search_del.setVisibility(View.GONE);

                }
            }
        });


        ev_city_search_home.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends its own search request, so typing "bei" sends
                // requests for "b", "be" and "bei"; empty text sends nothing and leaves the delete
                // icon as it is.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    iv_city_search_del.setVisibility(View.VISIBLE);
                    getCityData(s.toString(), citySearchListIListener);


                }
            }
        });


        // Cancel only clears focus; the focus listener's else branch then hides the keyboard,
        // empties the box and switches back to the full list.
        tv_citySelect_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索取消按钮关闭
                ev_city_search_home.clearFocus();
            }
        });
        // Deleting the text keeps focus, so the screen stays in search mode with the previous
        // results still listed.
        iv_city_search_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_city_search_home.setText("");
                iv_city_search_del.setVisibility(View.GONE);

            }
        });


    }


    /**
     * 隐藏键盘事件
     */
    private void hideKeyBoard() {
        // Uses the search box's window token, so it hides the keyboard opened for that field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(ev_city_search_home.getWindowToken(), 0);

    }


    /**
     * Builds a "get_citylist_new" request whose param carries the search text and posts it as
     * JSON; the response is delivered to the listener passed in, which lets the same call serve
     * both the full list and the search list.
     */
    public void getCityData(String searchCityName, IListener listener) {
        CityListRequestModel requestModel = new CityListRequestModel();
        requestModel.setType("get_citylist_new");
        CityListRequestParam cityListRequestParam = new CityListRequestParam();
        cityListRequestParam.setSource("RN");
        cityListRequestParam.setSearCityName(searchCityName); //为空的时候是全部 不为空是模糊
        requestModel.setParam(cityListRequestParam);

        NetUtil.postJson(this, Api.apiPort, requestModel, listener);
    }

    protected void initData() {
        // An empty search name requests the full list, which cityListIListener turns into the
        // adapter's data.
        getCityData("", cityListIListener);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city, boolean ISGPS) {
                LogUtils.d("", "点击城市----" + city.getId() + "------" + city.getName());
                DeviceUtils.homePageUpload();
                Constant.cityId = city.getId();
                Constant.cityName = city.getName();
                SharedPreferencesHelper.getInstance().saveSelectCity(city.getName(), true);
                SharedPreferencesHelper.getInstance().saveSelectCityId(city.getId());
                EventBus.getDefault().post(city.getName());
                SharedPreferencesHelper.getInstance().setCitySelect();
                Intent intent = new Intent();
                intent.putExtra("cityName", city.getName());
                setResult(1, intent);
                finish();
            }

            @Override
            public void onLocateClick() {
                // Tapping the locate entry does not request location directly; it first shows an
                // explanation dialog whose button starts the settings and permission checks.
                showPermissionRequestMsgDialog();

            }
        });
    }

    /**
     * Shows a custom-layout dialog explaining why location is needed; its only button starts the
     * location flow and then dismisses the dialog.
     */
    private void showPermissionRequestMsgDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        //对话框
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // getWindow() is used before show() only to set the rounded background drawable.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView permission_request_msg_title = (TextView) view.findViewById(R.id.tv_permission_request_msg_title);
        TextView permission_request_msg_content = (TextView) view.findViewById(R.id.tv_permission_request_msg_content);
        TextView permission_request_msg_ok = (TextView) view.findViewById(R.id.tv_permission_request_msg_ok);


        permission_request_msg_title.setText("请打开定位");
        permission_request_msg_content.setText("E票电影将使用您的位置信息，为您提供所在城市影片，以及帮助您找到附近的影院信息");


        permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startLocation();
                dialog.dismiss();
            }
        });

        dialog.show();
        // The size is set after show() so it applies to the created window; the width is the
        // screen width minus 48dp, e.g. if dip2px gives 144 pixels on a 1080-pixel-wide screen,
        // the dialog is 936 pixels wide and as tall as its content.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Decides between requesting the location permission and sending the user to app settings,
     * based on the current grant state and a stored "denied forever" flag.
     */
    private void startLocationPermission() {


        // The grant state is read from the PackageManager for the fixed package name "com.selroza",
        // not through a Context permission check.
        boolean isLocationGranted = getPackageManager().
                checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        "com.selroza")
                == PackageManager.PERMISSION_GRANTED;


        // Once the user has chosen not to be asked again the system will not show a prompt, so the
        // settings dialog is shown instead of requesting again.
        if (!isLocationGranted && SharedPreferencesHelper.getInstance().isLocationDeniedForever()) {

            CityPickerActivity.showLocIgnoredDialog(this);
            return;
        }

        // Requests the whole location permission group through PermissionUtils; the outcome
        // arrives in the callback below.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.LOCATION");

        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                LogUtils.d("CityPickerActivity", "开始请求权限-------------");


                // A grant records the state, clears any "denied forever" flag so later checks
                // request normally again, and starts locating.
                SharedPreferencesHelper.getInstance().setLocationGranted();
                SharedPreferencesHelper.getInstance().clearLocationDeniedForever();
                gpsLocation();

            }

            @Override
            public void onDenied() {

                // After a denial, a false rationale result is taken to mean "don't ask again", and
                // the flag stored here makes the next attempt go straight to the settings dialog.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(CityPickerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 用户选择了不再询问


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
     * 启动定位权限
     */
    private void startLocation() {
        //检测定位功能是否开启  GPS打开或者网络定位打开
        boolean openLocationFeature = LocationUtils.isOPen(getApplicationContext());
        // Location services must be on before the permission matters, so a disabled service sends
        // the user to system settings first.
        if (openLocationFeature) {

            startLocationPermission();
        } else {
            openGPS();
        }
    }

    /******************跳转到GPS系统设置页面*********************/
    private void openGPS() {

        // Request code 887 ties the return from settings to the check in onActivityResult.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 设置完成后返回到原来的界面
        startActivityForResult(intent, 887);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the location-source settings and the app-details settings launched from
        // showLocIgnoredDialog return with 887, so either path rechecks that location is on and
        // then runs the permission logic again.
        if (requestCode == 887) {
            // 手机设置返回

            boolean openLocationFeature = LocationUtils.isOPen(getApplicationContext());
            if (openLocationFeature) {

                startLocationPermission();

            }

        }

        // The superclass call runs for every request code, including 887.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static and given an Activity so it can start settings for a result; with CityPickerActivity
     * as the caller, the 887 result comes back to its onActivityResult.
     */
    public static void showLocIgnoredDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("手机已关闭位置权限");
        builder.setMessage("请在 设置-应用权限 (将位置权限打开)");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // 跳转到App设置界面：
                Intent intent = new Intent();
                intent.setAction(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + "com.selroza"));
                // Opens this app's details page in system settings, where the user can turn the
                // location permission back on.
                context.startActivityForResult(intent, 887);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //用户选择取消之后要做的事情
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    //--------------------------------定位区域开始-----------------------------------------
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            // The native fallback stores the fix in the shared fields before asking the server for
            // the matching city.
            latitude = location.getLatitude();//纬度
            longitude = location.getLongitude();//经度

            LogUtils.d("", "原生定位" + "Latitude: " + latitude + ", Longitude: " + longitude);

            getCityIdAndCityNameByLocation(latitude, longitude);
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };


    /**
     * Location always starts with the Tencent SDK; the native provider is only used after a
     * Tencent error.
     */
    private void gpsLocation() {
        txLocation();

    }

    private void requestLocationUpdates() {
        //获取位置信息
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A single network-provider update is requested on the main looper, so the callback runs
        // on the UI thread and fires at most once.
        locationManager.requestSingleUpdate("network", locationListener, Looper.getMainLooper());
    }


    /**
     * 腾讯定位
     */
    private void txLocation() {
        // Privacy consent is set before getInstance, since the SDK is told the user agreed before
        // it is used.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(this);
        // Requests one fresh fix with default request settings, delivered on the main looper.
        mLocationManager.requestSingleFreshLocation(TencentLocationRequest.create(),
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation location, int error, String reason) {
                        // Only ERROR_OK counts as a fix; any other code falls back to the native
                        // network provider instead of retrying the SDK.
                        if (error == TencentLocation.ERROR_OK) {
                            latitude = location.getLatitude();//纬度
                            longitude = location.getLongitude();//经度
                            LogUtils.d("", "腾讯定位" + "Latitude: " + latitude + ", Longitude: " + longitude + "----状态码---" + error + "---说明---" + reason);
                            getCityIdAndCityNameByLocation(latitude, longitude);
                        } else {
                            requestLocationUpdates();
                        }

                    }

                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {

                    }


                },
                Looper.getMainLooper());

    }

    //--------------------------------定位区域结束-----------------------------------------
    //--------------------------------call区域开始-----------------------------------------


    private void wzLocation() {


        // One-shot, high-accuracy lookup through the Wayz client; a fix goes to the city-id
        // request and an error falls back to the IP lookup.
        WzLocationClientOption option = new WzLocationClientOption();
        //配置选项
        option.setOnceLocate(true);
        option.setNeedPosition(true);
        option.setLocationMode(WzLocationMode.HIGHT_ACCURACY);
        // 创建定位客户端
        WzLocationClient locationClient = new WzLocationClient(getApplicationContext(), option);

        //启动定位
        locationClient.startLocation(new WzLocationListener() {
            @Override
            public void onLocationReceived(WzLocation location) {

                LogUtils.d("", "维智地图定位" + "----" + location.getLongitude() + "----" + location.getLatitude());
                getCityIdAndCityNameByLocation(location.getLatitude(), location.getLongitude());

            }

            @Override
            public void onLocationError(WzException exception) {


                // On error the exception message is logged and the IP-based lookup is tried next.
                LogUtils.d("", "维智地图报错---" + exception.getErrorMessage());


                //维知地图获取失败 走IP定位
                getLocationByIp();

            }
        });
    }


    /**
     * 根据IP获取经纬度
     */

    private void getLocationByIp() {
        // Sends a "getLocationByIp" request with an empty param; coordinates come back in
        // IpListener.
        getIpCityRequest getIpCityRequest = new getIpCityRequest();
        getIpCityRequest.setParam(new getIpCityParam());
        getIpCityRequest.setType("getLocationByIp");
        NetUtil.postJson(this, Api.apiPort, getIpCityRequest, IpListener);

    }

    /**
     * 根据获取IP去请求城市ID城市名称
     */


    private IListener<String> IpListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "getLocationByIp----" + response);
            GetLocationByIpModel getLocationByIpModel = JSONObject.parseObject(response, GetLocationByIpModel.class);
            // Only error code 0 is treated as success; the returned lat and lon are passed to the
            // city-id request, and any other code or a network error ends the lookup with no
            // change on screen.
            if (getLocationByIpModel.getNErrCode() == 0) {
                WzLocation wzLocation = new WzLocation();
                wzLocation.setLongitude(getLocationByIpModel.getNResult().getLon());
                wzLocation.setLatitude(getLocationByIpModel.getNResult().getLat());
                getCityIdAndCityNameByLocation(getLocationByIpModel.getNResult().getLat(), getLocationByIpModel.getNResult().getLon());
            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 根据定位取城市ID
     */

    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {
        // Builds a "getCityId" request carrying the coordinates; every location source ends here,
        // and the answer arrives in getCityIdAndCityNameIListener.
        CityIdAndCityNameRequestModel cityIdAndCityNameRequestModel = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam cityIdAndCityNameParam = new CityIdAndCityNameParam();
        cityIdAndCityNameParam.setLatitude(latitude);
        cityIdAndCityNameParam.setLongitude(longitude);
        cityIdAndCityNameRequestModel.setParam(cityIdAndCityNameParam);
        cityIdAndCityNameRequestModel.setType("getCityId");
        NetUtil.postJson(this, Api.apiPort, cityIdAndCityNameRequestModel, getCityIdAndCityNameIListener);
    }

    /**
     * 根据定位取城市ID 返回监听
     */

    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "城市id----" + response);
            CityIdModle cityIdModle = JSONObject.parseObject(response, CityIdModle.class);
            // A non-zero error code or a network error leaves the adapter's locate entry in its
            // previous state.
            if (cityIdModle.getNErrCode() == 0) {

                // Persists the coordinates and city name, updates the adapter's locate slot with
                // state 888 and the resolved city (empty pinyin), and stores the located city id
                // separately from the selected one.
                SharedPreferencesHelper.getInstance().saveLocation(latitude, longitude, cityIdModle.getNResult().getsCityName());
                //更新城市定位
                mCityAdapter.updateLocateState(888, new City(cityIdModle.getNResult().getICityID(), cityIdModle.getNResult().getsCityName(), ""));
                SharedPreferencesHelper.getInstance().setLocationCityId(cityIdModle.getNResult().getICityID());
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the native listener if the fallback ever created the manager, so a pending
        // single update cannot reach a destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Builds the full list: every group's data entries become City objects, duplicates are dropped
     * by City's equals and hashCode, and the result is sorted and handed to the adapter.
     */
    private IListener<String> cityListIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("ConfirmOrderActivity", "城市列表----" + response);
            CityListModel cityListModel = JSONObject.parseObject(response, CityListModel.class);

            HashSet<City> citySet = new HashSet();
            for (CityList d : cityListModel.getNResult().getCityList()) {
                for (Data data : d.getData()) {
                    citySet.add(new City(data.getICityID(), data.getSCityName(), data.getSCityPY(), data.getIHotCity() == 1));
                }
            }
            // The HashSet has no order, so the copy is sorted by pinyin before display.
            cities = new ArrayList<>(citySet);
            //按拼音排序
            Collections.sort(cities, new Comparator<City>() {
                @Override
                public int compare(City lhs, City rhs) {
                    // Plain String comparison orders cities lexicographically by pinyin, e.g.
                    // "beijing" before "shanghai", and is case-sensitive.
                    return lhs.getPinyin()
                            .compareTo(rhs.getPinyin());
                }
            });


            // The adapter receives the sorted list, which its letter positions for the side bar
            // rely on.
            mCityAdapter.setData(cities);

        }

        @Override
        public void onError(Throwable e) {
            // A failed full-list request only prints the stack trace, leaving the list empty.
            e.printStackTrace();

        }
    };


//--------------------------------call区域结束-----------------------------------------

}
