/*
 * Screen where the signed-in user views and edits their nickname, sex, birthday and avatar. On
 * create it binds views, builds a date picker and a two-row sex picker, then posts a
 * getUserInfo_new request; the reply fills the screen and caches the nickname and avatar in
 * SharedPreferencesHelper. Every edit goes through updateUserInfo, which posts one field key and
 * value, and a success reply calls getUserInfo again so the screen shows what the server holds.
 * The nickname comes back from UserNickNameSettingActivity, while the avatar goes through a
 * storage permission check, a gallery pick, a file upload, and then an update carrying the
 * uploaded image URL.
 */
package com.selroza.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UpdateUserInfoRequest.UpdateUserInfo;
import com.selroza.requestModel.UpdateUserInfoRequest.UpdateUserInfoParam;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.UploadFileModel.UploadFileModel;
import com.selroza.ui.viewModel.UserInfoModel.Detail;
import com.selroza.ui.viewModel.UserInfoModel.UserInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.DateUtil;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields are filled by UserInfoActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call and after unbind.
     */
    TextView tv_user_birthday;
    LinearLayout ll_user_birthday;
    TextView tv_user_sex;
    LinearLayout ll_user_sex;
    ImageView ivBack;
    TextView tv_title;
    RelativeLayout rl_upload_head;
    LinearLayout ll_user_nick_name;
    TextView tv_user_nick_name;
    ImageView iv_upload_head;
    AVLoadingIndicatorView loading;
    ImageView iv_mine_info_review_status;

    /**
     * Built once in initTimePicker and only shown from onClick; reusing the instance keeps the
     * picker's last position between openings.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Row order decides the code sent to the server: index 0 (男) maps to "1" and index 1 (女) maps
     * to "2", the same codes dataIListener reads back.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_info_activity);
        // Must run before any view field is touched, because the lines below use the bound views.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("编辑资料");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_user_birthday.setOnClickListener(this);
        ll_user_sex.setOnClickListener(this);
        ll_user_nick_name.setOnClickListener(this);
        rl_upload_head.setOnClickListener(this);
        // Shows the cached name at once, so the row is not blank while the getUserInfo reply is
        // pending; dataIListener overwrites it later.
        tv_user_nick_name.setText(SharedPreferencesHelper.getInstance().getUerName());
        initTimePicker();
        initOptionPicker();
        // Pickers are built first so a tap that arrives before the reply already finds pvTime and
        // pvOptions set.
        getUserInfo();
        pageUpload("400033");//页面埋点
    }

    /**
     * Handles the getUserInfo reply: an error code of 0 means success, and any other code only
     * shows the server's description as a toast.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("UserInfoActivity", "用户信息---" + response);
            UserInfoModel mUserInfoModel = JSONObject.parseObject(response, UserInfoModel.class);
            if (mUserInfoModel.getNErrCode() == 0) {
                Detail mDetail = mUserInfoModel.getNResult().getDetail();
                String userName;
                // A null or empty nickname falls back to the phone number for display only; the
                // stored nickname below stays as the server sent it.
                if (mDetail.getSNick() == null || mDetail.getSNick().length() == 0) {
                    userName = mDetail.getSPhone();
                } else {
                    userName = mDetail.getSNick();
                }
                tv_user_nick_name.setText(userName);
                // "1" shows 男 and "2" shows 女; an unset sex shows nothing.
                tv_user_sex.setText(mDetail.getIUserSex().equals("1") ? "男" : mDetail.getIUserSex().equals("2") ? "女" : "");
                // An empty birthday shows a prompt text instead of a date.
                tv_user_birthday.setText(mDetail.getdBirthdayTime().equals("") ? "选择生日" : mDetail.getdBirthdayTime());
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                // A non-empty server avatar URL wins. Otherwise the default depends on sex,
                // preferring the configured icon and falling back to the bundled one; for any
                // other sex value the image view keeps whatever it already shows.
                if (!mDetail.getWxImage().isEmpty()) {
                    Glide.with(UserInfoActivity.this)
                            .load(mDetail.getWxImage())
                            .apply(options)
                            .into(iv_upload_head);
                } else {
                    if (mDetail.getIUserSex().equals("1")) {
                        if (Constant.pageConfigModel.getManIcon() != null) {
                            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getManIcon(), iv_upload_head);
                        } else {
                            iv_upload_head.setImageResource(R.mipmap.user_login_nan_icon);
                        }
                    } else if (mDetail.getIUserSex().equals("2")) {
                        if (Constant.pageConfigModel.getWomanIcon() != null) {
                            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getWomanIcon(), iv_upload_head);
                        } else {
                            iv_upload_head.setImageResource(R.mipmap.user_login_nv_icon);
                        }
                    }
                }
                // Levels 1 and 2 pick a badge; any other level leaves the badge image unchanged.
                if (mDetail.getUserLevel() == 1) {
                    iv_mine_info_review_status.setImageResource(R.mipmap.public_reviewer);
                } else if (mDetail.getUserLevel() == 2) {
                    iv_mine_info_review_status.setImageResource(R.mipmap.gold_reviewer);
                }
                // Caches the raw nickname, which may be empty, not the phone fallback shown above.
                SharedPreferencesHelper.getInstance().setNickName(mDetail.getSNick());
                SharedPreferencesHelper.getInstance().setUserHead(mDetail.getWxImage());//保存用户头像到本地
            } else {
                StateToast.showShort(mUserInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Reads the user ID from SharedPreferencesHelper and posts the request; the reply arrives in
     * dataIListener.
     */
    private void getUserInfo() {
        UserInfoRequest mUserInfoRequest = new UserInfoRequest();
        UserInfoRequestParam mUserInfoRequestParam = new UserInfoRequestParam();
        mUserInfoRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        mUserInfoRequest.setType("getUserInfo_new");
        mUserInfoRequest.setParam(mUserInfoRequestParam);
        NetUtil.postJson(this, Api.apiPort, mUserInfoRequest, dataIListener);
    }

    /**
     * Sends one profile field; the keys used in this class are dBirthdayTime, iUserSex, sNick and
     * wxImage, and the reply goes to updataIListener.
     */
    private void updateUserInfo(String sType, String value) {
        UpdateUserInfo mUpdateUserInfo = new UpdateUserInfo();
        UpdateUserInfoParam mUpdateUserInfoParam = new UpdateUserInfoParam();
        mUpdateUserInfoParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        mUpdateUserInfoParam.setsType(sType);
        mUpdateUserInfoParam.setValue(value);
        mUpdateUserInfo.setType("updateUserInfo");
        mUpdateUserInfo.setParam(mUpdateUserInfoParam);
        NetUtil.postJson(this, Api.apiPort, mUpdateUserInfo, updataIListener);
    }

    /**
     * The update reply is parsed as UserInfoModel only for its error code and description. On
     * success the profile is fetched again; on failure the optimistic text already set stays until
     * the next fetch.
     */
    private IListener<String> updataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("UserInfoActivity", "修改用户信息---" + response);
            UserInfoModel mUserInfoModel = JSONObject.parseObject(response, UserInfoModel.class);
            if (mUserInfoModel.getNErrCode() == 0) {
                getUserInfo();
            } else {
                StateToast.showShort(mUserInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label changes before the server confirms. For example, picking 5 March 2000
                // shows and sends "2000-03-05".
                tv_user_birthday.setText(DateUtil.format(date, "yyyy-MM-dd"));
                updateUserInfo("dBirthdayTime", DateUtil.format(date, "yyyy-MM-dd"));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelColor(Color.parseColor("#704DA9"))
                .setSubmitColor(Color.parseColor("#704DA9"))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // getDialog is non-null only because isDialog(true) was set. The container is stretched to
        // full width with zero side margins, and the window is anchored to the bottom with a slide
        // animation and 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void initOptionPicker() {
        optionsItems.add("男");
        optionsItems.add("女");
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_user_sex.setText(optionsItems.get(options1));
                // Any row other than 男 sends "2", which is correct only because the list holds
                // exactly two rows.
                String sex = optionsItems.get(options1).equals("男") ? "1" : "2";
                updateUserInfo("iUserSex", sex);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setCancelColor(Color.parseColor("#704DA9"))
                .setSubmitColor(Color.parseColor("#704DA9"))
                .build();
        pvOptions.setPicker(optionsItems);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps on the four rows registered in onCreate; the back button has its own
        // listener.
        switch (v.getId()) {
            case R.id.ll_user_birthday:
                pageUpload("400043");//页面埋点
                pvTime.show();
                break;
            case R.id.ll_user_sex:
                pageUpload("400042");//页面埋点
                pvOptions.show();
                break;
            case R.id.ll_user_nick_name:
                Intent mIntent = new Intent(this, UserNickNameSettingActivity.class);
                // Request code 0, but onActivityResult picks the nickname branch by result code 1,
                // not by this request code.
                startActivityForResult(mIntent, 0);
                break;
            case R.id.rl_upload_head:
                //上传头像
                if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                    openPermissionRequest();
                } else {
                    showPermissionRequestMsgDialog();
                }
                break;
        }
    }

    /**
     * Custom explanation dialog whose OK button starts the real permission request and then closes
     * itself.
     */
    private void showPermissionRequestMsgDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(mView).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_permission_request_msg_title = mView.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permission_request_msg_content = mView.findViewById(R.id.tv_permission_request_msg_content);
        TextView tv_permission_request_msg_ok = mView.findViewById(R.id.tv_permission_request_msg_ok);
        tv_permission_request_msg_title.setText("存储权限申请");
        tv_permission_request_msg_content.setText("E票电影想访问您的存储空间，用于读取/写入图片、文件等功能");
        tv_permission_request_msg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionRequest();
                mDialog.dismiss();
            }
        });
        mDialog.show();
        //是对话框长短适应手机
        mDialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 打开系统相册
     */
    private void openPermissionRequest() {
        // The selected image comes back in onActivityResult under request code 1.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    /**
     * 开始权限申请
     */
    private void permissionRequest() {
        // Asks for the storage permission group; each callback records the outcome so the next
        // avatar tap can skip the explanation dialog.
        PermissionUtils mPermissionRequest = PermissionUtils.permission("android.permission-group.STORAGE");
        mPermissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);
                openPermissionRequest();
            }

            @Override
            public void onDenied() {
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);
                // After a denial the user is offered the system settings page, since the in-app
                // request path is what just failed.
                openSTORAGE();
            }
        });
        mPermissionRequest.request();
    }

    /**
     * 权限被拒绝后弹出dialog，引导手动到本应用设置页面开启权限
     */
    private void openSTORAGE() {
        // The negative button only closes the dialog; the positive one opens the application
        // details settings page for the package named in the Uri.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setMessage("开启手机存储权限").setNegativeButton("取消", null).setPositiveButton("打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.selroza"));
                startActivity(intent);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nickname branch is keyed on result code 1, which UserNickNameSettingActivity sets
        // together with the "nickName" extra.
        if (resultCode == 1) {
            String nickName = data.getStringExtra("nickName");
            tv_user_nick_name.setText(nickName);
            updateUserInfo("sNick", nickName);
            pageUpload("400033");//页面埋点
        }
        if (requestCode == 1 && data != null) {
            Uri mImageCaptureUri = data.getData();
            // Turns the content Uri into a file path; a null or empty path makes upLoadFile return
            // before the spinner shows.
            String path = RealPathFromUriUtils.getRealPathFromUri(this, mImageCaptureUri);
            LogUtils.d("UploadCommentActivity", "图片选择路径-----   " + path);
            upLoadFile(path);
        }
    }

    private void upLoadFile(String path) {
        if (path == null || path.equals("")) {
            return;
        }
        // The spinner stays visible until uploudListner hides it on either success or error.
        loading.setVisibility(View.VISIBLE);
        // Extra values passed to NetUtil.uploadFile alongside the file path.
        HashMap headers = new HashMap();
        headers.put("uri", path);
        headers.put("name", "file1");
        NetUtil.uploadFile(this, "&type=uploadFile", headers, path, uploudListner);
    }

    private IListener<String> uploudListner = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("UploadCommentActivity", "文件上传----" + response);
            loading.setVisibility(View.GONE);
            UploadFileModel mUploadFileModel = JSONObject.parseObject(response, UploadFileModel.class);
            // Only the first URL in imgUrl is used; it is shown right away and saved as the avatar
            // through updateUserInfo, whose success triggers a refetch.
            if (mUploadFileModel.getNErrCode() == 0) {
                Glide.with(UserInfoActivity.this)
                        .load(mUploadFileModel.getNResult().getImgUrl().get(0))
                        .into(iv_upload_head);
                updateUserInfo("wxImage", mUploadFileModel.getNResult().getImgUrl().get(0));
            } else {
                StateToast.showShort(mUploadFileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed upload only hides the spinner, with no message to the user.
            loading.setVisibility(View.GONE);
        }
    };

    /**
     * Decodes bounds first, then samples so that neither side exceeds about 1024px. For example,
     * 3000×2000 gives max(2.93, 1.95) → ceil 3, and 800×600 gives ceil(0.78) = 1. A null path
     * returns null.
     */
    private Bitmap getresizePhoto(String picturePath) {
        if (picturePath != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, opts);
            opts.inSampleSize = (int) Math.ceil(Math.max(opts.outWidth * 1.0 / 1024, opts.outHeight * 1.0 / 1024));
            opts.inJustDecodeBounds = false;
            //先计算比例，然后生成所需宽高的bitmap
            return BitmapFactory.decodeFile(picturePath, opts);
        }
        return null;
    }
}
