/*
 * Fills the address success screen's five view fields with the views found by id, and sets them
 * back to null in unbind.
 */
package com.selroza.ui.filmClockIn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmClockSetAddressSuccessActivity_ViewBinding implements Unbinder {
  private FilmClockSetAddressSuccessActivity target;

  /**
   * Searches the whole window through the decor view, so the layout must already be set, as
   * onCreate does before it calls ButterKnife.bind.
   */
  @UiThread
  public FilmClockSetAddressSuccessActivity_ViewBinding(
      FilmClockSetAddressSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The first missing id or wrong view type throws, and any fields
   * bound before it keep their values.
   */
  @UiThread
  public FilmClockSetAddressSuccessActivity_ViewBinding(
      FilmClockSetAddressSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_film_clock_set_address_title = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_set_address_title, "field 'tv_film_clock_set_address_title'", TextView.class);
    target.tv_film_clock_set_address_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_set_address_subtitle, "field 'tv_film_clock_set_address_subtitle'", TextView.class);
    target.tv_film_clock_set_address_ok = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_set_address_ok, "field 'tv_film_clock_set_address_ok'", TextView.class);
  }

  /**
   * Reads and clears target before nulling the fields, so a repeated unbind fails with
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmClockSetAddressSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_film_clock_set_address_title = null;
    target.tv_film_clock_set_address_subtitle = null;
    target.tv_film_clock_set_address_ok = null;
  }
}
