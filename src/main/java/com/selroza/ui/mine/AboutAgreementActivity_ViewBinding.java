/*
 * Fills AboutAgreementActivity's title, back icon and three row fields from its window, and sets
 * them back to null on unbind. Every id must exist with the expected class, or construction throws
 * naming the failed field.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class AboutAgreementActivity_ViewBinding implements Unbinder {
  private AboutAgreementActivity target;

  public AboutAgreementActivity_ViewBinding(AboutAgreementActivity target) {
    // Searches the decor view, so it must run after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAgreementActivity_ViewBinding(AboutAgreementActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Uses iv_head_back, the same header id the other bindings use for their back icon.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_user_service = Utils.findRequiredViewAsType(source, R.id.tv_user_service, "field 'tv_user_service'", RelativeLayout.class);
    target.tv_user_privacy = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy, "field 'tv_user_privacy'", RelativeLayout.class);
    target.tv_user_retreat = Utils.findRequiredViewAsType(source, R.id.tv_user_retreat, "field 'tv_user_retreat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutAgreementActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ivBack = null;
    target.tv_user_service = null;
    target.tv_user_privacy = null;
    target.tv_user_retreat = null;
  }
}
