/*
 * Reads the screen size, checks whether a location can be obtained, and reports page views to the
 * server. The two static tab indexes are shared state written by the home screen; homePageUpload
 * reads them to pick the page number that pageUpload sends. Uploads are fire-and-forget, and their
 * outcome is only logged.
 */
package com.selroza.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.excellence.retrofit.interfaces.IListener;
import com.selroza.requestModel.PageUploadRequest.PageInfo;
import com.selroza.requestModel.PageUploadRequest.PageUploadRequestModel;
import com.selroza.requestModel.PageUploadRequest.PageUploadRequestParam;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;

/**
 * 设备信息与页面统计
 */
public class DeviceUtils {

    //首页当前栏目：0 首页，1 观影，2 活动，3 我的
    public static int homeTabIndex = 0;
    //观影栏目当前子页：0 热映，1 影院，2 待映
    public static int homeFilmTabIndex = 0;

    /**
     * 屏幕宽高（px）
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 是否能取得设备位置：已授予定位权限且系统定位已打开
     */
    public static boolean hasLocation() {
        Context context = BaseUtils.getApp();
        // Either fine or coarse permission counts. The application context is used, so no activity
        // is needed.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Permission alone is not enough: with both the GPS and network providers switched off,
        // the device still has no position.
        return granted && LocationUtils.isOPen(context);
    }

    /**
     * 页面统计：上报页面编号
     */
    public static void pageUpload(String pageNo) {
        PageUploadRequestModel requestModel = new PageUploadRequestModel();
        requestModel.setType("pageUpload");
        PageUploadRequestParam param = new PageUploadRequestParam();
        // A logged-out user is sent as id 0, the default returned by getUerId.
        param.setUserID(SharedPreferencesHelper.getInstance().getUerId());
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageNo(pageNo);
        param.setPageInfo(pageInfo);
        requestModel.setParam(param);
        // The post is asynchronous and this method returns at once; neither callback retries.
        NetUtil.postJson(DeviceUtils.class, Api.apiPort, requestModel, new IListener<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("DeviceUtils", "页面统计---" + pageNo + "---" + result);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d("DeviceUtils", "页面统计失败---" + pageNo);
            }
        });
    }

    /**
     * 上报首页当前栏目的页面（回到首页时调用）
     */
    public static void homePageUpload() {
        switch (homeTabIndex) {
            case 0:
                pageUpload("100001");
                break;
            case 1:
                // The film sub-tab index is appended, so index 1 gives "200001" and index 0 gives
                // "200000".
                pageUpload("20000" + homeFilmTabIndex);
                break;
            case 2:
                pageUpload("300000");
                break;
            case 3:
                pageUpload("400000");
                break;
            // A tab index outside 0–3 sends nothing.
            default:
                break;
        }
    }
}
