/*
 * Shows a share poster for one item and lets the user save a poster image to the gallery. onCreate
 * reads the "iCityID" and "Id" extras, binds the views, sets up the title bar and posts a
 * "createWatShareImage" JSON request with those ids and the user id from SharedPreferencesHelper.
 * shareIListener handles the reply: when getNErrCode() is 0 it loads WatShareImage into
 * iv_group_share_pic, and only then gives tv_group_detail_share a click listener. That listener
 * asks for write-storage permission. A grant downloads EndImageCode as a bitmap and saves it, and
 * a denial opens a dialog that leads to the settings page.
 */
package com.selroza.ui.watchGroup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.CreateWatShareImageRequest.CreateWatShareImageParam;
import com.selroza.requestModel.CreateWatShareImageRequest.CreateWatShareImageRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.CreateWatShareImageModel.CreateWatShareImageModel;
import com.selroza.util.ImageSaveUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * @ClassName WatchGroupDetailShareActivity
 * @Description 一起看分享
 */
public class WatchGroupDetailShareActivity extends BaseActivity {

    /**
     * Package-private so WatchGroupDetailShareActivity_ViewBinding can assign them; they are null
     * until ButterKnife.bind runs in onCreate and null again after that binding is unbound.
     */
    ImageView ivBack;
    TextView tv_title;
    ImageView iv_group_share_pic;

    TextView tv_group_detail_share;


    /**
     * Copied from the launching Intent; getStringExtra yields null when an extra is absent, and
     * the value goes into the request unchanged.
     */
    private String iCityID;
    private String Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.group_detail_share_layout);
        iCityID=getIntent().getStringExtra("iCityID");
        Id=getIntent().getStringExtra("Id");
        // Must precede initTitleBar, which calls methods on tv_title and ivBack; before binding
        // those fields are null.
        ButterKnife.bind(this);
        initTitleBar();
        createWatShareImage();
        pageUpload("100407");
    }

    /**
     * Shown when storage permission is denied. "打开" opens the system details page for package
     * "com.selroza" so the user can grant the permission there.
     */
    private void openSTORAGE() {
        // The negative button has no listener, so it only dismisses the dialog and the permission
        // stays denied.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setMessage("开启手机存储权限")
                .setNegativeButton("取消", null).setPositiveButton("打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.selroza"));
                startActivity(intent);

            }
        }).show();
    }

    //申请存储权限后保存分享海报
    private void requestPermission(final String url) {
        // The callback is registered before request() is called below, so the permission result
        // reaches it.
        PermissionUtils utils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        utils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                //已授权，下载图片
                Glide.with(WatchGroupDetailShareActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                //保存图片到相册
                                ImageSaveUtils.saveBitmapToGallery(WatchGroupDetailShareActivity.this, "分享海报" + System.currentTimeMillis(), bitmap);
                            }

                        });

            }

            // Denial only shows the dialog and nothing retries, so the user must grant the
            // permission in settings and tap share again.
            @Override
            public void onDenied() {
                //拒绝使用权限
                openSTORAGE();


            }
        });
        utils.request();

    }

    private void createWatShareImage() {

        // shareIListener dismisses this indicator first thing in both onSuccess and onError.
        showLoading();
        CreateWatShareImageRequest request = new CreateWatShareImageRequest();
        CreateWatShareImageParam param = new CreateWatShareImageParam();
        param.setId(Id);
        param.setiCityID(iCityID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        request.setType("createWatShareImage");
        NetUtil.postJson(this, Api.apiPort, request, shareIListener);
    }

    /**
     * Parses the reply with fastjson into CreateWatShareImageModel; a non-zero error code leaves
     * the image view as it was and the share text without a listener, so taps on it do nothing.
     */
    private IListener<String> shareIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            dismissLoading();
            LogUtils.d("", "分享图片----" + s);
            CreateWatShareImageModel shareImageModel = JSONObject.parseObject(s, CreateWatShareImageModel.class);
            if (shareImageModel.getNErrCode() == 0) {
                // Placeholder and error use the same drawable, so a failed image load looks the
                // same as one still in progress.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(WatchGroupDetailShareActivity.this).load(shareImageModel.getNResult().getWatShareImage()).apply(options).into(iv_group_share_pic);
                // Attached only after a successful reply, so a tap cannot start a save before
                // EndImageCode is known.
                tv_group_detail_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isClickAllowed()){
                            // This saves the EndImageCode URL, not the WatShareImage shown on
                            // screen. The save runs only when ViewUtil.isClickAllowed returns true.
                            requestPermission(shareImageModel.getNResult().getEndImageCode());
                        }
                    }
                });

            }
        }

        @Override
        public void onError(Throwable throwable) {
            // On a request failure the loading indicator is hidden and the stack trace printed; no
            // message is shown and the share text stays without a listener.
            dismissLoading();
            throwable.printStackTrace();
        }
    };

    /**
     * Sets the title text, tints the back icon black and makes it close this activity with
     * finish().
     */
    private void initTitleBar() {
        tv_title.setText("分享");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
