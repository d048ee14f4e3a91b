/*
 * Connects the views of the user info form screen to fields of
 * MovieViewGroupCreateUserInfoActivity, and later lets go of them. A constructor finds each view
 * by ID under a source view, checks its type and writes it into the matching field. Calling unbind
 * nulls the same fields and drops the target, so it can run only once per binding.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieViewGroupCreateUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the binding as already released.
   */
  private MovieViewGroupCreateUserInfoActivity target;

  public MovieViewGroupCreateUserInfoActivity_ViewBinding(
      MovieViewGroupCreateUserInfoActivity target) {
    // With only the activity given, views are looked up under its window's decor view, which holds
    // the whole view tree of the window.
    this(target, target.getWindow().getDecorView());
  }

  public MovieViewGroupCreateUserInfoActivity_ViewBinding(
      MovieViewGroupCreateUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is not found or the view has
    // another type, so the layout must hold all eleven views.
    target.bt_view_group_session_next = Utils.findRequiredViewAsType(source, R.id.bt_view_group_session_next, "field 'bt_view_group_session_next'", Button.class);
    target.iv_view_group_sex_nan = Utils.findRequiredViewAsType(source, R.id.iv_view_group_sex_nan, "field 'iv_view_group_sex_nan'", ImageView.class);
    target.iv_view_group_sex_nv = Utils.findRequiredViewAsType(source, R.id.iv_view_group_sex_nv, "field 'iv_view_group_sex_nv'", ImageView.class);
    target.et_view_group_info_name = Utils.findRequiredViewAsType(source, R.id.et_view_group_info_name, "field 'et_view_group_info_name'", EditText.class);
    target.et_view_group_info_tel = Utils.findRequiredViewAsType(source, R.id.et_view_group_info_tel, "field 'et_view_group_info_tel'", EditText.class);
    target.et_view_group_info_wechat = Utils.findRequiredViewAsType(source, R.id.et_view_group_info_wechat, "field 'et_view_group_info_wechat'", EditText.class);
    target.et_view_group_info_memo = Utils.findRequiredViewAsType(source, R.id.et_view_group_info_memo, "field 'et_view_group_info_memo'", EditText.class);
    target.tv_view_group_info_custom_field = Utils.findRequiredViewAsType(source, R.id.tv_view_group_info_custom_field, "field 'tv_view_group_info_custom_field'", TextView.class);
    target.ll_view_group_custom_field = Utils.findRequiredViewAsType(source, R.id.ll_view_group_custom_field, "field 'll_view_group_custom_field'", LinearLayout.class);
    target.ll_view_group_sex = Utils.findRequiredViewAsType(source, R.id.ll_view_group_sex, "field 'll_view_group_sex'", LinearLayout.class);
    // Here the field name differs from the ID: ivBack takes the view with ID iv_head_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieViewGroupCreateUserInfoActivity target = this.target;
    // A second call ends here and throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_view_group_session_next = null;
    target.iv_view_group_sex_nan = null;
    target.iv_view_group_sex_nv = null;
    target.et_view_group_info_name = null;
    target.et_view_group_info_tel = null;
    target.et_view_group_info_wechat = null;
    target.et_view_group_info_memo = null;
    target.tv_view_group_info_custom_field = null;
    target.ll_view_group_custom_field = null;
    target.ll_view_group_sex = null;
    target.ivBack = null;
  }
}
