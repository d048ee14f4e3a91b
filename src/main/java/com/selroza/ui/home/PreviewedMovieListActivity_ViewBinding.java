/*
 * Fills the three view fields of PreviewedMovieListActivity from the given root, or from the
 * window's decor view, and nulls them again in unbind. A second unbind throws because target is
 * already cleared.
 */
package com.selroza.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class PreviewedMovieListActivity_ViewBinding implements Unbinder {
  private PreviewedMovieListActivity target;

  public PreviewedMovieListActivity_ViewBinding(PreviewedMovieListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewedMovieListActivity_ViewBinding(PreviewedMovieListActivity target, View source) {
    this.target = target;

    target.lv_previewed_movie = Utils
        .findRequiredViewAsType(source, R.id.lv_previewed_movie, "field 'lv_previewed_movie'",
            ListView.class);
    // The back button comes from the header id iv_head_back, not an id named after the field.
    target.ivBack = Utils
        .findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewedMovieListActivity target = this.target;
    // Guards against clearing twice: once target is null, any further unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_previewed_movie = null;
    target.ivBack = null;
    target.tv_title = null;
  }
}
