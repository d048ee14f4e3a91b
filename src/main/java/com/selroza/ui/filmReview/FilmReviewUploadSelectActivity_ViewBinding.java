/*
 * Looks up the back icon, title and film grid of FilmReviewUploadSelectActivity by id and assigns
 * them to its fields, searching the window decor view when only the activity is given; unbind()
 * nulls them and throws if called a second time.
 */
package com.selroza.ui.filmReview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

//选择影片 进行影评上传

public class FilmReviewUploadSelectActivity_ViewBinding implements Unbinder {
  private FilmReviewUploadSelectActivity target;
  
  @UiThread
  public FilmReviewUploadSelectActivity_ViewBinding(FilmReviewUploadSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmReviewUploadSelectActivity_ViewBinding(FilmReviewUploadSelectActivity target, View source) {
    this.target = target;

    // The back icon comes from the id iv_head_back but lands in a field named ivBack, and the
    // error text names that field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.gv_film_review_select_list = Utils.findRequiredViewAsType(source, R.id.gv_film_review_select_list, "field 'gv_film_review_select_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmReviewUploadSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.gv_film_review_select_list = null;
  }
}
