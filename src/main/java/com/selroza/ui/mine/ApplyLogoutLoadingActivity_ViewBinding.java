/*
 * Binds the four view fields of ApplyLogoutLoadingActivity from a view tree and clears them again.
 * The constructors fill the activity's fields directly from ButterKnife's required lookups, which
 * throw when an id is missing or the widget type differs. unbind() nulls the same fields and may
 * run only once.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyLogoutLoadingActivity_ViewBinding implements Unbinder {
  private ApplyLogoutLoadingActivity target;

  public ApplyLogoutLoadingActivity_ViewBinding(ApplyLogoutLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLogoutLoadingActivity_ViewBinding(ApplyLogoutLoadingActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_apply_logout_loading = Utils.findRequiredViewAsType(source, R.id.iv_apply_logout_loading, "field 'iv_apply_logout_loading'", ImageView.class);
    target.tv_apply_logout_loading = Utils.findRequiredViewAsType(source, R.id.tv_apply_logout_loading, "field 'tv_apply_logout_loading'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyLogoutLoadingActivity target = this.target;
    // The target is dropped first, so a repeated unbind() throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_apply_logout_loading = null;
    target.tv_apply_logout_loading = null;
  }
}
