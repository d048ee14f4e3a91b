/*
 * Finds the views of SystemFixActivity by resource id, stores them in its fields, and clears them
 * again on unbind.
 */
package com.selroza.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SystemFixActivity_ViewBinding implements Unbinder {
  private SystemFixActivity target;

  public SystemFixActivity_ViewBinding(SystemFixActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemFixActivity_ViewBinding(SystemFixActivity target, View source) {
    this.target = target;

    // Throws an exception that names the field if the id is missing or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bt_syatem_fix_ok = Utils.findRequiredViewAsType(source, R.id.bt_syatem_fix_ok, "field 'bt_syatem_fix_ok'", Button.class);
  }

  @Override
  public void unbind() {
    SystemFixActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.bt_syatem_fix_ok = null;
  }
}
