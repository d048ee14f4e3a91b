/*
 * Lets the user attach a screenshot as a film review for one movie, upload it, and see that
 * review's audit state. onCreate reads the movie ID and a flag from the intent. It always requests
 * the review rules, and requests the user's existing review only when the flag is set; both
 * answers arrive asynchronously and fill separate views. Tapping the image asks for storage
 * permission, opens an image picker and stores the chosen file's path in realPathFromUri. The
 * button then uploads that file, and the upload listener chains a second request that submits the
 * returned image URL together with filmReviewId. Only a successful second request opens the
 * success screen and closes this one.
 */
package com.selroza.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewParam;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewRequest;
import com.selroza.requestModel.UploadVieWingMassReviewRequest.Review;
import com.selroza.requestModel.UploadVieWingMassReviewRequest.UploadVieWingMassReviewParam;
import com.selroza.requestModel.UploadVieWingMassReviewRequest.UploadVieWingMassReviewRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.FilmReviewRule.FilmReviewRule;
import com.selroza.ui.viewModel.QueryFilmReview.FilmView;
import com.selroza.ui.viewModel.QueryFilmReview.QueryFilmReviewModel;
import com.selroza.ui.viewModel.UploadFileModel.UploadFileModel;
import com.selroza.ui.viewModel.UploadFilmReview.UploadFilmReviewModel;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadCommentActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_title;
    ImageView iv_head_back;
    //上传影评截图
    ImageView iv_uploud_commend;
    //上传按钮
    Button bt_uploud;
    //审核状态图标
    ImageView iv_uploud_commend_status;
    //审核状态信息
    TextView tv_uploud_commend_status;
    //上传规则
    LinearLayout tv_uploud_commend_protocol;
    //退回审核 失败信息
    TextView tv_uploud_commend_msg;
    //影评规则
    TextView tv_uploud_commend_explain;
    /**
     * Local file path of the picked image. onActivityResult sets it and resets it to null for
     * GIFs, and the upload button refuses to upload while it is null or empty.
     */
    private String realPathFromUri;

    /**
     * Movie the review belongs to, read from the iMovieID extra; it is 0 if the extra is missing,
     * and every request here sends it.
     */
    private int iMovieID;
    /**
     * Read from the queryFilmReview extra; when true, onCreate loads the user's existing review
     * for this movie.
     */
    private boolean queryFilmReview;
    /**
     * Shown only around the file upload; uploudListner hides it on both success and error.
     */
    AVLoadingIndicatorView loading;
    /**
     * Stays 0 unless queryFilmReviewListner finds an existing review; uploadVieWingMassReview
     * sends it as the review's ID.
     */
    private int filmReviewId;//待审核或失败的影评ID
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.upload_commend_activity);
        ButterKnife.bind(this);

        tv_title.setText("我的影评");
        iMovieID=getIntent().getIntExtra("iMovieID",0);
        queryFilmReview=getIntent().getBooleanExtra("queryFilmReview",false);
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_uploud_commend.setOnClickListener(this);
        bt_uploud.setOnClickListener(this);

        // The rule query below runs regardless of this flag, so the two responses may come back in
        // either order; each touches its own views.
        if(queryFilmReview){
            queryFilmReview();
        }

        queryActivityExplain();
    }

    /**
     * 查询影评规则
     */
    private void queryActivityExplain() {
        // Asks the activity API for this movie's review rules for the current user;
        // queryFilmReviewRuleListner puts the text into tv_uploud_commend_explain.
        QueryFilmReviewRequest queryFilmReviewRequest = new QueryFilmReviewRequest();
        queryFilmReviewRequest.setType("queryFilmReviewRule");
        QueryFilmReviewParam queryFilmReviewParam = new QueryFilmReviewParam();
        queryFilmReviewParam.setiMovieID(iMovieID);
        queryFilmReviewParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        queryFilmReviewRequest.setParam(queryFilmReviewParam);
        NetUtil.postJson(this, Api.actApiPort,queryFilmReviewRequest , queryFilmReviewRuleListner);
    }

    /**
     * 查询我的影评
     */
    private void queryFilmReview() {
        // Same request shape as the rule query and differs only in the type string;
        // queryFilmReviewListner handles the answer.
        QueryFilmReviewRequest queryFilmReviewRequest = new QueryFilmReviewRequest();
        queryFilmReviewRequest.setType("queryFilmReview");
        QueryFilmReviewParam queryFilmReviewParam = new QueryFilmReviewParam();
        queryFilmReviewParam.setiMovieID(iMovieID);
        queryFilmReviewParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        queryFilmReviewRequest.setParam(queryFilmReviewParam);
        NetUtil.postJson(this, Api.actApiPort,queryFilmReviewRequest , queryFilmReviewListner);
    }



    /**
     * Request code that onActivityResult matches to recognise the image-picker result.
     */
    public static final int REQUEST_PICK_IMAGE = 11101;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_uploud_commend) {
            // Asks for the storage permission group first; the picker starts only from onGranted.
            PermissionUtils permission = PermissionUtils.permission("android.permission-group.STORAGE");
            permission.callback(new PermissionUtils.SimpleCallback() {

                @Override
                public void onGranted() {
                    // ACTION_GET_CONTENT with an image MIME filter and CATEGORY_OPENABLE asks for
                    // an image that can be opened as a stream; the choice comes back through
                    // onActivityResult.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                }

                @Override
                public void onDenied() {
                    LogUtils.d("UploadCommentActivity", "存储权限被拒绝----");
                    // On denial the user gets a dialog that leads to the app's settings page, so
                    // the tap does not just do nothing.
                    openSTORAGE();
                }
            });
            permission.request();

        } else if (v.getId() == R.id.bt_uploud) {
            // Upload runs in two steps: this file upload first, then uploadVieWingMassReview,
            // which uploudListner calls with the server's image URL.
            if (realPathFromUri != null && !realPathFromUri.equals("")) {
                loading.show();
                Map<String,String> params=new HashMap<>();
                params.put("uri",realPathFromUri);
                params.put("name","image");
                // Unlike the JSON posts, the type is passed as a query-string fragment; the params
                // carry the local path and a fixed field name.
                NetUtil.uploadFile(this,"&type=uploadFile", params,realPathFromUri,uploudListner);
            }else {
                StateToast.showShort("请添加影评截图");
            }


        }
    }


    /**
     * 前往设置界面
     */
    private void openSTORAGE() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's own details page in system settings, where the user can
                        // grant storage permission by hand; the negative button only closes the
                        // dialog.
                        intent.setData(Uri.parse("package:com.selroza"));
                        startActivity(intent);
                    }
                }).show();
    }


    /**
     * 上传影评
     * @param imageUrl
     */
    private void uploadVieWingMassReview(String imageUrl) {

        // Builds a one-review list that holds one image URL; the ID is filmReviewId, so it is 0
        // when no existing review was loaded.
        List<Review> reviews = new ArrayList<>();
        Review review = new Review();
        List<String> list = new ArrayList<>();
        list.add(imageUrl);

        review.setImgUrl(list);
        review.setID(filmReviewId);
        reviews.add(review);

        UploadVieWingMassReviewRequest uploadVieWingMassReviewRequest=new UploadVieWingMassReviewRequest();
        UploadVieWingMassReviewParam uploadVieWingMassReviewParam=new UploadVieWingMassReviewParam();
        uploadVieWingMassReviewRequest.setType("uploadFilmReview");
        // Sends the user ID, the stored user name as the phone field and the movie ID alongside
        // the review.
        uploadVieWingMassReviewParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        uploadVieWingMassReviewParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        uploadVieWingMassReviewParam.setiMovieID(iMovieID);
        uploadVieWingMassReviewParam.setReview(reviews);
        uploadVieWingMassReviewRequest.setParam(uploadVieWingMassReviewParam);
        // uploadFilmReviewListner handles the result; no loading indicator is shown for this step.
        NetUtil.postJson(this, Api.actApiPort,uploadVieWingMassReviewRequest,uploadFilmReviewListner);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, which leaves any earlier path in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                if (data != null) {
                    Uri targetUri = data.getData();

                    // Turns the content URI into a file path, which both the upload and the bitmap
                    // decode need.
                    realPathFromUri = RealPathFromUriUtils.getRealPathFromUri(this,
                            targetUri);
                    LogUtils.d("UploadCommentActivity", "图片选择路径-----   " + realPathFromUri);

                    // The suffix is the text after the last dot: for /sdcard/a.GIF it is GIF,
                    // which equalsIgnoreCase rejects. A path with no dot gives lastIndex 0, so the
                    // whole path becomes the suffix.
                    int lastIndex = realPathFromUri.lastIndexOf(".") + 1;
                    String suffix = realPathFromUri.substring(lastIndex);
                    // gif 图片不允许上传
                    if (suffix.equalsIgnoreCase("gif")) {
                        // 错误提示
                        realPathFromUri=null;
                        StateToast.showShort("图片格式不正确");
                        return;
                    }

                    // Only the preview is downsampled; the upload still sends the full file at
                    // realPathFromUri.
                    Bitmap bitmap = getresizePhoto(realPathFromUri);

                    Glide.with(this).load(bitmap).into(iv_uploud_commend);

                }
            }
        }
    }
    //    对图片进行缩放
    private Bitmap getresizePhoto(String url) {
        // Decodes the file twice: first only its bounds, then the pixels with inSampleSize set so
        // that the longer side ends up at about 1024 pixels or less. For 3000x2000 the ratios are
        // 2.93 and 1.95, and the maximum rounds up to 3; for 800x600, ceil(0.78) gives 1, which
        // keeps full size. A null path returns null.
        if (url != null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;//不加载bitmap到内存中
            BitmapFactory.decodeFile(url, bitmapOptions);//获取bitmap的大小，宽和高
            //设置缩小比例
            bitmapOptions.inSampleSize = (int) Math.ceil(Math.max(bitmapOptions.outWidth * 1.0 / 1024, bitmapOptions.outHeight * 1.0 / 1024));
            //重新加载bitmap到内存中
            bitmapOptions.inJustDecodeBounds = false;
            // The second decode allocates pixels at the reduced size; the decoder may round
            // inSampleSize down to a power of two.
            return BitmapFactory.decodeFile(url, bitmapOptions);
        }
        return null;
    }



    /**
     * 查询影评规则
     */
    private IListener<String> queryFilmReviewRuleListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "活动规则----" + s);
            FilmReviewRule filmReviewRule = JSONObject.parseObject(s, FilmReviewRule.class);
            // Rule text is shown only for error code 0; any other code, or a network error, leaves
            // the explain view as the layout set it.
            if (filmReviewRule.getNErrCode() == 0) {
                tv_uploud_commend_explain.setText(filmReviewRule.getNResult().getFilmReviewRule());
            }
        }
        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * 查询我的影评 listener
     */
    private IListener<String> queryFilmReviewListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "我的影评----" + s);
            QueryFilmReviewModel queryFilmReviewModel = JSONObject.parseObject(s, QueryFilmReviewModel.class);
            if (queryFilmReviewModel.getNErrCode() == 0) {
                // Only the first review in the nested list is used. A null or empty list leaves
                // the screen in its fresh-upload state, with filmReviewId at 0.
                List<FilmView> filmViews = queryFilmReviewModel.getNResult().getFilmReview().getFilmReview();
                if(filmViews!=null&&filmViews.size()>0){
                    filmReviewId=filmViews.get(0).getID();
                    // Replaces the local placeholder with the server's copy of that review's first
                    // image.
                    Glide.with(UploadCommentActivity.this).load(filmViews.get(0).getImgUrl().get(0)).into(iv_uploud_commend);
                    //0 待审核 1 通过 2 未通过
                    if(filmViews.get(0).getStatus()==0){
                        iv_uploud_commend_status.setImageResource(R.mipmap.upload_commend_shenhe);
                        tv_uploud_commend_status.setText("影评审核中");
                        tv_uploud_commend_msg.setVisibility(View.VISIBLE);
                    }else if(filmViews.get(0).getStatus()==1){
                        tv_uploud_commend_status.setText("审核成功");
                        // An approved review cannot be replaced: the image stops reacting to taps
                        // and the upload button is hidden.
                        iv_uploud_commend.setClickable(false);
                        bt_uploud.setVisibility(View.INVISIBLE);
                    }else if(filmViews.get(0).getStatus()==2){
                        iv_uploud_commend_status.setImageResource(R.mipmap.upload_commend_shibai);
                        tv_uploud_commend_status.setText("影评未通过审核");
                        tv_uploud_commend_msg.setVisibility(View.VISIBLE);
                        // A rejected review shows the server's reason in the message view, and the
                        // button is relabelled for a resubmit. filmReviewId stays set, so the next
                        // upload carries this review's ID.
                        tv_uploud_commend_msg.setTextColor(Color.parseColor("#FFFC7054"));
                        tv_uploud_commend_msg.setText(filmViews.get(0).getReason());
                        bt_uploud.setText("重新上传影评");
                    }
                }
            }else {
                // A non-zero error code shows the server's description as a toast.
                StateToast.showShort(queryFilmReviewModel.getnDescription());
            }
        }
        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * 上传listener
     */
    private IListener<String> uploudListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // Hidden before parsing, so the indicator stops whatever the response contains.
            loading.hide();
            LogUtils.d("UploadCommentActivity", "文件上传----" + s);
            UploadFileModel uploadFileModel = JSONObject.parseObject(s, UploadFileModel.class);
            if (uploadFileModel.getNErrCode() == 0) {
                // Chains the second request, using the first URL in the upload result.
                uploadVieWingMassReview(uploadFileModel.getNResult().getImgUrl().get(0));
            }else {
                StateToast.showShort(uploadFileModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.hide();
        }
    };

    /**
     * 上传影评 listener
     */
    private IListener<String> uploadFilmReviewListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity", "影评上传----" + s);
            UploadFilmReviewModel uploadFilmReviewModel = JSONObject.parseObject(s, UploadFilmReviewModel.class);
            if (uploadFilmReviewModel.getNErrCode() == 0) {
                // Success moves to FileUploadSuccessActivity and finishes this screen, so Back
                // does not return to the form; on failure the user stays here and sees the
                // server's description.
                startActivity(new Intent(UploadCommentActivity.this,FileUploadSuccessActivity.class));
                finish();
            }else {
                StateToast.showShort(uploadFilmReviewModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
}
