/*
 * Shows one cinema's details. onCreate binds the views and reads the cinema id from the launching
 * intent, then posts a request. cinimaIListener parses the JSON reply and fills in the name,
 * address, phone, the optional note and introduction, and one row per service feature. The call
 * and address rows get click handlers only after a successful reply. The address row opens
 * MapWebActivity with the cinema's coordinates and contact text as extras. The id field is written
 * once in onCreate and read by getData, so it must be set before getData runs.
 */
package com.selroza.ui.cinima;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.CinimaInfoRequest.CinimaInfoRequestModel;
import com.selroza.requestModel.CinimaInfoRequest.CinimaInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.CinemaInfoModel.CinemaInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.TelUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class CinimaInfoActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_cinema_info_name)
    TextView name;
    @BindView(R.id.tv_cinema_info_poi)
    TextView poi;
    /**
     * 影院电话
     */
    @BindView(R.id.iv_cinima_info_call_tel)
    TextView tel;
    /**
     * Cinema id taken from the "iCinemaID" intent extra in onCreate and sent as the request
     * parameter by getData.
     */
    private String iCinemaID;
    /**
     * 其他备注
     */
    @BindView(R.id.tv_cinema_film_note)
    TextView note;
    /**
     * 影院介绍
     */
    @BindView(R.id.tv_cinema_film_Introduction)
    TextView introduction;
    /**
     * 服务介绍
     */
    @BindView(R.id.ll_cinema_service)
    LinearLayout serviceLayout;
    /**
     * 电话
     */
    @BindView(R.id.rl_cinima_info_call)
    RelativeLayout rl_cinima_info_call;
    /**
     * 快速位置
     */
    @BindView(R.id.rl_cinema_info_poi)
    RelativeLayout rl_cinema_info_poi;
    /**
     * 地址导航icon
     */
    @BindView(R.id.iv_cinima_info_address_icon)
    ImageView iv_cinima_info_address_icon;
    /**
     * 电话icon
     */
    @BindView(R.id.iv_cinima_info_call_icon)
    ImageView iv_cinima_info_call_icon;

    /**
     * 服务介绍 LinearLayout
     */
    @BindView(R.id.ll_cinema_service_layout)
    LinearLayout ll_cinema_service_layout;
    /**
     * 其他说明 LinearLayout
     */
    @BindView(R.id.ll_cinema_film_note)
    LinearLayout ll_cinema_film_note;
    /**
     * 影院介绍 LinearLayout
     */
    @BindView(R.id.ll_cinema_film_Introduction)
    LinearLayout ll_cinema_film_Introduction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_cinima_info);
        // Binding must follow setContent, because the generated binding looks up each annotated
        // view in the window's decor view and throws if a required one is missing.
        ButterKnife.bind(this);
        // Read before getData, which puts this id into the request.
        iCinemaID = getIntent().getStringExtra("iCinemaID");
        init();
        getData();
        pageUpload("200013");
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getAddrIcon(),iv_cinima_info_address_icon);
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getPhoneIcon(),iv_cinima_info_call_icon);
    }

    private void init() {
        // Tints the back arrow black; tapping it just finishes this screen with no result.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a request of type "get_cinemaInfo_new" whose param carries the cinema id and posts it
     * as JSON; the reply goes to cinimaIListener, so until then the views show their layout
     * defaults.
     */
    private void getData() {
        CinimaInfoRequestModel cinimaInfoRequestModel = new CinimaInfoRequestModel();
        cinimaInfoRequestModel.setType("get_cinemaInfo_new");
        CinimaInfoRequestParam cinimaInfoRequestParam = new CinimaInfoRequestParam();
        cinimaInfoRequestParam.setiCinemaID(iCinemaID);
        cinimaInfoRequestModel.setParam(cinimaInfoRequestParam);
        NetUtil.postJson(this, Api.apiPort, cinimaInfoRequestModel, cinimaIListener);
    }

    /**
     * Handles the reply to getData's request; on success every value is read through the nested
     * result and cinema info objects of the parsed model.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("CinimaInfoActivity", "影院信息----" + result);
            // Final so that the click listeners below can capture the parsed model and read the
            // phone and location when tapped, not when created.
            final CinemaInfoModel cinemaInfoModel = JSONObject.parseObject(result, CinemaInfoModel.class);
            name.setText(cinemaInfoModel.getNResult().getCinemaInfo().getSCinemaName());
            poi.setText(cinemaInfoModel.getNResult().getCinemaInfo().getSAddress());
            tel.setText(cinemaInfoModel.getNResult().getCinemaInfo().getSTel());
            // The note section is made visible only for a non-empty note; for an empty one it
            // keeps whatever visibility the layout gives it, and the introduction below follows
            // the same rule.
            if (!cinemaInfoModel.getNResult().getCinemaInfo().getSNote().isEmpty()) {
                ll_cinema_film_note.setVisibility(View.VISIBLE);
                note.setText(cinemaInfoModel.getNResult().getCinemaInfo().getSNote());
            }
            if (!cinemaInfoModel.getNResult().getCinemaInfo().getSIntroduction().isEmpty()) {
                ll_cinema_film_Introduction.setVisibility(View.VISIBLE);
                introduction.setText(cinemaInfoModel.getNResult().getCinemaInfo().getSIntroduction());
            }

            // Each feature is a list of strings used by position: index 0 is the row title and
            // index 1 its content, so every entry needs at least two items. For example
            // [["Parking","Free"],["3D","Yes"]] adds two rows to serviceLayout in that order.
            List<List<String>> sFeatures = cinemaInfoModel.getNResult().getCinemaInfo().getSFeatures();
            if (sFeatures.size() > 0) {
                ll_cinema_service_layout.setVisibility(View.VISIBLE);
                for (List<String> list : sFeatures) {
                    // A fresh row is inflated for each feature with no parent, then appended to
                    // serviceLayout; rows are added, not replaced.
                    View view = View.inflate(getApplicationContext(), R.layout.cinima_info_service_item, null);
                    TextView title = view.findViewById(R.id.tv_cinema_info_service_title);
                    TextView content = view.findViewById(R.id.tv_cinema_info_service_content);
                    title.setText(list.get(0));
                    content.setText(list.get(1));
                    serviceLayout.addView(view);
                }
            }
            // Handlers are attached only here, so before a successful reply the call and address
            // rows ignore taps.
            rl_cinima_info_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TelUtil.callTel(getApplicationContext(),
                            cinemaInfoModel.getNResult().getCinemaInfo().getSTel());
                }
            });
            rl_cinema_info_poi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra keys must match the ones MapWebActivity reads with getStringExtra;
                    // it builds its map URL and navigation intents from these five values.
                    Intent intent = new Intent(getApplicationContext(), MapWebActivity.class);
                    intent.putExtra("latitude", cinemaInfoModel.getNResult().getCinemaInfo().getLatitude());
                    intent.putExtra("longitude", cinemaInfoModel.getNResult().getCinemaInfo().getLongitude());
                    intent.putExtra("sCinemaName", cinemaInfoModel.getNResult().getCinemaInfo().getSCinemaName());
                    intent.putExtra("sAddress", cinemaInfoModel.getNResult().getCinemaInfo().getSAddress());
                    intent.putExtra("sTel", cinemaInfoModel.getNResult().getCinemaInfo().getSTel());
                    startActivity(intent);
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; no view is changed and no retry is made.
            e.printStackTrace();
        }
    };
}
