/*
 * Binds six views from the activity's layout into the activity's fields when constructed, and
 * nulls those fields again on unbind so the activity no longer refers to them.
 */
package com.selroza.ui.erep;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ERenEPiaoActivity_ViewBinding implements Unbinder {
  private ERenEPiaoActivity target;

  public ERenEPiaoActivity_ViewBinding(ERenEPiaoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ERenEPiaoActivity_ViewBinding(ERenEPiaoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_eren_roul = Utils.findRequiredViewAsType(source, R.id.iv_eren_roul, "field 'iv_eren_roul'", ImageView.class);
    // The field is bound as a TextView despite its name, so the view with this id in the layout
    // must be a TextView for the cast to succeed.
    target.iv_eren_bind_icon = Utils.findRequiredViewAsType(source, R.id.iv_eren_bind_icon, "field 'iv_eren_bind_icon'", TextView.class);
    target.iv_eren_me_invite = Utils.findRequiredViewAsType(source, R.id.iv_eren_me_invite, "field 'iv_eren_me_invite'", ImageView.class);
    target.iv_eren_me_code = Utils.findRequiredViewAsType(source, R.id.iv_eren_me_code, "field 'iv_eren_me_code'", ImageView.class);
  }

  @Override
  public void unbind() {
    ERenEPiaoActivity target = this.target;
    // Because the first call nulls target, a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_eren_roul = null;
    target.iv_eren_bind_icon = null;
    target.iv_eren_me_invite = null;
    target.iv_eren_me_code = null;
  }
}
