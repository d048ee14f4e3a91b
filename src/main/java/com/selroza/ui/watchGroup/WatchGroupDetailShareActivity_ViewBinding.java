/*
 * Connects WatchGroupDetailShareActivity to its layout for ButterKnife. The constructor finds four
 * views by id under a source view and writes them into the activity's package-private fields.
 * unbind sets those four fields back to null and drops the activity reference.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class WatchGroupDetailShareActivity_ViewBinding implements Unbinder {
  private WatchGroupDetailShareActivity target;

  public WatchGroupDetailShareActivity_ViewBinding(WatchGroupDetailShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupDetailShareActivity_ViewBinding(WatchGroupDetailShareActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_group_share_pic = Utils.findRequiredViewAsType(source, R.id.iv_group_share_pic, "field 'iv_group_share_pic'", ImageView.class);
    target.tv_group_detail_share = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_share, "field 'tv_group_detail_share'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchGroupDetailShareActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_group_share_pic = null;
    target.tv_group_detail_share = null;
  }
}
