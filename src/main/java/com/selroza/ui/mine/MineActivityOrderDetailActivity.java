/*
 * Shows the details of one order, picked by the outerOrderId and aid extras of the starting
 * intent. onCreate sets the layout, binds the view fields, reads the extras, makes the back icon
 * close the screen, and then posts a GetOrdersInfo request. The listener parses the JSON reply and
 * fills the price, number, count, time, source and pay fields. When the error code is nonzero, it
 * shows the server's description in a toast instead. The request is sent after binding because the
 * listener writes to the bound views.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetOrdersInfoRequest.LaohujiGetOrdersInfoParam;
import com.selroza.requestModel.LaohujiGetOrdersInfoRequest.LaohujiGetOrdersInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.LaohujiActivityDetailModel.LaohujiActivityDetailModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class MineActivityOrderDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    TextView tv_activity_order_detail_price;
    TextView tv_activity_order_detail_no;
    TextView tv_activity_order_detail_count;
    TextView tv_activity_order_detail_time;
    TextView tv_activity_order_detail_from;
    TextView tv_activity_order_detail_pay;
    private String outerOrderId;
    private String aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_activity_order_detail_activity);
        // Binding follows setContent because it finds the views under the window's decor view.
        // Until this line the view fields are null.
        ButterKnife.bind(this);
        // getStringExtra returns null for an extra the caller did not supply. Both values go into
        // the request unchanged.
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        aid = getIntent().getStringExtra("aid");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("订单详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GetOrdersInfo();
    }

    /**
     * Builds the request from the two intent extras, the stored user ID and the fixed client value
     * "app". It posts the request as JSON to Api.actApiPort, and the reply arrives in
     * dataIListener.
     */
    private void GetOrdersInfo() {
        LaohujiGetOrdersInfoRequest request = new LaohujiGetOrdersInfoRequest();
        LaohujiGetOrdersInfoParam param = new LaohujiGetOrdersInfoParam();
        param.setAid(aid);
        param.setClient("app");
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        request.setParam(param);
        request.setType("GetOrdersInfo");
        NetUtil.postJson(this, Api.actApiPort, request, dataIListener);
    }

    /**
     * Parses the raw reply with fastjson into LaohujiActivityDetailModel. Only an error code of 0
     * counts as success.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String jsonObject) {
            LogUtils.d("MineActivityOrderDetailActivity", "购卡订单详情---" + jsonObject);
            LaohujiActivityDetailModel activityDetailModel = JSONObject.parseObject(jsonObject,LaohujiActivityDetailModel.class);
            if (activityDetailModel.getNErrCode() == 0) {
                // The card number gets the label 卡号： in front. The total price gets the yuan sign,
                // so a total whose text is 30 shows as ￥30.
                tv_activity_order_detail_no.setText("卡号：" + activityDetailModel.getNResult().getSCheckNo());
                // Appending an empty string turns the quantity into text, so a quantity of 2 shows
                // as "2". A bare int passed to setText would be read as a string resource ID.
                tv_activity_order_detail_count.setText(activityDetailModel.getNResult().getISalesQuantity() + "");
                tv_activity_order_detail_time.setText(activityDetailModel.getNResult().getDCreateTime());
                tv_activity_order_detail_from.setText(activityDetailModel.getNResult().getOrderSource());
                tv_activity_order_detail_pay.setText(activityDetailModel.getNResult().getPayType());
                tv_activity_order_detail_price.setText("￥" + activityDetailModel.getNResult().getTotalPrice());
            } else {
                StateToast.showShort(activityDetailModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Failures are only printed. The fields stay empty and the user sees no message.
            throwable.printStackTrace();
        }
    };
}
