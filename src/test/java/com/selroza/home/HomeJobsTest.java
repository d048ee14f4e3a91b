package com.selroza.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.standin.Backend;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.viewModel.User;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.ui.viewModel.GetPageConfigModel.PageConfigModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's own jobs and the home tab, run from MainActivity as SplashActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private Backend b;

    @Before
    public void freshApp() {
        b = AppRun.backend();
        // The app keeps these in statics; a new run of the app starts without them.
        ReflectionHelpers.setStaticField(SharedPreferencesHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ActivityManagerUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Constant.cityId = 0;
        Constant.cityName = "";
        Constant.locationTipClosed = false;
        Constant.pageConfigModel = new PageConfigModel();
        DeviceUtils.homeTabIndex = 0;
    }

    static MainActivity main(int movieId) {
        return AppRun.start(MainActivity.class, new Intent().putExtra("iMovieID", movieId));
    }

    static void city(String name, int id) {
        SharedPreferencesHelper.getInstance().saveSelectCity(name, false);
        SharedPreferencesHelper.getInstance().saveSelectCityId(id);
        SharedPreferencesHelper.getInstance().setCitySelect();
    }

    static String screen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static List<String> dialogs() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.addAll(AppRun.texts(d.getWindow().getDecorView()));
        return out;
    }

    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + AppRun.texts(list));
    }

    @Test
    public void firstRunPicksACityThatTheHomeTabFollows() {
        MainActivity main = main(0);
        CityPickerActivity picker = AppRun.follow(main, CityPickerActivity.class);
        ListView all = picker.findViewById(R.id.listview_all_city);
        shadowOf(all).populateItems();
        System.out.println(AppRun.texts(all));
        EditText search = picker.findViewById(R.id.ev_city_search_home);
        search.setText("shang");
        AppRun.settle(1000);
        ListView found = picker.findViewById(R.id.listview_cearch_city);
        shadowOf(found).populateItems();
        System.out.println(AppRun.texts(found));
        row(found, "上海").performClick();
        AppRun.settle(1500);
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("上海", shadowOf(picker).getResultIntent().getStringExtra("cityName"));
        System.out.println(AppRun.texts(main.getWindow().getDecorView()));
        assertEquals(2, SharedPreferencesHelper.getInstance().getSelectCityId());
    }
}
