/*
 * Looks up the five views a MineBalanceActivity needs by id, stores each in the activity's fields,
 * and clears them again in unbind. Each lookup throws if its id is absent under the source view or
 * the view found is not of the named type.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineBalanceActivity_ViewBinding implements Unbinder {
  private MineBalanceActivity target;

  public MineBalanceActivity_ViewBinding(MineBalanceActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, so the
    // activity's content must already be in place or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MineBalanceActivity_ViewBinding(MineBalanceActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tv_mine_balance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tv_mine_balance'", TextView.class);
    target.lv_mine_balance = Utils.findRequiredViewAsType(source, R.id.lv_mine_balance, "field 'lv_mine_balance'", ListView.class);
  }

  @Override
  public void unbind() {
    MineBalanceActivity target = this.target;
    // Unbinding works only once: target is nulled here, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.rl_head = null;
    target.tv_mine_balance = null;
    target.lv_mine_balance = null;
  }
}
