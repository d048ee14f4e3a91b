/*
 * Shows the details of one booking order, identified by the "outerOrderId" intent extra, and lets
 * the user act on it. onCreate binds the views and sets up the header. It then posts a
 * "getAppointOrderInfo" request, and spIListener parses the JSON reply to fill the texts, image
 * and progress bar and attach the order-dependent click handlers. The reply's status fields decide
 * which optional views appear: a seat line, or a button that opens a confirmation dialog leading
 * to seat selection. Other handlers open the invite, cinema-info and map screens, each carrying
 * ids or coordinates taken from the order or the reply.
 */
package com.selroza.ui.BookingMovie;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.view.ProgressViewTest;
import com.selroza.ui.viewModel.GetAppointOrderInfoModel.GetAppointOrderInfoModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * The view fields below are package-private rather than private because the ButterKnife binding
 * class in this package assigns them directly during ButterKnife.bind(this). Making them private
 * would stop that assignment from compiling.
 */
public class BookingOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView       ivBack;
    @BindView(R.id.tv_title)
    TextView        tv_title;
    @BindView(R.id.tv_booking_movie_order_detail_title)
    TextView        tv_booking_movie_order_detail_title;
    @BindView(R.id.tv_booking_movie_order_detail_content)
    TextView        tv_booking_movie_order_detail_content;
    @BindView(R.id.tv_booking_movie_order_detail_dEndAppointTime)
    TextView        tv_booking_movie_order_detail_dEndAppointTime;
    @BindView(R.id.tv_booking_movie_order_detail_iGroupNum)
    TextView        tv_booking_movie_order_detail_iGroupNum;
    @BindView(R.id.tv_booking_movie_order_detail_iGroupNum_short)
    TextView        tv_booking_movie_order_detail_iGroupNum_short;
    @BindView(R.id.iv_booking_movie_order_detail_movie)
    TextView        iv_booking_movie_order_detail_movie;
    @BindView(R.id.iv_booking_movie_order_detail_date)
    TextView        iv_booking_movie_order_detail_date;
    @BindView(R.id.iv_booking_movie_order_detail_time)
    TextView        iv_booking_movie_order_detail_time;
    @BindView(R.id.iv_booking_movie_order_detail_cinema)
    TextView        iv_booking_movie_order_detail_cinema;
    @BindView(R.id.iv_booking_movie_order_detail_address)
    TextView        iv_booking_movie_order_detail_address;
    @BindView(R.id.pv_order_detail_step)
    ProgressViewTest pv_order_detail_step;
    @BindView(R.id.iv_booking_movie_order_detail_img)
    ImageView iv_booking_movie_order_detail_img;
    @BindView(R.id.tv_booking_movie_order_detail_iGroupNum_short_title)
    TextView tv_booking_movie_order_detail_iGroupNum_short_title;
    @BindView(R.id.tv_booking_movie_order_detail_seat)
    TextView tv_booking_movie_order_detail_seat;
    @BindView(R.id.iv_booking_movie_order_detail_cinema_info)
    ImageView iv_booking_movie_order_detail_cinema_info;
    @BindView(R.id.iv_booking_movie_order_detail_cinema_poi)
    ImageView iv_booking_movie_order_detail_cinema_poi;
    @BindView(R.id.tv_booking_movie_detail_select)
    TextView tv_booking_movie_detail_select;
    @BindView(R.id.bt_booking_movie_detail_invite)
    TextView bt_booking_movie_detail_invite;
    @BindView(R.id.iv_booking_movie_detail_time_tip)
    ImageView iv_booking_movie_detail_time_tip;
    @BindView(R.id.tv_booking_movie_detail_msg)
    TextView tv_booking_movie_detail_msg;
    /**
     * Order id taken from the launching intent and used both in the detail request and in the
     * invite intent. It is null when the extra is absent, and it must be set before
     * getAppointOrderInfo() builds its parameters.
     */
    private String outerOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_movie_confirm_order_detail_layout);
        // Must follow setContentView, since binding searches the inflated layout, and must precede
        // init(), which uses the bound views.
        ButterKnife.bind(this);
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        init();
        getAppointOrderInfo();
        // The invite button is wired at once with the intent's order id, so it does not depend on
        // the detail reply arriving or succeeding.
        bt_booking_movie_detail_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookingOrderDetailActivity.this, BookingMovieInviteActivity.class);
                intent.putExtra("outerOrderId", outerOrderId);
                startActivity(intent);

            }
        });

    }

    /**
     * Builds a non-cancelable confirmation dialog from its own layout; only its confirm text
     * closes it, and that also opens seat selection for the given order id. The parameter is final
     * so the click listener can capture it.
     */
    private void showSeatSelectDialog(final String outerOrderId) {
        View view = LayoutInflater.from(this).inflate(R.layout.booking_movie_seat_select_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        // With cancelable set to false, neither the back key nor a touch outside closes the
        // dialog, so the confirm text is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_ensure = view.findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BookingOrderDetailActivity.this, BookingMovieSeatSelectActivity.class);
                intent.putExtra("outerOrderId", outerOrderId);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        // Width is fixed at 315 dp converted to pixels for the screen density, and height wraps
        // the content, so at a density of 2 the width comes to roughly 630 px. It is set after
        // show() so that it applies to the window the dialog has already created.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Handles the order-detail reply by parsing the string with fastjson into
     * GetAppointOrderInfoModel. The anonymous handlers created inside capture gaoModel, so later
     * clicks read this reply's values rather than making another request.
     */
    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "订单详情------" + result);
            final GetAppointOrderInfoModel gaoModel = JSONObject.parseObject(result, GetAppointOrderInfoModel.class);
            // Only a zero error code fills the screen; any other code leaves every view as the
            // layout defines it.
            if (gaoModel.getNErrCode() == 0) {
                String iAgglomerateStatus = gaoModel.getNResult().getIAgglomerateStatus();
                final String status = gaoModel.getNResult().getStatus();
                // Set first to the remaining count and overwritten below when iAgglomerateStatus
                // is "1", where the same view shows the order count under a changed label. These
                // two steps must keep this order.
                tv_booking_movie_order_detail_iGroupNum_short.setText(gaoModel.getNResult().getSyNum());
                if (iAgglomerateStatus.equals("1")) {
                    tv_booking_movie_order_detail_iGroupNum_short_title.setText("已预约");
                    tv_booking_movie_order_detail_iGroupNum_short.setText(gaoModel.getNResult().getOrderCount());

                }
                // Statuses "3" and "4" reveal the seat line, which joins hall name and seat info
                // with no separator. For example, "Hall 2" and "Row 5 Seat 6" become "Hall 2Row 5
                // Seat 6".
                if (status.equals("3") || status.equals("4")) {
                    tv_booking_movie_order_detail_seat.setVisibility(View.VISIBLE);
                    tv_booking_movie_order_detail_seat.setText(gaoModel.getNResult().getIHallName() + gaoModel.getNResult().getSeatInfo());
                }
                // Only status "2" reveals the seat-selection button, and its listener passes the
                // reply's top-level outer order id, not the intent extra, to the dialog. Because
                // status "2" excludes "3" and "4", at most one of the seat line and this button is
                // made visible.
                if (status.equals("2")) {
                    tv_booking_movie_detail_select.setVisibility(View.VISIBLE);
                    tv_booking_movie_detail_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSeatSelectDialog(gaoModel.getOuterOrderId());
                        }
                    });

                }

                // Glide loads the poster with the application context, so the load is tied to the
                // app's lifetime rather than to this activity's.
                Glide.with(getApplicationContext())
                        .load(gaoModel.getNResult().getSImageUrl())
                        .into(iv_booking_movie_order_detail_img);
                tv_booking_movie_order_detail_title.setText(gaoModel.getNResult().getTitle());
                tv_booking_movie_order_detail_content.setText(gaoModel.getNResult().getContent());
                tv_booking_movie_order_detail_dEndAppointTime.setText(gaoModel.getNResult().getDEndAppointTime());
                tv_booking_movie_order_detail_iGroupNum.setText(gaoModel.getNResult().getIGroupNum());
                iv_booking_movie_order_detail_movie.setText(gaoModel.getNResult().getSMovieName());
                iv_booking_movie_order_detail_date.setText(gaoModel.getNResult().getPlaydate());
                iv_booking_movie_order_detail_time.setText(gaoModel.getNResult().getBegin_end_time());
                iv_booking_movie_order_detail_cinema.setText(gaoModel.getNResult().getSCinemaName());
                iv_booking_movie_order_detail_address.setText(gaoModel.getNResult().getAddress());
                // The progress view is scaled to a maximum of 100 and drawn in one fixed color.
                // The aggregation ratio from the reply becomes the current value on that scale.
                pv_order_detail_step.setMaxCount(100.0f);
                pv_order_detail_step.setPaintColor("#955AFF");
                pv_order_detail_step.setCurrentCount(gaoModel.getNResult().getAgglomerateRatio());
                // Opens the cinema info screen with the cinema id from this reply.
                iv_booking_movie_order_detail_cinema_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(BookingOrderDetailActivity.this, CinimaInfoActivity.class);
                        intent.putExtra("iCinemaID", gaoModel.getNResult().getICinemaID());
                        startActivity(intent);
                    }
                });
                // Passes the map screen the cinema's coordinates, name, address and phone from the
                // reply under these extra keys.
                iv_booking_movie_order_detail_cinema_poi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), MapWebActivity.class);
                        intent.putExtra("latitude", gaoModel.getNResult().getLatitude()); // 纬度
                        intent.putExtra("longitude", gaoModel.getNResult().getLongitude());//经度
                        intent.putExtra("sCinemaName", gaoModel.getNResult().getSCinemaName());
                        intent.putExtra("sAddress", gaoModel.getNResult().getAddress());
                        intent.putExtra("sTel", gaoModel.getNResult().getsTel());
                        startActivity(intent);
                    }
                });
                // A null or empty confirmed play time selects the notice that the showtime is only
                // a reference. Any non-empty value selects the notice that no refund is possible
                // once the showing has started.
                if (gaoModel.getNResult().getSurePlayTime() == null||gaoModel.getNResult().getSurePlayTime().length()==0) {
                    tv_booking_movie_detail_msg.setText("开场时段仅供参考，以实际放映时间为准");
                }else{
                    tv_booking_movie_detail_msg.setText("已开场不支持退款");
                }

            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Builds the request body: type "getAppointOrderInfo" plus the stored user id and this
     * screen's order id. The body is posted as JSON to Api.actApiPort, and spIListener receives
     * the reply string.
     */
    private void getAppointOrderInfo() {
        PayResultRequestModel prrModel = new PayResultRequestModel();
        prrModel.setType("getAppointOrderInfo");
        PayResultRequestParam prrParam = new PayResultRequestParam();
        prrParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        prrParam.setOuterOrderId(outerOrderId);
        prrModel.setParam(prrParam);
        NetUtil.postJson(this, Api.actApiPort, prrModel, spIListener);
    }


    /**
     * Follows the same dialog pattern as the seat confirmation but uses the time-tip layout. Its
     * confirm text, looked up under the seat dialog's id, only dismisses the dialog.
     */
    private void showTimeTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.booking_movie_time_tip_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_ensure = view.findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets the header title, tints the back icon black and makes it close this screen; it relies
     * on views already assigned by ButterKnife.bind.
     */
    private void init() {
        tv_title.setText("订单详情");
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
