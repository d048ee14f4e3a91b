/*
 * Connects the single button of the sign-up success screen to MovieViewGroupHandselSuccessActivity
 * and clears it again on unbind, which may run only once.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieViewGroupHandselSuccessActivity_ViewBinding implements Unbinder {
  private MovieViewGroupHandselSuccessActivity target;

  public MovieViewGroupHandselSuccessActivity_ViewBinding(
      MovieViewGroupHandselSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovieViewGroupHandselSuccessActivity_ViewBinding(
      MovieViewGroupHandselSuccessActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks a Button with this ID.
    target.bt_view_group_session_next = Utils.findRequiredViewAsType(source, R.id.bt_view_group_session_next, "field 'bt_view_group_session_next'", Button.class);
  }

  @Override
  public void unbind() {
    MovieViewGroupHandselSuccessActivity target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_view_group_session_next = null;
  }
}
