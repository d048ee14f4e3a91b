/*
 * At startup it stores itself in a static field and initializes BaseUtils and the Umeng SDK. It
 * also registers as an observer of the whole process lifecycle. On each process start or stop it
 * passes true or false to the single listener, if one is set.
 */
package com.selroza;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;

import com.selroza.util.BaseUtils;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        // getMyContext returns null until this assignment runs.
        context = this;
        BaseUtils.init(this);
        // 监听实例
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        UMConfigure.setLogEnabled(false);
        // Logging is turned off first, then preInit runs with the key from Constant and the
        // channel "Umeng".
        UMConfigure.preInit(this, Constant.umengKey, "Umeng");
    }


    private static MyApplication context;

    public static MyApplication getMyContext() {
        return context;
    }

    // 应用回到前台
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onForeground() {
        LogUtils.d("", "应用回到前台");
        // The listener gets true here and false from onBackground.
        isAppInBackground(true);
    }

    // 应用退到后台
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBackground() {
        LogUtils.d("", "应用退到後台");
        isAppInBackground(false);
    }

    private ValueChangeListener visibilityChangeListener;

    public interface ValueChangeListener {
        void onChanged(Boolean value);
    }

    /**
     * Replaces any earlier listener, and passing null stops the notifications.
     */
    public void setOnVisibilityChangeListener(ValueChangeListener listener) {
        this.visibilityChangeListener = listener;
    }

    private void isAppInBackground(Boolean flag) {
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onChanged(flag);
        }
    }

}
