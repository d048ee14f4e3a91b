/*
 * Generated ButterKnife binding that fills LuckDrawActivity's fifteen view fields by resource id
 * and sets each one back to null on unbind. There are two constructors: the one-argument form
 * searches the activity's whole window, and the other searches any view supplied as the root. Each
 * field set in the constructor is cleared in unbind, so adding a binding means editing both
 * places.
 */
package com.selroza.ui.laohuji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  private LuckDrawActivity target;

  /**
   * Uses the window's decor view as the root, so the content must already be set on the activity
   * before this runs or the required lookups throw.
   */
  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a wrong view type throws, and the exception names
    // the field given in the third argument.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    // The three RecyclerViews are looked up separately by their own ids, each checked to be a
    // RecyclerView.
    target.scroll1 = Utils.findRequiredViewAsType(source, R.id.rv_scroll1, "field 'scroll1'", RecyclerView.class);
    target.scroll2 = Utils.findRequiredViewAsType(source, R.id.rv_scroll2, "field 'scroll2'", RecyclerView.class);
    target.scroll3 = Utils.findRequiredViewAsType(source, R.id.rv_scroll3, "field 'scroll3'", RecyclerView.class);
    target.iv_luck_draw = Utils.findRequiredViewAsType(source, R.id.iv_luck_draw, "field 'iv_luck_draw'", ImageView.class);
    target.iv_laohuji_rule = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_rule, "field 'iv_laohuji_rule'", ImageView.class);
    target.iv_laohuji_prize = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_prize, "field 'iv_laohuji_prize'", ImageView.class);
    target.tv_laohuji_times = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_times, "field 'tv_laohuji_times'", TextView.class);
    target.ll_laohuji_prize = Utils.findRequiredViewAsType(source, R.id.ll_laohuji_prize, "field 'll_laohuji_prize'", LinearLayout.class);
    target.ll_laohuji_defalt = Utils.findRequiredViewAsType(source, R.id.ll_laohuji_defalt, "field 'll_laohuji_defalt'", LinearLayout.class);
    target.iv_laohuji_defalt1 = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_defalt1, "field 'iv_laohuji_defalt1'", ImageView.class);
    target.iv_laohuji_defalt2 = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_defalt2, "field 'iv_laohuji_defalt2'", ImageView.class);
    target.iv_laohuji_defalt3 = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_defalt3, "field 'iv_laohuji_defalt3'", ImageView.class);
    target.ll_laohuji_scroll = Utils.findRequiredViewAsType(source, R.id.ll_laohuji_scroll, "field 'll_laohuji_scroll'", LinearLayout.class);
    target.tv_laohuji_mine_prize = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_mine_prize, "field 'tv_laohuji_mine_prize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    LuckDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references these views once unbind has run.
    target.ivBack = null;
    target.scroll1 = null;
    target.scroll2 = null;
    target.scroll3 = null;
    target.iv_luck_draw = null;
    target.iv_laohuji_rule = null;
    target.iv_laohuji_prize = null;
    target.tv_laohuji_times = null;
    target.ll_laohuji_prize = null;
    target.ll_laohuji_defalt = null;
    target.iv_laohuji_defalt1 = null;
    target.iv_laohuji_defalt2 = null;
    target.iv_laohuji_defalt3 = null;
    target.ll_laohuji_scroll = null;
    target.tv_laohuji_mine_prize = null;
  }
}
