/*
 * Binds the confirm-order screen's views to fields of BookingMovieConfirmOrderActivity and clears
 * them again. Each field is found by resource id in a source view and cast to its declared type.
 * unbind sets all the same fields back to null. The one-argument constructor searches the activity
 * window's decor view, so it needs the content layout already set. unbind works once: a second
 * call throws because the stored target is already null.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;

/**
 * Class Notes:
 * #01  这个类用于封装，请不要在这个类下写逻辑代码
 */

public class BookingMovieConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private BookingMovieConfirmOrderActivity target;

    /**
     * Searches the whole window, so every id below must be in the inflated content or the lookup
     * fails.
     */
    public BookingMovieConfirmOrderActivity_ViewBinding(BookingMovieConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description string that Butter Knife uses in its error when the id is
     * missing or the view is of another class, so a failure names the field.
     */
    public BookingMovieConfirmOrderActivity_ViewBinding(BookingMovieConfirmOrderActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_pay_select = Utils.findRequiredViewAsType(source, R.id.lv_pay_select, "field 'lv_pay_select'", ListView.class);
     // The buy control is bound as a TextView, so the layout element must be a TextView or a
     // subclass of it.
     target.bt_booking_confirm_order_buy=  Utils.findRequiredViewAsType(source,R.id.bt_booking_confirm_order_buy, "field 'bt_booking_confirm_order_buy'", TextView.class);
        // The layout must declare this custom image view class, because the cast to
        // CustomRoundAngleImageView fails for a plain ImageView.
        target.filmIcon=Utils.findRequiredViewAsType(source,R.id.iv_booking_confirm_filmIcon, "field 'filmIcon'", CustomRoundAngleImageView.class);
        target.tv_booking_order_confirm_name=Utils.findRequiredViewAsType(source,R.id.tv_booking_order_confirm_name, "field 'tv_booking_order_confirm_name'", TextView.class);
        target.tv_booking_order_confirm_date=Utils.findRequiredViewAsType(source,R.id.tv_booking_order_confirm_date, "field 'tv_booking_order_confirm_date'", TextView.class);
        target.tv_booking_order_confirm_time=Utils.findRequiredViewAsType(source,R.id.tv_booking_order_confirm_time, "field 'tv_booking_order_confirm_time'", TextView.class);
        target.tv_booking_order_confirm_cinema=Utils.findRequiredViewAsType(source,R.id.tv_booking_order_confirm_cinema, "field 'tv_booking_order_confirm_cinema'", TextView.class);
        target.tv_order_confirm_price=Utils.findRequiredViewAsType(source,R.id.tv_order_confirm_price, "field 'tv_order_confirm_price'", TextView.class);
        // Not the same as tv_order_booking_confirm_num further down: the ids differ only in word
        // order, and both are bound to separate fields.
        target.tv_booking_order_confirm_num=Utils.findRequiredViewAsType(source,R.id.tv_booking_order_confirm_num, "field 'tv_booking_order_confirm_num'", TextView.class);
        target.tv_order_booking_confirm_tel=Utils.findRequiredViewAsType(source,R.id.tv_order_booking_confirm_tel, "field 'tv_order_booking_confirm_tel'", TextView.class);
        target.tv_order_booking_confirm_msg=Utils.findRequiredViewAsType(source,R.id.tv_order_booking_confirm_msg, "field 'tv_order_booking_confirm_msg'", TextView.class);
        // Add, count and reduce controls are bound one by one, with the count TextView between the
        // two ImageViews.
        target.iv_order_booking_confirm_add=Utils.findRequiredViewAsType(source,R.id.iv_order_booking_confirm_add, "field 'iv_order_booking_confirm_add'", ImageView.class);
        target.tv_order_booking_confirm_num=Utils.findRequiredViewAsType(source,R.id.tv_order_booking_confirm_num, "field 'tv_order_booking_confirm_num'", TextView.class);
        target.iv_order_booking_confirm_reduce=Utils.findRequiredViewAsType(source,R.id.iv_order_booking_confirm_reduce, "field 'iv_order_booking_confirm_reduce'", ImageView.class);
        target.tv_order_booking_confirm_pay_price=Utils.findRequiredViewAsType(source,R.id.tv_order_booking_confirm_pay_price, "field 'tv_order_booking_confirm_pay_price'", TextView.class);
        // The countdown container and its text are bound separately, so the code can show or hide
        // the row apart from setting its text.
        target.rl_booking_confirm_down_time=Utils.findRequiredViewAsType(source,R.id.rl_booking_confirm_down_time, "field 'rl_booking_confirm_down_time'", RelativeLayout.class);
        target.tv_booking_confirm_down_time=Utils.findRequiredViewAsType(source,R.id.tv_booking_confirm_down_time, "field 'tv_booking_confirm_down_time'", TextView.class);
        target.ll_order_booking_confirm_num=Utils.findRequiredViewAsType(source,R.id.ll_order_booking_confirm_num, "field 'll_order_booking_confirm_num'", LinearLayout.class);
        target.tv_order_booking_confirm_tip=Utils.findRequiredViewAsType(source,R.id.tv_order_booking_confirm_tip, "field 'tv_order_booking_confirm_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the member, so the fields can still be
        // nulled after the guard.
        BookingMovieConfirmOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeat call fails the null check at once.
        this.target = null;

        // Nulls the same fields as the constructor binds, so the activity holds no views after
        // unbind; a new binding must be added here too.
        target.ivBack = null;
        target.tv_title=null;
        target.lv_pay_select=null;
        target.bt_booking_confirm_order_buy=null;
        target.filmIcon=null;
        target.tv_booking_order_confirm_name=null;
        target.tv_booking_order_confirm_date=null;
        target.tv_booking_order_confirm_time=null;
        target.tv_booking_order_confirm_cinema=null;
        target.tv_order_confirm_price=null;
        target.tv_booking_order_confirm_num=null;
        target.tv_order_booking_confirm_tel=null;
        target.tv_order_booking_confirm_msg=null;
        target.iv_order_booking_confirm_add=null;
        target.tv_order_booking_confirm_num=null;
        target.iv_order_booking_confirm_reduce=null;
        target.tv_order_booking_confirm_pay_price=null;
        target.rl_booking_confirm_down_time=null;
        target.tv_booking_confirm_down_time=null;
        target.ll_order_booking_confirm_num=null;
        target.tv_order_booking_confirm_tip=null;

    }
}
