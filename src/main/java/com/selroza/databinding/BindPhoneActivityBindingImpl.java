/*
 * Concrete binding for bind_phone_activity, with no variables and no binding expressions. The
 * constructor maps 12 views (the root plus 11 found by id) into an array, passes 11 of them to the
 * superclass and keeps the root RelativeLayout itself. Its dirty flag only records that a pass is
 * due, and executeBindings clears it without touching any view.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selroza.R;

public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because the layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bind_code_login, 1);
        sViewsWithIds.put(R.id.rl_phone_input, 2);
        sViewsWithIds.put(R.id.ll_bind_verification_code, 3);
        sViewsWithIds.put(R.id.text_bind_verification_code, 4);
        sViewsWithIds.put(R.id.et_bind_verification_phone, 5);
        sViewsWithIds.put(R.id.et_bind_verification_code, 6);
        sViewsWithIds.put(R.id.iv_bind_protocal_check, 7);
        sViewsWithIds.put(R.id.tv_bind_tv_user_service, 8);
        sViewsWithIds.put(R.id.tv_bind_service, 9);
        sViewsWithIds.put(R.id.bt_bind, 10);
        sViewsWithIds.put(R.id.ll_bind_wechat_login, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public BindPhoneActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the tagged root, and 1 to 11 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BindPhoneActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is ever registered and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means invalidate-all, and it is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
