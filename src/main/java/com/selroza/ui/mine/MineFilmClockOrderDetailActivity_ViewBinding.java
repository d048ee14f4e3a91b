/*
 * Connects MineFilmClockOrderDetailActivity's annotated fields to their views. The constructor
 * looks up each id in the source view as the declared type and stores the result in the matching
 * field, and unbind clears them again. The one-argument constructor uses the activity's window
 * decor view as the source, so the content layout must already be set when ButterKnife.bind runs.
 * After unbind, the fields are null and the binding no longer holds the activity.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineFilmClockOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as already cleared.
   */
  private MineFilmClockOrderDetailActivity target;

  @UiThread
  public MineFilmClockOrderDetailActivity_ViewBinding(MineFilmClockOrderDetailActivity target) {
    // Delegates to the two-argument constructor, with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFilmClockOrderDetailActivity_ViewBinding(MineFilmClockOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming the field, for use in ButterKnife's error when the
    // id is missing or has another view type. A single missing view makes the whole bind fail.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_film_clock_order_detail_status = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_status, "field 'iv_film_clock_order_detail_status'", TextView.class);
    target.iv_film_clock_order_detail_name = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_name, "field 'iv_film_clock_order_detail_name'", TextView.class);
    target.iv_film_clock_order_detail_poi = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_poi, "field 'iv_film_clock_order_detail_poi'", TextView.class);
    target.iv_film_clock_order_detail_good_name = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_good_name, "field 'iv_film_clock_order_detail_good_name'", TextView.class);
    target.iv_film_clock_order_detail_num = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_num, "field 'iv_film_clock_order_detail_num'", TextView.class);
    target.iv_film_clock_order_detail_post = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_post, "field 'iv_film_clock_order_detail_post'", TextView.class);
    target.iv_film_clock_order_detail_time = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_time, "field 'iv_film_clock_order_detail_time'", TextView.class);
    target.iv_film_clock_order_detail_status_icon = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_status_icon, "field 'iv_film_clock_order_detail_status_icon'", ImageView.class);
    target.iv_film_clock_order_detail_pic = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_pic, "field 'iv_film_clock_order_detail_pic'", ImageView.class);
    target.iv_film_clock_order_detail_post_by = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_post_by, "field 'iv_film_clock_order_detail_post_by'", TextView.class);
    target.iv_film_clock_order_detail_post_no = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_order_detail_post_no, "field 'iv_film_clock_order_detail_post_no'", TextView.class);
    target.ll_film_clock_order_detail_post = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_order_detail_post, "field 'll_film_clock_order_detail_post'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFilmClockOrderDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind sees null and
    // fails at the check above.
    this.target = null;

    // After these assignments the activity's fields no longer point at any view, so any later use
    // of them in the activity meets null.
    target.ivBack = null;
    target.tv_title = null;
    target.iv_film_clock_order_detail_status = null;
    target.iv_film_clock_order_detail_name = null;
    target.iv_film_clock_order_detail_poi = null;
    target.iv_film_clock_order_detail_good_name = null;
    target.iv_film_clock_order_detail_num = null;
    target.iv_film_clock_order_detail_post = null;
    target.iv_film_clock_order_detail_time = null;
    target.iv_film_clock_order_detail_status_icon = null;
    target.iv_film_clock_order_detail_pic = null;
    target.iv_film_clock_order_detail_post_by = null;
    target.iv_film_clock_order_detail_post_no = null;
    target.ll_film_clock_order_detail_post = null;
  }
}
