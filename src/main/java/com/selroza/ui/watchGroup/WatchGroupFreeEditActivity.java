/*
 * Lets the user pick up to two non-GIF images from the gallery and shows each as a thumbnail with
 * its own delete button. A tap on the upload button checks a stored storage-permission flag. If
 * the flag is set, it opens the ACTION_GET_CONTENT picker. If not, it shows an explanation dialog
 * whose OK button runs the PermissionUtils request: a grant stores true and opens the picker, a
 * denial stores false and offers the app's system settings page. The picked result is turned into
 * a file path and appended to pickUri. pickUri is the one list every add and delete changes, and
 * setPickUriShow rebuilds the thumbnail row from it after each change.
 */
package com.selroza.ui.watchGroup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;

import java.util.ArrayList;
import java.util.List;

public class WatchGroupFreeEditActivity  extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_group_free_edit_upload)
    ImageView iv_group_free_edit_upload;
    /**
     * Request code that onActivityResult matches to tell the image picker's result apart from any
     * other result.
     */
    private final int REQUEST_PICK_IMAGE = 11101;
    @BindView(R.id.ll_group_free_edit_uploaded)
    LinearLayout ll_group_free_edit_uploaded;
    /**
     * Paths of the chosen images in pick order. Nothing stops the same path being added twice.
     */
    private List<String> pickUri =new ArrayList<>() ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_group_free_edit_layout);
        ButterKnife.bind(this);
        initTitleBar();
        // Only the upload button goes through this activity's onClick; the back button gets its
        // own listener in initTitleBar.
        iv_group_free_edit_upload.setOnClickListener(this);
    }

    private void initTitleBar() {
        tv_title.setText("填写报名信息");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchGroupFreeEditActivity.this.finish();
            }
        });
    }

    /**
     * 设置上传图片展示
     */
    private void setPickUriShow(){
        // Clears every row first so the row matches pickUri exactly; without this, each call would
        // append the whole list again after the old thumbnails.
        ll_group_free_edit_uploaded.removeAllViews();
        for (String uri:pickUri) {
            View inflate = LayoutInflater.from(WatchGroupFreeEditActivity.this).inflate(R.layout.watch_group_free_edit_pick_upload_layout, null);
            ImageView iv_watch_group_free_edit_uploaded =inflate.findViewById(R.id.iv_watch_group_free_edit_uploaded);
            ImageView iv_group_free_edit_uploaded_delete_icon =inflate.findViewById(R.id.iv_group_free_edit_uploaded_delete_icon);
            iv_group_free_edit_uploaded_delete_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the path captured for this row, then redraws. List.remove(Object)
                    // drops only the first equal entry, so deleting one of two identical paths
                    // leaves one thumbnail.
                    pickUri.remove(uri);
                    setPickUriShow();
                }
            });
            Glide.with(WatchGroupFreeEditActivity.this).load(uri).into(iv_watch_group_free_edit_uploaded);
            ll_group_free_edit_uploaded.addView(inflate);
        }
        // With 2 paths the add button is hidden, so no third pick can start from this screen;
        // deleting one brings the button back.
        if(pickUri.size()>=2){//已经有两张图片了不显示添加按钮
            iv_group_free_edit_upload.setVisibility(View.GONE);
        }else{
            iv_group_free_edit_upload.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 打开手机图库
     */
    private void openPermissionRequest() {
        // Asks any app that can return an openable image; the chosen item comes back to
        // onActivityResult under REQUEST_PICK_IMAGE.
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("image/*");
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(getAlbum, REQUEST_PICK_IMAGE);
    }

    /**
     * 打开手机权限管理
     */
    private void openSTORAGE() {
        // Shown after a denial. The positive button opens this app's details page in system
        // settings so the permission can be turned on there; the negative button only closes the
        // dialog.
        new AlertDialog.Builder(WatchGroupFreeEditActivity.this).setIcon(android.R.drawable.ic_dialog_info).setMessage("开启手机存储权限").setNegativeButton("取消", null).setPositiveButton("打开", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //引导用户到设置中去进行设置
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:com.selroza"));
                startActivity(intent);
            }
        }).show();
    }

    /**
     * 权限申请
     */
    private void requestPermission() {
        // The callback is attached before request() is called, so the grant or denial reaches it.
        PermissionUtils service=  PermissionUtils.permission("android.permission-group.STORAGE");
        service.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Storing true lets later taps in onClick skip the explanation dialog and go
                // straight to the picker.
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);//存储权限已允许
                openPermissionRequest();
            }
            @Override
            public void onDenied() {
                LogUtils.d("UploadCommentActivity", "存储权限被拒绝----");
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);//存储权限被拒绝
                openSTORAGE();
            }
        });
        service.request();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_group_free_edit_upload:
                // 权限未开启的情况，才需要引导界面
                if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                    openPermissionRequest();
                } else {
                    // 权限被拒绝的情况，再去申请权限
                    showPermissionRequestMsgDialog();
                }
                break;
        }
    }

    private void showPermissionRequestMsgDialog() {
        View dialogView = LayoutInflater.from(WatchGroupFreeEditActivity.this).inflate(R.layout.permission_request_msg_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(WatchGroupFreeEditActivity.this).setView(dialogView).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_permission_request_msg_title = dialogView.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = dialogView.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = dialogView.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("存储权限申请");
        tv_permission_request_msg_content.setText("E票电影想访问您的存储空间，用于读取/写入图片、文件等功能");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the permission request and then closes this dialog; the request's
                // callback continues the flow from there.
                requestPermission();
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is the screen width minus 48dp. For example, on a 1080px-wide screen at density 3
        // that is 1080 − 144 = 936px; height wraps the content.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. A null Intent, as when nothing is returned, adds
        // nothing.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data == null) {

            } else {
                String picturePath = RealPathFromUriUtils.getRealPathFromUri(WatchGroupFreeEditActivity.this, data.getData());
                LogUtils.d("UploadCommentActivity", "图片选择路径-----   " + picturePath);
                // Takes the text after the last dot, so "/x/photo.gif" gives "gif" and is
                // rejected. With no dot, lastIndexOf gives −1 and the whole path is compared. The
                // match is exact, so only lower-case "gif" is turned away.
                String extensionFileName = picturePath.substring(picturePath.lastIndexOf(".") + 1);
                if (extensionFileName.equals("gif")) {
                    //是GIF不要
                    StateToast.showShort("图片格式不正确");
                    return;
                }
                // Appends the path, then rebuilds the thumbnail row and the add button's
                // visibility.
                pickUri.add(picturePath);
                setPickUriShow();
            }
        }
    }
}
