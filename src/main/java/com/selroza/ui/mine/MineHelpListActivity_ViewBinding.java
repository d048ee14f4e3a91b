/*
 * Binds the help-list screen's views for ButterKnife: the constructor looks up four views by id
 * and stores them in the activity's fields, and unbind clears those same fields so the activity
 * stops holding the views. Binding must run after the content view is set, because the lookup
 * searches the window's decor view.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineHelpListActivity_ViewBinding implements Unbinder {
  private MineHelpListActivity target;

  public MineHelpListActivity_ViewBinding(MineHelpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineHelpListActivity_ViewBinding(MineHelpListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_mine_help = Utils.findRequiredViewAsType(source, R.id.lv_mine_help, "field 'lv_mine_help'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineHelpListActivity target = this.target;
    // A second unbind call throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_mine_help = null;
    target.ll_empty = null;
  }
}
