/*
 * Shows the activities the user joined in two tabs, one fragment per tab, over a ViewPager linked
 * to a TabLayout. The pageIndex extra picks the tab shown first. onCreate calls pageUpload for
 * that tab, and the page listener calls it again on each later tab switch, with one fixed code per
 * tab.
 */
package com.selroza.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我参与的活动
 */
public class UserActivityListActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivBack;
    TextView tv_title;
    LinearLayout ll_head;
    //0 是送票 1 观影团
    private int index;
    /**
     * Tab labels, in the same order as the fragments that initTab adds.
     */
    private String[] tabTitle = {"送票", "观影团"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_activity_list);

        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing.
        index = getIntent().getIntExtra("pageIndex", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("我参与的活动");

        ll_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The page listener is attached only after setCurrentItem, so it does not fire for the
        // first tab shown; this call covers that tab. Any index other than 0 maps to the second
        // code.
        if(index==0){
            pageUpload("400070");
        }else {
            pageUpload("400071");
        }
        initTab();
    }

    private void initTab() {

        List<Fragment> fragments = new ArrayList<>();
        // The list holds the fragment strongly, so get() simply returns the fragment just created.
        fragments.add(new WeakReference<Fragment>(new SendTicketFragment()).get());
        fragments.add(new WeakReference<Fragment>(new MovieGroupFragment()).get());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitle));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    pageUpload("400070");
                }else {
                    pageUpload("400071");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the tabs are built from its pages and follow the
        // current item.
        tabLayout.setupWithViewPager(viewPager);

    }
}
