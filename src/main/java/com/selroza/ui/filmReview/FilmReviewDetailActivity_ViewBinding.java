/*
 * Connects the activity's eleven view fields to views looked up by id under a root view, and
 * clears them again on unbind. The constructor assigns each field, and unbind nulls the same
 * fields and the stored target. After that, a second unbind throws.
 */
package com.selroza.ui.filmReview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses null to detect a repeated call.
   */
  private FilmReviewDetailActivity target;

  @UiThread
  public FilmReviewDetailActivity_ViewBinding(FilmReviewDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmReviewDetailActivity_ViewBinding(FilmReviewDetailActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field in its message when the id is missing or
    // the view is not of the requested type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'llRight'", LinearLayout.class);
    target.ll_film_review_detail_stars = Utils.findRequiredViewAsType(source, R.id.ll_film_review_detail_stars, "field 'll_film_review_detail_stars'", LinearLayout.class);
    target.tv_film_review_name = Utils.findRequiredViewAsType(source, R.id.tv_film_review_name, "field 'tv_film_review_name'", TextView.class);
    target.iv_film_review_detail_userhaed = Utils.findRequiredViewAsType(source, R.id.iv_film_review_detail_userhaed, "field 'iv_film_review_detail_userhaed'", ImageView.class);
    target.iv_film_review_detail_username = Utils.findRequiredViewAsType(source, R.id.iv_film_review_detail_username, "field 'iv_film_review_detail_username'", TextView.class);
    target.iv_film_review_detail_score = Utils.findRequiredViewAsType(source, R.id.iv_film_review_detail_score, "field 'iv_film_review_detail_score'", TextView.class);
    target.tv_film_detail_buy = Utils.findRequiredViewAsType(source, R.id.tv_film_detail_buy, "field 'tv_film_detail_buy'", TextView.class);
    target.tv_film_review_share = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share, "field 'tv_film_review_share'", TextView.class);
    target.lv_film_review_detail = Utils.findRequiredViewAsType(source, R.id.lv_film_review_detail, "field 'lv_film_review_detail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmReviewDetailActivity target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.llRight = null;
    target.ll_film_review_detail_stars = null;
    target.tv_film_review_name = null;
    target.iv_film_review_detail_userhaed = null;
    target.iv_film_review_detail_username = null;
    target.iv_film_review_detail_score = null;
    target.tv_film_detail_buy = null;
    target.tv_film_review_share = null;
    target.lv_film_review_detail = null;
  }
}
