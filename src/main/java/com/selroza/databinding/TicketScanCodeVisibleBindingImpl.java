/*
 * Concrete binding for the ticket_scan_code_visible layout that gathers its eight views and keeps
 * the ticket model without pushing any value into them. Seven ids map to slots 1 to 7, and slot 0,
 * the root LinearLayout, is taken by its tag. The constructor hands all views to the parent and
 * requests a first rebind, and executeBindings only resets mDirtyFlags.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selroza.R;

public class TicketScanCodeVisibleBindingImpl extends TicketScanCodeVisibleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 come from ids. Slot 0, the root llOrderTicketScan, is found by tag and so is
     * the one view whose tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_ticket_scan, 1);
        sViewsWithIds.put(R.id.rl_code_time_out, 2);
        sViewsWithIds.put(R.id.iv_ticket_scan_index, 3);
        sViewsWithIds.put(R.id.iv_ticket_scan_amount, 4);
        sViewsWithIds.put(R.id.ll_ticket_scan_time_down, 5);
        sViewsWithIds.put(R.id.tv_ticket_scan_time_down, 6);
        sViewsWithIds.put(R.id.tv_ticket_scan_time_down_refresh, 7);
    }

    public TicketScanCodeVisibleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TicketScanCodeVisibleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, matching the onFieldChange below
        // that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.llOrderTicketScan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this class uses. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Only id 1 is accepted. Any other id returns false and leaves mData as it was.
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
     * Only stores the reference; no flag is set and no rebind requested, since executeBindings
     * never reads mData.
     */
    public void setData(@Nullable com.selroza.ui.viewModel.FilmTicketInfoViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
