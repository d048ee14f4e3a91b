/*
 * Binds the ten view fields of FilmClockInActivity to views looked up by id and checked by type,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * the search root.
 */
package com.selroza.ui.filmClockIn;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ProgressViewTest;

public class FilmClockInActivity_ViewBinding implements Unbinder {
  private FilmClockInActivity target;

  public FilmClockInActivity_ViewBinding(FilmClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing or has another type, so the layout must contain
   * every one of these ids.
   */
  public FilmClockInActivity_ViewBinding(FilmClockInActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.gv_film_clock_in = Utils.findRequiredViewAsType(source, R.id.gv_film_clock_in, "field 'gv_film_clock_in'", GridView.class);
    target.iv_film_clock_in_ani = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_in_ani, "field 'iv_film_clock_in_ani'", ImageView.class);
    target.iv_clock_in_rule = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_rule, "field 'iv_clock_in_rule'", ImageView.class);
    target.iv_clock_in_top = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_top, "field 'iv_clock_in_top'", ImageView.class);
    target.iv_clock_in_status = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_status, "field 'iv_clock_in_status'", ImageView.class);
    target.rl_film_clock_in_ani = Utils.findRequiredViewAsType(source, R.id.rl_film_clock_in_ani, "field 'rl_film_clock_in_ani'", RelativeLayout.class);
    target.pv_film_clock_step = Utils.findRequiredViewAsType(source, R.id.pv_film_clock_step, "field 'pv_film_clock_step'", ProgressViewTest.class);
    target.ll_film_clock_step = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_step, "field 'll_film_clock_step'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilmClockInActivity target = this.target;
    // Clearing target first makes a second unbind fail with an exception instead of passing
    // silently; afterwards every bound field is null, so the activity must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.gv_film_clock_in = null;
    target.iv_film_clock_in_ani = null;
    target.iv_clock_in_rule = null;
    target.iv_clock_in_top = null;
    target.iv_clock_in_status = null;
    target.rl_film_clock_in_ani = null;
    target.pv_film_clock_step = null;
    target.ll_film_clock_step = null;
  }
}
