/*
 * Keeps a process-wide list of open activities in opening order, reached through a lazily created
 * singleton. Removal and finishing go together through finishActivity(Activity), which every bulk
 * operation calls for each page, and returnToActivity unwinds from the top of the list down to the
 * wanted class.
 */
package com.selroza.util;

import android.app.Activity;
import android.content.Context;

import com.selroza.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的栈（BaseActivity 在 onCreate 加入、onDestroy 移除）
 */
public class ActivityManagerUtils {

    private static ActivityManagerUtils instance;
    /**
     * Oldest first, so the last element is the most recently added page.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    public static ActivityManagerUtils getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈并关闭（已在关闭中的页面只移出）
     */
    public void finishActivity(Activity activity) {
        // Removing an element that is absent does nothing, so a second removal of the same page is
        // harmless.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭该类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from the live list while the loop
        // runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 最上层未关闭的页面，没有时为 null
     */
    Activity currentActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (!activityStack.get(i).isFinishing()) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public boolean isOpenActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回到该类最近打开的页面：关闭其上的所有页面；回到首页时补报首页当前栏目的页面统计。
     * 该类页面未打开时不做任何事。
     */
    public void returnToActivity(Class<?> cls) {
        if (!isOpenActivity(cls)) {
            return;
        }
        returnToActivityNoPageUpload(cls);
        if (cls == MainActivity.class) {
            DeviceUtils.homePageUpload();
        }
    }

    /**
     * 同 returnToActivity，但不报页面统计
     */
    public void returnToActivityNoPageUpload(Class<?> cls) {
        if (!isOpenActivity(cls)) {
            return;
        }
        // Walks down from the top; each removal happens at index i, so i-1 still points at the
        // next page down. With [Main, A, B, C], returning to A finishes C and B, then stops at A.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return;
            }
            finishActivity(activity);
        }
    }

    /**
     * 关闭所有页面并结束进程
     */
    public void killAppProcess(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        // Runs only after every page has been asked to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
