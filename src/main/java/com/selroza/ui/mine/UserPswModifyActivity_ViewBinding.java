/*
 * Generated view binding for UserPswModifyActivity: the constructor fills the activity's
 * package-visible view fields by resource id, and unbind clears them again. The one-argument form
 * searches the activity's window decor view, so it only works after the content view has been set.
 * Each lookup uses findRequiredViewAsType, which throws an exception naming the field if the id is
 * missing or the view has another type.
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
import com.wang.avi.AVLoadingIndicatorView;

public class UserPswModifyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private UserPswModifyActivity target;

  public UserPswModifyActivity_ViewBinding(UserPswModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPswModifyActivity_ViewBinding(UserPswModifyActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_input_psw_code = Utils.findRequiredViewAsType(source, R.id.et_input_psw_code, "field 'et_input_psw_code'", EditText.class);
    target.et_input_new_psw = Utils.findRequiredViewAsType(source, R.id.et_input_new_psw, "field 'et_input_new_psw'", EditText.class);
    target.et_confirm_new_psw = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_psw, "field 'et_confirm_new_psw'", EditText.class);
    target.bt_new_psw = Utils.findRequiredViewAsType(source, R.id.bt_new_psw, "field 'bt_new_psw'", Button.class);
    target.tv_modify_psw_phone = Utils.findRequiredViewAsType(source, R.id.tv_modify_psw_phone, "field 'tv_modify_psw_phone'", TextView.class);
    target.tv_modify_psw_code_bt = Utils.findRequiredViewAsType(source, R.id.tv_modify_psw_code_bt, "field 'tv_modify_psw_code_bt'", TextView.class);
    // The loading field is bound to the view with id seat_loading, which is not named after the
    // field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    UserPswModifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.et_input_psw_code = null;
    target.et_input_new_psw = null;
    target.et_confirm_new_psw = null;
    target.bt_new_psw = null;
    target.tv_modify_psw_phone = null;
    target.tv_modify_psw_code_bt = null;
    target.loading = null;
  }
}
