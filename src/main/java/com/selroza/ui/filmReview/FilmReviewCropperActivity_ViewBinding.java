/*
 * Fills the cropper screen's crop view, header container, back icon and rule link fields by id,
 * and sets them back to null on unbind.
 */
package com.selroza.ui.filmReview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.steelkiwi.cropiwa.CropIwaView;

public class FilmReviewCropperActivity_ViewBinding implements Unbinder {
  private FilmReviewCropperActivity target;

  /**
   * With one argument, the search root is the activity's window decor view.
   */
  @UiThread
  public FilmReviewCropperActivity_ViewBinding(FilmReviewCropperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view has another type. The crop view must be a
   * CropIwaView.
   */
  @UiThread
  public FilmReviewCropperActivity_ViewBinding(FilmReviewCropperActivity target, View source) {
    this.target = target;

    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.film_review_cropImageView, "field 'cropImageView'", CropIwaView.class);
    target.ll_head_right = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'll_head_right'", LinearLayout.class);
    target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    target.tv_review_cropper_rule = Utils.findRequiredViewAsType(source, R.id.tv_review_cropper_rule, "field 'tv_review_cropper_rule'", TextView.class);
  }

  /**
   * A second unbind throws IllegalStateException, because target is set to null before the fields
   * are.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmReviewCropperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.ll_head_right = null;
    target.iv_head_back = null;
    target.tv_review_cropper_rule = null;
  }
}
