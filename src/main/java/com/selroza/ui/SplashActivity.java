/*
 * Runs the launch screen. If the user has already agreed to the protocol, it starts the
 * third-party SDKs and requests the page configuration at once; otherwise it first shows a
 * non-cancelable agreement dialog whose accept button does the same and whose decline button
 * finishes this activity. The configuration response, success or failure, starts a 1000 ms timer
 * that opens MainActivity with iMovieID and finishes this screen. In parallel, a server check
 * decides whether the push and deep-link SDK starts, and its link callback may set iMovieID, which
 * is read only when the timer fires.
 */
package com.selroza.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkResponse;
import cn.jiguang.jmlinksdk.api.JMLinkResponseObj;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.JgSdkInit.JgSdkInitParam;
import com.selroza.requestModel.JgSdkInit.JgSdkInitRequest;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.GetJgSdkInitModel.GetJgSdkInitModel;
import com.selroza.ui.viewModel.GetPageConfigModel.GetPageConfigModel;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.TextProtocalUtils;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.umeng.commonsdk.UMConfigure;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    private final int SPLASH_DISPLAY_LENGHT = 1000; // 延迟1秒
    private Handler handler;
    int iMovieID;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent must follow super.onCreate, which installs the root layout that receives the
        // splash view.
        setContent(R.layout.splash_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (SharedPreferencesHelper.getInstance().isUserProtocalAgree()) {
            sdkInit();
            getPageConfig();
        } else {
            showProtocolMsgDialog();
        }
    }

    private IListener<String> configIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "App配置---" + result);
            GetPageConfigModel pageConfigModel = JSONObject.parseObject(result, GetPageConfigModel.class);
            // The timer starts before the error code is checked, so MainActivity opens whether or
            // not the server accepted the request; Constant.pageConfigModel is replaced only when
            // nErrCode is 0.
            startCutDown();
            if (pageConfigModel.getNErrCode() == 0) {
                Constant.pageConfigModel = pageConfigModel.getNResult();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed request still leads to MainActivity after the delay, leaving
            // Constant.pageConfigModel with whatever value it already held.
            startCutDown();
            throwable.printStackTrace();

        }
    };

    private void getPageConfig() {
        BaseRequestModel baseRequestModel = new BaseRequestModel();
        baseRequestModel.setType("getPageConfig");
        NetUtil.postJson(this, Api.apiPort, baseRequestModel, configIListener);
    }


    private void startCutDown() {
        //跳转等待1000后执行
        handler = new Handler();
        // The Runnable reads iMovieID when it runs, so a deep-link value that arrives within the
        // 1000 ms is passed on and one that arrives later is not; with no link value it stays 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                mainIntent.putExtra("iMovieID", iMovieID);
                SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back in MainActivity does
                // not return here.
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    /**
     * 显示当前协议
     */
    private void showProtocolMsgDialog() {
        View viewTemp = LayoutInflater.from(this).inflate(R.layout.protacol_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(viewTemp).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        // With cancel disabled, only the two buttons close the dialog; Back and taps outside it do
        // nothing.
        dialog.setCancelable(false);
        Button yesBt = viewTemp.findViewById(R.id.bt_confirm_card_select);
        Button noBt = viewTemp.findViewById(R.id.bt_confirm_protocal_cacel);
        TextView tv_find = viewTemp.findViewById(R.id.tv_protocal);
        yesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SDKs start before the agreement is saved and the config request follows, the
                // same order as the already-agreed path in onCreate.
                sdkInit();
                SharedPreferencesHelper.getInstance().setUserProtocalAgree();
                getPageConfig();
                dialog.dismiss();
            }
        });
        noBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        // The switch pairs index 0 with the user agreement page and 1 with the privacy page, the
        // same order as the two link texts passed after the listener.
        TextProtocalUtils.getBuilder().click(getResources().getString(R.string.protocol), getResources().getColor(R.color.themeColor), new TextProtocalUtils.OnClickListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        toWebView("示例影院用户协议", "https://mo.example/privacy/agreement.php");
                        break;
                    case 1:
                        toWebView("示例影院隐私权政策", "https://mo.example/privacy/privacy.php");
                        break;
                    default:
                        break;
                }
            }
        }, "《用户协议》", "《隐私权政策》").clickInto(tv_find);
        dialog.show();
        // Width is fixed at 315 dp converted to pixels and the height wraps the content; it is
        // applied to the dialog's window after show().
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void sdkInit() {
        // 隐私政策展示状态
        com.wayz.location.MapsInitializer.updatePrivacyShow(this, true, false);
        // 隐私协议状态
        com.wayz.location.MapsInitializer.updatePrivacyAgree(this, true);
        // preInit runs before init with the same key and channel.
        UMConfigure.preInit(SplashActivity.this, Constant.umengKey, "Umeng");
        UMConfigure.init(SplashActivity.this, Constant.umengKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        TencentLocationManager.setUserAgreePrivacy(true);
        // Push setup is not started here directly; it waits for the server's answer in
        // jgsdkInitIListener.
        getJgSdkInit();
    }

    private void getJgSdkInit() {
        JgSdkInitRequest jgSdkInitRequest = new JgSdkInitRequest();
        JgSdkInitParam param = new JgSdkInitParam();
        jgSdkInitRequest.setParam(param);
        jgSdkInitRequest.setType("jgSdkInit");
        NetUtil.postJson(this, Api.apiPort, jgSdkInitRequest, jgsdkInitIListener);
    }

    private IListener<String> jgsdkInitIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "getJgSdkInit---" + result);
            GetJgSdkInitModel model = JSONObject.parseObject(result, GetJgSdkInitModel.class);
            // The SDK starts only when nErrCode is 0 and nResult is true; errors are only printed,
            // and navigation does not wait for this response.
            if (model.getnErrCode() == 0) {
                if (model.isnResult()) {
                    jgSdkInit();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    private void jgSdkInit() {
        LogUtils.d("", "极光SDK初始化---");
        JCollectionAuth.setAuth(MyApplication.getMyContext(), true);
        // JPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(MyApplication.getMyContext());
        // JMLinkSDK/精准传播、延迟深度链接
        JMLinkAPI.getInstance().setDebugMode(true);
        JMLinkAPI.getInstance().init(this);

        // The listener is registered before routerV2 below so it is in place when the launch
        // intent's URI is routed.
        JMLinkAPI.getInstance().register(new JMLinkResponse() {
            @Override
            public void response(JMLinkResponseObj jmLinkResponseObj) {
                if (jmLinkResponseObj != null && jmLinkResponseObj.paramMap != null) {
                    try {
                        // Integer.parseInt throws NumberFormatException for a missing key or
                        // non-numeric text, which is caught so iMovieID keeps its previous value.
                        iMovieID = Integer.parseInt(jmLinkResponseObj.paramMap.get("iMovieID"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    LogUtils.d("", "魔链------" + jmLinkResponseObj.paramMap + " " + jmLinkResponseObj.uri + "--------------- " + jmLinkResponseObj.uri.getHost() + "----iMovieID---- " + iMovieID);
                }
            }
        });

        // getData returns null when the activity was not opened with a data URI.
        Uri uri = getIntent().getData();
        JMLinkAPI.getInstance().routerV2(uri);
    }

    private void toWebView(String title, String url) {
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the splash cannot be left with Back; other keys get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
