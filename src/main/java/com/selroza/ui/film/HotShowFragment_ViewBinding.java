/*
 * Binds the hot-show fragment's film list container, its pull-to-refresh layout and the
 * recommended film's card views (image, name, type, date and card layout) from a supplied root
 * view, and clears them again. The constructor looks up each id in source and assigns the typed
 * view straight into the fragment's fields, so those fields must be reachable from this package.
 * unbind nulls the same eight fields, so the fragment keeps no view references once its views are
 * gone.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class HotShowFragment_ViewBinding implements Unbinder {
  private HotShowFragment target;

  /**
   * There is no one-argument constructor, so the caller must pass the inflated root view. Each
   * lookup throws IllegalStateException naming the field if the id is missing or the view is of
   * another type.
   */
  public HotShowFragment_ViewBinding(HotShowFragment target, View source) {
    this.target = target;

    target.ll_hotShow_film_list = Utils.findRequiredViewAsType(source, R.id.ll_hotShow_film_list, "field 'll_hotShow_film_list'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_hot_show_recommend_film = Utils.findRequiredViewAsType(source, R.id.ll_hot_show_recommend_film, "field 'll_hot_show_recommend_film'", LinearLayout.class);
    target.iv_hot_show_recommend_one = Utils.findRequiredViewAsType(source, R.id.iv_hot_show_recommend_one, "field 'iv_hot_show_recommend_one'", ImageView.class);
    target.tv_hot_show_recommend_film_name = Utils.findRequiredViewAsType(source, R.id.tv_hot_show_recommend_film_name, "field 'tv_hot_show_recommend_film_name'", TextView.class);
    target.tv_hot_show_recommend_film_type = Utils.findRequiredViewAsType(source, R.id.tv_hot_show_recommend_film_type, "field 'tv_hot_show_recommend_film_type'", TextView.class);
    target.tv_recommend_show_date = Utils.findRequiredViewAsType(source, R.id.tv_recommend_show_date, "field 'tv_recommend_show_date'", TextView.class);
    target.rl_hot_show_recommend_one = Utils.findRequiredViewAsType(source, R.id.rl_hot_show_recommend_one, "field 'rl_hot_show_recommend_one'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.ll_hotShow_film_list = null;
    target.swipeRefreshLayout = null;
    target.ll_hot_show_recommend_film = null;
    target.iv_hot_show_recommend_one = null;
    target.tv_hot_show_recommend_film_name = null;
    target.tv_hot_show_recommend_film_type = null;
    target.tv_recommend_show_date = null;
    target.rl_hot_show_recommend_one = null;
  }
}
