/*
 * Fills the invite-list activity's view fields from its layout by resource id, and clears them
 * again in unbind. The one-argument constructor passes the window's decor view to the two-argument
 * one, which does every lookup. Each lookup needs its view to be present and of the stated class,
 * so a layout change that drops or retypes a view fails here at binding time rather than later at
 * use. After construction, unbind may run only once.
 */
package com.selroza.ui.erep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ERenEpiaoMineInviteListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private ERenEpiaoMineInviteListActivity target;

  /**
   * Searches from the decor view, so the activity's content view has to be set before this runs,
   * or the lookups will not find their ids.
   */
  public ERenEpiaoMineInviteListActivity_ViewBinding(ERenEpiaoMineInviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all eighteen ids below, such as the decor view
   * passed by the other constructor.
   */
  public ERenEpiaoMineInviteListActivity_ViewBinding(ERenEpiaoMineInviteListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.iv_eren_me_invite_list_bt = Utils.findRequiredViewAsType(source, R.id.iv_eren_me_invite_list_bt, "field 'iv_eren_me_invite_list_bt'", ImageView.class);
    target.iv_eren_invite_list_headimage = Utils.findRequiredViewAsType(source, R.id.iv_eren_invite_list_headimage, "field 'iv_eren_invite_list_headimage'", ImageView.class);
    target.tv_eren_invite_list_hour = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_hour, "field 'tv_eren_invite_list_hour'", TextView.class);
    target.tv_eren_invite_list_min = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_min, "field 'tv_eren_invite_list_min'", TextView.class);
    target.tv_eren_invite_list_sec = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_sec, "field 'tv_eren_invite_list_sec'", TextView.class);
    target.tv_eren_invite_list_tip = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_tip, "field 'tv_eren_invite_list_tip'", TextView.class);
    target.tv_eren_invite_list_money = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_money, "field 'tv_eren_invite_list_money'", TextView.class);
    target.ll_eren_invite_list_voucher = Utils.findRequiredViewAsType(source, R.id.ll_eren_invite_list_voucher, "field 'll_eren_invite_list_voucher'", LinearLayout.class);
    target.tv_eren_invite_list_title = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_title, "field 'tv_eren_invite_list_title'", TextView.class);
    target.tv_eren_invite_list_money_l = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_money_l, "field 'tv_eren_invite_list_money_l'", TextView.class);
    target.tv_eren_invite_list_money_r = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_money_r, "field 'tv_eren_invite_list_money_r'", TextView.class);
    target.ll_eren_me_invite_list_icon = Utils.findRequiredViewAsType(source, R.id.ll_eren_me_invite_list_icon, "field 'll_eren_me_invite_list_icon'", LinearLayout.class);
    target.tv_eren_invite_list_no_share = Utils.findRequiredViewAsType(source, R.id.tv_eren_invite_list_no_share, "field 'tv_eren_invite_list_no_share'", TextView.class);
    target.ll_eren_me_invite_list_no_voucher = Utils.findRequiredViewAsType(source, R.id.ll_eren_me_invite_list_no_voucher, "field 'll_eren_me_invite_list_no_voucher'", LinearLayout.class);
    target.sv_eren_invite_list = Utils.findRequiredViewAsType(source, R.id.sv_eren_invite_list, "field 'sv_eren_invite_list'", ScrollView.class);
    target.ll_eren_me_invite_list_no = Utils.findRequiredViewAsType(source, R.id.ll_eren_me_invite_list_no, "field 'll_eren_me_invite_list_no'", LinearLayout.class);
    target.tv_eren_me_invite_no_voucher_money = Utils.findRequiredViewAsType(source, R.id.tv_eren_me_invite_no_voucher_money, "field 'tv_eren_me_invite_no_voucher_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first so the field can be nulled at once, while the copy is
    // still used to clear the view fields.
    ERenEpiaoMineInviteListActivity target = this.target;
    // A second unbind, or one after an earlier unbind, throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the activity no longer holds references to views of the
    // released layout.
    target.ivBack = null;
    target.iv_eren_me_invite_list_bt = null;
    target.iv_eren_invite_list_headimage = null;
    target.tv_eren_invite_list_hour = null;
    target.tv_eren_invite_list_min = null;
    target.tv_eren_invite_list_sec = null;
    target.tv_eren_invite_list_tip = null;
    target.tv_eren_invite_list_money = null;
    target.ll_eren_invite_list_voucher = null;
    target.tv_eren_invite_list_title = null;
    target.tv_eren_invite_list_money_l = null;
    target.tv_eren_invite_list_money_r = null;
    target.ll_eren_me_invite_list_icon = null;
    target.tv_eren_invite_list_no_share = null;
    target.ll_eren_me_invite_list_no_voucher = null;
    target.sv_eren_invite_list = null;
    target.ll_eren_me_invite_list_no = null;
    target.tv_eren_me_invite_no_voucher_money = null;
  }
}
