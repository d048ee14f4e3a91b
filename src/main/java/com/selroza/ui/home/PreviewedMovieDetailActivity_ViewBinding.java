/*
 * Looks up the detail screen's views by resource id and stores each one in a field of
 * PreviewedMovieDetailActivity, then clears those same fields in unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. The views must therefore already exist under that root when either constructor runs.
 * unbind works once per binding; a second call throws because target has already been nulled.
 */
package com.selroza.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;
import com.selroza.util.view.CustomRoundAngleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PreviewedMovieDetailActivity_ViewBinding implements Unbinder {
  private PreviewedMovieDetailActivity target;

  public PreviewedMovieDetailActivity_ViewBinding(PreviewedMovieDetailActivity target) {
    // Searches from the decor view, so every id below is looked up across the whole window, and
    // the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewedMovieDetailActivity_ViewBinding(PreviewedMovieDetailActivity target,
      View source) {
    // Kept so unbind can later reach the same activity and clear exactly the fields set here.
    this.target = target;

    // ButterKnife finds the view by id under source and casts it to the given class. It throws if
    // the view is absent or of another type, naming the quoted field in the message. A layout
    // without this id therefore fails here, not later as a null field.
    target.ll_previewed_movie = Utils
        .findRequiredViewAsType(source, R.id.ll_previewed_movie, "field 'll_previewed_movie'",
            LinearLayout.class);
    // The field name differs from the id (previewed_movie_detail_jiecao_Player), so renaming
    // either one means updating this pair together.
    target.jcVideoPlayerStandard = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_jiecao_Player,
            "field 'jcVideoPlayerStandard'", JCVideoPlayerStandard.class);
    target.previewed_movie_detail_title = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_title,
            "field 'previewed_movie_detail_title'", TextView.class);
    // The layout must declare this id as a CustomRoundAngleImageView or one of its subclasses, or
    // the cast check fails.
    target.previewed_movie_detail_icon = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_icon,
            "field 'previewed_movie_detail_icon'", CustomRoundAngleImageView.class);
    target.previewed_movie_detail_name = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_name,
            "field 'previewed_movie_detail_name'", TextView.class);
    target.previewed_movie_detail_type = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_type,
            "field 'previewed_movie_detail_type'", TextView.class);
    target.previewed_movie_detail_buy_time = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_buy_time,
            "field 'previewed_movie_detail_buy_time'", TextView.class);
    target.previewed_movie_detail_buy = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_buy,
            "field 'previewed_movie_detail_buy'", TextView.class);
    // Bound from the header id iv_head_back, the same id the list screen's binding uses for its
    // back button.
    target.ivBack = Utils
        .findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_movie_detail_previewed_ename = Utils
        .findRequiredViewAsType(source, R.id.tv_movie_detail_previewed_ename,
            "field 'tv_movie_detail_previewed_ename'", TextView.class);
    target.previewed_movie_detail_runtime = Utils
        .findRequiredViewAsType(source, R.id.previewed_movie_detail_runtime,
            "field 'previewed_movie_detail_runtime'", TextView.class);
    target.lv_movie_detail_previewed_labels = Utils
        .findRequiredViewAsType(source, R.id.lv_movie_detail_previewed_labels,
            "field 'lv_movie_detail_previewed_labels'", LabelsView.class);
    target.iv_movie_detail_previewed_name_more_icon = Utils
        .findRequiredViewAsType(source, R.id.iv_movie_detail_previewed_name_more_icon,
            "field 'iv_movie_detail_previewed_name_more_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewedMovieDetailActivity target = this.target;
    // Reading into a local and checking for null makes a repeated unbind throw instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity even if later work
    // on the target fails.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.ll_previewed_movie = null;
    target.jcVideoPlayerStandard = null;
    target.previewed_movie_detail_title = null;
    target.previewed_movie_detail_icon = null;
    target.previewed_movie_detail_name = null;
    target.previewed_movie_detail_type = null;
    target.previewed_movie_detail_buy_time = null;
    target.previewed_movie_detail_buy = null;
    target.ivBack = null;
    target.tv_title = null;
    target.tv_movie_detail_previewed_ename = null;
    target.previewed_movie_detail_runtime = null;
    target.lv_movie_detail_previewed_labels = null;
    target.iv_movie_detail_previewed_name_more_icon = null;
  }
}
