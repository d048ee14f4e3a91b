/*
 * Binds the views of CinameFilmSelectActivity to its fields. The constructor looks up each view by
 * id under a root view and assigns it to the matching target field. Utils.findRequiredViewAsType
 * fails with an exception that names the field when a view is missing or has the wrong type.
 * unbind clears the target and every field.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ClipViewPager;
import com.selroza.ui.view.NotScrollListview;

/**
 * Holds the activity it bound until unbind clears it.
 */
public class CinameFilmSelectActivity_ViewBinding implements Unbinder {
  private CinameFilmSelectActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; onCreate
   * calls ButterKnife.bind after setContentView.
   */
  public CinameFilmSelectActivity_ViewBinding(CinameFilmSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each string argument names the field for the failure message when the view under source cannot
   * be found or cast.
   */
  public CinameFilmSelectActivity_ViewBinding(CinameFilmSelectActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_cinima_film, "field 'mViewPager'", ClipViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film, "field 'll'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'cinemaName'", TextView.class);
    target.cinemaPoi = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'cinemaPoi'", TextView.class);
    target.filmName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_name, "field 'filmName'", TextView.class);
    target.filmInfo = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_info, "field 'filmInfo'", TextView.class);
    target.filmScore = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_score, "field 'filmScore'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film_bg, "field 'llBg'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_cinima_film_info = Utils.findRequiredViewAsType(source, R.id.ll_cinima_film_info, "field 'll_cinima_film_info'", LinearLayout.class);
    target.iv_film_select_more = Utils.findRequiredViewAsType(source, R.id.iv_film_select_more, "field 'iv_film_select_more'", ImageView.class);
    target.iv_film_select_poi = Utils.findRequiredViewAsType(source, R.id.iv_film_select_poi, "field 'iv_film_select_poi'", ImageView.class);
    target.ll_film_select_date = Utils.findRequiredViewAsType(source, R.id.ll_film_select_date, "field 'll_film_select_date'", LinearLayout.class);
    target.el_film_select_session = Utils.findRequiredViewAsType(source, R.id.el_film_select_session, "field 'el_film_select_session'", NotScrollListview.class);
    target.ll_film_select_no_session = Utils.findRequiredViewAsType(source, R.id.ll_film_select_no_session, "field 'll_film_select_no_session'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CinameFilmSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding references to these views.
    target.mViewPager = null;
    target.ll = null;
    target.ivBack = null;
    target.cinemaName = null;
    target.cinemaPoi = null;
    target.filmName = null;
    target.filmInfo = null;
    target.filmScore = null;
    target.llBg = null;
    target.ll_loading = null;
    target.ll_head = null;
    target.ll_cinima_film_info = null;
    target.iv_film_select_more = null;
    target.iv_film_select_poi = null;
    target.ll_film_select_date = null;
    target.el_film_select_session = null;
    target.ll_film_select_no_session = null;
    target.tv_title = null;
  }
}
