/*
 * Shows one film's detail screen: it fetches the film record for the movieID passed in the Intent
 * and fills in the header, synopsis, labels, bonus-scene text, cast strip, and the trailer and
 * stage-photo strips. getMovieInfo posts the request on every onResume and on pull-to-refresh, and
 * dataIListener receives the JSON reply and drives all rendering. The click listeners that read
 * movieData are attached only inside a successful reply, so those handlers never run before
 * movieData is set. The fields isStrOpen and picIndex hold UI state that the render helpers and
 * onClick share. Clicks then open the cast list, trailer player, photo gallery, info page or
 * cinema list, each passing movieID or the parsed movieData through Intent extras.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestModel;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.filmReview.FilmReviewDetailActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.home.PreviewedMovieDetailActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentDataItem;
import com.selroza.ui.viewModel.MovieDetailModel.MovieCommentData;
import com.selroza.ui.viewModel.MovieInfoModel.MovieInfoModel;
import com.selroza.ui.viewModel.MovieInfoModel.NResult;
import com.selroza.ui.viewModel.MovieInfoModel.SPersonInfo;
import com.selroza.ui.viewModel.MovieInfoModel.StagePhotoInfo;
import com.selroza.ui.viewModel.MovieInfoModel.VideoInfo;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for every view whose listener is set to MovieDetailActivity.this, and
 * onClick tells them apart by view id.
 */
public class MovieDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.sv_detail_movie_new)
    ScrollView sv_detail_movie_new;
    @BindView(R.id.rl_movie_detail_new_info)
    RelativeLayout rl_movie_detail_new_info;
    @BindView(R.id.ll_movie_detail_new_info)
    LinearLayout ll_movie_detail_new_info;
    @BindView(R.id.tv_movie_detail_new_title)
    TextView tv_movie_detail_new_title;
    @BindView(R.id.tv_movie_detail_new_name)
    TextView tv_movie_detail_new_name;
    @BindView(R.id.tv_movie_detail_new_ename)
    TextView tv_movie_detail_new_ename;
    @BindView(R.id.tv_movie_detail_new_type)
    TextView tv_movie_detail_new_type;
    @BindView(R.id.tv_movie_detail_new_playtime)
    TextView tv_movie_detail_new_playtime;
    @BindView(R.id.tv_movie_detail_new_runtime)
    TextView tv_movie_detail_new_runtime;
    @BindView(R.id.tv_movie_detail_info_new)
    TextView tv_movie_detail_info_new;
    @BindView(R.id.ll_movie_detail_info_open)
    LinearLayout ll_movie_detail_info_open;
    @BindView(R.id.tv_movie_detail_info_open)
    TextView tv_movie_detail_info_open;
    @BindView(R.id.iv_movie_detail_info_open)
    ImageView iv_movie_detail_info_open;
    @BindView(R.id.lv_movie_detail_new_labels)
    LabelsView lv_movie_detail_new_labels;
    @BindView(R.id.iv_movie_detail_new_name_more_icon)
    ImageView iv_movie_detail_new_name_more_icon;
    @BindView(R.id.iv_movie_info_pic)
    CustomRoundAngleImageView iv_movie_info_pic;
    @BindView(R.id.tv_movie_info_egg_des)
    TextView tv_movie_info_egg_des;
    @BindView(R.id.ll_movie_info_egg_des)
    LinearLayout ll_movie_info_egg_des;
    @BindView(R.id.tv_movie_info_if_egg_des)
    TextView tv_movie_info_if_egg_des;
    @BindView(R.id.ll_movie_info_if_egg_des)
    LinearLayout ll_movie_info_if_egg_des;
    @BindView(R.id.ll_movie_actor_list)
    LinearLayout ll_movie_actor_list;
    @BindView(R.id.ll_movie_detail_previewed_movie)
    LinearLayout ll_movie_detail_previewed_movie;

    @BindView(R.id.iv_head_back_left)
    ImageView iv_head_back_left;
    @BindView(R.id.ll_head_left)
    LinearLayout ll_head_left;
    @BindView(R.id.rl_head_left)
    RelativeLayout rl_head_left;
    @BindView(R.id.iv_detail_filmIcon)
    CustomRoundAngleImageView iv_detail_filmIcon;
    @BindView(R.id.tv_detail_filmIcon_left)
    TextView tv_detail_filmIcon_left;
    @BindView(R.id.tv_detail_type_left)
    TextView tv_detail_type_left;
    @BindView(R.id.ll_detail_movie_buy)
    LinearLayout ll_detail_movie_buy;
    @BindView(R.id.bt_detail_movie_buy)
    Button bt_detail_movie_buy;
    @BindView(R.id.ll_detail_actor)
    LinearLayout ll_detail_actor;
    @BindView(R.id.hs_actor_list)
    HorizontalScrollView hs_actor_list;
    @BindView(R.id.tv_actor_all_num)
    TextView tv_actor_all_num;
    @BindView(R.id.ll_actor_all)
    LinearLayout ll_actor_all;

    @BindView(R.id.ll_movie_detail_new_pics)
    LinearLayout ll_movie_detail_new_pics;
    @BindView(R.id.tv_movie_detail_new_pics_count)
    TextView tv_movie_detail_new_pics_count;
    @BindView(R.id.hs_movie_detali_pics)
    HorizontalScrollView hs_movie_detali_pics;
    @BindView(R.id.hs_movie_detali_preview)
    HorizontalScrollView hs_movie_detali_preview;
    @BindView(R.id.ll_movie_detali_pics)
    LinearLayout ll_movie_detali_pics;

    @BindView(R.id.ll_movie_detail_new_pics_tab)
    LinearLayout ll_movie_detail_new_pics_tab;
    @BindView(R.id.tv_movie_detail_new_pics_tab)
    TextView tv_movie_detail_new_pics_tab;
    @BindView(R.id.v_movie_detail_new_pics_tab)
    View v_movie_detail_new_pics_tab;
    @BindView(R.id.ll_movie_detail_new_previewed_tab)
    LinearLayout ll_movie_detail_new_previewed_tab;
    @BindView(R.id.tv_movie_detail_new_previewed_tab)
    TextView tv_movie_detail_new_previewed_tab;
    @BindView(R.id.v_movie_detail_new_previewed_tab)
    View v_movie_detail_new_previewed_tab;
    @BindView(R.id.ll_movie_detail_preview_pics)
    LinearLayout ll_movie_detail_preview_pics;

    /**
     * The last parsed reply, whether or not it succeeded; the render code reads only movieData
     * taken from it.
     */
    private MovieInfoModel movieDetailModel;
    /**
     * Both popup fields double as on/off flags: null means hidden, so the next call creates and
     * shows the window and a second call dismisses it and clears the field.
     */
    PopupWindow popupWindow;
    PopupWindow namePopupWindow;
    private OptionsPickerView pvOptions;
    /**
     * Comes from the "movieID" Intent extra and defaults to 0 when absent; it is sent with every
     * request and forwarded to child screens.
     */
    private int movieID;
    /**
     * Set only after a reply with error code 0, and then serialized into Intents for the info and
     * stage-photo screens.
     */
    private NResult movieData;
    /**
     * True while the synopsis is expanded; onClick flips it and setEggDes reads it to decide which
     * bonus-scene block to show.
     */
    private boolean isStrOpen;
    /**
     * Holds 0 while the trailer tab is active and 1 while the stage-photo tab is active; the "all"
     * link reads it to choose which screen to open.
     */
    private int picIndex;
    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives the film-detail reply, and both branches first end the pull-to-refresh spinner and
     * the loading dialog that onCreate started.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            stopRefresh();
            dismissLoading();
            LogUtils.d("MovieDetailActivity", "影片详情---" + response);
            // The whole page is parsed again on each reply, so a refresh or a return to the screen
            // replaces the earlier model completely.
            movieDetailModel = JSONObject.parseObject(response, MovieInfoModel.class);
            // A zero error code means success, and only then are the listeners attached and the
            // views filled; any other code shows the server's description as a toast and leaves
            // the old content in place.
            if (movieDetailModel.getNErrCode() == 0) {
                rl_movie_detail_new_info.setOnClickListener(MovieDetailActivity.this);
                movieData = movieDetailModel.getNResult();
                ll_movie_detail_new_previewed_tab.setOnClickListener(MovieDetailActivity.this);
                ll_movie_detail_new_pics_tab.setOnClickListener(MovieDetailActivity.this);
                ll_movie_detail_info_open.setOnClickListener(MovieDetailActivity.this);
                iv_head_back_left.setOnClickListener(MovieDetailActivity.this);
                ll_movie_detail_new_pics.setOnClickListener(MovieDetailActivity.this);
                ll_actor_all.setOnClickListener(MovieDetailActivity.this);

                // The ticketing config can be absent, and in that case the buy button keeps its
                // layout colors.
                if (Constant.pageConfigModel.getTicketing() != null) {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(), R.drawable.login_bt, bt_detail_movie_buy);
                    PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getTicketing().getFontColor(), bt_detail_movie_buy);
                }
                bt_detail_movie_buy.setOnClickListener(MovieDetailActivity.this);
                iv_movie_detail_new_name_more_icon.setOnClickListener(MovieDetailActivity.this);

                // 影片图片
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
                // The same poster and placeholder options are reused below for the small poster in
                // the header that slides in on scroll.
                Glide.with(MovieDetailActivity.this).load(movieData.getSImageUrl()).apply(options).into(iv_movie_info_pic);
                tv_movie_detail_new_name.setText(movieData.getSMovieName()); // 影片名字
                tv_movie_detail_new_ename.setText(movieData.getEnglishName()); // 影片英文名
                tv_movie_detail_new_type.setText(movieData.getSMovieType());   // 影片类型
                // Joins the release date and the area, then a release suffix; when getTimeisNull()
                // is 1, this text is replaced further down.
                tv_movie_detail_new_playtime.setText(movieData.getDPlayTime_new() + movieData.getTopArea() + "上映");  //上映日期
                // A runtime of "0" hides the runtime view, yet the text is still set on the next
                // line, so the view stays hidden but still holds the text.
                if (movieData.getIRunTime().equals("0")) {
                    tv_movie_detail_new_runtime.setVisibility(View.GONE);//影片时长
                }
                tv_movie_detail_new_runtime.setText(movieData.getIRunTime() + "分钟");//影片时长
                tv_movie_detail_info_new.setText(movieData.getSMovieInfo_new());       // 影片简介
                List<String> labels = movieData.getVer();                //影片标签
                // Only the first two labels are shown: a list of five gives subList(0, 2), while
                // one or two labels are passed through whole.
                if (labels.size() > 0) {
                    lv_movie_detail_new_labels.setLabels(labels.size() > 2 ? movieData.getVer().subList(0, 2) : movieData.getVer());
                }
                // Fills the collapsed bonus-scene block here, and setEggDes then adjusts it for
                // the current expanded state, because isStrOpen keeps its value across reloads.
                if (!movieData.getEggDesc().isEmpty()) {   // 彩蛋信息
                    ll_movie_info_egg_des.setVisibility(View.VISIBLE);
                    tv_movie_info_egg_des.setText(movieData.getEggDesc());
                } else {
                    ll_movie_info_egg_des.setVisibility(View.GONE);
                }
                setEggDes();
                // The count comes from the full person list, even though setMovieActorList may
                // hide the cast section when that list is empty.
                tv_actor_all_num.setText("全部" + movieData.getSPersonInfo().size() + "人");

                //设置标题栏图片、名字和类型
                Glide.with(MovieDetailActivity.this).load(movieData.getSImageUrl()).apply(options).into(iv_detail_filmIcon);
                tv_detail_filmIcon_left.setText(movieData.getSMovieName());
                tv_detail_type_left.setText(movieData.getSMovieType());

                setMovieActorList(movieData.getSPersonInfo());   // 设置演员列表

                // Preset to the trailer count because the trailer tab is the default; toPicTab
                // replaces it with the photo count when that tab is chosen.
                tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size() + "个");

                //初始化是否显示预览或图片选项
                toPreviewedTab();
                // Hides the whole media block when both lists are empty; otherwise it first makes
                // both tabs visible, and setPreViewMovieList and setMoviePicList below then hide
                // the tab whose list is empty. That order is needed, because otherwise an empty
                // tab would stay shown.
                if (movieData.getVideoInfo().size() == 0 && movieData.getStagePhotoInfo().size() == 0) {
                    ll_movie_detail_preview_pics.setVisibility(View.GONE);
                } else {
                    ll_movie_detail_preview_pics.setVisibility(View.VISIBLE);
                    ll_movie_detail_new_pics_tab.setVisibility(View.VISIBLE);
                    ll_movie_detail_new_previewed_tab.setVisibility(View.VISIBLE);
                }
                // Trailers only: the trailer tab chosen by default already fits, and this just
                // writes the trailer count again.
                if (movieData.getVideoInfo().size() > 0 && movieData.getStagePhotoInfo().size() == 0) {
                    tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size() + "个");
                }
                // Photos only: switches to the photo tab so the empty trailer strip is not the one
                // on display.
                if (movieData.getVideoInfo().size() == 0 && movieData.getStagePhotoInfo().size() > 0) {
                    //初始化是否显示预览或图片选项
                    toPicTab();
                }
                // Shows the buy bar only when the film is scheduled, so the buy click handler,
                // which reads movieData, can only be reached after a successful load.
                if (!movieData.isScheduling()) {
                    ll_detail_movie_buy.setVisibility(View.GONE);
                } else {
                    ll_detail_movie_buy.setVisibility(View.VISIBLE);
                }
                // A value of 1 means no release time is set, so the date text built above gives
                // way to a fixed "to be decided" message.
                if (movieData.getTimeisNull() == 1) {
                    tv_movie_detail_new_playtime.setText("上映时间待定");
                }

                // These helpers clear and rebuild their strips, so the repeated loads from
                // onResume and refresh never add duplicate items.
                setPreViewMovieList(movieData.getVideoInfo());   // 设置影片预告
                setMoviePicList(movieData.getStagePhotoInfo());       // 设置影片图片列表

                tv_movie_detail_new_name.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (tv_movie_detail_new_name.getLayout().getLineCount() > 0) {
                            int ellipsisCount = tv_movie_detail_new_name.getLayout().getEllipsisCount(0);
                            if (ellipsisCount > 0) {
                                iv_movie_detail_new_name_more_icon.setVisibility(View.VISIBLE);
                                iv_movie_detail_new_name_more_icon.setOnClickListener(MovieDetailActivity.this);
                            }
                        }
                    }
                }, 200);
            } else {
                // The failure message comes from the reply itself; none of the earlier content or
                // listeners are cleared.
                StateToast.showShort(movieDetailModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A network failure only prints the stack trace, and the screen keeps whatever it
            // showed before.
            stopRefresh();
            dismissLoading();
            ex.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_detail_activity_new);
        ButterKnife.bind(this);
        // Read once; every later request and every child Intent uses this value.
        movieID = getIntent().getIntExtra("movieID", 0);
        iv_head_back.setOnClickListener(this);
        tv_movie_detail_new_title.setText("影片详情");
        // Fades in a compact header as the page scrolls: it stays hidden up to 50dp, and past that
        // its opacity is scrollY divided by 150dp, capped at 1.
        sv_detail_movie_new.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both thresholds are converted to pixels on each scroll event; at density 1 they
                // are 50px and 150px.
                int height = DensityUtil.dip2px(MovieDetailActivity.this, 50);
                int changeValueH = DensityUtil.dip2px(MovieDetailActivity.this, 150);
                // At density 1 with scrollY = 75, alphaPer = 0.5 and the background alpha is 127;
                // because the header only appears past 50, it starts at about one third opacity
                // rather than zero.
                if (scrollY > height) {
                    float alphaPer = (float) scrollY / changeValueH;
                    float alphaValue = 255f;
                    // Past 150dp the view alpha is capped at 1, while alphaValue stays at 255 and
                    // gives a fully opaque white background.
                    if (alphaPer <= 1) {
                        alphaValue *= alphaPer;
                    } else {
                        alphaPer = 1;
                    }
                    rl_head_left.setVisibility(View.VISIBLE);
                    rl_head_left.setAlpha(alphaPer);
                    rl_head_left.setBackgroundColor(Color.argb((int) alphaValue, 255, 255, 255));
                } else if (scrollY <= height) {
                    rl_head_left.setVisibility(View.GONE);
                }
            }
        });

        // A pull reloads the film and reports the page again; stopRefresh in the reply listener
        // ends the spinner.
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {
                getMovieInfo();
                pageUpload("200010");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // The page is reported once at creation and again on each pull, but not on every resume.
        pageUpload("200010");
        // The loading dialog starts here, and the first getMovieInfo call happens in onResume,
        // which runs after onCreate.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to this screen, so changes made in child screens show up without
        // a manual refresh.
        getMovieInfo();
    }

    private void stopRefresh() {
        // Checks isRefreshing so that loads from onResume, which started no pull, don't touch the
        // refresh layout's state.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取影片信息
     */
    private void getMovieInfo() {
        // Builds the request body from a type string plus the film, user and selected-city ids,
        // and posts it with dataIListener as the callback.
        MovieDetailRequestModel movieDetailRequestModel = new MovieDetailRequestModel();
        movieDetailRequestModel.setType("get_newMovieInfo");
        MovieDetailRequestParam movieDetailRequestParam = new MovieDetailRequestParam();
        movieDetailRequestParam.setMovieID(movieID);
        // The user and city ids are read from SharedPreferencesHelper at each call, so a city
        // chosen elsewhere takes effect on the next reload.
        movieDetailRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        movieDetailRequestParam.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        movieDetailRequestModel.setParam(movieDetailRequestParam);
        NetUtil.postJson(this, Api.apiPort, movieDetailRequestModel, dataIListener);


    }


    /**
     * 设置影片演员列表
     */
    private void setMovieActorList(List<SPersonInfo> actorListData) {
        // Clears the old cards first, and sets both the section and the scroller visible again so
        // a list that was empty earlier can reappear.
        ll_movie_actor_list.removeAllViews();
        ll_detail_actor.setVisibility(View.VISIBLE);
        hs_actor_list.setVisibility(View.VISIBLE);
        // A null or empty list hides both the section header and the scroller, and adds no cards.
        if (actorListData == null || actorListData.size() == 0) {
            ll_detail_actor.setVisibility(View.GONE);
            hs_actor_list.setVisibility(View.GONE);
            return;
        }
        // Inflates one card per person, in list order, with a person placeholder image shown while
        // loading or on error.
        for (int i = 0; i < actorListData.size(); i++) {
            View view = View.inflate(this, R.layout.movie_actor_item_new, null);
            CustomRoundAngleImageView iv_actor_icon = (CustomRoundAngleImageView) view.findViewById(R.id.iv_actor_icon);
            TextView iv_actor_name = (TextView) view.findViewById(R.id.iv_actor_name);
            TextView iv_actor_type = (TextView) view.findViewById(R.id.iv_actor_type);
            SPersonInfo sPersonInfo = actorListData.get(i);
            // 演员图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_person_defalt_img)
                    .error(R.mipmap.film_person_defalt_img);
            Glide.with(this).load(sPersonInfo.getImage()).apply(options).into(iv_actor_icon);
            iv_actor_name.setText(sPersonInfo.getName());
            iv_actor_type.setText(sPersonInfo.getRole());
            ll_movie_actor_list.addView(view);
        }
    }

    /**
     * 设置影片预告
     */
    private void setPreViewMovieList(List<VideoInfo> previewMovieListDatas) {
        // Rebuilds the trailer strip from scratch; an empty or null list hides the trailer tab and
        // its scroller, and no cards are added.
        ll_movie_detail_previewed_movie.removeAllViews();
        if (previewMovieListDatas == null || previewMovieListDatas.size() == 0) {
            ll_movie_detail_new_previewed_tab.setVisibility(View.GONE);
            hs_movie_detali_preview.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < previewMovieListDatas.size(); i++) {
            View view = View.inflate(this, R.layout.movie_detail_preview_item, null);
            CustomRoundAngleImageView iv_movie_detail_preview_icon = (CustomRoundAngleImageView) view.findViewById(R.id.iv_movie_detail_preview_icon);
            final TextView tv_movie_detail_previewed_movie_title = (TextView) view.findViewById(R.id.tv_movie_detail_previewed_movie_title);
            // 影片图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(this).load(previewMovieListDatas.get(i).getMAppPrevueImageUrl()).apply(options).into(iv_movie_detail_preview_icon);
            tv_movie_detail_previewed_movie_title.setText(previewMovieListDatas.get(i).getMovieTitle());
            ll_movie_detail_previewed_movie.addView(view);
            // Copies the loop index into a final local so each card's listener keeps its own
            // position.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MovieDetailActivity.this, PreviewedMovieDetailActivity.class);
                    intent.putExtra("movieID", MovieDetailActivity.this.movieID);
                    // The trailer position is sent as a string, so the third card sends "2"; the
                    // "all" link in onClick always sends "0".
                    intent.putExtra("desc", finalI + "");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 设置影片图片
     */
    private void setMoviePicList(List<StagePhotoInfo> previewMovieListDatas) {
        // Rebuilds the stage-photo strip in the same way; an empty or null list hides the photo
        // tab and its scroller.
        ll_movie_detali_pics.removeAllViews();
        if (previewMovieListDatas == null || previewMovieListDatas.size() == 0) {
            ll_movie_detail_new_pics_tab.setVisibility(View.GONE);
            hs_movie_detali_pics.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < previewMovieListDatas.size(); i++) {
            View view = View.inflate(this, R.layout.movie_detail_pics_item, null);
            CustomRoundAngleImageView iv_movie_detail_preview_pic = (CustomRoundAngleImageView) view.findViewById(R.id.iv_movie_detail_preview_pic);
            // 影片图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(this).load(previewMovieListDatas.get(i).getTlink()).apply(options).into(iv_movie_detail_preview_pic);
            ll_movie_detali_pics.addView(view);
            // Every photo tile opens the same gallery with the whole movieData, so which tile was
            // tapped is not passed on.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MovieDetailActivity.this, MovieDetailStagePhotoActivity.class);
                    // Reads the movieData field when clicked, not when the tile was built, so a
                    // reload in between hands over the newer data.
                    intent.putExtra("movieData", movieData);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps only one bonus-scene block on screen: the expanded block when the synopsis is open,
     * and the collapsed block when it is shut.
     */
    private void setEggDes() {
        // Open with a non-empty description: fills and shows the expanded block and hides the
        // collapsed one.
        if (isStrOpen) {
            if (!movieData.getEggDesc().isEmpty()) {
                ll_movie_info_if_egg_des.setVisibility(View.VISIBLE);
                tv_movie_info_if_egg_des.setText(movieData.getEggDesc());
                ll_movie_info_egg_des.setVisibility(View.GONE);
            } else {
                ll_movie_info_if_egg_des.setVisibility(View.GONE);
            }
        } else {
            // Shut: brings the collapsed block back only when there is text, and it stays however
            // onSuccess left it when the description is empty.
            if (!movieData.getEggDesc().isEmpty()) {
                ll_movie_info_egg_des.setVisibility(View.VISIBLE);
            }
            ll_movie_info_if_egg_des.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the trailer tab active: it moves the underline, swaps the two tab text colors, shows
     * the trailer scroller and writes the trailer count.
     */
    private void toPreviewedTab() {
        // Setting picIndex here keeps the "all" link pointed at the trailer screen.
        picIndex = 0;
        v_movie_detail_new_previewed_tab.setVisibility(View.VISIBLE);
        v_movie_detail_new_pics_tab.setVisibility(View.GONE);
        tv_movie_detail_new_previewed_tab.setTextColor(Color.parseColor("#FF191C24"));
        tv_movie_detail_new_pics_tab.setTextColor(Color.parseColor("#9E191C24"));
        hs_movie_detali_preview.setVisibility(View.VISIBLE);
        hs_movie_detali_pics.setVisibility(View.GONE);
        tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size() + "个");
    }

    /**
     * Mirror of toPreviewedTab for stage photos; the count uses a different unit word and the
     * photo list size.
     */
    private void toPicTab() {
        picIndex = 1;
        v_movie_detail_new_previewed_tab.setVisibility(View.GONE);
        v_movie_detail_new_pics_tab.setVisibility(View.VISIBLE);
        tv_movie_detail_new_previewed_tab.setTextColor(Color.parseColor("#9E191C24"));
        tv_movie_detail_new_pics_tab.setTextColor(Color.parseColor("#FF191C24"));
        hs_movie_detali_preview.setVisibility(View.GONE);
        hs_movie_detali_pics.setVisibility(View.VISIBLE);
        tv_movie_detail_new_pics_count.setText("全部" + movieData.getStagePhotoInfo().size() + "张");
    }

    @Override
    public void onClick(View v) {
        // Both back arrows, the page header one and the compact scrolling header one, simply
        // finish the activity.
        switch (v.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.iv_head_back_left:
                finish();
                break;
            // Opens the screen that matches the active tab: the trailer player at position "0"
            // when picIndex is 0, otherwise the stage-photo gallery.
            case R.id.ll_movie_detail_new_pics:
                if (picIndex == 0) {
                    Intent intent = new Intent(MovieDetailActivity.this, PreviewedMovieDetailActivity.class);
                    intent.putExtra("movieID", MovieDetailActivity.this.movieID);
                    intent.putExtra("desc", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MovieDetailActivity.this, MovieDetailStagePhotoActivity.class);
                    intent.putExtra("movieData", movieData);
                    startActivity(intent);
                }

                break;
            case R.id.ll_movie_detail_new_pics_tab:
                toPicTab();

                break;
            case R.id.ll_movie_detail_new_previewed_tab:

                toPreviewedTab();

                break;
            case R.id.bt_detail_movie_buy:
                Intent intent = new Intent(MovieDetailActivity.this, CinemaListByMovieActivity.class);
                intent.putExtra("movieID", movieID);
                intent.putExtra("movieName", movieData.getSMovieName());
                startActivity(intent);
                break;
            case R.id.ll_movie_detail_info_open:
                // Toggles the synopsis between two lines and unlimited lines, updates the label
                // and arrow icon, and then calls setEggDes to swap the bonus-scene block.
                isStrOpen = !isStrOpen;
                tv_movie_detail_info_open.setText(isStrOpen ? "收起" : "展开");
                tv_movie_detail_info_new.setMaxLines(isStrOpen ? Integer.MAX_VALUE : 2);
                iv_movie_detail_info_open.setImageResource(isStrOpen ? R.mipmap.ico_general_arrowup : R.mipmap.ico_general_arrow_down);
                setEggDes();
                break;
            case R.id.rl_movie_detail_new_info:
                Intent intent_info = new Intent(this, MovieDetailInfoNewActivity.class);
                intent_info.putExtra("movieData", movieData);
                startActivity(intent_info);
                break;
            case R.id.ll_actor_all:
                Intent intent_movie = new Intent(this, MovieActorListNewActivity.class);
                // Casts the person list to Serializable so it can travel as an Intent extra,
                // together with movieID.
                intent_movie.putExtra("actorList", (Serializable) movieData.getSPersonInfo());
                intent_movie.putExtra("movieID", movieID);
                startActivity(intent_movie);
                break;
            // Each tap toggles the full-name popup; its listener is attached only after a
            // successful load and again when the title turns out to be cut off.
            case R.id.iv_movie_detail_new_name_more_icon:
                showNameWindow(iv_movie_detail_new_name_more_icon, movieData);
                break;
        }
    }

    /**
     * 影评上传提示弹框
     */
    private void showFilmReviewTipDialog(ActCommentData actCommentData) {
        // Builds the upload prompt: the message depends on the status, and one row is added per
        // activity name; OK either uploads straight away or asks which activity to use first.
        View viewholderView = LayoutInflater.from(this).inflate(R.layout.film_review_tip_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(viewholderView).create();

        TextView tv_filmreview_tip_cancle = (TextView) viewholderView.findViewById(R.id.tv_filmreview_tip_cancle);
        TextView tv_filmreview_tip_ok = (TextView) viewholderView.findViewById(R.id.tv_filmreview_tip_ok);
        TextView tv_filmreview_tip_msg = (TextView) viewholderView.findViewById(R.id.tv_filmreview_tip_msg);
        LinearLayout ll_filmreview_tip_activity = (LinearLayout) viewholderView.findViewById(R.id.ll_filmreview_tip_activity);

        // Status 1 asks the user to upload now, statuses 2 and 3 say the upload counts only as a
        // shared review and not for the activity, and any other status leaves the message empty.
        tv_filmreview_tip_msg.setText(actCommentData.getStatus() == 1 ? "还未上传影评，是否立即上传？" :
                                              (actCommentData.getStatus() == 2
                                                      ? "还未开始上传影评，现在上传仅做为 影评分享，与活动无关哦！"
                                                      : (actCommentData.getStatus() == 3
                                                      ? "上传影评已截止，现在上传仅做为 影评分享，与活动无关哦！"
                                                      : "")));
        // Adds one name row per activity in list order, under the message.
        for (ActCommentDataItem data : actCommentData.getData()) {
            View view = View.inflate(this, R.layout.film_review_tip_dialog_act_layout, null);
            TextView tv_filmreview_tip_actName = (TextView) view.findViewById(R.id.tv_filmreview_tip_actName);
            tv_filmreview_tip_actName.setText(data.getActName());
            ll_filmreview_tip_activity.addView(view);
        }
        tv_filmreview_tip_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_filmreview_tip_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than one activity the picker lets the user choose; with exactly one,
                // that item's source, id and outer order id go straight to the upload screen.
                if (actCommentData.getData().size() > 1) {  // 当上传影评的活动不止一个时，显示活动选择器
                    initOptionPicker(actCommentData.getData());
                } else {
                    Intent intent = new Intent(MovieDetailActivity.this, FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID", movieID);
                    intent.putExtra("fromMovieDetail", true);
                    intent.putExtra("source", actCommentData.getData().get(0).getSource());
                    intent.putExtra("Id", actCommentData.getData().get(0).getId());
                    intent.putExtra("outerOrderId", actCommentData.getData().get(0).getOuterOrderId());
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Gives the dialog a rounded background drawable instead of the default window background.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        // The 315dp width is applied after show(), because layout set before show can be reset
        // when the dialog window is shown.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a one-level picker of activity names, and the selected position indexes back into the
     * same data list.
     */
    private void initOptionPicker(List<ActCommentDataItem> data) {//条件选择器初始化
        List<String> list = new ArrayList<>();
        for (ActCommentDataItem aData : data) {
            list.add(aData.getActName());
        }
        // options1 is the position in the name list; because list was built from data in the same
        // order, data.get(options1) is the chosen activity.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Intent intent = new Intent(MovieDetailActivity.this, FilmReviewUploadActivity.class);
                intent.putExtra("iMovieID", movieID);
                intent.putExtra("fromMovieDetail", true);
                intent.putExtra("source", data.get(options1).getSource());
                intent.putExtra("Id", data.get(options1).getId());
                intent.putExtra("outerOrderId", data.get(options1).getOuterOrderId());
                startActivity(intent);
            }
        })

                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })

                .build();


        // Only the first level is set, so option2 and options3 in the listener carry no meaning
        // here.
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
    }

    /**
     * Toggles a dropdown showing the film's native and English names below the given anchor view.
     */
    private void showNameWindow(View v, NResult data) {
        // The names are copied into the popup only when it is created, and since it is rebuilt on
        // every other tap the text stays current.
        if (namePopupWindow == null) {
            View layout = getLayoutInflater().inflate(R.layout.movie_detail_name_pop, null);

            TextView tv_movie_detail_pop_name = layout.findViewById(R.id.tv_movie_detail_pop_name);
            TextView tv_movie_detail_pop_ename = layout.findViewById(R.id.tv_movie_detail_pop_ename);

            tv_movie_detail_pop_name.setText(data.getSMovieName());
            tv_movie_detail_pop_ename.setText(data.getEnglishName());
            namePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                                              ViewGroup.LayoutParams.WRAP_CONTENT);
            // Placed 160dp to the left of the anchor so the popup lines up under the title rather
            // than under the small icon.
            namePopupWindow.showAsDropDown(v, -DensityUtil.dip2px(this, 160), DensityUtil.dip2px(this, 0));
            namePopupWindow.setFocusable(true);
            namePopupWindow.setOutsideTouchable(true);
        } else {
            // The second tap dismisses the popup and clears the field, so the tap after that
            // builds a fresh popup.
            namePopupWindow.dismiss();
            namePopupWindow = null;
        }
    }

    /**
     * 显示或关闭指定布局的弹框
     */
    private void showPopupWindow(int layoutID, View v) {
        // Same toggle as showNameWindow, but for any layout id, inflated anew each time it opens
        // and placed 8dp left and 5dp below the anchor.
        if (popupWindow == null) {
            View layout = getLayoutInflater().inflate(layoutID, null);
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(v, -DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 5));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adapter for a grid of square review images; each cell opens that review's detail screen
     * using its ID.
     */
    class MovieReviewAdapter extends BaseAdapter {
        private List<MovieCommentData> movieCommentData;

        public MovieReviewAdapter(List<MovieCommentData> movieCommentData) {
            this.movieCommentData = movieCommentData;
        }

        @Override
        public int getCount() {
            return movieCommentData.size();
        }

        @Override
        public Object getItem(int position) {
            return movieCommentData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row rather than reusing convertView, so the size and the
            // click handler are set up from scratch every time.
            final View v = View.inflate(MovieDetailActivity.this, R.layout.movie_detail_new_review_item, null);
            CustomRoundAngleImageView iv_movie_detail_review = (CustomRoundAngleImageView) v
                    .findViewById(R.id.iv_movie_detail_review);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_movie_detail_review.getLayoutParams();// 取图片控件当前的布局参数
            Point screen = DeviceUtils.getScreenSize(MovieDetailActivity.this);
            // Makes the image a square half of the screen width minus 56dp; on a 1080px-wide
            // screen at density 3 that is (1080 - 168) / 2 = 456px.
            lp.height = lp.width = (screen.x - DensityUtil.dip2px(MovieDetailActivity.this, 56)) / 2;
            iv_movie_detail_review.setLayoutParams(lp);
            // 影评图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(MovieDetailActivity.this).load(movieCommentData.get(position).getImgUrl()).apply(options).into(iv_movie_detail_review);
            // The click reads the list at the captured position at tap time, and opens the review
            // detail with that item's ID as the "id" extra.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MovieDetailActivity.this, FilmReviewDetailActivity.class);
                    intent.putExtra("id", movieCommentData.get(position).getID());
                    startActivity(intent);
                }
            });
            return v;
        }
    }
}
