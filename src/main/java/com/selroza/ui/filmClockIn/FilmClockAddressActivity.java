/*
 * Collects a recipient name, phone, detailed address and a province/city/area region, and posts
 * them to the server as a "setGoodsAdress" request tied to the join ID from the launching intent.
 * On create it asks the server for the region tree with "getCityReg" and, once that arrives, fills
 * a ListView overlay where the user drills down from province to city to area. Each step replaces
 * the list's adapter and records the chosen position in four index fields, which setGoodsAdress
 * later uses to look the IDs back up in cityRegModel. An address passed in the intent prefills the
 * form and supplies the region IDs when no area is picked, and submitting over it first asks for
 * confirmation. A successful save opens FilmClockSetAddressSuccessActivity and finishes this
 * screen.
 */
package com.selroza.ui.filmClockIn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.GetCityRegRequest.GetCityRegRequest;
import com.selroza.requestModel.SetGoodsAdressRequest.SetGoodsAdressParam;
import com.selroza.requestModel.SetGoodsAdressRequest.SetGoodsAdressRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetCityRegModel.Area;
import com.selroza.ui.viewModel.GetCityRegModel.City;
import com.selroza.ui.viewModel.GetCityRegModel.Data;
import com.selroza.ui.viewModel.GetCityRegModel.GetCityRegModel;
import com.selroza.ui.viewModel.GetCityRegModel.Province;
import com.selroza.ui.viewModel.SetGoodsAdressModel.SetGoodsAdressModel;
import com.selroza.ui.viewModel.UserCheckinModel.Adress;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class FilmClockAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_film_clock_address_name)
    EditText et_film_clock_address_name;
    @BindView(R.id.et_film_clock_address_tel)
    EditText et_film_clock_address_tel;
    @BindView(R.id.tv_film_clock_address_select)
    TextView tv_film_clock_address_select;
    @BindView(R.id.et_film_clock_address_detail_info)
    EditText et_film_clock_address_detail_info;
    @BindView(R.id.tv_film_clock_address_sign)
    TextView tv_film_clock_address_sign;

    @BindView(R.id.rl_film_clock_address_select)
    RelativeLayout rl_film_clock_address_select;

    @BindView(R.id.ll_film_clock_address_dialog)
    LinearLayout ll_film_clock_address_dialog;
    @BindView(R.id.iv_film_clock_address_dialog_close)
    ImageView iv_film_clock_address_dialog_close;

    @BindView(R.id.fl_film_clock_address_province)
    FrameLayout fl_film_clock_address_province;
    @BindView(R.id.fl_film_clock_address_city)
    FrameLayout fl_film_clock_address_city;
    @BindView(R.id.fl_film_clock_address_area)
    FrameLayout fl_film_clock_address_area;

    @BindView(R.id.ll_film_clock_address_province)
    LinearLayout ll_film_clock_address_province;
    @BindView(R.id.ll_film_clock_address_city)
    LinearLayout ll_film_clock_address_city;
    @BindView(R.id.ll_film_clock_address_area)
    LinearLayout ll_film_clock_address_area;

    @BindView(R.id.tv_film_clock_address_province)
    TextView tv_film_clock_address_province;
    @BindView(R.id.tv_film_clock_address_city)
    TextView tv_film_clock_address_city;
    @BindView(R.id.tv_film_clock_address_area)
    TextView tv_film_clock_address_area;

    @BindView(R.id.lv_film_clock_address)
    ListView lv_film_clock_address;

    /**
     * Province, city and area names joined with no separator. Set when an area is picked in the
     * overlay, else taken from a saved address on submit.
     */
    private String receive_addr;
    /**
     * Read from the "joinID" intent extra and sent unchanged as the request's join_id.
     */
    private String joinID;
    /**
     * Region tree parsed from the getCityReg response; null until that response arrives, and all
     * four selection indices point into it.
     */
    private GetCityRegModel cityRegModel;
    /**
     * Saved address from the "address" intent extra, possibly null; the code treats it as present
     * only when getAddress() is also non-null, in onCreate, checkInput, setGoodsAdress and the
     * province tab alike.
     */
    private Adress address;

    /**
     * Selection path through cityRegModel, with -1 meaning nothing chosen: provincePYSelectIndex
     * picks a Data group, provinceSelectIndex a province inside it, citySelectIndex a city,
     * areaSelectIndex an area. For example, the second province of the third group gives 2 and 1.
     * They are set in that order, so a non-negative areaSelectIndex implies the other three are
     * set.
     */
    private int areaSelectIndex = -1;
    private int citySelectIndex = -1;
    private int provincePYSelectIndex = -1;
    private int provinceSelectIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_clock_address_layout);
        address = (Adress) getIntent().getSerializableExtra("address");
        joinID = getIntent().getStringExtra("joinID");
        // Binding has to follow setContent, because ButterKnife looks the annotated views up in
        // the layout just installed.
        ButterKnife.bind(this);
        initTitleBar();
        // The request is asynchronous; the province, city and area tab listeners are attached only
        // when it succeeds.
        getCityReg();
        iv_film_clock_address_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_film_clock_address_dialog.setVisibility(View.GONE);
            }
        });

        rl_film_clock_address_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                ll_film_clock_address_dialog.setVisibility(View.VISIBLE);
            }
        });

        tv_film_clock_address_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting only goes ahead when ViewUtil.isClickAllowed() returns true.
                if (ViewUtil.isClickAllowed()) {
                    if (!checkInput()) {
                        return;
                    }
                    // A saved address is about to be overwritten, so the user confirms in a dialog
                    // first; with none, the request goes out at once.
                    if (address != null && address.getAddress() != null) {
                        showAddressTipDialog();
                    } else {
                        setGoodsAdress();
                    }
                }
            }
        });
        // Prefill only when the saved address has a detail line; the text color matches the one
        // AreaAdapter sets after a pick.
        if (address != null) {
            if (address.getAddress() != null) {
                et_film_clock_address_name.setText(address.getReceiveby());
                et_film_clock_address_tel.setText(address.getReceivephone());
                tv_film_clock_address_select.setText(address.getReceiveaddr());
                tv_film_clock_address_select.setTextColor(Color.parseColor("#0E131D"));
                et_film_clock_address_detail_info.setText(address.getAddress());
            }
        }

    }

    /**
     * Confirmation dialog: OK submits and closes it, cancel just closes it.
     */
    private void showAddressTipDialog() {
        View view0 = LayoutInflater.from(this).inflate(R.layout.film_clock_setaddress_tip_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view0).create();
        TextView cancel = (TextView) view0.findViewById(R.id.tv_film_clock_setaddress_tip_cancel);
        TextView ok = (TextView) view0.findViewById(R.id.tv_film_clock_setaddress_tip_ok);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodsAdress();
                dialog.dismiss();
            }
        });
        // Touches outside do not close it, so only the two buttons end it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();
        // Width is the screen width minus DensityUtil.dip2px(this, 48); if that returns 144 on a
        // 1080-pixel-wide screen, the dialog is 936 pixels wide. It is set after show() so it
        // applies to the window the dialog has already created.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this).x - DensityUtil.dip2px(this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns false and shows the same toast at the first missing item: trimmed name, phone,
     * detail line, then region. Trimming makes whitespace-only entries count as empty.
     */
    private boolean checkInput() {
        String name = et_film_clock_address_name.getText().toString().trim();
        String tel = et_film_clock_address_tel.getText().toString().trim();
        String info = et_film_clock_address_detail_info.getText().toString().trim();

        if (name == null || name.length() == 0) {
            StateToast.showShort("填写不全，请继续完善");
            return false;
        }
        if (tel == null || tel.length() == 0) {
            StateToast.showShort("填写不全，请继续完善");
            return false;
        }
        if (info == null || info.length() == 0) {
            StateToast.showShort("填写不全，请继续完善");
            return false;
        }
        // Without a saved address, an area has to be picked from the list
        if ((address == null || address.getAddress() == null) && areaSelectIndex == -1) {
            StateToast.showShort("填写不全，请继续完善");
            return false;
        }

        return true;
    }

    /**
     * Reads the form again rather than reusing checkInput's values, so it must only run after
     * checkInput has passed.
     */
    private void setGoodsAdress() {
        String name = et_film_clock_address_name.getText().toString().trim();
        String tel = et_film_clock_address_tel.getText().toString().trim();
        String info = et_film_clock_address_detail_info.getText().toString().trim();

        String privinceID = null;
        String cityID = null;
        String regionID = null;
        // With a saved address and no area picked in the overlay, the region comes from it.
        if (address != null && address.getAddress() != null && areaSelectIndex == -1) {
            privinceID = address.getiPrivinceID();
            cityID = address.getiCityID();
            regionID = address.getiRegionID();
            receive_addr = address.getReceiveaddr();
        } else {
            // Reached when an area was picked; since areas are only reachable after a province and
            // a city, all four indices are set here. receive_addr keeps the value AreaAdapter
            // built for that pick.
            privinceID = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getIProID();
            cityID = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getCity().get(citySelectIndex).getICityID();
            regionID = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getCity().get(citySelectIndex).getArea().get(areaSelectIndex).getIRegionID();

        }

        SetGoodsAdressRequest request = new SetGoodsAdressRequest();
        SetGoodsAdressParam param = new SetGoodsAdressParam();
        request.setType("setGoodsAdress");
        param.setiPrivinceID(privinceID);
        param.setiCityID(cityID);
        param.setiRegionID(regionID);
        param.setAddress(info);
        param.setReceive_by(name);
        param.setReceive_phone(tel);
        // The user ID comes from SharedPreferencesHelper, not from the intent.
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setJoin_id(joinID);
        param.setReceive_addr(receive_addr);
        request.setParam(param);
        // The response is handled by checkIListener.
        NetUtil.postJson(FilmClockAddressActivity.this, Api.apiPort, request, checkIListener);
    }

    /**
     * Handles the save response: nErrCode 0 passes nResult as "data" to the success screen and
     * closes this one; any other code shows the server's nDescription and leaves the form as it
     * is.
     */
    private IListener<String> checkIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "保存地址---" + result);
            SetGoodsAdressModel model = JSONObject.parseObject(result, SetGoodsAdressModel.class);

            if (model.getNErrCode() == 0) {
                Intent intent = new Intent(FilmClockAddressActivity.this,FilmClockSetAddressSuccessActivity.class);
                intent.putExtra("data",model.getNResult());
                startActivity(intent);
                finish();
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Any view's window token identifies the same window, so the phone field serves to close the
     * keyboard for the whole screen.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_film_clock_address_tel.getWindowToken(), 0);
    }

    private void getCityReg() {
        GetCityRegRequest request = new GetCityRegRequest();
        request.setType("getCityReg");
        NetUtil.postJson(FilmClockAddressActivity.this, Api.apiPort, request, dataIListener);
    }

    /**
     * Handles the region tree: on nErrCode 0 it stores the model, shows the province list and
     * wires the three step tabs; otherwise it shows the server's description and the list stays
     * empty.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(final String result) {
            LogUtils.d("", "省市区---" + result);
            // Stored before the code check, so cityRegModel is non-null after any parsed response.
            cityRegModel = JSONObject.parseObject(result, GetCityRegModel.class);
            if (cityRegModel.getNErrCode() == 0) {
                List<Data> list = cityRegModel.getNResult().getData();
                lv_film_clock_address.setAdapter(new ProviceAdapter(list));

                // Province tab restarts the pick from scratch. With all indices cleared, submit
                // falls back to the saved address, so its text is put back in the label.
                fl_film_clock_address_province.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCheck();
                        if (address != null && address.getAddress() != null) {
                            tv_film_clock_address_select.setText(address.getReceiveaddr());
                        }
                        lv_film_clock_address.setAdapter(new ProviceAdapter(cityRegModel.getNResult().getData()));
                    }
                });
                // City tab keeps the province but clears city and area and lists that province's
                // cities again; it reads both province indices, so it expects a province to have
                // been picked already.
                fl_film_clock_address_city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        citySelectIndex = -1;
                        areaSelectIndex = -1;
                        ll_film_clock_address_area.setVisibility(View.GONE);
                        tv_film_clock_address_area.setVisibility(View.GONE);
                        ll_film_clock_address_city.setVisibility(View.VISIBLE);
                        tv_film_clock_address_city.setVisibility(View.GONE);
                        lv_film_clock_address.setAdapter(new CityAdapter(cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getCity()));
                    }
                });
                fl_film_clock_address_area.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                StateToast.showShort(cityRegModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Resets all indices and returns the header to the province step. In each step header the ll_
     * view marks the step being chosen and the tv_ view shows the chosen name, so only the
     * province prompt stays visible.
     */
    private void clearCheck() {
        provincePYSelectIndex = -1;
        provinceSelectIndex = -1;
        citySelectIndex = -1;
        areaSelectIndex = -1;

        ll_film_clock_address_province.setVisibility(View.VISIBLE);
        tv_film_clock_address_province.setVisibility(View.GONE);
        ll_film_clock_address_city.setVisibility(View.GONE);
        tv_film_clock_address_city.setVisibility(View.GONE);
        ll_film_clock_address_area.setVisibility(View.GONE);
        tv_film_clock_address_area.setVisibility(View.GONE);
    }

    /**
     * Back arrow finishes the screen without saving.
     */
    private void initTitleBar() {
        tv_title.setText("填写收货地址");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One list row per Data group. Each row inflates a container and adds one child view per
     * province in that group, so a group with three provinces yields three tappable entries under
     * one row.
     */
    class ProviceAdapter extends BaseAdapter {
        private List<Data> list;

        public ProviceAdapter(List<Data> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated fresh on every call, with no reuse of convertView, so highlights
            // always follow the current index fields.
            View view = View.inflate(FilmClockAddressActivity.this, R.layout.film_clock_address_list_province_list_layout, null);
            LinearLayout ll_film_clock_address_province_item = (LinearLayout) view.findViewById(R.id.ll_film_clock_address_province_item);
            final List<Province> proList = list.get(position).getProvince();
            for (int i = 0; i < proList.size(); i++) {
                View view1 = View.inflate(FilmClockAddressActivity.this, R.layout.film_clock_address_list_province_layout, null);
                TextView tv_film_clock_province_py = (TextView) view1.findViewById(R.id.tv_film_clock_province_py);
                TextView tv_film_clock_province = (TextView) view1.findViewById(R.id.tv_film_clock_province);

                tv_film_clock_province_py.setText(list.get(position).getProPy());

                tv_film_clock_province.setText(proList.get(i).getSProName());
                // INVISIBLE rather than GONE keeps the letter's space, so province names below the
                // first stay aligned with it.
                if (i != 0) {
                    tv_film_clock_province_py.setVisibility(View.INVISIBLE);
                }
                // Highlights the province matching both the group and the in-group index.
                if (provincePYSelectIndex == position && provinceSelectIndex == i) {
                    tv_film_clock_province.setTextColor(Color.parseColor("#704DA9"));
                }
                // Final copy of the loop index for the click listener below.
                final int index = i;
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the pick, then swaps the list over to this province's cities and
                        // moves the header to the city step.
                        provincePYSelectIndex = position;
                        provinceSelectIndex = index;
                        lv_film_clock_address.setAdapter(new CityAdapter(proList.get(index).getCity()));

                        ll_film_clock_address_province.setVisibility(View.GONE);
                        tv_film_clock_address_province.setVisibility(View.VISIBLE);
                        tv_film_clock_address_province.setText(proList.get(index).getSProName());

                        ll_film_clock_address_city.setVisibility(View.VISIBLE);
                    }
                });
                ll_film_clock_address_province_item.addView(view1);
            }
            return view;
        }
    }


    /**
     * Lists the cities of one province, reusing the province item layout with the letter column
     * removed.
     */
    class CityAdapter extends BaseAdapter {

        private List<City> cityList;

        public CityAdapter(List<City> cityList) {
            this.cityList = cityList;
        }

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view1 = View.inflate(FilmClockAddressActivity.this, R.layout.film_clock_address_list_province_layout, null);
            TextView tv_film_clock_province_py = (TextView) view1.findViewById(R.id.tv_film_clock_province_py);
            TextView tv_film_clock_province = (TextView) view1.findViewById(R.id.tv_film_clock_province);
            tv_film_clock_province_py.setVisibility(View.GONE);
            tv_film_clock_province.setText(cityList.get(position).getSCityName());
            // Highlights the city that was picked before, for example when the list is redrawn.
            if (citySelectIndex == position) {
                tv_film_clock_province.setTextColor(Color.parseColor("#704DA9"));
            }
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the city and moves the list and header on to its areas.
                    citySelectIndex = position;
                    lv_film_clock_address.setAdapter(new AreaAdapter(cityList.get(position).getArea()));

                    ll_film_clock_address_city.setVisibility(View.GONE);
                    tv_film_clock_address_city.setVisibility(View.VISIBLE);
                    tv_film_clock_address_city.setText(cityList.get(position).getSCityName());

                    ll_film_clock_address_area.setVisibility(View.VISIBLE);
                }
            });
            return view1;
        }
    }


    /**
     * Lists the areas of one city; the picked one is shown by a check icon rather than a text
     * color.
     */
    class AreaAdapter extends BaseAdapter {

        private List<Area> areaList;

        public AreaAdapter(List<Area> areaList) {
            this.areaList = areaList;
        }

        @Override
        public int getCount() {
            return areaList.size();
        }

        @Override
        public Object getItem(int position) {
            return areaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view1 = View.inflate(FilmClockAddressActivity.this, R.layout.film_clock_address_list_province_layout, null);
            TextView tv_film_clock_province_py = (TextView) view1.findViewById(R.id.tv_film_clock_province_py);
            TextView tv_film_clock_province = (TextView) view1.findViewById(R.id.tv_film_clock_province);
            ImageView iv_film_clock_address_area_check = (ImageView) view1.findViewById(R.id.iv_film_clock_address_area_check);

            tv_film_clock_province_py.setVisibility(View.GONE);
            tv_film_clock_province.setText(areaList.get(position).getSRegionName());
            // Only the matching row shows the check, because every row is freshly inflated.
            if (areaSelectIndex == position) {
                iv_film_clock_address_area_check.setVisibility(View.VISIBLE);
            }
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaSelectIndex = position;
                    // Redraws the rows so the check moves to the area just tapped.
                    notifyDataSetChanged();

                    ll_film_clock_address_area.setVisibility(View.GONE);
                    tv_film_clock_address_area.setVisibility(View.VISIBLE);
                    tv_film_clock_address_area.setText(areaList.get(position).getSRegionName());
                    // Looks the names up again through all four indices. For province "P", city
                    // "C" and area "R", receive_addr becomes "PCR", which is shown in the label
                    // and later sent as receive_addr.
                    String privinceName = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getSProName();
                    String cityName = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getCity().get(citySelectIndex).getSCityName();
                    String areaName = cityRegModel.getNResult().getData().get(provincePYSelectIndex).getProvince().get(provinceSelectIndex).getCity().get(citySelectIndex).getArea().get(areaSelectIndex).getSRegionName();
                    receive_addr = privinceName + cityName + areaName;
                    tv_film_clock_address_select.setText(receive_addr);
                    tv_film_clock_address_select.setTextColor(Color.parseColor("#0E131D"));

                    // Picking an area completes the selection and closes the overlay.
                    ll_film_clock_address_dialog.setVisibility(View.GONE);
                }
            });
            return view1;
        }
    }
}
