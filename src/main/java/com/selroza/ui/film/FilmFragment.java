/*
 * Hosts the film section: a ViewPager with three child pages (now showing, cinemas, coming soon)
 * linked to a TabLayout, plus a city label and a search entry above it. onCreateView inflates the
 * layout, builds the pages in initTab, wires the header in initView and then registers with
 * EventBus; onDestroy unregisters. Each page selection stores the index here and in DeviceUtils
 * and reports a page code through pageLoad. A city change, through setLocationData or a String
 * event on EventBus, updates the label and makes the cinema page refresh or start locating. The
 * event path also reloads the other two pages when they are attached.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;
import com.selroza.ui.cinima.CinimaFragment;
import com.selroza.ui.home.MovieAndFilmSearchActivity;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for both the city label and the search bar, and tells them apart by
 * view id.
 */
public class FilmFragment extends Fragment implements View.OnClickListener {
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab titles, in the same order as the fragments list built in initTab: now showing, cinemas,
     * coming soon.
     */
    private String[] tabTitle = {"正在热映", "影院", "待上映"};
    /**
     * Current page, from 0 to 2; it is set by the constructor or by page selection and read by
     * pageLoad, jumpTab and the delayed selection in initTab.
     */
    private int pageIndex = 0;

    CinimaFragment cinimaFragment;
    HotShowFragment hotShowFragment;
    AwaitShowFragment awaitShowFragment;
    TextView tv_location_city;
    LinearLayout ll_movie_serch;
    TextView tv_movie_search;
    ImageView iv_movie_serch;

    /**
     * If the system recreates the fragment, the no-argument constructor runs instead, and
     * pageIndex starts again at 0.
     */
    public FilmFragment(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public FilmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.film_fragment, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        // Adds a top margin equal to the status bar height so the search bar sits below it. The
        // cast requires the bar's parent to be a LinearLayout.
        LinearLayout ll_place = view.findViewById(R.id.ll_film_search);
        ViewGroup.LayoutParams layout = ll_place.getLayoutParams();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layout;
        linearParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);

        // initTab needs the pager and tabs found above. Registration comes last so the event
        // handler never sees a null label or cinema page. The guard avoids registering twice when
        // the view is recreated on the same instance, which EventBus rejects.
        initTab();
        initView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sets the shared DeviceUtils.homeTabIndex to 1 each time this view is built.
        DeviceUtils.homeTabIndex = 1;

        return view;
    }

    private void initView(View view) {
        tv_location_city = view.findViewById(R.id.tv_location_city);
        ImageView iv_location_city = view.findViewById(R.id.iv_location_city);
        iv_location_city.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.black));
        tv_location_city.setOnClickListener(this);
        // The label starts from the city saved in preferences; later changes arrive through
        // setLocationData or the EventBus handler.
        String selectCity = SharedPreferencesHelper.getInstance().getSelectCity();
        tv_location_city.setText(selectCity);

        ll_movie_serch = view.findViewById(R.id.ll_movie_serch);
        ll_movie_serch.setOnClickListener(this);
        tv_movie_search = view.findViewById(R.id.tv_movie_search);
        iv_movie_serch = view.findViewById(R.id.iv_movie_serch);
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getSearchIcon(), iv_movie_serch);
    }

    /**
     * Must run after onCreateView, since it uses the label and cinema page created there. Unlike
     * the event handler, it does not reload the other two pages.
     */
    public void setLocationData() {
        String selectCity = SharedPreferencesHelper.getInstance().getSelectCity();
        tv_location_city.setText(selectCity);
        if (DeviceUtils.hasLocation()) {
            cinimaFragment.refresh();
        } else {
            cinimaFragment.startLocation();
        }
    }

    /**
     * ViewPager fires onPageSelected only when the item changes, so reselecting the current page
     * reports it here instead. For example, on page 2, jumpTab(2) reports "200002", while
     * jumpTab(0) reports through the listener.
     */
    public void jumpTab(int position) {
        if (position == pageIndex) {
            pageLoad();
        }
        viewPager.setCurrentItem(position);
    }

    private void initTab() {
        hotShowFragment = new HotShowFragment();
        cinimaFragment = new CinimaFragment();
        awaitShowFragment = new AwaitShowFragment();
        List<Fragment> fragments = new ArrayList<>();
        // get() returns the fragment at once, so the list holds the same strong instances as the
        // fields.
        fragments.add(new WeakReference<>(hotShowFragment).get());
        fragments.add(new WeakReference<>(cinimaFragment).get());
        fragments.add(new WeakReference<>(awaitShowFragment).get());
        // Uses the child fragment manager so the pages belong to this fragment rather than the
        // activity.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(tabTitle));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page selection is the single place where pageIndex follows user swipes, and each
                // selection triggers one report.
                DeviceUtils.homeFilmTabIndex = position;
                pageIndex = position;
                pageLoad();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The cinema tab is selected only after a short delay, starting from the first tab
        if (pageIndex == 1) {
            viewPager.setCurrentItem(0);
            // The runnable reads pageIndex when it runs, 200 ms later. If the user swipes to page
            // 2 before then, it selects 2, not 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(pageIndex);
                }
            }, 200);
        } else {
            // Before the first layout, ViewPager still reports a change, so index 2 fires
            // onPageSelected and gets reported, but index 0 is not a change and reports nothing.
            viewPager.setCurrentItem(pageIndex);
        }
        // The tabs are built from the pager's adapter, so this call must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Maps pages 0, 1 and 2 to their page codes; any other index reports nothing.
     */
    public void pageLoad() {
        if (pageIndex == 0) {
            DeviceUtils.pageUpload("200000");
        } else if (pageIndex == 1) {
            DeviceUtils.pageUpload("200001");
        } else if (pageIndex == 2) {
            DeviceUtils.pageUpload("200002");
        }
    }

    @Override
    public void onClick(View v) {
        // Request codes: 0 for city picking and 1 for search. Only code 1 is handled in
        // onActivityResult.
        if (v.getId() == R.id.tv_location_city) {
            startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 0);
        } else if (v.getId() == R.id.ll_movie_serch) {
            startActivityForResult(new Intent(getActivity(), MovieAndFilmSearchActivity.class), 1);
        }
    }

    /**
     * Runs on the main thread because it changes views. Any String posted on EventBus while this
     * fragment is registered is treated as the new city name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        tv_location_city.setText(event);
        LogUtils.d("", "观影onEventMainThread----" + DeviceUtils.hasLocation());
        if (DeviceUtils.hasLocation()) {
            cinimaFragment.refresh();
        } else {
            cinimaFragment.startLocation();
        }
        // The pager makes a tab only next to the shown one; a tab not made yet has no list to
        // fill and loads when it is made.
        if (hotShowFragment.getContext() != null) hotShowFragment.getHotMovieData();
        if(awaitShowFragment.getContext() != null) {
            awaitShowFragment.getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts for the whole fragment lifetime, not just the view's, which matches
        // the isRegistered guard in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2 from the search page leads to homePageUpload; other codes do
        // nothing here.
        if (requestCode == 1) {
            // Returned from the search page
            if (resultCode == 2) {
                DeviceUtils.homePageUpload();
            }
        }
    }
}
