/*
 * Connects WatchGroupDetailActivity's 36 view fields to views in its layout and releases them. The
 * constructor resolves each field from the given root by resource ID with a type check and writes
 * it straight into the activity's package-private field. unbind reverses this by nulling the same
 * 36 fields and clearing the activity reference. The activity's fields must therefore keep these
 * exact names and types, and its layout must contain every ID listed, or binding fails at runtime.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.ProgressViewTest;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class WatchGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null between construction and unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private WatchGroupDetailActivity target;

  public WatchGroupDetailActivity_ViewBinding(WatchGroupDetailActivity target) {
    // Delegates with the window's decor view as the root, so lookups cover the whole content
    // hierarchy rather than one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupDetailActivity_ViewBinding(WatchGroupDetailActivity target, View source) {
    // The target is stored first so unbind can later find it; each lookup after that throws on a
    // missing ID or a mismatched view class.
    this.target = target;

    // The header IDs iv_head_back, tv_title and ll_head also appear in the sign-in screen's
    // binding, so both layouts must provide them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Custom view types such as ProgressViewTest are resolved with the same type check as
    // framework views. Changing the XML class without changing the field type breaks the cast
    // check.
    target.pv_group_detail = Utils.findRequiredViewAsType(source, R.id.pv_group_detail, "field 'pv_group_detail'", ProgressViewTest.class);
    target.iv_group_detail_create_icon = Utils.findRequiredViewAsType(source, R.id.iv_group_detail_create_icon, "field 'iv_group_detail_create_icon'", ImageView.class);
    target.tv_group_detail_creat_num = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_creat_num, "field 'tv_group_detail_creat_num'", TextView.class);
    target.group_detail_sign = Utils.findRequiredViewAsType(source, R.id.group_detail_sign, "field 'group_detail_sign'", TextView.class);
    // LabelsView fields are bound like any other view; only the field's declared class must match
    // what the layout inflates.
    target.lb_watch_group_detail = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail, "field 'lb_watch_group_detail'", LabelsView.class);
    target.ll_watch_group_detail_change = Utils.findRequiredViewAsType(source, R.id.ll_watch_group_detail_change, "field 'll_watch_group_detail_change'", LinearLayout.class);
    target.rl_watch_group_detail_change_dialog = Utils.findRequiredViewAsType(source, R.id.rl_watch_group_detail_change_dialog, "field 'rl_watch_group_detail_change_dialog'", RelativeLayout.class);
    // These four fields are named differently from their IDs: cityLabels, dateLabels, cinemaLabels
    // and timeLabels read the lb_watch_group_detail_dialog_* views. Renaming either side requires
    // changing this mapping.
    target.cityLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_city, "field 'cityLabels'", LabelsView.class);
    target.dateLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_date, "field 'dateLabels'", LabelsView.class);
    target.cinemaLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_cinema, "field 'cinemaLabels'", LabelsView.class);
    target.timeLabels = Utils.findRequiredViewAsType(source, R.id.lb_watch_group_detail_dialog_time, "field 'timeLabels'", LabelsView.class);
    target.group_detail_change_ok = Utils.findRequiredViewAsType(source, R.id.group_detail_change_ok, "field 'group_detail_change_ok'", TextView.class);
    target.iv_watch_group_detail_headPic = Utils.findRequiredViewAsType(source, R.id.iv_watch_group_detail_headPic, "field 'iv_watch_group_detail_headPic'", ImageView.class);
    target.tv_watch_group_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_name, "field 'tv_watch_group_detail_name'", TextView.class);
    target.tv_watch_group_detail_city = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_city, "field 'tv_watch_group_detail_city'", TextView.class);
    target.tv_watch_group_detail_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_sign_time, "field 'tv_watch_group_detail_sign_time'", TextView.class);
    target.tv_watch_group_detail_fee = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_fee, "field 'tv_watch_group_detail_fee'", TextView.class);
    target.tv_group_detail_signed_num = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_signed_num, "field 'tv_group_detail_signed_num'", TextView.class);
    target.tv_group_detail_full_num = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_full_num, "field 'tv_group_detail_full_num'", TextView.class);
    target.tv_watch_group_detail_dViewingTime = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_dViewingTime, "field 'tv_watch_group_detail_dViewingTime'", TextView.class);
    target.tv_watch_group_detail_sCinemaName = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_sCinemaName, "field 'tv_watch_group_detail_sCinemaName'", TextView.class);
    target.tv_watch_group_detail_sSignTime = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_sSignTime, "field 'tv_watch_group_detail_sSignTime'", TextView.class);
    target.tv_watch_group_detail_watchTime = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_watchTime, "field 'tv_watch_group_detail_watchTime'", TextView.class);
    target.tv_watch_group_detail_msg = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_msg, "field 'tv_watch_group_detail_msg'", TextView.class);
    target.tv_watch_group_detail_qi = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_qi, "field 'tv_watch_group_detail_qi'", TextView.class);
    target.rl_watch_group_detail_select_city = Utils.findRequiredViewAsType(source, R.id.rl_watch_group_detail_select_city, "field 'rl_watch_group_detail_select_city'", RelativeLayout.class);
    target.tv_watch_group_detail_select_city = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_select_city, "field 'tv_watch_group_detail_select_city'", TextView.class);
    target.ll_group_detail_position = Utils.findRequiredViewAsType(source, R.id.ll_group_detail_position, "field 'll_group_detail_position'", LinearLayout.class);
    target.ll_group_detail_share = Utils.findRequiredViewAsType(source, R.id.ll_group_detail_share, "field 'll_group_detail_share'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // SuperSwipeRefreshLayout must be the inflated class for swipe_refresh, otherwise the type
    // check throws during binding.
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
    target.rl_group_detail_creat_num = Utils.findRequiredViewAsType(source, R.id.rl_group_detail_creat_num, "field 'rl_group_detail_creat_num'", RelativeLayout.class);
    target.tv_watch_group_detail_dialog_cinema_title = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_dialog_cinema_title, "field 'tv_watch_group_detail_dialog_cinema_title'", TextView.class);
    target.tv_watch_group_detail_dialog_cinema_time = Utils.findRequiredViewAsType(source, R.id.tv_watch_group_detail_dialog_cinema_time, "field 'tv_watch_group_detail_dialog_cinema_time'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchGroupDetailActivity target = this.target;
    // A second unbind fails here before any field is touched, keeping the clearing step one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity stops referencing its views.
    // Adding a binding above requires a matching line here.
    target.ivBack = null;
    target.tv_title = null;
    target.pv_group_detail = null;
    target.iv_group_detail_create_icon = null;
    target.tv_group_detail_creat_num = null;
    target.group_detail_sign = null;
    target.lb_watch_group_detail = null;
    target.ll_watch_group_detail_change = null;
    target.rl_watch_group_detail_change_dialog = null;
    target.cityLabels = null;
    target.dateLabels = null;
    target.cinemaLabels = null;
    target.timeLabels = null;
    target.group_detail_change_ok = null;
    target.iv_watch_group_detail_headPic = null;
    target.tv_watch_group_detail_name = null;
    target.tv_watch_group_detail_city = null;
    target.tv_watch_group_detail_sign_time = null;
    target.tv_watch_group_detail_fee = null;
    target.tv_group_detail_signed_num = null;
    target.tv_group_detail_full_num = null;
    target.tv_watch_group_detail_dViewingTime = null;
    target.tv_watch_group_detail_sCinemaName = null;
    target.tv_watch_group_detail_sSignTime = null;
    target.tv_watch_group_detail_watchTime = null;
    target.tv_watch_group_detail_msg = null;
    target.tv_watch_group_detail_qi = null;
    target.rl_watch_group_detail_select_city = null;
    target.tv_watch_group_detail_select_city = null;
    target.ll_group_detail_position = null;
    target.ll_group_detail_share = null;
    target.ll_head = null;
    target.swipe_refresh = null;
    target.rl_group_detail_creat_num = null;
    target.tv_watch_group_detail_dialog_cinema_title = null;
    target.tv_watch_group_detail_dialog_cinema_time = null;
  }
}
