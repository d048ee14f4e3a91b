/*
 * Fills the poster activity's four view fields from its layout by resource id, and nulls them in
 * unbind. The one-argument constructor searches the window's decor view, so the content view has
 * to be set first. Each lookup throws if its view is missing or of another class. A second unbind
 * throws.
 */
package com.selroza.ui.erep;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ERenEpiaoPosterActivity_ViewBinding implements Unbinder {
  private ERenEpiaoPosterActivity target;

  public ERenEpiaoPosterActivity_ViewBinding(ERenEpiaoPosterActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ERenEpiaoPosterActivity_ViewBinding(ERenEpiaoPosterActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.bt_eren_poster_save = Utils.findRequiredViewAsType(source, R.id.bt_eren_poster_save, "field 'bt_eren_poster_save'", Button.class);
    target.sv_eren_share_poster = Utils.findRequiredViewAsType(source, R.id.sv_eren_share_poster, "field 'sv_eren_share_poster'", ScrollView.class);
    target.iv_eren_share_poster = Utils.findRequiredViewAsType(source, R.id.iv_eren_share_poster, "field 'iv_eren_share_poster'", ImageView.class);
  }

  @Override
  public void unbind() {
    ERenEpiaoPosterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.bt_eren_poster_save = null;
    target.sv_eren_share_poster = null;
    target.iv_eren_share_poster = null;
  }
}
