/*
 * Binds the full cast screen's back icon, title, group container, page root and header bar by id
 * into the activity's fields, and nulls them on unbind. The one-argument constructor searches the
 * activity's decor view, which is the form ButterKnife.bind(activity) needs.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieActorListNewActivity_ViewBinding implements Unbinder {
  private MovieActorListNewActivity target;

  public MovieActorListNewActivity_ViewBinding(MovieActorListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovieActorListNewActivity_ViewBinding(MovieActorListNewActivity target, View source) {
    this.target = target;

    // Shares the header ids iv_head_back and tv_title with the other cast screen, so both layouts
    // must carry that header.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_movie_actor_list_new = Utils.findRequiredViewAsType(source, R.id.ll_movie_actor_list_new, "field 'll_movie_actor_list_new'", LinearLayout.class);
    target.ll_root_content = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'll_root_content'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieActorListNewActivity target = this.target;
    // A second unbind throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_movie_actor_list_new = null;
    target.ll_root_content = null;
    target.ll_head = null;
  }
}
