/*
 * Lists the user's redeemed physical goods in five tabs. initTab, called in onCreate, builds five
 * PhysicalCommodityListFragment pages behind a ViewPager and TabLayout. GetGoodList runs on every
 * onResume and posts a "GetGoodList" request with the stored user id. On a zero error code the
 * listener takes the server's five pre-split lists and hands each one to its fragment through
 * setData; otherwise the description is shown as a toast. The fragments exist before the first
 * reply arrives because onCreate runs before onResume.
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
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestModel;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;
import com.selroza.ui.viewModel.LaohujiGetGoodListModel.All;
import com.selroza.ui.viewModel.LaohujiGetGoodListModel.LaohujiGetGoodListModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 实物商品兑换
 */
public class PhysicalCommodityExchangeActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab labels in page order. The i-th title must match the i-th fragment added in initTab, and
     * both have five entries.
     */
    private String[] tabTitle = {"全部", "待填信息", "待发货", "已发货", "已完成"};

    /**
     * Created once in initTab and reused; each refresh only replaces their data.
     */
    PhysicalCommodityListFragment allFrag, waitSubmitFrag, waitPostFrag, postedFrag, finishedFrag;
    /**
     * These start as empty lists and are replaced by the server's lists on each successful reply,
     * then passed straight to setData.
     */
    private List<All> all = new ArrayList<>();
    private List<All> status_wait_submit = new ArrayList<>();
    private List<All> status_wait_post = new ArrayList<>();
    private List<All> status_posted = new ArrayList<>();
    private List<All> status_finished = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.physical_commodity_exchange_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("实物商品兑换");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTab();

        pageUpload("400100");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the lists every time the screen returns to
        // the front, for example when coming back from another activity.
        GetGoodList();
    }

    /**
     * 实物商品列表
     */
    private void GetGoodList() {
        // Paired with dismissLoading in both listener callbacks, so the indicator closes on
        // success and on failure.
        showLoading();
        LaohujiGetActiveRequestModel laohujiGetActiveRequestModel = new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam laohujiGetActiveRequestParam = new LaohujiGetActiveRequestParam();
        laohujiGetActiveRequestParam.setClient("app");
        laohujiGetActiveRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());

        laohujiGetActiveRequestModel.setParam(laohujiGetActiveRequestParam);
        laohujiGetActiveRequestModel.setType("GetGoodList");
        //发起网络请求
        NetUtil.postJson(this, Api.actApiPort, laohujiGetActiveRequestModel, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("PhysicalCommodityExchange", "实物商品---" + data);
            dismissLoading();
            LaohujiGetGoodListModel laohujiGetGoodListModel = JSONObject.parseObject(data, LaohujiGetGoodListModel.class);
            if (laohujiGetGoodListModel.getNErrCode() == 0) {
                // Each getter result is stored and passed on as is; nothing here substitutes an
                // empty list for a missing one.
                all = laohujiGetGoodListModel.getNResult().getAll();
                status_wait_submit = laohujiGetGoodListModel.getNResult().getStatus_wait_submit();
                status_wait_post = laohujiGetGoodListModel.getNResult().getStatus_wait_post();
                status_posted = laohujiGetGoodListModel.getNResult().getStatus_posted();
                status_finished = laohujiGetGoodListModel.getNResult().getStatus_finished();

                allFrag.setData(all);
                waitSubmitFrag.setData(status_wait_submit);
                waitPostFrag.setData(status_wait_post);
                postedFrag.setData(status_posted);
                finishedFrag.setData(status_finished);
            } else {
                StateToast.showShort(laohujiGetGoodListModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable error) {
            dismissLoading();
            error.printStackTrace();
        }
    };

    private void initTab() {
        allFrag = new PhysicalCommodityListFragment();
        waitSubmitFrag = new PhysicalCommodityListFragment();
        waitPostFrag = new PhysicalCommodityListFragment();
        postedFrag = new PhysicalCommodityListFragment();
        finishedFrag = new PhysicalCommodityListFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WeakReference<Fragment>(allFrag).get());
        fragments.add(new WeakReference<Fragment>(waitSubmitFrag).get());
        fragments.add(new WeakReference<Fragment>(waitPostFrag).get());
        fragments.add(new WeakReference<Fragment>(postedFrag).get());
        fragments.add(new WeakReference<Fragment>(finishedFrag).get());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitle));
        viewPager.setAdapter(adapter);
        // A limit of 5 exceeds the 4 neighbours any page can have, so the pager keeps all five
        // fragments rather than destroying them on tab switches.
        viewPager.setOffscreenPageLimit(5);
        // The tab texts come from the adapter's page titles, built from tabTitle, so its order
        // decides the labels.
        tabLayout.setupWithViewPager(viewPager);
    }
}
