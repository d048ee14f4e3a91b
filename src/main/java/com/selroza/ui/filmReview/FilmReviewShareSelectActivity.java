/*
 * Lists a movie's reviews in a grid so the user can pick up to six of them, in order, and pass
 * those picks on to FilmReviewShareActivity. onCreate binds the views and starts the review
 * request; the network callback parses the reply and attaches a FilmReviewAdapter to the grid.
 * Each cell tap adds or removes that position in the shared checkList, then redraws the grid so
 * every cell shows its order number. The share button turns the positions in checkList back into
 * review objects and puts them in the Intent.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.view.RoundRelativeLayout;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by FilmReviewShareSelectActivity_ViewBinding through ButterKnife.bind, so they
 * are null until onCreate has called it.
 */
public class FilmReviewShareSelectActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView tv_title;
    GridView gv_film_review_share_list;
    LinearLayout ll_film_review_share_name;
    TextView tv_film_review_share_num;
    TextView bt_film_review_share;
    TextView tv_film_review_share_name;

    private String sMovieName;
    /**
     * Comes from the "iMovieID" extra and is 0 when the extra is absent; it is used for the
     * request and is also forwarded to the share screen.
     */
    private int iMovieID;

    /**
     * Set on every successful reply, even one whose error code is not 0; onClick reads the review
     * list from it to map selected positions back to reviews.
     */
    private FilmReviewListModel reviewListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind runs, because the binding looks the
        // views up in the window's decor view.
        setContent(R.layout.film_review_share_list_select);
        iMovieID = getIntent().getIntExtra("iMovieID",0);
        // getStringExtra returns null if the caller sent no name, and the TextView then shows
        // empty text.
        sMovieName = getIntent().getStringExtra("sMovieName");
        // Binding comes after setContent and before the first use of any bound field below.
        ButterKnife.bind(this);
        tv_film_review_share_name.setText(sMovieName);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("分享影评");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_film_review_share_name.setOnClickListener(this);
        bt_film_review_share.setOnClickListener(this);
        // The list is requested once per creation, with score 0 passed through unchanged as the
        // request's score parameter.
        getMovieCommentList(iMovieID,0);
        pageUpload("100104");
    }

    /**
     * Builds a "getMovieCommentListV2" request whose param holds the movie id and the score, then
     * posts it as JSON to Api.apiPort. The result arrives asynchronously in commentIListener.
     */
    private void getMovieCommentList(final int iMovieID, int score) {
        MovieCommentList movieCommentList = new MovieCommentList();
        movieCommentList.setType("getMovieCommentListV2");
        MovieCommentListParam param = new MovieCommentListParam();
        param.setiMovieID(iMovieID);
        param.setScore(score);
        movieCommentList.setParam(param);
        NetUtil.postJson(this, Api.apiPort, movieCommentList,commentIListener);
    }

    /**
     * Runs when the request finishes; the grid gets an adapter only if the parsed error code is 0,
     * so on any other code the grid stays empty.
     */
    private IListener<String> commentIListener =new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieDetailActivity","影评列表---" + s);
            reviewListModel= JSONObject.parseObject(s, FilmReviewListModel.class);
            if (reviewListModel.getNErrCode()==0){
                // The adapter holds the list returned by getMovieCommentData, and checkList
                // positions are indexes into that same list.
                gv_film_review_share_list.setAdapter(new FilmReviewAdapter(reviewListModel.getNResult().getMovieCommentData()));
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_film_review_share_name) {
            finish();
        } else if (v.getId() == R.id.bt_film_review_share) {
            // If nothing is selected, the share button does nothing.
            if (checkList.size()==0){
                return;
            }
            List<MovieCommentData> posterList=new ArrayList<>();
            // Iterates in checkList order, so reviews go out in the order the user tapped them,
            // not in grid order.
            for (int i = 0; i <checkList.size() ; i++) {
                posterList.add(reviewListModel.getNResult().getMovieCommentData().get(checkList.get(i)));
            }
            Intent intent=new Intent(FilmReviewShareSelectActivity.this,FilmReviewShareActivity.class);
            intent.putExtra("posterList", (Serializable) posterList);
            intent.putExtra("iMovieID",iMovieID);
            startActivity(intent);
        }
    }

    /**
     * Grid positions of the selected reviews, in tap order. The cell click handler caps it at 6
     * entries, and each entry's index plus one is the number shown on its badge.
     */
    List<Integer> checkList=new ArrayList<>();

    /**
     * Inner adapter, so its cells read and write the activity's checkList and update
     * tv_film_review_share_num.
     */
    class FilmReviewAdapter extends BaseAdapter {

        List<MovieCommentData> list;

        public FilmReviewAdapter(List<MovieCommentData> list) {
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
            MovieCommentData movieCommentData = list.get(position);
            // A new cell is inflated on every call and convertView is ignored. The star row
            // therefore starts empty each time, which getStarsLayout relies on because it only
            // appends.
            View childView = View.inflate(FilmReviewShareSelectActivity.this, R.layout.film_review_share_list_item, null);
            LinearLayout ll_film_review_list_item_stars=childView.findViewById(R.id.ll_film_review_list_item_stars);
            RoundRelativeLayout rl_film_review_share_view=childView.findViewById(R.id.rl_film_review_share_view);
            TextView iv_film_review_share_check=childView.findViewById(R.id.iv_film_review_share_check);
            ImageView iv_review_share=childView.findViewById(R.id.iv_review_share);
            CircleImageView iv_review_share_user=childView.findViewById(R.id.iv_review_share_user);
            TextView tv_review_share_store=childView.findViewById(R.id.tv_review_share_store);
            TextView tv_review_share_user=childView.findViewById(R.id.tv_review_share_user);

            tv_review_share_store.setText(movieCommentData.getScore()+"分");
            tv_review_share_user.setText(movieCommentData.getSPhone());
            RequestOptions defoptions = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(FilmReviewShareSelectActivity.this).load(movieCommentData.getImgUrl()).apply(defoptions).into(iv_review_share);
            Glide.with(FilmReviewShareSelectActivity.this).load(movieCommentData.getSUserImage()).apply(defoptions).into(iv_review_share_user);
            rl_film_review_share_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with checkList [2,5]: tapping 7 adds it, giving [2,5,7], and tapping
                    // 5 removes it, giving [2]. With six entries, tapping an unselected cell fails
                    // both tests and returns with no change. Because the list never exceeds 6, the
                    // second test holds whenever the position is already selected.
                    if (!checkList.contains(position) && checkList.size()<6) {
                        checkList.add(position);
                    } else if (checkList.contains(position)&& checkList.size()<=6){
                        // The cast to Integer makes this remove(Object), which removes the value;
                        // without it, remove(int) would remove by index.
                        checkList.remove((Integer)position);
                    } else {
                        return;
                    }
                    // All cells must redraw, not just this one, because removing an entry shifts
                    // the badge numbers of the later ones. For example, removing 2 from [2,5,7]
                    // relabels 5 as 1 and 7 as 2.
                    FilmReviewAdapter.this.notifyDataSetChanged();
                    tv_film_review_share_num.setText("已选择" + checkList.size() + "/6");
                }
            });

            if (checkList.contains(position)){
                rl_film_review_share_view.setBackgroundColor(Color.BLACK);
                // A selected cell gets a black overlay at 0.4 alpha with 4dp rounded corners. An
                // unselected cell sets alpha to 0, which hides the overlay.
                rl_film_review_share_view.setAlpha(0.4f);
                rl_film_review_share_view.setRectAdius(DensityUtil.dip2px(FilmReviewShareSelectActivity.this,4));
                iv_film_review_share_check.setBackground(FilmReviewShareSelectActivity.this.getDrawable(R.mipmap.film_review_share_check));
                iv_film_review_share_check.setText(""+(checkList.indexOf(position)+1));
            } else {
                rl_film_review_share_view.setAlpha(0f);
                iv_film_review_share_check.setBackground(FilmReviewShareSelectActivity.this.getDrawable(R.mipmap.film_review_share_uncheck));
            }

            getStarsLayout(movieCommentData.getScore(),ll_film_review_list_item_stars);
            return childView;
        }
    }

    /**
     * Reads score in half-star units on a five-star row. For score 7: full = 3 and half = 1, so
     * the empty count is 5 - 3 - 1 = 1. For score 10 it draws 5 full stars and no empty ones.
     * Above 10, the empty loop runs zero times and more than five full stars are drawn.
     */
    private LinearLayout getStarsLayout(int score,LinearLayout linearLayout) {
        int full = score / 2;
        int half = score % 2;

        for (int i = 0; i < full; i++) {
            linearLayout.addView(getStar(R.mipmap.star_all_icon));
        }

        if (half > 0) {
            linearLayout.addView(getStar(R.mipmap.star_half_icon));
        }

        for (int i = 0; i < 5 - full - half; i++) {
            linearLayout.addView(getStar(R.mipmap.star_empty_icon));
        }
        return linearLayout;
    }

    private ImageView getStar(int resId) {
        ImageView iv_star = new ImageView(FilmReviewShareSelectActivity.this);
        iv_star.setImageResource(resId);
        // Adds a 2dp gap to the right of each star, converted to pixels for the screen density.
        iv_star.setPadding(0, 0, DensityUtil.dip2px(this, 2), 0);
        return iv_star;
    }
}
