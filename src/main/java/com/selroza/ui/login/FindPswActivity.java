/*
 * Password-recovery entry screen. The user types a phone number, and once the trimmed text has
 * exactly 11 characters, the screen opens UserPswModifyActivity with that number and a recovery
 * title. A text watcher greys the next button while the field is empty and colours it otherwise,
 * but the click handler still does its own length check. A second path posts a typed JSON request
 * with the phone. When that reply's error code is 0, it opens ResetPswActivity with the returned
 * message code and the stored phone.
 */
package com.selroza.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.UserPswModifyActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class FindPswActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.bt_find_psw_next)
    Button next;
    @BindView(R.id.et_find_psw_phone)
    EditText et_find_psw_phone;
    /**
     * Written by authentication and read back by queryIListener, so the reply is paired with the
     * number typed when the request went out, not with later edits.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_find_psw);
        ButterKnife.bind(this);
        initTitle();
        //监听电话号码
        et_find_psw_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; emptying the field, e.g. by deleting the last character,
                // switches back to the gray background.
                if (s.toString().isEmpty()){
                    next.setBackground(getDrawable(R.drawable.gray_login_bt));
                }else {
                    next.setBackground(getDrawable(R.drawable.login_bt));
                }
            }
        });
        pageUpload("500002");
    }

    private void initTitle() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        // The next button is wired here, while the back icon gets its own listener above that just
        // finishes.
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.bt_find_psw_next:
                String phone_id = et_find_psw_phone.getText().toString().trim();
                // Only the exact length is tested, not the characters: a 10-character entry is
                // rejected and any 11-character one passes.
                if (phone_id.isEmpty() || phone_id.length()!=11) {
                    StateToast.showShort("请输入正确手机号");
                } else {
                    Intent intent = new Intent(this, UserPswModifyActivity.class);
                    intent.putExtra("phone", phone_id);
                    intent.putExtra("title","找回密码");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 接口：手机号验证
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("FindPswActivity", "号码验证---" + s);
            AuthenticationModel model = JSONObject.parseObject(s, AuthenticationModel.class);
            // An error code of 0 is success; otherwise the server's description is shown as a
            // toast.
            if (model.getNErrCode() == 0) {
                //成功
                Intent intent = new Intent(FindPswActivity.this, ResetPswActivity.class);
                // The message code comes from the result object, and the phone is the value saved
                // in the field by authentication.
                intent.putExtra("MsgCode", model.getNResult().getMsgcode());
                intent.putExtra("phone", phone);
                startActivity(intent);
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    //手机号验证
    private void authentication() {
        // Stored in the field before the request is sent, so queryIListener can forward it.
        phone = et_find_psw_phone.getText().toString().trim();
        if (phone.isEmpty()) {
            StateToast.showShort("请输入正确手机号");
        } else {
            AuthenticationRequestModel requestModel = new AuthenticationRequestModel();
            AuthenticationParam param = new AuthenticationParam();
            // The type string and the param holding the phone are sent together as one request
            // object via postJson to Api.apiPort.
            requestModel.setType("mess_authentication_new_v1");
            param.setsPhone(phone);
            requestModel.setParam(param);
            NetUtil.postJson(this, Api.apiPort, requestModel, queryIListener);
        }
    }
}
