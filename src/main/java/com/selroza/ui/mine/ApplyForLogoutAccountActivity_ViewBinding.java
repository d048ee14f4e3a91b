/*
 * Binds the six view fields that ApplyForLogoutAccountActivity uses and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument one looks
 * up each id in the given source view and assigns it straight into the activity's fields.
 * ButterKnife's required lookup throws if an id is missing from the tree or has the wrong widget
 * type. unbind() is the reverse step: it drops the held activity and nulls every field it set.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyForLogoutAccountActivity_ViewBinding implements Unbinder {
  private ApplyForLogoutAccountActivity target;

  public ApplyForLogoutAccountActivity_ViewBinding(ApplyForLogoutAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForLogoutAccountActivity_ViewBinding(ApplyForLogoutAccountActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_apply_account_tel = Utils.findRequiredViewAsType(source, R.id.tv_apply_account_tel, "field 'tv_apply_account_tel'", TextView.class);
    target.iv_apply_account_check = Utils.findRequiredViewAsType(source, R.id.iv_apply_account_check, "field 'iv_apply_account_check'", ImageView.class);
    target.tv_apply_account_protocal = Utils.findRequiredViewAsType(source, R.id.tv_apply_account_protocal, "field 'tv_apply_account_protocal'", TextView.class);
    target.bt_apply_logout_next = Utils.findRequiredViewAsType(source, R.id.bt_apply_logout_next, "field 'bt_apply_logout_next'", Button.class);
  }

  @Override
  public void unbind() {
    ApplyForLogoutAccountActivity target = this.target;
    // The held target is cleared before the fields, so a second unbind() call finds null and
    // throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_apply_account_tel = null;
    target.iv_apply_account_check = null;
    target.tv_apply_account_protocal = null;
    target.bt_apply_logout_next = null;
  }
}
