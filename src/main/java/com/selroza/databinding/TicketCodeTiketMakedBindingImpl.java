/*
 * Concrete binding for the ticket_code_tiket_maked layout that locates its eleven views and stores
 * the ticket model without binding any of its values. The constructor maps ten ids to slots 1 to
 * 10 and takes slot 0, the root LinearLayout, by its tag. It then hands every view to the parent
 * constructor and starts a first rebind. Because executeBindings only clears mDirtyFlags, setting
 * or changing the model never alters a view through this class.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selroza.R;

public class TicketCodeTiketMakedBindingImpl extends TicketCodeTiketMakedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 10. Slot 0 is the root and is found by its layout tag, which is why
     * only inTicketCodeTiketMaked has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_detail_title, 1);
        sViewsWithIds.put(R.id.film_ticket_code, 2);
        sViewsWithIds.put(R.id.iv_film_ticket_code, 3);
        sViewsWithIds.put(R.id.iv_film_ticket_detail_palyover, 4);
        sViewsWithIds.put(R.id.tv_order_detail_ticket_code_title, 5);
        sViewsWithIds.put(R.id.tv_order_detail_ticket_code, 6);
        sViewsWithIds.put(R.id.ll_order_detail_ticket_verification_code, 7);
        sViewsWithIds.put(R.id.tv_order_detail_ticket_verification_code_title, 8);
        sViewsWithIds.put(R.id.tv_order_detail_ticket_verification_code, 9);
        sViewsWithIds.put(R.id.iv_film_ticket_detail_code_palyover, 10);
    }

    public TicketCodeTiketMakedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TicketCodeTiketMakedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no LiveData or observable fields are registered, so
        // onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.inTicketCodeTiketMaked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this class sets. It just makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only one accepted; others return false and change nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selroza.ui.viewModel.FilmTicketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only, with no dirty bit, no property notification and no rebind, since
     * nothing in executeBindings reads it.
     */
    public void setData(@Nullable com.selroza.ui.viewModel.FilmTicketInfoViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slots were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the pending flag under the lock; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
