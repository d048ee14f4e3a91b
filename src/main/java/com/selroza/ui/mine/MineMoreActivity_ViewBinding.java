/*
 * Binds the "more" screen for ButterKnife. The constructor fills the two clickable rows and the
 * title bar's back icon and title from the given root view, failing with an exception that names
 * the field when an id is missing. unbind nulls the same four fields, and only once.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineMoreActivity_ViewBinding implements Unbinder {
  private MineMoreActivity target;

  public MineMoreActivity_ViewBinding(MineMoreActivity target) {
    // The one-argument form searches the whole window, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MineMoreActivity_ViewBinding(MineMoreActivity target, View source) {
    this.target = target;

    target.rl_mine_activity_order = Utils.findRequiredViewAsType(source, R.id.rl_mine_activity_order, "field 'rl_mine_activity_order'", RelativeLayout.class);
    target.rl_physical_commodity_exchange = Utils.findRequiredViewAsType(source, R.id.rl_physical_commodity_exchange, "field 'rl_physical_commodity_exchange'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MineMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_mine_activity_order = null;
    target.rl_physical_commodity_exchange = null;
    target.ivBack = null;
    target.tv_title = null;
  }
}
