/*
 * Lists the cities where one movie card can be used, as expandable rows whose name comes from
 * getSProName and whose detail text comes from getCityData. onCreate reads the "sCheckNo" extra,
 * binds the views, sets the title bar and then posts a "getCardCity" request with the user id and
 * card number. queryIListener parses the JSON reply and gives the result list to CityAdapter only
 * when the error code is 0. Tapping a row flips the open flag on its NResult and redraws the list.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.GetCardInfo.GetCardInfoParam;
import com.selroza.requestModel.GetCardInfo.GetCardInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetCardCityModel.GetCardCityModel;
import com.selroza.ui.viewModel.GetCardCityModel.NResult;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class MineMovieCardAbleCityActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    /**
     * 适用城市
     */
    ListView lv_movie_card_able_city;


    private String sCheckNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same screen layout and row layout as the cinema list, so the list field and row
        // ids here must stay in step with that screen.
        setContent(R.layout.mine_movie_card_able_city);
        // Read before getCardCity is called below, because the request sends it; null if the
        // launching intent lacks the extra.
        sCheckNo = getIntent().getStringExtra("sCheckNo");
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("适用城市");

        getCardCity();
    }

    private void getCardCity() {

        GetCardInfoRequest request = new GetCardInfoRequest();
        request.setType("getCardCity");
        GetCardInfoParam param = new GetCardInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsCheckNo(sCheckNo);
        request.setParam(param);
        NetUtil.postJson(MineMovieCardAbleCityActivity.this, Api.apiPort, request, queryIListener);
    }

    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MineMovieCardAbleCityActivity", "适用城市---" + s);
            final GetCardCityModel model = JSONObject.parseObject(s, GetCardCityModel.class);
            // A non-zero code leaves the list without an adapter, so the screen stays blank;
            // failures reaching onError are only printed.
            if (model.getNErrCode() == 0) {
                lv_movie_card_able_city.setAdapter(new CityAdapter(model.getNResult()));
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    class CityAdapter extends BaseAdapter {

        /**
         * The constructor replaces this empty list with the reply's list and keeps that list
         * itself, so open flags set on its items survive redraws.
         */
        List<NResult> cityList = new ArrayList<>();

        public CityAdapter(List<NResult> cityList) {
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
            // convertView is ignored and a row is inflated on each call, so all visible state must
            // be set below from the item.
            View itemView = View.inflate(MineMovieCardAbleCityActivity.this, R.layout.movie_card_able_city_item, null);
            TextView cityName = itemView.findViewById(R.id.tv_card_able_city);
            TextView cityData = itemView.findViewById(R.id.tv_card_able_citylist);
            ImageView arrow = itemView.findViewById(R.id.iv_movie_card_able_item_arrow);

            final NResult item = cityList.get(position);
            cityName.setText(item.getSProName());
            cityData.setText(item.getCityData());

            // Example: a collapsed row shows a down arrow and hides the city text. One tap sets
            // itemOpen to true, and notifyDataSetChanged redraws the row with the text and an up
            // arrow.
            if (item.isItemOpen()) {
                arrow.setImageResource(R.mipmap.ico_general_arrowup);
                cityData.setVisibility(View.VISIBLE);
            } else {
                arrow.setImageResource(R.mipmap.ico_general_arrowdown);
                cityData.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setItemOpen(!item.isItemOpen());
                    CityAdapter.this.notifyDataSetChanged();
                }
            });

            return itemView;
        }
    }
}
