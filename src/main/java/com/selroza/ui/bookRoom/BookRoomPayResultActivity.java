/*
 * Shows the purchase-success page for a booked screening. It binds views, reads the order id from
 * the launching intent, wires the title bar and two buttons, reports a page view, and then asks
 * the server whether to show an app-rating prompt. The share button forwards the order id to
 * BookRoomPosterShareActivity, and the order button opens BookRoomOrderListActivity; both then
 * close this page. The rating request answers through scoreListener, which opens
 * FeedBackDialogActivity only when the response's error code is 0.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequest;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreActAlertModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/*
* 包场支付成功页
* */
public class BookRoomPayResultActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    ImageView ivBack;
    TextView tv_title;
    TextView tv_book_room_pay_success_share;//分享按钮
    TextView tv_book_room_pay_success_order;//看订单
    /**
     * Read from the intent extra. It is null if the caller did not supply it, and is then
     * forwarded as null to the share page.
     */
    private String outerOrderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.book_room_pay_result_layout);
        // Must follow setContent, because the binding looks up views inflated from the layout set
        // just above.
        ButterKnife.bind(this);

        outerOrderId = getIntent().getStringExtra("outerOrderId");

        initTitleBar();

        tv_book_room_pay_success_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BookRoomPayResultActivity.this, BookRoomPosterShareActivity.class);
                intent.putExtra("outerOrderId", outerOrderId);
                startActivity(intent);
                // Finishing after starting the next page keeps this success page out of the back
                // stack.
                BookRoomPayResultActivity.this.finish();

            }
        });
        tv_book_room_pay_success_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookRoomPayResultActivity.this, BookRoomOrderListActivity.class);
                startActivity(intent);
                BookRoomPayResultActivity.this.finish();
            }
        });
        pageUpload("100508");//页面上报100508：包场下单成功页

        scoreActAlert();//弹出应用评分触发

    }

    //包场评分触发
    private void scoreActAlert() {
        ScoreActAlertRequest request = new ScoreActAlertRequest();
        ScoreActAlertRequestParam param = new ScoreActAlertRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setAlertType(4);//弹出类型，4包场评分
        request.setParam(param);
        request.setType("scoreActAlert");
        NetUtil.postJson(this, Api.actApiPort, request, scoreListener);
    }

    //包场评分触发
    private IListener<String> scoreListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "app评分---" + s);
            ScoreActAlertModel model = JSONObject.parseObject(s, ScoreActAlertModel.class);
            // Only a zero error code opens the rating dialog, passing on the response's scoreData;
            // any other code shows nothing.
            if (model.getNErrCode() == 0) {
                //弹出app评分框
                Intent intent = new Intent(BookRoomPayResultActivity.this,
                        FeedBackDialogActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("scoreData", model.getNResult().getScoreData());
                BookRoomPayResultActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Request failures are only printed, and no prompt is shown.
            throwable.printStackTrace();
        }
    };

    private void initTitleBar() {
        tv_title.setText("购买成功");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookRoomPayResultActivity.this.finish();
            }
        });
    }
}
