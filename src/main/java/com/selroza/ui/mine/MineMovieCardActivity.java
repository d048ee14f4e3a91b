/*
 * Shows the user's movie cards in three tabs, unused, used and expired, each backed by its own
 * UnUseCardFragment instance. onCreate builds the tabs before it requests data, because the reply
 * handler passes lists to the fragments created in initTab. getData posts a card query, and
 * queryIListener sorts the returned cards into three lists by their is_expired value and hands
 * each list to its fragment. Switching tabs sends a page code through pageUpload, chosen by tab
 * index. A returning screen with result code 1 reloads the cards and sends the current tab's code
 * again.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.UserCarInfoRequest.UserCarInfoPram;
import com.selroza.requestModel.UserCarInfoRequest.UserCarInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;
import com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo;
import com.selroza.ui.viewModel.UserCardInfoModel.UserCardInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineMovieCardActivity extends BaseActivity {


    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_mine_card_bind)
    TextView tv_mine_card_bind;

    /**
     * Tab titles, in the same order as the fragments added in initTab and the lists filled in
     * onSuccess.
     */
    private String[] tabTitle = new String[]{"未使用", "已使用", "已过期"};

    /**
     * The three lists are cleared and refilled on each reply rather than replaced, so each
     * fragment keeps receiving the same list object.
     */
    private List<UserCarInfo> unUseCard = new ArrayList<>();

    private List<UserCarInfo> usedCard = new ArrayList<>();

    private List<UserCarInfo> expireCard = new ArrayList<>();

    UnUseCardFragment unUseCardF;
    UnUseCardFragment usedCardF;
    UnUseCardFragment expireCardF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_movie_card_activity);

        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("电影卡");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_mine_card_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bind-card screen with request code 0; onActivityResult checks the
                // result code rather than this request code.
                startActivityForResult(new Intent(getApplicationContext(), BindMovieCardActivity.class), stardBindRequestCode);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recorded so onActivityResult can resend the current tab's page code; indexes 0
                // to 2 match the three tabs, and any other value sends nothing.
                tabIndex = i;
                if (i == 0) {
                    pageUpload("400050");
                } else if (i == 1) {
                    pageUpload("400051");
                } else if (i == 2) {
                    pageUpload("400052");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initTab();
        getData();

        // Sent once here because onPageSelected does not fire for the first page shown.
        pageUpload("400050");

        //设置页面配置，比如文字颜色
        if (Constant.pageConfigModel.getFont() != null)
        {
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_mine_card_bind);
        }

    }

    private int stardBindRequestCode = 0;
    /**
     * Starts at 0, matching the first page the pager shows.
     */
    private int tabIndex;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that sets result code 1 triggers a reload, whatever its request
        // code; other result codes change nothing.
        if (resultCode == 1) {
            getData();
            if (tabIndex == 0) {
                pageUpload("400050");
            } else if (tabIndex == 1) {
                pageUpload("400051");
            } else if (tabIndex == 2) {
                pageUpload("400052");
            }
        }

    }

    private void getData() {
        // Loading is dismissed in onSuccess and in onError.
        showLoading();
        UserCarInfoRequest request = new UserCarInfoRequest();
        UserCarInfoPram pram = new UserCarInfoPram();

        request.setType("get_userCarInfo_new");
        pram.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(pram);
        NetUtil.postJson(MineMovieCardActivity.this, Api.apiPort, request, queryIListener);
    }

    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UnUseCardFragment", "电影卡---" + s);
            dismissLoading();

            final UserCardInfoModel model = JSONObject.parseObject(s, UserCardInfoModel.class);
            // Example: cards with is_expired values 0, 1, 3 and 0 give two unused cards, one
            // expired and one used; any other value lands in no list and is not shown.
            if (model.getNErrCode() == 0) {
                List<UserCarInfo> userCarInfo = model.getNResult().getUserCarInfo();
                unUseCard.clear();
                usedCard.clear();
                expireCard.clear();
                for (UserCarInfo info : userCarInfo) {
                    if (info.getIs_expired() == 0) {
                        unUseCard.add(info);
                    } else if (info.getIs_expired() == 3) {
                        usedCard.add(info);
                    } else if (info.getIs_expired() == 1) {
                        expireCard.add(info);
                    }
                }
                unUseCardF.setData(unUseCard);
                usedCardF.setData(usedCard);
                expireCardF.setData(expireCard);
            } else {
                // A non-zero code leaves the old lists and fragments untouched and shows the
                // reply's description text.
                StateToast.showShort(model.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            dismissLoading();
            StateToast.showShort("加载失败，请检查网络");
        }
    };

    private void initTab() {
        List<Fragment> list = new ArrayList<>();

        unUseCardF = new UnUseCardFragment();
        usedCardF = new UnUseCardFragment();
        expireCardF = new UnUseCardFragment();
        list.add(new WeakReference<Fragment>(unUseCardF).get());
        list.add(new WeakReference<Fragment>(usedCardF).get());
        list.add(new WeakReference<Fragment>(expireCardF).get());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, Arrays.asList(tabTitle));

        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page attached once created, so no page is torn
        // down when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Builds the tabs from the pager and keeps tab selection and page swipes in sync both
        // ways.
        tabLayout.setupWithViewPager(viewPager);
    }
}
