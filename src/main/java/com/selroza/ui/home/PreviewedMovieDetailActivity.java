/*
 * Shows a film's trailers: onCreate reads movieID and desc from the Intent and posts a
 * get_trailerInfo request, and dataIListener fills the screen from the reply. A successful reply
 * starts the main trailer and sets the poster plus the name, type, release and runtime texts. It
 * also styles the buy button from the page config and booking flags, and builds a strip of trailer
 * items. videoPlayIndex ties the strip to the player: tapping another item plays it and rebuilds
 * the strip to move the highlight. Playback is released in onPause, and the player gets the first
 * chance at the back key.
 */
package com.selroza.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.GetTrailerInfo.GetTrailerInfoParam;
import com.selroza.requestModel.GetTrailerInfo.GetTrailerInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.GetTrailerInfoModel.GetTrailerInfoModel;
import com.selroza.ui.viewModel.GetTrailerInfoModel.NResult;
import com.selroza.ui.viewModel.GetTrailerInfoModel.VideoInfo;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class PreviewedMovieDetailActivity extends BaseActivity {
    JCVideoPlayerStandard jcVideoPlayerStandard;
    CustomRoundAngleImageView previewed_movie_detail_icon;
    TextView previewed_movie_detail_title;
    TextView previewed_movie_detail_name;
    ImageView iv_movie_detail_previewed_name_more_icon;
    /**
     * Created by the first showNameWindow call and set back to null by the next, so successive
     * taps alternately show and dismiss the name popup.
     */
    PopupWindow namePopupWindow;
    TextView previewed_movie_detail_type;
    TextView previewed_movie_detail_buy_time;
    TextView previewed_movie_detail_buy;
    LinearLayout ll_previewed_movie;

    ImageView ivBack;
    TextView tv_title;
    LabelsView lv_movie_detail_previewed_labels;
    TextView tv_movie_detail_previewed_ename;//名称
    TextView previewed_movie_detail_runtime;//片长

    /**
     * Defaults to 0 when the Intent has no movieID; sent in the request and reused by the buy
     * button.
     */
    private int movieID; /** 电影id */
    private String desc="";
    /**
     * Position in the trailer strip marked as playing; starts at 0 so the first item is
     * highlighted before any tap.
     */
    private int videoPlayIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.previewed_movie_detail_activity);
        movieID = getIntent().getIntExtra("movieID", 0);
        // getStringExtra returns null when no desc is passed, replacing the empty-string default
        // before the request is built.
        desc = getIntent().getStringExtra("desc");
        // Binding comes after setContent and before ivBack is used just below.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewedMovieDetailActivity.this.finish();
            }
        });
        // The request carries the movieID and desc read above, so it has to follow them.
        getTrailerInfo();
        //页面访问统计
        pageUpload("100201");
    }

    /**
     * Wraps the id and desc in a request of type get_trailerInfo and posts it as JSON to
     * Api.apiPort; the reply arrives in dataIListener.
     */
    private void getTrailerInfo() {
        GetTrailerInfoRequest getTrailerInfoRequest  = new GetTrailerInfoRequest();
        getTrailerInfoRequest.setType("get_trailerInfo");
        GetTrailerInfoParam getTrailerInfoParam = new GetTrailerInfoParam();
        getTrailerInfoParam.setiMovieID(movieID);
        getTrailerInfoParam.setDesc(desc);
        getTrailerInfoRequest.setParam(getTrailerInfoParam);
        NetUtil.postJson(this, Api.apiPort, getTrailerInfoRequest, dataIListener);
    }
    /**
     * Initialised with the activity object, so it already exists when onCreate calls
     * getTrailerInfo.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("PreviewedMovieDetailActivity","预告详情---" + s);
            // fastjson maps the reply onto GetTrailerInfoModel. Only an error code of 0 updates
            // the screen; any other code leaves it untouched.
            GetTrailerInfoModel getTrailerInfoModel = JSONObject.parseObject(s, GetTrailerInfoModel.class);
            if (getTrailerInfoModel.getNErrCode() == 0) {
                        tv_title.setText(getTrailerInfoModel.getNResult().getSMovieName());
                        //设置视频地址和标题
                        jcVideoPlayerStandard.setUp(getTrailerInfoModel.getNResult().getMAppPrevueUrl(), 0, "");
                        //设置视频图片
                        Glide.with(PreviewedMovieDetailActivity.this).load(getTrailerInfoModel.getNResult().getMAppPrevueImageUrl()).into(jcVideoPlayerStandard.thumbImageView);
                        // Playback starts at once with the URL passed to setUp above.
                        jcVideoPlayerStandard.startVideo();
                        previewed_movie_detail_title.setText(getTrailerInfoModel.getNResult().getMAppPrevueTitle());
                        previewed_movie_detail_name.setText(getTrailerInfoModel.getNResult().getSMovieName());
                        previewed_movie_detail_type.setText(getTrailerInfoModel.getNResult().getSMovieType());
                        // Release text is play time, then area, then the release suffix. A
                        // timeisNull flag of 1 replaces it with the to-be-decided text.
                        previewed_movie_detail_buy_time.setText(getTrailerInfoModel.getNResult().getDPlayTime() + getTrailerInfoModel.getNResult().getTopArea() + "上映");
                        if (getTrailerInfoModel.getNResult().getTimeisNull()==1){
                            previewed_movie_detail_buy_time.setText("上映时间待定");
                        }

                        RequestOptions error = new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.film_defalt_img)
                                .error(R.mipmap.film_defalt_img);
                        Glide.with(PreviewedMovieDetailActivity.this).applyDefaultRequestOptions(error).load(getTrailerInfoModel.getNResult().getSImageUrl()).into(previewed_movie_detail_icon);

                        //字体背景色配置
                        if (Constant.pageConfigModel.getTicketing()!=null){
                            // Ticketing colours are applied first, so the presale colours below
                            // override them for bookable films.
                            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(), R.drawable.login_light_bt, previewed_movie_detail_buy);
                            //字体颜色配置
                            PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(), previewed_movie_detail_buy);
                        }
                        // Bookable films get the presale text, and the button is hidden when the
                        // film is not scheduled. Presale colours come from the page config when it
                        // has them; otherwise the pre_buy drawable is used.
                        if (getTrailerInfoModel.getNResult().isWhetherToBooking()){
                            if (!getTrailerInfoModel.getNResult().isScheduling()) {
                                previewed_movie_detail_buy.setVisibility(View.GONE);
                            }
                            previewed_movie_detail_buy.setText("预售");
                            if (Constant.pageConfigModel.getPresale()!=null){
                                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(), R.drawable.pre_buy, previewed_movie_detail_buy);
                                //字体颜色配置
                                PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(), previewed_movie_detail_buy);
                            }else{
                                previewed_movie_detail_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                            }
                        }
                        // Builds the trailer strip with videoPlayIndex at its current value, 0 on
                        // the first reply.
                        setMovieList(getTrailerInfoModel.getNResult().getVideoInfo());
                        // The button sends the Intent's movieID, not an id from the reply,
                        // together with the film name from the reply.
                        previewed_movie_detail_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), CinemaListByMovieActivity.class);
                                intent.putExtra("movieID", movieID);
                                intent.putExtra("movieName", getTrailerInfoModel.getNResult().getSMovieName());
                                startActivity(intent);
                            }
                        });
                        tv_movie_detail_previewed_ename.setText(getTrailerInfoModel.getNResult().getEnglishName());
                        // Only a runtime string equal to "0" hides the view; the minutes text is
                        // set either way.
                        if (getTrailerInfoModel.getNResult().getiRunTime().equals("0")) {
                                previewed_movie_detail_runtime.setVisibility(View.GONE);
                            }
                        previewed_movie_detail_runtime.setText(getTrailerInfoModel.getNResult().getiRunTime() + "分钟");

                        // At most two version labels are shown. A list of three gives subList(0,
                        // 2), its first two entries; an empty list leaves the labels unset.
                        List<String> ver = getTrailerInfoModel.getNResult().getVer();
                        if (ver.size() > 0) {
                            if (ver.size() > 2) {
                                lv_movie_detail_previewed_labels.setLabels(ver.subList(0, 2));
                            } else {
                                lv_movie_detail_previewed_labels.setLabels(ver);
                            }
                        }
                        // Waits 200 ms so the name TextView has been laid out and getLayout() can
                        // report ellipsis. If the first line is cut off, the more icon appears and
                        // opens the popup with both names.
                        previewed_movie_detail_name.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (previewed_movie_detail_name.getLayout().getLineCount()>0 && previewed_movie_detail_name.getLayout().getEllipsisCount(0)>0){
                                    iv_movie_detail_previewed_name_more_icon.setVisibility(View.VISIBLE);
                                    iv_movie_detail_previewed_name_more_icon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showNameWindow(iv_movie_detail_previewed_name_more_icon, getTrailerInfoModel.getNResult());
                                        }
                                    });
                                }
                            }
                        },200);
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * Toggles the popup. With none held, it builds one from nResult and shows it below the anchor,
     * shifted 160 dp left. Otherwise it dismisses it and clears the field so the next call
     * rebuilds it.
     */
    private void showNameWindow(View view, NResult nResult) {
        if (namePopupWindow == null) {
            View popuView = getLayoutInflater().inflate(R.layout.movie_detail_name_pop, null);
            TextView tv_movie_detail_pop_name = (TextView) popuView.findViewById(R.id.tv_movie_detail_pop_name);
            TextView tv_movie_detail_pop_ename = (TextView) popuView.findViewById(R.id.tv_movie_detail_pop_ename);
            tv_movie_detail_pop_name.setText(nResult.getSMovieName());
            tv_movie_detail_pop_ename.setText(nResult.getEnglishName());
            namePopupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.showAsDropDown(view, -DensityUtil.dip2px(this,160), DensityUtil.dip2px(this,0));
            namePopupWindow.setFocusable(true);
            namePopupWindow.setOutsideTouchable(true);
        }else{
            namePopupWindow.dismiss();
            namePopupWindow = null;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back key, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Rebuilds the whole strip from scratch: old item views are removed, then one item per
     * VideoInfo is inflated with its title and thumbnail and added in list order.
     */
    private void setMovieList(final List<VideoInfo> videoInfo) {
        ll_previewed_movie.removeAllViews();
        for (int i = 0; i < videoInfo.size(); i++) {
            final VideoInfo videoInfo1 = videoInfo.get(i);
            View inflate = View.inflate(getApplicationContext(), R.layout.previewed_movie_detail_item, null);
            ImageView iv_previewed_movie_detail_item_filmIcon = (ImageView) inflate.findViewById(R.id.iv_previewed_movie_detail_item_filmIcon);
            TextView tv_previewed_movie_detail_movie_name = (TextView) inflate.findViewById(R.id.tv_previewed_movie_detail_movie_name);
            ImageView iv_previewed_movie_detail_item_playing = (ImageView) inflate.findViewById(R.id.iv_previewed_movie_detail_item_playing);
            ImageView iv_previewed_movie_detail_item_play = (ImageView) inflate.findViewById(R.id.iv_previewed_movie_detail_item_play);
            LinearLayout ll_previewed_movie_item = (LinearLayout) inflate.findViewById(R.id.ll_previewed_movie_item);

            tv_previewed_movie_detail_movie_name.setText(videoInfo1.getMovieTitle());
            RequestOptions error = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(PreviewedMovieDetailActivity.this).applyDefaultRequestOptions(error).load(videoInfo1.getMAppPrevueImageUrl()).into(iv_previewed_movie_detail_item_filmIcon);

            // Fixed copy of the loop index for the click listener to capture, since i keeps
            // changing.
            final int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item already playing does nothing. Another item sets its title
                    // and URL on the player, starts it and loads its thumbnail, then records its
                    // index and rebuilds the strip. For example, with item 0 playing, tapping item
                    // 2 sets videoPlayIndex to 2, and the rebuild gives item 2 the playing icon.
                    if (videoPlayIndex != finalI) {
                        previewed_movie_detail_title.setText(videoInfo1.getMovieTitle());
                            jcVideoPlayerStandard.setUp(videoInfo1.getMAppPrevueUrl(), 0, "");
                            jcVideoPlayerStandard.startVideo();
                            Glide.with(PreviewedMovieDetailActivity.this).load(videoInfo1.getMAppPrevueImageUrl()).into(jcVideoPlayerStandard.thumbImageView);

                        videoPlayIndex = finalI;
                        setMovieList(videoInfo);
                    }
                }
            });
            // The item at videoPlayIndex shows the playing icon and selected background; every
            // other item shows the play icon and the plain background.
            if (videoPlayIndex == i) {
                iv_previewed_movie_detail_item_play.setVisibility(View.INVISIBLE);
                iv_previewed_movie_detail_item_playing.setVisibility(View.VISIBLE);
                ll_previewed_movie_item.setBackground(getResources().getDrawable(R.drawable.previewed_item_select_conner_bg));
            } else {
                iv_previewed_movie_detail_item_play.setVisibility(View.VISIBLE);
                iv_previewed_movie_detail_item_playing.setVisibility(View.INVISIBLE);
                ll_previewed_movie_item.setBackground(getResources().getDrawable(R.drawable.confirm_order_conner_bg));
            }
            ll_previewed_movie.addView(inflate);
        }
    }

}
