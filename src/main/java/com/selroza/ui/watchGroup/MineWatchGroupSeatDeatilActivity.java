/*
 * Shows the current user's seat details for a watching group. onCreate reads the serialized
 * "order" extra, binds views, styles the title bar, then posts a getWatchingUserSeatInfo request
 * built from the stored user id and the order's cinema, mini and city ids. The seatIListener
 * callback parses the JSON reply and, on error code 0, loads the film image, name and play time,
 * then adds one row per seat to a container. Other codes show the server description as a toast,
 * and network errors are only printed.
 */
package com.selroza.ui.watchGroup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoParam;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.NResult;
import com.selroza.ui.viewModel.GetWatchingUserSeatInfoModel.GetWatchingUserSeatInfoModel;
import com.selroza.ui.viewModel.GetWatchingUserSeatInfoModel.SeatInfo;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

/**
 *  个人座位详情
 */
public class MineWatchGroupSeatDeatilActivity extends BaseActivity {
    /**
     * View fields stay package-private and unannotated because the _ViewBinding class in this
     * package assigns them directly.
     */
    TextView tv_title;
    LinearLayout ll_root_content;
    LinearLayout ll_head;
    ImageView ivBack;

    CustomRoundAngleImageView iv_watch_group_seat_detail;

    TextView tv_watch_group_seat_detail_name;

    TextView tv_watch_group_seat_detail_time;

    LinearLayout ll_mine_watch_group_seat_select_detail;
    /**
     * Order summary from the launching intent; its ids select which seat record to request.
     */
    private NResult order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in it, and before
        // initTitleBar, which uses them.
        setContent(R.layout.mine_watch_group_seat_detail_activity);
        ButterKnife.bind(this);
        // Must be read before getWatchingUserSeatInfo, which dereferences order to fill the
        // request params.
        order = (NResult) getIntent().getSerializableExtra("order");
        initTitleBar();

        getWatchingUserSeatInfo();
        pageUpload("400075");

    }

    private void getWatchingUserSeatInfo() {
        WatchingSignInInfoRequest request = new WatchingSignInInfoRequest();
        WatchingSignInInfoParam param = new WatchingSignInInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCinemaID(order.getICinemaID());
        param.setWatMiniID(order.getWatMiniID());
        param.setiCityID(order.getICityID());
        request.setParam(param);
        request.setType("getWatchingUserSeatInfo");
        NetUtil.postJson(this, Api.apiPort, request, seatIListener);
    }

    //座位信息回调
    private IListener<String> seatIListener = new IListener<String>() {

        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "选座----" + response);
            GetWatchingUserSeatInfoModel model = JSONObject.parseObject(response, GetWatchingUserSeatInfoModel.class);
            // 0 is the only success code; any other value goes to the toast branch.
            if (model.getNErrCode() == 0) {
                //加载电影图片和详情
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                // Placeholder and error both use the default film image, so a missing or failing
                // URL still shows a center-cropped picture.
                Glide.with(MineWatchGroupSeatDeatilActivity.this)
                        .load(model.getNResult().getSImageUrl())
                        .apply(options)
                        .into(iv_watch_group_seat_detail);
                tv_watch_group_seat_detail_name.setText(model.getNResult().getSMovieName());
                tv_watch_group_seat_detail_time.setText(model.getNResult().getDPlayTime());
                seatSelect(model.getNResult().getSeatInfo());
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; the page keeps its empty views and shows no message.
            e.printStackTrace();

        }
    };

    /**
     * Appends one inflated row per seat without clearing the container first; an empty list adds
     * nothing.
     */
    private void seatSelect(List<SeatInfo> list) {
        for (SeatInfo seatInfo : list) {
            // Inflated with a null parent, so the row's root layout params are ignored and addView
            // applies the container's defaults.
            View view = View.inflate(getApplicationContext(), R.layout.mine_watch_group_seat_table_select_dialog_item, null);
            TextView tv_group_seat_select_dilog_seatinfo = view.findViewById(R.id.tv_group_seat_select_dilog_seatinfo);
            tv_group_seat_select_dilog_seatinfo.setText(seatInfo.getInfo());
            ll_mine_watch_group_seat_select_detail.addView(view);
        }
    }

    private void initTitleBar() {
        tv_title.setText("座位详情");
        // Tints the back arrow black to stand out on the white header set below.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        // Colors are ARGB hex strings, both fully opaque.
        ll_root_content.setBackgroundColor(Color.parseColor("#FFF6C138"));
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
