/*
 * Fills AboutReportActivity's back icon and title fields from its window and clears both on
 * unbind. Either lookup throws if its id is missing or the view has a different class.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class AboutReportActivity_ViewBinding implements Unbinder {
  private AboutReportActivity target;

  public AboutReportActivity_ViewBinding(AboutReportActivity target) {
    // The decor view spans the whole window, so content set in onCreate is found.
    this(target, target.getWindow().getDecorView());
  }

  public AboutReportActivity_ViewBinding(AboutReportActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutReportActivity target = this.target;
    // A second unbind fails here; the target is dropped before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
  }
}
