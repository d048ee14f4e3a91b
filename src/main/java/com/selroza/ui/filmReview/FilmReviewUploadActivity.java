/*
 * Runs the screen where a user rates a film and attaches one screenshot per review platform,
 * either for a first upload or to view or redo an earlier one. onCreate reads the film and order
 * ids from the Intent and posts an info request. CommentIListener fills the film card, the rule
 * text and gridPicList, then attaches GridPlatformAdapter. Tapping an empty cell starts storage
 * permission handling and the image picker. onActivityResult uploads the picked file, and
 * uploudListner writes the returned URL into the cell at picChangeIndex. The rating bar sets
 * score, and fileFilmReview checks score and image count before reviewListner opens the success
 * screen.
 */
package com.selroza.ui.filmReview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.selroza.ui.viewModel.UploadFileCommentModel.MovieData;
import com.selroza.ui.viewModel.UploadFileCommentModel.PlatformSource;
import com.selroza.ui.viewModel.UploadFileCommentModel.UploadFileCommentModel;
import com.selroza.ui.viewModel.UploadFileCommentModel.UserComment;
import com.selroza.ui.viewModel.UploadFileModel.UploadFileModel;
import com.selroza.ui.viewModel.UploadFilmReview.UploadFilmReviewModel;
import com.selroza.ui.viewModel.UserViewInfo;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FilmReviewUploadActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the image picker started in openPermissionRequest; onActivityResult reacts
     * only to this code.
     */
    public static final int REQUEST_PICK_IMAGE = 11101;
    public static final int REQUEST_CODE_CROP_IMG = 11102;
    @BindView(R.id.gv_film_review_pic)
    ExpandableGridView gv_film_review_pic;
    @BindView(R.id.bt_uploud)
    Button bt_uploud;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;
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
    @BindView(R.id.sb_review_upload)
    SimpleRatingBar sb_review_upload;
    @BindView(R.id.tv_review_upload_score)
    TextView tv_review_upload_score;
    @BindView(R.id.tv_review_upload_score_msg)
    TextView tv_review_upload_score_msg;
    @BindView(R.id.tv_review_upload_msg)
    TextView tv_review_upload_msg;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_uploud_commend_explain)
    LinearLayout ll_uploud_commend_explain;
    @BindView(R.id.tv_uploud_commend_explain)
    TextView tv_uploud_commend_explain;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.tv_review_upload_dSPCommentEndTime)
    TextView tv_review_upload_dSPCommentEndTime;
    @BindView(R.id.ll_review_upload_dSPCommentEndTime)
    LinearLayout ll_review_upload_dSPCommentEndTime;
    @BindView(R.id.ll_review_upload_tg_limit)
    LinearLayout ll_review_upload_tg_limit;
    @BindView(R.id.tv_uploud_commend_cg_explain)
    TextView tv_uploud_commend_cg_explain;
    @BindView(R.id.ll_review_upload_tg_limit_msg)
    LinearLayout ll_review_upload_tg_limit_msg;
    @BindView(R.id.tv_review_upload_tg_dSPCommentEndTime)
    TextView tv_review_upload_tg_dSPCommentEndTime;
    @BindView(R.id.ll_review_upload_tg_limit_option)
    LinearLayout ll_review_upload_tg_limit_option;
    @BindView(R.id.iv_review_upload_tg_limit_option)
    ImageView iv_review_upload_tg_limit_option;
    @BindView(R.id.ll_uploud_commend_msg)
    LinearLayout ll_uploud_commend_msg;
    @BindView(R.id.iv_review_upload_status)
    ImageView iv_review_upload_status;
    @BindView(R.id.tv_uploud_commend_msg)
    TextView tv_uploud_commend_msg;

    /**
     * Rating on a 0–10 scale, twice the star value of the rating bar; 0 means not rated yet and
     * blocks submission.
     */
    private int score = 0;
    private String realPathFromUri;
    /**
     * Film id from the Intent (0 if absent), sent in both the info request and the review
     * submission.
     */
    private int iMovieID;
    private String Id;
    private String outerOrderId;
    /**
     * Defaults to 3 and is overwritten by the "source" extra; it is sent with both requests and
     * forwarded to the success screen.
     */
    private int source = 3;
    private List<String> selectPicPathList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Stays null until the first info response succeeds; the adapter and fileFilmReview
     * dereference it, so both depend on that response having arrived.
     */
    private UploadFileCommentModel commentModel;
    private GridPlatformAdapter platformAdapter;
    /**
     * Grid position waiting for a picked image; uploudListner writes the uploaded URL into
     * gridPicList at this index, so it must be set before the picker returns.
     */
    private int picChangeIndex = -1;
    /**
     * One entry per review platform, shared by the adapter, getUploadPicList and
     * getPreviewPicList; a non-null, non-empty image marks that platform as filled.
     */
    private List<PlatformSource> gridPicList = new ArrayList<>();
    /**
     * Read from the Intent and copied to MineTicketActivity.uploadReviewIndex after a successful
     * submission.
     */
    private int uploadReviewIndex;
    private boolean fromMovieDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_review_upload_channel_activity);
        // All identifiers come from the launching Intent, so they must be read before
        // uploadFileComment uses them.
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        Id = getIntent().getStringExtra("Id");
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        source = getIntent().getIntExtra("source", 3);
        fromMovieDetail = getIntent().getBooleanExtra("fromMovieDetail", false);
        uploadReviewIndex = getIntent().getIntExtra("uploadReviewIndex", 0);
        // Views are bound here, so no @BindView field may be used before this call.
        ButterKnife.bind(this);
        tv_title.setText("上传影评");
        tv_title.setTextColor(Color.parseColor("#FFFFFFFF"));
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pushes the header down by the status bar height so its content sits below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);
        bt_uploud.setOnClickListener(this);
        // Sends the request for film and review data; the grid stays empty until CommentIListener
        // handles the response.
        uploadFileComment();
        sb_review_upload.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override

            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                LogUtils.d("", "打分---" + rating);
                // Converts half-star ratings to the 0–10 score, e.g. 3.5 stars gives 7, shown as
                // "7分" with the message for 7 from getScoreMsg.
                score = (int) (rating * 2);
                tv_review_upload_score.setText(score + "分");
                tv_review_upload_score_msg.setText(getScoreMsg(score));
                // Re-evaluates the button after every rating change, because submission needs both
                // a score and an image.
                canFilmReviewUpload();
            }
        });

        // Sets the image loader of the preview library that picShowPreview uses to show uploaded
        // pictures.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        pageUpload("100111");

    }


    /**
     * 获取影评信息
     */
    private void uploadFileComment() {
        // Builds an "uploadFileCommentV3" request with film, user, source, record id and order id,
        // and posts it with CommentIListener as the callback.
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

    private IListener<String> CommentIListener = new IListener<String>() {
        // Parses the info response and, only when nErrCode is 0, fills the film card, rule text
        // and platform grid; other error codes leave the screen unfilled without a message.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "影评信息---" + s);
            commentModel = JSONObject.parseObject(s, UploadFileCommentModel.class);
            if (commentModel.getNErrCode() == 0) {
                MovieData movieData = commentModel.getNResult().getMovieData();
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(FilmReviewUploadActivity.this)
                        .load(movieData.getSImageUrl())
                        .apply(options)
                        .into(iv_review_film_icon);
                tv_mine_ticket_movie_name.setText(movieData.getSMovieName());
                tv_mine_ticket_movie_type.setText(movieData.getSMovieType());
                tv_mine_ticket_movie_actor.setText(movieData.getSActor());
                tv_mine_ticket_movie_time.setText(movieData.getDPlayTime() + "上映");
                tv_review_upload_msg.setText("*需上传" + commentModel.getNResult().getFileMinCount() + "个平台");
                tv_review_upload_dSPCommentEndTime.setText("上传影评截止时间：" + commentModel.getNResult().getDSPCommentEndTime());
                // A TimeisNull of 1 replaces the release date text written just above with a "date
                // pending" label.
                if (movieData.getTimeisNull() == 1) {
                    tv_mine_ticket_movie_time.setText("上映时间待定");
                }

                // When the result's source is 2 the rule is rendered as rich text with images;
                // otherwise it is set as plain text.
                if (commentModel.getNResult().getSource() == 2) {
                    RichText
                            .from(commentModel.getNResult().getSSPCommentRule())
                            .autoFix(false) // 是否自动修复
                            .scaleType(ImageHolder.ScaleType.center_inside)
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

                                // Limits each rule image to the screen width minus
                                // DensityUtil.dip2px(30); e.g. a 1200 px image on a screen where
                                // that limit is 1000 is set to 1000 px, while an 800 px image
                                // keeps 800.
                                @Override
                                public void onImageReady(ImageHolder holder, int width, int height) {
                                    // 屏幕宽度减去两侧边距，图片宽度不超过该值
                                    int swidth = DeviceUtils.getScreenSize(FilmReviewUploadActivity.this).x - DensityUtil.dip2px(FilmReviewUploadActivity.this, 30);
                                    LogUtils.d("", "图片宽----" + width + "----swidth----" + swidth);
                                    if (width <= swidth) {
                                        holder.setWidth(width);
                                    } else {
                                        holder.setWidth(swidth);
                                    }
                                }

                                @Override
                                public void onFailure(ImageHolder holder, Exception e) {
                                }
                            }).into(tv_uploud_commend_explain);
                } else {
                    tv_uploud_commend_explain.setText(commentModel.getNResult().getSSPCommentRule());
                }

                // The platform list from the server becomes the grid's data; in upload mode its
                // contents are replaced below by the user's earlier images.
                gridPicList = commentModel.getNResult().getPlatformSource();

                // An earlier review exists: the screen switches to "my review" mode, restores the
                // user's images and score, and sets the button and banners from
                // userComment.getStatus().
                if (commentModel.getNResult().getIsUpload()) {

                    tv_title.setText("我的影评");
                    setBtUploud();
                    UserComment userComment = commentModel.getNResult().getUserComment();
                    List<PlatformSource> imgUrl = userComment.getImgUrl();
                    gridPicList.clear();
                    gridPicList.addAll(imgUrl);
                    // Converts the stored 0–10 score back to stars, e.g. 7 becomes 3.5.
                    double v = userComment.getScore() / 2.0;
                    sb_review_upload.setRating((float) v);
                    tv_review_upload_score.setText(userComment.getScore() + "分");
                    tv_review_upload_score_msg.setText(getScoreMsg(userComment.getScore()));
                    if (movieData.getSMovieStatus() == 1 || movieData.getSMovieStatus() == 2) {

                    } else {
                        movieData.getSMovieStatus();
                    }
                    // Copies the stored score into the field so a resubmission passes the score ==
                    // 0 check without a new rating.
                    score = userComment.getScore();
                    iv_review_upload_status.setVisibility(View.VISIBLE);
                    // Status 0: the button is non-clickable at half opacity until a new image is
                    // uploaded, since uploudListner re-enables it.
                    if (userComment.getStatus() == 0) {
                        tv_review_upload_msg.setText("*点击图片可重新上传");
                        bt_uploud.setText("重新上传");
                        bt_uploud.setClickable(false);
                        bt_uploud.setAlpha(0.5f);
                        iv_review_upload_status.setImageResource(R.mipmap.review_uoload_shz_icon);
                    } else if (userComment.getStatus() == 1) {
                        // Status 1: hides all upload hints and the button, shows a collapsible
                        // limit panel and puts the rating bar into indicator mode, so this review
                        // can only be viewed.
                        tv_review_upload_msg.setVisibility(View.GONE);
                        ll_review_upload_dSPCommentEndTime.setVisibility(View.GONE);
                        ll_uploud_commend_explain.setVisibility(View.GONE);
                        ll_review_upload_tg_limit.setVisibility(View.VISIBLE);
                        tv_review_upload_tg_dSPCommentEndTime.setText("上传影评截止时间：" + commentModel.getNResult().getDSPCommentEndTime());
                        tv_uploud_commend_cg_explain.setText(commentModel.getNResult().getSSPCommentRule());
                        // Toggles the limit details panel and flips the arrow icon to match the
                        // new visibility.
                        ll_review_upload_tg_limit_option.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_review_upload_tg_limit_msg.setVisibility(ll_review_upload_tg_limit_msg.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                iv_review_upload_tg_limit_option.setImageResource(ll_review_upload_tg_limit_msg.getVisibility() == View.VISIBLE ? R.mipmap.ico_general_arrowup : R.mipmap.ico_general_arrow_down);

                            }
                        });
                        bt_uploud.setVisibility(View.GONE);
                        sb_review_upload.setIndicator(true);
                        iv_review_upload_status.setImageResource(R.mipmap.review_upload_tg_icon);
                    } else if (userComment.getStatus() == 2) {
                        // Status 2: disables the button, shows the reason returned in userComment
                        // and offers re-upload by tapping an image.
                        tv_review_upload_msg.setText("*点击图片可重新上传");
                        bt_uploud.setClickable(false);
                        bt_uploud.setAlpha(0.5f);
                        ll_uploud_commend_msg.setVisibility(View.VISIBLE);
                        tv_uploud_commend_msg.setText(userComment.getReason());
                        bt_uploud.setText("重新上传");
                        iv_review_upload_status.setImageResource(R.mipmap.review_upload_bh_icon);
                    }
                }

                // The adapter is created only after commentModel is set, because getView reads it
                // on every call.
                platformAdapter = new GridPlatformAdapter();
                gv_film_review_pic.setAdapter(platformAdapter);
            }


        }

        // A failed request leaves the screen unfilled and shows no message.
        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Shows one square cell per PlatformSource in gridPicList, with the platform icon, the
     * uploaded image or an upload placeholder, and a delete badge.
     */
    class GridPlatformAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gridPicList.size();
        }

        @Override
        public Object getItem(int position) {
            return gridPicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new cell on each call instead of reusing convertView, so click handlers
         * always capture the current position and PlatformSource.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cell side is a quarter of the screen width minus DensityUtil.dip2px(84); e.g. if
            // that width is 1080 and the subtracted value is 252, each cell is 207 px.
            int dimen16 = DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(FilmReviewUploadActivity.this, 84);
            dimen16 = dimen16 / 4;
            convertView = View.inflate(FilmReviewUploadActivity.this, R.layout.send_ticket_upload_pic_item, null);
            PlatformSource platForm = gridPicList.get(position);
            RelativeLayout rl_upload_review_item_pic = convertView.findViewById(R.id.rl_upload_review_item_pic);
            ImageView iv_upload_review_item_pic = convertView.findViewById(R.id.iv_upload_review_item_pic);
            ImageView iv_upload_review_item_plat = convertView.findViewById(R.id.iv_upload_review_item_plat);
            ImageView iv_film_upload_pic_item_delete = convertView.findViewById(R.id.iv_film_upload_pic_item_delete);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_upload_review_item_pic.getLayoutParams();
            layoutParams.width = dimen16;
            layoutParams.height = dimen16;
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(FilmReviewUploadActivity.this)
                    .load(platForm.getSourceImage())
                    .apply(options)
                    .into(iv_upload_review_item_plat);


            // A filled cell shows its image and the delete badge; an empty cell shows the upload
            // placeholder.
            if (platForm.getImage() != null) {
                Glide.with(FilmReviewUploadActivity.this)
                        .load(platForm.getImage())
                        .apply(options)
                        .into(iv_upload_review_item_pic);
                iv_film_upload_pic_item_delete.setVisibility(View.VISIBLE);
            } else {
                iv_upload_review_item_pic.setImageResource(R.mipmap.group_detail_free_edit_upload_icon);
                iv_film_upload_pic_item_delete.setVisibility(View.GONE);
                // Once the number of filled platforms reaches FileMinCount, empty cells fade to
                // 20% opacity, matching the click handler that ignores them.
                if (getUploadPicList().size() >= commentModel.getNResult().getFileMinCount()) {
                    rl_upload_review_item_pic.setAlpha(0.2f);
                }
            }
            // In upload mode, platforms without an image are hidden, so only earlier screenshots
            // appear.
            if (commentModel.getNResult().getIsUpload()) {
                if (platForm.getImage() == null || platForm.getImage().isEmpty()) {
                    convertView.setVisibility(View.GONE);
                }
            }

            // Chooses between previewing and replacing an image based on upload mode, review
            // status and whether this cell is filled.
            iv_upload_review_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentModel.getNResult().getIsUpload()) {
                        // An approved earlier review (status 1) can only be previewed; the index
                        // is computed among filled cells so it matches getPreviewPicList.
                        if (commentModel.getNResult().getUserComment().getStatus() == 1 && platForm.getImage() != null) {
                            picShowPreview(getUpLoadPicPosition(platForm.getImage()));
                        } else {
                            // In upload mode only filled cells can be replaced; empty cells do
                            // nothing when tapped.
                            if (platForm.getImage() != null) {
                                // Stores the target cell before opening the picker, so the later
                                // upload result lands in this cell.
                                picChangeIndex = position;
                                if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                                    openPermissionRequest();
                                } else {
                                    showPermissionRequestMsgDialog();
                                }
                            }
                        }
                    } else {
                        // In a new review, a filled cell opens the preview and an empty cell
                        // starts picking an image.
                        if (platForm.getImage() != null) {

                            picShowPreview(getUpLoadPicPosition(platForm.getImage()));

                        } else {
                            // Extra empty cells are ignored once FileMinCount images exist; e.g.
                            // with a minimum of 2 and two filled cells, a tap on a third cell
                            // returns here.
                            if (getUploadPicList().size() >= commentModel.getNResult().getFileMinCount()) {
                                return;
                            }
                            // A saved granted flag opens the picker directly; otherwise an
                            // explanation dialog appears first and leads to the permission
                            // request.
                            if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                                openPermissionRequest();
                            } else {
                                showPermissionRequestMsgDialog();
                            }
                            picChangeIndex = position;
                        }
                    }

                }
            });

            // Clearing the image empties the cell, refreshes the grid and rechecks whether
            // submission is still possible.
            iv_film_upload_pic_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gridPicList.get(position).setImage(null);
                    platformAdapter.notifyDataSetChanged();
                    canFilmReviewUpload();
                }
            });

            // Hides the delete badge in upload mode even on filled cells, overriding the
            // visibility set above.
            if (commentModel.getNResult().getIsUpload()) {
                iv_film_upload_pic_item_delete.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * Opens the system content picker limited to openable images; the result comes back through
     * onActivityResult with REQUEST_PICK_IMAGE.
     */
    private void openPermissionRequest() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(photoPickerIntent, REQUEST_PICK_IMAGE);
    }


    /**
     * Asks for the storage permission group and saves the outcome, so later taps either go
     * straight to the picker or show the explanation dialog again.
     */
    private void requestPermission() {
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.STORAGE");

        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // On grant the flag is saved and the picker opens at once, continuing the tap that
                // started the request.
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);
                openPermissionRequest();
            }

            @Override
            public void onDenied() {
                LogUtils.d("UploadCommentActivity", "存储权限被拒绝----");
                // On denial the flag is saved as false and a dialog offers to open the app's
                // system settings.
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);
                openSTORAGE();
            }
        });
        permission.request();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_uploud) {
            // The review is submitted only when ViewUtil.isClickAllowed() returns true.
            if (ViewUtil.isClickAllowed()) {
                fileFilmReview();
            }
        } else if (view.getId() == R.id.ll_film_review_upload_channel) {
            // Shows the options picker held in pvOptions.
            pvOptions.show();
        } else if (view.getId() == R.id.ll_review_upload_choice_movie) {
            // Returns to an open selection screen if one exists, otherwise starts a new one; in
            // both cases this screen then finishes.
            if (ActivityManagerUtils.getInstance().isOpenActivity(FilmReviewUploadSelectActivity.class)) {
                ActivityManagerUtils.getInstance().returnToActivity(FilmReviewUploadSelectActivity.class);
            } else {
                Intent intent = new Intent(this, FilmReviewUploadSelectActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Shows the loader and uploads the local file with form fields "uri" and "name"; uploudListner
     * handles the result and hides the loader.
     */
    private void uploadFile(String picPath) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> encryptParams = new HashMap<String, String>();
        encryptParams.put("uri", picPath);
        encryptParams.put("name", "image");
        NetUtil.uploadFile(FilmReviewUploadActivity.this, "&type=uploadFile", encryptParams, picPath,
                uploudListner);
    }

    /**
     * Handles the image upload response: on nErrCode 0 the first returned URL fills the cell at
     * picChangeIndex, otherwise the server description is shown as a toast.
     */
    private IListener<String> uploudListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "文件上传----" + s);
            loading.setVisibility(View.GONE);
            UploadFileModel fileModel = JSONObject.parseObject(s, UploadFileModel.class);
            if (fileModel.getNErrCode() == 0) {
                // Uses only the first URL of the result list, since each upload sends one file for
                // one cell.
                String imgUrl = fileModel.getNResult().getImgUrl().get(0);
                gridPicList.get(picChangeIndex).setImage(imgUrl);
                // Turns the button on first, then canFilmReviewUpload decides its final state,
                // which turns clickability off again if score is still 0.
                bt_uploud.setClickable(true);
                bt_uploud.setAlpha(1.0f);
                platformAdapter.notifyDataSetChanged();
                canFilmReviewUpload();
            } else {
                StateToast.showShort(fileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
            LogUtils.d("", "上传图picPath报错-----   " + throwable);
        }
    };

    /**
     * Reacts only to error codes, hiding the loader and showing the description; a successful
     * response leaves the loader unchanged.
     */
    private IListener<String> uploudUriListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "URI文件上传----" + s);
            UploadFileModel fileModel = JSONObject.parseObject(s, UploadFileModel.class);
            if (fileModel.getNErrCode() != 0) {
                loading.setVisibility(View.GONE);
                StateToast.showShort(fileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
        }
    };

    /**
     * Collects one CommentImage (image URL and platform source id) for each platform with a
     * non-empty image, in grid order; returns an empty list when none are filled.
     */
    private List<CommentImage> getUploadPicList() {
        List<PlatformSource> list = gridPicList;
        List<CommentImage> sourceIdList = new ArrayList<>();
        for (PlatformSource platFormID : list) {
            if (platFormID.getImage() != null && !platFormID.getImage().isEmpty()) {
                CommentImage commentImage = new CommentImage();
                commentImage.setImage(platFormID.getImage());
                commentImage.setSource(platFormID.getSourceId());
                sourceIdList.add(commentImage);
            }
        }
        return sourceIdList;
    }

    /**
     * Styles the button from the order section of the page config when it exists, otherwise with
     * the default drawable.
     */
    private void setBtUploud() {
        if (Constant.pageConfigModel.getOrder() != null) {
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, bt_uploud);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), bt_uploud);
        } else {
            bt_uploud.setBackground(getResources().getDrawable(R.drawable.login_bt));
        }
    }

    /**
     * Enables the button when a score is set and at least one image is filled. The FileMinCount
     * check waits until fileFilmReview, so with a minimum of 2 and one image the button is active
     * but submitting shows the count message.
     */
    private void canFilmReviewUpload() {
        List<CommentImage> picList = getUploadPicList();
        if (score > 0 && picList.size() > 0) {
            bt_uploud.setAlpha(1.0f);
            bt_uploud.setClickable(true);
            setBtUploud();
        } else {
            bt_uploud.setClickable(false);
            bt_uploud.setBackground(getDrawable(R.drawable.login_bt_apha));
        }

    }

    /**
     * Checks in order that a score exists, that at least one image is filled and that FileMinCount
     * is met, each failure showing a toast; only then does it post the "fileFilmReviewV3" request.
     */
    private void fileFilmReview() {
        if (score == 0) {
            StateToast.showShort("请选择评分");
            return;
        }
        List<CommentImage> picList = getUploadPicList();
        if (picList.size() == 0) {
            StateToast.showShort("请添加影评");
            return;
        }
        if (picList.size() < commentModel.getNResult().getFileMinCount()) {
            StateToast.showShort(commentModel.getNResult().getFileCountMemo());
            return;
        }
        // The loader shown here is hidden in reviewListner on both success and error.
        loading.setVisibility(View.VISIBLE);
        FileFilmReviewNewRequest fileFilmReviewRequest = new FileFilmReviewNewRequest();
        fileFilmReviewRequest.setType("fileFilmReviewV3");
        FileFilmReviewNewParam fileFilmReviewParam = new FileFilmReviewNewParam();

        fileFilmReviewParam.setiMovieID(iMovieID);
        fileFilmReviewParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        fileFilmReviewParam.setCommentImage(picList);
        fileFilmReviewParam.setScore(score);
        fileFilmReviewParam.setSource(source);
        // The order id and record id are taken from the server response rather than the Intent
        // values used in the info request.
        fileFilmReviewParam.setOuterOrderId(commentModel.getNResult().getOuterOrderId());
        fileFilmReviewParam.setWatID(commentModel.getNResult().getId());
        fileFilmReviewParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        // The earlier comment's ID is sent only when one exists, so a resubmission carries it and
        // a first upload does not.
        if(commentModel.getNResult().getUserComment()!=null)
        fileFilmReviewParam.setID(commentModel.getNResult().getUserComment().getID());
        fileFilmReviewRequest.setParam(fileFilmReviewParam);
        NetUtil.postJson(this, Api.apiPort, fileFilmReviewRequest, reviewListner);
    }

    /**
     * On nErrCode 0 it posts true on the default EventBus, stores uploadReviewIndex in
     * MineTicketActivity, opens the success screen with source and movie id, then finishes;
     * otherwise it shows the server description.
     */
    private IListener<String> reviewListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "影评上传----" + s);
            loading.setVisibility(View.GONE);
            UploadFilmReviewModel uploadFilmReviewModel = JSONObject.parseObject(s, UploadFilmReviewModel.class);
            if (uploadFilmReviewModel.getNErrCode() == 0) {
                EventBus.getDefault().post(true);
                MineTicketActivity.uploadReviewIndex=uploadReviewIndex;
                Intent intent = new Intent(FilmReviewUploadActivity.this, FilmReviewUploadSuccessActivity.class);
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
     * Offers to open the system app-details settings, where storage access can be granted by hand
     * after a denial.
     */
    private void openSTORAGE() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //引导用户至设置页手动打开存储权限
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:com.selroza"));
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * Handles only the picker request; a null data Intent, as when nothing was picked, causes no
     * action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data != null) {
                realPathFromUri = RealPathFromUriUtils.getRealPathFromUri(FilmReviewUploadActivity.this, data.getData());
                // Takes the text after the last dot, e.g. "/sdcard/a/shot.jpg" gives "jpg"; a path
                // with no dot yields the whole path.
                String suffix = realPathFromUri.substring(realPathFromUri.lastIndexOf(".") + 1);
                // Rejects only the exact lowercase "gif" suffix, clears the path and shows a
                // format toast instead of uploading.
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
     * Returns the index of platPath among filled cells, the same order getPreviewPicList uses. For
     * grid [A, empty, B], B gives 1; with no match it returns 0, and with duplicates the last
     * match.
     */
    private int getUpLoadPicPosition(String platPath) {
        List<CommentImage> uploadPicList = getUploadPicList();
        int position = 0;
        for (int i = 0; i < uploadPicList.size(); i++) {
            CommentImage commentImage = uploadPicList.get(i);
            if (commentImage.getImage().equals(platPath)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Explains storage use in a custom dialog; its OK button starts requestPermission and then
     * closes the dialog.
     */
    private void showPermissionRequestMsgDialog() {
        View msgView = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog msgDialog = new AlertDialog.Builder(this).setView(msgView).create();
        Window window = msgDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_permission_request_msg_title = msgView.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = msgView.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = msgView.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("存储权限申请");
        tv_permission_request_msg_content.setText("E票电影想访问您的存储空间，用于读取/写入图片、文件等功能");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                msgDialog.dismiss();
            }
        });
        msgDialog.show();
        // The window width is set after show(), once the dialog window is in place, to the screen
        // width minus DensityUtil.dip2px(48), with the height wrapping its content.
        msgDialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens the full-screen preview over all filled images at the given index, with a numeric
     * indicator, single-fling exit and dragging turned off.
     */
    private void picShowPreview(int index) {
        GPreviewBuilder.from(FilmReviewUploadActivity.this)
                .setData(getPreviewPicList())
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动


    }

    /**
     * Builds the preview list from filled images only, in grid order, so it stays aligned with
     * getUpLoadPicPosition indexes.
     */
    private ArrayList<UserViewInfo> getPreviewPicList() {
        ArrayList<UserViewInfo> previewList = new ArrayList<>();
        for (PlatformSource platformSource : gridPicList) {
            if (platformSource.getImage() != null && !platformSource.getImage().isEmpty()) {
                previewList.add(new UserViewInfo(platformSource.getImage()));
            }
        }
        return previewList;
    }

    /**
     * Maps each score from 1 to 10 to one of five messages, pairing 1–2, 3–4, 5–6, 7–8 and 9–10 (9
     * and 10 each have their own text). Score 0 and any value outside 1–10 give an empty string.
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
