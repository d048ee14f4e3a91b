/*
 * Looks up the views of the send-ticket detail screen by id, stores them in fields of a
 * SendTicketDetailActivity, and sets those same fields back to null in unbind. The one-argument
 * constructor roots the search at the window's decor view, while the two-argument one accepts any
 * root. All lookups run there once, so the layout must already be inflated, and unbind may run
 * only once.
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

public class SendTicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check in unbind uses that null to detect a repeated call.
   */
  private SendTicketDetailActivity target;

  /**
   * Delegates with the decor view, so every id below must exist somewhere in the inflated window
   * content.
   */
  public SendTicketDetailActivity_ViewBinding(SendTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view cannot be cast to the
   * named class; the quoted string only labels that error.
   */
  public SendTicketDetailActivity_ViewBinding(SendTicketDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_send_ticket_detail_status = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_status, "field 'tv_send_ticket_detail_status'", TextView.class);
    target.iv_send_ticket_detail = Utils.findRequiredViewAsType(source, R.id.iv_send_ticket_detail, "field 'iv_send_ticket_detail'", ImageView.class);
    target.tv_send_ticket_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_name, "field 'tv_send_ticket_detail_name'", TextView.class);
    target.tv_send_ticket_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_num, "field 'tv_send_ticket_detail_num'", TextView.class);
    // Despite the bt_ prefix this is bound as a LinearLayout, so the layout must hold a
    // LinearLayout, or a subclass, at this id or binding fails.
    target.bt_send_ticket_detail_status = Utils.findRequiredViewAsType(source, R.id.bt_send_ticket_detail_status, "field 'bt_send_ticket_detail_status'", LinearLayout.class);
    // Matched by the id swipe_refresh, whose name differs from the field, and cast to the
    // project's SuperSwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_edit_info_list = Utils.findRequiredViewAsType(source, R.id.ll_edit_info_list, "field 'll_edit_info_list'", LinearLayout.class);
    target.iv_send_ticket_detail_edit_info_step = Utils.findRequiredViewAsType(source, R.id.iv_send_ticket_detail_edit_info_step, "field 'iv_send_ticket_detail_edit_info_step'", ImageView.class);
    target.tv_send_ticket_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_time, "field 'tv_send_ticket_detail_time'", TextView.class);
    target.tv_send_ticket_detail_time_memo = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_time_memo, "field 'tv_send_ticket_detail_time_memo'", TextView.class);
    target.tv_send_ticket_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_price, "field 'tv_send_ticket_detail_price'", TextView.class);
    target.tv_send_ticket_detail_level = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_detail_level, "field 'tv_send_ticket_detail_level'", TextView.class);
    target.ll_send_ticket_detail_start_time = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_detail_start_time, "field 'll_send_ticket_detail_start_time'", LinearLayout.class);
    target.tv_send_ticket_commend_detail_start_time = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_commend_detail_start_time, "field 'tv_send_ticket_commend_detail_start_time'", TextView.class);
  }

  /**
   * Takes the target, nulls the stored reference, then clears the fields. The reference is nulled
   * first so that any later call trips the null check.
   */
  @Override
  public void unbind() {
    SendTicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixteen fields cleared here match the sixteen assigned in the constructor, so no bound
    // view stays referenced from the activity after unbind.
    target.ivBack = null;
    target.tv_title = null;
    target.tv_send_ticket_detail_status = null;
    target.iv_send_ticket_detail = null;
    target.tv_send_ticket_detail_name = null;
    target.tv_send_ticket_detail_num = null;
    target.bt_send_ticket_detail_status = null;
    target.swipeRefreshLayout = null;
    target.ll_edit_info_list = null;
    target.iv_send_ticket_detail_edit_info_step = null;
    target.tv_send_ticket_detail_time = null;
    target.tv_send_ticket_detail_time_memo = null;
    target.tv_send_ticket_detail_price = null;
    target.tv_send_ticket_detail_level = null;
    target.ll_send_ticket_detail_start_time = null;
    target.tv_send_ticket_commend_detail_start_time = null;
  }
}
