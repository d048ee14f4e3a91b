/*
 * Requests Android runtime permissions through a builder: permission() expands group names,
 * callback() stores the listener, and request() either answers at once or asks through a headless
 * fragment added to the current activity. That fragment receives the system result, removes itself
 * and reports a single outcome. callback() must be called before request(), or the outcome is not
 * delivered.
 */
package com.selroza.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：permission(...).callback(...).request()。
 * 权限可写单个权限或权限组（android.permission-group.LOCATION / STORAGE）。
 * 申请通过当前页面上一个无界面的 Fragment 发起并接收结果。
 */
public final class PermissionUtils {

    private static final String FRAGMENT_TAG = "PermissionUtils";

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Holds the expanded permission names; duplicates are not removed.
     */
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;

    /**
     * Each group name adds two concrete permissions, so the LOCATION group plus
     * Manifest.permission.CAMERA yields three entries.
     */
    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            if ("android.permission-group.LOCATION".equals(permission)) {
                this.permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                this.permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else if ("android.permission-group.STORAGE".equals(permission)) {
                this.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                this.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                this.permissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 全部已授予时直接 onGranted；否则向用户申请，全部授予为 onGranted，否则 onDenied
     */
    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions are app-wide, so the check uses the application context rather than an
            // activity.
            if (ContextCompat.checkSelfPermission(BaseUtils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Below Android 6.0 permissions are granted at install time, so onGranted is reported
        // without asking.
        if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) callback.onGranted();
            return;
        }
        Activity activity = ActivityManagerUtils.getInstance().currentActivity();
        // The fragment needs a support FragmentManager; without one, the request is reported as
        // denied.
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) callback.onDenied();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The callback is set before the fragment is added, so the result can reach it.
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        // Only the still-missing permissions are requested. requestPermissions needs the fragment
        // attached, which commitNowAllowingStateLoss did synchronously. Request code 1 is not
        // checked in the result.
        fragment.requestPermissions(denied.toArray(new String[0]), 1);
    }

    /**
     * 接收申请结果后移除自己
     */
    public static class PermissionFragment extends Fragment {
        /**
         * A plain field set by request(); a fragment that the system re-creates has it as null.
         */
        SimpleCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, which the system sends when the request is interrupted,
            // counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // A single refusal makes the whole request denied.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself before reporting, so it does not linger on the
                // activity.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback == null) {
                // Without a callback, the result is dropped after cleanup.
                return;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
