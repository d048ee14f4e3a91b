/*
 * Shows the account-and-security screen: the stored user name, a password row whose visibility the
 * server decides, the unionid binding state, and an account cancellation row. onCreate wires the
 * click handlers and asks the server once whether to show the password row. onResume refetches
 * user info every time, and the reply is kept in the user field that onClick later reads. Taps
 * lead to password change, LoginActivity, an unbind dialog, or a cancellation request whose reply
 * picks the next screen. Each request goes through NetUtil.postJson with a listener field that
 * updates views on success and only prints the stack trace on error.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.viewModel.Cancellation.CancellationModel;
import com.selroza.ui.viewModel.ShowPasswordLoginModel.ShowPasswordLoginModel;
import com.selroza.ui.viewModel.UserInfoModel.Detail;
import com.selroza.ui.viewModel.UserInfoModel.UserInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * Acts as the shared click listener for the three rows registered in onCreate; the back arrow has
 * its own anonymous listener that just finishes the activity.
 */
public class UserSecuritySettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_user_tel)
    TextView tv_user_tel;
    @BindView(R.id.rl_user_psw_setting)
    RelativeLayout rl_user_psw_setting;
    @BindView(R.id.tv_user_psw_setting)
    TextView tv_user_psw_setting;
    @BindView(R.id.tv_user_weixin_setting)
    TextView tv_user_weixin_setting;
    @BindView(R.id.rl_logout_account)
    RelativeLayout rl_logout_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's views by id and throws when a required one is absent.
        setContent(R.layout.user_securty_setting_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("账户与安全");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_user_tel.setText(SharedPreferencesHelper.getInstance().getUerName());
        rl_user_psw_setting.setOnClickListener(this);
        tv_user_weixin_setting.setOnClickListener(this);
        rl_logout_account.setOnClickListener(this);
        // The cancellation row is hidden whenever isLoggedOut() returns true, and the same check sends
        // taps on the password row to LoginActivity.
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
            rl_logout_account.setVisibility(View.GONE);
        }
        // Runs once per creation, unlike getUserInfo, which runs on every resume; the password row
        // keeps its layout visibility until this reply arrives.
        showAccountPassword();
        pageUpload("400021");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means the binding label also updates after coming back from
        // LoginActivity or the password screen.
        getUserInfo();
    }

    private void showAccountPassword() {
        BaseRequestModel model = new BaseRequestModel();
        // This request goes to Api.registerCode, while the user-info, cancellation and unbind
        // requests all go to Api.apiPort.
        model.setType("showAccountPassword");
        NetUtil.postJson(this, Api.registerCode, model, showAccountPasswordListener);
    }

    private IListener<String> showAccountPasswordListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LoginActivity", "是否密码登录---" + s);
            ShowPasswordLoginModel showPasswordLoginModel = JSONObject.parseObject(s, ShowPasswordLoginModel.class);
            // getShow() true makes the password row VISIBLE and false makes it GONE; the reply has
            // no error-code check before reading the result.
            boolean status = showPasswordLoginModel.getNResult().getShow();
            if (status) {
                rl_user_psw_setting.setVisibility(View.VISIBLE);
            } else {
                rl_user_psw_setting.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    private void getUserInfo() {
        UserInfoRequest request = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        // The stored user id is the only parameter; cancellation and unbindWexixin build the same
        // request shape and differ only in the type string.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("getUserInfo_new");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, dataIListener);
    }

    /**
     * Holds the detail from the last reply with error code 0; it stays null until then, and
     * onClick ignores taps on the binding row while it is null.
     */
    Detail user;
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UserPswSettingActivity", "用户信息---" + s);
            UserInfoModel infoModel = JSONObject.parseObject(s, UserInfoModel.class);
            // A nonzero error code shows the server's description in a toast and leaves both user
            // and the label unchanged.
            if (infoModel.getNErrCode() == 0) {
                user = infoModel.getNResult().getDetail();
                // Bound means a non-null, non-empty unionid: null and "" both give the 去绑定 label,
                // any other value gives 已绑定.
                if (user.getUnionid() != null && user.getUnionid().length() > 0) {
                    tv_user_weixin_setting.setText("已绑定");
                } else {
                    tv_user_weixin_setting.setText("去绑定");
                }
            } else {
                StateToast.showShort(infoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_psw_setting:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent2 = new Intent(this, LoginActivity.class);
                    // Request code 1 is the value onActivityResult checks for.
                    startActivityForResult(intent2, 1);
                } else {
                    Intent intent = new Intent(this, UserPswModifyActivity.class);
                    // The stored user name is passed under the key "phone", with the page title as
                    // a second extra.
                    intent.putExtra("phone", SharedPreferencesHelper.getInstance().getUerName());
                    intent.putExtra("title", "修改密码");
                    startActivity(intent);
                }
                break;
            case R.id.tv_user_weixin_setting:
                // Before the first successful user-info reply, a tap on the binding row does
                // nothing.
                if (user == null) {
                    break;
                }
                // Uses the same unionid test as the label: bound opens the unbind dialog, unbound
                // opens LoginActivity with request code 1.
                if (user.getUnionid() != null && user.getUnionid().length() > 0) {
                    showUnbindDialog();
                } else {
                    Intent intent2 = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent2, 1);
                }
                break;
            case R.id.rl_logout_account:
                cancellation();
                break;
        }
    }

    /**
     * Only sends the request; the screen change happens later in cancelListener, based on the
     * status the server returns.
     */
    private void cancellation() {
        UserInfoRequest request = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("cancellation");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, cancelListener);
    }

    //点击注销账户成功后，走下面这个监听的回调
    private IListener<String> cancelListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UserSecuritySettingActivity", "注销信息---" + s);
            CancellationModel cancellationModel = JSONObject.parseObject(s, CancellationModel.class);
            if (cancellationModel.getNErrCode() == 0) {
                //有一种情况：虽然返回了0但是里边的EStatus是3，这种情况跳走注销账户的界面
                if (cancellationModel.getNResult().getEStatus() == 0 || cancellationModel.getNResult().getEStatus() == 3) {
                    startActivity(new Intent(UserSecuritySettingActivity.this, ApplyForLogoutAccountActivity.class));
                } else if (cancellationModel.getNResult().getEStatus() == 1) {
                    startActivity(new Intent(UserSecuritySettingActivity.this, ApplyLogoutLoadingActivity.class));
                } else if (cancellationModel.getNResult().getEStatus() == 2) {
                    startActivity(new Intent(UserSecuritySettingActivity.this, ApplyLogoutSuccessfulActivity.class));
                }
            } else {
                StateToast.showShort(cancellationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Passes 400024 to pageUpload each time the dialog opens. The layout is inflated with a null
     * parent because the dialog supplies its own container through setView.
     */
    private void showUnbindDialog() {
        pageUpload("400024");
        View view = LayoutInflater.from(this).inflate(R.layout.unbind_weixin_dialog, null,
                false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        TextView cancel = (TextView) view.findViewById(R.id.tv_unbind_weixin_cancel);
        TextView ok = (TextView) view.findViewById(R.id.tv_unbind_weixin_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request is sent, without waiting for the
                // reply; the label refresh comes from updataIListener.
                unbindWexixin();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void unbindWexixin() {
        UserInfoRequest request = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("sDelOpenid");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, updataIListener);
    }

    private IListener<String> updataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UserInfoActivity", "解除微信绑定---" + s);
            // The reply body is only logged. Refetching user info makes the label and the user
            // field follow the server's state, whether or not the unbind took effect.
            getUserInfo();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both LoginActivity launches on this screen use request code 1, so either path reports
        // 400021 again when login returns result code 1; any other result is ignored.
        if (requestCode == 1 && resultCode == 1) {
            pageUpload("400021");
        }
    }
}
