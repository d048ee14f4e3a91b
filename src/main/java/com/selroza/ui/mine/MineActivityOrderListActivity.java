/*
 * Lists the user's orders for one aid and opens a detail screen for the order the user taps.
 * onCreate binds the views, reads the aid extra, and starts a GetOrders request with the loading
 * indicator shown. The listener hides the indicator, then either shows the empty state or passes
 * the result list to ActivityOrderAdapter. Each row shows the name, order time, price and a status
 * label from orderStatus. Tapping a row starts MineActivityOrderDetailActivity with the same aid
 * and that row's outerOrderId, which the detail screen needs for its own request.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestModel;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.LaohujiActitivtyOrderModel.LaohujiActitivtyOrderModel;
import com.selroza.ui.viewModel.LaohujiActitivtyOrderModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineActivityOrderListActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    ListView lv_activity_order;
    LinearLayout ll_empty;
    ImageView iv_empty;
    private String aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_activity_order_list_activity);
        // Read before any request is built. It is sent with GetOrders and passed unchanged to the
        // detail screen from every row.
        aid = getIntent().getStringExtra("aid");
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("活动订单");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GetOrders();
        // Passes a fixed page code string to the base class's pageUpload.
        pageUpload("400090");
    }

    /**
     * Shows the loading indicator, then posts a GetOrders request; onSuccess or onError dismisses it.
     */
    private void GetOrders() {
        showLoading();
        LaohujiGetActiveRequestModel activeRequestModel = new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam param = new LaohujiGetActiveRequestParam();
        param.setAid(aid);
        param.setClient("app");
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        activeRequestModel.setParam(param);
        // The type string selects the server operation. This screen and the detail screen both
        // post to Api.actApiPort and differ only in type: GetOrders here, GetOrdersInfo there.
        activeRequestModel.setType("GetOrders");
        NetUtil.postJson(this, Api.actApiPort, activeRequestModel, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String jsonObject) {
            LogUtils.d("MineActivityOrderListActivity", "购卡订单---" + jsonObject);
            // The indicator is dismissed before parsing, so it clears whatever the reply holds.
            dismissLoading();
            LaohujiActitivtyOrderModel activitySecondListModel = JSONObject.parseObject(jsonObject, LaohujiActitivtyOrderModel.class);
            // A nonzero error code changes nothing on screen and shows no message. The detail and
            // balance screens toast the description in that case.
            if (activitySecondListModel.getNErrCode() == 0) {
                // A missing or empty list switches to the empty state, with the configured
                // no-content icon.
                if (activitySecondListModel.getNResult()==null||activitySecondListModel.getNResult().size()==0){
                    lv_activity_order.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
                }else {
                    // The adapter keeps the parsed list itself, so the list's size sets the row
                    // count.
                    lv_activity_order.setAdapter(new ActivityOrderAdapter(activitySecondListModel.getNResult()));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            dismissLoading();
            throwable.printStackTrace();
        }
    };

    /**
     * Adapter over the parsed order list. Each item's ID is just its position.
     */
    class ActivityOrderAdapter extends BaseAdapter {
        List<NResult> nResult;

        public ActivityOrderAdapter(List<NResult> nResult) {
            this.nResult = nResult;
        }

        @Override
        public int getCount() {
            return nResult.size();
        }

        @Override
        public Object getItem(int position) {
            return nResult.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row instead of reusing convertView. As a result, the
            // position captured by the click listener below always matches the row on screen.
            convertView = View.inflate(MineActivityOrderListActivity.this, R.layout.mine_activity_order_list_item, null);
            TextView tv_name = convertView.findViewById(R.id.tv_laohuji_activity_order_name);
            TextView tv_time = convertView.findViewById(R.id.tv_laohuji_activity_order_time);
            TextView tv_price = convertView.findViewById(R.id.tv_laohuji_activity_order_price);
            TextView tv_status = convertView.findViewById(R.id.tv_laohuji_activity_order_status);
            tv_name.setText(nResult.get(position).getSCouponName());
            // The order time gets the label 下单时间： in front. The price gets ￥, so a total whose
            // text is 12.5 shows as ￥12.5.
            tv_time.setText("下单时间：" + nResult.get(position).getDCreateTime());
            tv_price.setText("￥" + nResult.get(position).getTotalPrice());
            tv_status.setText(orderStatus(nResult.get(position).getOrderStatus()));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen reads exactly these two extras, aid and outerOrderId.
                    Intent intent = new Intent(MineActivityOrderListActivity.this,MineActivityOrderDetailActivity.class);
                    intent.putExtra("aid",aid);
                    intent.putExtra("outerOrderId",nResult.get(position).getOuterOrderId());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Maps a server status code to its display label. The listed codes form two runs, 10101–10105
     * and 10206–10210. For example, 10102 returns 已支付. Any unlisted code, such as 10106, matches
     * no case and returns the empty string, so that row's status text is blank.
     */
    private String orderStatus(int orderStatus) {
        String status = "";
        switch (orderStatus) {
            case 10101:
                status = "未支付";
                break;
            case 10102:
                status = "已支付";
                break;
            case 10103:
                status = "订单在线选座异步开始";
                break;
            case 10104:
                status = "订单已成功";
                break;
            case 10105:
                status = "订单在线选座异步完成";
                break;

            case 10206:
                status = "订单已结束";
                break;
            case 10207:
                status = "订单已关闭";
                break;
            case 10208:
                status = "订单已过期";
                break;
            case 10209:
                status = "订单在线选座异步失败";
                break;
            case 10210:
                status = "订单在线选座异步退款成功";
                break;
        }
        return status;
    }
}
