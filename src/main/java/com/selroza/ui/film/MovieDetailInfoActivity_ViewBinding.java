/*
 * Fills and later clears the eleven view fields of MovieDetailInfoActivity. The one-argument
 * constructor searches the window's decor view, and the two-argument one looks up each id under
 * the given root, throwing IllegalStateException for any missing or mistyped view. unbind drops
 * its activity reference, then nulls the same fields, and rejects a second call.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null state is the guard against
   * unbinding twice.
   */
  private MovieDetailInfoActivity target;

  public MovieDetailInfoActivity_ViewBinding(MovieDetailInfoActivity target) {
    // Uses the whole window as the search root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MovieDetailInfoActivity_ViewBinding(MovieDetailInfoActivity target, View source) {
    this.target = target;

    target.tv_movie_info_name = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_name, "field 'tv_movie_info_name'", TextView.class);
    target.tv_movie_info_derector = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_derector, "field 'tv_movie_info_derector'", TextView.class);
    target.tv_movie_info_actor = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_actor, "field 'tv_movie_info_actor'", TextView.class);
    target.tv_movie_info_play_time = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_play_time, "field 'tv_movie_info_play_time'", TextView.class);
    target.tv_movie_info_type = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_type, "field 'tv_movie_info_type'", TextView.class);
    target.tv_movie_info_long = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_long, "field 'tv_movie_info_long'", TextView.class);
    target.tv_movie_info_country = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_country, "field 'tv_movie_info_country'", TextView.class);
    target.tv_movie_info_lan = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_lan, "field 'tv_movie_info_lan'", TextView.class);
    target.tv_movie_info_content = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_content, "field 'tv_movie_info_content'", TextView.class);
    // The field ivBack is bound from the header id iv_head_back, so the layout must carry that id;
    // the quoted text names the field, not the id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailInfoActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_movie_info_name = null;
    target.tv_movie_info_derector = null;
    target.tv_movie_info_actor = null;
    target.tv_movie_info_play_time = null;
    target.tv_movie_info_type = null;
    target.tv_movie_info_long = null;
    target.tv_movie_info_country = null;
    target.tv_movie_info_lan = null;
    target.tv_movie_info_content = null;
    target.ivBack = null;
    target.ll_head = null;
  }
}
