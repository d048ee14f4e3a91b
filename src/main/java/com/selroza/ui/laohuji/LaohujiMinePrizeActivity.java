/*
 * Shows the user's prizes for one activity aid in three tabs: movie cards, coupons and vouchers,
 * and physical goods. onCreate binds the views, then initTab creates the three fragments and the
 * ViewPager. After that, JoinedList posts a "JoinedList" request. This order is needed because the
 * reply handler calls setData on the fragment fields that initTab creates. The reply's card,
 * goods, voucher and coupon lists are mapped into each tab's row model by setCardData,
 * setGoodPrize and setCouponData.
 */
package com.selroza.ui.laohuji;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.selroza.ui.mine.PhysicalCommodityListFragment;
import com.selroza.ui.viewModel.LaohujiGetGoodListModel.All;
import com.selroza.ui.viewModel.LaohujiMinePrizeModel.LaohujiMinePrizeModel;
import com.selroza.ui.viewModel.LaohujiMinePrizeModel.Prize;
import com.selroza.ui.viewModel.MineCouponModel.NResult;
import com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo;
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

public class LaohujiMinePrizeActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * These fragments are created in initTab and read by dataIListener, so they are null until
     * initTab runs.
     */
    LaohujiMineCardFragment unUseCardF;
    LaohujiMinePrizeCouponFragment yuleCouponF;
    PhysicalCommodityListFragment goodPrizeF;
    /**
     * The titles are listed in pager order and must match the order in which initTab adds the
     * fragments.
     */
    private String[] tabTitle = {"电影卡", "现金娱乐券", "实物奖品"};
    /**
     * This value is read from the "aid" intent extra and sent as the aid of the JoinedList
     * request.
     */
    private String aid;
    /**
     * On nErrCode 0 converts each prize group into the row model its tab uses; otherwise it toasts
     * the server's description. A fragment whose views are not made yet shows its list from
     * onCreateView.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            {
                LogUtils.d("LaohujiMinePrizeActivity","我的福利---"+s);
                LaohujiMinePrizeModel mineCouponModel = JSONObject.parseObject(s, LaohujiMinePrizeModel.class);
                if (mineCouponModel.getNErrCode() == 0) {
                    unUseCardF.setData(setCardData(mineCouponModel.getNResult().getCard()));
                    goodPrizeF.setData(setGoodPrize(mineCouponModel.getNResult().getGoods()));
                    // Vouchers and coupons share one tab; setCouponData merges them into a single
                    // list.
                    yuleCouponF.setData(setCouponData(mineCouponModel.getNResult().getVoucher(),mineCouponModel.getNResult().getCoupon()));

                } else {
                    StateToast.showShort(mineCouponModel.getnDescription());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.laohuji_mine_prize_activity);
        ButterKnife.bind(this);
        aid = getIntent().getStringExtra("aid");

        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        tv_title.setText("我的福利");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initTab must run before JoinedList, so the fragments exist when the reply arrives.
        initTab();
        JoinedList();
    }

    private void JoinedList() {
        LaohujiGetActiveRequestModel laohujiGetActiveRequestModel=new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam laohujiGetActiveRequestParam=new LaohujiGetActiveRequestParam();
        laohujiGetActiveRequestParam.setAid(aid);
        laohujiGetActiveRequestParam.setClient("app");
        laohujiGetActiveRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        laohujiGetActiveRequestModel.setParam(laohujiGetActiveRequestParam);
        // The type "JoinedList" names the server action. The user id comes from
        // SharedPreferencesHelper.
        laohujiGetActiveRequestModel.setType("JoinedList");
        NetUtil.postJson(this,
                Api.actApiPort,
                laohujiGetActiveRequestModel,
                dataIListener);
    }

    /**
     * Appends prizeList onto prizes in place, which changes the list the reply model holds, and
     * then maps each entry to an NResult. Vouchers come first. For example, 2 vouchers and 1
     * coupon give 3 rows, with the coupon last.
     */
    private List<NResult>setCouponData(List<Prize> prizes,List<Prize> prizeList){
        List<NResult> coupon=new ArrayList<>();
        prizes.addAll(prizeList);
        for (Prize prize:prizes) {
            NResult nResult =new NResult();
            nResult.setType(prize.getType());
            nResult.setDCouponEndTime(prize.getDate_end());
            nResult.setSCouponName(prize.getsItemName());
            nResult.setStatus(prize.getStatus());
            nResult.setJoin_id(prize.getJoin_id());
            // Only type-20 rows get a money text, taken from String.valueOf of mVoucherMoney.
            // Other types leave it unset.
            if (prize.getType()==20){
                nResult.setMCouponMoney(String.valueOf(prize.getmVoucherMoney()));
            }
            coupon.add(nResult);
        }
        return coupon;
    }
    /**
     * Builds one All per good, with join_id turned into a String. The constructor arguments are
     * end date, status, name, id and image.
     */
    private List<All> setGoodPrize(List<Prize> goods){
        List<All> all=new ArrayList<>();
        for (Prize prize:goods) {
            All all1=new All(prize.getDate_end(),prize.getStatus(),prize.getsItemName(),String.valueOf(prize.getJoin_id()),prize.getImage());
            all.add(all1);
        }
        return all;
    }
    /**
     * Builds one UserCarInfo per card, with the count turned into text. For example, a count of 3
     * becomes "3" and is shown as the row's valid count.
     */
    private List<UserCarInfo> setCardData(List<Prize> card){
        List<UserCarInfo> cardInfo=new ArrayList<>();
        for (Prize prize:card) {
            UserCarInfo userCarInfo =new UserCarInfo(prize.getJoin_id(), prize.getsCheckNo(), prize.getDate_end(), String.valueOf(prize.getCount()), prize.getsCouponTypeName());
            cardInfo.add(userCarInfo);
        }
        return cardInfo;
    }
    private void initTab(){
        List<Fragment> fragments=new ArrayList<>();
        unUseCardF=new LaohujiMineCardFragment();
        yuleCouponF=new LaohujiMinePrizeCouponFragment();
        goodPrizeF=new PhysicalCommodityListFragment();
        // get() returns the same fragment right away, since the field still holds it strongly, so
        // the list holds the fragments themselves.
        fragments.add(new WeakReference<>(unUseCardF).get());
        fragments.add(new WeakReference<>(yuleCouponF).get());
        fragments.add(new WeakReference<>(goodPrizeF).get());
        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments,Arrays.asList(tabTitle));
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 keeps all three tab pages alive beside the current one, so switching tabs
        // does not tear their views down.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }
}
