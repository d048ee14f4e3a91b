/*
 * Connects the seven annotated view fields of BindTelPhoneActivity to views looked up by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any root it is given.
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

public class BindTelPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as cleared.
   */
  private BindTelPhoneActivity target;

  public BindTelPhoneActivity_ViewBinding(BindTelPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindTelPhoneActivity_ViewBinding(BindTelPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class;
    // the quoted field name is used in that error message.
    target.et_bind_verification_phone = Utils.findRequiredViewAsType(source, R.id.et_bind_verification_phone, "field 'et_bind_verification_phone'", EditText.class);
    target.text_bind_verification_code = Utils.findRequiredViewAsType(source, R.id.text_bind_verification_code, "field 'text_bind_verification_code'", TextView.class);
    target.et_bind_verification_code = Utils.findRequiredViewAsType(source, R.id.et_bind_verification_code, "field 'et_bind_verification_code'", EditText.class);
    target.bt_bind = Utils.findRequiredViewAsType(source, R.id.bt_bind, "field 'bt_bind'", Button.class);
    target.iv_bind_protocal_check = Utils.findRequiredViewAsType(source, R.id.iv_bind_protocal_check, "field 'iv_bind_protocal_check'", ImageView.class);
    target.tv_bind_tv_user_service = Utils.findRequiredViewAsType(source, R.id.tv_bind_tv_user_service, "field 'tv_bind_tv_user_service'", TextView.class);
    target.tv_bind_service = Utils.findRequiredViewAsType(source, R.id.tv_bind_service, "field 'tv_bind_service'", TextView.class);
  }

  @Override
  public void unbind() {
    BindTelPhoneActivity target = this.target;
    // A second unbind call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views.
    target.et_bind_verification_phone = null;
    target.text_bind_verification_code = null;
    target.et_bind_verification_code = null;
    target.bt_bind = null;
    target.iv_bind_protocal_check = null;
    target.tv_bind_tv_user_service = null;
    target.tv_bind_service = null;
  }
}
