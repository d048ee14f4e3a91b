/*
 * Connects the thirteen views of the detail screen to fields of MovieViewGroupDetailActivity, and
 * later lets go of them. The constructor finds each view by ID under a source view, checks its
 * type and assigns it. Calling unbind sets the same thirteen fields back to null and forgets the
 * target, so a second unbind is rejected.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieViewGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  private MovieViewGroupDetailActivity target;

  public MovieViewGroupDetailActivity_ViewBinding(MovieViewGroupDetailActivity target) {
    // Uses the activity window's decor view as the lookup root, so every bound ID must be
    // somewhere in the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public MovieViewGroupDetailActivity_ViewBinding(MovieViewGroupDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the ID is not found under source or the
    // view is not of the stated type, so a layout change that drops or retypes one of these views
    // breaks binding in onCreate.
    target.iv_view_group = Utils.findRequiredViewAsType(source, R.id.iv_view_group, "field 'iv_view_group'", ImageView.class);
    target.tv_view_group_name = Utils.findRequiredViewAsType(source, R.id.tv_view_group_name, "field 'tv_view_group_name'", TextView.class);
    target.tv_view_group_city = Utils.findRequiredViewAsType(source, R.id.tv_view_group_city, "field 'tv_view_group_city'", TextView.class);
    target.tv_view_group_handsel_time = Utils.findRequiredViewAsType(source, R.id.tv_view_group_handsel_time, "field 'tv_view_group_handsel_time'", TextView.class);
    target.tv_view_group_person_num = Utils.findRequiredViewAsType(source, R.id.tv_view_group_person_num, "field 'tv_view_group_person_num'", TextView.class);
    target.tv_view_group_type = Utils.findRequiredViewAsType(source, R.id.tv_view_group_type, "field 'tv_view_group_type'", TextView.class);
    target.tv_view_group_activity_detail = Utils.findRequiredViewAsType(source, R.id.tv_view_group_activity_detail, "field 'tv_view_group_activity_detail'", TextView.class);
    target.ll_view_group_activity = Utils.findRequiredViewAsType(source, R.id.ll_view_group_activity, "field 'll_view_group_activity'", LinearLayout.class);
    target.tv_view_group_handsel = Utils.findRequiredViewAsType(source, R.id.tv_view_group_handsel, "field 'tv_view_group_handsel'", TextView.class);
    target.ll_view_group_fee = Utils.findRequiredViewAsType(source, R.id.ll_view_group_fee, "field 'll_view_group_fee'", LinearLayout.class);
    target.iv_view_group_fee = Utils.findRequiredViewAsType(source, R.id.iv_view_group_fee, "field 'iv_view_group_fee'", ImageView.class);
    target.tv_view_group_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_view_group_payPrice, "field 'tv_view_group_payPrice'", TextView.class);
    target.ll_view_group_pay = Utils.findRequiredViewAsType(source, R.id.ll_view_group_pay, "field 'll_view_group_pay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieViewGroupDetailActivity target = this.target;
    // Guards against unbinding twice, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views after unbind.
    target.iv_view_group = null;
    target.tv_view_group_name = null;
    target.tv_view_group_city = null;
    target.tv_view_group_handsel_time = null;
    target.tv_view_group_person_num = null;
    target.tv_view_group_type = null;
    target.tv_view_group_activity_detail = null;
    target.ll_view_group_activity = null;
    target.tv_view_group_handsel = null;
    target.ll_view_group_fee = null;
    target.iv_view_group_fee = null;
    target.tv_view_group_payPrice = null;
    target.ll_view_group_pay = null;
  }
}
