/*
 * Assigns the back icon, title and list of a MineCouponAbleCityActivity from views found by id,
 * and clears them on unbind. A lookup throws if its id is missing or the view is not the expected
 * type.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineCouponAbleCityActivity_ViewBinding  implements Unbinder {
  private MineCouponAbleCityActivity target;

  public MineCouponAbleCityActivity_ViewBinding(MineCouponAbleCityActivity target) {
    // With no root given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponAbleCityActivity_ViewBinding(MineCouponAbleCityActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_movie_card_able_city = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_able_city, "field 'lv_movie_card_able_city'", ListView.class);
  }

  @Override
  public void unbind() {
    MineCouponAbleCityActivity target = this.target;
    // Only one unbind is allowed; the first nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_movie_card_able_city = null;
  }
}
