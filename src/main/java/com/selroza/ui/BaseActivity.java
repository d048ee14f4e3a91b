/*
 * Supplies the shared base for screens: onCreate installs a common root layout with a loading
 * overlay, fixes portrait orientation, styles the status bar, registers the activity with
 * ActivityManagerUtils and configures the RetrofitClient for BASE_URL. Subclasses call
 * super.onCreate first and then setContent to place their own layout inside that root. onStop
 * cancels requests passed this activity, and onDestroy removes it from the manager.
 */
package com.selroza.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.selroza.R;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DeviceUtils;
import com.selroza.util.StatusBarUtil;
import com.excellence.retrofit.RetrofitClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {
    protected static final String BASE_URL = "https://base-test.example/project2/web/?r=";

    LinearLayout ll_loading;

    /**
     * 要在主布局（ll_root_content）里添加的内容布局的id
     *
     * @param layoutResID 这个id
     */
    public void setContent(int layoutResID) {
        // Only works after onCreate has set root_activity as the content view; before that the
        // lookup returns null and addView throws.
        LinearLayout ll_root_content = findViewById(R.id.ll_root_content);
        // Inflating with a null parent drops the layout_ attributes of the content layout's root
        // view, so the container's defaults apply to it.
        View view = getLayoutInflater().inflate(layoutResID, null);
        ll_root_content.addView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //不显示标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.root_activity);
        // ll_loading is looked up only here, so showLoading and dismissLoading need onCreate to
        // have run first.
        ll_loading = findViewById(R.id.ll_loading);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ActivityManagerUtils.getInstance().addActivity(this);
        new RetrofitClient.Builder(this)
                .baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .addLog(false)
                .cacheEnable(true) //是否缓存
                .connectTimeout(30)
                .readTimeout(30)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    /**
     * 页面统计
     */
    public void pageUpload(String pPageName) {
        if (pPageName != null && !pPageName.isEmpty()) {
            DeviceUtils.pageUpload(pPageName);
        }
    }

    //显示加载
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
    }

    //隐藏加载
    public void dismissLoading() {
        ll_loading.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RetrofitClient.cancel(this); //取消接口
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtils.getInstance().finishActivity(this);
    }
}
