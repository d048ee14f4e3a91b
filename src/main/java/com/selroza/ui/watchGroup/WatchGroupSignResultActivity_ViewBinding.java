/*
 * Fills WatchGroupSignResultActivity's back-icon and sign-button fields by looking each id up in a
 * source view, and sets both back to null on unbind.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class WatchGroupSignResultActivity_ViewBinding implements Unbinder {
  private WatchGroupSignResultActivity target;

  public WatchGroupSignResultActivity_ViewBinding(WatchGroupSignResultActivity target) {
    // With no source given, it uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupSignResultActivity_ViewBinding(WatchGroupSignResultActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.group_fee_edit_sign = Utils.findRequiredViewAsType(source, R.id.group_fee_edit_sign, "field 'group_fee_edit_sign'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchGroupSignResultActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.group_fee_edit_sign = null;
  }
}
