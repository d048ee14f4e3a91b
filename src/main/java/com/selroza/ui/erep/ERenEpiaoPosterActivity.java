/*
 * Shows a share poster for the campaign id passed in the intent, and lets the user save a poster
 * image to the gallery. onCreate reads the id, sets up the back arrow and posts an "InviteImage"
 * request. When the reply has error code 0, the poster is loaded into the image view and only then
 * does the save button get its listener. Saving first asks for write-storage permission. If it is
 * granted, a "SaveInviteImage" request is posted and the image behind getYQimages (not the one
 * shown) is downloaded and written to the gallery. If it is denied, a dialog offers the app's
 * settings page.
 */
package com.selroza.ui.erep;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.InviteListRequest.InviteListParam;
import com.selroza.requestModel.InviteListRequest.InviteListRequest;
import com.selroza.requestModel.SaveInviteImageRequest.SaveInviteImageParam;
import com.selroza.requestModel.SaveInviteImageRequest.SaveInviteImageRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.InviteImageModel.InviteImageModel;
import com.selroza.ui.viewModel.InviteImageModel.NResult;
import com.selroza.util.ImageSaveUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class ERenEpiaoPosterActivity extends BaseActivity {

    /**
     * Comes from the "iHuoDongID" intent extra and is sent in both requests. It is null if the
     * extra is absent.
     */
    private String iHuoDongID;

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.bt_eren_poster_save)
    Button bt_eren_poster_save;
    @BindView(R.id.sv_eren_share_poster)
    ScrollView sv_eren_share_poster;
    @BindView(R.id.iv_eren_share_poster)
    ImageView iv_eren_share_poster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.erenepiao_share_poster_activity);
        // Binding runs after the layout is set, so that ivBack and the other fields can be found.
        ButterKnife.bind(this);
        // Has to be read before InviteImage(), which puts it into the request.
        iHuoDongID = getIntent().getStringExtra("iHuoDongID");
        initTitleBar();
        InviteImage();
    }

    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 查看海报接口
     */
    private IListener<String> imgIListener = new IListener<String>() {
        // Loading is dismissed first, so the spinner closes whatever the outcome. The reply is
        // parsed into InviteImageModel. nErrCode 0 shows the poster and arms the save button; any
        // other code shows nDescription in a toast and leaves the button without a listener.
        @Override
        public void onSuccess(String result) {
            dismissLoading();
            LogUtils.d("", "查看海报---" + result);
            InviteImageModel picCodeModel = JSONObject.parseObject(result, InviteImageModel.class);
            if (picCodeModel.getNErrCode() == 0) {
                // Placeholder and error image are the same default, so a failed load looks like
                // one still in progress.
                RequestOptions options = new RequestOptions().placeholder(
                        R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
                Glide.with(ERenEpiaoPosterActivity.this).load(picCodeModel.getNResult().getMHYQAPPimage()).apply(options).into(iv_eren_share_poster);
                // The listener keeps this reply's model. The save uses the id and image URL from
                // the latest successful reply.
                bt_eren_poster_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are passed on only when ViewUtil.isClickAllowed() returns true.
                        if (ViewUtil.isClickAllowed()) {
                            requestPermission(picCodeModel.getNResult());
                        }
                    }
                });
            } else {
                StateToast.showShort(picCodeModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Only hides loading and prints the trace. No message appears, and the save button
            // stays inert.
            dismissLoading();
            throwable.printStackTrace();
        }
    };

    /**
     * Shows loading, which is dismissed by either callback of imgIListener.
     */
    private void InviteImage() {
        showLoading();
        InviteListRequest request = new InviteListRequest();
        InviteListParam param = new InviteListParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiHuoDongID(iHuoDongID);
        request.setParam(param);
        request.setType("InviteImage");
        NetUtil.postJson(this, Api.apiPort, request, imgIListener);
    }

    /**
     * 保存海报接口
     */
    private IListener<String> SaveIListener = new IListener<String>() {
        // Only logs the reply. A failure here does not stop or undo the local gallery save.
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "保存海报---" + result);
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * id comes from the NResult of the poster reply and is sent with the user and campaign ids.
     */
    private void SaveInviteImage(String id) {
        SaveInviteImageRequest request = new SaveInviteImageRequest();
        SaveInviteImageParam param = new SaveInviteImageParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiHuoDongID(iHuoDongID);
        param.setId(id);
        request.setParam(param);
        request.setType("SaveInviteImage");
        NetUtil.postJson(this, Api.apiPort, request, SaveIListener);
    }

    /**
     * 请求存储卡权限
     */
    private void requestPermission(NResult result) {
        // This URL is a different field from the getMHYQAPPimage URL shown on screen, so the saved
        // picture need not match the displayed one.
        String url = result.getYQimages();
        PermissionUtils permission = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The save request is posted before the download starts and does not wait for the
                // image to be written.
                SaveInviteImage(result.getId());
                Glide.with(ERenEpiaoPosterActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The name is "分享海报" plus the current millisecond time, so
                                // repeated saves get different names unless two fall in the same
                                // millisecond.
                                ImageSaveUtils.saveBitmapToGallery(ERenEpiaoPosterActivity.this, "分享海报" + System.currentTimeMillis(), resource);
                            }
                        });
            }

            @Override
            public void onDenied() {
                openSTORAGE();
            }
        });
        // Called after the callback is attached, so the grant or denial result reaches it.
        permission.request();
    }

    /**
     * 引导打开存储权限设置
     */
    private void openSTORAGE() {
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens the app details screen for the "com.selroza" package, where storage
                        // can be switched on.
                        Uri uri = Uri.parse("package:" + "com.selroza");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).show();
    }

    // 获取scrollview的截屏
    public Bitmap getScrollScreenShot(ScrollView scrollView) {
        // Returns null for a null view, or when the children's heights add up to 0, for example
        // before layout. The bitmap is the scroll view's width by the summed height, but only
        // child 0 is drawn. Example: a 1080-wide view with one 2400-tall child gives a 1080×2400
        // RGB_565 bitmap, at 2 bytes per pixel about 5.2 MB. That format has no alpha channel.
        if (scrollView != null) {
            int h = 0;
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
            }
            if (h > 0) {
                Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
                final Canvas canvas = new Canvas(bitmap);
                scrollView.getChildAt(0).draw(canvas);
                return bitmap;
            }
        }
        return null;
    }
}
