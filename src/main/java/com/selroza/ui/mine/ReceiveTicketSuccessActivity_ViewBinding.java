/*
 * Finds the back icon and receive button of ReceiveTicketSuccessActivity by id, assigns them to
 * its fields, and nulls them again on unbind.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ReceiveTicketSuccessActivity_ViewBinding implements Unbinder {
  private ReceiveTicketSuccessActivity target;

  public ReceiveTicketSuccessActivity_ViewBinding(ReceiveTicketSuccessActivity target) {
    // With no explicit view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveTicketSuccessActivity_ViewBinding(ReceiveTicketSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.bt_receive_ticket = Utils.findRequiredViewAsType(source, R.id.bt_receive_ticket, "field 'bt_receive_ticket'", Button.class);
  }

  @Override
  public void unbind() {
    ReceiveTicketSuccessActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.bt_receive_ticket = null;
  }
}
