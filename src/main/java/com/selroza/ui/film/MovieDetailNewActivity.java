/*
 * Shows one movie's detail page. It reads a movie id from the launching intent and posts a single
 * JSON request for that movie. On a successful reply it fills the header, synopsis, version
 * labels, egg text, cast strip, trailer and stage-photo strips, and a grid of user review images.
 * A scroll listener fades in a compact top bar once the page scrolls past 50dp. All wired taps go
 * through one onClick switch, which opens other screens using movieID and movieData; movieData
 * stays null until a reply with error code 0 arrives, so several branches do nothing before that.
 * picIndex records the selected media tab and decides where the media "more" row leads.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.ExpandableGridView;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.MovieDetailModel.MovieCommentData;
import com.selroza.ui.viewModel.MovieDetailModel.MovieCommnet;
import com.selroza.ui.viewModel.MovieInfoModel.MovieInfoModel;
import com.selroza.ui.viewModel.MovieInfoModel.NResult;
import com.selroza.ui.viewModel.MovieInfoModel.SPersonInfo;
import com.selroza.ui.viewModel.MovieInfoModel.StagePhotoInfo;
import com.selroza.ui.viewModel.MovieInfoModel.VideoInfo;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.io.Serializable;
import java.util.List;

/**
 * Implements View.OnClickListener so that each tap target wired in onCreate is handled by the
 * single onClick switch, keyed by view id.
 */
public class MovieDetailNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_head_left)
    LinearLayout ll_head_left;
    /**
     * Compact top bar. The scroll listener in onCreate sets its visibility, its view alpha and its
     * background alpha.
     */
    @BindView(R.id.rl_head_left)
    RelativeLayout rl_head_left;
    @BindView(R.id.iv_head_back_left)
    ImageView iv_head_back_left;
    /**
     * Filled with the movie name on a successful reply, next to the small poster in the compact
     * bar.
     */
    @BindView(R.id.tv_detail_filmIcon_left)
    TextView tv_detail_filmIcon_left;
    @BindView(R.id.tv_detail_type_left)
    TextView tv_detail_type_left;
    /**
     * Opens the cinema list for this movie, but only after movieData has been loaded.
     */
    @BindView(R.id.bt_detail_movie_buy)
    Button bt_detail_movie_buy;
    //预览页顶部
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    /**
     * Back button in the full header; it finishes the activity, like the compact bar's back
     * button.
     */
    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;
    //标题
    @BindView(R.id.tv_head_title)
    TextView tv_movie_detail_new_title;


    //电影详情
    @BindView(R.id.iv_movie_info_pic)
    CustomRoundAngleImageView iv_movie_info_pic;
    //电影名称
    @BindView(R.id.tv_movie_detail_new_name)
    TextView tv_movie_detail_new_name;
    //电影英文名称
    @BindView(R.id.tv_movie_detail_new_ename)
    TextView tv_movie_detail_new_ename;
    //电影类型
    @BindView(R.id.tv_movie_detail_new_type)
    TextView tv_movie_detail_new_type;
    //电影上映时间
    @BindView(R.id.tv_movie_detail_new_playtime)
    TextView tv_movie_detail_new_playtime;
    //电影时常
    @BindView(R.id.tv_movie_detail_new_runtime)
    TextView tv_movie_detail_new_runtime;
    //电影版本标签
    @BindView(R.id.lv_movie_detail_new_labels)
    LabelsView lv_movie_detail_new_labels;

    /**
     * Whether the synopsis is expanded. It starts false, and each tap on the open row flips it and
     * switches the synopsis between unlimited lines and 2 lines.
     */
    private boolean isStrOpen;
    /**
     * Egg text, filled only when the reply's egg description is non-empty.
     */
    @BindView(R.id.tv_movie_info_egg_des)
    TextView tv_movie_info_egg_des;
    //电影彩蛋彩蛋
    @BindView(R.id.ll_movie_info_egg_des)
    LinearLayout ll_movie_info_egg_des;
    //展开
    @BindView(R.id.tv_movie_detail_info_open)
    TextView tv_movie_detail_info_open;
    /**
     * Arrow that flips between up and down together with isStrOpen.
     */
    @BindView(R.id.iv_movie_detail_info_open)
    ImageView iv_movie_detail_info_open;
    @BindView(R.id.ll_movie_detail_info_open)
    LinearLayout ll_movie_detail_info_open;
    /**
     * Synopsis text, whose max line count the open row toggles.
     */
    @BindView(R.id.tv_movie_detail_info_new)
    TextView tv_movie_detail_info_new;
    @BindView(R.id.ll_movie_detail_new_info)
    LinearLayout ll_movie_detail_new_info;
    @BindView(R.id.rl_movie_detail_new_info)
    RelativeLayout rl_movie_detail_new_info;//电影详情入口

    /**
     * Cast section header. It is hidden together with the cast strip when the person list is null
     * or empty.
     */
    @BindView(R.id.ll_detail_actor)
    LinearLayout ll_detail_actor;
    //电影演员人数
    @BindView(R.id.tv_actor_all_num)
    TextView tv_actor_all_num;
    //查看电影全部演员
    @BindView(R.id.ll_actor_all)
    LinearLayout ll_actor_all;
    //演员列表
    @BindView(R.id.hs_actor_list)
    HorizontalScrollView hs_actor_list;
    /**
     * Row that receives one inflated item per cast member, in list order.
     */
    @BindView(R.id.ll_movie_actor_list)
    LinearLayout ll_movie_actor_list;

    //已预览
    @BindView(R.id.tv_movie_detail_new_previewed_tab)
    TextView tv_movie_detail_new_previewed_tab;
    /**
     * Underline under the trailer tab; the tab clicks in onClick show it only while that tab is
     * selected.
     */
    @BindView(R.id.v_movie_detail_new_previewed_tab)
    View v_movie_detail_new_previewed_tab;
    /**
     * Trailer tab tap target, hidden when there are no videos.
     */
    @BindView(R.id.ll_movie_detail_new_previewed_tab)
    LinearLayout ll_movie_detail_new_previewed_tab;
    /**
     * Trailer strip, hidden when there are no videos or while the photo tab is selected.
     */
    @BindView(R.id.hs_movie_detali_preview)
    HorizontalScrollView hs_movie_detali_preview;
    /**
     * Row that receives one inflated item per trailer.
     */
    @BindView(R.id.ll_movie_detail_previewed_movie)
    LinearLayout ll_movie_detail_previewed_movie;
    //剧照宣传
    @BindView(R.id.tv_movie_detail_new_pics_tab)
    TextView tv_movie_detail_new_pics_tab;
    /**
     * Underline under the photo tab; shown only while the photo tab is selected.
     */
    @BindView(R.id.v_movie_detail_new_pics_tab)
    View v_movie_detail_new_pics_tab;
    @BindView(R.id.ll_movie_detail_new_pics_tab)
    LinearLayout ll_movie_detail_new_pics_tab;
    /**
     * Row that receives one inflated item per stage photo.
     */
    @BindView(R.id.ll_movie_detali_pics)
    LinearLayout ll_movie_detali_pics;
    /**
     * Photo strip, hidden when there are no photos or while the trailer tab is selected.
     */
    @BindView(R.id.hs_movie_detali_pics)
    HorizontalScrollView hs_movie_detali_pics;
    /**
     * "More" row for the media section; where it leads depends on picIndex.
     */
    @BindView(R.id.ll_movie_detail_new_pics)
    LinearLayout ll_movie_detail_new_pics;
    //全部剧照宣传
    @BindView(R.id.tv_movie_detail_new_pics_count)
    TextView tv_movie_detail_new_pics_count;
    /**
     * Whole media section, hidden only when both the video list and the photo list are empty.
     */
    @BindView(R.id.ll_movie_detail_preview_pics)
    LinearLayout ll_movie_detail_preview_pics;
    //用户评论
    @BindView(R.id.gv_movie_detail_new_review)
    ExpandableGridView gv_movie_detail_new_review;
    /**
     * Icon whose taps open and close the review rules popup.
     */
    @BindView(R.id.iv_movie_detail_new_review_roul_msg)
    ImageView iv_movie_detail_new_review_roul_msg;
    /**
     * Upload prompt, shown only when there are no reviews. A tap sends logged-out users to login
     * first.
     */
    @BindView(R.id.ll_movie_detail_new_upload_pic)
    LinearLayout ll_movie_detail_new_upload_pic;
    /**
     * Row with the review total, shown only when the review count is above zero.
     */
    @BindView(R.id.ll_movie_detail_new_upload_count)
    LinearLayout ll_movie_detail_new_upload_count;
    @BindView(R.id.tv_movie_detail_new_upload_count)
    TextView tv_movie_detail_new_upload_count;
    /**
     * Message shown in place of the grid when there are no reviews.
     */
    @BindView(R.id.ll_movie_detail_new_upload_msg)
    LinearLayout ll_movie_detail_new_upload_msg;

    /**
     * Scroll view whose vertical offset drives the top bar fade.
     */
    @BindView(R.id.sv_detail_movie_new)
    ScrollView sv_detail_movie_new;
    //电影名称显示不全时的更多按钮
    @BindView(R.id.iv_movie_detail_new_name_more_icon)
    ImageView iv_movie_detail_new_name_more_icon;
    //电影Icon
    @BindView(R.id.iv_detail_filmIcon)
    CustomRoundAngleImageView iv_detail_filmIcon;
    /**
     * Taken from the "movieID" intent extra, or 0 if the extra is absent. It is sent in the detail
     * request and passed on to the screens opened from here.
     */
    private int movieID;
    /**
     * Null until a reply with error code 0 is parsed; the null checks in onClick depend on this.
     */
    private NResult movieData;
    /**
     * Non-null exactly while the rules popup is shown; showPopupWindow toggles it.
     */
    PopupWindow popupWindow;
    /**
     * Non-null exactly while the name popup is shown; showNameWindow toggles it.
     */
    PopupWindow namePopupWindow;
    /**
     * 0 when the trailer tab is selected, 1 when the photo tab is selected. It defaults to 0 and
     * is set to 1 on load when only photos exist.
     */
    private int picIndex;

    /**
     * Binds the views, reads the movie id, routes every tap target to onClick, installs the top
     * bar fade and then starts the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_detail_activity_new);
        // Fills every @BindView field; any use of those fields before this call would hit null.
        ButterKnife.bind(this);
        // A missing extra gives 0, and that 0 is then requested as the movie id.
        movieID = getIntent().getIntExtra("movieID", 0);
        iv_head_back.setOnClickListener(this);
        ll_movie_detail_new_previewed_tab.setOnClickListener(this);
        ll_movie_detail_new_pics_tab.setOnClickListener(this);
        ll_movie_detail_info_open.setOnClickListener(this);
        iv_head_back_left.setOnClickListener(this);
        ll_movie_detail_new_pics.setOnClickListener(this);
        ll_actor_all.setOnClickListener(this);
        iv_movie_detail_new_review_roul_msg.setOnClickListener(this);
        rl_movie_detail_new_info.setOnClickListener(this);
        bt_detail_movie_buy.setOnClickListener(this);
        ll_movie_detail_new_upload_pic.setOnClickListener(this);
        // This listener is set again after the ellipsis check in the reply handler.
        iv_movie_detail_new_name_more_icon.setOnClickListener(this);
        tv_movie_detail_new_title.setText("电影");
        // The listener only reads scrollY, the new vertical offset; the other arguments are
        // unused.
        sv_detail_movie_new.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i1, int i2) {
                //滑动超过此距离才显示顶部栏
                int dis = DensityUtil.dip2px(MovieDetailNewActivity.this, 50);
                //此 basePoint2 是改变头部的基准点
                int basePoint2 = DensityUtil.dip2px(MovieDetailNewActivity.this, 150);
                // At 50dp or less the bar is hidden. Above that, y = scrollY / 150dp, capped at 1.
                // For example, if dip2px returns 100 and 300, a scrollY of 150 gives y = 0.5 and
                // an alpha of 127, and a scrollY of 400 gives 1.33, capped to 1, for an alpha of
                // 255.
                if (scrollY > dis) {
                    float y = (float) scrollY / basePoint2;
                    if (y > 1) {
                        y = 1;
                    }
                    //设置顶部状态栏透明度
                    float alphaValue = y * 255;
                    rl_head_left.setVisibility(View.VISIBLE);
                    rl_head_left.setAlpha(y);
                    // The view alpha y also scales this white background, whose own alpha is
                    // y*255, so the background shows at about y squared opacity while the bar's
                    // content fades at y.
                    rl_head_left.setBackgroundColor(Color.argb((int) alphaValue, 255, 255, 255));
                } else if (scrollY <= dis) { //隐藏顶部栏
                    rl_head_left.setVisibility(View.GONE);
                }
            }
        });
        // Runs last, so the reply handler always finds the views bound and the listeners in place.
        getMovieInfo();
    }

    /**
     * 电影详情
     */
    private void getMovieInfo() {
        MovieDetailRequestModel model = new MovieDetailRequestModel();
        model.setType("get_newMovieInfo");
        MovieDetailRequestParam param = new MovieDetailRequestParam();
        param.setMovieID(movieID);
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, dataIListener);
    }

    /**
     * Receives the detail reply as a raw string. Only error code 0 stores movieData and fills the
     * page, section by section; any other code shows the server's description in a short toast and
     * leaves the page unfilled.
     */
    private IListener<String> dataIListener = new IListener<String>() {

        @Override
        public void onSuccess(String result) {
            LogUtils.d("MovieDetailActivity", "影片详情---" + result);
            // fastjson maps the JSON fields onto MovieInfoModel by its getters and setters.
            MovieInfoModel movieInfoBean = JSONObject.parseObject(result, MovieInfoModel.class);
            if (movieInfoBean.getNErrCode() == 0) {
                movieData = movieInfoBean.getNResult();
                // Centre-crops the image and shows the default film image both while loading and
                // if loading fails. The same options are reused for the compact bar icon below.
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(MovieDetailNewActivity.this).load(movieData.getSImageUrl()).apply(options1).into(iv_movie_info_pic);
                tv_movie_detail_new_name.setText(movieData.getSMovieName());
                tv_movie_detail_new_ename.setText(movieData.getEnglishName());
                //电影类型
                tv_movie_detail_new_type.setText(movieData.getSMovieType());
                //上映时间
                tv_movie_detail_new_playtime.setText(movieData.getDPlayTime_new() + movieData.getSState() + "上映");
                //电影时长
                tv_movie_detail_new_runtime.setText(movieData.getIRunTime() + "分钟");
                //电影简介
                tv_movie_detail_info_new.setText(movieData.getSMovieInfo());
                // At most the first two versions become labels; for example, three versions show
                // only the first two. An empty list leaves the labels as the layout defined them.
                List<String> ver = movieData.getVer();
                if (ver.size() > 0) {
                    lv_movie_detail_new_labels.setLabels(ver.size() > 2 ? movieData.getVer().subList(0, 2) : movieData.getVer());
                }
                //彩蛋
                if (!movieData.getEggDesc().isEmpty()) {
                    ll_movie_info_egg_des.setVisibility(View.VISIBLE);
                    tv_movie_info_egg_des.setText(movieData.getEggDesc());
                }

                //演员人数
                tv_actor_all_num.setText("全部" + movieData.getSPersonInfo().size() + "人");
                Glide.with(MovieDetailNewActivity.this).load(movieData.getSImageUrl()).apply(options1).into(iv_detail_filmIcon);
                tv_detail_filmIcon_left.setText(movieData.getSMovieName());
                tv_detail_type_left.setText(movieData.getSMovieType());
                //电影演员列表
                setMovieActorList(movieData.getSPersonInfo());
                // By default the count shows the number of videos, matching the trailer tab that
                // picIndex 0 selects.
                tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size());
                if (movieData.getVideoInfo().size() == 0 && movieData.getStagePhotoInfo().size() == 0) {
                    ll_movie_detail_preview_pics.setVisibility(View.GONE);
                }
                if (movieData.getVideoInfo().size() > 0 && movieData.getStagePhotoInfo().size() == 0) {
                    tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size());
                }

                // With photos but no videos, the "more" row must open the photo screen, so
                // picIndex becomes 1 and the count shows the number of photos.
                if (movieData.getVideoInfo().size() == 0 && movieData.getStagePhotoInfo().size() > 0) {
                    picIndex = 1;
                    tv_movie_detail_new_pics_count.setText("全部" + movieData.getStagePhotoInfo().size());
                }
                //电影预览
                setPreViewMovieList(movieData.getVideoInfo());
                //剧照宣传
                setMoviePicList(movieData.getStagePhotoInfo());
                setMovieReviewList(movieData.getMovieCommnet());
                tv_movie_detail_new_name.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean ellipsized = tv_movie_detail_new_name.getLayout().getLineCount() > 0
                                && tv_movie_detail_new_name.getLayout().getEllipsisCount(0) > 0;
                        if (ellipsized) {
                            iv_movie_detail_new_name_more_icon.setVisibility(View.VISIBLE);
                            iv_movie_detail_new_name_more_icon.setOnClickListener(MovieDetailNewActivity.this);
                        }
                    }
                }, 200);
            } else {
                StateToast.showShort(movieInfoBean.getnDescription());
            }
        }

        // Only prints the stack trace. The page stays unfilled and movieData stays null, so the
        // guarded taps in onClick do nothing.
        @Override
        public void onError(Throwable ex) {
            ex.printStackTrace();
        }
    };

    /**
     * 设置电影人员列表
     */
    private void setMovieActorList(List<SPersonInfo> sPersonInfo) {
        if (sPersonInfo == null || sPersonInfo.size() == 0) {
            ll_detail_actor.setVisibility(View.GONE);
            hs_actor_list.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < sPersonInfo.size(); i++) {
                // Inflated with no parent, so addView below attaches it with default layout
                // params.
                View inflate = View.inflate(this, R.layout.movie_actor_item_new, null);
                CustomRoundAngleImageView iv_actor_icon = (CustomRoundAngleImageView) inflate.findViewById(R.id.iv_actor_icon);
                TextView iv_actor_name = (TextView) inflate.findViewById(R.id.iv_actor_name);
                TextView iv_actor_type = (TextView) inflate.findViewById(R.id.iv_actor_type);
                SPersonInfo actor = sPersonInfo.get(i);
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(this).load(actor.getImage()).apply(options1).into(iv_actor_icon);
                iv_actor_name.setText(actor.getName());
                iv_actor_type.setText(actor.getRole());
                ll_movie_actor_list.addView(inflate);

            }
        }
    }

    /**
     * 设置电影preiviewlist
     */
    private void setPreViewMovieList(List<VideoInfo> videoInfo) {
        if (videoInfo == null || videoInfo.size() == 0) {
            ll_movie_detail_new_previewed_tab.setVisibility(View.GONE);
            hs_movie_detali_preview.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < videoInfo.size(); i++) {
                View inflate = View.inflate(this, R.layout.movie_detail_preview_item, null);
                CustomRoundAngleImageView iv_movie_detail_preview_icon = (CustomRoundAngleImageView) inflate.findViewById(R.id.iv_movie_detail_preview_icon);
                TextView tv_movie_detail_previewed_movie_title = (TextView) inflate.findViewById(R.id.tv_movie_detail_previewed_movie_title);
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(this).load(videoInfo.get(i).getMAppPrevueImageUrl()).apply(options1).into(iv_movie_detail_preview_icon);
                tv_movie_detail_previewed_movie_title.setText(videoInfo.get(i).getMovieTitle());
                ll_movie_detail_previewed_movie.addView(inflate);
                // A copy of i made for the anonymous listener, which cannot capture the changing
                // loop variable; for example, the third item keeps index 2.
                int index = i;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MovieDetailNewActivity.this, PreviewedMovieDetailActivity.class);
                        intent.putExtra("movieID", movieID);
                        // Passed as a decimal string, so the third item sends "2".
                        intent.putExtra("desc", index + "");
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 设置电影图片
     */
    private void setMoviePicList(List<StagePhotoInfo> stagePhotoInfos) {
        if (stagePhotoInfos == null || stagePhotoInfos.size() == 0) {
            ll_movie_detail_new_pics_tab.setVisibility(View.GONE);
            hs_movie_detali_pics.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < stagePhotoInfos.size(); i++) {
                View inflate = View.inflate(this, R.layout.movie_detail_pics_item, null);
                CustomRoundAngleImageView iv_movie_detail_preview_pic = (CustomRoundAngleImageView) inflate.findViewById(R.id.iv_movie_detail_preview_pic);
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(this).load(stagePhotoInfos.get(i).getTlink()).apply(options1).into(iv_movie_detail_preview_pic);
                ll_movie_detali_pics.addView(inflate);
            }
        }
    }

    /**
     * 设置影评列表
     */
    private void setMovieReviewList(MovieCommnet movieCommnet) {
        if (movieCommnet.getCount() > 0) {
            ll_movie_detail_new_upload_pic.setVisibility(View.GONE);
            ll_movie_detail_new_upload_count.setVisibility(View.VISIBLE);
            ll_movie_detail_new_upload_msg.setVisibility(View.GONE);
            gv_movie_detail_new_review.setVisibility(View.VISIBLE);
            tv_movie_detail_new_upload_count.setText("全部" + movieCommnet.getCount());
            MovieReviewAdapter movieReviewAdapter = new MovieReviewAdapter(movieCommnet.getMovieCommentData());
            gv_movie_detail_new_review.setAdapter(movieReviewAdapter);
        } else {
            ll_movie_detail_new_upload_pic.setVisibility(View.VISIBLE);
            ll_movie_detail_new_upload_count.setVisibility(View.GONE);
            ll_movie_detail_new_upload_msg.setVisibility(View.VISIBLE);
            gv_movie_detail_new_review.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
            case R.id.iv_head_back_left:
                finish();
                break;
            case R.id.ll_movie_detail_new_previewed_tab:
                // Tab switching needs movieData to read the list sizes, so it is skipped until the
                // data has loaded.
                if (movieData == null) break;
                picIndex = 0;
                v_movie_detail_new_previewed_tab.setVisibility(View.VISIBLE);
                v_movie_detail_new_pics_tab.setVisibility(View.GONE);
                // Both tabs use the same colour; the selected one is fully opaque (alpha FF), the
                // other uses alpha 9E, about 62%.
                tv_movie_detail_new_previewed_tab.setTextColor(Color.parseColor("#FF191C24"));
                tv_movie_detail_new_pics_tab.setTextColor(Color.parseColor("#9E191C24"));
                hs_movie_detali_preview.setVisibility(View.VISIBLE);
                hs_movie_detali_pics.setVisibility(View.GONE);
                tv_movie_detail_new_pics_count.setText("全部" + movieData.getVideoInfo().size());
                break;
            case R.id.ll_movie_detail_new_pics_tab:
                if (movieData == null) break;
                picIndex = 1;
                v_movie_detail_new_previewed_tab.setVisibility(View.GONE);
                v_movie_detail_new_pics_tab.setVisibility(View.VISIBLE);
                tv_movie_detail_new_previewed_tab.setTextColor(Color.parseColor("#9E191C24"));
                tv_movie_detail_new_pics_tab.setTextColor(Color.parseColor("#FF191C24"));
                hs_movie_detali_preview.setVisibility(View.GONE);
                hs_movie_detali_pics.setVisibility(View.VISIBLE);
                tv_movie_detail_new_pics_count.setText("全部" + movieData.getStagePhotoInfo().size());
                break;

            // Not guarded by movieData. With picIndex 0 it opens the preview screen at position
            // "0" with the movie id; with picIndex 1 it hands the whole movieData to the photo
            // screen.
            case R.id.ll_movie_detail_new_pics:
                if (picIndex == 0) {
                    Intent intent = new Intent(this, PreviewedMovieDetailActivity.class);
                    intent.putExtra("movieID", movieID);
                    intent.putExtra("desc", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MovieDetailStagePhotoActivity.class);
                    intent.putExtra("movieData", movieData);
                    startActivity(intent);
                }
                break;
            // Sends the person list, cast to Serializable so it can go in the intent, along with
            // the movie id to the full cast screen.
            case R.id.ll_actor_all:
                Intent intent1 = new Intent(this, MovieActorListNewActivity.class);
                intent1.putExtra("actorList", (Serializable) movieData.getSPersonInfo());
                intent1.putExtra("movieID", movieID);
                startActivity(intent1);
                break;
            case R.id.iv_movie_detail_new_review_roul_msg:
                // The first tap shows the rules popup and the next tap closes it.
                showPopupWindow(R.layout.movie_detail_review_pop, iv_movie_detail_new_review_roul_msg);
                break;
            case R.id.rl_movie_detail_new_info:
                if (movieData == null) break;
                Intent intent2 = new Intent(this, MovieDetailInfoNewActivity.class);
                intent2.putExtra("movieData", movieData);
                startActivity(intent2);
                break;
            case R.id.bt_detail_movie_buy:
                if (movieData == null) break;
                Intent intent3 = new Intent(this, CinemaListByMovieActivity.class);
                intent3.putExtra("movieID", movieID);
                intent3.putExtra("movieName", movieData.getSMovieName());
                startActivity(intent3);
                break;
            case R.id.ll_movie_detail_new_upload_pic:
                // Logged-out users are sent to login instead, and the upload screen is not opened
                // afterwards.
                boolean isLoggedOut = SharedPreferencesHelper.getInstance().isLoggedOut();
                if (isLoggedOut) {
                    Intent intent5 = new Intent(this, LoginActivity.class);
                    startActivity(intent5);
                } else {
                    Intent intent4 = new Intent(this, FilmReviewUploadActivity.class);
                    intent4.putExtra("iMovieID", movieID);
                    // Marks the upload screen as opened from this movie detail page.
                    intent4.putExtra("fromMovieDetail", true);
                    startActivity(intent4);
                }
                break;
            case R.id.ll_movie_detail_info_open:
                // Flips the state first, so the label, line limit and arrow all reflect the new
                // state; for example, the first tap shows "收起", unlimited lines and the up arrow.
                isStrOpen = !isStrOpen;
                tv_movie_detail_info_open.setText(isStrOpen ? "收起" : "展开");
                tv_movie_detail_info_new.setMaxLines(isStrOpen ? Integer.MAX_VALUE : 2);
                iv_movie_detail_info_open.setImageResource(isStrOpen ? R.mipmap.ico_general_arrowup : R.mipmap.ico_general_arrow_down);
                break;
            case R.id.iv_movie_detail_new_name_more_icon:
                // Passes the current movieData to the name popup toggle.
                showNameWindow(iv_movie_detail_new_name_more_icon, movieData);
                break;
        }
    }

    /**
     * Toggles the name popup. When it is closed, this inflates a fresh view filled with the movie
     * names from resultData and shows it below the anchor, shifted 160dp left; when it is open,
     * this dismisses it and clears the field. Each opening builds a new window, so the names
     * reflect resultData at that moment.
     */
    private void showNameWindow(View anchor, NResult resultData) {
        if (namePopupWindow == null) {
            View popView = getLayoutInflater().inflate(R.layout.movie_detail_name_pop, null);
            TextView tv_movie_detail_pop_name = (TextView) popView.findViewById(R.id.tv_movie_detail_pop_name);
            TextView tv_movie_detail_pop_ename = (TextView) popView.findViewById(R.id.tv_movie_detail_pop_ename);
            tv_movie_detail_pop_name.setText(resultData.getSMovieName());
            tv_movie_detail_pop_ename.setText(resultData.getEnglishName());

            // Sized to wrap its content in both directions.
            namePopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.showAsDropDown(anchor, -DensityUtil.dip2px(this, 160), DensityUtil.dip2px(this, 0));
            namePopupWindow.setFocusable(true);
            namePopupWindow.setOutsideTouchable(true);
        } else {
            namePopupWindow.dismiss();
            namePopupWindow = null;
        }
    }

    /**
     * Same open/close toggle as the name popup, using the given layout and an offset of 8dp left
     * and 5dp down. The layout argument only matters on the call that opens the popup.
     */
    private void showPopupWindow(int layout, View anchor) {

        if (popupWindow == null) {
            View header = getLayoutInflater().inflate(layout, null);
            popupWindow = new PopupWindow(header, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(anchor, -DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 5));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Feeds the review grid directly from the given list. Each cell is a square image, and tapping
     * it opens that review's detail by its ID.
     */
    class MovieReviewAdapter extends BaseAdapter {
        private List<MovieCommentData> movieCommentData;

        public MovieReviewAdapter(List<MovieCommentData> movieCommentData) {
            this.movieCommentData = movieCommentData;
        }

        @Override
        public int getCount() {
            // Cell count equals the list size.
            return movieCommentData.size();
        }

        @Override
        public Object getItem(int i) {
            return movieCommentData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Uses the position itself as the item id.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflates a new cell on every call and ignores the recycled view passed in.
            View inflate = View.inflate(MovieDetailNewActivity.this,
                    R.layout.movie_detail_new_review_item, null);
            CustomRoundAngleImageView iv_movie_detail_review = inflate.findViewById(R.id.iv_movie_detail_review);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_movie_detail_review.getLayoutParams();
            // Cell side = (screen width − 56dp) / 2. For example, a 1080px screen where 56dp is
            // 168px gives (1080 − 168) / 2 = 456px.
            int width = (DeviceUtils.getScreenSize(MovieDetailNewActivity.this).x - DensityUtil.dip2px(MovieDetailNewActivity.this, 56)) / 2;
            layoutParams.width = width;
            layoutParams.height = width;
            iv_movie_detail_review.setLayoutParams(layoutParams);
            RequestOptions options1 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(MovieDetailNewActivity.this).load(movieCommentData.get(position).getImgUrl()).apply(options1).into(iv_movie_detail_review);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MovieDetailNewActivity.this, FilmReviewDetailActivity.class);
                    // Reads the ID at this cell's position at tap time, from the same list the
                    // adapter was built with.
                    intent.putExtra("id", movieCommentData.get(position).getID());
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }
}
