/*
 * Lets the signed-in user set a password without a verification code. onCreate binds the views,
 * sets the title and routes the submit button to resetPsw. resetPsw checks the two fields in order
 * and stops at the first failure with a toast. Input that passes is sent as a "set_password"
 * request with the phone taken from the stored user name, and setIListener parses the reply,
 * closing the screen on success.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequest;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.SetPassWordModel.SetPassWordModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class UserPswSettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;
    EditText et_new_psw;
    EditText et_confirm_new_psw;
    Button bt_new_psw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_psw_setting_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText("设置密码");
        bt_new_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPsw();
            }
        });
    }
    /**
     * Checks run in this order: new password empty, confirmation empty, confirmation length
     * outside 6 to 12, then mismatch; for example "abc12" typed twice fails the length check
     * before equality is tested.
     */
    private void resetPsw() {
      String new_psw = et_new_psw.getText().toString().trim();

            if (new_psw.isEmpty()) {
                StateToast.showShort("请输入密码");
                return;
            }
        String confirm_psw = et_confirm_new_psw.getText().toString().trim();
        if (confirm_psw.isEmpty()) {
            StateToast.showShort("请确认新密码");
            return;
        }
        // Only the confirmation is measured, but the equality check that follows means any
        // password that gets sent is 6 to 12 characters after trimming.
        if(confirm_psw.length()<6||confirm_psw.length()>12) {
            StateToast.showShort("请输入6-12位密码");
            return;
        }
        if(!confirm_psw.equals(new_psw)) {
            StateToast.showShort("密码前后输入不一致");
            return;
        }
        SetPasswordRequest setPasswordRequest = new SetPasswordRequest();
        SetPasswordRequestParam setPasswordRequestParam = new SetPasswordRequestParam();
        setPasswordRequest.setType("set_password");
        setPasswordRequestParam.setsPassWord(confirm_psw);
        // Unlike the modify screen, no verification code is set on the param, and the phone comes
        // from SharedPreferencesHelper rather than from the Intent.
        setPasswordRequestParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        setPasswordRequest.setParam(setPasswordRequestParam);
        NetUtil.postJson(this, Api.apiPort, setPasswordRequest, setIListener);
    }

    private IListener<String> setIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ResetPswActivity", "设置密码---" + s);
            SetPassWordModel setPassWordModel = JSONObject.parseObject(s, SetPassWordModel.class);

            // An error code of 0 closes the screen; otherwise the server's description is shown
            // and the user stays on the form.
            if (setPassWordModel.getNErrCode() == 0) {
                StateToast.showShort("密码设置成功");
                finish();
            } else {
                StateToast.showShort(setPassWordModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Network failures are only printed, so the user gets no message.
            throwable.printStackTrace();
        }
    };
}
