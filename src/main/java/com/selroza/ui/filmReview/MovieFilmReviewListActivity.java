/*
 * Shows one movie's header, built from the NResult passed in the Intent, above a grid of user
 * reviews fetched from the server, and sends taps on its buttons to sharing, writing a review, the
 * review rules, ticket buying or one review's detail page. onCreate binds the views, reads the
 * movieID and movieInfo extras, starts the comment request and then fills the header through
 * initInfo. The reply arrives later in commentIListener, which installs FilmReviewAdapter and
 * restyles the buy and review buttons from status codes in the response. The click handlers read
 * the shared movieID and movieInfo fields, which onCreate sets before attaching any of them.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieInfo;
import com.selroza.ui.viewModel.MovieInfoModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MovieFilmReviewListActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_head_right)
    LinearLayout llRight;
    @BindView(R.id.gv_film_review_list)
    GridView gv_film_review_list;
    @BindView(R.id.previewed_movie_detail_icon)
    CustomRoundAngleImageView iv_review_film_icon;
    @BindView(R.id.previewed_movie_detail_name)
    TextView tv_mine_ticket_movie_name;
    @BindView(R.id.previewed_movie_detail_buy)
    TextView tv_review_buy;
    @BindView(R.id.ll_film_review_list_share)
    LinearLayout ll_film_review_list_share;
    @BindView(R.id.bt_film_review)
    TextView bt_film_review;
    @BindView(R.id.previewed_movie_detail_type)
    TextView previewed_movie_detail_type;
    @BindView(R.id.previewed_movie_detail_buy_time)
    TextView previewed_movie_detail_buy_time;
    @BindView(R.id.tv_movie_detail_previewed_ename)
    TextView tv_movie_detail_previewed_ename;
    @BindView(R.id.previewed_movie_detail_runtime)
    TextView previewed_movie_detail_runtime;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.lv_movie_detail_previewed_labels)
    LabelsView lv_movie_detail_previewed_labels;
    @BindView(R.id.iv_movie_detail_previewed_name_more_icon)
    ImageView iv_movie_detail_previewed_name_more_icon;

    @BindView(R.id.iv_film_review_list_share)
    ImageView iv_film_review_list_share;
    /**
     * Holds the name popup only while showNameWindow has it open; null means the next call builds
     * and shows a new one.
     */
    PopupWindow namePopupWindow;
    /**
     * Defaults to 0 when the starting Intent carries no movieID extra.
     */
    private int movieID;
    private NResult movieInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_film_review_list_activity);
        // Must follow setContent, because binding looks the views up in the inflated layout; until
        // then every @BindView field is null.
        ButterKnife.bind(this);
        // Tints the back arrow black so it stays visible on the white header set just below.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ll_head.setBackgroundColor(Color.WHITE);
        tv_title.setText("精彩影评");
        // The rules icon is added in code, but the click handler further down sits on the llRight
        // container, so the whole right area opens the rules page.
        ImageView imageRight = new ImageView(this);
        imageRight.setImageResource(R.mipmap.film_review_rule_icon);
        llRight.addView(imageRight);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        movieID = getIntent().getIntExtra("movieID", 0);
        // initInfo and several click handlers dereference movieInfo directly, so the starting
        // Intent is expected to carry this extra.
        movieInfo = (NResult) getIntent().getSerializableExtra("movieInfo");
        // The request is asynchronous: initInfo runs first, and commentIListener later overwrites
        // the buy button and review button it finds.
        getMovieCommentList(movieID);
        initInfo();
        ll_film_review_list_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MovieFilmReviewListActivity.this, FilmReviewShareSelectActivity.class);
                intent.putExtra("iMovieID", movieID);
                intent.putExtra("sMovieName", movieInfo.getSMovieName());
                startActivity(intent);
            }
        });
        bt_film_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login with request code 1; onActivityResult only forwards
                // to super, so after logging in the user has to tap again to reach the upload
                // page.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(MovieFilmReviewListActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intent = new Intent(MovieFilmReviewListActivity.this, FilmReviewUploadActivity.class);
                intent.putExtra("iMovieID", movieID);
                intent.putExtra("fromMovieDetail", true);
                startActivity(intent);
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MovieFilmReviewListActivity.this, WebViewActivity.class);
                intent.putExtra("title", "影评规则");
                intent.putExtra("url", Constant.reviewUploadRole);
                intent.putExtra("pageNo", "100101");
                startActivity(intent);
            }
        });
        pageUpload("200015");
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getShareIcon(), iv_film_review_list_share);
    }

    /**
     * Fills the header only from the Intent's NResult, not from the server reply, so it can run
     * before the comment list arrives.
     */
    private void initInfo() {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.film_defalt_img)
                .error(R.mipmap.film_defalt_img);
        Glide.with(this).load(movieInfo.getSImageUrl())
                .apply(options).into(iv_review_film_icon);
        tv_mine_ticket_movie_name.setText(movieInfo.getSMovieName());
        previewed_movie_detail_type.setText(movieInfo.getSMovieType());
        // Builds the release line from play time plus area; the check below replaces it when the
        // time is flagged as missing.
        previewed_movie_detail_buy_time.setText(movieInfo.getDPlayTime_new() + movieInfo.getTopArea() + "上映");
        if (movieInfo.getTimeisNull() == 1) {
            previewed_movie_detail_buy_time.setText("上映时间待定");
        }
        tv_movie_detail_previewed_ename.setText(movieInfo.getEnglishName());
        // The runtime is a String, so it is compared with "0"; the view is hidden in that case
        // even though its text is still set on the next line.
        if (movieInfo.getIRunTime().equals("0")) {
            previewed_movie_detail_runtime.setVisibility(View.GONE);
        }
        previewed_movie_detail_runtime.setText(movieInfo.getIRunTime() + "分钟");

        // Shows at most two version labels, e.g. three entries give only the first two; an empty
        // list leaves the labels view untouched.
        List<String> ver = movieInfo.getVer();
        if (ver.size() > 0) {
            List<String> listVer;
            if (ver.size() > 2) {
                listVer = ver.subList(0, 2);
            } else {
                listVer = ver;
            }
            lv_movie_detail_previewed_labels.setLabels(listVer);
        }

        // The name's Layout, which holds the line and ellipsis counts, exists only after the view
        // is laid out, so the check runs 200 ms later; a nonzero getEllipsisCount(0) means the
        // first line was cut short and the more icon is shown.
        tv_mine_ticket_movie_name.postDelayed(new Runnable() {
            @Override
            public void run() {//延迟200毫秒后显示省略图标
                if (tv_mine_ticket_movie_name.getLayout().getLineCount() > 0 && tv_mine_ticket_movie_name.getLayout().getEllipsisCount(0) > 0) {
                    iv_movie_detail_previewed_name_more_icon.setVisibility(View.VISIBLE);
                    iv_movie_detail_previewed_name_more_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNameWindow(iv_movie_detail_previewed_name_more_icon, movieInfo);
                        }
                    });
                }
            }
        }, 200);

        tv_review_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MovieFilmReviewListActivity.this, CinemaListByMovieActivity.class);
                intent.putExtra("movieID", movieID);
                intent.putExtra("movieName", movieInfo.getSMovieName());
                startActivity(intent);
            }
        });
    }

    /**
     * Toggles the full-name popup: a call with no popup inflates it, fills both names and shows it
     * 160 dp left of the anchor; a call with one open dismisses it and clears the field, so the
     * next open rebuilds it from current data.
     */
    private void showNameWindow(View view, NResult movieInfo) {
        if (namePopupWindow == null) {
            View popupView = getLayoutInflater().inflate(R.layout.movie_detail_name_pop, null);
            TextView tv_movie_detail_pop_name = popupView.findViewById(R.id.tv_movie_detail_pop_name);
            TextView tv_movie_detail_pop_ename = popupView.findViewById(R.id.tv_movie_detail_pop_ename);
            tv_movie_detail_pop_name.setText(movieInfo.getSMovieName());
            tv_movie_detail_pop_ename.setText(movieInfo.getEnglishName());
            namePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.showAsDropDown(view, -DensityUtil.dip2px(this, 160), DensityUtil.dip2px(this, 0));
            namePopupWindow.setFocusable(true);
            namePopupWindow.setOutsideTouchable(true);
        } else {
            namePopupWindow.dismiss();
            namePopupWindow = null;
        }
    }

    /**
     * Builds the request body: method type getMovieCommentListV2 with the movie id, the stored
     * user id and score 0; the reply is handled by commentIListener.
     */
    private void getMovieCommentList(int movieID) {
        MovieCommentList movieCommentList = new MovieCommentList();
        movieCommentList.setType("getMovieCommentListV2");
        MovieCommentListParam movieCommentListParam = new MovieCommentListParam();
        movieCommentListParam.setiMovieID(movieID);
        movieCommentListParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        movieCommentListParam.setScore(0);
        movieCommentList.setParam(movieCommentListParam);
        NetUtil.postJson(this, Api.apiPort, movieCommentList, commentIListener);
    }

    /**
     * Parses the reply with fastjson; only nErrCode 0 fills the grid and restyles the buttons, and
     * any other code leaves the page with just the header.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("", "影评列表---" + data);
            FilmReviewListModel filmReviewListModel = JSONObject.parseObject(data, FilmReviewListModel.class);
            if (filmReviewListModel.getNErrCode() == 0) {
                gv_film_review_list.setAdapter(new FilmReviewAdapter(filmReviewListModel.getNResult().getMovieCommentData()));
                MovieInfo movieInfo = filmReviewListModel.getNResult().getMovieInfo();
                // Movie status 1 labels the button for presale, 2 for buying, 3 hides it; any
                // other value keeps the button as laid out. Server colors from the page config are
                // used when present, otherwise a built-in drawable.
                if (movieInfo.getsMovieStatus() == 1) {
                    tv_review_buy.setText("预售");
                    if (Constant.pageConfigModel.getPresale() != null) {
                        PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(), R.drawable.pre_buy, tv_review_buy);
                        PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(), tv_review_buy);
                    } else {
                        tv_review_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                    }
                } else if (movieInfo.getsMovieStatus() == 2) {
                    tv_review_buy.setText("购票");
                    if (Constant.pageConfigModel.getTicketing() != null) {
                        PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(), R.drawable.login_light_bt, tv_review_buy);
                        PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(), tv_review_buy);
                    } else {
                        tv_review_buy.setBackground(getResources().getDrawable(R.drawable.login_bt));
                    }
                } else if (movieInfo.getsMovieStatus() == 3) {
                    tv_review_buy.setVisibility(View.GONE);
                }
                bt_film_review.setText(filmReviewListModel.getNResult().getButtonData().getsStatusMemo());
                // Status 2 dims the review button and makes it unclickable; the click listener was
                // attached earlier in onCreate, so this later setClickable(false) is not undone by
                // it.
                if (filmReviewListModel.getNResult().getButtonData().getsStatusId() == 2) {
                    bt_film_review.setClickable(false);
                    bt_film_review.setAlpha(0.5f);
                }
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Wraps the review list from the server; item ids are simply positions.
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

        /**
         * Inflates a fresh cell on every call instead of reusing convertView, which keeps each
         * star row empty before getStarsLayout appends to it.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MovieCommentData md = list.get(position);
            View view = View.inflate(MovieFilmReviewListActivity.this, R.layout.film_review_list_item, null);
            LinearLayout ll_film_review_list_item_stars = view.findViewById(R.id.ll_film_review_list_item_stars);
            ImageView iv_film_review_list_item = view.findViewById(R.id.iv_film_review_list_item);
            TextView iv_film_review_list_score = view.findViewById(R.id.iv_film_review_list_score);
            TextView tv_film_review_name = view.findViewById(R.id.tv_film_review_name);
            CircleImageView iv_film_review_list_user = view.findViewById(R.id.iv_film_review_list_user);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            // Both images share one RequestOptions, so avatar and review image use the same
            // placeholder and error image.
            Glide.with(MovieFilmReviewListActivity.this).load(md.getSUserImage())
                    .apply(options).into(iv_film_review_list_user);
            Glide.with(MovieFilmReviewListActivity.this).load(md.getImgUrl())
                    .apply(options).into(iv_film_review_list_item);
            iv_film_review_list_score.setText(md.getScore() + "分");
            tv_film_review_name.setText(md.getSPhone());
            // Draws this review's score as a row of five stars.
            getStarsLayout(md.getScore(), ll_film_review_list_item_stars);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MovieFilmReviewListActivity.this, FilmReviewDetailActivity.class);
                    // Passes the review's ID so the detail page can load that single review.
                    intent.putExtra("id", md.getID());
                    startActivity(intent);
                }
            });

            return view;
        }
    }

    /**
     * Turns a ten-point score into stars, each full star worth 2 points. Example: score 7 gives 3
     * full, 1 half and 5-3-1 = 1 empty, five stars in all; score 10 gives five full. Stars are
     * only appended, so the container must start empty.
     */
    private LinearLayout getStarsLayout(int score, LinearLayout llStars) {
        int full = score / 2;
        int half = score % 2;
        for (int i = 0; i < full; i++) {
            ImageView iv = getStar(R.mipmap.ico_filmcritics_onestar);
            llStars.addView(iv);
        }
        if (half > 0) {
            ImageView iv = getStar(R.mipmap.ico_filmcritics_halfstar);
            llStars.addView(iv);
        }
        for (int j = 0; j < (5 - full - half); j++) {
            ImageView iv = getStar(R.mipmap.ico_filmcritics_nostar);
            llStars.addView(iv);
        }
        return llStars;
    }

    /**
     * The 2 dp right padding spaces the stars apart in the row.
     */
    private ImageView getStar(int res) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(res);
        imageView.setPadding(0, 0, DensityUtil.dip2px(this, 2), 0);
        return imageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
