/*
 * Lists the cinemas where one movie card can be used, as expandable rows. onCreate reads the card
 * number from the "sCheckNo" intent extra, binds the views, sets the title bar and then posts a
 * "getCardCinema" request carrying the user id and that card number. queryIListener parses the
 * JSON reply and, when the error code is 0, hands its result list to CinemaAdapter. Each row's
 * open or closed state lives on its NResult item, and a tap flips it and redraws the list.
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
import com.selroza.ui.viewModel.GetCardCinemaModel.GetCardCinemaModel;
import com.selroza.ui.viewModel.GetCardCinemaModel.NResult;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class MineMovieCardAbleCinemaActivity  extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    /**
     * 适用影院
     * */
    ListView lv_movie_card_able_city ;


    private String sCheckNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_movie_card_able_city);
        // Read before getCardCinema runs, because the request carries it; null if the launching
        // intent lacks the extra.
        sCheckNo = getIntent().getStringExtra("sCheckNo");
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("适用影院");

        getCardCinema();
    }

    private void getCardCinema() {

        GetCardInfoRequest request = new GetCardInfoRequest() ;
        request.setType("getCardCinema");
        GetCardInfoParam param = new GetCardInfoParam() ;
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsCheckNo(sCheckNo);
        request.setParam(param);
        NetUtil.postJson(MineMovieCardAbleCinemaActivity.this, Api.apiPort, request, queryIListener);
    }

    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MineMovieCardAbleCinemaActivity", "适用影院---"+s);
            final GetCardCinemaModel model = JSONObject.parseObject(s, GetCardCinemaModel.class);
            // On any non-zero code the list gets no adapter and nothing is shown; onError below
            // only prints the stack trace.
            if (model.getNErrCode() == 0) {
                lv_movie_card_able_city.setAdapter(new CinemaAdapter(model.getNResult()));
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    class CinemaAdapter extends BaseAdapter {

        /**
         * The constructor keeps the list it is given, so the setItemOpen changes made in getView
         * land on the reply's own items and persist across redraws.
         */
        List<NResult> cityList = new ArrayList<>() ;

        public CinemaAdapter(List<NResult> cityList) {
            this.cityList = cityList ;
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
            // A new row is inflated on every call and convertView is ignored, so the row view
            // carries no state; the arrow and visibility are set fresh from the item each time.
            View itemView = View.inflate(MineMovieCardAbleCinemaActivity.this, R.layout.movie_card_able_city_item, null);
            TextView cityName = itemView.findViewById(R.id.tv_card_able_city);
            TextView cinemaData = itemView.findViewById(R.id.tv_card_able_citylist);
            ImageView arrow = itemView.findViewById(R.id.iv_movie_card_able_item_arrow) ;

            final NResult item = cityList.get(position);
            cityName.setText(item.getsCinemaName());
            cinemaData.setText(item.getCinemaData());

            // Example: a row starts closed, with the cinema text hidden and a down arrow. One tap
            // sets itemOpen to true, and notifyDataSetChanged makes getView show the text with an
            // up arrow; a second tap reverses this.
            if (item.isItemOpen()) {
                arrow.setImageResource(R.mipmap.ico_general_arrowup);
                cinemaData.setVisibility(View.VISIBLE) ;
            }else {
                arrow.setImageResource(R.mipmap.ico_general_arrowdown);
                cinemaData.setVisibility(View.GONE) ;
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setItemOpen(!item.isItemOpen());
                    CinemaAdapter.this.notifyDataSetChanged();
                }
            });

            return itemView;
        }
    }

}
