/*
 * Declares the typed view references and the bindable view-model property for the login_layout
 * screen, plus static factories that inflate or bind that layout. The overloads without a
 * component fetch the default DataBindingComponent from DataBindingUtil and forward it. The others
 * call inflateInternal or bind with R.layout.login_layout. Subclasses pass in the views through
 * the protected constructor and implement setData, while getData returns whatever is held in
 * mData.
 */
package com.selroza.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selroza.R;
import com.selroza.ui.viewModel.LoginViewModel;

public abstract class LoginLayoutBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mData;
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.EditText etPsw;
    @NonNull
    public final android.widget.EditText etPswPhone;
    @NonNull
    public final android.widget.EditText etVerificationCode;
    @NonNull
    public final android.widget.EditText etVerificationPhone;
    @NonNull
    public final android.widget.ImageView ivLoginBack;
    @NonNull
    public final android.widget.ImageView ivLoginProtocalCheck;
    @NonNull
    public final android.widget.LinearLayout llCodeLogin;
    @NonNull
    public final android.widget.LinearLayout llFindPsw;
    @NonNull
    public final android.widget.LinearLayout llPswLogin;
    @NonNull
    public final android.widget.LinearLayout llVerificationCode;
    @NonNull
    public final android.widget.LinearLayout llWechatLogin;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneInput;
    /**
     * A loading indicator view from the com.wang.avi library, held like the other views.
     */
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView seatLoading;
    @NonNull
    public final android.widget.TextView textVerificationCode;
    @NonNull
    public final android.widget.TextView tvFindPsw;
    @NonNull
    public final android.widget.TextView tvPswBt;
    @NonNull
    public final android.widget.TextView tvService;
    @NonNull
    public final android.widget.TextView tvUserService;
    protected LoginLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btLogin
        , android.widget.EditText etPsw
        , android.widget.EditText etPswPhone
        , android.widget.EditText etVerificationCode
        , android.widget.EditText etVerificationPhone
        , android.widget.ImageView ivLoginBack
        , android.widget.ImageView ivLoginProtocalCheck
        , android.widget.LinearLayout llCodeLogin
        , android.widget.LinearLayout llFindPsw
        , android.widget.LinearLayout llPswLogin
        , android.widget.LinearLayout llVerificationCode
        , android.widget.LinearLayout llWechatLogin
        , android.widget.RelativeLayout rlPhoneInput
        , com.wang.avi.AVLoadingIndicatorView seatLoading
        , android.widget.TextView textVerificationCode
        , android.widget.TextView tvFindPsw
        , android.widget.TextView tvPswBt
        , android.widget.TextView tvService
        , android.widget.TextView tvUserService
    ) {
        // Each view is assigned once here and never changes, so the references belong only to the
        // hierarchy this binding was created from.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etPsw = etPsw;
        this.etPswPhone = etPswPhone;
        this.etVerificationCode = etVerificationCode;
        this.etVerificationPhone = etVerificationPhone;
        this.ivLoginBack = ivLoginBack;
        this.ivLoginProtocalCheck = ivLoginProtocalCheck;
        this.llCodeLogin = llCodeLogin;
        this.llFindPsw = llFindPsw;
        this.llPswLogin = llPswLogin;
        this.llVerificationCode = llVerificationCode;
        this.llWechatLogin = llWechatLogin;
        this.rlPhoneInput = rlPhoneInput;
        this.seatLoading = seatLoading;
        this.textVerificationCode = textVerificationCode;
        this.tvFindPsw = tvFindPsw;
        this.tvPswBt = tvPswBt;
        this.tvService = tvService;
        this.tvUserService = tvUserService;
    }
    /**
     * Abstract: each concrete subclass decides how the model is stored and when views refresh.
     * getData reflects a setData call only if the subclass writes mData.
     */
    public abstract void setData(@Nullable com.selroza.ui.viewModel.LoginViewModel data);
    @Nullable
    public com.selroza.ui.viewModel.LoginViewModel getData() {
        // Null until mData is assigned.
        return mData;
    }
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_layout; the binding returned is the one the framework maps to
        // that layout id.
        return android.databinding.ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no layout parameters from
        // a container.
        return android.databinding.ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
    }
    @NonNull
    public static LoginLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from login_layout; the layout id selects the matching
        // binding, which is cast to this type.
        return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
    }
}
