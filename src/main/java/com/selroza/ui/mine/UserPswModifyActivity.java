/*
 * Lets a user change the password for a phone number passed in the launching Intent, using a
 * text-message code. onCreate reads the "phone" and "title" extras, binds the views and wires
 * three flows. The code button calls messAuthentication and starts a countdown on itself. The
 * three text watchers call checkInput to recolour the submit button, and the submit button calls
 * resetPsw. Both requests go through NetUtil.postJson to Api.apiPort with a type string and a
 * param object, and their replies come back to the two IListener fields, which parse the JSON and
 * branch on the error code; a successful change logs the user out and opens the login screen.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequest;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.SetPassWordModel.SetPassWordModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

public class UserPswModifyActivity extends BaseActivity {

    /**
     * These fields have no private modifier so the generated view binding can assign them; they
     * stay null until ButterKnife.bind runs.
     */
    ImageView ivBack;
    TextView tv_title;
    EditText et_input_psw_code;
    EditText et_input_new_psw;
    EditText et_confirm_new_psw;
    Button bt_new_psw;
    TextView tv_modify_psw_phone;
    TextView tv_modify_psw_code_bt;
    AVLoadingIndicatorView loading;
    /**
     * Both come from the Intent extras and are null if the caller did not put them; phone is sent
     * unchanged in both requests.
     */
    private String phone;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_psw_modify_activity);
        // Must follow setContent, since the binding looks views up in the window's decor view;
        // called earlier, the views would not be there yet.
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        title = getIntent().getStringExtra("title");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText(title);
        tv_modify_psw_phone.setText(phone);
        bt_new_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPsw();
            }
        });
        tv_modify_psw_code_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts right after the request is posted, without waiting for a
                // reply, so it runs even when the request fails.
                messAuthentication();
                TimerUtil.setMinuteTimer(tv_modify_psw_code_bt);
            }
        });
        // Passes a fixed page code to the reporting method inherited from BaseActivity.
        pageUpload("400022");
        // The same checkInput call runs after every edit in each of the three fields, so the
        // button look always matches the current contents.
        et_input_psw_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
        et_input_new_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
        et_confirm_new_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
    }

    //获取短信验证码
    private void messAuthentication() {

        // Builds a request with type "get_mess_code" and only the phone set; the reply is handled
        // by queryIListener.
        AuthenticationRequestModel model = new AuthenticationRequestModel();
        AuthenticationParam param = new AuthenticationParam();
        model.setType("get_mess_code");
        param.setsPhone(phone);
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, queryIListener);
    }

    //设置按钮状态
    private void checkInput() {
        // Values are trimmed, so a field holding only spaces counts as empty; for example "  "
        // gives length 0 and a gray button.
        String user_input_code = et_input_psw_code.getText().toString().trim();
        String new_psw = et_input_new_psw.getText().toString().trim();
        String confirm_psw = et_confirm_new_psw.getText().toString().trim();

        if (user_input_code.length() != 0 && new_psw.length() != 0 && confirm_psw.length() != 0) {
            // Only the background changes here and the button stays clickable, so resetPsw repeats
            // the emptiness checks itself.
            bt_new_psw.setBackground(getDrawable(R.drawable.login_bt));
        } else {
            bt_new_psw.setBackground(getDrawable(R.drawable.gray_login_bt));
        }
    }

    //重设密码
    private void resetPsw() {
        String user_input_code = et_input_psw_code.getText().toString().trim();
        String new_psw = et_input_new_psw.getText().toString().trim();

        // An empty code, new password or confirmation returns silently with no message; only a
        // mismatch shows a toast.
        if (user_input_code.isEmpty()) {
            return;
        }
        if (new_psw.isEmpty()) {
            return;
        }
        String confirm_psw = et_confirm_new_psw.getText().toString().trim();
        if (confirm_psw.isEmpty()) {
            return;
        }
        if(!confirm_psw.equals(new_psw)) {
            StateToast.showShort("密码不一致");
            return;
        }
        // The button is disabled and the spinner shown before posting, so a second tap cannot send
        // a duplicate request; setIListener re-enables it on a server error code or a network
        // error, but not on success.
        bt_new_psw.setClickable(false);
        loading.setVisibility(View.VISIBLE);
        SetPasswordRequest setPasswordRequest = new SetPasswordRequest();
        SetPasswordRequestParam setPasswordRequestParam = new SetPasswordRequestParam();
        setPasswordRequest.setType("set_password");
        // confirm_psw equals new_psw at this point, so sending either gives the same value.
        setPasswordRequestParam.setsPassWord(confirm_psw);
        setPasswordRequestParam.setsPhone(phone);
        setPasswordRequestParam.setVcode(user_input_code);
        setPasswordRequest.setParam(setPasswordRequestParam);
        NetUtil.postJson(this, Api.apiPort, setPasswordRequest, setIListener);

    }

    /**
     * Field initializers run when the activity is constructed, so both listeners exist before any
     * click can post a request.
     */
    private IListener<String> setIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ResetPswActivity", "设置密码---" + s);
            loading.setVisibility(View.GONE);
            SetPassWordModel setPassWordModel = JSONObject.parseObject(s, SetPassWordModel.class);

            // An error code of 0 means success; any other value shows the server's description and
            // re-enables the button.
            if (setPassWordModel.getNErrCode() == 0) {
                StateToast.showShort("密码修改成功，请重新登录");
                // A LoginActivity already in the stack is finished first, so the one started next
                // is the only login screen.
                if (ActivityManagerUtils.getInstance().isOpenActivity(LoginActivity.class)) {
                    ActivityManagerUtils.getInstance().finishActivity(LoginActivity.class);
                }
                startActivity(new Intent(UserPswModifyActivity.this, LoginActivity.class));
                // Clears the stored login state, then posts true on the default EventBus for
                // subscribers taking a boolean, and finally asks ActivityManagerUtils to return to
                // MainActivity.
                SharedPreferencesHelper.getInstance().setUserLoginOut();
                EventBus.getDefault().post(true);
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);

            } else {
                StateToast.showShort(setPassWordModel.getnDescription());
                bt_new_psw.setClickable(true);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
            bt_new_psw.setClickable(true);
            throwable.printStackTrace();
        }
    };
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ConfirmOrderActivity", "号码验证---" + s);
            AuthenticationModel authenticationModel = JSONObject.parseObject(s, AuthenticationModel.class);
            // A success reply is silent; only a nonzero code shows the server's description, while
            // the countdown that was already started keeps running.
            if (authenticationModel.getNErrCode() != 0) {
                //提示框错误提示
                StateToast.showShort(authenticationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
          // Network errors are only printed; the user sees nothing and the countdown continues.
          throwable.printStackTrace();
        }


    };
}
