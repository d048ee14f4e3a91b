/*
 * Binds five views of ResetPswActivity's layout into the activity's package-private fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id and
 * casts the view to the field's type. Call unbind at most once: it drops the target and sets every
 * field it filled back to null.
 */
package com.selroza.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ResetPswActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null means the bindings have already been cleared.
   */
  private ResetPswActivity target;

  public ResetPswActivity_ViewBinding(ResetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPswActivity_ViewBinding(ResetPswActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all five ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.bt_reset_psw = Utils.findRequiredViewAsType(source, R.id.bt_reset_psw, "field 'bt_reset_psw'", Button.class);
    target.text_verification_code = Utils.findRequiredViewAsType(source, R.id.text_verification_code, "field 'text_verification_code'", TextView.class);
    target.et_Verification_code = Utils.findRequiredViewAsType(source, R.id.et_Verification_code, "field 'et_Verification_code'", EditText.class);
    target.et_new_psw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'et_new_psw'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.bt_reset_psw = null;
    target.text_verification_code = null;
    target.et_Verification_code = null;
    target.et_new_psw = null;
  }
}
