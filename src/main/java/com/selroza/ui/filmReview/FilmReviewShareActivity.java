/*
 * Shows a share poster for one movie plus a list of comment cards, and saves the poster as an
 * image. onCreate reads the comment list and movie id from the launching intent, binds the views,
 * starts a details request and builds the cards right away. The request's listener fills the
 * header and loads the poster as a bitmap, and a palette color taken from it becomes the page
 * background. That color is also stored in backgoundColor, because tapping save asks for storage
 * permission and then draws the whole scroll view on a bitmap filled with it.
 */
package com.selroza.ui.filmReview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestModel;
import com.selroza.requestModel.MovieDetailRequestModel.MovieDetailRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.ui.viewModel.MovieDetailModel.MovieDetailModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.ImageSaveUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PaletteHelper;
import com.selroza.util.PermissionUtils;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class FilmReviewShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Not private because the binding class in this package assigns these view fields directly.
     */
    ImageView ivBack;
    TextView tv_title;
    LinearLayout ll_film_review_share_list;
    ImageView iv_film_review_share;
    RelativeLayout ll_film_review_share_activity;
    LinearLayout ll_film_review_pic_save;
    ScrollView sv_film_review;
    LinearLayout ll_film_review_pic_wechat;
    LinearLayout ll_film_review_pic_circle;
    TextView tv_film_review_share_filname;
    TextView tv_film_review_share_type;
    TextView tv_film_review_share_time;
    TextView tv_film_review_share_score;
    private List<MovieCommentData> posterList;
    /**
     * Set to 0 when the intent has no movie id; the value is sent unchanged in the details
     * request.
     */
    private int iMovieID;
    /**
     * Shared by the palette callbacks and the screenshot. It stays white until the poster bitmap
     * arrives, then holds either the extracted color or the fixed fallback.
     */
    int backgoundColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_review_share_activity);
        // initPoster loops over this list without a null check, so the caller must pass a list.
        posterList = (List<MovieCommentData>) getIntent().getSerializableExtra("posterList");
        iMovieID=getIntent().getIntExtra("iMovieID",0);
        // Must come after setContentView so the views exist, and before the calls below, which all
        // use bound fields.
        ButterKnife.bind(this);
        initTitleBar();
        // Only starts the request. The header is filled later in dataIListener, and initPoster
        // runs without waiting for it.
        getMovieInfo();
        initPoster();
        ll_film_review_pic_save.setOnClickListener(this);
        ll_film_review_pic_wechat.setOnClickListener(this);
        ll_film_review_pic_circle.setOnClickListener(this);
        pageUpload("100105");
    }

    private void getMovieInfo(){
        // The type string picks the details call and the param carries the movie id; the whole
        // model is posted as JSON to the shared API endpoint.
        MovieDetailRequestModel movieDetailRequestModel=new MovieDetailRequestModel();
        movieDetailRequestModel.setType("get_movieInfo_new");
        MovieDetailRequestParam movieDetailRequestParam=new MovieDetailRequestParam();
        movieDetailRequestParam.setMovieID(iMovieID);
        movieDetailRequestModel.setParam(movieDetailRequestParam);
        NetUtil.postJson(FilmReviewShareActivity.this, Api.apiPort, movieDetailRequestModel, dataIListener);
    }
    /**
     * Set when the activity is constructed, so it already exists when onCreate calls getMovieInfo.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String json) {
            LogUtils.d("","影片详情---"+json);
            MovieDetailModel movieDetailModel = JSONObject.parseObject(json, MovieDetailModel.class);
            // Only an error code of 0 fills the header; any other code leaves the views as laid
            // out.
            if(movieDetailModel.getNErrCode()==0){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.film_defalt_img)//图片加载出来前，显示的图片
                        .error(R.mipmap.film_defalt_img);//图片加载失败后，显示的图片
                Glide.with(FilmReviewShareActivity.this).load(movieDetailModel.getNResult().getSImageUrl()).apply(options).into(iv_film_review_share);
                // The same URL is loaded again as a raw bitmap so that a background color can be
                // taken from it.
                setFilmBg(movieDetailModel.getNResult().getSImageUrl());
                tv_film_review_share_filname.setText(movieDetailModel.getNResult().getSMovieName());
                tv_film_review_share_type.setText(movieDetailModel.getNResult().getSMovieType());
                tv_film_review_share_time.setText(movieDetailModel.getNResult().getDPlayTime_new());
                tv_film_review_share_score.setText(movieDetailModel.getNResult().getIMovieScore());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    private void initPoster() {
        for (int i = 0; i < posterList.size(); i++) {
            MovieCommentData movieCommentData = posterList.get(i);
            View filmReviewShareItem = View.inflate(this, R.layout.film_review_share_item, null);
            CircleImageView iv_review_poster_user = (CircleImageView) filmReviewShareItem.findViewById(R.id.iv_review_poster_user);
            LinearLayout ll_film_review_share_item_stars = (LinearLayout) filmReviewShareItem.findViewById(R.id.ll_film_review_share_item_stars);
            TextView tv_review_poster_user = (TextView) filmReviewShareItem.findViewById(R.id.tv_review_poster_user);
            TextView tv_review_poster_score = (TextView) filmReviewShareItem.findViewById(R.id.tv_review_poster_score);
            CustomRoundAngleImageView iv_review_poster = (CustomRoundAngleImageView) filmReviewShareItem.findViewById(R.id.iv_review_poster);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_review_poster.getLayoutParams();
            // The poster is a square whose side is the screen width minus 110 dp. For example, if
            // 110 dp is 330 px on a 1080-px-wide screen, the image is 750 by 750.
            int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
            int width = screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 110);
            int height = screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 110);
            linearParams.width = width;
            linearParams.height = height;
            iv_review_poster.setLayoutParams(linearParams);
            // One options object is used for both the avatar and the poster, so both are
            // center-cropped and share the placeholder and error image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)//图片加载出来前，显示的图片
                    .error(R.mipmap.film_defalt_img);//图片加载失败后，显示的图片
            Glide.with(this).load(movieCommentData.getSUserImage()).apply(options).into(iv_review_poster_user);
            Glide.with(this).load(movieCommentData.getImgUrl()).apply(options).into(iv_review_poster);
            tv_review_poster_user.setText(movieCommentData.getSPhone());
            tv_review_poster_score.setText(movieCommentData.getScore() + "分");
            // The return value is ignored because the stars are added to this card's own row.
            getStarsLayout(movieCommentData.getScore(),ll_film_review_share_item_stars);
            ll_film_review_share_list.addView(filmReviewShareItem);
        }
    }

    /**
     * Adds star icons to the row: score/2 full stars, one half star when the score is odd, then
     * empty stars up to five. A score of 7 gives 3 full, 1 half and 5-3-1 = 1 empty. The total is
     * five icons for scores from 0 to 10.
     */
    private LinearLayout getStarsLayout(int score,LinearLayout ll_stars) {
        int half = score / 2;
        int halfEmpty = score % 2;
        for (int i = 0; i < half; i++) {
            ImageView star = getStar(R.mipmap.star_all_icon);
            ll_stars.addView(star);
        }
        if (halfEmpty > 0) {
            ImageView star = getStar(R.mipmap.star_half_icon);
            ll_stars.addView(star);
        }
        for (int i = 0; i < 5 - half - halfEmpty; i++) {
            ImageView star =getStar(R.mipmap.star_empty_icon);
            ll_stars.addView(star);
        }
        return ll_stars;
    }

    /**
     * The 2 dp right padding is what spaces the stars in the row.
     */
    private ImageView getStar(int drawableId) {
        ImageView starEmpty = new ImageView(this);
        starEmpty.setImageResource(drawableId);
        starEmpty.setPadding(0, 0, DensityUtil.dip2px(this, 2), 0);
        return starEmpty;
    }

    private void initTitleBar() {
        tv_title.setText("分享海报");
        tv_title.setTextColor(Color.WHITE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Both callbacks store the color they apply in backgoundColor, so a later screenshot gets the
     * same background that the screen shows.
     */
    private void setFilmBg(String Url) {
        Glide.with(this)
                .asBitmap()
                .load(Url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        backgoundColor = PaletteHelper.getPaletteColor(bitmap);
                        ll_film_review_share_activity.setBackgroundColor(backgoundColor);
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        backgoundColor = Color.parseColor("#294663");
                        ll_film_review_share_activity.setBackgroundColor(Color.parseColor("#294663"));
                    }
                });
    }


    /**
     * Draws the full content of the scroll view, not only the visible part. Height is the sum of
     * the child heights and width is the scroll view's width. Returns null for a null view or a
     * total height of 0, for example before layout has run.
     */
    public Bitmap getScrollScreenShot(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;

        if (scrollView == null) {
            return null;
        }
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        if (h > 0) {
            // RGB_565 has no alpha channel, so the canvas is first filled with the page color.
            // Areas the content leaves unpainted then take that color instead of the bitmap's
            // initial fill.
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(backgoundColor);
            // A ScrollView allows only one direct child, so drawing child 0 covers the whole
            // summed height.
            scrollView.getChildAt(0).draw(canvas);
        }

        return bitmap;
    }
    private void requestPermission(String alertMsg, boolean onDeny) {
        PermissionUtils permissionUtils = PermissionUtils
                .permission("android.permission.WRITE_EXTERNAL_STORAGE");
        // The callback is registered before request() so that the grant or denial result reaches
        // it.
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The screenshot is taken when permission is granted. The millisecond suffix gives
                // each saved file a different name.
                ImageSaveUtils.saveBitmapToGallery(FilmReviewShareActivity.this, "分享海报"+System.currentTimeMillis(), getScrollScreenShot(sv_film_review));
            }

            @Override
            public void onDenied() {
                openSTORAGE();
            }
        });
        permissionUtils.request();
    }


    /**
     * The negative button has no listener and just closes the dialog; the positive one opens this
     * app's system settings page so the permission can be turned on there.
     */
    private void openSTORAGE() {
        new AlertDialog.Builder(this).setIcon(
                android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // Opens the details page for the fixed package name "com.selroza".
                        intent.setData(Uri.parse("package:" + "com.selroza"));
                        startActivity(intent);
                    }
                }).show();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_film_review_pic_save) {
            // Saving runs only when isClickAllowed returns true, which filters out repeated taps.
            if (ViewUtil.isClickAllowed()) {
                requestPermission(null, true);
            }

        } else if (v.getId() == R.id.ll_film_review_pic_wechat) {
            ViewUtil.isClickAllowed();
        } else if (v.getId() == R.id.ll_film_review_pic_circle) {
            ViewUtil.isClickAllowed();
        }
    }

}
