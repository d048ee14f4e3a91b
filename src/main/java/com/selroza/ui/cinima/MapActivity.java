/*
 * Shows one cinema on an embedded map and hands routing off to an installed navigation app.
 * onCreate reads the coordinates, name and address from the launching intent into string fields,
 * centres the map on them with a marker, and fills two text views. The go view opens a bottom
 * sheet whose three rows call mapGuid with menuId 0, 1 or 2. mapGuid checks with isAvilible that
 * the matching package is installed, then starts an intent built from a URI for that app, or shows
 * a toast when the app is absent. The map view's lifecycle is driven from the activity's own
 * onResume, onPause and onDestroy.
 */
package com.selroza.ui.cinima;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {
    /**
     * Bound by MapActivity_ViewBinding to R.id.iv_head_back during ButterKnife.bind; it is null
     * before that call and after unbind.
     */
    ImageView ivBack;
    TextView tv_title;
    TextView tv_map_cinema_name;
    TextView tv_map_cinema_poi;
    TextView tv_map_cinema_go;
    /**
     * Kept as the raw intent strings because mapGuid pastes latitude and longitude straight into
     * URI text; only changeMapLocation and the third menu case parse them to double.
     */
    String latitude, longitude, sCinemaName, sAddress;
    /**
     * Looked up with findViewById in onCreate rather than through the binding; the lifecycle
     * overrides dereference it, which is safe because onCreate always runs before them.
     */
    private MapView mMapView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.map_activity);
        // Fills ivBack and the tv_ fields, so it must run after setContent and before ivBack is
        // touched below.
        ButterKnife.bind(this);

        // A missing extra comes back as null; for latitude and longitude that makes Double.valueOf
        // below throw, so the intent must carry both as decimal text such as "39.9".
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        sCinemaName = getIntent().getStringExtra("sCinemaName");
        sAddress = getIntent().getStringExtra("sAddress");
        LogUtils.d("", "影院-----" + sCinemaName);
        // Tints the back icon black; a tap on it simply finishes the activity.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMapView = (MapView) findViewById(R.id.bmapView);
        // Must come after mMapView is assigned, since changeMapLocation reads its map.
        changeMapLocation(Double.valueOf(latitude),Double.valueOf(longitude));

        tv_map_cinema_name.setText(sCinemaName);
        tv_map_cinema_poi.setText(sAddress);

        // Each tap builds and shows a fresh bottom sheet of navigation choices.
        tv_map_cinema_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapListDialog();
            }
        });
    }

    /**
     * Creates a new cancelable bottom sheet from map_list_dialog on every call; the rows
     * tv_gaode_map, tv_baidu_map and tv_tengxun_map forward the stored fields to mapGuid with
     * menuId 0, 1 and 2, and the cancel row dismisses the sheet.
     */
    private void showMapListDialog() {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(R.layout.map_list_dialog);

        // Looked up on the dialog after setContentView, so all four ids must exist in
        // map_list_dialog or the setOnClickListener calls below throw a NullPointerException.
        TextView tv_gaode_map = mBottomSheetDialog.findViewById(R.id.tv_gaode_map);
        TextView tv_baidu_map = mBottomSheetDialog.findViewById(R.id.tv_baidu_map);
        TextView tv_tengxun_map = mBottomSheetDialog.findViewById(R.id.tv_tengxun_map);
        TextView tv_map_cancel = mBottomSheetDialog.findViewById(R.id.tv_map_cancel);

        tv_map_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        tv_gaode_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapActivity.this, latitude, longitude, sCinemaName,0);
            }
        });
        tv_baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapActivity.this, latitude, longitude, sCinemaName,1);
            }
        });
        tv_tengxun_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapActivity.this, latitude, longitude, sCinemaName,2);
            }
        });
        // design_bottom_sheet is the support library's container around the content; making its
        // background transparent lets the content layout's own background show. The lookup relies
        // on setContentView having run first.
        View parent = (View) mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundResource(android.R.color.transparent);
        mBottomSheetDialog.show();
    }
    /**
     * Centres the map on the point at zoom level 18 and drops a water_drop marker there. Each call
     * adds one more overlay without removing earlier markers; onCreate calls it once.
     */
    private void changeMapLocation(double latitude, double longitude) {
        //设置缩放中心点；缩放比例；
        BaiduMap baiduMap = mMapView.getMap();

        LatLng po = new LatLng(latitude, longitude);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(po, 18));
        //定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.water_drop);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
    }

    /*
     * 地图 生命周期
     **/
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
    }
    //地图 导航
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name, then tests membership; a null list leaves
            // packageNames empty, so the result is false. For "com.tencent.map" it returns true
            // only if that exact name is among the installed packages.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * @param context
     * @param latitude      请求的纬度
     * @param longitude     请求的经度
     * @param cinemaName    影院名称
     * @param menuId        0:高德地图、 1:百度地图、2:腾讯地图
     */
    private void mapGuid(Context context, String latitude, String longitude, String cinemaName, int menuId) {
        // Each case checks its package with isAvilible first and shows a toast when it is absent;
        // a menuId other than 0, 1 or 2 does nothing.
        switch (menuId) {
            case 0: {
                if (isAvilible(context, "com.autonavi.minimap")) {
                    try {
                        Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "E票电影" + "&poiname=" +
                                cinemaName+ "&lat=" + latitude + "&lon=" + longitude + "&dev=" +
                                0);
                        context.startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    StateToast.showShort("请先下载安装高德地图");
                }
                break;
            }
            case 1: {
                if (isAvilible(context, "com.baidu.BaiduMap")) {
                    try {
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:"+ latitude +"," +
                                "" +longitude+"|name:"+ cinemaName +        //终点
                                "&mode=driving&" +          //导航路线方式
                                "region=北京" +
                                "&src=andr.E票电影#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end"
                        );
                        context.startActivity(intent);
                    } catch (URISyntaxException e) {
                    }
                } else {
                    StateToast.showShort("请先下载安装百度地图");
                }
                break;
            }
            case 2:{
                if (isAvilible(context, "com.tencent.map")) {
                    // Parses the stored strings to double here and passes 0, 0 and null as the
                    // start, so openTencentMap leaves the from part out of the route URL.
                    openTencentMap(context,0,0,null,Double.valueOf(latitude),Double.valueOf(longitude),cinemaName);
                }else{
                    StateToast.showShort("请先下载安装腾讯地图");
                }
                break;
            }
        }
    }

    /**
     * Builds a qqmap routeplan URL for driving and starts a VIEW intent restricted to
     * com.tencent.map; callers check installation first.
     */
    public static void openTencentMap(Context context, double fromlat, double fromlon,
                                      String fromTitle, double tolat, double tolon, String toTitle) {
        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER");
        // A zero fromlat means no start point, so only to and tocoord are appended; for toTitle
        // "A", tolat 39.9 and tolon 116.4 the URL ends with &to=A&tocoord=39.9,116.4.
        if (fromlat != 0) {
            builder.append("&from=").append(fromTitle).append("&fromcoord=").append(fromlat)
                    .append(",").append(fromlon);
        }
        builder.append("&to=").append(toTitle).append("&tocoord=").append(tolat).append(",").append(tolon);
        String url = builder.toString();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Setting the package sends the intent only to that app; startActivity throws
        // ActivityNotFoundException if no matching activity exists there.
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

}
