/*
 * Connects the views of the order confirmation layout to fields of a ConfirmOrderActivity and
 * later clears them. The one-argument constructor uses the activity's window decor view as the
 * root, and the two-argument constructor looks up each id under a root, checks it against the
 * field's declared type and stores it on the target. unbind releases the activity and sets every
 * field it bound back to null. Each binding can be cleared only once.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the only reference to the activity between construction and unbind, so the two
 * constructors and unbind share this one field.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Searches the whole window, so the activity's content layout must already be set; otherwise the
   * first required lookup fails with an exception.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Can also take a narrower root view; every id looked up below must exist under that root.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails with an exception
    // whose message includes the quoted field description. Field types must therefore match the
    // layout, for example a CustomRoundAngleImageView for the film icon.
    target.filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_confirm_filmIcon, "field 'filmIcon'", CustomRoundAngleImageView.class);
    target.confirmPay = Utils.findRequiredViewAsType(source, R.id.bt_confirm_order_buy, "field 'confirmPay'", TextView.class);
    target.refoundRule = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_refound_rule, "field 'refoundRule'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.filmName = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_name, "field 'filmName'", TextView.class);
    target.filmTime = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_time, "field 'filmTime'", TextView.class);
    target.cinema = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_cinema, "field 'cinema'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_seat, "field 'seat'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_pay_price, "field 'payPrice'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_tel, "field 'tel'", TextView.class);
    target.totlePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_price, "field 'totlePrice'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_card, "field 'card'", TextView.class);
    target.isRefundIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm_isRefund_icon, "field 'isRefundIcon'", ImageView.class);
    target.isEndorseIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm_isEndorse_icon, "field 'isEndorseIcon'", ImageView.class);
    target.isRefund = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm_isRefund, "field 'isRefund'", TextView.class);
    target.isEndorse = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm_isEndorse, "field 'isEndorse'", TextView.class);
    target.voucher = Utils.findRequiredViewAsType(source, R.id.tv__order_confirm_voucher, "field 'voucher'", TextView.class);
    target.ll_head_right = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'll_head_right'", LinearLayout.class);
    target.ll_movie_card_select = Utils.findRequiredViewAsType(source, R.id.ll_movie_card_select, "field 'll_movie_card_select'", LinearLayout.class);
    target.tv_order_confirm_preferential = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_preferential, "field 'tv_order_confirm_preferential'", TextView.class);
    target.ll_order_confirm_preferential = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_preferential, "field 'll_order_confirm_preferential'", LinearLayout.class);
    target.ll_order_confirm_voucher = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_voucher, "field 'll_order_confirm_voucher'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.tv_order_confirm_num = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_num, "field 'tv_order_confirm_num'", TextView.class);
    target.iv_order_confirm_tel = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm_tel, "field 'iv_order_confirm_tel'", ImageView.class);
    // The payment loading indicator is bound last; order here does not matter because each lookup
    // is independent.
    target.loading = Utils.findRequiredViewAsType(source, R.id.pay_loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local first because the field is cleared before the view fields
    // are nulled.
    ConfirmOrderActivity target = this.target;
    // Calling unbind twice is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the view tree reachable after unbinding;
    // this list must stay in step with the constructor's assignments.
    target.filmIcon = null;
    target.confirmPay = null;
    target.refoundRule = null;
    target.ivBack = null;
    target.title = null;
    target.filmName = null;
    target.filmTime = null;
    target.cinema = null;
    target.seat = null;
    target.payPrice = null;
    target.tel = null;
    target.totlePrice = null;
    target.card = null;
    target.isRefundIcon = null;
    target.isEndorseIcon = null;
    target.isRefund = null;
    target.isEndorse = null;
    target.voucher = null;
    target.ll_head_right = null;
    target.ll_movie_card_select = null;
    target.tv_order_confirm_preferential = null;
    target.ll_order_confirm_preferential = null;
    target.ll_order_confirm_voucher = null;
    target.ll_loading = null;
    target.tv_order_confirm_num = null;
    target.iv_order_confirm_tel = null;
    target.loading = null;
  }
}
