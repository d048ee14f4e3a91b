/*
 * Binds the film ticket info screen's views to a FilmTicketInfoViewModel. The constructor maps the
 * 39 views of the inflated hierarchy into one array and hands most of them to the superclass,
 * keeping a few untagged ones plus two included sub-bindings locally. setData, or a change in the
 * model's isPaperTicket LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads isPaperTicket, recolours two text
 * views and shows or hides a divider. The model is also passed to both included bindings, which
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.selroza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selroza.R;

public class ActivityFilmTicketInfoBindingImpl extends ActivityFilmTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 39 must equal the array size passed to mapBindings. Index 2 is the container
        // holding both includes, which land at slots 6 and 7 with their names and layouts listed
        // in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2, 
            new String[] {"ticket_code_tiket_maked", "ticket_scan_code_visible"},
            new int[] {6, 7},
            new int[] {R.layout.ticket_code_tiket_maked, R.layout.ticket_scan_code_visible});
        // Maps layout view ids to slots in the bindings array. These views carry no binding
        // expressions, so they are only exposed as fields of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_ticket_unfinished, 8);
        sViewsWithIds.put(R.id.tv_mine_ticket_unfinished_min, 9);
        sViewsWithIds.put(R.id.tv_mine_ticket_unfinished_sec, 10);
        sViewsWithIds.put(R.id.tv_mine_ticket_unfinished_cancle, 11);
        sViewsWithIds.put(R.id.tv_mine_ticket_unfinished_pay, 12);
        sViewsWithIds.put(R.id.iv_ticket_icon_filmIcon, 13);
        sViewsWithIds.put(R.id.tv_order_film_name, 14);
        sViewsWithIds.put(R.id.tv_order_film_time, 15);
        sViewsWithIds.put(R.id.tv_order_film_lan, 16);
        sViewsWithIds.put(R.id.tv_order_cinema_poi, 17);
        sViewsWithIds.put(R.id.tv_order_film_d, 18);
        sViewsWithIds.put(R.id.ll_order_paper_ticket, 19);
        sViewsWithIds.put(R.id.ll_order_scan_ticket, 20);
        sViewsWithIds.put(R.id.tv_order_cinema_name, 21);
        sViewsWithIds.put(R.id.tv_order_cinema_pois, 22);
        sViewsWithIds.put(R.id.ll_order_detail_poi, 23);
        sViewsWithIds.put(R.id.iv_order_detail_cinema_info, 24);
        sViewsWithIds.put(R.id.iv_order_detail_cinema_poi, 25);
        sViewsWithIds.put(R.id.iv_ticket_info_cinema_call, 26);
        sViewsWithIds.put(R.id.tv_order_tel, 27);
        sViewsWithIds.put(R.id.tv_order_no_title, 28);
        sViewsWithIds.put(R.id.tv_order_no, 29);
        sViewsWithIds.put(R.id.tv_order_time, 30);
        sViewsWithIds.put(R.id.rl_order_discount_title, 31);
        sViewsWithIds.put(R.id.tv_order_discount_title, 32);
        sViewsWithIds.put(R.id.tv_order_discountPrice, 33);
        sViewsWithIds.put(R.id.rl_order_cashPay, 34);
        sViewsWithIds.put(R.id.tv_order_cashPay, 35);
        sViewsWithIds.put(R.id.rl_order_cardPay, 36);
        sViewsWithIds.put(R.id.tv_order_cardPay, 37);
        sViewsWithIds.put(R.id.tv_order_real_pay, 38);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.selroza.databinding.TicketCodeTiketMakedBinding ticketCodeBinding;
    @NonNull
    private final com.selroza.databinding.TicketScanCodeVisibleBinding ticketScanCodeBinding;
    /**
     * firstTextView and secondTextView always take opposite colours from isPaperTicket, and
     * divider is hidden exactly when it is true.
     */
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final View divider;

    public ActivityFilmTicketInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 39-slot array by binding tag and by the ids in
        // sViewsWithIds, so every index cast below must agree with those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityFilmTicketInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the isPaperTicket LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.selroza.util.view.CustomRoundAngleImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.llMineTicketCodeInfo.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.ticketCodeBinding = (com.selroza.databinding.TicketCodeTiketMakedBinding) bindings[6];
        // Registers the include as a contained binding of this one, the same as for the second
        // include below.
        setContainedBinding(this.ticketCodeBinding);
        this.ticketScanCodeBinding = (com.selroza.databinding.TicketScanCodeVisibleBinding) bindings[7];
        setContainedBinding(this.ticketScanCodeBinding);
        this.firstTextView = (TextView) bindings[3];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[4];
        this.secondTextView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later; invalidateAll then makes the first pass run every branch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it is enough, because that bit falls inside
                // both masks tested in executeBindings (0x4 & 0x7 = 4, 0x4 & 0x6 = 4), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The includes render the model passed down from this binding, so they are invalidated
        // along with it.
        ticketCodeBinding.invalidateAll();
        ticketScanCodeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings flushes both of them as
        // part of this binding's pass.
        if (ticketCodeBinding.hasPendingBindings()) {
            return true;
        }
        if (ticketScanCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        // variable id of "data"
        if (1 == variableId) {
            setData((com.selroza.ui.viewModel.FilmTicketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.ui.viewModel.FilmTicketInfoViewModel Data) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches both masks in executeBindings (0x7 and 0x6), so replacing the model
            // redraws the colours and also forwards the model to the includes.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, the data variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so the LiveData they observe follows the same lifecycle
        // as this binding's.
        this.ticketCodeBinding.setLifecycleOwner(lifecycleOwner);
        this.ticketScanCodeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isPaperTicket LiveData registered by updateLiveDataRegistration(0,
        // ...) in executeBindings; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetIsPaperTicket((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetIsPaperTicket(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> DataGetIsPaperTicket, int fieldId) {
        // field id 0 stands for any change of the value
        if (fieldId == 0) {
            // Bit 0x1 passes the 0x7 check but not the 0x6 one (0x1 & 0x6 = 0), so a value change
            // only recolours the views and does not resend the model to the includes.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only take effect inside the same 0x7 branch that computes them, so they
        // never reach the views unchanged.
        int dataTextViewFirstGetIsPaperTicket0View4 = 0;
        java.lang.Boolean dataGetIsPaperTicket = null;
        int dataTextViewSecondGetIsPaperTicket0View8Com = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> dataGetIsPaperTicket1 = null;
        com.selroza.ui.viewModel.FilmTicketInfoViewModel data = mData;
        int dataTextViewSecondGetIsPaperTicket0View80 = 0;
        boolean dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket = false;

        // Any of the three bits (0x1 LiveData value, 0x2 model, 0x4 invalidate-all) causes
        // isPaperTicket to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isPaperTicket
                    dataGetIsPaperTicket1 = data.getIsPaperTicket();
                }
                // Runs even when data is null, pointing local field 0 at the current LiveData or
                // at nothing, so a replaced model's LiveData is no longer the one observed.
                updateLiveDataRegistration(0, dataGetIsPaperTicket1);


                if (dataGetIsPaperTicket1 != null) {
                    // read data.isPaperTicket.getValue()
                    dataGetIsPaperTicket = dataGetIsPaperTicket1.getValue();
                }


                // read data.isPaperTicket.getValue(), null counts as false
                dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket = dataGetIsPaperTicket != null ? dataGetIsPaperTicket : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.isPaperTicket.getValue() ? View.GONE : View.VISIBLE
                dataTextViewSecondGetIsPaperTicket0View8Com = ((dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isPaperTicket.getValue() ? @color/E333E : @color/A84
                dataTextViewFirstGetIsPaperTicket0View4 = ((dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket) ? (getColorFromResource(firstTextView, R.color.E333E)) : (getColorFromResource(firstTextView, R.color.A84)));
                // read data.isPaperTicket.getValue() ? @color/A84 : @color/E333E
                dataTextViewSecondGetIsPaperTicket0View80 = ((dataGetIsPaperTicketAndroidDatabindingViewDataBindingSafeUnboxDataGetIsPaperTicket) ? (getColorFromResource(secondTextView, R.color.A84)) : (getColorFromResource(secondTextView, R.color.E333E)));
        }
        // Example: isPaperTicket true gives firstTextView colour E333E, secondTextView A84 and a
        // GONE divider. False, or a null model, LiveData or value, gives A84, E333E and a VISIBLE
        // divider.
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstTextView.setTextColor(dataTextViewFirstGetIsPaperTicket0View4);
            this.secondTextView.setTextColor(dataTextViewSecondGetIsPaperTicket0View80);
            this.divider.setVisibility(dataTextViewSecondGetIsPaperTicket0View8Com);
        }
        // Only a model change or invalidate-all (0x2, 0x4) forwards the model to the includes; a
        // LiveData value change alone (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ticketCodeBinding.setData(data);
            this.ticketScanCodeBinding.setData(data);
        }
        // The includes run on every pass, after receiving the model above, so their own pending
        // changes are flushed together with this layout.
        executeBindingsOn(ticketCodeBinding);
        executeBindingsOn(ticketScanCodeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isPaperTicket
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    */
}
