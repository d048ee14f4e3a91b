/*
 * Binds the five views SelectMovieCardActivity uses to its fields by id, failing with the field
 * name when a view is missing or has the wrong type, and sets those fields back to null on unbind.
 */
package com.selroza.ui.film;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SelectMovieCardActivity_ViewBinding implements Unbinder {
  private SelectMovieCardActivity target;

  @UiThread
  public SelectMovieCardActivity_ViewBinding(SelectMovieCardActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMovieCardActivity_ViewBinding(SelectMovieCardActivity target, View source) {
    this.target = target;

    target.lv_movie_card_select = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_select, "field 'lv_movie_card_select'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bt_confirm_card_select = Utils.findRequiredViewAsType(source, R.id.bt_confirm_card_select, "field 'bt_confirm_card_select'", Button.class);
    target.seat_loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'seat_loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SelectMovieCardActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_movie_card_select = null;
    target.ivBack = null;
    target.tv_title = null;
    target.bt_confirm_card_select = null;
    target.seat_loading = null;
  }
}
