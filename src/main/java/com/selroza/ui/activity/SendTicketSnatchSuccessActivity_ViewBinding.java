/*
 * Binds the back icon and the two action text views of SendTicketSnatchSuccessActivity, searching
 * the window's decor view unless a root is given, and unbind nulls them again. A missing or
 * wrongly typed view makes the constructor throw, and unbind may run only once.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SendTicketSnatchSuccessActivity_ViewBinding implements Unbinder {
  private SendTicketSnatchSuccessActivity target;

  public SendTicketSnatchSuccessActivity_ViewBinding(SendTicketSnatchSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendTicketSnatchSuccessActivity_ViewBinding(SendTicketSnatchSuccessActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_receive_ticket_success_code = Utils.findRequiredViewAsType(source, R.id.tv_receive_ticket_success_code, "field 'tv_receive_ticket_success_code'", TextView.class);
    target.tv_receive_ticket_success_buy = Utils.findRequiredViewAsType(source, R.id.tv_receive_ticket_success_buy, "field 'tv_receive_ticket_success_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTicketSnatchSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // touching the activity again.
    this.target = null;

    target.ivBack = null;
    target.tv_receive_ticket_success_code = null;
    target.tv_receive_ticket_success_buy = null;
  }
}
