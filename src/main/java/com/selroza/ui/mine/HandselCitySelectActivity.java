/*
 * Step where the user picks a viewing city before signing up for a movie. onCreate reads movieID
 * and ticketId from the intent and starts two requests: one for the province and city list, which
 * fills both picker lists and then makes the city row clickable, and one for the user's movie-type
 * choice, which sets isChooseMovieType. The picker writes cityName and cityId. The Next button
 * requires a city, then either posts the sign-up directly when a movie type is already chosen or
 * passes all four values on to HandselUserLikeSelectActivity. A successful sign-up opens
 * HandselSuccessActivity and closes this screen.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestModel;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestParam;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestModel;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.HandselCityModel.City;
import com.selroza.ui.viewModel.HandselCityModel.CityList;
import com.selroza.ui.viewModel.HandselCityModel.HandselCityModel;
import com.selroza.ui.viewModel.RightSignUp.RightSignUpModel;
import com.selroza.ui.viewModel.SendTicketSignUpModel.SendTicketSignUpModel;
import com.selroza.ui.viewModel.UserLikeModel.UserLikeModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class HandselCitySelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;

    @BindView(R.id.ll_handsel_city_select)
    LinearLayout ll_handsel_city_select;

    @BindView(R.id.tv_handsel_city)
    TextView tv_handsel_city;

    @BindView(R.id.bt_handsel_next)
    Button bt_handsel_next;

    /**
     * Only the picker writes cityName and cityId, so they stay null and 0 until a city has been
     * chosen.
     */
    private String cityName;
    /**
     * movieID and ticketId default to 0 when the intent lacks them, and both are passed through
     * unchanged to the sign-up or the next screen.
     */
    private int movieID, cityId, ticketId;
    /**
     * Stays false until the movie-type reply succeeds, so tapping Next before that reply arrives,
     * or after it fails, takes the preference-selection route.
     */
    private boolean isChooseMovieType;
    /**
     * The two lists run in parallel: options2Items.get(i) holds the cities of province
     * options1Items.get(i), so the two indexes the picker returns address the same province.
     */
    private List<CityList> options1Items = new ArrayList<>();
    private List<ArrayList<City>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.handsel_city_select_activity);
        movieID = getIntent().getIntExtra("movieID", 0);
        ticketId = getIntent().getIntExtra("ticketId", 0);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(this);
        bt_handsel_next.setOnClickListener(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        //获取城市和用户选择的影片类型
        getCityListData();
        // Both requests are sent one after the other, and the Next handler still works if the
        // movie-type reply has not yet arrived.
        getMovieTypeData();
    }

    /**
     * 获取城市列表
     */
    private void getCityListData() {
        BaseRequestModel model = new BaseRequestModel();
        // This request carries only its type, with no user id or other parameters.
        model.setType("queryProvinceCity");
        NetUtil.postJson(this, Api.actApiPort, model, dataIListener);
    }

    /**
     * The city row gets the picker listener only in the success branch, so the picker is opened
     * only after the lists are filled; on failure the row becomes a retry button instead.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HandselCitySelect", "城市列表---" + result);
            HandselCityModel handselCityModel = JSONObject.parseObject(result, HandselCityModel.class);

            if (handselCityModel.getNErrCode() == 0) {
                initJsonData(handselCityModel.getNResult().getCity());
                //选择城市
                ll_handsel_city_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPicker();
                    }
                });
            } else {
                StateToast.showShort(handselCityModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            StateToast.showShort("获取城市列表失败，请点击重试");
            //点击重新获取城市列表
            ll_handsel_city_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry listener removes itself first so extra taps while the request is
                    // in flight send nothing; a further failure installs it again.
                    ll_handsel_city_select.setOnClickListener(null);
                    getCityListData();
                }
            });
        }
    };


    /**
     * 获取用户选择的影片类型
     */
    private void getMovieTypeData() {
        UserLikeRequestModel model = new UserLikeRequestModel();
        model.setType("getMovieTypeImage");
        UserLikeRequestParam param = new UserLikeRequestParam();
        // Only the stored user id is sent; the isChoose flag in the reply decides which route Next
        // takes.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, model, MovieTypeIListener);
    }

    private IListener<String> MovieTypeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HandselCitySelect", "影片类型---" + result);
            UserLikeModel model = JSONObject.parseObject(result, UserLikeModel.class);

            if (model.getNErrCode() == 0) {
                isChooseMovieType = model.getNResult().getIsChoose();
            } else {
                StateToast.showShort(model.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 报名逻辑判定
     */
    @Override
    public void onClick(View view) {
        // Back finishes the screen; Next checks the city and then picks a route based on
        // isChooseMovieType.
        if (view.getId() == R.id.iv_head_back) {
            finish();
        } else if (view.getId() == R.id.bt_handsel_next) {
            // cityId is 0 when the chosen province has no cities, so Next stays blocked even
            // though the province name is shown as the city.
            if (cityId == 0 || cityName == null) {
                StateToast.showShort("请选择观影城市");
                return;
            }

            if (isChooseMovieType) {
                rightSignUp();
            } else {
                // Without a saved movie type the user goes to the preference screen, which
                // receives the movie id, city name, city id and ticket id.
                Intent intent = new Intent(HandselCitySelectActivity.this, HandselUserLikeSelectActivity.class);
                intent.putExtra("movieID", movieID);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("ticketId", ticketId);
                startActivity(intent);
            }
        }
    }


    /**
     * 报名
     */
    private void rightSignUp() {
        // Every sign-up value comes from this screen's state plus the stored user id.
        RightSignUpRequestModel model = new RightSignUpRequestModel();
        model.setType("rightSignUp");
        RightSignUpRequestParam param = new RightSignUpRequestParam();
        param.setiCityID(cityId);
        param.setsCityName(cityName);
        param.setiMovieID(movieID);
        param.setiSignUpTicketId(ticketId);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, model, SignUpIListener);
    }

    private IListener<String> SignUpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HandselUserLikeSelect", "报名结果---" + result);
            RightSignUpModel model = JSONObject.parseObject(result, RightSignUpModel.class);

            // Success is judged from RightSignUpModel, and the same reply is then parsed again as
            // SendTicketSignUpModel to pull out the applyInfo extra.
            if (model.getnErrCode() == 0) {
                //报名成功，跳转
                Intent intent = new Intent(HandselCitySelectActivity.this, HandselSuccessActivity.class);
                // HandselSuccessActivity reads the movie from the sign-up's applyInfo.
                intent.putExtra("applyInfo", JSONObject.parseObject(result, SendTicketSignUpModel.class).getNResult().getApplyInfo());
                startActivity(intent);
                // Finishing removes this step, so going back from the success screen does not
                // return here.
                finish();
            } else {
                StateToast.showShort(model.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; the user stays on this screen and can tap Next again.
            e.printStackTrace();
        }
    };


    /**
     * 根据省市列表初始化选择器数据
     */
    private void initJsonData(List<CityList> getProvinceCity) {
        // The province list is kept by reference, while each province's cities are copied into new
        // City objects holding only the id and name.
        options1Items = getProvinceCity;
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<City> cityList = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                String cityName = options1Items.get(i).getCity().get(j).getSCityName();
                int cityId = options1Items.get(i).getCity().get(j).getICityID();
                City city = new City();
                city.setICityID(cityId);
                city.setSCityName(cityName);
                cityList.add(city);
            }
            // One entry is added per province, even when it has no cities, so index i in
            // options2Items matches province i in options1Items.
            options2Items.add(cityList);
        }
    }


    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(HandselCitySelectActivity.this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int
                            options3, View v) {
                        // Empty lists give "" and cityId 0 instead of an index error. For example,
                        // province "A" with the single city "B", picked at (0,0), sets the text
                        // and cityName to "AB" and cityId to B's id; a province with no cities
                        // gives just "A" and cityId 0.
                        String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                        String city = options2Items.size() > 0
                                &&
                                options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2).getSCityName() : "";

                        tv_handsel_city.setText(province + city);
                        cityName = province + city;
                        cityId = options2Items.size() > 0
                                &&
                                options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2).getICityID() : 0;
                    }
                }).build();

        // The picker shows the province list and, for the selected province, the matching list of
        // cities.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }
}
