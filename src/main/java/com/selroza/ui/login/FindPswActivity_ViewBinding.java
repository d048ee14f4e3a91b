/*
 * Fills and clears the three annotated view fields of FindPswActivity by id, searching the
 * window's decor view unless another root is passed.
 */
package com.selroza.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  public FindPswActivity_ViewBinding(FindPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPswActivity_ViewBinding(FindPswActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another type; the field name is
    // given in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.bt_find_psw_next, "field 'next'", Button.class);
    target.et_find_psw_phone = Utils.findRequiredViewAsType(source, R.id.et_find_psw_phone, "field 'et_find_psw_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    FindPswActivity target = this.target;
    // Bindings can be cleared only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.next = null;
    target.et_find_psw_phone = null;
  }
}
