/*
 * Shows one redeemed physical item. onCreate reads the "join_id" extra, binds the views and wires
 * the back button, then GetGoodInfo posts a "GetGoodInfo" request carrying the stored user id and
 * that id. dataIListener parses the JSON reply into LaohujiGetGoodInfoModel. When the error code
 * is 0 it fills the image, the text fields and the status label, and for some statuses it calls
 * showPost for the shipping details. Any other code shows the reply's description as a toast, and
 * a network failure is only printed.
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
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestModel;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.LaohujiGetGoodInfoModel.LaohujiGetGoodInfoModel;
import com.selroza.ui.viewModel.LaohujiGetGoodInfoModel.NResult;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * 实物兑换详情
 */
public class PhysicalCommodityDetailActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_laohuji_good)
    ImageView iv_laohuji_good;
    @BindView(R.id.tv_laohuji_good_name)
    TextView tv_laohuji_good_name;
    @BindView(R.id.tv_laohuji_good_receive_by)
    TextView tv_laohuji_good_receive_by;
    @BindView(R.id.tv_laohuji_good_receive_phone)
    TextView tv_laohuji_good_receive_phone;
    @BindView(R.id.tv_laohuji_good_receive_addr)
    TextView tv_laohuji_good_receive_addr;
    @BindView(R.id.tv_laohuji_good_outerOrderId)
    TextView tv_laohuji_good_outerOrderId;
    @BindView(R.id.tv_laohuji_good_date_at)
    TextView tv_laohuji_good_date_at;
    @BindView(R.id.tv_laohuji_good_status)
    TextView tv_laohuji_good_status;
    @BindView(R.id.ll_laohuji_good_post)
    LinearLayout ll_laohuji_good_post;
    @BindView(R.id.tv_laohuji_good_post_no)
    TextView tv_laohuji_good_post_no;
    @BindView(R.id.tv_laohuji_good_post_by)
    TextView tv_laohuji_good_post_by;
    @BindView(R.id.tv_laohuji_good_time)
    TextView tv_laohuji_good_time;
    @BindView(R.id.ll_laohuji_good_receive)
    LinearLayout ll_laohuji_good_receive;
    @BindView(R.id.tv_laohuji_good_from)
    TextView tv_laohuji_good_from;
    /**
     * Identifies the record to fetch. It comes from the launching intent, is 0 when the extra is
     * absent, and that 0 is sent to the server unchanged.
     */
    private int join_id;//实物ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.physical_commodity_detail_activity);
        ButterKnife.bind(this);
        join_id = getIntent().getIntExtra("join_id", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called last so that every @BindView field is already set by ButterKnife.bind before the
        // listener writes into them.
        GetGoodInfo();
    }

    /**
     * 实物详情
     */
    private void GetGoodInfo() {
        LaohujiGetGoodInfoRequestModel laohujiGetActiveRequestModel = new LaohujiGetGoodInfoRequestModel();
        LaohujiGetGoodInfoRequestParam laohujiGetActiveRequestParam = new LaohujiGetGoodInfoRequestParam();
        laohujiGetActiveRequestParam.setClient("app");
        laohujiGetActiveRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        laohujiGetActiveRequestParam.setJoin_id(join_id);

        laohujiGetActiveRequestModel.setParam(laohujiGetActiveRequestParam);
        // The type string selects the operation on the shared activity endpoint. The param object
        // carries client "app", the user id from SharedPreferencesHelper and join_id.
        laohujiGetActiveRequestModel.setType("GetGoodInfo");
        //发起网络请求
        NetUtil.postJson(this, Api.actApiPort, laohujiGetActiveRequestModel, dataIListener);
    }

    /**
     * Held in a field and passed to NetUtil.postJson. onSuccess receives the raw response body as
     * a string.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("PhysicalCommodityDetail", "实物详情---" + data);
            LaohujiGetGoodInfoModel laohujiGetGoodInfoModel = JSONObject.parseObject(data, LaohujiGetGoodInfoModel.class);
            // Only a code of 0 touches the views. Any other code leaves them as laid out and shows
            // getnDescription in a short toast.
            if (laohujiGetGoodInfoModel.getNErrCode() == 0) {
                // The same default image is shown while loading and when loading fails, and
                // centerCrop fills the ImageView bounds.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(PhysicalCommodityDetailActivity.this)
                        .load(laohujiGetGoodInfoModel.getNResult().getImage())
                        .apply(options)
                        .into(iv_laohuji_good);
                tv_laohuji_good_name.setText(laohujiGetGoodInfoModel.getNResult().getSItemName());
                tv_laohuji_good_receive_by.setText(laohujiGetGoodInfoModel.getNResult().getReceive_by());
                tv_laohuji_good_receive_by.setText(laohujiGetGoodInfoModel.getNResult().getReceive_by());
                tv_laohuji_good_receive_phone.setText(laohujiGetGoodInfoModel.getNResult().getReceive_phone());
                tv_laohuji_good_receive_addr.setText(laohujiGetGoodInfoModel.getNResult().getReceive_addr());
                tv_laohuji_good_outerOrderId.setText(laohujiGetGoodInfoModel.getNResult().getOuterOrderId());
                tv_laohuji_good_date_at.setText(laohujiGetGoodInfoModel.getNResult().getDate_at());
                // The time view gets getDate_end, while date_at goes to the date view above.
                tv_laohuji_good_time.setText(laohujiGetGoodInfoModel.getNResult().getDate_end());
                tv_laohuji_good_from.setText(laohujiGetGoodInfoModel.getNResult().getSActiveName());

                //订单状态: 10待发货 20已发货 21已领取 30已完成 40已过期，其余不显示
                String str = "";
                if (laohujiGetGoodInfoModel.getNResult().getStatus() == 10) {
                    str = "待发货";
                } else if (laohujiGetGoodInfoModel.getNResult().getStatus() == 20) {
                    str = "已发货";
                    //快递信息
                    showPost(laohujiGetGoodInfoModel.getNResult());
                } else if (laohujiGetGoodInfoModel.getNResult().getStatus() == 21) {
                    str = "已领取";
                } else if (laohujiGetGoodInfoModel.getNResult().getStatus() == 30) {
                    str = "已完成";
                    //快递信息
                    showPost(laohujiGetGoodInfoModel.getNResult());
                } else if (laohujiGetGoodInfoModel.getNResult().getStatus() == 40) {
                    str = "已过期";
                    //隐藏收货信息
                    ll_laohuji_good_receive.setVisibility(View.GONE);
                }
                tv_laohuji_good_status.setText(str);
            } else {
                StateToast.showShort(laohujiGetGoodInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable error) {
            // A failure only prints the stack trace, with no toast, so the views keep their layout
            // contents.
            error.printStackTrace();
        }
    };

    /**
     * Reveals the shipping block and fills in the tracking number and carrier. It is reached only
     * for statuses 20 and 30, and no code here hides the block again.
     */
    private void showPost(NResult nResult) {
        ll_laohuji_good_post.setVisibility(View.VISIBLE);
        tv_laohuji_good_post_no.setText(nResult.getPost_no());
        tv_laohuji_good_post_by.setText(nResult.getPost_by());
    }
}
