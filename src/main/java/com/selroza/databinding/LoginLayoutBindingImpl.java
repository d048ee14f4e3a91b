/*
 * Binds the login layout to a LoginViewModel: it finds twenty-one views and keeps a bit set of
 * pending changes in mDirtyFlags. On each rebind it pushes the model's LiveData values into two
 * layout visibilities, two texts and one click listener. Setting the model or calling
 * invalidateAll ORs a bit into mDirtyFlags under the object lock and requests a rebind; a change
 * in one of three observed LiveData slots sets its own bit and reports true. executeBindings then
 * takes and clears all bits and touches only the views whose mask matches. A click on the bound
 * text view comes back through _internalCallbackOnClick and calls the model's setIsPswLogin.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selroza.R;
import com.selroza.generated.callback.OnClickListener;

public class LoginLayoutBindingImpl extends LoginLayoutBinding  implements com.selroza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 20 of the bindings array. Slots 0 to 4 have no entry here and
     * are found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_back, 5);
        sViewsWithIds.put(R.id.rl_phone_input, 6);
        sViewsWithIds.put(R.id.ll_verification_code, 7);
        sViewsWithIds.put(R.id.text_verification_code, 8);
        sViewsWithIds.put(R.id.et_verification_phone, 9);
        sViewsWithIds.put(R.id.et_verification_code, 10);
        sViewsWithIds.put(R.id.et_psw_phone, 11);
        sViewsWithIds.put(R.id.ll_find_psw, 12);
        sViewsWithIds.put(R.id.tv_find_psw, 13);
        sViewsWithIds.put(R.id.et_psw, 14);
        sViewsWithIds.put(R.id.iv_login_protocal_check, 15);
        sViewsWithIds.put(R.id.tv_user_service, 16);
        sViewsWithIds.put(R.id.tv_service, 17);
        sViewsWithIds.put(R.id.bt_login, 18);
        sViewsWithIds.put(R.id.ll_wechat_login, 19);
        sViewsWithIds.put(R.id.seat_loading, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the 21 views into one array before the private constructor splits it into typed
     * fields.
     */
    public LoginLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each LiveData registration id (0, 1 and 2) used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tags no
        // longer hold binding markers.
        this.llCodeLogin.setTag(null);
        this.llPswLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPswBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the field initialiser of mDirtyFlags, so the all-ones start value is replaced
        // by the single full-refresh bit 0x10.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of all three masks 0x19, 0x1a and 0x1c and is the only bit tested before
     * the click listener is set, so one invalidate refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 1 is known; any other id leaves the binding unchanged and returns false so
     * the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selroza.ui.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in every mask in executeBindings, so a new model re-reads all three LiveData
     * values and re-registers their observers.
     */
    public void setData(@Nullable com.selroza.ui.viewModel.LoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses id 1, the same id that setVariable accepts, so observers of this binding hear that
        // the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId matches the first argument given to updateLiveDataRegistration: 0 sets bit 0x1,
     * 1 sets bit 0x2, and 2 sets bit 0x4. Any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsPswLogin((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataGetLoginTypeText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataGetIsPswLogin((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the slot dirty. Other field ids
     * return false, so no rebind is asked for.
     */
    private boolean onChangeDataIsPswLogin(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> DataIsPswLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataGetLoginTypeText(android.arch.lifecycle.MutableLiveData<java.lang.String> DataGetLoginTypeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataGetIsPswLogin(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> DataGetIsPswLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives during this method
        // sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPswLogin = null;
        int dataIsPswLoginViewVISIBLEViewGONE = 0;
        java.lang.String dataLoginTypeText = null;
        com.selroza.ui.viewModel.LoginViewModel data = mData;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> dataIsPswLogin = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> dataGetLoginTypeText = null;
        boolean dataIsPswLoginViewVISIBLEView0 = false;
        boolean dataGetIsPswLogin = false;
        int dataIsPswLoginViewVISIBLEViewGONE2 = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> dataGetIsPswLogin1 = null;
        java.lang.Boolean dataIsPswLoginGetValue = null;
        java.lang.Boolean dataGetIsPswLoginGetValue = null;

        // Mask 0x19 means slot 0, a new model, or a full invalidate. Example: setData alone leaves
        // 0x8, and 0x8 & 0x19 is nonzero, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.isPswLogin
                    dataIsPswLogin = data.getIsPswLogin();
                }
                // Re-registers slot 0 with whatever was read, possibly null, so the observer
                // follows the current LiveData instance of the current model.
                updateLiveDataRegistration(0, dataIsPswLogin);


                if (dataIsPswLogin != null) {
                    // read data.isPswLogin.getValue()
                    dataIsPswLoginGetValue = dataIsPswLogin.getValue();
                }


                // read data.isPswLogin.getValue()
                dataIsPswLoginViewVISIBLEView0 = android.databinding.ViewDataBinding.safeUnbox(dataIsPswLoginGetValue);

            // The 0x400 and 0x200 bits are set only on the local copy and are not read again in
            // this method.
            if((dirtyFlags & 0x19L) != 0) {
                if(dataIsPswLoginViewVISIBLEView0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read data.isPswLogin.getValue() ? "账号密码登录" : "手机快捷登录"
            dataPswLogin = ((dataIsPswLoginViewVISIBLEView0) ? ("账号密码登录") : ("手机快捷登录"));
        }
        // Mask 0x1a means slot 1 changed, a new model, or a full invalidate. The text may stay
        // null when the model or its LiveData is absent.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (data != null) {
                    // read data.getLoginTypeText
                    dataGetLoginTypeText = data.getLoginTypeText();
                }
                updateLiveDataRegistration(1, dataGetLoginTypeText);


                if (dataGetLoginTypeText != null) {
                    // read data.getLoginTypeText.getValue()
                    dataLoginTypeText = dataGetLoginTypeText.getValue();
                }
        }
        // Reads the same getIsPswLogin LiveData as slot 0 but registers it as slot 2. Its changes
        // drive the visibilities through bit 0x4, while slot 0 drives the label.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (data != null) {
                    // read data.isPswLogin
                    dataGetIsPswLogin1 = data.getIsPswLogin();
                }
                updateLiveDataRegistration(2, dataGetIsPswLogin1);


                if (dataGetIsPswLogin1 != null) {
                    // read data.isPswLogin.getValue()
                    dataGetIsPswLoginGetValue = dataGetIsPswLogin1.getValue();
                }


                // read data.isPswLogin.getValue()
                dataGetIsPswLogin = android.databinding.ViewDataBinding.safeUnbox(dataGetIsPswLoginGetValue);

            // As above, the bits 0x20 to 0x100 only mark the local copy and are not read
            // afterwards.
            if((dirtyFlags & 0x1cL) != 0) {
                if(dataGetIsPswLogin) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read data.isPswLogin.getValue() ? View.GONE : View.VISIBLE
            dataIsPswLoginViewVISIBLEViewGONE2 = ((dataGetIsPswLogin) ? (View.GONE) : (View.VISIBLE));
            // read data.isPswLogin.getValue() ? View.VISIBLE : View.GONE
            dataIsPswLoginViewVISIBLEViewGONE = ((dataGetIsPswLogin) ? (View.VISIBLE) : (View.GONE));
        }
        // The views are written only after every value is computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llCodeLogin.setVisibility(dataIsPswLoginViewVISIBLEViewGONE2);
            this.llPswLogin.setVisibility(dataIsPswLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPswLogin);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPswBt, dataLoginTypeText);
        }
        // Only a full invalidate sets 0x10, so the listener is attached at construction and after
        // later invalidateAll calls, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvPswBt.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.selroza.ui.viewModel.LoginViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Reads mData once into a local, so the null check and the call use the same reference
        // even if setData runs at the same time. sourceId is not checked because only mCallback1,
        // with id 1, exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.setIsPswLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
