/*
 * Shows the cities, grouped under a sProName heading, where one coupon can be used. onCreate reads
 * the voucher id from the intent, binds the views, then posts a getCashCity request carrying that
 * id and the stored user id. queryIListener turns the JSON reply into a GetCashCityModel and gives
 * its city data to CityAdapter. Each row shows its heading, and also its city text while the item
 * is open; a tap flips that state and redraws the list.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.GetCashCityRequest.GetCashCityParam;
import com.selroza.requestModel.GetCashCityRequest.GetCashCityRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetCashCityModel.GetCashCityModel;
import com.selroza.ui.viewModel.MineCouponModel.CityItem;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class MineCouponAbleCityActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_movie_card_able_city)
    ListView lv_movie_card_able_city;

    /**
     * Voucher id from the intent extra "iVoucherID"; it defaults to 0 when the extra is missing
     * and is posted as is.
     */
    private int iVoucherID;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContent( R.layout.mine_movie_card_able_city );
        iVoucherID = getIntent().getIntExtra("iVoucherID", 0);
        // Must run after setContent, because the binder searches the decor view for each id and
        // throws on any it cannot find.
        ButterKnife.bind( this );
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        } );
        tv_title.setText( "适用城市" );
        getCashCity();
    }

    /**
     * 获取优惠券限制城市
     */
    private void getCashCity() {
        GetCashCityRequest request = new GetCashCityRequest();
        GetCashCityParam param = new GetCashCityParam();
        // The request and param types are the same ones the cinema and movie screens use; only
        // this type string differs between them.
        request.setType("getCashCity");
        param.setiVoucherID(iVoucherID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        NetUtil.postJson( MineCouponAbleCityActivity.this, Api.apiPort, request, queryIListener );
    }

    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","优惠券限制城市---" +s);
            GetCashCityModel model = JSONObject.parseObject(s,GetCashCityModel.class);
            // A zero error code means success. Otherwise the reply's description appears as a
            // short toast and no adapter is set, so the list stays blank.
            if (model.getNErrCode() == 0) {
                lv_movie_card_able_city.setAdapter(new CityAdapter(model.getNResult().getSCityList().getData()));
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed request only prints its stack trace, leaving the screen with an empty list
            // and no message.
            e.printStackTrace();
        }
    };

    /**
     * Wraps the caller's list of CityItem directly, with no copy, so the expand state toggled
     * below is stored on those same items.
     */
    class CityAdapter extends BaseAdapter {

        List<CityItem> cityList = new ArrayList<>();

        public CityAdapter(List<CityItem> cityList){
            this.cityList=cityList;
        }

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem( int position) {
            return cityList.get( position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent) {
            // Every call inflates a new row instead of reusing convertView, so each row's views
            // and click listener are bound to exactly one item.
            convertView = View.inflate(MineCouponAbleCityActivity.this, R.layout.movie_card_able_city_item, null);
            TextView tv_card_able_city = (TextView) convertView.findViewById(R.id.tv_card_able_city);
            TextView tv_card_able_citylist = (TextView) convertView.findViewById(R.id.tv_card_able_citylist);
            ImageView iv_movie_card_able_item_arrow = (ImageView) convertView.findViewById(R.id.iv_movie_card_able_item_arrow);
            final CityItem item = cityList.get(position);
            tv_card_able_city.setText(item.getSProName());
            tv_card_able_citylist.setText(item.getCityList());
            // The item's open flag picks both the arrow icon and whether the city text shows. For
            // example, open gives the up arrow with the text visible; closed gives the down arrow
            // with the text gone.
            if (item.isItemOpen()){
                iv_movie_card_able_item_arrow.setImageResource(R.mipmap.ico_general_arrowup);
                tv_card_able_citylist.setVisibility(View.VISIBLE);
            }else {
                iv_movie_card_able_item_arrow.setImageResource(R.mipmap.ico_general_arrowdown);
                tv_card_able_citylist.setVisibility(View.GONE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged after the flip makes the list rebuild its rows, so the
                    // tapped row redraws in its new state while the other rows keep theirs.
                    item.setItemOpen(!item.isItemOpen());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
