/*
 * Fills the four bound view fields of WatchGroupFreeEditActivity by looking each id up in a source
 * view, and sets them back to null on unbind.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class WatchGroupFreeEditActivity_ViewBinding implements Unbinder {
  private WatchGroupFreeEditActivity target;

  public WatchGroupFreeEditActivity_ViewBinding(WatchGroupFreeEditActivity target) {
    // With no source given, it uses the activity window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupFreeEditActivity_ViewBinding(WatchGroupFreeEditActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_group_free_edit_upload = Utils.findRequiredViewAsType(source, R.id.iv_group_free_edit_upload, "field 'iv_group_free_edit_upload'", ImageView.class);
    target.ll_group_free_edit_uploaded = Utils.findRequiredViewAsType(source, R.id.ll_group_free_edit_uploaded, "field 'll_group_free_edit_uploaded'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WatchGroupFreeEditActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_group_free_edit_upload = null;
    target.ll_group_free_edit_uploaded = null;
  }
}
