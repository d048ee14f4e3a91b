/*
 * Shows an invitation poster for one order and lets the user save its share image to the gallery.
 * onCreate binds the views, reads outerOrderId from the intent, sets up the header and posts a
 * setCanvasShareImage request with the stored user id. When the reply's error code is 0, the
 * listener loads three poster images and only then gives the share button its click handler. A tap
 * asks for storage permission. If granted, the share image is downloaded as a bitmap and saved. If
 * denied, a dialog offers the app's settings screen.
 */
package com.selroza.ui.BookingMovie;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.SetCanvasShareImageModel.SetCanvasShareImageModel;
import com.selroza.util.ImageSaveUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class BookingMovieInviteActivity extends BaseActivity {


    /**
     * Package-private so the ViewBinding class can fill them; making them private would break the
     * binding.
     */
    ImageView iv_book_movie_share_bg;
    ImageView iv_book_movie_share;
    ImageView rl_book_movie_share_code_bg;
    LinearLayout ll_book_room_poster_share_share;
    ImageView ivBack;
    TextView tv_title;

    /**
     * Null when the intent has no outerOrderId extra.
     */
    private String outerOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.booking_movie_invite_activity_layout);
        // Must follow setContent so the decor view holds the ids; init and the listener use these
        // fields, so they come after.
        ButterKnife.bind(this);
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        init();
        getOrderQrInfo();
    }

    private void init() {
        tv_title.setText("邀请好友");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getOrderQrInfo() {
        PayResultRequestModel payResultRequestModel = new PayResultRequestModel();

        payResultRequestModel.setType("setCanvasShareImage");
        PayResultRequestParam payResultRequestParam = new PayResultRequestParam();
        payResultRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        payResultRequestParam.setOuterOrderId(outerOrderId);
        payResultRequestModel.setParam(payResultRequestParam);


        // The reply arrives in spIListener; until a successful reply sets its handler, the share
        // button does nothing.
        NetUtil.postJson(this, Api.actApiPort, payResultRequestModel, spIListener);

    }

    /**
     * A field initialiser, so the listener exists before onCreate sends the request.
     */
    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "邀请------" + o);
            SetCanvasShareImageModel setCanvasShareImageModel = JSONObject.parseObject(o, SetCanvasShareImageModel.class);
            // On a non-zero code nothing is loaded and the share button stays without a handler.
            if (setCanvasShareImageModel.getNErrCode() == 0) {

                Glide.with(getApplicationContext()).load(setCanvasShareImageModel.getNResult().getBackGroupImage()).into(iv_book_movie_share_bg);
                Glide.with(getApplicationContext()).load(setCanvasShareImageModel.getNResult().getBackGroupMovieImage()).into(iv_book_movie_share);
                Glide.with(getApplicationContext()).load(setCanvasShareImageModel.getNResult().getShareBackQrImage()).into(rl_book_movie_share_code_bg);


                ll_book_room_poster_share_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isClickAllowed()) {
                            // The share image URL comes from the parsed reply captured by this
                            // listener, read when the button is tapped.
                            requestPermission(setCanvasShareImageModel.getNResult().getShareImage());
                        }

                    }
                });
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }

    };

    /**
     * The URL is only used once permission is granted; denial goes to the settings prompt instead.
     */
    private void requestPermission(String url) {
        final PermissionUtils permissionUtils = PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The image is saved only in onResourceReady, so a failed download saves nothing
                // and shows no message.
                Glide.with(BookingMovieInviteActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The name is a fixed prefix plus the current time in
                                // milliseconds, so each save gets a new name unless two saves fall
                                // in the same millisecond.
                                ImageSaveUtils.saveBitmapToGallery(BookingMovieInviteActivity.this, "预约放映" + System.currentTimeMillis(), resource);

                            }
                        });


            }

            @Override
            public void onDenied() {
                openSTORAGE();
            }
        });
        // Called after the callback is registered, so the grant or denial result reaches it.
        permissionUtils.request();
    }

    /**
     * Negative button just dismisses; positive opens the system app-details screen.
     */
    private void openSTORAGE() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(BookingMovieInviteActivity.this);
        normalDialog.setIcon(android.R.drawable.ic_dialog_info);
        normalDialog.setMessage("开启手机存储权限");
        normalDialog.setNegativeButton("取消", null);
        normalDialog.setPositiveButton("打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens the app details screen for package com.selroza, where the user can grant
                // storage access by hand.
                Uri uri = Uri.parse("package:" + "com.selroza");
                intent.setData(uri);
                startActivity(intent);

            }
        });
        normalDialog.show();
    }

}
