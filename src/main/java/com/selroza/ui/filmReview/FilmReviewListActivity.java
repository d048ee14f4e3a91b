/*
 * Shows a grid of film reviews that can be filtered by film and by score, a scrolling strip of
 * prize winners, and a pair of rule dialogs shown until the user acknowledges them. onCreate sends
 * JSON POST requests to Api.apiPort, and each request names its action with a type string. Each
 * listener acts only when the parsed nErrCode is 0 and ignores failed calls. The film filter
 * (movieID, set from the options picker) and the score filter (score, set from the row of score
 * labels) are shared fields. Changing either filter re-requests the list with both current values,
 * and each list reply rebuilds the picker and the grid. The banner reply decides whether an ad
 * dialog appears before the rule dialogs.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.home.MovieAndFilmSearchActivity;
import com.selroza.ui.home.PreviewedMovieListActivity;
import com.selroza.ui.laohuji.LaohujiBuyCardActivity;
import com.selroza.ui.laohuji.LuckDrawActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.HandselTicketDetailActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.view.VerticalMarqueeLayout;
import com.selroza.ui.viewModel.CommentBanner.CommentBanner;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieList;
import com.selroza.ui.viewModel.FilmReviewUserPrize.FilmReviewUserPrize;
import com.selroza.ui.viewModel.FilmReviewUserPrize.NResult;
import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself so that the rules icon, the upload button, the share row and,
 * once the list has loaded, the film name row all go through the one onClick switch below.
 */
public class FilmReviewListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_head_right)
    LinearLayout llRight;

    @BindView(R.id.bt_film_review)
    Button bt_film_review;

    @BindView(R.id.tv_film_review_name)
    TextView tv_film_review_name;

    @BindView(R.id.ll_film_review_list_share)
    LinearLayout ll_film_review_list_share;

    @BindView(R.id.gv_film_review_list)
    GridView gv_film_review_list;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.ll_film_review_name)
    LinearLayout ll_film_review_name;

    @BindView(R.id.ll_film_review_score_select)
    LinearLayout ll_film_review_score_select;

    /**
     * Receives the prize-winner item views built in initMarqueeView.
     */
    @BindView(R.id.marquee_root)
    VerticalMarqueeLayout marqueeRoot;

    /**
     * Built on every successful list reply and null until then, which is why the film name row
     * gets its click listener only inside that reply.
     */
    private OptionsPickerView pvOptions;
    /**
     * Film filter sent with each list request; 0 is both the starting value and what the leading
     * "全部影片" picker entry maps to.
     */
    private int movieID;
    /**
     * Index of the highlighted score row: 10 is the "全部" row, and 0 to 9 stand for scores 1 to 10.
     */
    private int scoreSelectIndex = 10;
    /**
     * Score filter derived from scoreSelectIndex: 0 for the "全部" row, otherwise index + 1, so
     * index 6 gives score 7.
     */
    private int score;

    /**
     * Last parsed list reply, replaced on each successful response.
     */
    private FilmReviewListModel reviewListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_review_list_activity);
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        ll_head.setBackgroundColor(Color.WHITE);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("影评列表");
        // The rules icon is added by code into the right slot of the header; tapping that slot
        // opens the rules web page through onClick.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.mipmap.film_review_rule_icon);
        llRight.addView(iv);
        llRight.setOnClickListener(this);
        bt_film_review.setOnClickListener(this);
        ll_film_review_list_share.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These requests run asynchronously, so their replies may arrive in any order. The first
        // list request uses movieID 0 and score 0, the unfiltered starting values.
        getMovieCommentBanner();
        initScoreSelect();
        userPrizeInfo();
        getMovieCommentList(movieID,score);
        pageUpload("100100");
    }

    /**
     * Requests the prize-winner list; prizeIListener turns a successful reply into marquee items.
     */
    private void userPrizeInfo(){
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.setType("userPrizeInfo");
        NetUtil.postJson(this, Api.apiPort, requestModel, prizeIListener);
    }

    private IListener<String> prizeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String prizeJson) {
            LogUtils.d("MovieDetailActivity", "获奖信息---" + prizeJson);
            FilmReviewUserPrize prize = JSONObject.parseObject(prizeJson, FilmReviewUserPrize.class);
            // Any other error code leaves the marquee empty; there is no retry.
            if (prize.getNErrCode() == 0){
                initMarqueeView(prize.getNResult());
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };
    /**
     * Requests the banner that decides which dialog is shown first on entry.
     */
    private void getMovieCommentBanner(){
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.setType("getMovieCommentBanner");
        NetUtil.postJson(this, Api.apiPort, requestModel, bannerIListener);
    }

    private IListener<String> bannerIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieDetailActivity", "影评banner---" + s);
            CommentBanner commentBanner = JSONObject.parseObject(s, CommentBanner.class);
            if (commentBanner.getNErrCode() == 0){
                // A missing result, or a result without a name, skips the ad and goes straight to
                // the rule dialogs. Otherwise the ad dialog is shown, and the rule dialogs follow
                // once it is closed.
                if (commentBanner.getNResult() == null || commentBanner.getNResult().getName() == null) showRoulDialog();
                else showAdDialog(commentBanner.getNResult());
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };

    /**
     * Shows a banner image dialog that cannot be cancelled. The only ways out are the close icon
     * or the image itself, and both call showRoulDialog before dismissing, so the rule dialogs
     * always follow the ad.
     */
    private void showAdDialog(Porcelain porcelain) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.main_ad_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // Back and outside touches do nothing, so one of the two views below must be tapped to
        // leave.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        ImageView iv_main_ad = dialogView.findViewById(R.id.iv_main_ad);
        ImageView iv_ad_dialog_close = dialogView.findViewById(R.id.iv_ad_dialog_close);
        Glide.with(this).load(porcelain.getImage()).into(iv_main_ad);
        iv_ad_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoulDialog();
                alertDialog.dismiss();
            }
        });
        iv_main_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexJump runs first, and the rule dialogs are then raised on this activity as
                // well.
                indexJump(porcelain);
                showRoulDialog();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The width is fixed at 300dp converted to pixels and the height wraps the content; this
        // is applied once the dialog is showing.
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 300), LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Routes a banner tap by relationAct, then by act. Value 1 needs a logged-in user and opens
     * the ticket, lucky-draw or card-purchase screen. Value 2 opens search, the previewed list or
     * a film's detail. Value 3 opens actValue as a URL in the web view. Value 4 launches a WeChat
     * mini program at the actValue path. Other values, and the act values with empty branches, do
     * nothing.
     */
    private void indexJump(Porcelain porcelain) {
            switch (porcelain.getRelationAct()){
                case 1:
                    // A logged-out user is sent to login with request code 1 instead of the
                    // target. onActivityResult then only calls pageUpload again, so the banner
                    // target is not opened after login.
                    if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                        startActivityForResult(new Intent(this, LoginActivity.class), 1);
                        return;
                    }
                    if(porcelain.getAct() == 1){
                        Intent intent = new Intent(this, HandselTicketDetailActivity.class);
                        // actValue must hold a decimal integer here, such as "42" giving 42;
                        // otherwise Integer.parseInt throws NumberFormatException.
                        intent.putExtra("iMovieID", Integer.parseInt(porcelain.getActValue()));
                        startActivity(intent);
                    }else if(porcelain.getAct() == 2){
                    }else if(porcelain.getAct() == 3){
                        Intent intent = new Intent(this, LuckDrawActivity.class);
                        // The lucky-draw and card screens receive actValue unparsed, as a string
                        // extra named aid.
                        intent.putExtra("aid", porcelain.getActValue());
                        startActivity(intent);
                    }else if(porcelain.getAct() == 4){
                        Intent intent = new Intent(this, LaohujiBuyCardActivity.class);
                        intent.putExtra("aid", porcelain.getActValue());
                        startActivity(intent);
                    }
                    break;
                case 2:
                    if (porcelain.getAct() == 1) {

                    } else if (porcelain.getAct() == 2) {
                        startActivity(new Intent(this, MovieAndFilmSearchActivity.class));
                    } else if (porcelain.getAct() == 3) {
                        startActivity(new Intent(this, PreviewedMovieListActivity.class));
                    } else if (porcelain.getAct() == 4) {
                        Intent intent = new Intent(this, MovieDetailActivity.class);
                        // The same parse rule as for the ticket screen applies: actValue becomes
                        // the int movieID extra.
                        intent.putExtra("movieID", Integer.parseInt(porcelain.getActValue()));
                        startActivity(intent);

                    } else if (porcelain.getAct() == 5) {

                    } else if (porcelain.getAct() == 6) {

                    } else if (porcelain.getAct() == 7) {

                    } else if (porcelain.getAct() == 8) {

                    }
                    break;
                case 3:
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // An empty title is passed; the page URL comes straight from actValue.
                    intent.putExtra("title", "");
                    intent.putExtra("url", porcelain.getActValue());
                    startActivity(intent);
                    break;
                case 4:
                    // The WeChat API object is created and registered with the app id each time
                    // this branch runs, before the launch request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID, true);
                    api.registerApp(Constant.WEXAPPID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // 填小程序原始id
                    req.userName = "MINI_PROGRAM_ORIGINAL_ID";
                    // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    String url = porcelain.getActValue();
                    // actValue supplies the page path inside the mini program.
                    req.path = url;
                    // 可选打开 开发版，体验版和正式版
                    req.miniprogramType = 0;

                    api.sendReq(req);
                    break;
            }
    }

    /**
     * Posts a getMovieCommentListV2 request carrying the film id, the stored user id and the
     * score, where 0 in either filter means "all", matching the picker and score-row mappings.
     * commentIListener handles the reply and replaces the grid contents.
     */
    private void getMovieCommentList(int iMovieID, int score) {
        MovieCommentList listRequestModel =  new MovieCommentList();
        listRequestModel.setType("getMovieCommentListV2");
        MovieCommentListParam param = new MovieCommentListParam();
        param.setiMovieID(iMovieID);
        // The user id is read from stored preferences on every request, so a login between
        // requests is picked up.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setScore(score);
        listRequestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, listRequestModel, commentIListener);
    }

    /**
     * Shows a guide dialog pinned to the top of the window that cannot be cancelled. Its confirm
     * text sets the read flag in SharedPreferencesHelper, which makes later showRoulDialog calls
     * return at once.
     */
    private void showRoulGuard(){
        View guardDialog = LayoutInflater.from(this).inflate(R.layout.film_review_roul_guard, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(guardDialog);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        TextView tv_film_review_guard_known = guardDialog.findViewById(R.id.tv_film_review_guard_known);
        tv_film_review_guard_known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesHelper.getInstance().setFilmReviewRoulRead();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        alertDialog.show();
        alertDialog.getWindow().setGravity(Gravity.TOP);
    }

    /**
     * Handles each list reply by rebuilding the film picker from the returned film list, enabling
     * the film name row, and then either showing the empty placeholder or filling the grid with a
     * new adapter.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieDetailActivity", "影评列表---" + s);
            reviewListModel = JSONObject.parseObject(s, FilmReviewListModel.class);
            if (reviewListModel.getNErrCode() == 0) {
                initOptionPicker(reviewListModel.getNResult().getMovieList());
                // The film row becomes clickable only here, after initOptionPicker has built
                // pvOptions, so onClick never calls show() before the picker exists.
                ll_film_review_name.setOnClickListener(FilmReviewListActivity.this);
                // A null and an empty comment list are treated the same: the placeholder image
                // comes from the page config and the grid is hidden.
                if (reviewListModel.getNResult().getMovieCommentData() == null || reviewListModel.getNResult().getMovieCommentData().size() == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                    gv_film_review_list.setVisibility(View.GONE);
                } else{
                    ll_empty.setVisibility(View.GONE);
                    gv_film_review_list.setVisibility(View.VISIBLE);
                    // A fresh adapter is set on every reply, so a filter change replaces the whole
                    // grid.
                    gv_film_review_list.setAdapter(new FilmReviewAdapter(reviewListModel.getNResult().getMovieCommentData()));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Does nothing once the guide has been acknowledged. Otherwise it shows the top guide dialog
     * and then the rule dialog, whose text opens the rules page with the same title, URL and page
     * number as the header icon, and whose close icon only dismisses it. Only the guide's confirm
     * sets the read flag, so closing the rule dialog alone lets both dialogs appear again on the
     * next call.
     */
    private void showRoulDialog(){
        if (SharedPreferencesHelper.getInstance().isFilmReviewRoulRead()) return;
        showRoulGuard();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.film_review_roul_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView);
        AlertDialog alertDialog = builder.create();
        ImageView iv_film_review_roul_close = dialogView.findViewById(R.id.iv_film_review_roul_close);
        TextView tv_film_review_roul = dialogView.findViewById(R.id.tv_film_review_roul);
        tv_film_review_roul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FilmReviewListActivity.this, WebViewActivity.class);
                intent.putExtra("title", "影评规则");
                intent.putExtra("url", Constant.reviewUploadRole);
                intent.putExtra("pageNo", "100101");
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        iv_film_review_roul_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        alertDialog.show();
        // The width is fixed at 315dp in pixels and the height wraps the content, set after
        // show().
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Builds one item per prize showing the user image, the sPhone value and the message, then
     * hands the whole list to the marquee. Items are inflated against marqueeRoot for layout
     * parameters but not attached, since the marquee takes them through setViewList. An empty
     * prize list gives an empty view list.
     */
    private void initMarqueeView(List<NResult> prizeList) {
        List<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < prizeList.size(); i++) {
            NResult prize = prizeList.get(i);
            View filmReviewPrizeItem = inflater.inflate(R.layout.film_review_list_marquee_item, marqueeRoot, false);
            ImageView iv_film_review_prize_user_icon = filmReviewPrizeItem.findViewById(R.id.iv_film_review_prize_user_icon);
            TextView iv_film_review_prize_user_name = filmReviewPrizeItem.findViewById(R.id.iv_film_review_prize_user_name);
            TextView tv_film_review_prize = filmReviewPrizeItem.findViewById(R.id.tv_film_review_prize);
            Glide.with(this).load(prize.getSUserImage()).into(iv_film_review_prize_user_icon);
            iv_film_review_prize_user_name.setText(prize.getSPhone());
            tv_film_review_prize.setText(prize.getMsg());
            views.add(filmReviewPrizeItem);
        }
        marqueeRoot.setViewList(views);
    }


    /**
     * Rebuilds all 11 score rows from scratch, from index 10 (the "全部" row) down to 0, so the rows
     * appear as "全部" followed by 10 points down to 1 point.
     */
    private void initScoreSelect(){
        ll_film_review_score_select.removeAllViews();;
        for (int i = 10; i >= 0; i--){
            View v = View.inflate(getApplicationContext(), R.layout.film_review_score_select, null);
            LinearLayout ll_film_review_score_item = v.findViewById(R.id.ll_film_review_score_item);
            TextView tv_film_review_score_item = v.findViewById(R.id.tv_film_review_score_item);
            String starName;
            if(i == 10){
                starName = "全部";
            }else{
                // Index i stands for score i + 1, and an odd score adds a half. For i = 6, score 7
                // gives number 3 plus a half, so the label is 3星半(7分). For i = 5, the label is
                // 3星(6分). For i = 0, number is 0 and the label falls to 半星(1分).
                String half = (i+1) % 2 == 0 ?  "" : "半";
                int number;
                if((number = (i+1) / 2) > 0) starName = number + "星" + half+"(" + (i+1) + "分)";
                else starName = "半星"+"(" + (i+1) + "分)";
            }
            tv_film_review_score_item.setText(starName);
            // The anonymous listener below needs a final copy of the loop index.
            int finalI = i;
            ll_film_review_score_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected is ignored, so no duplicate request
                    // goes out.
                    if(scoreSelectIndex == finalI) return;
                    scoreSelectIndex = finalI;
                    score = scoreSelectIndex == 10 ? 0 :( scoreSelectIndex + 1);
                    // All rows are rebuilt to move the highlight, then the list is re-requested
                    // with the new score and the current film.
                    initScoreSelect();
                    getMovieCommentList(movieID, score);
                }
            });
            // Only the row matching scoreSelectIndex gets the theme colours; every other row gets
            // the label background and grey text.
            if (scoreSelectIndex == i) {
                ll_film_review_score_item.setBackgroundColor(getResources().getColor(R.color.themeLightColor));
                tv_film_review_score_item.setTextColor(getResources().getColor(R.color.themeColor));
            }else {
                ll_film_review_score_item.setBackground(getResources().getDrawable(R.drawable.film_review_score_label_bg));
                tv_film_review_score_item.setTextColor(Color.parseColor("#FF5E636D"));
            }
            ll_film_review_score_select.addView(v);
        }
    }

    /**
     * The header icon opens the same rules page as the rule dialog. The share row opens the film
     * selection screen with type 1, and the upload button opens the upload choice screen without
     * extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_head_right:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "影评规则");
                intent.putExtra("url", Constant.reviewUploadRole);
                intent.putExtra("pageNo", "100101");
                startActivity(intent);
                break;
            case R.id.bt_film_review:
                startActivity(new Intent(this, FilmReviewUploadSelectActivity.class));
                break;
            case R.id.ll_film_review_name:
                pvOptions.show();
                break;
            case R.id.ll_film_review_list_share:
                Intent intent2 = new Intent(this, FilmReviewFilmSelectActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the login started from indexJump; a result code of 1 then triggers
        // pageUpload with the list page number.
        if (requestCode == 1 && resultCode == 1) {
            pageUpload("100100");
        }
    }

    /**
     * Builds a one-level picker whose first entry is 全部影片, followed by each film name in the order
     * returned. Because of that leading entry, a picked index maps to movieList at index - 1:
     * picking 3 uses movieList.get(2), while picking 0 sets movieID to 0. A pick updates the name
     * label and re-requests the list, keeping the current score.
     */
    private void initOptionPicker(List<MovieList> movieList) {
        final ArrayList optionsItems = new ArrayList<>();
        //选项1
        optionsItems.add("全部影片");
        for (MovieList movieItem : movieList) {
            //选项1
            optionsItems.add(movieItem.getSMovieName());
        }
        //返回的分别是三个级别的选中位置
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_film_review_name.setText((CharSequence) optionsItems.get(options1));
                movieID = options1 == 0 ? 0 : movieList.get(options1 - 1).getIMovieID();
                getMovieCommentList(movieID, score);
            }
        };

        // The change listener is empty, so only a confirmed pick has an effect.
        OnOptionsSelectChangeListener changeListener = new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        };
        pvOptions = new OptionsPickerBuilder(this, listener)
                .setOptionsSelectChangeListener(changeListener)
                .build();
        pvOptions.setPicker(optionsItems);
    }

    /**
     * Feeds the review grid directly from the list it was given; item ids are the positions.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            MovieCommentData commentData = list.get(position);
            View itemView = View.inflate(FilmReviewListActivity.this, R.layout.film_review_list_item, null);
            LinearLayout ll_film_review_list_item_stars = itemView.findViewById(R.id.ll_film_review_list_item_stars);
            ImageView iv_film_review_list_item = itemView.findViewById(R.id.iv_film_review_list_item);
            TextView iv_film_review_list_score = itemView.findViewById(R.id.iv_film_review_list_score);
            TextView tv_film_review_name = itemView.findViewById(R.id.tv_film_review_name);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_film_review_list_item.getLayoutParams();
            // The cover is made square with side (screen width − 33dp) / 2 in pixels; on a 1080px
            // screen where 33dp is 99px, that is 981 / 2 = 490 after integer division.
            int iw = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
            layoutParams.width = (iw - DensityUtil.dip2px(MyApplication.getMyContext(), 33)) / 2;
            layoutParams.height = (iw - DensityUtil.dip2px(MyApplication.getMyContext(), 33)) / 2;
            iv_film_review_list_item.setLayoutParams(layoutParams);
            CircleImageView iv_film_review_list_item_user = itemView.findViewById(R.id.iv_film_review_list_user);
            // The same options serve both images: centre crop, with the default film picture shown
            // while loading or on error.
            RequestOptions myOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
            Glide.with(FilmReviewListActivity.this).load(commentData.getSUserImage()).apply(myOptions).into(iv_film_review_list_item_user);
            Glide.with(FilmReviewListActivity.this).load(commentData.getImgUrl()).apply(myOptions).into(iv_film_review_list_item);
            iv_film_review_list_score.setText(commentData.getScore() + "分");
            tv_film_review_name.setText(commentData.getSPhone());
            // Stars are added to the freshly inflated layout, so they never pile up across calls.
            getStarsLayout(commentData.getScore(), ll_film_review_list_item_stars);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FilmReviewListActivity.this, FilmReviewDetailActivity.class);
                    intent.putExtra("id", commentData.getID());
                    startActivity(intent);
                }
            });
            return itemView;
        }

        /**
         * Draws five star slots for a score out of ten: score / 2 full stars, one half star for an
         * odd score, and empty stars for the rest. Score 7 gives 3 full, 1 half and 1 empty; score
         * 10 gives 5 full and no empty.
         */
        private LinearLayout getStarsLayout(int score, LinearLayout star_layout) {
            int starCount = score / 2, halfStarCount = score % 2;
            View star;
            for (int i = 0; i < starCount; i++) {
                star = getStar(R.mipmap.star_all_icon);
                star_layout.addView(star);
            }
            if (halfStarCount > 0) {
                star = getStar(R.mipmap.star_half_icon);
                star_layout.addView(star);
            }
            for (int i = 0; i < 5 - starCount - halfStarCount; i++) {
                star = getStar(R.mipmap.star_empty_icon);
                star_layout.addView(star);
            }
            return star_layout;
        }

        /**
         * Creates a star icon with 2dp of right padding to space it from the next one.
         */
        private ImageView getStar(int resourceId) {
            ImageView star = new ImageView(FilmReviewListActivity.this);
            star.setImageResource(resourceId);
            int space = DensityUtil.dip2px(FilmReviewListActivity.this, 2);
            star.setPadding(0, 0, space, 0);
            return star;
        }
    }
}
