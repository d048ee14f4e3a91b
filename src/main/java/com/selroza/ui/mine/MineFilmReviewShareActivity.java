/*
 * Shows the signed-in user's shared film reviews in four swipeable tabs backed by one fragment
 * class. onCreate binds the views, builds the four fragments and the pager, sets up the title bar,
 * then posts one list request. The success listener parses the JSON, sorts items by status into
 * the passed, reviewing and refused lists, and hands each fragment its list; the all tab gets the
 * full parsed list. The first screen and each tab change report a page code through pageUpload.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.UserMovieCommentListRequest.UserMovieCommentListParam;
import com.selroza.requestModel.UserMovieCommentListRequest.UserMovieCommentListRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;
import com.selroza.ui.viewModel.UserMovieCommentListModel.MovieCommentData;
import com.selroza.ui.viewModel.UserMovieCommentListModel.UserMovieCommentListModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineFilmReviewShareActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Order must match the fragments added in initTab, since the adapter pairs titles and pages by
     * index.
     */
    private String[] tabTitle = { "全部", "已通过", "审核中", "已驳回"};

    /**
     * Filled by status from each successful response; setData keeps these lists by reference, so
     * clearing them also changes what the matching fragment's adapter reads.
     */
    private List<MovieCommentData> passedList = new ArrayList<>();
    private List<MovieCommentData> reviewingList = new ArrayList<>();
    private List<MovieCommentData> refuseList = new ArrayList<>();
    /**
     * Created in initTab and read by the response listener, so initTab must run before any
     * response arrives.
     */
    MineFilmReviewShareFragment all;
    MineFilmReviewShareFragment passed;
    MineFilmReviewShareFragment reviewing;
    MineFilmReviewShareFragment rejected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_film_review_share_activity);
        ButterKnife.bind(this);
        // initTab runs before the request so the four fragment fields are set when the listener
        // calls setData.
        initTab();
        initTitleBar();
        getUserMovieCommentList();
        // Reports the first tab's code here because onPageSelected does not fire for the page
        // shown at start.
        pageUpload("400080");
    }

    private void getUserMovieCommentList() {
        UserMovieCommentListRequest request = new UserMovieCommentListRequest();
        request.setType("getUserMovieCommentListV2");
        UserMovieCommentListParam param = new UserMovieCommentListParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        // Status 3 is sent as the filter, but the reply is still split locally by status 0, 1 and
        // 2, so items with any other status appear only in the all tab.
        param.setStatus(3);
        request.setParam(param);
        // The reply comes back through commentIListener.
        NetUtil.postJson(this, Api.apiPort, request, commentIListener);
    }

    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","我分享的影评列表---"+s);
            // The three lists are cleared before the error check so a repeated response does not
            // add duplicates.
            UserMovieCommentListModel userMovieCommentListModel = JSONObject.parseObject(s,UserMovieCommentListModel.class);
            reviewingList.clear();
            passedList.clear();
            refuseList.clear();
            // Only error code 0 pushes data to the fragments.
            if (userMovieCommentListModel.getNErrCode() == 0){
                List<MovieCommentData> allData = userMovieCommentListModel.getNResult().getMovieCommentData();
                // Example: statuses [0, 1, 1, 2] give one reviewing, two passed and one refused
                // item, while the all tab receives all four.
                for (MovieCommentData movieCommentData : allData){
                    if (movieCommentData.getStatus() == 0){ //未审核
                        reviewingList.add(movieCommentData);
                    }else if (movieCommentData.getStatus() == 1){ //审核通过
                        passedList.add(movieCommentData);
                    }else if (movieCommentData.getStatus() == 2){ //审核被驳回
                        refuseList.add(movieCommentData);
                    }
                }
                // The all tab gets the parsed list itself, not a copy.
                all.setData(allData);
                passed.setData(passedList);
                reviewing.setData(reviewingList);
                rejected.setData(refuseList);
            }

        }


        @Override
        public void onError(Throwable throwable) {

        }
    };

    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        all = new MineFilmReviewShareFragment();
        passed = new MineFilmReviewShareFragment();
        reviewing = new MineFilmReviewShareFragment();
        rejected = new MineFilmReviewShareFragment();
        fragments.add(new WeakReference<>(all).get());
        fragments.add(new WeakReference<>(passed).get());
        fragments.add(new WeakReference<>(reviewing).get());
        fragments.add(new WeakReference<>(rejected).get());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitle));
        viewPager.setAdapter(viewPagerAdapter);
        // Tab positions 0 to 3 each report their own page code; any other position reports
        // nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    pageUpload("400080");
                }else if (position == 1){
                    pageUpload("400081");
                }else if (position == 2){
                    pageUpload("400082");
                }else if (position == 3){
                    pageUpload("400083");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float arg0, int arg1) {

            }
        });
        // A limit of 4 covers the three off-screen pages of this four-page pager, so the
        // fragments' views are kept while swiping between tabs.
        viewPager.setOffscreenPageLimit(4);
        // Called after setAdapter so the tabs take their titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
    private void initTitleBar() {
        tv_title.setText("我分享的影评");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
