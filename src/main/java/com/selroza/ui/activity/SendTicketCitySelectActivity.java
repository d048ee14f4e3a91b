/*
 * Lets a user choose a viewing city for a movie ticket offer and, when the offer is paid, a
 * payment method, then signs the user up for it. onCreate reads the movie id, movie info and user
 * level from the launching intent and requests the city list. dataIListener turns that response
 * into a pinyin-sorted city list with a letter index and switches the layout between the free and
 * paid flow by the movie's pay type. Tapping next or pay checks the selections, and rightSignUp
 * posts the sign-up. SignUpIListener then opens the success screen, starts WeChat or Alipay
 * payment, or opens the pay-status screen. The selection state cityId, cityName and checkedIndex
 * is written by the list and picker callbacks and read by onClick and rightSignUp.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestModel;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestParam;
import com.selroza.requestModel.queryProvinceCity.QueryProvinceCityParam;
import com.selroza.requestModel.queryProvinceCity.QueryProvinceCityRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.CitySelect.adapter.CityListAdapter;
import com.selroza.ui.CitySelect.bean.City;
import com.selroza.ui.mine.HandselSuccessActivity;
import com.selroza.ui.view.SendTicketSideLetterBar;
import com.selroza.ui.viewModel.CityListModel.CityList;
import com.selroza.ui.viewModel.CityListModel.CityListModel;
import com.selroza.ui.viewModel.CityListModel.Data;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieInfo;
import com.selroza.ui.viewModel.SendTicketSignUpModel.SendTicketSignUpModel;
import com.selroza.ui.viewModel.SpOrderInfo.SpOrderInfoModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SendTicketCitySelectActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Tapping this row reopens the full city list panel, but only after dataIListener has attached
     * its click listener on a successful response.
     */
    RelativeLayout ll_handsel_city_select;

    /**
     * Shows the name of the chosen city; both the list click and the picker write it together with
     * cityName.
     */
    TextView tv_handsel_city;
    ImageView ivBack;
    AVLoadingIndicatorView loading;
    ListView lv_handsel_city_pay_select;
    Button bt_handsel_next;
    /**
     * Parallel lists for the two-level picker: options2Items.get(i) holds the cities of
     * options1Items.get(i), filled by initJsonData and read by showPicker.
     */
    private List<com.selroza.ui.viewModel.HandselCityModel.CityList> options1Items = new ArrayList<>();
    private List<ArrayList<com.selroza.ui.viewModel.HandselCityModel.City>> options2Items = new ArrayList<>();
    /**
     * Zero means no city is chosen; onClick refuses to sign up while cityId is 0 or cityName is
     * null.
     */
    private int cityId;
    private String cityName;
    /**
     * Static, so it outlives this instance; set from the sign-up response in the paid flow, sent
     * by songPiaoPayInform and cleared in onDestroy.
     */
    public static String outerOrderId;
    /**
     * -1 means nothing chosen; 0 and 1 are row positions in initPaySelect's arrays, so 0 is the
     * WeChat row and 1 the Alipay row, which rightSignUp and SignUpIListener both rely on.
     */
    private int checkedIndex = -1;//支付方式选择
    LinearLayout ll_handsel_city_select_fee_pay_select;
    RelativeLayout rl_handsel_city_select_pay;//支付
    Button bt_handsel_city_select_pay;//支付按钮
    LinearLayout ll_handsel_city_select_fee_msg;
    TextView tv_handsel_city_select_fee_msg_title;
    TextView tv_handsel_city_select_fee_msg;
    TextView tv_handsel_city_select_fee_price;
    /**
     * Static; set in onCreate with default 0 and read by the requests and by the intents opening
     * the pay-status screen.
     */
    public static int movieID;
    private MovieInfo movieInfo;
    ListView send_ticket_listview_all_city;
    LinearLayout ll_send_ticket_all_city;

    com.selroza.ui.view.SendTicketSideLetterBar send_ticket_side_letter_bar;
    TextView tv_send_ticket_letter_overlay;
    ImageView iv_send_ticket_all_city_close;
    /**
     * Static; defaults to 1 when the intent carries no level, and is forwarded to the pay-status
     * screen.
     */
    public static int userLevel;//用户级别

    /**
     * Kept after sign-up so spIListener can reuse the applyInfo and user level from that response.
     */
    private SendTicketSignUpModel rightSignUpModel;
    /**
     * Handles the city list response posted by getCityListData and builds the whole selection UI
     * from it.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselCitySelect", "城市列表---" + s);
            CityListModel cityListModel = JSONObject.parseObject(s, CityListModel.class);
            // Error code 0 builds the UI, -1 shows the blocking dialog that ends this screen, and
            // any other code only shows the server description as a toast.
            if (cityListModel.getNErrCode() == 0) {

                // A HashSet drops entries that City's equals and hashCode treat as equal and loses
                // the server order, which the pinyin sort below replaces.
                Set<City> cityArrayList = new HashSet<>();

                List<CityList> cityListList = cityListModel.getNResult().getCityList();
                for (CityList cityList : cityListList) {
                    for (Data data : cityList.getData()) {
                        // A city is marked hot only when iHotCity is exactly 1.
                        City city = new City(data.getICityID(), data.getSCityName(), data.getSCityPY(), data.getIHotCity() == 1);
                        cityArrayList.add(city);
                    }
                }

                List<City> cities = new ArrayList<>(cityArrayList);
                // 根据拼音排序
                Collections.sort(cities, new Comparator<com.selroza.ui.CitySelect.bean.City>() {
                    @Override
                    public int compare(com.selroza.ui.CitySelect.bean.City city1, com.selroza.ui.CitySelect.bean.City city2) {
                        // Plain String comparison of pinyin, so for example "beijing" sorts before
                        // "shanghai" and uppercase letters sort before lowercase.
                        return city1.getPinyin().compareTo(city2.getPinyin());
                    }
                });
                final CityListAdapter mCityAdapter = new CityListAdapter(SendTicketCitySelectActivity.this);
                // A city click stores its id and name, the values onClick validates, and hides the
                // panel.
                mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(com.selroza.ui.CitySelect.bean.City o, boolean isHeader) {
                        LogUtils.d("", "点击城市----" + o.getId() + "------" + o.getName());
                        tv_handsel_city.setText(o.getName());
                        cityName = o.getName();
                        cityId = o.getId();
                        ll_send_ticket_all_city.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLocateClick() {

                    }
                });
                send_ticket_listview_all_city.setAdapter(mCityAdapter);
                send_ticket_side_letter_bar.setOverlay(tv_send_ticket_letter_overlay);
                send_ticket_side_letter_bar.setOnLetterChangedListener(new com.selroza.ui.view.SendTicketSideLetterBar.OnLetterChangedListener() {
                    @Override
                    public void onLetterChanged(String letter) {
                        // Jumps the list to the adapter's first position for the touched letter.
                        int position = mCityAdapter.getLetterPosition(letter);
                        send_ticket_listview_all_city.setSelection(position);
                    }
                });
                // Data is set after the listeners are attached, so the adapter is fully wired
                // before the list fills.
                mCityAdapter.setData(cities); // 设置数据

                iv_send_ticket_all_city_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_send_ticket_all_city.setVisibility(View.GONE);
                    }
                });

                // The panel opens only from here, after a successful load; before that, tapping
                // the city row does nothing.
                ll_handsel_city_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_send_ticket_all_city.setVisibility(View.VISIBLE);
                    }
                });
                // Pay type 1 shows the next button and hides all payment controls; any other value
                // shows the pay panel with the rule title, rule text and price from movieInfo.
                // movieInfo must have been passed in the intent.
                if (movieInfo.getPayType() == 1) {
                    ll_handsel_city_select_fee_pay_select.setVisibility(View.GONE);
                    bt_handsel_next.setVisibility(View.VISIBLE);
                    rl_handsel_city_select_pay.setVisibility(View.GONE);
                    ll_handsel_city_select_fee_msg.setVisibility(View.GONE);
                } else {
                    bt_handsel_next.setVisibility(View.GONE);
                    rl_handsel_city_select_pay.setVisibility(View.VISIBLE);
                    tv_handsel_city_select_fee_msg_title.setText(movieInfo.getPayRule().getRuleTitle());
                    tv_handsel_city_select_fee_msg.setText(movieInfo.getPayRule().getRuleContent());
                    tv_handsel_city_select_fee_price.setText(movieInfo.getPayPrice());
                }
                // Runs for both flows, so the method list is always populated even when it stays
                // hidden.
                initPaySelect(lv_handsel_city_pay_select);
            } else if (cityListModel.getNErrCode() == -1) {
                showNoCityDialog(cityListModel.getnDescription());
            } else {
                StateToast.showShort(cityListModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {

            e.printStackTrace();
        }
    };

    /**
     * Handles the sign-up response from rightSignUp and routes to success, payment or status
     * screens.
     */
    private IListener<String> SignUpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            // Hides the spinner that rightSignUp showed, whatever the result.
            loading.setVisibility(View.GONE);
            LogUtils.d("HandselUserLikeSelect", "报名结果---" + s);
            rightSignUpModel = JSONObject.parseObject(s, SendTicketSignUpModel.class);
            if (rightSignUpModel.getNErrCode() == 0) {
                // Free offers finish here: the success screen gets applyInfo and user level from
                // the response, not from the intent.
                if (movieInfo.getPayType() == 1) {
                    Intent intent = new Intent(SendTicketCitySelectActivity.this, HandselSuccessActivity.class);
                    intent.putExtra("applyInfo", rightSignUpModel.getNResult().getApplyInfo());
                    intent.putExtra("userLevel", rightSignUpModel.getNResult().getUserLevel());
                    startActivity(intent);
                    finish();
                } else {
                    // Stored before payment starts so the order can be queried later. checkedIndex
                    // 0 hands wxPayData to WeChat pay; 1 hands aliPayData to Alipay and then
                    // registers the result listener.
                    outerOrderId = rightSignUpModel.getNResult().getApplyInfo().getOuterOrderId();
                    if (checkedIndex == 0) {
                        //微信支付
                        PayHelper.getInstance().WexPay(rightSignUpModel.getNResult().getWxPayData());
                    } else if (checkedIndex == 1) {
                        //支付宝支付
                        PayHelper.getInstance().AliPay(SendTicketCitySelectActivity.this, rightSignUpModel.getNResult().getAliPayData());
                        // Both Alipay success and failure open the pay-status screen, passing
                        // movieID and userLevel, and finish this one.
                        PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(SendTicketCitySelectActivity.this, SendTicketPayStatusActivity.class);
                                intent.putExtra("iMovieID", movieID);
                                intent.putExtra("userLevel", userLevel);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFail() {
                                LogUtils.d("", "支付宝失败");
                                // Skips opening a second pay-status screen when
                                // ActivityManagerUtils reports one is already open.
                                if (ActivityManagerUtils.getInstance().isOpenActivity(SendTicketPayStatusActivity.class)) {
                                    return;
                                }

                                Intent intent = new Intent(SendTicketCitySelectActivity.this, SendTicketPayStatusActivity.class);
                                intent.putExtra("iMovieID", movieID);
                                intent.putExtra("userLevel", userLevel);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                }
            } else if (rightSignUpModel.getNErrCode() == -3) {
                //跳转支付结果查询页
                Intent intent = new Intent(SendTicketCitySelectActivity.this, SendTicketPayStatusActivity.class);
                // Error code -3 also opens the pay-status screen, but without finish(), so back
                // returns here.
                intent.putExtra("iMovieID", movieID);
                intent.putExtra("userLevel", userLevel);
                startActivity(intent);
            } else {
                // Any other error code shows the server description as a toast.
                loading.setVisibility(View.GONE);
                StateToast.showShort(rightSignUpModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };
    /**
     * Handles the getSpOrderInfo response; on code 0 it opens the success screen with data from
     * rightSignUpModel, so a sign-up response must already have been received.
     */
    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            SpOrderInfoModel spOrderInfoModel = JSONObject.parseObject(s, SpOrderInfoModel.class);
            if (spOrderInfoModel.getnErrCode() == 0) {
                Intent intent = new Intent(getApplicationContext(), HandselSuccessActivity.class);
                intent.putExtra("applyInfo", rightSignUpModel.getNResult().getApplyInfo());
                intent.putExtra("userLevel", rightSignUpModel.getNResult().getUserLevel());
                startActivity(intent);
                finish();
            } else {
                StateToast.showShort(spOrderInfoModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {

            e.printStackTrace();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the views before any of them is used below.
        setContent(R.layout.send_ticket_city_select_activity);
        ButterKnife.bind(this);
        // Missing extras fall back to movieID 0 and userLevel 1; movieInfo has no fallback.
        movieID = getIntent().getIntExtra("movieID", 0);
        movieInfo = (MovieInfo) getIntent().getSerializableExtra("movieInfo");
        userLevel = getIntent().getIntExtra("userLevel", 1);

        ivBack.setOnClickListener(this);
        bt_handsel_next.setOnClickListener(this);
        bt_handsel_city_select_pay.setOnClickListener(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        // The rest of the setup happens asynchronously in dataIListener once the city list
        // arrives.
        getCityListData();
        pageUpload("300010");
    }


    /**
     * Requests the cities for this movie and user with type "queryProvinceCityV2"; the reply goes
     * to dataIListener.
     */
    private void getCityListData() {
        QueryProvinceCityRequest request = new QueryProvinceCityRequest();
        request.setType("queryProvinceCityV2");
        QueryProvinceCityParam param = new QueryProvinceCityParam();
        param.setiMovieID(movieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, request, dataIListener);

    }

    /**
     * Shows a dialog that cannot be cancelled. Its confirm button sets result code 1 and finishes,
     * so the caller can tell the screen ended because no city was available.
     */
    private void showNoCityDialog(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.no_city_msg_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        TextView tv_no_city_ok = (TextView) view.findViewById(R.id.tv_no_city_ok);
        TextView tv_no_city_msg = (TextView) view.findViewById(R.id.tv_no_city_msg);
        tv_no_city_msg.setText(msg);
        tv_no_city_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        });
        dialog.show();
        // Runs after show(), on the dialog's window, to force a 315 dp width converted to pixels
        // for the device density.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Fills the payment method list with two rows whose positions match checkedIndex: 0 is WeChat
     * and 1 is Alipay.
     */
    private void initPaySelect(ListView lv_pay_select) {
        final String[] payTitles = {"微信支付", "支付宝支付"};
        final int[] payIcon = {R.mipmap.ico_order_wepay, R.mipmap.alipay_icon};

        lv_pay_select.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return payTitles.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call; with only two rows, convertView is not
                // reused.
                View view = View.inflate(getApplicationContext(), R.layout.dialog_pay_select_item, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_pay_select_title);
                ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_pay_select_icon);
                ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_pay_select_check);
                // Only the row whose position equals checkedIndex shows the checked icon; with -1,
                // none do.
                if (position == checkedIndex) {
                    ivCheck.setImageResource(R.mipmap.checked_icon);
                } else {
                    ivCheck.setImageResource(R.mipmap.uncheck_icon);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("listview", "点击了-----" + position);
                        // notifyDataSetChanged redraws both rows, so the check mark moves and
                        // exactly one row appears selected.
                        checkedIndex = position;
                        notifyDataSetChanged();
                    }
                });
                ivIcon.setImageResource(payIcon[position]);
                tvTitle.setText(payTitles[position]);
                return view;
            }
        });
    }

    /**
     * Replaces options1Items and appends one list of id-and-name cities per province to
     * options2Items, keeping index i aligned with province i as showPicker expects.
     */
    private void initJsonData(List<com.selroza.ui.viewModel.HandselCityModel.CityList> cityListModel) {
        options1Items = cityListModel;
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<com.selroza.ui.viewModel.HandselCityModel.City> CityList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                String CityName = options1Items.get(i).getCity().get(c).getSCityName();
                int CityId = options1Items.get(i).getCity().get(c).getICityID();
                com.selroza.ui.viewModel.HandselCityModel.City city = new com.selroza.ui.viewModel.HandselCityModel.City();
                city.setICityID(CityId);
                city.setSCityName(CityName);
                CityList.add(city);
            }
            options2Items.add(CityList);
        }

    }


    /**
     * Builds a two-level province and city picker from options1Items and options2Items and writes
     * the chosen city into the selection state.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SendTicketCitySelectActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String tx2 = "";
                // Guards keep an empty province list, or a province without cities, from indexing
                // past the end; tx and tx2 then stay empty.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }

                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    tx2 = options2Items.get(options1)
                            .get(options2).getSCityName();

                }

                // Names containing one of the four listed cities show only the first-level name;
                // otherwise the two names are joined, so province "广东" with city "深圳" gives
                // "广东深圳".
                if (tx.contains("北京") || tx.contains("上海") || tx.contains("天津") || tx.contains("重庆")) {
                    //如果选中的是北京，上海，天津，重庆，只显示一级名称
                    tv_handsel_city.setText(tx);
                    cityName = tx;
                } else {
                    //显示该级市
                    tv_handsel_city.setText(tx + tx2);
                    cityName = tx + tx2;
                }
                // Falls back to 0 when the province has no cities, which onClick then rejects as
                // no city chosen.
                cityId = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1)
                        .get(options2).getICityID() : 0;

            }
        })

                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    @Override
    public void onClick(View v) {
        // The back icon only closes the screen, with no result set.
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.bt_handsel_next) {
            // Both the next and pay buttons require a city; pay also requires a payment method.
            if (cityId == 0 || cityName == null) {
                StateToast.showShort("请选择观影城市");
                return;
            }
            // The sign-up request is sent only when ViewUtil.isClickAllowed() returns true. This
            // keeps repeated taps from posting it several times.
            if (ViewUtil.isClickAllowed()) {
                rightSignUp();
            }
        } else if (v.getId() == R.id.bt_handsel_city_select_pay) {
            if (cityId == 0 || cityName == null) {
                StateToast.showShort("请选择观影城市");
                return;
            }
            if (checkedIndex == -1) {
                StateToast.showShort("请选择支付方式");
                return;
            }
            // As with the next button, ViewUtil.isClickAllowed() guards against repeated taps.
            if (ViewUtil.isClickAllowed()) {
                rightSignUp();
            }
        }

    }

    /**
     * Shows the spinner and posts a "setUserSignUp" request with the chosen city, movie, user and
     * payment account; the reply goes to SignUpIListener.
     */
    private void rightSignUp() {
        loading.setVisibility(View.VISIBLE);
        RightSignUpRequestModel requestModel = new RightSignUpRequestModel();
        requestModel.setType("setUserSignUp");
        RightSignUpRequestParam param = new RightSignUpRequestParam();
        param.setiCityID(cityId);
        param.setsCityName(cityName);
        param.setiMovieID(movieID);
        // Pay type 2 maps checkedIndex 0 to account 1 and any other index to 2, so Alipay (index
        // 1) sends 2; every other pay type sends 0.
        param.setPayAccount(movieInfo.getPayType() == 2 ? checkedIndex == 0 ? 1 : 2 : 0);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, SignUpIListener);

    }

    /**
     * Queries the order by the stored outerOrderId with type "getSpOrderInfo"; the reply goes to
     * spIListener.
     */
    private void songPiaoPayInform() {
        PayResultRequestModel requestModel = new PayResultRequestModel();
        requestModel.setType("getSpOrderInfo");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        requestModel.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, requestModel, spIListener);

    }

    @Override
    protected void onDestroy() {
        // Clears the static order id so a later instance of this screen does not reuse it.
        outerOrderId = null;
        super.onDestroy();
    }

}
