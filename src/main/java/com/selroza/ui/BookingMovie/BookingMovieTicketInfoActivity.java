/*
 * Shows the issued tickets of one order. It reads outerOrderId from the launching Intent, binds
 * the views with ButterKnife, sets up the header, then posts a getOrderQrInfo request for the
 * stored user. When the reply's error code is 0, spIListener fills in the film and cinema details
 * and shows the first ticket code through setCode. With two or more codes it also shows an index
 * label and arrows that move codeIndex through the list. The cinema info and location icons get
 * their click handlers only from this reply, so before it arrives, or after an error, they do
 * nothing.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.viewModel.GetOrderQrInfoModel.GetOrderQrInfo;
import com.selroza.ui.viewModel.GetOrderQrInfoModel.SInterfaceValidCode;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class BookingMovieTicketInfoActivity extends BaseActivity {
    /**
     * Order id passed in by the calling screen and sent unchanged as the request's outerOrderId.
     */
    private String outerOrderId;
    /**
     * These view fields are assigned by the generated binding during ButterKnife.bind and are null
     * before that call.
     */
    ImageView ivBack;
    TextView tv_title;
    ImageView iv_booking_movie_icon_filmIcon;
    TextView tv_booking_movie_film_name;
    TextView tv_booking_movie_film_time;
    TextView tv_booking_movie_film_seat;
    TextView tv_booking_movie_cinema_name;
    TextView tv_booking_movie_cinema_pois;
    ImageView iv_booking_movie_ticket_code_tiket_maked;
    TextView tv_movie_ticket_order_detail_ticket_code;
    TextView tv_movie_ticket_order_detail_ticket_verification_code;
    ImageView iv_order_detail_cinema_info;
    ImageView iv_order_detail_cinema_poi;
    ImageView iv_booking_movie_ticket_right_arrow;
    ImageView iv_booking_movie_ticket_left_arrow;
    TextView tv_booking_movie_order_detail_index;
    ImageView iv_movie_ticket_film_ticket_detail_palyover;
    TextView tv_movie_ticket_order_detail_ticket_code_title;
    TextView tv_movie_ticket_order_detail_ticket_verification_code_title;
    /**
     * Zero-based position of the code on screen. It starts at 0 to match the first code shown, and
     * only the arrow clicks change it.
     */
    private  int codeIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_movie_ticket_info_activity);
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        // Binding must come before init and the request, since both touch view fields that are
        // null until bound.
        ButterKnife.bind(this);
        init();
        getOrderQrInfo();
    }

    /**
     * The request is typed getOrderQrInfo and carries the user id from SharedPreferencesHelper
     * plus this order id. It is posted as JSON to Api.actApiPort, and the reply arrives in
     * spIListener.
     */
    private void getOrderQrInfo() {
        PayResultRequestModel model = new PayResultRequestModel();
        model.setType("getOrderQrInfo");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        model.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, model, spIListener);
    }

    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "影票码------"+s);
            GetOrderQrInfo orderQrInfo = JSONObject.parseObject(s, GetOrderQrInfo.class);
            // Any non-zero error code is ignored, leaving the screen as the layout defines it.
            if(orderQrInfo.getNErrCode() == 0){
                Glide.with(getApplicationContext()).load(orderQrInfo.getNResult().getSImageUrl()).into(iv_booking_movie_icon_filmIcon);
                tv_booking_movie_film_name.setText(orderQrInfo.getNResult().getSMovieName());
                // Values are joined with no separator, so the date runs straight into the time
                // range; the seat line does the same with hall and seat.
                tv_booking_movie_film_time.setText(orderQrInfo.getNResult().getPlaydate()+orderQrInfo.getNResult().getBegin_end_time());
                tv_booking_movie_film_seat.setText(orderQrInfo.getNResult().getIHallName()+orderQrInfo.getNResult().getSeatInfo());
                tv_booking_movie_cinema_name.setText(orderQrInfo.getNResult().getSCinemaName());
                tv_booking_movie_cinema_pois.setText(orderQrInfo.getNResult().getAddress());
                // Codes come from getOrderData rather than getNResult. The list must hold at least
                // one entry, because get(0) is read without a size check.
                List<SInterfaceValidCode> sInterfaceValidCode = orderQrInfo.getOrderData().getSInterfaceValidCode();
                setCode(sInterfaceValidCode.get(0));

                // With exactly one code, the index label and arrows keep their layout visibility
                // and get no listeners.
                if(sInterfaceValidCode.size()>1) {
                    tv_booking_movie_order_detail_index.setVisibility(View.VISIBLE);
                    // For example, 3 codes show "1/3".
                    tv_booking_movie_order_detail_index.setText("1/" + sInterfaceValidCode.size());
                    iv_booking_movie_ticket_right_arrow.setVisibility(View.VISIBLE);
                    iv_booking_movie_ticket_left_arrow.setVisibility(View.VISIBLE);

                    iv_booking_movie_ticket_right_arrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Worked case with 3 codes: at index 1 a click moves to 2 and shows
                            // "3/3", then the right arrow turns grey. Further clicks at 2 leave
                            // the index unchanged.
                            if (codeIndex < sInterfaceValidCode.size() - 1) {
                                codeIndex++;
                                setCode(sInterfaceValidCode.get(codeIndex));
                                tv_booking_movie_order_detail_index.setText((codeIndex + 1) + "/" + sInterfaceValidCode.size());
                            }
                            // Once past the first code, the left arrow gets its active icon back.
                            if (codeIndex > 0) {
                                iv_booking_movie_ticket_left_arrow.setImageResource(R.mipmap.booking_movie_ticket_info_left_icon);
                            }
                            if (codeIndex >= sInterfaceValidCode.size()-1) {
                                iv_booking_movie_ticket_right_arrow.setImageResource(R.mipmap.iv_booking_movie_ticket_right_gray_arrow);
                            }
                        }
                    });
                    iv_booking_movie_ticket_left_arrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Worked case with 3 codes: at index 1 a click moves to 0 and shows
                            // "1/3", then the left arrow turns grey.
                            if (codeIndex > 0) {
                                codeIndex--;
                                setCode(sInterfaceValidCode.get(codeIndex));
                                tv_booking_movie_order_detail_index.setText((codeIndex + 1) + "/" + sInterfaceValidCode.size());
                            }
                            if (codeIndex <=0) {
                                iv_booking_movie_ticket_left_arrow.setImageResource(R.mipmap.iv_booking_movie_ticket_left_gray_arrow);
                            }
                            // codeIndex stays between 0 and size-1, so this holds on every left
                            // click and the right arrow is restored to its active icon.
                            if (codeIndex < sInterfaceValidCode.size()) {
                                iv_booking_movie_ticket_right_arrow.setImageResource(R.mipmap.booking_movie_ticket_info_right_icon);
                            }
                        }
                    });

                }
                // The handler captures this reply's orderQrInfo and passes the cinema id on to the
                // cinema info screen.
                iv_order_detail_cinema_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(BookingMovieTicketInfoActivity.this, CinimaInfoActivity.class);
                        intent.putExtra("iCinemaID", orderQrInfo.getNResult().getICinemaID());
                        startActivity(intent);
                    }
                });
                // The map screen receives the coordinates, name, address and phone number from the
                // same reply.
                iv_order_detail_cinema_poi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), MapWebActivity.class);
                        intent.putExtra("latitude", orderQrInfo.getNResult().getLatitude());
                        intent.putExtra("longitude", orderQrInfo.getNResult().getLongitude());
                        intent.putExtra("sCinemaName",orderQrInfo.getNResult().getSCinemaName());
                        intent.putExtra("sAddress", orderQrInfo.getNResult().getAddress());
                        intent.putExtra("sTel",orderQrInfo.getNResult().getsTel());
                        startActivity(intent);
                    }
                });

            }
        }

        // Errors are dropped, so the screen keeps its layout defaults and the cinema icons stay
        // without handlers.
        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * When dPlayOver is 0, the code image is loaded and the used marker is hidden. Otherwise the
     * marker is shown and the code texts and their titles are greyed and struck through, without
     * loading an image.
     */
    private void setCode(SInterfaceValidCode sInterfaceValidCode) {
        if (sInterfaceValidCode.getdPlayOver() == 0) {
            Glide.with(getApplicationContext()).load(sInterfaceValidCode.getImgCode()).into(iv_booking_movie_ticket_code_tiket_maked);
            iv_movie_ticket_film_ticket_detail_palyover.setVisibility(View.GONE);
        }else {
            // show already-used codes greyed out and struck through
            iv_movie_ticket_film_ticket_detail_palyover.setVisibility(View.VISIBLE);
            tv_movie_ticket_order_detail_ticket_code.setTextColor(Color.parseColor("#868B95"));
            tv_movie_ticket_order_detail_ticket_code.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_movie_ticket_order_detail_ticket_verification_code.setTextColor(Color.parseColor("#868B95"));
            tv_movie_ticket_order_detail_ticket_verification_code.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_movie_ticket_order_detail_ticket_code_title.setTextColor(Color.parseColor("#868B95"));
            tv_movie_ticket_order_detail_ticket_code_title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_movie_ticket_order_detail_ticket_verification_code_title.setTextColor(Color.parseColor("#868B95"));
            tv_movie_ticket_order_detail_ticket_verification_code_title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }
        // Both branches end by writing arrCode0 as the ticket code and arrCode1 as the
        // verification code.
        tv_movie_ticket_order_detail_ticket_code.setText(sInterfaceValidCode.getValidCode().getArrCode0());
        tv_movie_ticket_order_detail_ticket_verification_code.setText(sInterfaceValidCode.getValidCode().getArrCode1());

    }

    /**
     * Sets the header title, tints the back icon black and makes it close this screen.
     */
    private void init() {
        tv_title.setText("已出票");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
