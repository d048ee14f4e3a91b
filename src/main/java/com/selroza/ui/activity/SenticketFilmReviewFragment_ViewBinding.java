/*
 * Assigns the fragment's three view fields from the view passed in as source, and clears them on
 * unbind.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SenticketFilmReviewFragment_ViewBinding implements Unbinder {
  private SenticketFilmReviewFragment target;

  /**
   * Only this two-argument form exists, matching ButterKnife.bind(this, view) in onCreateView,
   * where source is the inflated fragment layout.
   */
  public SenticketFilmReviewFragment_ViewBinding(SenticketFilmReviewFragment target,
      View source) {
    this.target = target;

    target.gv_film_review_list_ticket = Utils.findRequiredViewAsType(source, R.id.gv_film_review_list_ticket, "field 'gv_film_review_list_ticket'", GridView.class);
    target.ll_sned_ticket_review_nodata = Utils.findRequiredViewAsType(source, R.id.ll_sned_ticket_review_nodata, "field 'll_sned_ticket_review_nodata'", LinearLayout.class);
    target.tv_movie_detali_review_toUp = Utils.findRequiredViewAsType(source, R.id.tv_movie_detali_review_toUp, "field 'tv_movie_detali_review_toUp'", TextView.class);
  }

  @Override
  public void unbind() {
    SenticketFilmReviewFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null; after unbind the
    // fragment's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_film_review_list_ticket = null;
    target.ll_sned_ticket_review_nodata = null;
    target.tv_movie_detali_review_toUp = null;
  }
}
