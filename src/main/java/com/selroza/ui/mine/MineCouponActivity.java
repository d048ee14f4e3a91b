/*
 * Shows the user's coupons in a tabbed pager. onCreate wires the header buttons, builds the page
 * fragments with initTab, then calls getData, which posts one list request whose callback,
 * queryIListener, splits the result by type and hands each list to a fragment. Each page change
 * stores tabIndex and calls pageUpload with a code for that page. A result code of 1 from the bind
 * screen refetches the list and repeats the current page's code. initTab must run before any
 * response arrives, because the callback writes straight into the fragment fields it creates.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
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
import com.selroza.ui.viewModel.MineCouponModel.MineCouponModel;
import com.selroza.ui.viewModel.MineCouponModel.NResult;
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

public class MineCouponActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_head_right)
    LinearLayout llRight;



    @BindView(R.id.ll_invalid_coupon)
    LinearLayout ll_invalid_coupon;


    /**
     * Titles match the first three fragments added in initTab by position, so index 0 is the
     * all-coupons page.
     */
    private String[] tabTitle = new String[]{"全部","优惠券","娱乐券"};
    MineCouponFragment allCouponF,youhuiCouponF,yuleCouponF,quanyiCouponF;
    /**
     * allCoupon is replaced by the response list on each success, while the three typed lists keep
     * their instances and are cleared and refilled in place.
     */
    private List<NResult> allCoupon=new ArrayList<>();
    private List<NResult> youhuiCoupon=new ArrayList<>();
    private List<NResult> yuleCoupon=new ArrayList<>();
    private List<NResult> quanyiCoupon=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_coupon_activity);
        ButterKnife.bind(this);
        tv_title.setText("优惠券");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "绑定" label is built in code, but the click listener sits on its container llRight,
        // so the whole header area opens the bind screen.
        TextView view = new TextView(this);
        view.setTextColor(Color.parseColor("#FF2E333E"));
        view.setText("绑定");
        llRight.addView(view);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCouponActivity.this.getApplicationContext(), BindCouponActivity.class);
                // The request code is passed but onActivityResult never checks it, only the result
                // code.
                startActivityForResult(intent,stardBindRequestCode);
            }
        });
        // initTab has to come before getData so that allCouponF and the other fragment fields are
        // non-null when the response callback runs.
        initTab();
        getData();
        ll_invalid_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(MineCouponActivity.this,MineCouponInvalidActivity.class));
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // tabIndex is kept so onActivityResult can resend the current page's code: page 0
                // sends "400060", page 1 "400061" and page 2 "400062".
                tabIndex=i;
                if(i == 0){
                    pageUpload("400060");
                }else if(i == 1){
                    pageUpload("400061");
                }else if(i == 2){
                    pageUpload("400062");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener only reports page changes, so the first page's code is sent here directly.
        pageUpload("400060");

    }
    private int stardBindRequestCode = 0;
    /**
     * Starts at 0, matching the page the pager shows first.
     */
    private int tabIndex;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of exactly 1 refetches. RESULT_OK (-1) or RESULT_CANCELED (0) leaves
        // the lists as they are.
        if (resultCode == 1) {
            getData();
            if(tabIndex == 0){
                pageUpload("400060");
            }else if(tabIndex == 1){
                pageUpload("400061");
            }else if(tabIndex == 2){
                pageUpload("400062");
            }
        }
    }

    /**
     * Handles the getCouponAllList response. The loading indicator is dismissed on both paths, and
     * the lists change only when the error code is 0.
     */
    private IListener<String> queryIListener=new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UnUseCardFragment","优惠券---"+s);
            dismissLoading();
            MineCouponModel mineCouponModel = JSONObject.parseObject(s, MineCouponModel.class);
            // Items are sorted by type. For example, types [1, 3, 2, 1, 5] give youhui two items,
            // yule one, quanyi one and all five. Type 5 matches no branch and appears only in the
            // all list.
            if(mineCouponModel.getNErrCode() == 0){
                allCoupon=mineCouponModel.getNResult();
                youhuiCoupon.clear();
                yuleCoupon.clear();
                quanyiCoupon.clear();
                for(NResult nresult:allCoupon){
                    if(nresult.getType()==1){
                        youhuiCoupon.add(nresult);
                    }else if(nresult.getType()==2){
                        quanyiCoupon.add(nresult);
                    }else if(nresult.getType()==3){
                        yuleCoupon.add(nresult);
                    }
                }
                // A fragment whose view is not created yet just stores the list and shows it once
                // onCreateView runs.
                allCouponF.setData(allCoupon);
                youhuiCouponF.setData(youhuiCoupon);
                yuleCouponF.setData(yuleCoupon);
                quanyiCouponF.setData(quanyiCoupon);
            }else{
                // A non-zero code shows the server's description and leaves every list and
                // fragment unchanged.
                StateToast.showShort(mineCouponModel.getnDescription());
            }
         }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            dismissLoading();
            StateToast.showShort("网络异常，请稍后重试");
        }
    };


    /**
     * Shows the loading indicator, which the success and error callbacks dismiss. Posts a
     * "getCouponAllList" request for the stored user id.
     */
    private void getData() {
        showLoading();
        UserCarInfoRequest userCarInfoRequest = new UserCarInfoRequest();
        UserCarInfoPram userCarInfoPram = new UserCarInfoPram();
        userCarInfoRequest.setType("getCouponAllList");
        // The user id is read at call time, so a refetch after binding uses whatever id is stored
        // then.
        userCarInfoPram.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userCarInfoRequest.setParam(userCarInfoPram);
        NetUtil.postJson(this, Api.apiPort,userCarInfoRequest, queryIListener);

    }

    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        allCouponF=new MineCouponFragment();
        youhuiCouponF=new MineCouponFragment();
        yuleCouponF=new MineCouponFragment();
        quanyiCouponF=new MineCouponFragment();
        // get() is called at once while the field still holds the fragment, so it always returns
        // that fragment itself.
        fragments.add(new WeakReference<Fragment>(allCouponF).get());
        fragments.add(new WeakReference<Fragment>(youhuiCouponF).get());
        fragments.add(new WeakReference<Fragment>(yuleCouponF).get());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitle));
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 exceeds the three pages, so once created each page's fragment keeps its
        // view, and later setData calls reach bound views.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }
}
