/*
 * Lists the movies a coupon can be used for, and opens a movie's detail screen when its row is
 * tapped. onCreate reads the voucher id, binds the views and posts a getCashMovie request with
 * that id and the stored user id. queryIListener parses the reply into GetCashMovieModel and
 * passes its movie data to MovieAdapter. Each row shows the name plus labelled director, actor and
 * type text, and loads the poster with Glide.
 */
package com.selroza.ui.mine;

import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.GetCashCityRequest.GetCashCityParam;
import com.selroza.requestModel.GetCashCityRequest.GetCashCityRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.viewModel.GetCashMovieModel.GetCashMovieModel;
import com.selroza.ui.viewModel.MineCouponModel.Data;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineCouponAbleMovieActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_movie_card_able_city)
    ListView lv_movie_card_able_city;

    /**
     * Voucher id from the intent extra "iVoucherID"; it is 0 when the extra is absent, and it is
     * sent unchanged.
     */
    private int iVoucherID;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContent( R.layout.mine_movie_card_able_city );
        iVoucherID = getIntent().getIntExtra("iVoucherID", 0);
        // Binding follows setContent, because the binder looks each id up under the decor view and
        // throws if any is missing.
        ButterKnife.bind( this );
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        } );
        tv_title.setText( "适用影片" );
        getCashMovie();
    }

    /**
     * 获取优惠券限制影片
     */
    private void getCashMovie() {
        // Same request and param classes as the city and cinema lookups; only the type string set
        // next differs.
        GetCashCityRequest request = new GetCashCityRequest();
        GetCashCityParam param = new GetCashCityParam();
        request.setType("getCashMovie");
        param.setiVoucherID(iVoucherID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        NetUtil.postJson( MineCouponAbleMovieActivity.this, Api.apiPort, request, queryIListener );
    }

    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","优惠券限制影片---" +s);
            GetCashMovieModel model = JSONObject.parseObject(s,GetCashMovieModel.class);
            // Error code 0 means success; any other code shows the reply's description as a short
            // toast and leaves the list without an adapter.
            if (model.getNErrCode() == 0) {
                lv_movie_card_able_city.setAdapter(new MovieAdapter(model.getNResult().getSMovieList().getData()));
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Only the stack trace is printed, so the user gets no message and an empty list.
            e.printStackTrace();
        }
    };

    class MovieAdapter extends BaseAdapter {
        /**
         * The caller's list is held directly; getCount and getItem read it on each call, so it
         * must not be null.
         */
        List<Data> list;
        public MovieAdapter(List<Data> list) {
            this.list =list;

        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem( int position) {
            return list.get( position );
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position rather than reusing convertView, so each
            // click listener captures exactly one item.
            convertView = View.inflate( MineCouponAbleMovieActivity.this, R.layout.mine_coupon_able_movie_item, null);
            TextView tv_hot_movie_name = (TextView) convertView.findViewById(R.id.tv_hot_movie_name);
            TextView tv_hot_movie_sDirector = (TextView) convertView.findViewById(R.id.tv_hot_movie_sDirector);
            TextView tv_hot_movie_sActor = (TextView) convertView.findViewById(R.id.tv_hot_movie_sActor);
            TextView tv_hot_movie_type = (TextView) convertView.findViewById(R.id.tv_hot_movie_type);
            CustomRoundAngleImageView img_movie_icon = (CustomRoundAngleImageView)convertView.findViewById(R.id.iv_recommend_filmIcon);
            final Data item = list.get(position);
            // Director, actor and type get a fixed label in front of their value; for example, a
            // director value X shows as "导演：X". The name is shown without a label.
            tv_hot_movie_sDirector.setText("导演："+item.getSDirector());
            tv_hot_movie_sActor.setText("主演："+item.getSActor());
            tv_hot_movie_type.setText("类型："+item.getSMovieType());
            tv_hot_movie_name.setText(item.getSMovieName());
            // The poster is center-cropped, and the default film image shows while it loads and
            // stays if the load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            // Passing the activity to Glide ties the image load to this activity's lifecycle.
            Glide.with(MineCouponAbleMovieActivity.this).load(item.getSImageUrl()).apply(options).into(img_movie_icon);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCouponAbleMovieActivity.this,MovieDetailActivity.class);
                    // The detail screen gets the id as an int under "movieID". The item's iMovieID
                    // string is parsed here, so a non-numeric value throws NumberFormatException
                    // when the row is tapped.
                    intent.putExtra("movieID",Integer.parseInt(item.getIMovieID()));
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}
