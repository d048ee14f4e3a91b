/*
 * Binds MovieDetailStagePhotoActivity's header views, photo grid and three tab groups, each a
 * container, label and underline, to the activity's fields, and nulls them again on unbind.
 * Lookups use a given root or, by default, the activity window's decor view. Each lookup fails at
 * construction with an IllegalStateException naming the field if its id is missing or the view has
 * the wrong type. unbind clears target first, so a second call throws instead of running twice.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * ButterKnife Unbinder for the photo screen; target stays set from construction until unbind.
 */
public class MovieDetailStagePhotoActivity_ViewBinding implements Unbinder {
  private com.selroza.ui.film.MovieDetailStagePhotoActivity target;

  public MovieDetailStagePhotoActivity_ViewBinding(com.selroza.ui.film.MovieDetailStagePhotoActivity target) {
    // Requires the activity's layout to be in place before construction, since the lookups search
    // the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MovieDetailStagePhotoActivity_ViewBinding(com.selroza.ui.film.MovieDetailStagePhotoActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // The grid must be a GridView in the layout, since the activity sets adapters on it.
    target.gv_movie_detail_new_stage_photo = Utils.findRequiredViewAsType(source, R.id.gv_movie_detail_new_stage_photo, "field 'gv_movie_detail_new_stage_photo'", GridView.class);
    target.ll_movie_detail_stage_photo_all = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_stage_photo_all, "field 'll_movie_detail_stage_photo_all'", LinearLayout.class);
    target.tv_movie_detail_stage_photo_all = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_stage_photo_all, "field 'tv_movie_detail_stage_photo_all'", TextView.class);
    // Underline fields are plain View, so they are found without a type cast; only their presence
    // is required.
    target.v_movie_detail_stage_photo_all = Utils.findRequiredView(source, R.id.v_movie_detail_stage_photo_all, "field 'v_movie_detail_stage_photo_all'");
    target.ll_movie_detail_stage_photo_pic = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_stage_photo_pic, "field 'll_movie_detail_stage_photo_pic'", LinearLayout.class);
    target.tv_movie_detail_stage_photo_pic = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_stage_photo_pic, "field 'tv_movie_detail_stage_photo_pic'", TextView.class);
    target.v_movie_detail_stage_photo_pic = Utils.findRequiredView(source, R.id.v_movie_detail_stage_photo_pic, "field 'v_movie_detail_stage_photo_pic'");
    target.ll_movie_detail_stage_photo_poster = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_stage_photo_poster, "field 'll_movie_detail_stage_photo_poster'", LinearLayout.class);
    target.tv_movie_detail_stage_photo_poster = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_stage_photo_poster, "field 'tv_movie_detail_stage_photo_poster'", TextView.class);
    target.v_movie_detail_stage_photo_poster = Utils.findRequiredView(source, R.id.v_movie_detail_stage_photo_poster, "field 'v_movie_detail_stage_photo_poster'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below still reaches the
    // activity.
    com.selroza.ui.film.MovieDetailStagePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields, such as the tab click handler,
    // gets null.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_head = null;
    target.gv_movie_detail_new_stage_photo = null;
    target.ll_movie_detail_stage_photo_all = null;
    target.tv_movie_detail_stage_photo_all = null;
    target.v_movie_detail_stage_photo_all = null;
    target.ll_movie_detail_stage_photo_pic = null;
    target.tv_movie_detail_stage_photo_pic = null;
    target.v_movie_detail_stage_photo_pic = null;
    target.ll_movie_detail_stage_photo_poster = null;
    target.tv_movie_detail_stage_photo_poster = null;
    target.v_movie_detail_stage_photo_poster = null;
  }
}
