/*
 * Shows an event detail screen for one movie, read from the "iMovieID" intent extra, split into a
 * details/rules tab and a review-grid tab. onCreate binds the views, wires the back button and
 * both tab headers, and then sends two independent requests. dataMovieIListener fills the banner
 * image, the title and the rich-text description and rules, and may switch to the review tab.
 * commentIListener fills the review grid through FilmReviewAdapter, which builds each star row
 * with getStarsLayout and getStar, or it shows an empty state. Switching tabs only changes the
 * visibility of indicator views and containers, and onDestroy clears the RichText rendering
 * started by the detail reply.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.filmReview.FilmReviewDetailActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.ui.viewModel.HandSelTiketModel.HandSelTiketModel;
import com.selroza.ui.viewModel.HandSelTiketModel.MovieInfo;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.List;

/**
 * Implements View.OnClickListener so both tab headers share the onClick below, while the back
 * button uses its own listener.
 */
public class SenTicketEndActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_send_ticket_end_review)
    LinearLayout ll_send_ticket_end_review;
    @BindView(R.id.ll_send_ticket_end_detail)
    LinearLayout ll_send_ticket_end_detail;
    /**
     * Set to true when the details tab is chosen and to false in showReview.
     */
    private boolean isDetailShow = true;
    @BindView(R.id.v_send_ticket_end_detail)
    View v_send_ticket_end_detail;
    @BindView(R.id.v_send_ticket_end_review)
    View v_send_ticket_end_review;
    @BindView(R.id.send_ticket_end_roule)
    LinearLayout send_ticket_end_roule;
    @BindView(R.id.send_ticket_end_review)
    RelativeLayout send_ticket_end_review;
    @BindView(R.id.gv_film_review_list_ticket)
    GridView gv_film_review_list_ticket;
    @BindView(R.id.ll_sned_ticket_review_nodata)
    LinearLayout ll_sned_ticket_review_nodata;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ns_send_ticket_end)
    ScrollView scrollView;
    /**
     * Movie ID from the launching intent, 0 when the extra is absent; it is sent in both requests
     * and passed on to the review upload screen.
     */
    public int iMovieID;
    @BindView(R.id.tv_movie_detali_review_toUp)
    TextView tv_movie_detali_review_toUp;
    @BindView(R.id.iv_handsel_bg)
    ImageView iv_handsel_bg;
    @BindView(R.id.tv_handsel_name)
    TextView tv_handsel_name;
    @BindView(R.id.rl_handsel_bg)
    RelativeLayout rl_handsel_bg;
    @BindView(R.id.tv_hansel_enroll)
    TextView tv_hansel_enroll;
    @BindView(R.id.tv_sned_ticket_review_nodata)
    TextView tv_sned_ticket_review_nodata;
    @BindView(R.id.wv_handsel_rule)
    WebView wv_handsel_rule;
    @BindView(R.id.tv_handsel_rule)
    TextView tv_handsel_rule;
    @BindView(R.id.tv_handsel_description)
    TextView tv_handsel_description;

    @BindView(R.id.iv_send_ticket_detail_end_free)
    ImageView iv_send_ticket_detail_end_free;
    @BindView(R.id.ll_send_ticket_detail_end_free)
    LinearLayout ll_send_ticket_detail_end_free;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.send_ticket_end_activity);
        // Binding must follow setContent so the annotated fields resolve against the inflated
        // layout, and it must come before the requests below because their callbacks write into
        // those fields.
        ButterKnife.bind(this);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("活动详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_send_ticket_end_review.setOnClickListener(this);
        ll_send_ticket_end_detail.setOnClickListener(this);
        // The two replies may arrive in either order; each fills its own part of the screen.
        getData();
        getMovieCommentList();
    }

    /**
     * Asks for this movie's comment list with the score parameter set to 0, handing the model to
     * NetUtil for Api.apiPort; the reply goes to commentIListener.
     */
    private void getMovieCommentList() {
        MovieCommentList movieComment = new MovieCommentList();
        movieComment.setType("getMovieCommentList");
        MovieCommentListParam movieCommentListParam = new MovieCommentListParam();
        movieCommentListParam.setiMovieID(iMovieID);
        movieCommentListParam.setScore(0);
        movieComment.setParam(movieCommentListParam);
        NetUtil.postJson(this, Api.apiPort, movieComment, commentIListener);
    }

    /**
     * Parses the reply into FilmReviewListModel; only an error code of 0 changes the screen, so
     * any other code or a network error leaves the review tab as laid out.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieDetailActivity", "影评列表---" + s);
            FilmReviewListModel movieCommentLiestModel = JSONObject.parseObject(s, FilmReviewListModel.class);
            if (movieCommentLiestModel.getNErrCode() == 0) {
                // A null list and an empty list both lead to the empty state; a non-empty list
                // hides the placeholder and gives the grid a new adapter.
                if (movieCommentLiestModel.getNResult().getMovieCommentData() != null && movieCommentLiestModel.getNResult().getMovieCommentData().size() > 0) {
                    ll_sned_ticket_review_nodata.setVisibility(View.GONE);
                    tv_sned_ticket_review_nodata.setVisibility(View.GONE);
                    gv_film_review_list_ticket.setAdapter(new FilmReviewAdapter(movieCommentLiestModel.getNResult().getMovieCommentData()));
                } else {
                    gv_film_review_list_ticket.setVisibility(View.GONE);
                    ll_sned_ticket_review_nodata.setVisibility(View.VISIBLE);
                    tv_sned_ticket_review_nodata.setVisibility(View.VISIBLE);
                    // The upload link is wired only in the empty state, and it carries the same
                    // movie ID so the upload screen targets this movie.
                    tv_movie_detali_review_toUp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SenTicketEndActivity.this, FilmReviewUploadActivity.class);
                            intent.putExtra("iMovieID", iMovieID);
                            startActivity(intent);
                        }
                    });
                }
            }

        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Appends star icons for a score out of ten: score/2 full stars, one half star when the score
     * is odd, and empty stars for the rest of five. A score of 7 gives 3 full stars, 1 half star
     * and 5-3-1 = 1 empty star. Stars are appended rather than replaced, so the layout must start
     * empty; a score above 10 makes the empty count negative, and its loop then adds nothing.
     */
    private LinearLayout getStarsLayout(int i, LinearLayout ll_film_review_list_item_stars) {
        int startNub = i / 2;
        int halfStart = i % 2;
        int emptyStart = 5 - startNub - halfStart;
        for (int j = 0; j < startNub; j++) {
            ImageView star = getStar(R.mipmap.star_all_icon);
            ll_film_review_list_item_stars.addView(star);
        }
        if (halfStart > 0) {
            ImageView star = getStar(R.mipmap.star_half_icon);
            ll_film_review_list_item_stars.addView(star);
        }
        for (int j = 0; j < emptyStart; j++) {
            ImageView star = getStar(R.mipmap.star_empty_icon);
            ll_film_review_list_item_stars.addView(star);
        }
        return ll_film_review_list_item_stars;
    }

    /**
     * Builds one star with 2dp of right padding, converted to pixels for the current screen, so
     * neighbouring stars are spaced apart.
     */
    private ImageView getStar(int resId) {
        ImageView star = new ImageView(SenTicketEndActivity.this);
        star.setImageResource(resId);
        star.setPadding(0, 0, DensityUtil.dip2px(SenTicketEndActivity.this, 2), 0);
        return star;
    }

    /**
     * Backs the review grid with the list from the comment reply; each position doubles as its
     * item ID.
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
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call instead of reusing the recycled view, so the star
         * container is always empty before getStarsLayout appends to it.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final MovieCommentData data = list.get(i);
            view = View.inflate(SenTicketEndActivity.this, R.layout.film_review_list_item, null);
            LinearLayout ll_film_review_list_item_stars = (LinearLayout) view.findViewById(R.id.ll_film_review_list_item_stars);
            ImageView iv_film_review_list_item = (ImageView) view.findViewById(R.id.iv_film_review_list_item);
            TextView iv_film_review_list_score = (TextView) view.findViewById(R.id.iv_film_review_list_score);
            TextView tv_film_review_name = (TextView) view.findViewById(R.id.tv_film_review_name);
            CircleImageView iv_film_review_list_user = (CircleImageView) view.findViewById(R.id.iv_film_review_list_user);
            // One option set serves both images: centre-cropped, with the same default picture
            // while loading and when a load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(SenTicketEndActivity.this)
                    .load(data.getSUserImage()).apply(options).into(iv_film_review_list_user);
            Glide.with(SenTicketEndActivity.this)
                    .load(data.getImgUrl()).apply(options).into(iv_film_review_list_item);
            // The same integer score gives both this label, with a suffix appended, and the star
            // row.
            iv_film_review_list_score.setText(data.getScore() + "分");
            tv_film_review_name.setText(data.getSPhone());
            getStarsLayout(data.getScore(), ll_film_review_list_item_stars);
            // Tapping a row opens FilmReviewDetailActivity with the comment's ID under "id"; data
            // is final so the listener can capture it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SenTicketEndActivity.this, FilmReviewDetailActivity.class);
                    intent.putExtra("id", data.getID());
                    startActivity(intent);
                }
            });

            return view;
        }
    }

    /**
     * Requests the event info for this movie and for the stored user ID from
     * SharedPreferencesHelper, with type getSpMovieInfo on Api.actApiPort, which is a different
     * port from the comment request.
     */
    private void getData() {
        HanselTicketActivityRequestModel hanselTicketActivityRequestModel = new HanselTicketActivityRequestModel();
        hanselTicketActivityRequestModel.setType("getSpMovieInfo");
        HanselTicketActivityParam hanselTicketActivityParam = new HanselTicketActivityParam();
        hanselTicketActivityParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        hanselTicketActivityParam.setiMovieID(iMovieID);
        hanselTicketActivityRequestModel.setParam(hanselTicketActivityParam);
        NetUtil.postJson(this, Api.actApiPort, hanselTicketActivityRequestModel, dataMovieIListener);
    }

    private IListener<String> dataMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("AwaitShowFragment", "增票活动---" + s);
            // A non-zero error code shows the server's description in a toast and leaves the
            // screen unfilled.
            HandSelTiketModel handSelTiketModel = JSONObject.parseObject(s, HandSelTiketModel.class);
            if (handSelTiketModel.getNErrCode() == 0) {
                MovieInfo infos = handSelTiketModel.getNResult().getMovieInfo();
                Glide.with(SenTicketEndActivity.this)
                        .load(infos.getSImageUrl()).into(iv_handsel_bg);
                // Sizes the banner to the full screen width with a 375:462 aspect. For a screen
                // 750 px wide, the height is 750*462/375 = 924 px; multiplying before dividing
                // leaves the integer truncation to the last step.
                int windowsWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iv_handsel_bg.getLayoutParams();
                layoutParams.width = windowsWidth;
                layoutParams.height = windowsWidth*462/375;
                iv_handsel_bg.setLayoutParams(layoutParams);
                tv_handsel_name.setText(infos.getSActName());
                // Sets RichText's cache directory before the two RichText.from calls that render
                // HTML.
                RichText.initCacheDir(SenTicketEndActivity.this);
                // Renders the description HTML with automatic fixing off, so the width of embedded
                // images is decided only in onImageReady below.
                RichText.from(infos.getSDescription())
                        .autoFix(false)// 是否自动修复
                        .scaleType(ImageHolder.ScaleType.fit_auto)// 缩放方式
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onInit(ImageHolder holder) {

                            }

                            @Override
                            public void onLoading(ImageHolder holder) {

                            }

                            @Override
                            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                            }

                            // Caps the width of each embedded image at the screen width minus
                            // 60dp, and keeps narrower images at their own width. On a 1080 px
                            // screen at density 3, 60dp is 180 px, so the cap is 900: a 1200 px
                            // image gets width 900, and an 800 px image stays at 800.
                            @Override
                            public void onImageReady(ImageHolder holder, int width, int height) {
                                if(width<=DeviceUtils.getScreenSize(SenTicketEndActivity.this).x-DensityUtil.dip2px(SenTicketEndActivity.this,60)){
                                    holder.setWidth(width);
                                }else{
                                    holder.setWidth(DeviceUtils.getScreenSize(SenTicketEndActivity.this).x-DensityUtil.dip2px(SenTicketEndActivity.this,60));
                                }
                            }

                            @Override
                            public void onFailure(ImageHolder holder, Exception e) {

                            }
                        })
                        .into(tv_handsel_description);
                // The rules HTML goes through the same pipeline and the same width cap, rendered
                // into tv_handsel_rule.
                RichText.from(infos.getSRule())
                        .autoFix(false)// 是否自动修复
                        .scaleType(ImageHolder.ScaleType.fit_auto)// 缩放方式
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onInit(ImageHolder holder) {

                            }

                            @Override
                            public void onLoading(ImageHolder holder) {

                            }

                            @Override
                            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                            }

                            @Override
                            public void onImageReady(ImageHolder holder, int width, int height) {
                                LogUtils.d("", "onImageReady-----------" + width + "--------" + height);
                                if(width<=DeviceUtils.getScreenSize(SenTicketEndActivity.this).x-DensityUtil.dip2px(SenTicketEndActivity.this,60)){
                                    holder.setWidth(width);
                                }else{
                                    holder.setWidth(DeviceUtils.getScreenSize(SenTicketEndActivity.this).x-DensityUtil.dip2px(SenTicketEndActivity.this,60));
                                }
                            }

                            @Override
                            public void onFailure(ImageHolder holder, Exception e) {

                            }
                        }).into(tv_handsel_rule);
                tv_hansel_enroll.setText(infos.getBottomButton());
                // A status of 5 switches to the review tab through the same showReview that the
                // tab header uses.
                if(infos.getStatus()==5)showReview();
                // A pay type of 2 hides both "end_free" views; other values leave them as the
                // layout set them.
                if(infos.getPayType()==2){
                    iv_send_ticket_detail_end_free.setVisibility(View.GONE);
                    ll_send_ticket_detail_end_free.setVisibility(View.GONE);
                }
            } else {
                StateToast.showShort(handSelTiketModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();

        }
    };

    /**
     * Clears the RichText state registered for this activity, which was started by the description
     * and rules rendering.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    /**
     * Only the two tab headers are routed here. The details tab shows its indicator and the rules
     * container, and it hides the review side with INVISIBLE.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_send_ticket_end_detail) {
            isDetailShow = true;
            v_send_ticket_end_review.setVisibility(View.INVISIBLE);
            v_send_ticket_end_detail.setVisibility(View.VISIBLE);
            send_ticket_end_roule.setVisibility(View.VISIBLE);
            send_ticket_end_review.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.ll_send_ticket_end_review) {
            showReview();
        }
    }

    /**
     * Shows the review indicator and container. The rules container becomes GONE rather than
     * INVISIBLE, so it stops taking space in the scroll view, while the details tab only makes the
     * review container INVISIBLE.
     */
    private void showReview() {
        isDetailShow = false;
        v_send_ticket_end_review.setVisibility(View.VISIBLE);
        v_send_ticket_end_detail.setVisibility(View.INVISIBLE);
        send_ticket_end_roule.setVisibility(View.GONE);
        send_ticket_end_review.setVisibility(View.VISIBLE);
    }
}
