/*
 * Binds eight views of the buy-card success layout to fields of LaohujiBuyCardSuccessActivity and
 * clears them again. The one-argument constructor passes the window's decor view to the
 * two-argument one as the search root. The two-argument constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if the view is missing or has another type. unbind
 * works once: it clears the stored target before nulling the fields.
 */
package com.selroza.ui.laohuji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class LaohujiBuyCardSuccessActivity_ViewBinding implements Unbinder {
  private LaohujiBuyCardSuccessActivity target;

  @UiThread
  public LaohujiBuyCardSuccessActivity_ViewBinding(LaohujiBuyCardSuccessActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaohujiBuyCardSuccessActivity_ViewBinding(LaohujiBuyCardSuccessActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if this id is missing or the view is
    // not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_laohuji_buy_card_name = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_buy_card_name, "field 'tv_laohuji_buy_card_name'", TextView.class);
    target.tv_laohuji_buy_card_to = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_buy_card_to, "field 'tv_laohuji_buy_card_to'", TextView.class);
    target.tv_laohuji_buy_card_no = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_buy_card_no, "field 'tv_laohuji_buy_card_no'", TextView.class);
    target.tv_laohuji_buy_card_time = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_buy_card_time, "field 'tv_laohuji_buy_card_time'", TextView.class);
    target.bt_laohuji_buy_card_next = Utils.findRequiredViewAsType(source, R.id.bt_laohuji_buy_card_next, "field 'bt_laohuji_buy_card_next'", Button.class);
    target.rl_buy_card_tiket = Utils.findRequiredViewAsType(source, R.id.rl_buy_card_tiket, "field 'rl_buy_card_tiket'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaohujiBuyCardSuccessActivity target = this.target;
    // Because target is cleared next, a second unbind call throws here and does not touch the
    // activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_laohuji_buy_card_name = null;
    target.tv_laohuji_buy_card_to = null;
    target.tv_laohuji_buy_card_no = null;
    target.tv_laohuji_buy_card_time = null;
    target.bt_laohuji_buy_card_next = null;
    target.rl_buy_card_tiket = null;
  }
}
