/*
 * Shows a cinema's location in a web page and offers navigation through external map apps.
 * onCreate reads coordinates, name, address and phone from string intent extras and fills the name
 * and address views. It then loads a map page whose query string carries those values, with
 * non-ASCII characters escaped by utf8Str. The go button opens a bottom sheet with three app
 * choices; each calls mapGuid with an index from 0 to 2. mapGuid checks through isAvilible that
 * the app's package has a launcher entry, then starts its navigation intent or shows a toast.
 */
package com.selroza.ui.cinima;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.StateToast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapWebActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_map_cinema_name)
    TextView tv_map_cinema_name;

    @BindView(R.id.tv_map_cinema_poi)
    TextView tv_map_cinema_poi;

    @BindView(R.id.tv_map_cinema_go)
    TextView tv_map_cinema_go;

    @BindView(R.id.wv_map)
    WebView wv_map;
    /**
     * Kept as the strings received; only the third navigation choice parses them into doubles, so
     * for it they must be numeric.
     */
    String latitude;
    String longitude;
    String sCinemaName;
    String sAddress;
    String sTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.map_web_activity);
        ButterKnife.bind(this);
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        sCinemaName = getIntent().getStringExtra("sCinemaName");
        sAddress = getIntent().getStringExtra("sAddress");
        sTel = getIntent().getStringExtra("sTel");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_map_cinema_name.setText(sCinemaName);
        tv_map_cinema_poi.setText(sAddress);
        tv_map_cinema_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapListDialog();
            }
        });

        initWeb();
        pageUpload("200014");
        // Button colours are themed only when the page config has an order section; otherwise the
        // layout's own styling stays.
        if (Constant.pageConfigModel.getOrder()!=null){
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, tv_map_cinema_go);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getOrder().getFontColor(),tv_map_cinema_go);
        }
    }

    /**
     * 将非 ASCII 字符转为 %uXXXX 形式
     */
    private String utf8Str(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Works per UTF-16 char, so a character outside the basic plane becomes two escapes,
            // one per surrogate. Example: "Café" gives "Caf%u00E9", since é is 0xE9 = 233 ≥ 128
            // and %04X pads it to four upper-case hex digits. ASCII such as spaces or '&' is
            // copied unescaped.
            if (c >= 128) {
                sb.append("%u").append(String.format("%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initWeb() {
        // Latitude and longitude go in unescaped and the text fields go through utf8Str, which
        // calls toCharArray, so name, address and phone must all be non-null here.
        String url = "https://mo.cinema-app.example/viewlibs/default/templates/cinema/map.html?lon="+longitude+"&lat="+latitude
                +"&cinamaname="+utf8Str(sCinemaName)+"&cinemaaddress="+utf8Str(sAddress)+"&phone="+utf8Str(sTel);
        WebSettings webSettings = wv_map.getSettings();
        // The cache is cleared before each load, so the page and its resources are fetched again
        // every time this screen opens.
        wv_map.clearCache(true);
        // The map page runs with JavaScript and DOM storage enabled; wide view port with overview
        // mode scales the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        wv_map.requestFocusFromTouch();
        // Installing a chrome client is what lets the page's JavaScript alerts show a dialog; the
        // override keeps the default behaviour.
        wv_map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        LogUtils.d("", "影院url----" + url);
        wv_map.loadUrl(url);
    }

    /**
     * Builds a new choice sheet on each call. Picking an app launches it without dismissing the
     * sheet; only cancel, back or a tap outside closes it.
     */
    private void showMapListDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        //指定布局
        dialog.setContentView(R.layout.map_list_dialog);
        //为控件设置点击事件
        TextView map_gaode, map_baidu, map_tengxun, map_cancel;
        map_gaode = dialog.findViewById(R.id.tv_gaode_map);
        map_baidu = dialog.findViewById(R.id.tv_baidu_map);
        map_tengxun = dialog.findViewById(R.id.tv_tengxun_map);
        map_cancel = dialog.findViewById(R.id.tv_map_cancel);

        map_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        map_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapWebActivity.this, latitude, longitude, sCinemaName, 0);
            }
        });
        map_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapWebActivity.this, latitude, longitude, sCinemaName, 1);
            }
        });
        map_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapGuid(MapWebActivity.this, latitude, longitude, sCinemaName, 2);
            }
        });
        if (Constant.pageConfigModel.getOrder()!=null){
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(),R.drawable.login_bt,map_cancel);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getOrder().getFontColor(),map_cancel);
        }
        // The sheet container's background is made transparent so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();

    }

    /**
     * phone_map picks the app. For 0 and 1, an intent URI is parsed with Intent.getIntent and
     * started; 2 delegates to openTencentMap, and any other value does nothing. If the chosen
     * package has no launcher entry, a toast asks the user to install it instead.
     */
    private void mapGuid(Context context, String latitude, String longitude, String phone_name, int phone_map) {
        switch (phone_map) {
            case 0:
                if (isAvilible(context, "com.autonavi.minimap")) {
                    try {
                        // Name and coordinates are concatenated without escaping, so they must not
                        // contain URI delimiters such as '&'.
                        String url = "androidamap://navi?sourceApplication=" + "DemoTickets" + "&poiname=" + phone_name +
                                "&lat=" + latitude + "&lon=" + longitude + "&dev=" + 0;
                        Intent intent = Intent.getIntent(url);
                        context.startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    StateToast.showShort("请先下载安装高德地图");
                }

                break;
            case 1:
                if (isAvilible(context, "com.baidu.BaiduMap")) {
                    try {
                        String url = "intent://map/direction?destination=latlng:" + latitude + "," + longitude +
                                "|name:" + phone_name + "&mode=driving&region=北京&src=andr." + "DemoTickets" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                        // The intent: URI form carries its own scheme and target package after
                        // #Intent, so parsing restores both into the Intent.
                        Intent intent = Intent.getIntent(url);
                        context.startActivity(intent);
                    } catch (URISyntaxException e) {
                    }
                } else {
                    StateToast.showShort("请先下载安装百度地图");
                }
                break;
            case 2:
                if (isAvilible(context, "com.tencent.map")) {
                    // Start coordinates of 0 make openTencentMap omit the start point, so only the
                    // destination is sent. The fields are parsed here, not the parameters, which
                    // hold the same data for the calls from showMapListDialog.
                    openTencentMap(context, 0, 0, null, Double.valueOf(MapWebActivity.this.latitude), Double.valueOf(MapWebActivity.this.longitude), phone_name);
                } else {
                    StateToast.showShort("请先下载安装腾讯地图");
                }
                break;
            default:
                break;

        }

    }

    /**
     * Collects the package of every activity that answers MAIN with LAUNCHER and checks
     * membership, so an installed package without a launcher activity counts as absent.
     */
    private boolean isAvilible(Context context, String packagename) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        List<String> packageNames = new ArrayList<String>();

        // 获取所有已安装程序的包信息
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            packageNames.add(resolveInfoList.get(i).activityInfo.packageName);
        }
        return packageNames.contains(packagename);
    }

    /**
     * 跳转腾讯地图
     * 打开腾讯地图APP客户端
     */
    public static void openTencentMap(Context context, double slatitude, double mylongitude, String myname, double latitude, double longitude, String siteName) {
        // A start latitude of 0 means no start point: the from and fromcoord parameters are
        // appended only for a non-zero slatitude. With siteName "A" and 31.2, 121.5 the URL ends
        // in "&to=A&tocoord=31.2,121.5".
        String url="qqmap://map/routeplan?type=drive&policy=0&referer=REFERER_PLACEHOLDER";
        if(slatitude!=0){
            url+="&from="+myname+"&fromcoord="+slatitude+","+mylongitude;
        }
        url+="&to="+siteName+"&tocoord="+latitude+","+longitude;
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);
        // setPackage restricts resolution to that one app; startActivity throws
        // ActivityNotFoundException if no activity in it handles the URI.
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
