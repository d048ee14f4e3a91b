/*
 * Fills AboutActivity's seven view fields from its window and clears them again on unbind. Each
 * lookup uses findRequiredViewAsType, which throws an exception naming the field when the id is
 * absent or the view has another type. The layout must therefore hold all seven ids with matching
 * classes. Field names here must match the activity's declarations, since they are assigned
 * directly and must be visible within the package.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, which includes the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.tv_epiao_tel = Utils.findRequiredViewAsType(source, R.id.tv_epiao_tel, "field 'tv_epiao_tel'", TextView.class);
    // The three rows are cast to RelativeLayout, so changing their type in the layout means
    // changing the field type and this cast together.
    target.rl_about_service = Utils.findRequiredViewAsType(source, R.id.rl_about_service, "field 'rl_about_service'", RelativeLayout.class);
    target.rl_about_document = Utils.findRequiredViewAsType(source, R.id.rl_about_document, "field 'rl_about_document'", RelativeLayout.class);
    target.rl_about_report = Utils.findRequiredViewAsType(source, R.id.rl_about_report, "field 'rl_about_report'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws; the target is dropped before the fields so the binding holds no
    // reference afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_app_version = null;
    target.tv_epiao_tel = null;
    target.rl_about_service = null;
    target.rl_about_document = null;
    target.rl_about_report = null;
  }
}
