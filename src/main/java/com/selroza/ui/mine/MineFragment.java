/*
 * Builds the account tab: it binds the layout's views, pushes the header below the status bar and
 * sends every tappable row to one onClick switch. Each onResume reads the stored logged-out flag;
 * when set it resets the header, otherwise it posts a getUserInfo_new request whose callback fills
 * in the name, avatar and reviewer badge. Most rows send a logged-out user to LoginActivity with
 * request code 1, and onActivityResult acts when that screen returns result code 1. The shared
 * static DeviceUtils.homeTabIndex is set to 3 whenever the view is built.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BookingMovie.BookingMovieOrderListActivity;
import com.selroza.ui.bookRoom.BookRoomOrderListActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.viewModel.UserInfoModel.Detail;
import com.selroza.ui.viewModel.UserInfoModel.UserInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * 我的页面
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    /**
     * Prompt shown only while logged out; a successful user-info load hides it and setLoginOut
     * shows it again.
     */
    @BindView(R.id.tv_login)
    TextView mTextView;
    @BindView(R.id.rl_handsel_ticket)
    RelativeLayout tv_handsel_ticket;
    @BindView(R.id.ll_mine_couponInfo)
    LinearLayout ll_mine_couponInfo;
    @BindView(R.id.ll_my_ticket)
    LinearLayout ll_my_ticket;
    @BindView(R.id.ll_mine_coupon)
    LinearLayout ll_mine_coupon;
    @BindView(R.id.rl_mine_balance)
    RelativeLayout rl_mine_balance;
    /**
     * Avatar image, set from the server image, a configured or bundled gender icon, or the
     * logged-out icon; tapping it works like tapping the login row.
     */
    @BindView(R.id.cl_mine_head)
    ImageView cl_mine_head;
    //设置
    @BindView(R.id.iv_user_setting)
    ImageView iv_user_setting;
    //消息
    @BindView(R.id.iv_user_message)
    ImageView iv_user_message;
    //状态栏高度-顶部留白
    @BindView(R.id.ll_mine_head)
    LinearLayout ll_mine_head;
    //实物商品兑换
    @BindView(R.id.rl_physical_commodity_exchange)
    RelativeLayout rl_physical_commodity_exchange;
    //活动订单
    @BindView(R.id.rl_mine_activity_order)
    RelativeLayout rl_mine_activity_order;
    //影评分享
    @BindView(R.id.rl_mine_film_review_share)
    RelativeLayout rl_mine_film_review_share;

    /**
     * 影评状态
     */
    @BindView(R.id.iv_mine_review_status)
    ImageView iv_mine_review_status;

    /**
     * Shown in place of mTextView once user info loads, and hidden again by setLoginOut, so the
     * two are never meant to show together.
     */
    @BindView(R.id.ll_mine_user_login_info)
    LinearLayout ll_mine_user_login_info;
    @BindView(R.id.tv_login_name)
    TextView tv_login_name;
    @BindView(R.id.ll_mine_login_layout)
    LinearLayout ll_mine_login_layout;
    //订房订单
    @BindView(R.id.rl_mine_book_room)
    RelativeLayout rl_mine_book_room;
    //更多
    @BindView(R.id.rl_mine_more)
    RelativeLayout rl_mine_more;
    //订影订单
    @BindView(R.id.rl_mine_book_movie_order)
    RelativeLayout rl_mine_book_movie_order;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; its unbind sets every bound
     * view field back to null.
     */
    private Unbinder unbinder;
    private String context;






    /**
     * The framework re-creates fragments through this no-argument constructor, so a value given to
     * the other constructor is not restored then.
     */
    public MineFragment() {
    }

    public MineFragment(String context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mine_fragment, container, false);
        // Binding must happen before any bound field is used below; until then every view field is
        // null.
        unbinder = ButterKnife.bind(this, view);

        // The cast needs ll_mine_head's parent to be a FrameLayout. A top margin equal to the
        // status bar height keeps the header out from under the bar, e.g. a 72 px bar moves it 72
        // px down.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_mine_head.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        // Every row shares this fragment as its listener, and onClick tells them apart by view id.
        tv_handsel_ticket.setOnClickListener(this);
        ll_mine_couponInfo.setOnClickListener(this);
        ll_my_ticket.setOnClickListener(this);
        ll_mine_coupon.setOnClickListener(this);
        rl_mine_balance.setOnClickListener(this);
        cl_mine_head.setOnClickListener(this);
        iv_user_setting.setOnClickListener(this);
        iv_user_message.setOnClickListener(this);
        ll_mine_login_layout.setOnClickListener(this);
        //实物商品兑换
        rl_physical_commodity_exchange.setOnClickListener(this);
        //活动订单
        rl_mine_activity_order.setOnClickListener(this);
        //影评分享
        rl_mine_film_review_share.setOnClickListener(this);
        //订房订单
        rl_mine_book_room.setOnClickListener(this);
        //更多
        rl_mine_more.setOnClickListener(this);
        //订影订单
        rl_mine_book_movie_order.setOnClickListener(this);
        // Written each time the view is created, not only on first display.
        DeviceUtils.homeTabIndex = 3;

        return view;
    }

    /**
     * Reads the saved user id, wraps it in a request of type getUserInfo_new and posts it as JSON
     * to Api.apiPort; the reply goes to dataIListener. Only onResume calls this, and only when the
     * user is not logged out.
     */
    private void getUserInfo() {
        UserInfoRequest baseRequest = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        long uerId1 = SharedPreferencesHelper.getInstance().getUerId();
        param.setiUserID(uerId1);
        baseRequest.setType("getUserInfo_new");
        baseRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, baseRequest, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UserInfoActivity", "用户信息---" + s);
            UserInfoModel userInfoModel = JSONObject.parseObject(s, UserInfoModel.class);
            // Only error code 0 changes the screen; any other code just shows the server's
            // description in a toast.
            if (userInfoModel.getNErrCode() == 0) {
                Detail detail = userInfoModel.getNResult().getDetail();
                String iUserName = null;
                // The nickname wins when it has text; a null or empty nickname falls back to the
                // phone value, so a blank nickname shows the phone instead.
                if (detail.getSNick() == null || detail.getSNick().length() == 0) {
                    iUserName = detail.getSPhone();
                } else {
                    iUserName = detail.getSNick();
                }

                //占位图与错误图
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.user_unlogin_icon)
                        .error(R.mipmap.user_unlogin_icon);

                // Avatar choice: a non-empty remote image goes through Glide with the logged-out
                // icon as placeholder and error image; otherwise sex "1" or "2" picks a gender
                // icon, and any other value leaves the current image.
                if (!detail.getWxImage().isEmpty()) {
                    Glide.with(MineFragment.this.getActivity()).load(detail.getWxImage()).apply(requestOptions).into(cl_mine_head);
                } else {
                    if (detail.getIUserSex().equals("1")) {//男
                        // An icon from the page configuration takes precedence over the bundled
                        // one; the bundled icon is used only when the configured value is null.
                        if (Constant.pageConfigModel.getManIcon()!=null){
                            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getManIcon(),cl_mine_head);
                        }else{
                            cl_mine_head.setImageResource(R.mipmap.user_login_nan_icon);
                        }

                    } else if (detail.getIUserSex().equals("2")) {//女
                        if (Constant.pageConfigModel.getWomanIcon()!=null){
                            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getWomanIcon(),cl_mine_head);
                        }else{
                            cl_mine_head.setImageResource(R.mipmap.user_login_nv_icon);
                        }
                    }
                }
                // Stores the raw nickname, which may be empty, not the display name with the phone
                // fallback chosen above.
                SharedPreferencesHelper.getInstance().setUserHead(detail.getWxImage());
                SharedPreferencesHelper.getInstance().setNickName(detail.getSNick());
                // Switches the header to the logged-in layout: name block visible, login prompt
                // hidden.
                ll_mine_user_login_info.setVisibility(View.VISIBLE);
                tv_login_name.setText(iUserName);
                mTextView.setVisibility(View.GONE);

//                1      公测影评人
//                2      金牌影评人
                if (detail.getUserLevel() == 1) {
                    iv_mine_review_status.setImageResource(R.mipmap.public_reviewer);
                } else if (detail.getUserLevel() == 2) {
                    iv_mine_review_status.setImageResource(R.mipmap.gold_reviewer);
                }
            } else {
                StateToast.showShort(userInfoModel.getnDescription());
            }
        }

        // Failures are only printed; the header keeps whatever state it last had.
        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Runs on every resume, so coming back from login, profile or settings refreshes the header.
     * After a startActivityForResult launch, onActivityResult runs before this.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
            setLoginOut();
        } else {
            getUserInfo();
            // Asks the push library for the current alias with sequence number 1; the answer comes
            // back through that library's callbacks, not through this method.
            JPushInterface.getAlias(getActivity(), 1);
        }

    }

    /**
     * Public so other code can reset the header; it hides the name block and shows the login
     * prompt without changing the stored login state.
     */
    public void setLoginOut() {
        cl_mine_head.setImageResource(R.mipmap.user_unlogin_icon);
        ll_mine_user_login_info.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //立即登录
            case R.id.cl_mine_head:
            // The avatar and the login row share one branch: a logged-out user goes to login with
            // request code 1, and a logged-in user goes to the profile screen.
            case R.id.ll_mine_login_layout:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                }
                break;
            //优惠卷
            case R.id.ll_mine_coupon:
                // Guard used by most rows: when logged out it opens login and returns instead of
                // breaking, so the target screen is not opened.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineCouponActivity.class));
                break;
            //影票
            case R.id.ll_my_ticket:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineTicketActivity.class));
                break;
            //设置
            case R.id.iv_user_setting:
                // Settings opens with no login check.
                startActivity(new Intent(getContext(), UserSettingActivity.class));
                break;
            //消息
            case R.id.iv_user_message:
                // Same login check as the other rows, but written as if/else rather than an early
                // return; the effect is the same.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else
                    startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            //影卷
            case R.id.ll_mine_couponInfo:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineMovieCardActivity.class));
                break;
            //我的余额（钱包）
            case R.id.rl_mine_balance:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineBalanceActivity.class));
                break;
            //赠票
            case R.id.rl_handsel_ticket:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), UserActivityListActivity.class));
                break;
            //实物商品兑换
            case R.id.rl_physical_commodity_exchange:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), PhysicalCommodityExchangeActivity.class));
                break;
            //活动订单
            case R.id.rl_mine_activity_order:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineActivityOrderListActivity.class));
                break;
            //影评分享
            case R.id.rl_mine_film_review_share:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), MineFilmReviewShareActivity.class));
                break;
            //订房订单
            case R.id.rl_mine_book_room:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), BookRoomOrderListActivity.class));
                break;
            //更多
            case R.id.rl_mine_more:
                // Opens with no login check.
                startActivity(new Intent(getActivity(), MineMoreActivity.class));
                break;
            //订影订单
            case R.id.rl_mine_book_movie_order:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                startActivity(new Intent(getContext(), BookingMovieOrderListActivity.class));
                break;

            // Ids not listed here, including views not registered with this listener, are ignored.
            default:
                break;
        }

    }

    /**
     * Request code 1 matches every login launch in onClick. Only result code 1 triggers
     * DeviceUtils.homePageUpload; any other result does nothing here, and onResume still re-reads
     * the login state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode==1){
                DeviceUtils.homePageUpload();
            }
        }
    }
}
