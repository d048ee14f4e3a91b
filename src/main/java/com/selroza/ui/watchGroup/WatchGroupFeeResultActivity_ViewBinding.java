/*
 * Connects the activity's annotated view fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view. Each lookup in
 * Utils.findRequiredViewAsType gets the view by id and casts it to the given class, and the quoted
 * field name describes any lookup that fails. unbind sets every field it assigned back to null.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WatchGroupFeeResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, which is how a second unbind is detected.
   */
  private WatchGroupFeeResultActivity target;

  public WatchGroupFeeResultActivity_ViewBinding(WatchGroupFeeResultActivity target) {
    // The decor view covers the whole window, so ids inflated by setContentView are found;
    // setContentView must run before binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupFeeResultActivity_ViewBinding(WatchGroupFeeResultActivity target, View source) {
    this.target = target;

    // Every id here must exist in the inflated layout with a compatible view type, or binding
    // fails at this point; the string only names the field in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.iv_pay_status_loading = Utils.findRequiredViewAsType(source, R.id.iv_pay_status_loading, "field 'iv_pay_status_loading'", ImageView.class);
    target.tv_pay_status_loading = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_loading, "field 'tv_pay_status_loading'", TextView.class);
    target.tv_pay_status_timedown = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_timedown, "field 'tv_pay_status_timedown'", TextView.class);
    target.tv_pay_status_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_activity_name, "field 'tv_pay_status_activity_name'", TextView.class);
    target.tv_pay_status_activity_city = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_activity_city, "field 'tv_pay_status_activity_city'", TextView.class);
    target.tv_pay_status_activity_cinema = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_activity_cinema, "field 'tv_pay_status_activity_cinema'", TextView.class);
    target.tv_pay_status_activity_date = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_activity_date, "field 'tv_pay_status_activity_date'", TextView.class);
    target.tv_pay_status_activity_payType = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_activity_payType, "field 'tv_pay_status_activity_payType'", TextView.class);
    target.tv_pay_status_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_payPrice, "field 'tv_pay_status_payPrice'", TextView.class);
    target.tv_pay_status_payPerson = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_payPerson, "field 'tv_pay_status_payPerson'", TextView.class);
    // Bound as a LinearLayout, while the activity casts its layout params to
    // RelativeLayout.LayoutParams, a type decided by its parent layout rather than by the view
    // itself.
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_send_ticket_status_net_wait = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_status_net_wait, "field 'll_send_ticket_status_net_wait'", RelativeLayout.class);
    target.tv_send_ticket_status_net_wait_towait = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_status_net_wait_towait, "field 'tv_send_ticket_status_net_wait_towait'", TextView.class);
    target.tv_send_ticket_status_net_wait_topay = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_status_net_wait_topay, "field 'tv_send_ticket_status_net_wait_topay'", TextView.class);
    target.ll_send_ticket_paywait_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_paywait_toast, "field 'll_send_ticket_paywait_toast'", RelativeLayout.class);
    target.ll_send_ticket_topay_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_topay_toast, "field 'll_send_ticket_topay_toast'", RelativeLayout.class);
    target.ll_send_ticket_close_toast = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_close_toast, "field 'll_send_ticket_close_toast'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.pay_wait_loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    WatchGroupFeeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any timer callback that touches them
    // after unbinding would find no view.
    target.ivBack = null;
    target.iv_pay_status_loading = null;
    target.tv_pay_status_loading = null;
    target.tv_pay_status_timedown = null;
    target.tv_pay_status_activity_name = null;
    target.tv_pay_status_activity_city = null;
    target.tv_pay_status_activity_cinema = null;
    target.tv_pay_status_activity_date = null;
    target.tv_pay_status_activity_payType = null;
    target.tv_pay_status_payPrice = null;
    target.tv_pay_status_payPerson = null;
    target.ll_head = null;
    target.ll_send_ticket_status_net_wait = null;
    target.tv_send_ticket_status_net_wait_towait = null;
    target.tv_send_ticket_status_net_wait_topay = null;
    target.ll_send_ticket_paywait_toast = null;
    target.ll_send_ticket_topay_toast = null;
    target.ll_send_ticket_close_toast = null;
    target.loading = null;
  }
}
