/*
 * Shows the result screen after a ticket claim and offers two ways on: opening the claimed ticket
 * or buying tickets at the same cinema. onCreate reads the movie and cinema ids from the intent,
 * wires both actions and the back button, and then asks the server whether to show a rating
 * prompt. Each action starts its target screen and finishes this one, so pressing back does not
 * return here.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequest;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreActAlertModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class SendTicketSnatchSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_receive_ticket_success_code)
    TextView tv_receive_ticket_success_code;
    @BindView(R.id.tv_receive_ticket_success_buy)
    TextView tv_receive_ticket_success_buy;

    /**
     * Both ids default to 0 when the intent lacks them; SendTicketSelectSessionActivity supplies
     * the movie id from its own state and the cinema id from the claim reply.
     */
    private int iMovieID;
    private int iCinemaID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.send_ticket_snatch_success_activity);
        ButterKnife.bind(this);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        iCinemaID = getIntent().getIntExtra("iCinemaID", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_receive_ticket_success_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendTicketSnatchSuccessActivity.this, ReceiveTicketDetailActivity.class);
                intent.putExtra("iMovieID",iMovieID);
                startActivity(intent);
                finish();
            }
        });
        tv_receive_ticket_success_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendTicketSnatchSuccessActivity.this, CinameFilmSelectActivity.class);

                // The cinema and city ids are put in as strings but the movie id as an int, so the
                // receiving screen must read each key with the matching type.
                Bundle bundle = new Bundle();
                bundle.putString("iCinemaID", iCinemaID + "");
                // The city comes from the global Constant.cityId, not from the claim that led
                // here.
                bundle.putString("iCityID", Constant.cityId + "");
                bundle.putInt("movieID", iMovieID);

                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        pageUpload("300013");
        scoreActAlert();
    }

    /**
     * Asks for an alert of type 2 for the stored user; the reply goes to scoreListener.
     */
    private void scoreActAlert()
    {
        ScoreActAlertRequest scoreActAlertRequest = new ScoreActAlertRequest();
        ScoreActAlertRequestParam param = new ScoreActAlertRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setAlertType(2);
        scoreActAlertRequest.setParam(param);
        scoreActAlertRequest.setType("scoreActAlert");
        NetUtil.postJson(this, Api.actApiPort,scoreActAlertRequest, scoreListener);
    }
    /**
     * On code 0 it opens FeedBackDialogActivity with the returned scoreData; any other code, or a
     * failure, shows nothing.
     */
    private IListener<String> scoreListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "app评分---" + s);
            ScoreActAlertModel model = JSONObject.parseObject(s, ScoreActAlertModel.class);
            if (model.getNErrCode() == 0) {
                Intent intent = new Intent(SendTicketSnatchSuccessActivity.this, FeedBackDialogActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("scoreData",model.getNResult().getScoreData());
                startActivity(intent);
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };
}
