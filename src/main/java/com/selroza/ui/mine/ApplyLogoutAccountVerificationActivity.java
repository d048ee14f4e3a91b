/*
 * Second step of account deletion: it requests a verification code for the stored user name,
 * checks the typed code against the one the server returned, and after a confirmation dialog posts
 * the cancellation request. onCreate binds the views and sends the first code request at once.
 * Only registerCodeIListener fills code, and the verify button reads it, so verification keeps
 * failing until a successful reply has arrived. A successful cancellation reply moves on to
 * ApplyLogoutSuccessActivity.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.requestModel.SetCancellationRequest.SetCancellationRequest;
import com.selroza.requestModel.SetCancellationRequest.SetCancellationRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.SetCancellation.SetCancellationModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class ApplyLogoutAccountVerificationActivity  extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;
    Button bt_apply_logout_verification;

    TextView tv_apply_logout_verification;

    EditText et_apply_logout_verification;

    /**
     * Holds the msgcode from the last successful code reply. It is null until then and is replaced
     * on every resend, so only the latest code matches.
     */
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_account_verification_activity);
        // Must follow setContent, because binding looks the views up in the inflated layout; all
        // view fields are null before this call.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        tv_title.setText("申请注销账号");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bt_apply_logout_verification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so spaces around it do not break the match. The check is
                // purely local against code, and while code is still null every input is rejected.
                String s = et_apply_logout_verification.getText().toString().trim();
                if (code!=null&&code.equals(s)) {
                    showULogOutDialog();
                }else {
                    StateToast.showShort("请输入正确验证码");
                }


            }
        });

        tv_apply_logout_verification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRegisterCode();
            }
        });


        // A code is requested as soon as the screen opens, so the user need not tap the resend
        // label first.
        getRegisterCode();
        pageUpload("400024");
    }
    /**
     * Hands the resend label to TimerUtil.setMinuteTimer before sending. It then posts a request
     * of type mess_authentication_new_v1, with the stored user name as sPhone, to Api.apiPort; the
     * reply is handled by registerCodeIListener.
     */
    private void getRegisterCode() {
        TimerUtil.setMinuteTimer(tv_apply_logout_verification);
        AuthenticationRequestModel authenticationRequestModel = new AuthenticationRequestModel();
        AuthenticationParam authenticationParam = new AuthenticationParam();
        authenticationRequestModel.setType("mess_authentication_new_v1");
        authenticationParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        authenticationRequestModel.setParam(authenticationParam);
        NetUtil.postJson(this, Api.apiPort, authenticationRequestModel, registerCodeIListener);

    }
    /**
     * On nErrCode 0 the returned msgcode is stored in code for the verify button. Any other code
     * keeps the earlier value and shows the server's description.
     */
    private IListener<String> registerCodeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            AuthenticationModel authenticationModel = JSONObject.parseObject(s, AuthenticationModel.class);
            int nErrCode = authenticationModel.getNErrCode();
            if (nErrCode == 0) {

                StateToast.showShort("验证码已发送");

                code = authenticationModel.getNResult().getMsgcode();
                LogUtils.d("ApplyLogoutAccountVerificationActivity", "验证码成功结果");
            } else {
                StateToast.showShort(authenticationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.d("BindTelPhoneActivity", "验证码失败结果----" + throwable.toString());
        }
    };

    /**
     * The cancel label only dismisses the dialog. The confirm label dismisses it and then calls
     * setCancellation, so the deletion request is sent only after this explicit confirmation.
     */
    private void showULogOutDialog() {
        View udlayout = LayoutInflater.from(this).inflate(R.layout.logout_ensure_dialog, null, false);
        AlertDialog aldialog = new AlertDialog.Builder(this).setView(udlayout).create();
        TextView tv_unbind_cancel_logout = udlayout.findViewById(R.id.tv_unbind_logout_cancel);
        TextView tv_unbind_logout = udlayout.findViewById(R.id.tv_unbind_logout_ok);

        tv_unbind_cancel_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aldialog.dismiss();
            }
        });
        tv_unbind_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aldialog.dismiss();
                setCancellation();

            }
        });
        aldialog.show();
    }

    /**
     * Posts type setCancellation, carrying the stored user id and user name, to Api.registerCode;
     * the reply goes to cancelCodeIListener.
     */
    private void setCancellation() {
        SetCancellationRequest setCancellationRequest = new SetCancellationRequest();
        SetCancellationRequestParam setCancellationRequestParam = new SetCancellationRequestParam();
        setCancellationRequest.setType("setCancellation");
        setCancellationRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        setCancellationRequestParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        setCancellationRequest.setParam(setCancellationRequestParam);
        NetUtil.postJson(this, Api.registerCode, setCancellationRequest, cancelCodeIListener);
    }

    private IListener<String> cancelCodeIListener = new IListener<String>() {
        // nErrCode 0 opens ApplyLogoutSuccessActivity without finishing this screen, so it stays
        // on the back stack. Other codes show the server's description, and network failures are
        // only printed.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ApplyLogoutAccountVerificationActivity", "注销账号----" + s);
            SetCancellationModel setCancellationModel = JSONObject.parseObject(s, SetCancellationModel.class);
            int nErrCode = setCancellationModel.getNErrCode();
            if (nErrCode == 0) {
                Intent intent = new Intent(ApplyLogoutAccountVerificationActivity.this, ApplyLogoutSuccessActivity.class);
                startActivity(intent);
            } else {
                StateToast.showShort(setCancellationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
}
