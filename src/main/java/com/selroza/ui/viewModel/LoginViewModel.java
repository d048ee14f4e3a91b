/*
 * Holds whether password login is on, and the matching label, as LiveData. Toggling the flag
 * updates the label and reports a page code through DeviceUtils.pageUpload.
 */
package com.selroza.ui.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.selroza.util.DeviceUtils;

public class LoginViewModel extends AndroidViewModel {

    MutableLiveData<Boolean> isPswLogin;
    MutableLiveData<String> loginTypeText;

    public LoginViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getIsPswLogin() {
        if (isPswLogin == null) {
            isPswLogin = new MutableLiveData<>();
            isPswLogin.setValue(false);
        }
        return isPswLogin;
    }

    /**
     * Both getters must have run first, because this reads isPswLogin and changeLoginTypeText
     * writes loginTypeText. For example, false becomes true, the label switches to the phone
     * quick-login text and 500001 is sent.
     */
    public void setIsPswLogin() {
        isPswLogin.setValue(!isPswLogin.getValue());
        changeLoginTypeText();
    }

    public MutableLiveData<String> getLoginTypeText() {
        if (loginTypeText == null) {
            loginTypeText = new MutableLiveData<>();
            loginTypeText.setValue("账号密码登录");
        }
        return loginTypeText;
    }

    public void changeLoginTypeText() {
        // The label names the other login mode: while password login is on, it offers phone quick
        // login.
        loginTypeText.setValue(isPswLogin.getValue() ? "手机快捷登录" : "账号密码登录");
        if(isPswLogin.getValue()){
            DeviceUtils.pageUpload("500001");
        }else{
            DeviceUtils.pageUpload("500000");
        }
    }

}
