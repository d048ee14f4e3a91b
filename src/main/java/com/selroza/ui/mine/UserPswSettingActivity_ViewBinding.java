/*
 * Generated view binding that assigns the five view fields of UserPswSettingActivity by resource
 * id and clears them on unbind. The one-argument constructor searches the window decor view, so
 * the content view must already be set. A missing id or a wrong view type throws, with the field
 * name in the message.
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

public class UserPswSettingActivity_ViewBinding implements Unbinder {
  private UserPswSettingActivity target;

  public UserPswSettingActivity_ViewBinding(UserPswSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPswSettingActivity_ViewBinding(UserPswSettingActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_new_psw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'et_new_psw'", EditText.class);
    target.et_confirm_new_psw = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_psw, "field 'et_confirm_new_psw'", EditText.class);
    target.bt_new_psw = Utils.findRequiredViewAsType(source, R.id.bt_new_psw, "field 'bt_new_psw'", Button.class);
  }

  @Override
  public void unbind() {
    UserPswSettingActivity target = this.target;
    // Guards against a second unbind: target is set to null on the first call, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.et_new_psw = null;
    target.et_confirm_new_psw = null;
    target.bt_new_psw = null;
  }
}
