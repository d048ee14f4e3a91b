/*
 * Assigns the five view fields of SendTicketFragment from its inflated layout and later clears
 * them. The constructor looks up each view by id in source and casts it to the field's type;
 * findRequiredViewAsType throws when an id is absent. unbind nulls every field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class SendTicketFragment_ViewBinding implements Unbinder {
  private SendTicketFragment target;

  @UiThread
  public SendTicketFragment_ViewBinding(SendTicketFragment target, View source) {
    this.target = target;

    target.lv_user_send_ticket = Utils.findRequiredViewAsType(source, R.id.lv_user_send_ticket, "field 'lv_user_send_ticket'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // The field name differs from its id: swipeRefreshLayout is found under swipe_refresh.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_user_send_ticket = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.swipeRefreshLayout = null;
    target.ll_loading = null;
  }
}
