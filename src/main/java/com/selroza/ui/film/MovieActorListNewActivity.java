/*
 * Shows every cast and crew group for one movie as collapsible sections, fetched from the server
 * by movie id. onCreate binds the views, reads the id from the intent, styles the header and
 * starts the getSperson request. The response arrives in dataIListener, which parses it into
 * spersonModel, opens the director and actor groups and passes the group list to setActorList.
 * setActorList rebuilds the whole container each time. Tapping a group header flips that group's
 * open flag and calls setActorList again, so spersonModel is the shared state that every redraw
 * reads.
 */
package com.selroza.ui.film;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestModel;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.MovieInfoModel.SPersonInfo;
import com.selroza.ui.viewModel.getSpersonModel.ListData;
import com.selroza.ui.viewModel.getSpersonModel.getSpersonModel;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MovieActorListNewActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;
    LinearLayout ll_movie_actor_list_new;
    LinearLayout ll_root_content;
    LinearLayout ll_head;
    private List<SPersonInfo> sPersonInfo;
    private getSpersonModel spersonModel;

    private int movieID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_actor_list_new_layout);
        ButterKnife.bind(this);
        // A missing extra gives movie id 0, which is still sent in the request.
        movieID = getIntent().getIntExtra("movieID", 0);
        sPersonInfo = (List<SPersonInfo>) getIntent().getSerializableExtra("actorList");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("全部演职人员");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets a light grey page background behind a white header bar.
        ll_root_content.setBackgroundColor(Color.parseColor("#FFF3F3F3"));
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        getSperson();

        pageUpload("200012");
    }

    /**
     * 获取所有演职 人员
     */
    private void getSperson() {
        // The request body has the type "getSperson" and the movie id as its only parameter.
        // NetUtil posts it as JSON to Api.apiPort and reports the result to dataIListener.
        MovieDetailRequestModel movieDetailRequestModel = new MovieDetailRequestModel();
        movieDetailRequestModel.setType("getSperson");
        MovieDetailRequestParam param = new MovieDetailRequestParam();
        param.setMovieID(movieID);
        movieDetailRequestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, movieDetailRequestModel, dataIListener);
    }

    /**
     * Held as a field so it already exists when onCreate calls getSperson, since field
     * initializers run when the activity is constructed.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieActorListNewActivity", "演职人员---" + s);
            spersonModel = JSONObject.parseObject(s, getSpersonModel.class);
            // Error code 0 means success. Any other code shows the server's description as a short
            // toast, and no groups are drawn.
            if (spersonModel.getNErrCode() == 0) {
                for (ListData listData : spersonModel.getNResult().getList()) {
                    // Only groups whose role is exactly "导演" or "演员" start expanded; every other
                    // group keeps the open state it was parsed with.
                    if (listData.getRole().equals("导演") || listData.getRole().equals("演员")) {
                        listData.setOpen(true);
                    }
                }
                setActorList(spersonModel.getNResult().getList());
            } else {
                StateToast.showShort(spersonModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // A network failure only prints the stack trace, so the screen stays without groups
            // and shows no message.
            throwable.printStackTrace();
        }
    };

    /**
     * 设置演职人员
     */
    private void setActorList(List<ListData> list) {
        // Clearing first makes each call a full redraw. Without it, every header tap would append
        // a second copy of all the groups.
        ll_movie_actor_list_new.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View typeView = View.inflate(this, R.layout.movie_actor_list_new_title_layout, null);
            LinearLayout ll_movie_actor_list_new_item = typeView.findViewById(R.id.ll_movie_actor_list_new_item);
            RelativeLayout rl_movie_actor_list_new_item = typeView.findViewById(R.id.rl_movie_actor_list_new_item);
            TextView tv_movie_actor_item_type = typeView.findViewById(R.id.tv_movie_actor_item_type);
            ImageView iv_movie_actor_item_type = typeView.findViewById(R.id.iv_movie_actor_item_type);

            // The header shows the role and its member count; for example, a role "演员" with 12
            // entries reads "演员  (12)".
            tv_movie_actor_item_type.setText(list.get(i).getRole() + "  (" + list.get(i).getData().size() + ")");
            // Open groups show the up arrow and their member rows. Closed groups show the down
            // arrow and hide their rows as GONE, so the rows take no space. The rows are built in
            // both cases.
            if (list.get(i).isOpen()) {
                iv_movie_actor_item_type.setImageResource(R.mipmap.ico_general_arrowup);
                ll_movie_actor_list_new_item.setVisibility(View.VISIBLE);
            } else {
                iv_movie_actor_item_type.setImageResource(R.mipmap.ico_general_arrow_down);
                ll_movie_actor_list_new_item.setVisibility(View.GONE);
            }

            for (int i1 = 0; i1 < list.get(i).getData().size(); i1++) {
                View itemView = View.inflate(this, R.layout.movie_actor_list_new_all_item, null);
                CustomRoundAngleImageView iv_list_actor_icon = itemView.findViewById(R.id.iv_list_actor_icon);
                TextView iv_list_actor_name = itemView.findViewById(R.id.iv_list_actor_name);
                TextView iv_list_actor_Ename = itemView.findViewById(R.id.iv_list_actor_Ename);
                TextView iv_list_actor_play = itemView.findViewById(R.id.iv_list_actor_play);
                iv_list_actor_name.setText(list.get(i).getData().get(i1).getName());
                iv_list_actor_Ename.setText(list.get(i).getData().get(i1).getEngName());
                iv_list_actor_play.setText(list.get(i).getData().get(i1).getRole());
                // The person image uses the person placeholder both while loading and when loading
                // fails.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_person_defalt_img)
                        .error(R.mipmap.film_person_defalt_img);
                Glide.with(this).load(list.get(i).getData().get(i1).getImage()).apply(requestOptions).into(iv_list_actor_icon);
                ll_movie_actor_list_new_item.addView(itemView);
            }
            // Copied into a local because the anonymous listener can only capture effectively
            // final variables, and i changes on each pass.
            int finalI = i;
            rl_movie_actor_list_new_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(finalI).setOpen(!list.get(finalI).isOpen());
                    // Redraws every group from spersonModel rather than patching one section, so
                    // the arrows and visibility are recomputed for all groups.
                    setActorList(spersonModel.getNResult().getList());
                }
            });
            ll_movie_actor_list_new.addView(typeView);
        }


    }

}
