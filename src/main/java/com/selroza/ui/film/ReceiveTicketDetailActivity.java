/*
 * Shows the ticket pickup details for one movie. onCreate reads iMovieID from the launching
 * Intent, binds the views with ButterKnife, sets up the title bar and then calls getData. getData
 * posts a queryTicketSuccess request carrying the stored user ID and that movie ID. The reply
 * reaches dataIListener, which parses the JSON into QueryTicketSuccessModel. When the error code
 * is 0 it fills the text views, loads the poster and QR image with Glide and wires the cinema info
 * and map icons; otherwise it shows the server's description in a toast. setFilmBg can tint the
 * root layout with a colour taken from a poster bitmap and keeps that colour in backgoundColor.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.QueryTicketSuccess.QueryTicketSuccessParam;
import com.selroza.requestModel.QueryTicketSuccess.QueryTicketSuccessRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.viewModel.QueryTicketSuccessModel.QueryTicketSuccessModel;
import com.selroza.ui.viewModel.QueryTicketSuccessModel.RecordInfo;
import com.selroza.util.LogUtils;
import com.selroza.util.PaletteHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

//电影票领取成功
public class ReceiveTicketDetailActivity extends BaseActivity {
    /**
     * Colour most recently applied by setFilmBg; it stays -1 until one of that method's Glide
     * callbacks runs.
     */
    int backgoundColor=-1;
    @BindView(R.id.iv_ticket_icon_filmIcon)
    CustomRoundAngleImageView iv_ticket_icon_filmIcon;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_film_name)
    TextView tv_order_film_name;
    @BindView(R.id.tv_order_film_time)
    TextView tv_order_film_time;
    @BindView(R.id.tv_order_cinema_poi)
    TextView tv_order_cinema_poi;
    @BindView(R.id.tv_order_film_d)
    TextView tv_order_film_d;
    @BindView(R.id.tv_order_cinema_name)
    TextView tv_order_cinema_name;
    @BindView(R.id.tv_order_cinema_pois)
    TextView tv_order_cinema_pois;
    @BindView(R.id.tv_order_tel)
    TextView tv_order_tel;
    @BindView(R.id.tv_order_detail_ticket_code)
    TextView tv_order_detail_ticket_code;
    @BindView(R.id.tv_order_detail_ticket_verification_code)
    TextView tv_order_detail_ticket_verification_code;
    @BindView(R.id.ll_order_detail_ticket_verification_code)
    LinearLayout ll_order_detail_ticket_verification_code;
    @BindView(R.id.iv_ticket_code_tiket_maked)
    ImageView iv_ticket_code_tiket_maked;
    @BindView(R.id.ll_receive_ticket)
    LinearLayout ll_receive_ticket;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_order_detail_cinema_info)
    ImageView iv_order_detail_cinema_info;
    @BindView(R.id.iv_order_detail_cinema_poi)
    ImageView iv_order_detail_cinema_poi;
    @BindView(R.id.tv_order_film_lan)
    TextView tv_order_film_lan;

    /**
     * Movie ID from the "iMovieID" extra; when the extra is absent it defaults to 0, and that 0 is
     * still sent in the request.
     */
    private int iMovieID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receive_ticket_detail_activity_new);
        // Read before getData runs, because the request payload uses it.
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        // Must come before initTitleBar and getData, since both use @BindView fields, which stay
        // null until bind assigns them.
        ButterKnife.bind(this);
        initTitleBar();
        getData();
        pageUpload("300014");
    }

    private void initTitleBar() {
        tv_title.setText("查看票码");
        // Tints the back arrow black with a colour filter rather than swapping the drawable.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The type string selects the server action. The param carries the current user ID plus
     * iMovieID, and the request is posted as JSON to Api.actApiPort with dataIListener as the
     * callback.
     */
    private void getData() {
        QueryTicketSuccessRequest requstMode = new QueryTicketSuccessRequest();
        QueryTicketSuccessParam dataParam = new QueryTicketSuccessParam();
        requstMode.setType("queryTicketSuccess");
        dataParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        dataParam.setiMovieID(iMovieID);
        requstMode.setParam(dataParam);
        NetUtil.postJson(this, Api.actApiPort, requstMode, dataIListener);

    }
    /**
     * Anonymous inner class, so its callbacks can reach the activity's bound views and methods
     * directly.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("ReceiveTicketDetail","领票详情----"+result);
            // fastjson maps the raw JSON string onto the model's properties by name.
            final QueryTicketSuccessModel queryTicketSuccessModel = JSONObject.parseObject(result, QueryTicketSuccessModel.class);
            // Only error code 0 fills the screen; any other code leaves the views as laid out and
            // toasts nDescription.
            if (queryTicketSuccessModel.getNErrCode() == 0) {
                RecordInfo recordInfo = queryTicketSuccessModel.getNResult().getRecordInfo();
                tv_order_film_name.setText(recordInfo.getSMovieName());
                tv_order_film_time.setText(recordInfo.getdPlayTimeMD());
                tv_order_cinema_poi.setText(recordInfo.getSCinemaName());
                tv_order_cinema_name.setText(recordInfo.getSCinemaName());
                tv_order_tel.setText(recordInfo.getSPhone());
                // For example, time "19:30", language "English" and dimension "3D" give
                // "19:30(English3D)".
                tv_order_film_lan.setText(recordInfo.getdPlayTimeHI()+"("+recordInfo.getSLanguage()+recordInfo.getSDimensional()+")");
                //取电影厅和座位信息显示
                String str = recordInfo.getSRoomName()+recordInfo.getSeatInfo();
                // The room name is drawn gray and the seat info black. For example, room "Hall 3"
                // (6 chars) plus seat "Row 5 Seat 6" makes an 18-char string with gray over 0–6
                // and black over 6–18.
                SpannableStringBuilder builder =new SpannableStringBuilder(str);
                ForegroundColorSpan grayColor =new ForegroundColorSpan(Color.parseColor("#868B95"));          //字体设置灰色
                ForegroundColorSpan blackColor =new ForegroundColorSpan(Color.parseColor("#222731"));          //字体设置黑色
                // The inclusive flags let the gray span grow over text inserted at its edges,
                // while the black span's exclusive flags do not.
                builder.setSpan(grayColor, 0, recordInfo.getSRoomName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(blackColor, recordInfo.getSRoomName().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_order_film_d.setText(builder);
                // ArrCode0 of the valid code is shown as the pickup code.
                tv_order_detail_ticket_code.setText(recordInfo.getSInterfaceValidCode().getValidCode().getArrCode0());//取票码
                // One options object serves both the poster load and the QR load, so both images
                // are center-cropped and fall back to the same default film image while loading or
                // on error.
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)//占位图，正在加载的时候显示的图片
                        .error(R.mipmap.film_defalt_img);//错误图，加载错误的时候显示的图片
                // Using the application context ties this load to the application's lifecycle
                // rather than to this activity's.
                Glide.with(getApplicationContext()).load(recordInfo.getsImageUrl()).apply(options).into(iv_ticket_icon_filmIcon);
                tv_order_cinema_pois.setText(recordInfo.getsAddress());
                // Only types "1", "2" and "3" reveal the verification row and fill it with
                // ArrCode1; any other type leaves the row as the layout declares it.
                if (recordInfo.getSInterfaceValidCode().getType().equals("1") ||recordInfo.getSInterfaceValidCode().getType().equals("2")||recordInfo.getSInterfaceValidCode().getType().equals("3")){
                    ll_order_detail_ticket_verification_code.setVisibility(View.VISIBLE);
                    tv_order_detail_ticket_verification_code.setText(recordInfo.getSInterfaceValidCode().getValidCode().getArrCode1());
                }
                Glide.with(getApplicationContext()).load(recordInfo.getQrTicketCode()).apply(options).into(iv_ticket_code_tiket_maked);;
                // Both icon listeners are attached only after a successful reply, so until then
                // this code reacts to no taps on them.
                iv_order_detail_cinema_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ReceiveTicketDetailActivity.this, CinimaInfoActivity.class);
                        // The ID is turned into a String by concatenating it with "", so the
                        // receiving screen gets a String extra.
                        intent.putExtra("iCinemaID", "" + queryTicketSuccessModel.getNResult().getRecordInfo().getICinemaID());
                        startActivity(intent);
                    }
                });
                iv_order_detail_cinema_poi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record's coordinates, name, address and phone to the map
                        // screen as extras.
                        Intent intent = new Intent(getApplicationContext(), MapWebActivity.class);
                        intent.putExtra("latitude",queryTicketSuccessModel.getNResult().getRecordInfo().getLatitude());
                        intent.putExtra("longitude",queryTicketSuccessModel.getNResult().getRecordInfo().getLongitude());
                        intent.putExtra("sCinemaName",queryTicketSuccessModel.getNResult().getRecordInfo().getSCinemaName());
                        intent.putExtra("sAddress",queryTicketSuccessModel.getNResult().getRecordInfo().getsAddress());
                        intent.putExtra("sTel",queryTicketSuccessModel.getNResult().getRecordInfo().getSPhone());
                        startActivity(intent);
                    }
                });


            } else {
                StateToast.showShort(queryTicketSuccessModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };
    //取海报主色作为背景色
    private void setFilmBg(String url) {
        // Requests a Bitmap rather than a Drawable, so PaletteHelper can sample its pixels.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                       // Stores the sampled colour first, so the field matches what the layout
                       // shows.
                       backgoundColor = PaletteHelper.getPaletteColor(resource);
                        ll_receive_ticket.setBackgroundColor(backgoundColor);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure, the same fixed colour is stored and applied, keeping the
                        // field and the background in step.
                        backgoundColor = Color.parseColor("#294663");
                        ll_receive_ticket.setBackgroundColor(Color.parseColor("#294663"));
                    }
                });

    }


}
