/*
 * Binds the header views and the tv_, lv_ and ll_ views of the movie detail info screen to the
 * matching fields of MovieDetailInfoNewActivity, and clears those fields again. The constructor
 * looks up each view under a root view by resource id and writes it straight into the activity's
 * field. unbind nulls the same fields and can succeed only once per binding object. The binding
 * has to be built before the activity reads any of these fields, because until then they stay
 * null.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;

/**
 * ButterKnife Unbinder for the movie detail info screen; it holds the activity only from
 * construction until unbind.
 */
public class MovieDetailInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the binding as already
   * cleared.
   */
  private com.selroza.ui.film.MovieDetailInfoNewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or every required lookup below fails.
   */
  public MovieDetailInfoNewActivity_ViewBinding(com.selroza.ui.film.MovieDetailInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the views can be looked up under any view that contains them, not
   * only the window.
   */
  public MovieDetailInfoNewActivity_ViewBinding(com.selroza.ui.film.MovieDetailInfoNewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class, so a layout missing any of these
    // ids fails here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_movie_detail_info_new_name = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_name, "field 'tv_movie_detail_info_new_name'", TextView.class);
    target.tv_movie_detail_info_new_ename = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_ename, "field 'tv_movie_detail_info_new_ename'", TextView.class);
    target.tv_movie_detail_info_new_type = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_type, "field 'tv_movie_detail_info_new_type'", TextView.class);
    // This field has the app's own LabelsView type, so the view with this id in the layout has to
    // be a LabelsView for the cast to pass.
    target.lv_movie_detail_info_new_labels = Utils.findRequiredViewAsType(source, R.id.lv_movie_detail_info_new_labels, "field 'lv_movie_detail_info_new_labels'", LabelsView.class);
    target.tv_movie_detail_info_new_lan = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_lan, "field 'tv_movie_detail_info_new_lan'", TextView.class);
    target.tv_movie_detail_info_new_long = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_long, "field 'tv_movie_detail_info_new_long'", TextView.class);
    target.tv_movie_detail_info_new_place = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_place, "field 'tv_movie_detail_info_new_place'", TextView.class);
    target.tv_movie_detail_info_new_time = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_time, "field 'tv_movie_detail_info_new_time'", TextView.class);
    target.tv_movie_detail_info_new_topArea = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new_topArea, "field 'tv_movie_detail_info_new_topArea'", TextView.class);
    // The ll_ containers are bound alongside the tv_ text views; each one needs its own id in the
    // layout, and a missing one fails construction like the others.
    target.ll_movie_detail_info_new_name = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_name, "field 'll_movie_detail_info_new_name'", LinearLayout.class);
    target.ll_movie_detail_info_new_ename = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_ename, "field 'll_movie_detail_info_new_ename'", LinearLayout.class);
    target.ll_movie_detail_info_new_type = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_type, "field 'll_movie_detail_info_new_type'", LinearLayout.class);
    target.ll_movie_detail_info_new_labels = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_labels, "field 'll_movie_detail_info_new_labels'", LinearLayout.class);
    target.ll_movie_detail_info_new_lan = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_lan, "field 'll_movie_detail_info_new_lan'", LinearLayout.class);
    target.ll_movie_detail_info_new_long = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_long, "field 'll_movie_detail_info_new_long'", LinearLayout.class);
    target.ll_movie_detail_info_new_place = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_place, "field 'll_movie_detail_info_new_place'", LinearLayout.class);
    target.ll_movie_detail_info_new_topArea = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_new_topArea, "field 'll_movie_detail_info_new_topArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below still reaches the
    // activity.
    com.selroza.ui.film.MovieDetailInfoNewActivity target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds these views, and any read of these
    // fields yields null.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_head = null;
    target.tv_movie_detail_info_new_name = null;
    target.tv_movie_detail_info_new_ename = null;
    target.tv_movie_detail_info_new_type = null;
    target.lv_movie_detail_info_new_labels = null;
    target.tv_movie_detail_info_new_lan = null;
    target.tv_movie_detail_info_new_long = null;
    target.tv_movie_detail_info_new_place = null;
    target.tv_movie_detail_info_new_time = null;
    target.tv_movie_detail_info_new_topArea = null;
    target.ll_movie_detail_info_new_name = null;
    target.ll_movie_detail_info_new_ename = null;
    target.ll_movie_detail_info_new_type = null;
    target.ll_movie_detail_info_new_labels = null;
    target.ll_movie_detail_info_new_lan = null;
    target.ll_movie_detail_info_new_long = null;
    target.ll_movie_detail_info_new_place = null;
    target.ll_movie_detail_info_new_topArea = null;
  }
}
