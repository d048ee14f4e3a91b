/*
 * Shows one order's details for the item named by the joinID intent extra. onCreate reads joinID,
 * binds the views, sets up the title bar and posts a GetGoodInfo request with the user id and
 * joinID. dataIListener parses the reply into GetGoodInfoModel and fills in the receiver, address,
 * item, quantity, order number, time, picture and courier details. The status string then picks
 * which delivery section, status text and icon are shown.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.GetGoodInfoRequest.GetGoodInfoParam;
import com.selroza.requestModel.GetGoodInfoRequest.GetGoodInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetGoodInfoModel.GetGoodInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class MineFilmClockOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_film_clock_order_detail_status)
    TextView iv_film_clock_order_detail_status;
    @BindView(R.id.iv_film_clock_order_detail_name)
    TextView iv_film_clock_order_detail_name;
    @BindView(R.id.iv_film_clock_order_detail_poi)
    TextView iv_film_clock_order_detail_poi;
    @BindView(R.id.iv_film_clock_order_detail_good_name)
    TextView iv_film_clock_order_detail_good_name;
    @BindView(R.id.iv_film_clock_order_detail_num)
    TextView iv_film_clock_order_detail_num;
    @BindView(R.id.iv_film_clock_order_detail_post)
    TextView iv_film_clock_order_detail_post;
    @BindView(R.id.iv_film_clock_order_detail_time)
    TextView iv_film_clock_order_detail_time;
    @BindView(R.id.iv_film_clock_order_detail_status_icon)
    ImageView iv_film_clock_order_detail_status_icon;
    @BindView(R.id.iv_film_clock_order_detail_pic)
    ImageView iv_film_clock_order_detail_pic;
    @BindView(R.id.iv_film_clock_order_detail_post_by)
    TextView iv_film_clock_order_detail_post_by;
    @BindView(R.id.iv_film_clock_order_detail_post_no)
    TextView iv_film_clock_order_detail_post_no;
    @BindView(R.id.ll_film_clock_order_detail_post)
    LinearLayout ll_film_clock_order_detail_post;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    /**
     * Set from the launching intent in onCreate; getStringExtra gives null when the extra is
     * absent.
     */
    private String joinID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_clock_order_detail_layout);
        // joinID has to be read before GetGoodInfo, which builds the request from it.
        joinID = getIntent().getStringExtra("joinID");
        // Binding comes before initTitleBar and before the request, since both the title bar setup
        // and the reply write into the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        GetGoodInfo();
        LogUtils.d("","MineFilmClockOrderDetailActivityjoinID----" + joinID);
    }
    private void GetGoodInfo() {
        GetGoodInfoRequest requset = new GetGoodInfoRequest();
        GetGoodInfoParam param = new GetGoodInfoParam();
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setJoin_id(joinID);
        requset.setParam(param);
        requset.setType("GetGoodInfo");
        NetUtil.postJson(this, Api.apiPort, requset, dataIListener);
    }
    private void initTitleBar(){
        tv_title.setText("订单详情");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("","订单详情---" + data);
            GetGoodInfoModel getGoodInfoModel = JSONObject.parseObject(data, GetGoodInfoModel.class);
            // A nonzero nErrCode leaves every field as laid out, and no message is shown.
            if (getGoodInfoModel.getNErrCode() == 0){
                iv_film_clock_order_detail_name.setText(getGoodInfoModel.getNResult().getReceive_by());
                // The address is receive_addr followed directly by address with no separator; for
                // example, the parts "A区" and "5号" show as "A区5号".
                iv_film_clock_order_detail_poi.setText(getGoodInfoModel.getNResult().getReceive_addr() + getGoodInfoModel.getNResult().getAddress());
                iv_film_clock_order_detail_good_name.setText(getGoodInfoModel.getNResult().getSItemName());
                // Quantity gets a × prefix; for example, num 2 shows as "× 2".
                iv_film_clock_order_detail_num.setText("× "+getGoodInfoModel.getNResult().getNum());
                iv_film_clock_order_detail_post.setText(getGoodInfoModel.getNResult().getOuterOrderId());
                iv_film_clock_order_detail_time.setText(getGoodInfoModel.getNResult().getDCreateTime());
                // Glide loads the image into the picture view asynchronously, tied to this
                // activity's lifecycle.
                Glide.with(MineFilmClockOrderDetailActivity.this).load(getGoodInfoModel.getNResult().getImage()).into(iv_film_clock_order_detail_pic);
                iv_film_clock_order_detail_post_by.setText("快递公司："+ getGoodInfoModel.getNResult().getPost_by());
                iv_film_clock_order_detail_post_no.setText("快递单号："+ getGoodInfoModel.getNResult().getPost_no());
                // status is compared as a string. 10 hides the courier section, 20 sets the
                // shipped text, and 30 swaps in the done icon and text. For 10 and any unmatched
                // value, the status line keeps the layout's default.
                if (getGoodInfoModel.getNResult().getStatus().equals("10")){
                    ll_film_clock_order_detail_post.setVisibility(View.GONE);
                }else if (getGoodInfoModel.getNResult().getStatus().equals("20")){
                    iv_film_clock_order_detail_status.setText("已发货");
                }else if (getGoodInfoModel.getNResult().getStatus().equals("30")){
                    iv_film_clock_order_detail_status_icon.setImageResource(R.mipmap.film_clock_order_detail_done_icon);
                    iv_film_clock_order_detail_status.setText("已完成");
                }
            }
        }

        // A request failure is ignored, and the screen keeps its layout text.
        @Override
        public void onError(Throwable throwable) {

        }
    };
}
