/*
 * ButterKnife view binding for UserNickNameSettingActivity, created by ButterKnife.bind(this) in
 * its onCreate. The constructor looks up the back icon, title, button and text field by id and
 * assigns them to the activity, and unbind sets them back to null.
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

public class UserNickNameSettingActivity_ViewBinding implements Unbinder {
  private UserNickNameSettingActivity target;

  public UserNickNameSettingActivity_ViewBinding(UserNickNameSettingActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserNickNameSettingActivity_ViewBinding(UserNickNameSettingActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is absent or the view has another
    // type; ivBack comes from the shared iv_head_back id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bt_nick_name = Utils.findRequiredViewAsType(source, R.id.bt_nick_name, "field 'bt_nick_name'", Button.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
  }

  @Override
  public void unbind() {
    UserNickNameSettingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.bt_nick_name = null;
    target.et_nick_name = null;
  }
}
