/*
 * Binds the activity's view fields: each one is looked up by id in a source view, cast to the
 * field's type and stored on the activity. The one-argument constructor uses the window's decor
 * view as the source, so the layout must already be set. unbind nulls every field and may be
 * called only once.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class MineSendTicketActiity_ViewBinding implements Unbinder {
  private MineSendTicketActiity target;

  public MineSendTicketActiity_ViewBinding(MineSendTicketActiity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSendTicketActiity_ViewBinding(MineSendTicketActiity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has the wrong type; the quoted text names the
    // field in that message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_user_send_ticket = Utils.findRequiredViewAsType(source, R.id.lv_user_send_ticket, "field 'lv_user_send_ticket'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineSendTicketActiity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_user_send_ticket = null;
    target.ll_empty = null;
    target.ll_head = null;
    target.swipeRefreshLayout = null;
    target.iv_empty = null;
  }
}
