/*
 * Binds the fragment's list, empty-state layout and empty-state image from the given view, and
 * nulls them on unbind.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineFilmReviewShareFragment_ViewBinding implements Unbinder {
  private MineFilmReviewShareFragment target;

  @UiThread
  public MineFilmReviewShareFragment_ViewBinding(MineFilmReviewShareFragment target, View source) {
    this.target = target;

    target.lv_mine_film_review_share = Utils.findRequiredViewAsType(source, R.id.lv_mine_film_review_share, "field 'lv_mine_film_review_share'", ListView.class);
    // Once this runs, ll_empty is non-null, which setData uses as its sign that the views are
    // ready.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFilmReviewShareFragment target = this.target;
    // Unbinding twice throws; the target is dropped first so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With ll_empty null again, a later setData is stored as pending instead of touching views.
    target.lv_mine_film_review_share = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
