/*
 * Shows the details of one order and links to related screens; the order is picked by the
 * "outerOrderId" intent extra. onCreate sets the layout, binds the view fields, wires the title
 * bar and click handlers, and then posts a "YbcOrderDetail" request with the order id and the
 * stored user id. ybcIListener parses the JSON reply, and only when the error code is 0 does it
 * fill the text, the poster image and five counters. It also shows the refund block for statuses 5
 * and 4, turns "red"-flagged counters red, and enables poster sharing for status 2 only. The same
 * order id is passed on to the receive-record and poster-share screens.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailParam;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.YbcOrderDetailModel.YbcOrderDetailModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class BookRoomOrderDetailActivity extends BaseActivity {
    /**
     * These fields are package-private so ButterKnife.bind in onCreate can assign them. They are
     * null until that call runs.
     */
    ImageView ivBack;
    TextView tv_title;
    RelativeLayout rl_book_room_order_detail_refund;
    LinearLayout rl_book_room_order_detail_refund_container;
    TextView iv_book_room_order_detail_date;
    TextView iv_book_room_order_detail_cinema;
    TextView iv_book_room_order_detail_buynum;
    TextView iv_book_room_order_detail_mPrice;
    TextView iv_book_room_order_detail_movieName;
    TextView iv_book_room_order_detail_totalPrice;
    TextView iv_book_room_order_detail_discountPrice;
    TextView iv_book_room_order_detail_limit;
    TextView iv_book_room_order_detail_orderNo;
    TextView iv_book_room_order_detail_orderTime;
    TextView iv_book_room_order_detail_paytime;
    TextView tv_book_room_order_detail_date;
    TextView tv_book_room_order_detail_received;
    TextView tv_book_room_order_detail_notusenum;
    TextView tv_book_room_order_detail_kbrate;
    TextView tv_book_room_order_detail_applauserate;
    TextView tv_book_room_order_detail_refund;
    TextView tv_book_room_order_detail_date_tip;
    ImageView iv_book_room_order_detail_received_tip;
    TextView tv_book_room_order_detail_received_tip;
    TextView tv_book_room_order_detail_notusenum_tip;
    TextView tv_book_room_order_detail_kbrate_tip;
    TextView tv_book_room_order_detail_applauserate_tip;
    ImageView iv_book_room_order_detail_MoviePic;
    TextView tv_book_room_order_detail_xwz;
    LinearLayout ll_book_room_order_detail_refund;
    TextView tv_book_room_order_detail_refund_tip;
    LinearLayout ll_book_room_order_detail_received;
    LinearLayout ll_book_room_order_detail_notusenum;
    TextView tv_book_room_order_detail_kbrate_bfh;
    TextView tv_book_room_order_detail_applauserate_bfh;
    LinearLayout ll_book_room_order_detail_kbrate;
    LinearLayout ll_book_room_order_detail_applauserate;
    TextView tv_book_room_order_detail_refund_reason;
    TextView tv_book_room_order_detail_refund_remaining;
    TextView tv_book_room_order_detail_refund_create_time;
    TextView tv_book_room_order_detail_refund_dong_time;
    TextView tv_book_room_order_detail_refund_path;
    TextView tv_book_room_order_detail_share;
    RelativeLayout rl_book_room_order_invoice;
    LinearLayout ll_book_room_order_detail_bottom;
    LinearLayout ll_book_room_order_detail_date;
    /**
     * Read once in onCreate, then sent in the detail request and forwarded unchanged to both child
     * screens. If the extra is absent it stays null and is passed along as null.
     */
    private String outerOrderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks the views up
        // in it.
        setContent(R.layout.book_room_order_detail_layout);
        ButterKnife.bind(this);
        // The id must be read before YbcOrderDetail runs, since that method copies it into the
        // request parameters.
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        // The title bar and the click listeners below touch bound views, so they have to come
        // after bind.
        initTitleBar();
        rl_book_room_order_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvoiceDialog();
            }
        });
        // Tapping the received counter opens the record list for this same order, keyed by the
        // same extra name.
        ll_book_room_order_detail_received.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookRoomOrderDetailActivity.this,BookRoomReceiveRecordListActivity.class);
                intent.putExtra("outerOrderId",outerOrderId);
                startActivity(intent);
            }
        });
        // The fetch starts only after all listeners are set. Its result arrives through
        // ybcIListener, and until then the views keep their layout defaults.
        YbcOrderDetail();
        // Reports this page under its own code. showInvoiceDialog reports a separate code each
        // time it opens.
        pageUpload("400132");
    }

    /**
     * Builds the request from the order id and the user id held by SharedPreferencesHelper. The
     * type string names the server operation, and the body is posted as JSON to Api.apiPort with
     * ybcIListener as the callback.
     */
    private void YbcOrderDetail() {
        YbcOrderDetailRequest request = new YbcOrderDetailRequest();
        YbcOrderDetailParam param = new YbcOrderDetailParam();
        param.setOuterOrderId(outerOrderId);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        request.setType("YbcOrderDetail");
        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);

    }

    /**
     * Every screen update happens here, and only when nErrCode is 0. Any other code leaves the
     * screen untouched.
     */
    private IListener<String> ybcIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场订单详情----" + s);
            YbcOrderDetailModel model = JSONObject.parseObject(s, YbcOrderDetailModel.class);
            if (model.getNErrCode() == 0) {
               // The status arrives as a string and is parsed once. The value is then compared
               // against 5 and 4 for the refund views and against 2 for sharing.
               int status = Integer.parseInt(model.getNResult().getStatus());
               // 5: refund pending, 4: refunded
               if (status==5){
                   rl_book_room_order_detail_refund_container.setVisibility(View.VISIBLE);
                   rl_book_room_order_detail_refund.setVisibility(View.VISIBLE);
                   tv_book_room_order_detail_refund.setText(model.getNResult().getTuiPrice());
                   tv_book_room_order_detail_refund_tip.setText("待退款 ￥");
                   rl_book_room_order_detail_refund.setBackground(getDrawable(R.mipmap.book_room_order_detail_unrefund_top_bg));
               }else if (status==4){
                   rl_book_room_order_detail_refund_container.setVisibility(View.VISIBLE);
                   rl_book_room_order_detail_refund.setVisibility(View.VISIBLE);
                   ll_book_room_order_detail_refund.setVisibility(View.VISIBLE);
                   tv_book_room_order_detail_refund.setText(model.getNResult().getTuiPrice());
                   tv_book_room_order_detail_refund_tip.setText("已退款 ￥");
                   tv_book_room_order_detail_refund_reason.setText(model.getNResult().getTuireson());
                   tv_book_room_order_detail_refund_remaining.setText(model.getNResult().getSynum());
                   tv_book_room_order_detail_refund_create_time.setText(model.getNResult().getTstime());
                   tv_book_room_order_detail_refund_dong_time.setText(model.getNResult().getTcztime());
                   tv_book_room_order_detail_refund_path.setText(model.getNResult().getMoneyqx());
               }
                // The same default image is used while loading and on a failed load, and the
                // poster is center-cropped to fill the view.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(BookRoomOrderDetailActivity.this).load(model.getNResult().getSSmallImageUrl()).apply(options).into(iv_book_room_order_detail_MoviePic);
                iv_book_room_order_detail_movieName.setText(model.getNResult().getSMovieName());
                // Each label joins a fixed prefix, the server value and a unit. For example, a
                // buynum of "3" shows as the prefix, then 3, then the ticket unit.
                iv_book_room_order_detail_buynum.setText("购券数量："+model.getNResult().getBuynum()+"张");
                iv_book_room_order_detail_mPrice.setText("单券面额："+model.getNResult().getMPrice()+"元");
                // The five counter values are shown as strings straight from numData. Each one has
                // a color flag that is checked further down.
                tv_book_room_order_detail_date.setText(model.getNResult().getNumData().getBuynum().getCount());
                tv_book_room_order_detail_received.setText(model.getNResult().getNumData().getUsenum().getCount());
                tv_book_room_order_detail_notusenum.setText(model.getNResult().getNumData().getNotusenum().getCount());
                tv_book_room_order_detail_kbrate.setText(model.getNResult().getNumData().getKbrate().getCount());
                tv_book_room_order_detail_applauserate.setText(model.getNResult().getNumData().getApplauserate().getCount());
                // The validity range is begin date, a hyphen, then end date, shown exactly as the
                // server formats them.
                iv_book_room_order_detail_date.setText("有效期："+model.getNResult().getBegindate()+"-"+model.getNResult().getEnddate());
                iv_book_room_order_detail_totalPrice.setText("¥"+model.getNResult().getTotalPrice());
                // The discount gets a leading minus, so a value of "5" appears as "-¥5".
                iv_book_room_order_detail_discountPrice.setText("-¥"+model.getNResult().getDiscountPrice());
                iv_book_room_order_detail_limit.setText(model.getNResult().getMaxDrawNum()+"张");
                iv_book_room_order_detail_cinema.setText(model.getNResult().getCinemaMemo());
                iv_book_room_order_detail_orderNo.setText(model.getNResult().getShoworderId());
                iv_book_room_order_detail_orderTime.setText(model.getNResult().getOrdertime());
                iv_book_room_order_detail_paytime.setText(model.getNResult().getPaytime());
                tv_book_room_order_detail_xwz.setText(model.getNResult().getMassage());
                // A count of "-" marks a missing rate. The companion _bfh view is then hidden so
                // only the dash is shown.
                if(model.getNResult().getNumData().getKbrate().getCount().equals("-")){
                    tv_book_room_order_detail_kbrate_bfh.setVisibility(View.GONE);
                }
                if(model.getNResult().getNumData().getApplauserate().getCount().equals("-")){
                    tv_book_room_order_detail_applauserate_bfh.setVisibility(View.GONE);
                }
                // A counter flagged "red" gets the red background and red text through
                // setRedColor. Any other flag keeps the layout's colors.
                if(model.getNResult().getNumData().getBuynum().getColor().equals("red")){
                    setRedColor(ll_book_room_order_detail_date,tv_book_room_order_detail_date,tv_book_room_order_detail_date_tip);
                }
                if (model.getNResult().getNumData().getUsenum().getColor().equals("red")){
                    // The received counter also has an icon, which is tinted the same red with a
                    // color filter so it matches the text.
                    setRedColor(ll_book_room_order_detail_received,tv_book_room_order_detail_received,tv_book_room_order_detail_received_tip);
                    iv_book_room_order_detail_received_tip.setColorFilter(Color.parseColor("#FF4F4F"));
                }
                if (model.getNResult().getNumData().getNotusenum().getColor().equals("red")){
                    setRedColor(ll_book_room_order_detail_notusenum,tv_book_room_order_detail_notusenum,tv_book_room_order_detail_notusenum_tip);
                }
                if (model.getNResult().getNumData().getKbrate().getColor().equals("red")){
                    setRedColor(ll_book_room_order_detail_kbrate,tv_book_room_order_detail_kbrate,tv_book_room_order_detail_kbrate_tip);
                    // The rate counters also recolor their _bfh view so the whole figure shows in
                    // one color.
                    tv_book_room_order_detail_kbrate_bfh.setTextColor(Color.parseColor("#FF4F4F"));
                }
                if (model.getNResult().getNumData().getApplauserate().getColor().equals("red")){
                    setRedColor(ll_book_room_order_detail_applauserate,tv_book_room_order_detail_applauserate,tv_book_room_order_detail_applauserate_tip);
                    tv_book_room_order_detail_applauserate_bfh.setTextColor(Color.parseColor("#FF4F4F"));
                }
                // only status 2 offers poster sharing
                if (status==2){
                    ll_book_room_order_detail_bottom.setVisibility(View.VISIBLE);
                    tv_book_room_order_detail_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(BookRoomOrderDetailActivity.this,BookRoomPosterShareActivity.class);
                            intent.putExtra("outerOrderId",outerOrderId);
                            startActivity(intent);
                        }
                    });
                }
            }

        }

        // On failure nothing is changed, so the screen keeps its initial layout state.
        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Used for all five counters so flagged ones look the same: the container gets the red
     * background, and both the number and the label get the same red.
     */
    private void setRedColor(LinearLayout ll,TextView tvNum,TextView tvName) {
        ll.setBackground(getDrawable(R.drawable.book_room_order_detail_vouch_red_bg));
        tvNum.setTextColor(Color.parseColor("#FF4F4F"));
        tvName.setTextColor(Color.parseColor("#FF4F4F"));
    }

    /**
     * The back icon is tinted black, and tapping it finishes this activity without any extra
     * result.
     */
    private void initTitleBar() {
        tv_title.setText("订单详情");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reports its own code, then inflates the dialog layout with no parent and wraps it in an
     * AlertDialog. The OK button and the close icon both only dismiss it, and being cancelable
     * lets the back key dismiss it too.
     */
    private void showInvoiceDialog() {
        pageUpload("400133");
        View view = LayoutInflater.from(this).inflate(R.layout.book_room_order_invoice_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // The window background is swapped for the app drawable before showing, so the dialog
        // takes that drawable's look.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(true);
        ImageView iv_book_room_invoice_dialog_close = (ImageView) view.findViewById(R.id.iv_book_room_invoice_dialog_close);
        TextView tv_book_room_invoice_dialog_ok = (TextView) view.findViewById(R.id.tv_book_room_invoice_dialog_ok);
        tv_book_room_invoice_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_book_room_invoice_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show, because the window's layout is applied when the dialog is
        // shown. The width is the screen width less 48 dp: if dip2px turns 48 dp into 144 px, a
        // 1080 px screen gives 936 px.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48),ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
