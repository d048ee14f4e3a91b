/*
 * Connects the views of FilmReviewShareActivity's layout to its fields and releases them again.
 * The constructor looks up every view by id under a root and assigns it straight to the activity's
 * package-visible fields, including the scroll view that is later drawn on a bitmap. unbind clears
 * the stored target first and then nulls each field. The layout must already be set when binding
 * runs.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmReviewShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private FilmReviewShareActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds views once setContentView has run.
   */
  public FilmReviewShareActivity_ViewBinding(FilmReviewShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilmReviewShareActivity_ViewBinding(FilmReviewShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The string
    // only names the field in that error, so a layout missing any of these views fails here rather
    // than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_film_review_share_list = Utils.findRequiredViewAsType(source, R.id.ll_film_review_share_list, "field 'll_film_review_share_list'", LinearLayout.class);
    target.iv_film_review_share = Utils.findRequiredViewAsType(source, R.id.iv_film_review_share, "field 'iv_film_review_share'", ImageView.class);
    target.ll_film_review_share_activity = Utils.findRequiredViewAsType(source, R.id.ll_film_review_share_activity, "field 'll_film_review_share_activity'", RelativeLayout.class);
    target.ll_film_review_pic_save = Utils.findRequiredViewAsType(source, R.id.ll_film_review_pic_save, "field 'll_film_review_pic_save'", LinearLayout.class);
    target.sv_film_review = Utils.findRequiredViewAsType(source, R.id.sv_film_review, "field 'sv_film_review'", ScrollView.class);
    target.ll_film_review_pic_wechat = Utils.findRequiredViewAsType(source, R.id.ll_film_review_pic_wechat, "field 'll_film_review_pic_wechat'", LinearLayout.class);
    target.ll_film_review_pic_circle = Utils.findRequiredViewAsType(source, R.id.ll_film_review_pic_circle, "field 'll_film_review_pic_circle'", LinearLayout.class);
    target.tv_film_review_share_filname = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_filname, "field 'tv_film_review_share_filname'", TextView.class);
    target.tv_film_review_share_type = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_type, "field 'tv_film_review_share_type'", TextView.class);
    target.tv_film_review_share_time = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_time, "field 'tv_film_review_share_time'", TextView.class);
    target.tv_film_review_share_score = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_score, "field 'tv_film_review_share_score'", TextView.class);
  }

  @Override
  public void unbind() {
    FilmReviewShareActivity target = this.target;
    // Calling unbind twice raises this exception instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on its views once the binding is no longer
    // needed.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_film_review_share_list = null;
    target.iv_film_review_share = null;
    target.ll_film_review_share_activity = null;
    target.ll_film_review_pic_save = null;
    target.sv_film_review = null;
    target.ll_film_review_pic_wechat = null;
    target.ll_film_review_pic_circle = null;
    target.tv_film_review_share_filname = null;
    target.tv_film_review_share_type = null;
    target.tv_film_review_share_time = null;
    target.tv_film_review_share_score = null;
  }
}
