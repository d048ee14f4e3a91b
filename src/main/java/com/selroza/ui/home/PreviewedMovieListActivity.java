/*
 * Shows the trailers for the current city. onCreate binds the views, sets up the header and posts
 * a get_trailerList request. On error code 0, the JSON reply feeds an inner adapter for the
 * ListView. Each row loads two images with Glide, sizes the trailer image from the screen width
 * and styles its buy button from the shared page configuration in Constant. Tapping the button
 * opens the cinema list for that movie, and tapping the rest of the row opens
 * PreviewedMovieDetailActivity.
 */
package com.selroza.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.GetTrailerListRequest.GetTrailerListRequest;
import com.selroza.requestModel.GetTrailerListRequest.GetTrailerListaParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.viewModel.GetTrailerLisModel.GetTrailerLisModel;
import com.selroza.ui.viewModel.GetTrailerLisModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class PreviewedMovieListActivity extends BaseActivity {
    /**
     * These three fields stay null until ButterKnife.bind fills them in onCreate.
     */
    ListView lv_previewed_movie;
    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.previewed_movie_list_activity);
        // Must follow setContent so the views exist, and must precede any use of ivBack or
        // tv_title below.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("预告片");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The ListView has no adapter until trailerListListener handles a successful reply.
        getTrailerList();
        pageUpload("100200");
    }

    /**
     * Sends the city id as Constant holds it at call time; the type string names the operation
     * posted to Api.apiPort.
     */
    private void getTrailerList() {
        GetTrailerListRequest request = new GetTrailerListRequest();
        GetTrailerListaParam param = new GetTrailerListaParam();
        param.setCityID(Constant.cityId);
        request.setType("get_trailerList");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, trailerListListener);
    }


    /**
     * Assigned when the activity instance is constructed, so it is already set when onCreate calls
     * getTrailerList.
     */
    private IListener<String> trailerListListener = new IListener<String>() {
        @Override
        public void onSuccess(String string) {
            LogUtils.d("PreviewedMovieListActivity", "预告片---" + string);
            GetTrailerLisModel model = JSONObject.parseObject(string, GetTrailerLisModel.class);
            // Any code other than 0 leaves the list without an adapter and shows nothing to the
            // user.
            if (model.getNErrCode() == 0) {
                lv_previewed_movie.setAdapter(new MovieAdapter(model.getNResult()));
            }
        }

        @Override
        public void onError(Throwable error) {
            // Failures are only printed, so the screen keeps its empty list.
            error.printStackTrace();
        }
    };

    /**
     * Holds the list passed in from the reply and serves rows by position; the id of each row is
     * simply its position.
     */
    class MovieAdapter extends BaseAdapter {
        private List<NResult> list;

        public MovieAdapter(List<NResult> list) {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored. Each row therefore
            // starts from the layout's defaults, and a button hidden for one movie never leaks
            // into another.
            View view = View.inflate(PreviewedMovieListActivity.this, R.layout.previewed_movie_list_item, null);
            final NResult item = list.get(position);
            ImageView iv_previewed_movie_list_filmIcon = (ImageView) view.findViewById(R.id.iv_previewed_movie_list_filmIcon);
            TextView iv_previewed_movie_list_title = (TextView) view.findViewById(R.id.iv_previewed_movie_list_title);
            TextView tv_previewed_movie_name = (TextView) view.findViewById(R.id.tv_previewed_movie_name);
            ImageView cl_previewed_movie_icon = (ImageView) view.findViewById(R.id.cl_previewed_movie_icon);
            final TextView tv_previewed_movie_buy = (TextView) view.findViewById(R.id.tv_previewed_movie_buy);
            int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
            // Trailer image spans the screen width minus margins, at a 16:9 ratio
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_previewed_movie_list_filmIcon.getLayoutParams();
            // Example: if the screen is 1080 px wide and dip2px(24) gives 60, the width is 1020.
            // The height is then 1020 * 9 / 16 = 573, because integer division drops the .75.
            layoutParams.width = screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 24);
            layoutParams.height = layoutParams.width * 9 / 16;
            iv_previewed_movie_list_filmIcon.setLayoutParams(layoutParams);
            // The same options serve both images, with one default picture used both while loading
            // and on failure.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(PreviewedMovieListActivity.this).load(item.getMAppPrevueImageUrl())
                    .apply(options)
                    .into(iv_previewed_movie_list_filmIcon);
            Glide.with(PreviewedMovieListActivity.this).load(item.getsSmallImageUrl())
                    .apply(options)
                    .into(cl_previewed_movie_icon);
            iv_previewed_movie_list_title.setText(item.getMAppPrevueTitle());
            tv_previewed_movie_name.setText(item.getSMovieName());
            // Ticketing colours are applied to every row first; bookable rows are restyled below
            // with presale colours.
            if (Constant.pageConfigModel.getTicketing() != null){
                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(), R.drawable.login_light_bt, tv_previewed_movie_buy);
                PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(), tv_previewed_movie_buy);
            }
            // Only bookable items get presale styling and the "预售" text. Others keep the layout's
            // text. A bookable item that is not yet scheduling has its button hidden.
            if (item.isWhetherToBooking()) {
                if (!item.isScheduling()) {
                    tv_previewed_movie_buy.setVisibility(View.GONE);
                }
                if (Constant.pageConfigModel.getPresale() != null) {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(), R.drawable.pre_buy, tv_previewed_movie_buy);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(), tv_previewed_movie_buy);
                }else {
                    tv_previewed_movie_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                }

                tv_previewed_movie_buy.setText("预售");
            }

            // Set on every row, including rows whose button is hidden. The movie id and name go to
            // CinemaListByMovieActivity under these keys.
            tv_previewed_movie_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), CinemaListByMovieActivity.class);
                    intent.putExtra("movieID", item.getIMovieID());
                    intent.putExtra("movieName", item.getSMovieName());
                    startActivity(intent);
                }
            });

            // Handles taps on the row outside the buy button and passes the movie id with an empty
            // desc extra.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PreviewedMovieDetailActivity.class);
                    intent.putExtra("movieID", item.getIMovieID());
                    intent.putExtra("desc", "");
                    startActivity(intent);
                }
            });

            return view;
        }
    }


}
