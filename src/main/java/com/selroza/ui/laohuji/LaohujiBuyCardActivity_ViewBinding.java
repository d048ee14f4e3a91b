/*
 * Looks up each view of LaohujiBuyCardActivity by id in a source view, assigns it to the matching
 * field, and clears those fields again on unbind. ButterKnife.bind(this) in the activity reaches
 * this class through the Target_ViewBinding naming convention.
 */
package com.selroza.ui.laohuji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class LaohujiBuyCardActivity_ViewBinding implements Unbinder {
  private LaohujiBuyCardActivity target;

  @UiThread
  public LaohujiBuyCardActivity_ViewBinding(LaohujiBuyCardActivity target) {
    // With no source given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaohujiBuyCardActivity_ViewBinding(LaohujiBuyCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or the view has a
    // different type, so every id here must exist in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_buy_card = Utils.findRequiredViewAsType(source, R.id.iv_buy_card, "field 'iv_buy_card'", ImageView.class);
    target.tv_buy_card_order = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_order, "field 'tv_buy_card_order'", TextView.class);
    target.tv_buy_card_movie = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_movie, "field 'tv_buy_card_movie'", TextView.class);
    target.tv_buy_card_roul = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_roul, "field 'tv_buy_card_roul'", TextView.class);
    target.bt_buy_card = Utils.findRequiredViewAsType(source, R.id.bt_buy_card, "field 'bt_buy_card'", Button.class);
    target.ll_buy_card_wait = Utils.findRequiredViewAsType(source, R.id.ll_buy_card_wait, "field 'll_buy_card_wait'", LinearLayout.class);
    target.tv_buy_card_date_from = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_date_from, "field 'tv_buy_card_date_from'", TextView.class);
    target.tv_buy_card_date_to = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_date_to, "field 'tv_buy_card_date_to'", TextView.class);
    target.ll_buy_card = Utils.findRequiredViewAsType(source, R.id.ll_buy_card, "field 'll_buy_card'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaohujiBuyCardActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_buy_card = null;
    target.tv_buy_card_order = null;
    target.tv_buy_card_movie = null;
    target.tv_buy_card_roul = null;
    target.bt_buy_card = null;
    target.ll_buy_card_wait = null;
    target.tv_buy_card_date_from = null;
    target.tv_buy_card_date_to = null;
    target.ll_buy_card = null;
  }
}
