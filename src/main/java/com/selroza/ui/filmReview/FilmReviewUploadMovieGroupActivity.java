/*
 * Runs the screen where a user rates a film on a ten-point scale and uploads one screenshot per
 * platform for each member of a paid group, then submits them as one review. onCreate reads the
 * intent extras and requests the review info, and CommentIListener then fills the movie header and
 * rule text and builds gridPicList: one list of platform slots per member tab, or the saved images
 * if a review already exists. GridPlatformAdapter shows the slots of the selected tab
 * (uploadTabIndex). Tapping an empty slot opens the system image picker, gated by a
 * storage-permission dialog, and onActivityResult uploads the chosen file; uploudListner writes
 * the returned URL into the slot recorded when the upload began. canFilmReviewUpload enables the
 * submit button only when a score is set and every tab holds enough images, and fileFilmReview
 * posts every filled slot. commentModel is null until the info response succeeds, and the adapter
 * and tabs are created only after that.
 */
package com.selroza.ui.filmReview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.FileFilmReviewRequest.CommentImage;
import com.selroza.requestModel.FileFilmReviewRequest.FileFilmReviewNewParam;
import com.selroza.requestModel.FileFilmReviewRequest.FileFilmReviewNewRequest;
import com.selroza.requestModel.UploadFileCommentRequest.UploadFileCommentParam;
import com.selroza.requestModel.UploadFileCommentRequest.UploadFileCommentRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineTicketActivity;
import com.selroza.ui.view.ExpandableGridView;
import com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel.MovieData;
import com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel.PlatformSource;
import com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel.UploadFileCommentModel;
import com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel.UserComment;
import com.selroza.ui.viewModel.UploadFileModel.UploadFileModel;
import com.selroza.ui.viewModel.UploadFilmReview.UploadFilmReviewModel;
import com.selroza.ui.viewModel.UserViewInfo;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.TestImageLoader;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.wang.avi.AVLoadingIndicatorView;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for rating a film and uploading per-platform review images for each group member;
 * onCreate registers it as the click listener of the submit button.
 */
public class FilmReviewUploadMovieGroupActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.iv_review_film_icon)
    CustomRoundAngleImageView iv_review_film_icon;
    @BindView(R.id.tv_mine_ticket_movie_name)
    TextView tv_mine_ticket_movie_name;
    @BindView(R.id.tv_mine_ticket_movie_type)
    TextView tv_mine_ticket_movie_type;
    @BindView(R.id.tv_mine_ticket_movie_actor)
    TextView tv_mine_ticket_movie_actor;
    @BindView(R.id.tv_mine_ticket_movie_time)
    TextView tv_mine_ticket_movie_time;
    @BindView(R.id.tv_uploud_commend_explain)
    TextView tv_uploud_commend_explain;
    @BindView(R.id.gv_film_review_pic)
    ExpandableGridView gv_film_review_pic;
    @BindView(R.id.bt_uploud)
    Button bt_uploud;
    @BindView(R.id.iv_review_upload_status)
    ImageView iv_review_upload_status;
    @BindView(R.id.tv_review_upload_score)
    TextView tv_review_upload_score;
    @BindView(R.id.tv_review_upload_score_msg)
    TextView tv_review_upload_score_msg;
    @BindView(R.id.ll_uploud_commend_msg)
    LinearLayout ll_uploud_commend_msg;
    @BindView(R.id.tv_uploud_commend_msg)
    TextView tv_uploud_commend_msg;
    @BindView(R.id.tv_review_upload_msg)
    TextView tv_review_upload_msg;
    @BindView(R.id.sb_review_upload)
    SimpleRatingBar sb_review_upload;
    @BindView(R.id.ll_review_upload_tg_limit)
    LinearLayout ll_review_upload_tg_limit;
    @BindView(R.id.tv_uploud_commend_cg_explain)
    TextView tv_uploud_commend_cg_explain;
    @BindView(R.id.tv_review_upload_tg_dSPCommentEndTime)
    TextView tv_review_upload_tg_dSPCommentEndTime;
    @BindView(R.id.ll_review_upload_tg_limit_option)
    LinearLayout ll_review_upload_tg_limit_option;
    @BindView(R.id.iv_review_upload_tg_limit_option)
    ImageView iv_review_upload_tg_limit_option;
    @BindView(R.id.ll_review_upload_tg_limit_msg)
    LinearLayout ll_review_upload_tg_limit_msg;
    @BindView(R.id.ll_uploud_commend_explain)
    LinearLayout ll_uploud_commend_explain;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.ll_review_upload_dSPCommentEndTime)
    LinearLayout ll_review_upload_dSPCommentEndTime;
    @BindView(R.id.tv_review_upload_dSPCommentEndTime)
    TextView tv_review_upload_dSPCommentEndTime;
    @BindView(R.id.ll_review_upload_tab)
    LinearLayout ll_review_upload_tab;
    /**
     * Movie id from the "iMovieID" extra (0 when absent); sent with both the info request and the
     * final submission.
     */
    private int iMovieID;
    private OptionsPickerView pvOptions;
    /**
     * Current score, 0 to 10, equal to twice the star rating; 0 means no rating yet and blocks
     * submission.
     */
    private int score = 0;
    /**
     * Source code from the "source" extra (default 3); sent with both requests and passed on to
     * the success screen.
     */
    private int source = 3;
    /**
     * Value of the "Id" extra, sent as the ID parameter of the review-info request only.
     */
    private String Id;
    /**
     * Sent with the info request; the submission uses the outerOrderId returned by the server
     * instead.
     */
    private String outerOrderId;
    /**
     * Local file path resolved from the picked image's Uri; cleared to null when a gif is
     * rejected.
     */
    private String realPathFromUri;
    /**
     * Request code that onActivityResult matches to recognise a result from the image picker.
     */
    public static final int REQUEST_PICK_IMAGE = 11101;
    public static final int REQUEST_CODE_CROP_IMG = 11102;
    private List<String> selectPicPathList = new ArrayList<>();
    /**
     * Index of the slot the user last tapped in the current tab, or -1 when none; setUploadTab
     * resets it, so a slot chosen before a tab switch is forgotten.
     */
    private int picChangeIndex = -1;
    /**
     * Snapshot of the tab index taken when an upload starts, so the result lands in the original
     * tab even if the user switches tabs while it uploads.
     */
    private int uploadingTabIndex = 0;
    /**
     * Snapshot of picChangeIndex taken when an upload starts; uploudListner uses it to pick the
     * slot that receives the URL.
     */
    private int uploadingPicIndex = -1;
    /**
     * Outer index is the member tab and inner index the platform slot; each PlatformSource carries
     * groupNum equal to its tab index plus one, and getTabUploadPicList filters on that number.
     */
    private List<List<PlatformSource>> gridPicList = new ArrayList<>();
    /**
     * Created only once the review info arrives; before then it is null.
     */
    private GridPlatformAdapter platformAdapter;
    /**
     * Parsed review-info response; the adapter, the upload rules and fileFilmReview all read it,
     * so it has to be set before any of them run.
     */
    private UploadFileCommentModel commentModel;
    private boolean fromMovieDetail;
    /**
     * Value from the intent, copied into MineTicketActivity.uploadReviewIndex after a successful
     * submission.
     */
    private int uploadReviewIndex;

    /**
     * Reads the extras, binds the views, starts the async review-info request and wires the rating
     * bar; the grid stays empty until that request returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_review_upload_channel_movie_group_activity);
        // Extras must be read before uploadFileComment runs below, because the request uses
        // iMovieID, Id, outerOrderId and source.
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        Id = getIntent().getStringExtra("Id");
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        source = getIntent().getIntExtra("source", 3);
        fromMovieDetail = getIntent().getBooleanExtra("fromMovieDetail", false);
        uploadReviewIndex = getIntent().getIntExtra("uploadReviewIndex", 0);
        // Binding has to follow setContentView, since ButterKnife looks the annotated ids up in
        // the inflated layout.
        ButterKnife.bind(this);
        tv_title.setText("上传影评");
        tv_title.setTextColor(Color.parseColor("#000000"));
        iv_head_back.setColorFilter(getResources().getColor(R.color.black));
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header's top margin is set to the status bar height so that it sits below the status
        // bar; the existing LayoutParams object is changed in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);
        bt_uploud.setOnClickListener(this);
        // RichText needs its cache directory before CommentIListener renders rule text with it.
        RichText.initCacheDir(this);
        // Asynchronous; the grid, tabs and adapter are built later in CommentIListener.onSuccess.
        uploadFileComment();
        sb_review_upload.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                LogUtils.d("", "打分---" + rating);
                // Stars become a 0 to 10 score by doubling and truncating; for example 3.5 stars
                // gives 7, and 4.2 stars gives 8.
                score = (int) (rating * 2);
                tv_review_upload_score.setText(score + "分");
                tv_review_upload_score_msg.setText(getScoreMsg(score));
                // Every rating change rechecks whether submission may be enabled.
                canFilmReviewUpload();
            }
        });
        // Sets the image loader that GPreviewBuilder uses when picShowPreview opens the
        // full-screen preview.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        pageUpload("100111");
    }

    /**
     * Index of the member tab being shown; GridPlatformAdapter reads only
     * gridPicList.get(uploadTabIndex).
     */
    private int uploadTabIndex = 0;
    /**
     * Number of member tabs reported by the server; it stays 0 until the response arrives, and
     * with 0 the loop in isAllUploadOk never runs.
     */
    private int iPayNum = 0;
    /**
     * Handles the review-info response: it fills the header, renders the rule text, builds the
     * slot grid, restores any saved review and creates the adapter. Nothing happens on a non-zero
     * error code or on a network error.
     */
    private IListener<String> CommentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "影评信息---" + o);
            commentModel = JSONObject.parseObject(o, UploadFileCommentModel.class);
            if (commentModel.getNErrCode() == 0) {
                final MovieData movieData = commentModel.getNResult().getMovieData();
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(FilmReviewUploadMovieGroupActivity.this).
                        load(movieData.getSImageUrl()).
                        apply(options).
                        into(iv_review_film_icon);
                tv_mine_ticket_movie_name.setText(movieData.getSMovieName());
                tv_mine_ticket_movie_type.setText(movieData.getSMovieType());
                tv_mine_ticket_movie_actor.setText(movieData.getSActor());
                // Release date with a fixed suffix; it is replaced just below when the server
                // marks the time as null (getTimeisNull() == 1).
                tv_mine_ticket_movie_time.setText(movieData.getDPlayTime() + "上映");
                // The required count shown here is the same getFileMinCount that isAllUploadOk and
                // the adapter enforce for each tab.
                tv_review_upload_msg.setText("*需上传" + commentModel.getNResult().getFileMinCount() + "个平台");
                tv_review_upload_dSPCommentEndTime.setText("上传影评截止时间：" + commentModel.getNResult().getDSPCommentEndTime());
                if (movieData.getTimeisNull() == 1) {
                    tv_mine_ticket_movie_time.setText("上映时间待定");
                }
                // Source 2 rule text goes through RichText, which can load inline images; any
                // other source shows the rule as plain text.
                if (commentModel.getNResult().getSource() == 2) {
                    RichText.from(commentModel.getNResult().getSSPCommentRule()).autoFix(false)
                            .scaleType(ImageHolder.ScaleType.center_inside)
                            .fix(new ImageFixCallback() {
                                @Override
                                public void onInit(ImageHolder holder) {
                                }

                                @Override
                                public void onLoading(ImageHolder holder) {
                                }

                                @Override
                                public void onSizeReady(ImageHolder holder, int imageWidth,
                                                        int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                                }

                                @Override
                                public void onImageReady(ImageHolder holder, int imageWidth, int imageHeight) {
                                    // Caps inline rule images at the screen width minus 30dp (15dp
                                    // on each side); for example, on a 1080px screen at density 3
                                    // the cap is 990px, so a 1200px image is set to 990 and an
                                    // 800px image keeps 800.
                                    int widthPixels = DeviceUtils.getScreenSize(FilmReviewUploadMovieGroupActivity.this).x - DensityUtil.dip2px(FilmReviewUploadMovieGroupActivity.this, 15 * 2);
                                    LogUtils.d("", "图片宽----" + imageWidth + "----swidth----" + widthPixels);
                                    if (imageWidth <= widthPixels) {
                                        holder.setWidth(imageWidth);
                                    } else {
                                        holder.setWidth(widthPixels);
                                    }
                                }

                                @Override
                                public void onFailure(ImageHolder holder, Exception e) {

                                }
                            }).into(tv_uploud_commend_explain);
                } else {
                    tv_uploud_commend_explain.setText(commentModel.getNResult().getSSPCommentRule());
                }
                // Each member gets fresh PlatformSource copies, so a URL written into one tab does
                // not show up in another; for example, iPayNum 2 with 3 platforms gives two lists
                // of 3, tagged groupNum 1 and 2.
                List<PlatformSource> platformSource = commentModel.getNResult().getPlatformSource();
                iPayNum = commentModel.getNResult().getiPayNum();
                for (int i = 0; i < iPayNum; i++) {
                    List<PlatformSource> platformSourceList = new ArrayList<>();
                    for (int j = 0; j < platformSource.size(); j++) {
                        PlatformSource source = new PlatformSource();
                        source.setSourceId(platformSource.get(j).getSourceId());
                        source.setSourceImage(platformSource.get(j).getSourceImage());
                        source.setSourceName(platformSource.get(j).getSourceName());
                        source.setGroupNum(i + 1);
                        platformSourceList.add(source);
                    }
                    gridPicList.add(platformSourceList);
                }
                LogUtils.d("", "报名人tab数----" + gridPicList.size());
                // When a review already exists, the freshly built empty lists are discarded and
                // replaced with the saved images, so the grid's tab lists come from
                // userComment.getImgUrl().
                if (commentModel.getNResult().getIsUpload()) {
                    tv_title.setText("我的影评");
                    setBtUploud();
                    final UserComment userComment = commentModel.getNResult().getUserComment();
                    List<List<PlatformSource>> imgUrl = userComment.getImgUrl();
                    gridPicList.clear();
                    gridPicList.addAll(imgUrl);
                    // The saved score is halved back into stars; for example, 7 becomes 3.5 stars.
                    final double score2 = userComment.getScore() / 2.0;
                    sb_review_upload.setRating((float) score2);
                    tv_review_upload_score.setText(userComment.getScore() + "分");
                    tv_review_upload_score_msg.setText(getScoreMsg(userComment.getScore()));
                    if (movieData.getSMovieStatus() == 1 || movieData.getSMovieStatus() == 2) {

                    } else {
                        movieData.getSMovieStatus();
                    }
                    // Set after the rating bar is updated, so score ends up equal to the saved
                    // value.
                    score = userComment.getScore();
                    iv_review_upload_status.setVisibility(View.VISIBLE);
                    // Status 0: the button is relabelled and dimmed, and it becomes clickable
                    // again only after a new image is uploaded in uploudListner.
                    if (0 == userComment.getStatus()) {
                        tv_review_upload_msg.setText("*点击图片可重新上传");
                        bt_uploud.setText("重新上传");
                        bt_uploud.setClickable(false);
                        bt_uploud.setAlpha(0.5f);
                        iv_review_upload_status.setImageResource(R.mipmap.review_uoload_shz_yellow_icon);
                    } else if (1 == userComment.getStatus()) {
                        tv_review_upload_msg.setVisibility(View.GONE);
                        ll_review_upload_dSPCommentEndTime.setVisibility(View.GONE);
                        ll_uploud_commend_explain.setVisibility(View.GONE);
                        ll_review_upload_tg_limit.setVisibility(View.VISIBLE);
                        tv_review_upload_tg_dSPCommentEndTime.setText("上传影评截止时间：" + commentModel.getNResult().getDSPCommentEndTime());
                        RichText.from(commentModel.getNResult().getSSPCommentRule()).autoFix(false)
                                .scaleType(ImageHolder.ScaleType.center_inside)
                                .fix(new ImageFixCallback() {
                                    @Override
                                    public void onInit(ImageHolder holder) {
                                    }

                                    @Override
                                    public void onLoading(ImageHolder holder) {
                                    }

                                    @Override
                                    public void onSizeReady(ImageHolder holder, int imageWidth,
                                                            int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                                    }

                                    @Override
                                    public void onImageReady(ImageHolder holder, int imageWidth, int imageHeight) {
                                        int widthPixels = DeviceUtils.getScreenSize(FilmReviewUploadMovieGroupActivity.this).x - DensityUtil.dip2px(FilmReviewUploadMovieGroupActivity.this, 15 * 2);
                                        LogUtils.d("", "图片宽----" + imageWidth + "----swidth----" + widthPixels);
                                        if (imageWidth <= widthPixels) {
                                            holder.setWidth(imageWidth);
                                        } else {
                                            holder.setWidth(widthPixels);
                                        }
                                    }

                                    @Override
                                    public void onFailure(ImageHolder holder, Exception e) {

                                    }
                                }).into(tv_uploud_commend_cg_explain);
                        ll_review_upload_tg_limit_option.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ll_review_upload_tg_limit_msg.setVisibility(ll_review_upload_tg_limit_msg.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                // Reads the visibility after it was toggled, so the arrow matches
                                // the new expanded or collapsed state.
                                iv_review_upload_tg_limit_option.setImageResource(ll_review_upload_tg_limit_msg.getVisibility() == View.VISIBLE ? R.mipmap.ico_general_arrowup : R.mipmap.ico_general_arrow_down);
                            }
                        });
                        bt_uploud.setVisibility(View.GONE);
                        sb_review_upload.setIndicator(true);
                        iv_review_upload_status.setImageResource(R.mipmap.review_upload_tg_icon);
                    } else if (2 == userComment.getStatus()) {
                        tv_review_upload_msg.setText("*点击图片可重新上传");
                        bt_uploud.setClickable(false);
                        bt_uploud.setAlpha(0.5f);
                        ll_uploud_commend_msg.setVisibility(View.VISIBLE);
                        tv_uploud_commend_msg.setText(userComment.getReason());
                        bt_uploud.setText("重新上传");
                        iv_review_upload_status.setImageResource(R.mipmap.review_upload_bh_icon);
                    }
                }
                // The adapter is created only after gridPicList is filled; setUploadTab runs after
                // it because its tab clicks call platformAdapter.notifyDataSetChanged.
                platformAdapter = new GridPlatformAdapter();
                gv_film_review_pic.setAdapter(platformAdapter);
                // With a single member no tab bar is built, and uploadTabIndex stays 0.
                if (iPayNum > 1) {
                    setUploadTab();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };

    /**
     * Builds the review-info request from the intent values and the stored user id, and posts it;
     * the answer goes to CommentIListener.
     */
    private void uploadFileComment() {
        UploadFileCommentRequest uploadFileCommentRequest = new UploadFileCommentRequest();
        UploadFileCommentParam uploadFileCommentParam = new UploadFileCommentParam();
        uploadFileCommentRequest.setType("uploadFileCommentV3");
        uploadFileCommentParam.setiMovieID(iMovieID);
        uploadFileCommentParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        uploadFileCommentParam.setSource(source);
        uploadFileCommentParam.setID(Id);
        uploadFileCommentParam.setOuterOrderId(outerOrderId);
        uploadFileCommentRequest.setParam(uploadFileCommentParam);
        NetUtil.postJson(this, Api.apiPort, uploadFileCommentRequest, CommentIListener);
    }

    /**
     * Rebuilds every tab view from scratch on each call and highlights the one at uploadTabIndex;
     * it also clears picChangeIndex, because a slot index from the old tab would point at the
     * wrong slot.
     */
    private void setUploadTab() {
        picChangeIndex = -1;
        ll_review_upload_tab.removeAllViews();
        for (int i = 0; i < iPayNum; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.film_review_upload_tab_layout, null, false);
            TextView tv_review_upload_tab_msg = inflate.findViewById(R.id.tv_review_upload_tab_msg);
            LinearLayout ll_review_upload_tab_msg = inflate.findViewById(R.id.ll_review_upload_tab_msg);
            // The first tab gets a fixed label; each later tab gets a second label followed by its
            // index, for example index 2 gets that label with 2.
            if (i == 0) {
                tv_review_upload_tab_msg.setText("报名人");
            } else {
                tv_review_upload_tab_msg.setText("同行人" + i);
            }
            if (uploadTabIndex == i) {
                tv_review_upload_tab_msg.setTextColor(Color.parseColor("#2C2231"));
                ll_review_upload_tab_msg.setBackgroundResource(R.mipmap.film_review_upload_tab_bg);
            }
            // Copied to an effectively final local so the click listener captures this tab's index
            // rather than the loop variable.
            int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already selected does nothing, which avoids a
                    // needless rebuild.
                    if (uploadTabIndex == finalI) {
                        return;
                    }
                    uploadTabIndex = finalI;
                    // Tabs are redrawn first for the new highlight, then the grid is refreshed to
                    // show the newly selected tab's slots.
                    setUploadTab();
                    platformAdapter.notifyDataSetChanged();
                }
            });
            ll_review_upload_tab.addView(inflate);
        }
    }

    /**
     * Opens the system content picker for any image type; the result comes back in
     * onActivityResult under REQUEST_PICK_IMAGE.
     */
    private void openPermissionRequest() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Requests the storage permission group. A grant saves the flag and opens the picker; a denial
     * saves false and shows the settings dialog. Slot clicks read the saved flag to decide whether
     * to skip the explanation dialog.
     */
    private void requestPermission() {
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);
                openPermissionRequest();
            }

            @Override
            public void onDenied() {
                LogUtils.d("UploadCommentActivity", "存储权限被拒绝----");
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);
                openSTORAGE();
            }
        });
        permission.request();
    }

    @Override
    public void onClick(View v) {
        // Submission goes ahead only when ViewUtil.isClickAllowed() returns true.
        if (v.getId() == R.id.bt_uploud) {
            if (ViewUtil.isClickAllowed()) {
                fileFilmReview();
            }
        } else if (v.getId() == R.id.ll_film_review_upload_channel) {
            pvOptions.show();
        } else if (v.getId() == R.id.ll_review_upload_choice_movie) {
            // If the selection screen is already in the activity stack it is brought back,
            // otherwise a new one is started; either way this screen closes.
            if (ActivityManagerUtils.getInstance().isOpenActivity(FilmReviewUploadSelectActivity.class)) {
                ActivityManagerUtils.getInstance().returnToActivity(FilmReviewUploadSelectActivity.class);
            } else {
                Intent FilmReviewUploadSelectActivity = new Intent(this, FilmReviewUploadSelectActivity.class);
                startActivity(FilmReviewUploadSelectActivity);
            }
            finish();
        }
    }

    /**
     * Shows the loader, records which tab and slot the image is for, and uploads the file;
     * uploudListner receives the result.
     */
    private void uploadFile(String picPath) {
        loading.setVisibility(View.VISIBLE);
        // These snapshots must be taken before the async upload, since the user may switch tabs or
        // tap another slot before it finishes.
        uploadingTabIndex = uploadTabIndex;
        uploadingPicIndex = picChangeIndex;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("uri", picPath);
        parameter.put("name", "image");
        NetUtil.uploadFile(this, "&type=uploadFile", parameter, picPath, uploudListner);
    }

    private IListener<String> uploudListner = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("UploadCommentActivity", "文件上传----" + o);
            loading.setVisibility(View.GONE);
            UploadFileModel uploadFileModel = JSONObject.parseObject(o, UploadFileModel.class);
            if (uploadFileModel.getNErrCode() == 0) {
                // Only the first returned URL is used. It is written into the tab and slot that
                // were current when the upload started.
                String imgUrl = uploadFileModel.getNResult().getImgUrl().get(0);
                // Writes into the snapshot slot; picChangeIndex itself may already have been reset
                // by a tab switch.
                List<PlatformSource> platformSources = gridPicList.get(uploadingTabIndex);
                platformSources.get(uploadingPicIndex).setImage(imgUrl);
                // Enables the button first; canFilmReviewUpload then runs last, so its clickable
                // decision overrides this one.
                bt_uploud.setClickable(true);
                bt_uploud.setAlpha(1.0f);
                platformAdapter.notifyDataSetChanged();
                canFilmReviewUpload();
            } else {
                // On a server error the slot keeps its previous image and the server's description
                // is shown.
                StateToast.showShort(uploadFileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // On a network error only the loader is hidden, and the slot stays unchanged.
            loading.setVisibility(View.GONE);
            LogUtils.d("", "上传图片picPath报错-----   " + throwable);
        }
    };

    /**
     * Collects the filled slots belonging to member i by scanning every tab and keeping those
     * whose groupNum equals i + 1; for example, i = 0 keeps slots tagged 1. Null or empty images
     * are skipped.
     */
    private List<CommentImage> getTabUploadPicList(int i) {
        List<CommentImage> uploadPicList = new ArrayList<>();
        for (List<PlatformSource> platformSource : gridPicList) {
            for (PlatformSource source : platformSource) {
                if (source.getImage() == null || source.getImage().isEmpty()) {
                    continue;
                }
                if (source.getGroupNum() != (i + 1)) {
                    continue;
                }
                CommentImage image = new CommentImage();
                image.setImage(source.getImage());
                image.setSource(source.getSourceId());
                image.setGroupNum(source.getGroupNum());
                uploadPicList.add(image);
            }
        }
        return uploadPicList;
    }

    private IListener<String> uploudUriListner = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("UploadCommentActivity", "URI文件上传----" + o);
            UploadFileModel uploadFileModel = JSONObject.parseObject(o, UploadFileModel.class);
            if (uploadFileModel.getNErrCode() != 0) {
                loading.setVisibility(View.GONE);
                StateToast.showShort(uploadFileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
        }
    };

    /**
     * Requires each tab from 0 to iPayNum - 1 to hold at least fileMinCount images; for example,
     * with a minimum of 2 and tab counts of 2 and 1 it returns false at the second tab.
     */
    private boolean isAllUploadOk() {
        for (int i = 0; i < iPayNum; i++) {
            if (getTabUploadPicList(i).size() < commentModel.getNResult().getFileMinCount()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gathers every filled slot from every tab in tab order and then platform order, each keeping
     * its groupNum and platform source id for the submission.
     */
    private List<CommentImage> getUploadPicList() {
        List<CommentImage> uploadPicList = new ArrayList<>();
        for (List<PlatformSource> platformSource : gridPicList) {
            for (PlatformSource source : platformSource) {
                if (source.getImage() == null || source.getImage().isEmpty()) {
                    continue;
                }
                CommentImage image = new CommentImage();
                image.setImage(source.getImage());
                image.setSource(source.getSourceId());
                image.setGroupNum(source.getGroupNum());
                uploadPicList.add(image);
            }
        }
        return uploadPicList;
    }

    /**
     * Applies the active background of the submit button; canFilmReviewUpload uses it for the
     * enabled state, and CommentIListener for an existing review.
     */
    private void setBtUploud() {
        Drawable drawable = getResources().getDrawable(R.drawable.movie_group_upload_bt);
        bt_uploud.setBackground(drawable);
    }

    /**
     * Enables submission only when a score is set and every tab meets the minimum image count;
     * otherwise the button is made unclickable and given the faded background. It runs after
     * rating changes, successful uploads and deletions.
     */
    private void canFilmReviewUpload() {
        boolean allUploadOk = isAllUploadOk();
        if (score > 0 && allUploadOk) {
            bt_uploud.setClickable(true);
            bt_uploud.setAlpha(1.0f);
            setBtUploud();
        } else {
            bt_uploud.setClickable(false);
            Drawable drawable = getDrawable(R.drawable.movie_group_upload_bt_apha);
            bt_uploud.setBackground(drawable);
        }
    }

    /**
     * Checks for a score and at least one image, then builds and posts the review with every
     * filled slot; reviewListner handles the answer.
     */
    private void fileFilmReview() {
        if (score == 0) {
            StateToast.showShort("请选择评分");
            return;
        }
        List<CommentImage> uploadPicList = getUploadPicList();
        if (uploadPicList.size() == 0) {
            StateToast.showShort("请添加影评");
            return;
        }
        loading.setVisibility(View.VISIBLE);
        FileFilmReviewNewRequest fileFilmReviewRequest = new FileFilmReviewNewRequest();
        fileFilmReviewRequest.setType("fileFilmReviewV3");
        FileFilmReviewNewParam fileFilmReviewParam = new FileFilmReviewNewParam();
        fileFilmReviewParam.setiMovieID(iMovieID);
        fileFilmReviewParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        fileFilmReviewParam.setCommentImage(uploadPicList);
        fileFilmReviewParam.setScore(score);
        fileFilmReviewParam.setSource(source);
        // Order id and watID come from the server response rather than the intent extras.
        fileFilmReviewParam.setOuterOrderId(commentModel.getNResult().getOuterOrderId());
        fileFilmReviewParam.setWatID(commentModel.getNResult().getId());
        fileFilmReviewParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        // For a review that already exists, its ID is sent along with the new images.
        if (commentModel.getNResult().getUserComment() != null) {
            fileFilmReviewParam.setID(commentModel.getNResult().getUserComment().getID());
        }
        fileFilmReviewRequest.setParam(fileFilmReviewParam);
        NetUtil.postJson(this, Api.apiPort, fileFilmReviewRequest, reviewListner);
    }

    /**
     * On success, posts true on the default EventBus, stores uploadReviewIndex on
     * MineTicketActivity, opens the success screen with source and movie id, and closes this one.
     * On a server error the description is shown; on a network error only the loader is hidden.
     */
    private IListener<String> reviewListner = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("UploadCommentActivity", "影评上传----" + o);
            loading.setVisibility(View.GONE);
            UploadFilmReviewModel uploadFilmReviewModel = JSONObject.parseObject(o, UploadFilmReviewModel.class);
            if (uploadFilmReviewModel.getNErrCode() == 0) {
                EventBus.getDefault().post(true);
                MineTicketActivity.uploadReviewIndex = uploadReviewIndex;
                Intent intent = new Intent(FilmReviewUploadMovieGroupActivity.this, FilmReviewUploadSuccessActivity.class);
                intent.putExtra("source", source);
                intent.putExtra("movieID", iMovieID);
                startActivity(intent);
                finish();
            } else {
                StateToast.showShort(uploadFilmReviewModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
        }
    };


    /**
     * Shown after the permission is denied; the positive button opens this app's details page in
     * system settings, where the user can grant storage access.
     */
    private void openSTORAGE() {
        new AlertDialog.Builder(this)//创建对话框
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")//设置提示内容
                .setNegativeButton("取消", null)//设置取消按钮
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:com.selroza");
                        mIntent.setData(uri);
                        startActivity(mIntent);
                    }

                })//设置确定按钮
                .show();//显示对话框
    }

    /**
     * Handles only picker results that carry data: it resolves the file path, rejects gif files
     * and uploads anything else into the slot recorded in picChangeIndex.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data != null) {
                realPathFromUri = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());
                // The suffix is the text after the last dot, for example "gif" for /sdcard/a.gif;
                // the comparison below is exact, so it matches only lowercase gif.
                String suffix = realPathFromUri.substring(realPathFromUri.lastIndexOf(".") + 1);
                if (suffix.equals("gif")) {
                    realPathFromUri = null;
                    StateToast.showShort("图片格式不正确");
                    return;
                }
                LogUtils.d("UploadCommentActivity", "图片选择路径-----   " + realPathFromUri + "---suffix---" + suffix);
                uploadFile(realPathFromUri);
            }
        }
    }

    /**
     * Returns the position of an image among the current tab's filled images, which is the order
     * used by the preview list; for example, with slots [a, empty, b], image b gives 1. If nothing
     * matches it returns 0, and if an image repeats the last match wins.
     */
    private int getUpLoadPicPosition(String image) {
        int tabUploadPic = 0;
        List<CommentImage> tabUploadPicList = getTabUploadPicList(uploadTabIndex);
        for (int i = 0; i < tabUploadPicList.size(); i++) {
            if (tabUploadPicList.get(i).getImage().equals(image)) {
                tabUploadPic = i;
            }
        }
        return tabUploadPic;
    }

    /**
     * Explains the storage request before the system prompt; its button starts requestPermission
     * and then closes the dialog.
     */
    private void showPermissionRequestMsgDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_permission_request_msg_title = (TextView) inflate.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = (TextView) inflate.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = (TextView) inflate.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("存储权限申请");
        tv_permission_request_msg_content.setText("示例App想访问您的存储空间，用于读取/写入图片、文件等功能");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is applied after show(), to the dialog's window: the screen width minus 48dp, with
        // -2 (wrap content) for the height.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), -2);
    }

    /**
     * Every call reads gridPicList.get(uploadTabIndex), so changing uploadTabIndex and calling
     * notifyDataSetChanged swaps the grid to another member's slots.
     */
    class GridPlatformAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gridPicList.get(uploadTabIndex).size();
        }

        @Override
        public Object getItem(int i) {
            return gridPicList.get(uploadTabIndex).get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new item view for each slot, sizes it as a square and sets up the preview,
         * pick and delete behaviour according to whether a review already exists.
         */
        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            Point screenSize = DeviceUtils.getScreenSize(getApplicationContext());
            // Four square cells per row, with 84dp of padding and gaps taken off; for example, a
            // 1080px screen at density 3 gives (1080 - 252) / 4 = 207px per side.
            int itemIconWidth = (screenSize.x - DensityUtil.dip2px(FilmReviewUploadMovieGroupActivity.this, 84)) / 4;
            View view = View.inflate(FilmReviewUploadMovieGroupActivity.this, R.layout.send_ticket_upload_pic_item, null);
            final PlatformSource platForm = gridPicList.get(uploadTabIndex).get(i);
            RelativeLayout rl_upload_review_item_pic = (RelativeLayout) view.findViewById(R.id.rl_upload_review_item_pic);
            ImageView ivPic = (ImageView) view.findViewById(R.id.iv_upload_review_item_pic);
            ImageView ivPlatFormIcon = (ImageView) view.findViewById(R.id.iv_upload_review_item_plat);
            final ImageView iv_film_upload_pic_item_delete = (ImageView) view.findViewById(R.id.iv_film_upload_pic_item_delete);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_upload_review_item_pic.getLayoutParams();
            layoutParams.width = itemIconWidth;
            layoutParams.height = itemIconWidth;
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(FilmReviewUploadMovieGroupActivity.this)
                    .load(platForm.getSourceImage())
                    .apply(options)
                    .into(ivPlatFormIcon);
            if (platForm.getImage() != null) {
                Glide.with(FilmReviewUploadMovieGroupActivity.this)
                        .load(platForm.getImage())
                        .apply(options)
                        .into(ivPic);
                iv_film_upload_pic_item_delete.setVisibility(View.VISIBLE);
            } else {
                ivPic.setImageResource(R.mipmap.group_detail_free_edit_upload_icon);
                iv_film_upload_pic_item_delete.setVisibility(View.GONE);
                // Once a tab has enough images, its remaining empty slots are faded to 0.2; the
                // click handler below ignores taps on them in that case.
                if (getTabUploadPicList(uploadTabIndex).size() >= commentModel.getNResult().getFileMinCount()) {
                    rl_upload_review_item_pic.setAlpha(0.2f);
                }
            }
            // For a review that already exists, empty slots are hidden completely, so only the
            // saved images are shown.
            if (commentModel.getNResult().getIsUpload() && (platForm.getImage() == null || platForm.getImage().isEmpty())) {
                view.setVisibility(View.GONE);
            }
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For an existing review, a filled slot opens the preview if the status is 1;
                    // otherwise it lets the user pick a replacement for that slot.
                    if (commentModel.getNResult().getIsUpload()) {
                        if (commentModel.getNResult().getUserComment().getStatus() == 1 && platForm.getImage() != null) {
                            picShowPreview(getUpLoadPicPosition(platForm.getImage()));
                        } else {
                            if (platForm.getImage() != null) {
                                // The slot index is stored before the picker opens, so the
                                // asynchronous result is routed to this slot.
                                picChangeIndex = i;
                                if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                                    openPermissionRequest();
                                } else {
                                    showPermissionRequestMsgDialog();
                                }
                            }
                        }
                    } else {
                        if (platForm.getImage() != null) {
                            int upLoadPicPosition = getUpLoadPicPosition(platForm.getImage());
                            picShowPreview(upLoadPicPosition);
                        } else {
                            // A new review refuses to fill more empty slots once the tab already
                            // meets the minimum count.
                            if (getTabUploadPicList(uploadTabIndex).size() >= commentModel.getNResult().getFileMinCount()) {
                                return;
                            }
                            if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                                openPermissionRequest();
                            } else {
                                showPermissionRequestMsgDialog();
                            }
                            // Setting the index after the picker or dialog opens is fine, because
                            // the upload starts only later in onActivityResult.
                            picChangeIndex = i;
                        }
                    }
                }
            });
            iv_film_upload_pic_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting clears the slot's URL, redraws the grid and rechecks whether
                    // submission is still allowed.
                    gridPicList.get(uploadTabIndex).get(i).setImage(null);
                    platformAdapter.notifyDataSetChanged();
                    canFilmReviewUpload();
                }
            });
            if (commentModel.getNResult().getIsUpload()) {
                iv_film_upload_pic_item_delete.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Opens the full-screen preview of the current tab's filled images at currentIndex, with
     * single fling, dragging off and a number indicator.
     */
    private void picShowPreview(int currentIndex) {
        ArrayList<UserViewInfo> previewPicList = getPreviewPicList();
        GPreviewBuilder.from(FilmReviewUploadMovieGroupActivity.this)
                .setData(previewPicList)
                .setCurrentIndex(currentIndex)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    /**
     * Lists only the current tab's filled images in slot order, so the indexes from
     * getUpLoadPicPosition line up with this list.
     */
    private ArrayList<UserViewInfo> getPreviewPicList() {
        ArrayList<UserViewInfo> previewPicUrlList = new ArrayList<>();
        List<PlatformSource> platformSources = gridPicList.get(uploadTabIndex);
        for (PlatformSource platformSource : platformSources) {
            if (platformSource.getImage() == null || platformSource.getImage().isEmpty()) {
                continue;
            }
            UserViewInfo userViewInfo = new UserViewInfo(platformSource.getImage());
            previewPicUrlList.add(userViewInfo);
        }
        return previewPicUrlList;
    }

    /**
     * Turns a 0 to 10 score into a label: 9 and 10 each have their own, and 7 to 8, 5 to 6, 3 to 4
     * and 1 to 2 share one label per pair; 0 or any other value gives an empty string.
     */
    private String getScoreMsg(int score) {
        String scoreMsg = "";
        switch (score) {
            case 10:
                scoreMsg = "超值，赞爆了";
                break;
            case 9:
                scoreMsg = "不错，推荐看";
                break;
            case 8:
                scoreMsg = "较好，很值哦";
                break;
            case 7:
                scoreMsg = "较好，很值哦";
                break;
            case 6:
                scoreMsg = "一般，凑合吧";
                break;
            case 5:
                scoreMsg = "一般，凑合吧";
                break;
            case 4:
                scoreMsg = "踩雷，不推荐";
                break;
            case 3:
                scoreMsg = "踩雷，不推荐";
                break;
            case 2:
                scoreMsg = "超烂，太差了";
                break;
            case 1:
                scoreMsg = "超烂，太差了";
                break;
        }
        return scoreMsg;
    }
}
