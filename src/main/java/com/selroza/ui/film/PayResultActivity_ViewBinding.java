/*
 * Performs the ButterKnife view binding for the payment result screen. Each required view is
 * fetched by id under the root view, type-checked and assigned to its field, and unbind later sets
 * all of those fields back to null.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Searches from the window's decor view, so it must be used only after the activity has set its
   * layout.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // A view that is missing from the layout, or has a different type, makes
    // findRequiredViewAsType fail with the quoted field name.
    target.btTicketCode = Utils.findRequiredViewAsType(source, R.id.bt_ticket_code, "field 'btTicketCode'", Button.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_msg, "field 'msg'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_goHome, "field 'goHome'", TextView.class);
    target.tv_msg_open_setting = Utils.findRequiredViewAsType(source, R.id.tv_msg_open_setting, "field 'tv_msg_open_setting'", TextView.class);
    target.rl_msg_open_setting = Utils.findRequiredViewAsType(source, R.id.rl_msg_open_setting, "field 'rl_msg_open_setting'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Clearing target first means unbind works only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btTicketCode = null;
    target.icon = null;
    target.title = null;
    target.msg = null;
    target.goHome = null;
    target.tv_msg_open_setting = null;
    target.rl_msg_open_setting = null;
    target.ivBack = null;
  }
}
