/*
 * Shows the share poster for an order and lets the user save it to the phone's gallery. onCreate
 * reads outerOrderId from the intent and posts a GetSendShareImage request carrying that id and
 * the stored user id. The shared listener parses the JSON reply and, when the error code is 0,
 * loads the returned image URL into the poster view with Glide; only then does it attach the share
 * row's click handler. A tap asks for write-storage permission; if granted, the same URL is
 * fetched as a Bitmap and saved to the gallery, otherwise a dialog offers to open the app's
 * settings page.
 */
package com.selroza.ui.bookRoom;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailParam;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetSendShareImageModel.GetSendShareImageModel;
import com.selroza.util.ImageSaveUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * 海报分享
 */

public class BookRoomPosterShareActivity extends BaseActivity {
    /**
     * Row that starts the save flow; it gets its click listener only inside the success branch of
     * ybcIListener, so until a poster response with error code 0 arrives, taps reach no listener
     * set by this class.
     */
    @BindView(R.id.ll_book_room_poster_share_share)
    LinearLayout ll_book_room_poster_share_share;

    @BindView(R.id.iv_book_room_poster_share)
    ImageView iv_book_room_poster_share;

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Order id from the "outerOrderId" extra; getStringExtra yields null when the extra is absent,
     * and that null is sent in the request as is.
     */
    private String outerOrderId;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContent(R.layout.book_room_poster_share_layout);
        // Binding must follow the layout call and precede initTitleBar, which dereferences the
        // bound tv_title and ivBack.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        outerOrderId = intent.getStringExtra("outerOrderId");

        initTitleBar();
        // Runs after outerOrderId is read, because the request parameter is taken from that field.
        getSendShareImage(); //获取海报图片


        //页面浏览埋点
        pageUpload("400135");
    }


    /**
     * 获取海报
     */
    private void getSendShareImage() {

        // Dismissed in both onSuccess and onError, so the indicator ends whether the request
        // succeeds or fails.
        showLoading();

        YbcOrderDetailRequest request = new YbcOrderDetailRequest();

        YbcOrderDetailParam param = new YbcOrderDetailParam();
        param.setOuterOrderId(outerOrderId);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        // The type string selects the server operation; the receive-record screen posts to the
        // same Api.apiPort with a different type.
        request.setType("GetSendShareImage");

        // The reply arrives asynchronously in ybcIListener; this method returns immediately.
        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
    }

    /**
     * 请求数据
     */
    private IListener<String> ybcIListener = new IListener<String>() {

        // Hides the loading indicator, then parses the reply; any error code other than 0 leaves
        // the image view and share row as the layout set them.
        @Override
        public void onSuccess(String result) {
            dismissLoading();
            LogUtils.d("", "云包场海报分享----" + result);

            // Declared final so the click listener below can capture it and read the image URL
            // when tapped.
            final GetSendShareImageModel model = JSONObject.parseObject(result, GetSendShareImageModel.class);

            if (model.getNErrCode() == 0) {

                // centerCrop fills the view; the same default image shows while loading and when
                // loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img) //预加载图片
                        .error(R.mipmap.film_defalt_img); //加载失败显示图片

                Glide.with(BookRoomPosterShareActivity.this)
                        .load(model.getNResult().getShareimage())
                        .apply(options)
                        .into(iv_book_room_poster_share);

                ll_book_room_poster_share_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // requestPermission runs only when ViewUtil.isClickAllowed() returns true,
                        // which limits repeated taps.
                        if (ViewUtil.isClickAllowed()) {
                            // The URL that was displayed is downloaded again, this time as a
                            // Bitmap, for saving.
                            requestPermission(model.getNResult().getShareimage());

                        }
                    }
                });
            }


        }

        @Override
        public void onError(Throwable ex) {
            dismissLoading();

        }
    };


    /**
     * 动态申请权限
     */
    private void requestPermission(final String imageUrl) {

        final PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The callback is registered before request() is called below, so the grant or denial
        // result has a handler.
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                /**图片保存到本地**/
                Glide.with(BookRoomPosterShareActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    // The file title is "分享海报" plus the current time in milliseconds, so
                    // successive saves get distinct names unless two land in the same millisecond.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        ImageSaveUtils.saveBitmapToGallery(BookRoomPosterShareActivity.this, "分享海报" + System.currentTimeMillis(), resource);

                    }
                });
            }

            @Override
            public void onDenied() {
                // On denial, a dialog explains the need and offers a route to the settings page.
                openSTORAGE();

            }
        });
        permissionUtils.request();
    }

    private void openSTORAGE() {
        // "取消" only dismisses the dialog; "打开" opens the system app-details screen.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The settings page opened is for the package named literally here.
                        Uri uri = Uri.fromParts("package", "com.selroza", null);
                        intent.setData(uri);
                        BookRoomPosterShareActivity.this.startActivity(intent);

                    }
                }).show();
    }


    /*****************************************************辅助方法**********************************************/


    private void initTitleBar() {

        tv_title.setText("查看海报");

        // Tints the back icon black.
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen, returning to whichever activity started it.
                finish();
            }
        });
    }
}
