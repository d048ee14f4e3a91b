/*
 * Looks up each view that the city-select screen's layout declares and stores it in the matching
 * field of a SendTicketCitySelectActivity, then clears those fields again in unbind. Either
 * constructor runs every lookup at once against a root view, so the activity's content must
 * already be in place. After unbind, each bound view field is null, and a second unbind throws.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SendTicketSideLetterBar;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the bound activity so unbind can reach the same fields later; once it is null, the binding
 * counts as spent.
 */
public class SendTicketCitySelectActivity_ViewBinding implements Unbinder {
  private SendTicketCitySelectActivity target;

  /**
   * Searches from the window's decor view, the top of the activity's view tree. This is only
   * usable after setContentView has inflated the layout; before that, every required lookup fails.
   */
  public SendTicketCitySelectActivity_ViewBinding(SendTicketCitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source's subtree by id and casts the view to the given class. A missing
   * id or a view of another type makes ButterKnife throw, with the quoted field description in the
   * message, so the constructor stops at the first bad view instead of leaving a null field.
   */
  public SendTicketCitySelectActivity_ViewBinding(SendTicketCitySelectActivity target, View source) {
    this.target = target;

    // The field name and the id differ here (ivBack comes from iv_head_back), so renaming the id
    // in the layout means changing this line too.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.ll_handsel_city_select = Utils.findRequiredViewAsType(source, R.id.ll_handsel_city_select, "field 'll_handsel_city_select'", RelativeLayout.class);
    target.tv_handsel_city = Utils.findRequiredViewAsType(source, R.id.tv_handsel_city, "field 'tv_handsel_city'", TextView.class);
    target.bt_handsel_next = Utils.findRequiredViewAsType(source, R.id.bt_handsel_next, "field 'bt_handsel_next'", Button.class);
    target.lv_handsel_city_pay_select = Utils.findRequiredViewAsType(source, R.id.lv_handsel_city_pay_select, "field 'lv_handsel_city_pay_select'", ListView.class);
    target.ll_handsel_city_select_fee_msg = Utils.findRequiredViewAsType(source, R.id.ll_handsel_city_select_fee_msg, "field 'll_handsel_city_select_fee_msg'", LinearLayout.class);
    target.tv_handsel_city_select_fee_msg = Utils.findRequiredViewAsType(source, R.id.tv_handsel_city_select_fee_msg, "field 'tv_handsel_city_select_fee_msg'", TextView.class);
    target.rl_handsel_city_select_pay = Utils.findRequiredViewAsType(source, R.id.rl_handsel_city_select_pay, "field 'rl_handsel_city_select_pay'", RelativeLayout.class);
    target.ll_handsel_city_select_fee_pay_select = Utils.findRequiredViewAsType(source, R.id.ll_handsel_city_select_fee_pay_select, "field 'll_handsel_city_select_fee_pay_select'", LinearLayout.class);
    target.tv_handsel_city_select_fee_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_handsel_city_select_fee_msg_title, "field 'tv_handsel_city_select_fee_msg_title'", TextView.class);
    target.tv_handsel_city_select_fee_price = Utils.findRequiredViewAsType(source, R.id.tv_handsel_city_select_fee_price, "field 'tv_handsel_city_select_fee_price'", TextView.class);
    target.bt_handsel_city_select_pay = Utils.findRequiredViewAsType(source, R.id.bt_handsel_city_select_pay, "field 'bt_handsel_city_select_pay'", Button.class);
    // The progress indicator is found by the id sign_loading, not by its field name; ids and
    // fields are tied together only through these lines.
    target.loading = Utils.findRequiredViewAsType(source, R.id.sign_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.send_ticket_listview_all_city = Utils.findRequiredViewAsType(source, R.id.send_ticket_listview_all_city, "field 'send_ticket_listview_all_city'", ListView.class);
    target.tv_send_ticket_letter_overlay = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_letter_overlay, "field 'tv_send_ticket_letter_overlay'", TextView.class);
    // Bound as the project's SendTicketSideLetterBar type, so the layout must declare that class,
    // or a subclass, at this id.
    target.send_ticket_side_letter_bar = Utils.findRequiredViewAsType(source, R.id.send_ticket_side_letter_bar, "field 'send_ticket_side_letter_bar'", SendTicketSideLetterBar.class);
    target.ll_send_ticket_all_city = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_all_city, "field 'll_send_ticket_all_city'", LinearLayout.class);
    target.iv_send_ticket_all_city_close = Utils.findRequiredViewAsType(source, R.id.iv_send_ticket_all_city_close, "field 'iv_send_ticket_all_city_close'", ImageView.class);
  }

  /**
   * Reads and nulls the stored target before clearing fields, so a second call hits the null check
   * and throws IllegalStateException instead of quietly doing nothing.
   */
  @Override
  public void unbind() {
    SendTicketCitySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These eighteen assignments mirror the eighteen lookups in the constructor. Dropping each
    // view reference lets the views be collected even if the activity object lives on, and
    // activity code touching these fields after unbind sees null.
    target.ivBack = null;
    target.ll_handsel_city_select = null;
    target.tv_handsel_city = null;
    target.bt_handsel_next = null;
    target.lv_handsel_city_pay_select = null;
    target.ll_handsel_city_select_fee_msg = null;
    target.tv_handsel_city_select_fee_msg = null;
    target.rl_handsel_city_select_pay = null;
    target.ll_handsel_city_select_fee_pay_select = null;
    target.tv_handsel_city_select_fee_msg_title = null;
    target.tv_handsel_city_select_fee_price = null;
    target.bt_handsel_city_select_pay = null;
    target.loading = null;
    target.send_ticket_listview_all_city = null;
    target.tv_send_ticket_letter_overlay = null;
    target.send_ticket_side_letter_bar = null;
    target.ll_send_ticket_all_city = null;
    target.iv_send_ticket_all_city_close = null;
  }
}
