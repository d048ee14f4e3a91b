/*
 * Connects every @BindView field of FilmSelectActivity to its view and clears them again in
 * unbind. Each field is looked up by id under the given root view and cast to the field's type;
 * Utils.findRequiredViewAsType throws if the view is missing. It attaches no click listeners,
 * since the activity does that itself in onCreate.
 */
package com.selroza.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ClipViewPager;

public class FilmSelectActivity_ViewBinding implements Unbinder {
  private FilmSelectActivity target;

  @UiThread
  public FilmSelectActivity_ViewBinding(FilmSelectActivity target) {
    // With only an activity, the lookup root is the window's decor view, which is why binding must
    // follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmSelectActivity_ViewBinding(FilmSelectActivity target, View source) {
    this.target = target;

    // Each lookup's description string names the field, so a missing or mistyped view produces an
    // error that points at it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_cinima_film, "field 'mViewPager'", ClipViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film, "field 'll'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_film_select, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_film_select, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'llRight'", LinearLayout.class);
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'cinemaName'", TextView.class);
    target.cinemaPoi = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'cinemaPoi'", TextView.class);
    target.filmName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_name, "field 'filmName'", TextView.class);
    target.filmInfo = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_info, "field 'filmInfo'", TextView.class);
    target.filmScore = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_score, "field 'filmScore'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film_bg, "field 'llBg'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_cinima_film_info = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film_info, "field 'll_cinima_film_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmSelectActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's view references; after this, any use of
    // those fields would hit null.
    target.mViewPager = null;
    target.ll = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;
    target.llRight = null;
    target.cinemaName = null;
    target.cinemaPoi = null;
    target.filmName = null;
    target.filmInfo = null;
    target.filmScore = null;
    target.llBg = null;
    target.ll_loading = null;
    target.ll_head = null;
    target.ll_cinima_film_info = null;
  }
}
