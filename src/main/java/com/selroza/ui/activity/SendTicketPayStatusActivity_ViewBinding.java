/*
 * Binds each of the activity's 17 view fields by looking up its id under a root view and casting
 * it to the field's declared type. unbind reverses this: it nulls every field and clears the held
 * activity so that a second unbind fails. Binding from an activity alone uses its window's decor
 * view as the root.
 */
package com.selroza.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SendTicketPayStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private SendTicketPayStatusActivity target;

  @UiThread
  public SendTicketPayStatusActivity_ViewBinding(SendTicketPayStatusActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTicketPayStatusActivity_ViewBinding(SendTicketPayStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type. The quoted field description is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.iv_pay_status_loading = Utils.findRequiredViewAsType(source, R.id.iv_pay_status_loading, "field 'iv_pay_status_loading'", ImageView.class);
    target.tv_pay_status_loading = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_loading, "field 'tv_pay_status_loading'", TextView.class);
    target.tv_pay_status_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_name, "field 'tv_pay_status_name'", TextView.class);
    target.tv_pay_status_film = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_film, "field 'tv_pay_status_film'", TextView.class);
    target.tv_pay_status_city = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_city, "field 'tv_pay_status_city'", TextView.class);
    target.tv_pay_status_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_payPrice, "field 'tv_pay_status_payPrice'", TextView.class);
    target.tv_pay_status_payType = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_payType, "field 'tv_pay_status_payType'", TextView.class);
    target.tv_pay_status_timedown = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_timedown, "field 'tv_pay_status_timedown'", TextView.class);
    target.ll_send_ticket_status_net_wait = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_status_net_wait, "field 'll_send_ticket_status_net_wait'", RelativeLayout.class);
    target.tv_send_ticket_status_net_wait_towait = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_status_net_wait_towait, "field 'tv_send_ticket_status_net_wait_towait'", TextView.class);
    target.tv_send_ticket_status_net_wait_topay = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_status_net_wait_topay, "field 'tv_send_ticket_status_net_wait_topay'", TextView.class);
    target.ll_send_ticket_paywait_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_paywait_toast, "field 'll_send_ticket_paywait_toast'", RelativeLayout.class);
    target.ll_send_ticket_topay_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_topay_toast, "field 'll_send_ticket_topay_toast'", RelativeLayout.class);
    target.ll_send_ticket_close_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_close_toast, "field 'll_send_ticket_close_toast'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.pay_wait_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTicketPayStatusActivity target = this.target;
    // A second unbind hits the null target and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to the views after unbind.
    target.ivBack = null;
    target.iv_pay_status_loading = null;
    target.tv_pay_status_loading = null;
    target.tv_pay_status_name = null;
    target.tv_pay_status_film = null;
    target.tv_pay_status_city = null;
    target.tv_pay_status_payPrice = null;
    target.tv_pay_status_payType = null;
    target.tv_pay_status_timedown = null;
    target.ll_send_ticket_status_net_wait = null;
    target.tv_send_ticket_status_net_wait_towait = null;
    target.tv_send_ticket_status_net_wait_topay = null;
    target.ll_send_ticket_paywait_toast = null;
    target.ll_send_ticket_topay_toast = null;
    target.ll_send_ticket_close_toast = null;
    target.loading = null;
    target.ll_head = null;
  }
}
