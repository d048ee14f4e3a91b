/*
 * Looks up the cast screen's back icon, title, the two section containers and their count headers
 * by id, assigns them into the activity's fields, and releases them on unbind.
 * ButterKnife.bind(activity) reaches this class through the one-argument constructor, which uses
 * the window's decor view as the search root.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieActorListActivity_ViewBinding implements Unbinder {
  private MovieActorListActivity target;

  public MovieActorListActivity_ViewBinding(MovieActorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovieActorListActivity_ViewBinding(MovieActorListActivity target, View source) {
    this.target = target;

    // The back icon comes from the shared header id iv_head_back, so the layout must include a
    // view with that id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_actor_list_all = Utils.findRequiredViewAsType(source, R.id.ll_actor_list_all, "field 'll_actor_list_all'", LinearLayout.class);
    target.ll_director_list_all = Utils.findRequiredViewAsType(source, R.id.ll_director_list_all, "field 'll_director_list_all'", LinearLayout.class);
    target.tv_director_list_all_num = Utils.findRequiredViewAsType(source, R.id.tv_director_list_all_num, "field 'tv_director_list_all_num'", TextView.class);
    target.tv_actor_list_all_num = Utils.findRequiredViewAsType(source, R.id.tv_actor_list_all_num, "field 'tv_actor_list_all_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieActorListActivity target = this.target;
    // A second unbind fails at this check, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_actor_list_all = null;
    target.ll_director_list_all = null;
    target.tv_director_list_all_num = null;
    target.tv_actor_list_all_num = null;
  }
}
