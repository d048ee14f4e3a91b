/*
 * Binds the views of WatchGroupFeeEditActivity for ButterKnife. The constructor looks up 42 views
 * by resource id under a source view and assigns each one to a package-private field of the
 * activity. unbind sets the same 42 fields back to null. The single-argument constructor searches
 * the activity's window decor view, so the activity's content must already be in place when it
 * runs. After unbind the object keeps no target, and a second unbind throws.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;

/**
 * Implements Unbinder so whoever holds the returned binding can release the activity's views by
 * calling unbind once.
 */
public class WatchGroupFeeEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; a null value marks the bindings as
   * already cleared.
   */
  private WatchGroupFeeEditActivity target;

  /**
   * Convenience form for an activity: it delegates with the decor view as the search root, so
   * views anywhere in the window, including the title bar, can be found.
   */
  public WatchGroupFeeEditActivity_ViewBinding(WatchGroupFeeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses findRequiredViewAsType, which throws an IllegalStateException when no view
   * with that id exists under source or when the view is of another class. A layout that drops or
   * retypes any of these ids therefore fails here at bind time, not later with a null field.
   */
  public WatchGroupFeeEditActivity_ViewBinding(WatchGroupFeeEditActivity target, View source) {
    this.target = target;

    // The quoted text such as "field 'ivBack'" only goes into the error message for a missing or
    // mistyped view; it does not choose the field being assigned.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    // The message names tv_title while the field is tvTitle; the assignment target is what counts,
    // so renaming the field means changing this line and its match in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_group_fee_edit_original_price = Utils.findRequiredViewAsType(source, R.id.tv_group_fee_edit_original_price, "field 'tv_group_fee_edit_original_price'", TextView.class);
    target.group_fee_edit_sign = Utils.findRequiredViewAsType(source, R.id.group_fee_edit_sign, "field 'group_fee_edit_sign'", TextView.class);
    // Bound as a RelativeLayout, so the layout element for this id must be a RelativeLayout or a
    // subclass of it.
    target.rl_watch_group_fee_pay_dialog = Utils.findRequiredViewAsType(source, R.id.rl_watch_group_fee_pay_dialog, "field 'rl_watch_group_fee_pay_dialog'", RelativeLayout.class);
    // Each check ImageView has a RelativeLayout of the matching name bound two lines below; they
    // use separate ids, so the layout must contain both.
    target.iv_group_fee_edit_wxpay_check = Utils.findRequiredViewAsType(source, R.id.iv_group_fee_edit_wxpay_check, "field 'iv_group_fee_edit_wxpay_check'", ImageView.class);
    target.iv_group_fee_edit_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_group_fee_edit_alipay_check, "field 'iv_group_fee_edit_alipay_check'", ImageView.class);
    target.rl_group_fee_edit_wxpay_check = Utils.findRequiredViewAsType(source, R.id.rl_group_fee_edit_wxpay_check, "field 'rl_group_fee_edit_wxpay_check'", RelativeLayout.class);
    target.rl_group_fee_edit_alipay_check = Utils.findRequiredViewAsType(source, R.id.rl_group_fee_edit_alipay_check, "field 'rl_group_fee_edit_alipay_check'", RelativeLayout.class);
    // These three fields and their ids share the prefix group_free_edit_, which differs from the
    // group_fee_edit_ ids above, so a search for one prefix will not find the other.
    target.group_free_edit_name = Utils.findRequiredViewAsType(source, R.id.group_free_edit_name, "field 'group_free_edit_name'", TextView.class);
    target.group_free_edit_time = Utils.findRequiredViewAsType(source, R.id.group_free_edit_time, "field 'group_free_edit_time'", TextView.class);
    target.group_free_edit_cinema = Utils.findRequiredViewAsType(source, R.id.group_free_edit_cinema, "field 'group_free_edit_cinema'", TextView.class);
    target.iv_watch_group_free_edit = Utils.findRequiredViewAsType(source, R.id.iv_watch_group_free_edit, "field 'iv_watch_group_free_edit'", ImageView.class);
    target.ll_group_fee_edit_file = Utils.findRequiredViewAsType(source, R.id.ll_group_fee_edit_file, "field 'll_group_fee_edit_file'", LinearLayout.class);
    target.tv_watch_group_edit_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_edit_payPrice, "field 'tv_watch_group_edit_payPrice'", TextView.class);
    target.tv_group_free_maxNum = Utils.findRequiredViewAsType(source, R.id.tv_group_free_maxNum, "field 'tv_group_free_maxNum'", TextView.class);
    // Only the views are linked here; this class attaches no listeners to the minus and add icons
    // or to tv_pay_num.
    target.iv_num_minus = Utils.findRequiredViewAsType(source, R.id.iv_num_minus, "field 'iv_num_minus'", ImageView.class);
    target.iv_num_add = Utils.findRequiredViewAsType(source, R.id.iv_num_add, "field 'iv_num_add'", ImageView.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    // Looked up as EditText, so the layout must declare an EditText or a subclass for these ids; a
    // plain TextView would make the lookup throw.
    target.et_watch_group_fee_edit_userName = Utils.findRequiredViewAsType(source, R.id.et_watch_group_fee_edit_userName, "field 'et_watch_group_fee_edit_userName'", EditText.class);
    target.et_watch_group_fee_edit_userPhone = Utils.findRequiredViewAsType(source, R.id.et_watch_group_fee_edit_userPhone, "field 'et_watch_group_fee_edit_userPhone'", EditText.class);
    target.ll_group_free_edit_change = Utils.findRequiredViewAsType(source, R.id.ll_group_free_edit_change, "field 'll_group_free_edit_change'", LinearLayout.class);
    // The four LabelsView fields use ids with the prefix lb_watch_group_detail_dialog_ instead of
    // their field names; for example, cityLabels is found through
    // lb_watch_group_detail_dialog_city. LabelsView is the app's own view class and must be what
    // the layout declares for these ids.
    target.cityLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_city, "field 'cityLabels'", LabelsView.class);
    target.dateLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_date, "field 'dateLabels'", LabelsView.class);
    target.cinemaLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_cinema, "field 'cinemaLabels'", LabelsView.class);
    target.timeLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_time, "field 'timeLabels'", LabelsView.class);
    target.rl_watch_group_detail_change_dialog = Utils.findRequiredViewAsType(source, R.id.rl_watch_group_detail_change_dialog, "field 'rl_watch_group_detail_change_dialog'", RelativeLayout.class);
    target.group_detail_change_ok = Utils.findRequiredViewAsType(source, R.id.group_detail_change_ok, "field 'group_detail_change_ok'", TextView.class);
    target.ll_watch_group_fee_edit_pay = Utils.findRequiredViewAsType(source, R.id.ll_watch_group_fee_edit_pay, "field 'll_watch_group_fee_edit_pay'", LinearLayout.class);
    target.group_fee_edit_free_sign = Utils.findRequiredViewAsType(source, R.id.group_fee_edit_free_sign, "field 'group_fee_edit_free_sign'", TextView.class);
    // This one is bound as a RelativeLayout, while group_fee_edit_free_sign and
    // group_fee_edit_sign are TextViews; changing any of them in the layout requires the matching
    // class here and the matching field type in the activity.
    target.group_fee_edit_fee_sign = Utils.findRequiredViewAsType(source, R.id.group_fee_edit_fee_sign, "field 'group_fee_edit_fee_sign'", RelativeLayout.class);
    // As with tvTitle, the message text ll_head differs from the field name llHead.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_watch_group_fee_edit_pay_layout = Utils.findRequiredViewAsType(source, R.id.ll_watch_group_fee_edit_pay_layout, "field 'll_watch_group_fee_edit_pay_layout'", LinearLayout.class);
    target.tv_watch_group_edit_dialog_cinema_title = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_edit_dialog_cinema_title, "field 'tv_watch_group_edit_dialog_cinema_title'", TextView.class);
    target.tv_watch_group_edit_dialog_cinema_time = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_edit_dialog_cinema_time, "field 'tv_watch_group_edit_dialog_cinema_time'", TextView.class);
    // The lookups are independent statements in no required order, so one can be added or removed
    // at a time as long as unbind is kept in step.
    target.rl_watch_group_edit_session_ensure_dialog = Utils.findRequiredViewAsType(source, R.id.rl_watch_group_edit_session_ensure_dialog, "field 'rl_watch_group_edit_session_ensure_dialog'", RelativeLayout.class);
    target.tv_fee_edit_ensure_city = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_city, "field 'tv_fee_edit_ensure_city'", TextView.class);
    target.tv_fee_edit_ensure_cinema = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_cinema, "field 'tv_fee_edit_ensure_cinema'", TextView.class);
    target.tv_fee_edit_ensure_time = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_time, "field 'tv_fee_edit_ensure_time'", TextView.class);
    target.tv_fee_edit_ensure_count = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_count, "field 'tv_fee_edit_ensure_count'", TextView.class);
    target.tv_fee_edit_ensure_cancel = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_cancel, "field 'tv_fee_edit_ensure_cancel'", TextView.class);
    target.tv_fee_edit_ensure_ok = Utils.findRequiredViewAsType(source, R.id.tv_fee_edit_ensure_ok, "field 'tv_fee_edit_ensure_ok'", TextView.class);
  }

  /**
   * Clears the activity's references to its views so these fields no longer hold views after the
   * binding is released.
   */
  @Override
  public void unbind() {
    WatchGroupFeeEditActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later call sees the cleared state
    // while the local copy is still used below.
    this.target = null;

    // This list mirrors the constructor field for field; a field added there but not here keeps
    // its view after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_group_fee_edit_original_price = null;
    target.group_fee_edit_sign = null;
    target.rl_watch_group_fee_pay_dialog = null;
    target.iv_group_fee_edit_wxpay_check = null;
    target.iv_group_fee_edit_alipay_check = null;
    target.rl_group_fee_edit_wxpay_check = null;
    target.rl_group_fee_edit_alipay_check = null;
    target.group_free_edit_name = null;
    target.group_free_edit_time = null;
    target.group_free_edit_cinema = null;
    target.iv_watch_group_free_edit = null;
    target.ll_group_fee_edit_file = null;
    target.tv_watch_group_edit_payPrice = null;
    target.tv_group_free_maxNum = null;
    target.iv_num_minus = null;
    target.iv_num_add = null;
    target.tv_pay_num = null;
    target.et_watch_group_fee_edit_userName = null;
    target.et_watch_group_fee_edit_userPhone = null;
    target.ll_group_free_edit_change = null;
    target.cityLabels = null;
    target.dateLabels = null;
    target.cinemaLabels = null;
    target.timeLabels = null;
    target.rl_watch_group_detail_change_dialog = null;
    target.group_detail_change_ok = null;
    target.ll_watch_group_fee_edit_pay = null;
    target.group_fee_edit_free_sign = null;
    target.group_fee_edit_fee_sign = null;
    target.llHead = null;
    target.ll_watch_group_fee_edit_pay_layout = null;
    target.tv_watch_group_edit_dialog_cinema_title = null;
    target.tv_watch_group_edit_dialog_cinema_time = null;
    target.rl_watch_group_edit_session_ensure_dialog = null;
    target.tv_fee_edit_ensure_city = null;
    target.tv_fee_edit_ensure_cinema = null;
    target.tv_fee_edit_ensure_time = null;
    target.tv_fee_edit_ensure_count = null;
    target.tv_fee_edit_ensure_cancel = null;
    target.tv_fee_edit_ensure_ok = null;
  }
}
