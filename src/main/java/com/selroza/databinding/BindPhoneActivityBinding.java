/*
 * Declares the typed view references for the bind_phone_activity layout and the static factories
 * that create a binding for it. The inflate overloads without a component fetch the default
 * DataBindingComponent from DataBindingUtil and forward to the overloads that take one. Those
 * inflate R.layout.bind_phone_activity through inflateInternal, while bind wraps a view already
 * inflated from that layout. Subclasses supply the views from their mapped bindings array through
 * the protected constructor, and every field stays final after that.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selroza.R;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btBind;
    @NonNull
    public final android.widget.EditText etBindVerificationCode;
    @NonNull
    public final android.widget.EditText etBindVerificationPhone;
    @NonNull
    public final android.widget.ImageView ivBindProtocalCheck;
    @NonNull
    public final android.widget.LinearLayout llBindCodeLogin;
    @NonNull
    public final android.widget.LinearLayout llBindVerificationCode;
    @NonNull
    public final android.widget.LinearLayout llBindWechatLogin;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneInput;
    @NonNull
    public final android.widget.TextView textBindVerificationCode;
    @NonNull
    public final android.widget.TextView tvBindService;
    @NonNull
    public final android.widget.TextView tvBindTvUserService;
    protected BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btBind
        , android.widget.EditText etBindVerificationCode
        , android.widget.EditText etBindVerificationPhone
        , android.widget.ImageView ivBindProtocalCheck
        , android.widget.LinearLayout llBindCodeLogin
        , android.widget.LinearLayout llBindVerificationCode
        , android.widget.LinearLayout llBindWechatLogin
        , android.widget.RelativeLayout rlPhoneInput
        , android.widget.TextView textBindVerificationCode
        , android.widget.TextView tvBindService
        , android.widget.TextView tvBindTvUserService
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // BindPhoneActivityBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBind = btBind;
        this.etBindVerificationCode = etBindVerificationCode;
        this.etBindVerificationPhone = etBindVerificationPhone;
        this.ivBindProtocalCheck = ivBindProtocalCheck;
        this.llBindCodeLogin = llBindCodeLogin;
        this.llBindVerificationCode = llBindVerificationCode;
        this.llBindWechatLogin = llBindWechatLogin;
        this.rlPhoneInput = rlPhoneInput;
        this.textBindVerificationCode = textBindVerificationCode;
        this.tvBindService = tvBindService;
        this.tvBindTvUserService = tvBindTvUserService;
    }
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, component);
    }
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return android.databinding.ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, null, false, component);
    }
    @NonNull
    public static BindPhoneActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from bind_phone_activity; the layout id selects the matching binding,
        // and the result is cast to this type.
        return (BindPhoneActivityBinding)bind(component, view, R.layout.bind_phone_activity);
    }
}
