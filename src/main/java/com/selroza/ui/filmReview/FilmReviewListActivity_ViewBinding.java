/*
 * Connects the views of FilmReviewListActivity's layout to its fields and later releases them. The
 * constructor finds each view by resource id under a root view and writes it straight into the
 * activity's field, so those fields must not be private. unbind nulls the same fields and marks
 * the binding as used up. Binding must happen after the layout is set, or the lookups fail.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.VerticalMarqueeLayout;

public class FilmReviewListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings were already cleared.
   */
  private FilmReviewListActivity target;

  /**
   * Searches the window's decor view, so it must be called after setContentView has inflated the
   * layout.
   */
  public FilmReviewListActivity_ViewBinding(FilmReviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilmReviewListActivity_ViewBinding(FilmReviewListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field name is used only in that error message, and the marquee lookup further down expects
    // the custom VerticalMarqueeLayout.
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'llRight'", LinearLayout.class);
    target.ll_film_review_score_select = Utils.findRequiredViewAsType(source, R.id.ll_film_review_score_select, "field 'll_film_review_score_select'", LinearLayout.class);
    target.gv_film_review_list = Utils.findRequiredViewAsType(source, R.id.gv_film_review_list, "field 'gv_film_review_list'", GridView.class);
    target.ll_film_review_name = Utils.findRequiredViewAsType(source, R.id.ll_film_review_name, "field 'll_film_review_name'", LinearLayout.class);
    target.marqueeRoot = Utils.findRequiredViewAsType(source, R.id.film_review_marquee_root, "field 'marqueeRoot'", VerticalMarqueeLayout.class);
    target.bt_film_review = Utils.findRequiredViewAsType(source, R.id.bt_film_review, "field 'bt_film_review'", Button.class);
    target.ll_film_review_list_share = Utils.findRequiredViewAsType(source, R.id.ll_film_review_list_share, "field 'll_film_review_list_share'", LinearLayout.class);
    target.tv_film_review_name = Utils.findRequiredViewAsType(source, R.id.tv_film_review_name, "field 'tv_film_review_name'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilmReviewListActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so after unbinding the
    // activity no longer holds the view tree.
    target.ll_head = null;
    target.ivBack = null;
    target.tv_title = null;
    target.llRight = null;
    target.ll_film_review_score_select = null;
    target.gv_film_review_list = null;
    target.ll_film_review_name = null;
    target.marqueeRoot = null;
    target.bt_film_review = null;
    target.ll_film_review_list_share = null;
    target.tv_film_review_name = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
