/*
 * Collects user feedback: it fetches a list of selectable feedback reasons from the server, lets
 * the user tick reasons, type a question and attach pictures, then posts everything back. When the
 * intent carries a scoreId, the reasons come from the scoreActRoast request and the submission
 * uses setScoreRoast with that id; otherwise the general scoreActRoastCenter and
 * setScoreRoastCenter types are used. Each chosen picture is uploaded straight away, and only its
 * returned URL is kept in uploadPicList, which keeps an empty-string entry at its end that the
 * grid draws as the add button. Tick state lives on the MemoData objects shared by the reason list
 * adapter and the submit handler.
 */
package com.selroza.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.ScoreActRoastRequest.ScoreActRoastRequest;
import com.selroza.requestModel.ScoreActRoastRequest.ScoreActRoastRequestParam;
import com.selroza.requestModel.SetScoreRoastRequest.SetScoreRoastRequest;
import com.selroza.requestModel.SetScoreRoastRequest.SetScoreRoastRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.RoastModel.RoastModel;
import com.selroza.ui.viewModel.ScoreActRoastModel.MemoData;
import com.selroza.ui.viewModel.ScoreActRoastModel.ScoreActRoastModel;
import com.selroza.ui.viewModel.UploadFileModel.UploadFileModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 意见反馈页面
 */
public class AppFeedbackActivity extends BaseActivity {
    //头部返回按钮
    ImageView ivBack;
    //头部title
    TextView tv_title;
    //反馈原因列表
    ListView lv_feedback_reason;
    //加载动画
    AVLoadingIndicatorView loading;
    //提交反馈按钮
    TextView tv_apply_feedback_sign;
    //意见填写
    EditText et_feedback_question;
    //图片选择
    GridView gv_feedback_pic_upload;
    //文字填写长度显示
    TextView tv_feedback_question_length;
    /**
     * Backs the picture grid; it reads uploadPicList directly rather than holding its own list, so
     * notifyDataSetChanged must be called after any change to that list.
     */
    private  GridAdapter picAdapter ;
    /**
     * Holds the server URLs of uploaded pictures followed by one trailing "" entry added in
     * onCreate; new URLs are inserted just before that entry.
     */
    private  List<String> uploadPicList  = new ArrayList<>();
    /**
     * Null when the activity is opened without a scoreId extra, which selects the general requests
     * for both fetching reasons and submitting.
     */
    private String scoreId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.app_feedback_activiy_layout);
        scoreId = getIntent().getStringExtra("scoreId");
        // Binding must come after setContent so the views exist; every view field stays null until
        // this call.
        ButterKnife.bind(this);
        tv_title.setText("意见反馈");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only the reason fetch starts here; the submit button gets its click listener only after
        // a fetch succeeds, so tapping it does nothing until then.
        if(scoreId != null){
          scoreActRoast();
        }else{
            scoreActRoastCenter();
        }
        // Seeds the add-picture cell before the adapter is attached, so the grid starts with
        // exactly one cell.
        uploadPicList.add("");
        picAdapter = new GridAdapter();
        gv_feedback_pic_upload.setAdapter( picAdapter);
        //文字输入监听
        et_feedback_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Shows the current length against 1000, e.g. 12 typed characters give "12/1000";
                // this listener only displays the count.
                tv_feedback_question_length.setText(text.length()+"/1000");
            }
        });
        //意见反馈页面pv
        pageUpload("400044");
    }
    /**
     * Handles the scoreId-specific reason list, where the reasons sit under
     * nResult.roastData.memoData; success binds them to the list and arms the submit button.
     */
    private IListener<String> RoastIListener= new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","活动反馈页面---"+s);
            RoastModel model  = JSONObject.parseObject(s, RoastModel.class);
            if(model.getNErrCode() == 0){
                List<MemoData> memoData = model.getNResult().getRoastData().getMemoData();
                lv_feedback_reason.setAdapter(new ReasonAdapter(memoData));
                tv_apply_feedback_sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gathers the roastId of every ticked reason as an Integer; an empty
                        // result stops submission with a prompt.
                        List<Integer> list = new ArrayList<>();
                        for (MemoData data : memoData){
                            if(data.isCheck()){
                                list.add(Integer.valueOf(data.getRoastId()));
                            }
                        }
                        if(list.size() == 0){
                            StateToast.showShort("请选择问题类型");
                        }else{
                            // trim makes input made only of whitespace count as empty.
                            String question = et_feedback_question.getText().toString().trim();
                            if(question == null||question.isEmpty()){
                                StateToast.showShort("请填写建议或问题");
                            }else{
                                // The request goes out only when ViewUtil.isClickAllowed() returns
                                // true.
                                if(ViewUtil.isClickAllowed()){
                                    setScoreRoast(list,question);
                                }

                            }
                        }
                    }
                });
            }else{
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Handles the general reason list, read from nResult.memoData directly; its submit logic
     * matches that of RoastIListener.
     */
    private IListener<String> actRoastIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","反馈页面---"+s);
            ScoreActRoastModel model = JSONObject.parseObject(s, ScoreActRoastModel.class);
            if(model.getNErrCode() == 0){
                List<MemoData> memoData = model.getNResult().getMemoData();
                lv_feedback_reason.setAdapter(new ReasonAdapter(memoData));
                tv_apply_feedback_sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<Integer> list = new ArrayList<>();
                        for (MemoData data : memoData){
                            if(data.isCheck()){
                                list.add(Integer.valueOf(data.getRoastId()));
                            }
                        }
                        if(list.size() == 0){
                            StateToast.showShort("请选择问题类型");
                        }else{
                            String question = et_feedback_question.getText().toString().trim();
                            if(question == null||question.isEmpty()){
                                StateToast.showShort("请填写建议或问题");
                            }else{
                                if(ViewUtil.isClickAllowed()){
                                    setScoreRoast(list,question);
                                }

                            }
                        }
                    }
                });
            }else{
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
         throwable.printStackTrace();
        }
    };
    //获取通用反馈内容
    private void scoreActRoastCenter(){
        // The general request carries only its type, with no parameters.
        BaseRequestModel model = new BaseRequestModel();
        model.setType("scoreActRoastCenter");
        NetUtil.postJson(this, Api.apiPort,model,actRoastIListener);

    }
    //根据积分活动ID获取反馈内容
    private void scoreActRoast(){
        ScoreActRoastRequest request = new ScoreActRoastRequest();
        ScoreActRoastRequestParam param = new ScoreActRoastRequestParam();
        param.setScoreId(scoreId);
        request.setParam(param);
        request.setType("scoreActRoast");
        // The response goes to RoastIListener, not actRoastIListener, because the reason list sits
        // at a different place in this response's JSON.
        NetUtil.postJson(this, Api.apiPort,request,RoastIListener);
    }
    /**
     * Handles the submit response: only nErrCode 0 shows the completion dialog; any other code
     * toasts the server's description and leaves the form as it is.
     */
    private IListener<String> roastIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","提交反馈---"+s);
            ScoreActRoastModel model = JSONObject.parseObject(s, ScoreActRoastModel.class);
            if(model.getNErrCode() == 0){
                showDoneDialog();
            }else{
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    private void setScoreRoast(List<Integer> list,String memo){
        SetScoreRoastRequest request = new SetScoreRoastRequest();
        SetScoreRoastRequestParam param = new SetScoreRoastRequestParam();
        // The user id and the stored user name, sent in the phone field, come from
        // SharedPreferencesHelper rather than from the form.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        param.setMemo(memo);
        // scoreId is set only when present; the same null test picks the request type below.
        if(scoreId != null){
            param.setScoreId(scoreId);
        }
        param.setRoastType(list);
        // The last entry is the "" add-cell placeholder, not a picture.
        param.setImageUrl(uploadPicList.subList(0, uploadPicList.size() - 1));
        request.setParam(param);
        request.setType(scoreId != null?"setScoreRoast":"setScoreRoastCenter");
        NetUtil.postJson(this, Api.apiPort,request,roastIListener);
    }
    //反馈完成弹框
    private void showDoneDialog(){
        //反馈完成pv
        pageUpload("400045");
        View view = LayoutInflater.from(this).inflate(R.layout.feedback_done_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.tv_feedback_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        // Back presses and outside taps are ignored, so the OK button, which dismisses the dialog
        // and finishes the activity, is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        // Width is 315 dp passed through DensityUtil.dip2px; height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(),315), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lists the reasons and toggles each one's tick; it writes the state into the MemoData objects
     * it was given, which are the same objects the submit handler scans.
     */
    class ReasonAdapter extends BaseAdapter{
       List<MemoData> reasons ;
        public ReasonAdapter(List<MemoData> reasons){
            this.reasons = reasons;
        }
        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int i) {
            return reasons.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so click
            // listeners never carry over from another row.
            view = View.inflate(AppFeedbackActivity.this, R.layout.apply_logout_reason_item_layout,null);
            //原因
            TextView tv_reason = view.findViewById(R.id.tv_apply_logout_item_reason);
            //勾选
            ImageView iv_item_check = view.findViewById(R.id.iv_apply_logout_item_reason_check);
            MemoData reason = reasons.get(i);
            tv_reason.setText(reason.getRoastCon());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping the flag and redrawing the whole list keeps the tick icon below in
                    // step with the model.
                    reason.setCheck(!reason.isCheck());
                    notifyDataSetChanged();
                }
            });
            if(reason.isCheck()){
                iv_item_check.setImageResource(R.mipmap.checked_icon);
            }else{
                iv_item_check.setImageResource(R.mipmap.uncheck_icon);
            }
            return view;
        }
    }


    //上传图片
    private IListener<String> uploudListner = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UploadCommentActivity","文件上传----"+s);
            loading.hide();
            UploadFileModel model = JSONObject.parseObject(s, UploadFileModel.class);
            if(model.getNErrCode() == 0){
                // Only the first URL in the response is used; each upload sends a single file.
                String imagePath=model.getNResult().getImgUrl().get(0);
                // Inserting at size()-1 keeps the "" add cell last, e.g. [url1, ""] becomes [url1,
                // url2, ""].
                uploadPicList.add(uploadPicList.size()-1,imagePath);
                picAdapter.notifyDataSetChanged();
            }else{
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The spinner is hidden on both success and failure; a failure is only logged, with no
            // message to the user.
            loading.hide();
            LogUtils.d("","上传图片picPath报错-----   "+throwable);
        }
    };

    /**
     * Requests the storage permission group and records the outcome through
     * SharedPreferencesHelper; the add-picture cell reads that flag to decide whether to open the
     * picker directly next time.
     */
    private void requestPermission(){
        PermissionUtils  permission = PermissionUtils.permission("android.permission-group.STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);
                openPermissionRequest();
            }

            @Override
            public void onDenied() {
                LogUtils.d("UploadCommentActivity","存储权限被拒绝----");
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);
                // After a denial the user is offered the app's system settings page instead of the
                // picker.
                openSTORAGE();
            }
        });
        permission.request();
    }

    /**
     * Opens the system content picker for any image type; the result comes back to
     * onActivityResult under request code 11101.
     */
    private void openPermissionRequest(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");//从所有图片中进行选择
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 11101);
    }
    //拒绝存储权限选择弹框
    private void openSTORAGE(){
        // The positive button opens the application details settings screen for the fixed package
        // name; the negative button only closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("开启手机存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface
                        .OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:com.selroza");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker's request code that carry data are handled; a result without
        // data is ignored.
        if(requestCode == 11101 && data != null){
            String picPath = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());
            // The suffix is the text after the last dot, e.g. "/a/b/pic.gif" gives "gif"; a path
            // with no dot yields the whole path, since lastIndexOf returns -1.
            String suffix = picPath.substring(picPath.lastIndexOf(".")+1);
            // The comparison is case-sensitive, so only a lower-case gif suffix is rejected.
            if(suffix.equals("gif")){
                StateToast.showShort("图片格式不正确");
            }else{
                LogUtils.d("","图片选择路径-----   "+picPath+"---suffix---"+suffix);
                uploadFile(picPath);
            }
        }
    }
    //上传图片
    private  void  uploadFile(String picPath){
        // The spinner stays visible until uploudListner hides it on success or error.
        loading.show();
        HashMap<String,String> fileMap = new HashMap<>();
        fileMap.put("uri",picPath);
        fileMap.put("name", "image");
        NetUtil.uploadFile(this,"&type=uploadFile",fileMap,picPath,uploudListner);
    }

    /**
     * Renders uploadPicList: the "" entry becomes the add-picture button and every other entry
     * becomes a thumbnail with a delete button.
     */
    class  GridAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return uploadPicList.size();
        }
        @Override
        public Object getItem(int i) {
            return uploadPicList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            String picPath = uploadPicList.get(position);
            if(picPath.isEmpty()){
                view = View.inflate(AppFeedbackActivity.this, R.layout.feedback_upload_select_item,null);
                view.findViewById(R.id.iv_feed_back_pic_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A stored granted flag goes straight to the picker; otherwise an
                        // explanation dialog comes first and leads to the permission request.
                        if(SharedPreferencesHelper.getInstance().getStorageStatus()){
                            openPermissionRequest();
                        }else{
                            showPermissionRequestMsgDialog();
                        }
                    }
                });
                // The list holds the "" entry plus the pictures, so a size of 10 means nine
                // pictures and hides the add cell; deleting one shows it again.
                if(uploadPicList.size() >=10){
                    view.setVisibility(View.GONE);
                }else{
                    view.setVisibility(View.VISIBLE);
                }
            }else{
                view = View.inflate(AppFeedbackActivity.this, R.layout.feedback_upload_pic_item,null);
                ImageView iv_delete_picpath = view.findViewById(R.id.iv_feedback_upload_pic_item_delete);
                ImageView iv_picPath = view.findViewById(R.id.iv_upload_feedback_item_pic);
                //加载图片
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                // Thumbnails load from the uploaded URL with centre crop, showing the default
                // image while loading and on error.
                Glide.with(AppFeedbackActivity.this).load(picPath).apply(requestOptions).into(iv_picPath);
                iv_delete_picpath.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by value, so the first entry equal to this URL is removed; the
                        // "" entry is never hit because only picture cells get this button.
                        uploadPicList.remove(picPath);
                        notifyDataSetChanged();
                    }
                });
            }
            return view;
        }

    }
    /**
     * Explains the storage use before asking; its button starts the permission request and then
     * dismisses the dialog.
     */
    private void showPermissionRequestMsgDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);

        TextView tv_permissionTitle = view.findViewById(R.id.tv_permission_request_msg_title);
        TextView tv_permissionContent = view.findViewById(R.id.tv_permission_request_msg_content);
        TextView  tv_iknow = view.findViewById(R.id.tv_permission_request_msg_ok);

        tv_permissionTitle.setText("存储权限申请");
        tv_permissionContent.setText("影悦电影想访问您的存储空间，用于读取/写入图片、文件等功能");

        tv_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is the screen width less 48 dp, e.g. on a 1080-pixel-wide screen where dip2px
        // gives 144 the dialog is 936 pixels wide.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this.getApplicationContext()).x -DensityUtil.dip2px(getApplicationContext(),48), WindowManager.LayoutParams.WRAP_CONTENT);//设置大小
    }
}
