/*
 * Collects a user's sign-up details for a watching group and posts them as a setCreateUserInfo
 * request. The starting intent supplies the form settings in UserInfoFrom, the custom field label,
 * WatchingID and ActiveInfo, and onCreate hides the sex and custom-field rows the settings mark
 * invisible. handsel validates the inputs in a fixed order and builds the request only when all
 * checks pass; dataIListener then opens the success screen on a zero error code.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.ViewGroupCreateUserInfoRequest.ViewGroupCreateUserInfoParam;
import com.selroza.requestModel.ViewGroupCreateUserInfoRequest.ViewGroupCreateUserInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.SetUserInfoEntry.ActiveInfos;
import com.selroza.ui.viewModel.SetUserInfoEntry.UserInfoFroms;
import com.selroza.ui.viewModel.ViewGroupCreateUserInfoModel.ViewGroupCreateUserInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TextUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * 完善用户信息
 */

public class MovieViewGroupCreateUserInfoActivity extends BaseActivity implements View.OnClickListener {
    EditText et_view_group_info_wechat;
    EditText et_view_group_info_name;
    EditText et_view_group_info_memo;
    EditText et_view_group_info_tel;
    Button bt_view_group_session_next;

    ImageView iv_view_group_sex_nan;
    ImageView iv_view_group_sex_nv;
    LinearLayout ll_view_group_custom_field;
    LinearLayout ll_view_group_sex;

    //加载头
    ImageView ivBack;//标题栏中返回的图标
    TextView tv_view_group_info_custom_field;
    private String custom_field;
    private UserInfoFroms userInfoFrom;
    /**
     * 0 means no choice has been made, and 1 or 2 is set by the two sex images in onClick; 0 is
     * sent as is when the sex row is hidden or optional.
     */
    private int sexSelectIndex = 0;
    /**
     * Defaults to 0 when the intent has no WatchingID extra.
     */
    private int WatchingID;
    private ActiveInfos postActivityInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.view_group_user_info_create);
        postActivityInfo = (ActiveInfos) getIntent().getSerializableExtra("ActiveInfo");
        WatchingID = getIntent().getIntExtra("WatchingID", 0);
        custom_field = getIntent().getStringExtra("custom_field");
        // UserInfoFrom must be in the intent: its getters are called unconditionally below, so a
        // missing extra throws NullPointerException.
        userInfoFrom = (UserInfoFroms) getIntent().getSerializableExtra("UserInfoFrom");
        // Binding comes after setContent so the layout's views exist to be found, and before any
        // use of them.
        ButterKnife.bind(this);
        tv_view_group_info_custom_field.setText(custom_field);
        if (!userInfoFrom.getCustom_field().getVisible()) {
            ll_view_group_custom_field.setVisibility(View.GONE);
        }
        if (!userInfoFrom.getSex().getVisible()) {
            ll_view_group_sex.setVisibility(View.GONE);
        }
        // The custom-field input's hint uses the title from the form settings, e.g. a title of X
        // gives the hint 请输入X.
        et_view_group_info_wechat.setHint("请输入" + userInfoFrom.getCustom_field().getTitle());
        bt_view_group_session_next.setOnClickListener(this);
        iv_view_group_sex_nan.setOnClickListener(this);
        iv_view_group_sex_nv.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // One handler serves the submit button, both sex images and the back icon, told apart by
        // view id; choosing a sex swaps both images so only the chosen one shows its selected
        // state.
        if (v.getId() == R.id.bt_view_group_session_next) {
            handsel();
        } else if (v.getId() == R.id.iv_view_group_sex_nan) {
            sexSelectIndex = 1;
            iv_view_group_sex_nan.setImageResource(R.mipmap.nan_s);
            iv_view_group_sex_nv.setImageResource(R.mipmap.nv_n);
        } else if (v.getId() == R.id.iv_view_group_sex_nv) {
            sexSelectIndex = 2;
            iv_view_group_sex_nan.setImageResource(R.mipmap.nan_n);
            iv_view_group_sex_nv.setImageResource(R.mipmap.nv_s);
        } else if (v.getId() == R.id.iv_head_back) {
            finish();
        }
    }

    /**
     * 校验并提交报名信息
     */
    private void handsel() {
        // Checks run in order and only the first failure is reported, e.g. with the sex row
        // hidden, a name filled in and an empty phone, only the phone message shows and nothing is
        // sent. Name, phone and memo are always required; sex and the custom field only when
        // visible and not nullable.
        if (userInfoFrom.getSex().getVisible() && !userInfoFrom.getSex().getNullable() && sexSelectIndex == 0) {
            StateToast.showShort("请选择性别");
        } else if (TextUtil.isEmpty(et_view_group_info_name.getText().toString())) {
            StateToast.showShort("请填写姓名");
        } else if (TextUtil.isEmpty(et_view_group_info_tel.getText().toString())) {
            StateToast.showShort("请填写手机号");
        } else if (userInfoFrom.getCustom_field().getVisible() && !userInfoFrom.getCustom_field().getNullable() && TextUtil.isEmpty(et_view_group_info_wechat.getText().toString())) {
            StateToast.showShort("请填写" + userInfoFrom.getCustom_field().getTitle());
        } else if (TextUtil.isEmpty(et_view_group_info_memo.getText().toString())) {
            StateToast.showShort("请填期待理由");
        } else {
            ViewGroupCreateUserInfoRequest model = new ViewGroupCreateUserInfoRequest();
            ViewGroupCreateUserInfoParam param = new ViewGroupCreateUserInfoParam();
            model.setType("setCreateUserInfo");
            param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
            param.setWatchingID(WatchingID);
            param.setsPhone(et_view_group_info_tel.getText().toString());
            param.setActiveInfo(postActivityInfo);
            param.setUserName(et_view_group_info_name.getText().toString());
            param.setSex(sexSelectIndex);
            // The custom field is sent as its label from the intent plus the text typed into the
            // custom-field input.
            param.setCustom_field(custom_field);
            param.setCustom_field_value(et_view_group_info_wechat.getText().toString());
            param.setMemo(et_view_group_info_memo.getText().toString());
            model.setParam(param);
            NetUtil.postJson(this, Api.apiPort, model, dataIListener);
        }
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MovieViewGroupCreate", "申请报名---" + s);
            ViewGroupCreateUserInfoModel model = JSONObject.parseObject(s, ViewGroupCreateUserInfoModel.class);
            if (model.getNErrCode() == 0) {
                // On success the form is finished so Back from the success screen does not return
                // to it; otherwise the server's description is shown and the form stays filled for
                // another try.
                startActivity(new Intent(MovieViewGroupCreateUserInfoActivity.this, MovieViewGroupHandselSuccessActivity.class));
                finish();
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
}
