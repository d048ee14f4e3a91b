/*
 * Looks up the four views that SendTicketSelectSessionActivity marks with BindView and stores them
 * in its fields, and unbind nulls them again. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType throws if an id is missing or the view has another
 * type.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SendTicketSelectSessionActivity_ViewBinding implements Unbinder {
  private SendTicketSelectSessionActivity target;

  public SendTicketSelectSessionActivity_ViewBinding(SendTicketSelectSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendTicketSelectSessionActivity_ViewBinding(SendTicketSelectSessionActivity target,
      View source) {
    this.target = target;

    target.lv_select_session = Utils.findRequiredViewAsType(source, R.id.lv_select_session, "field 'lv_select_session'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_send_ticket_expect_city = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_expect_city, "field 'tv_send_ticket_expect_city'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTicketSelectSessionActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_select_session = null;
    target.ivBack = null;
    target.tv_title = null;
    target.tv_send_ticket_expect_city = null;
  }
}
