/*
 * Connects each @BindView field of MovieFilmReviewListActivity to its view and later clears them.
 * The one-argument constructor uses the window's decor view as the lookup root and delegates to
 * the two-argument one. That constructor resolves every field through
 * Utils.findRequiredViewAsType, which throws when an id is missing or has an unexpected type,
 * quoting the field in the message. unbind sets all the same fields back to null and works only
 * once per binding.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;
import com.selroza.util.view.CustomRoundAngleImageView;

public class MovieFilmReviewListActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null means the bindings were already cleared.
   */
  private MovieFilmReviewListActivity target;

  /**
   * The decor view holds the whole window, so the layout must already be set on the activity
   * before this runs.
   */
  public MovieFilmReviewListActivity_ViewBinding(MovieFilmReviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovieFilmReviewListActivity_ViewBinding(MovieFilmReviewListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'llRight'", LinearLayout.class);
    target.gv_film_review_list = Utils.findRequiredViewAsType(source, R.id.gv_film_review_list, "field 'gv_film_review_list'", GridView.class);
    // Field names need not match ids: this field is bound to previewed_movie_detail_icon, and the
    // id used here decides which view it gets.
    target.iv_review_film_icon = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_icon, "field 'iv_review_film_icon'", CustomRoundAngleImageView.class);
    target.tv_mine_ticket_movie_name = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_name, "field 'tv_mine_ticket_movie_name'", TextView.class);
    target.tv_review_buy = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_buy, "field 'tv_review_buy'", TextView.class);
    target.ll_film_review_list_share = Utils.findRequiredViewAsType(source, R.id.ll_film_review_list_share, "field 'll_film_review_list_share'", LinearLayout.class);
    target.bt_film_review = Utils.findRequiredViewAsType(source, R.id.bt_film_review, "field 'bt_film_review'", TextView.class);
    target.previewed_movie_detail_type = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_type, "field 'previewed_movie_detail_type'", TextView.class);
    target.previewed_movie_detail_buy_time = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_buy_time, "field 'previewed_movie_detail_buy_time'", TextView.class);
    target.tv_movie_detail_previewed_ename = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_previewed_ename, "field 'tv_movie_detail_previewed_ename'", TextView.class);
    target.previewed_movie_detail_runtime = Utils.findRequiredViewAsType(source, R.id.previewed_movie_detail_runtime, "field 'previewed_movie_detail_runtime'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.lv_movie_detail_previewed_labels = Utils.findRequiredViewAsType(source, R.id.lv_movie_detail_previewed_labels, "field 'lv_movie_detail_previewed_labels'", LabelsView.class);
    target.iv_movie_detail_previewed_name_more_icon = Utils.findRequiredViewAsType(source, R.id.iv_movie_detail_previewed_name_more_icon, "field 'iv_movie_detail_previewed_name_more_icon'", ImageView.class);
    target.iv_film_review_list_share = Utils.findRequiredViewAsType(source, R.id.iv_film_review_list_share, "field 'iv_film_review_list_share'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieFilmReviewListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, since target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity afterwards.
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.llRight = null;
    target.gv_film_review_list = null;
    target.iv_review_film_icon = null;
    target.tv_mine_ticket_movie_name = null;
    target.tv_review_buy = null;
    target.ll_film_review_list_share = null;
    target.bt_film_review = null;
    target.previewed_movie_detail_type = null;
    target.previewed_movie_detail_buy_time = null;
    target.tv_movie_detail_previewed_ename = null;
    target.previewed_movie_detail_runtime = null;
    target.ll_head = null;
    target.lv_movie_detail_previewed_labels = null;
    target.iv_movie_detail_previewed_name_more_icon = null;
    target.iv_film_review_list_share = null;
  }
}
