/*
 * Shows a list of films that the user can pick to write or share a review, or to buy tickets for.
 * onCreate reads the integer "type" extra. That value chooses the request type string posted to
 * Api.apiPort and also which option row each list item shows. The network listener parses the JSON
 * reply into a FilmListModel and, when its error code is zero, wraps the result list in the inner
 * adapter. Each row's buttons open the upload, share-select or cinema-list screen, passing the
 * row's movie ID and, for share and buy, its name.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.viewModel.FilmListModel.FilmListModel;
import com.selroza.ui.viewModel.FilmListModel.NResult;
import com.selroza.util.LogUtils;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class FilmReviewFilmSelectActivity extends BaseActivity implements View.OnClickListener {

    // Bound by FilmReviewFilmSelectActivity_ViewBinding
    ImageView ivBack;
    TextView tv_title;
    ListView lv_review_film_select;
    /**
     * Set once in onCreate from the launching intent and read again by the adapter for every row,
     * so the request sent and the rows shown follow the same value; a missing extra gives 0.
     */
    private int type;

    /**
     * One listener serves both request types, because either reply is parsed into the same
     * FilmListModel shape.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "影片列表---" + s);
            FilmListModel filmListModel = JSONObject.parseObject(s, FilmListModel.class);
            // Only a zero error code fills the list; any other code leaves the ListView without a
            // new adapter, so the screen stays as it was.
            if (filmListModel.getNErrCode() == 0) {
                // A new adapter is built for each reply instead of updating an old one, so a later
                // reply replaces the whole list.
                FilmSelectAdapter selectAdapter = new FilmSelectAdapter(filmListModel.getNResult());
                lv_review_film_select.setAdapter(selectAdapter);

            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_review_film_select_activity);
        // Runs after setContent so that the binding can find iv_head_back, tv_title and
        // lv_review_film_select in the inflated layout; the bound fields used below stay null
        // until this call.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);


        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("选择影片");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Type 0 requests the comment list, and every other value, including 1, requests the share
        // list; for example, type 1 posts "shareMovie" and uploads page code "100103".
        if (type == 0) {
            getCommentMovieList("getCommentMovieList");
            this.pageUpload("100110");
        } else {
            getCommentMovieList("shareMovie");
            this.pageUpload("100103");
        }
    }

    /**
     * The parameter is the request type string placed in the body, not a method name; the reply
     * arrives later on commentIListener.
     */
    private void getCommentMovieList(String getCommentMovieList) {
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.setType(getCommentMovieList);

        NetUtil.postJson(this, Api.apiPort, requestModel, commentIListener);
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Keeps the list it is given as is; positions index straight into it, and getItemId returns
     * the position itself.
     */
    class FilmSelectAdapter extends BaseAdapter {
        List<NResult> list;

        public FilmSelectAdapter(List<NResult> nResult) {
            this.list = nResult;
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            final NResult item = list.get(position);
            View inflate = View.inflate(FilmReviewFilmSelectActivity.this, R.layout.film_review_film_select_item, null);
            TextView tv_review_upload = (TextView) inflate.findViewById(R.id.tv_review_upload);
            TextView tv_review_share = (TextView) inflate.findViewById(R.id.tv_review_share);
            LinearLayout ll_review_option = (LinearLayout) inflate.findViewById(R.id.ll_review_option);
            LinearLayout ll_review_share_option = (LinearLayout) inflate.findViewById(R.id.ll_review_share_option);
            CustomRoundAngleImageView ivCinemaLogo = (CustomRoundAngleImageView) inflate.findViewById(R.id.iv_review_film_icon);
            TextView tvCinemaName = (TextView) inflate.findViewById(R.id.tv_mine_ticket_movie_name);
            TextView tvCinemaAddress = (TextView) inflate.findViewById(R.id.tv_mine_ticket_movie_style);
            TextView tvtv_mine_ticket_movie_actor = (TextView) inflate.findViewById(R.id.tv_mine_ticket_movie_actor);
            TextView tvtime = (TextView) inflate.findViewById(R.id.tv_mine_ticket_movie_time);
            TextView tv_review_buy = (TextView) inflate.findViewById(R.id.tv_review_buy);
            // Visibility follows the activity's type: 0 shows the review option row and 1 the
            // share option row, while any other value leaves both rows as the item layout declares
            // them.
            if (type == 0) {
                ll_review_option.setVisibility(View.VISIBLE);
                ll_review_share_option.setVisibility(View.GONE);

            } else if (type == 1) {
                ll_review_option.setVisibility(View.GONE);
                ll_review_share_option.setVisibility(View.VISIBLE);
            }
            // The same default image is used as the placeholder while loading and as the error
            // image on a failed load, so a row shows that image until, or instead of, the poster.
            RequestOptions mRequestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(FilmReviewFilmSelectActivity.this).load(item.getSImageUrl()).apply(mRequestOptions).into(ivCinemaLogo);
            tvCinemaName.setText(item.getSMovieName());
            tvCinemaAddress.setText(item.getsMovieType());
            tvtv_mine_ticket_movie_actor.setText(item.getSActor());
            tvtime.setText(item.getDPlayTime());
            // item is final, so each listener captures its own row's film; the upload screen gets
            // only the movie ID, under "iMovieID".
            tv_review_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FilmReviewFilmSelectActivity.this,FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID",item.getIMovieID());
                    startActivity(intent);
                }
            });
            tv_review_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FilmReviewFilmSelectActivity.this,FilmReviewShareSelectActivity.class);
                    intent.putExtra("iMovieID",item.getIMovieID());
                    intent.putExtra("sMovieName",item.getSMovieName());
                    startActivity(intent);
                }
            });
            // The buy button passes the same ID and name as the share button but under different
            // keys, "movieID" and "movieName", which is what the cinema list screen reads.
            tv_review_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FilmReviewFilmSelectActivity.this,CinemaListByMovieActivity.class);
                    intent.putExtra("movieID",item.getIMovieID());
                    intent.putExtra("movieName",item.getSMovieName());
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }
}
