/*
 * Binds the five view fields of ApplyLogoutAccountVerificationActivity and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor resolves each id in the given source view with ButterKnife's required lookup, which
 * throws when a view is absent or of another type. unbind() hands the fields back to null and may
 * run only once per binding.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyLogoutAccountVerificationActivity_ViewBinding implements Unbinder {
  private ApplyLogoutAccountVerificationActivity target;

  public ApplyLogoutAccountVerificationActivity_ViewBinding(
      ApplyLogoutAccountVerificationActivity target) {
    // The decor view is only complete after the activity's layout is set, so this constructor must
    // run after setContent.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLogoutAccountVerificationActivity_ViewBinding(
      ApplyLogoutAccountVerificationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bt_apply_logout_verification = Utils.findRequiredViewAsType(source, R.id.bt_apply_logout_verification, "field 'bt_apply_logout_verification'", Button.class);
    target.tv_apply_logout_verification = Utils.findRequiredViewAsType(source, R.id.tv_apply_logout_verification, "field 'tv_apply_logout_verification'", TextView.class);
    target.et_apply_logout_verification = Utils.findRequiredViewAsType(source, R.id.et_apply_logout_verification, "field 'et_apply_logout_verification'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyLogoutAccountVerificationActivity target = this.target;
    // Clearing the held target first makes a repeated unbind() throw IllegalStateException instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.bt_apply_logout_verification = null;
    target.tv_apply_logout_verification = null;
    target.et_apply_logout_verification = null;
  }
}
