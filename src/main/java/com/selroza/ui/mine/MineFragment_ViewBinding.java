/*
 * Connects MineFragment's view fields to the views in its inflated layout and clears them again.
 * The constructor looks up each id under source and stores the typed view in the matching field.
 * unbind sets every field and the stored target to null, and it can succeed only once, since a
 * second call finds target null and throws.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * ButterKnife.bind finds this class by the fragment's class name and returns the instance as the
 * fragment's Unbinder.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // under source or the view has a different type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTextView'", TextView.class);
    target.tv_handsel_ticket = Utils.findRequiredViewAsType(source, R.id.rl_handsel_ticket, "field 'tv_handsel_ticket'", RelativeLayout.class);
    target.ll_mine_couponInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_couponInfo, "field 'll_mine_couponInfo'", LinearLayout.class);
    target.ll_my_ticket = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket, "field 'll_my_ticket'", LinearLayout.class);
    target.ll_mine_coupon = Utils.findRequiredViewAsType(source, R.id.ll_mine_coupon, "field 'll_mine_coupon'", LinearLayout.class);
    target.rl_mine_balance = Utils.findRequiredViewAsType(source, R.id.rl_mine_balance, "field 'rl_mine_balance'", RelativeLayout.class);
    target.cl_mine_head = Utils.findRequiredViewAsType(source, R.id.cl_mine_head, "field 'cl_mine_head'", ImageView.class);
    target.iv_user_setting = Utils.findRequiredViewAsType(source, R.id.iv_user_setting, "field 'iv_user_setting'", ImageView.class);
    target.iv_user_message = Utils.findRequiredViewAsType(source, R.id.iv_user_message, "field 'iv_user_message'", ImageView.class);
    // Bound as a LinearLayout; the fragment separately casts its layout params to
    // FrameLayout.LayoutParams, which depends on the parent in the layout.
    target.ll_mine_head = Utils.findRequiredViewAsType(source, R.id.ll_mine_head, "field 'll_mine_head'", LinearLayout.class);
    target.rl_physical_commodity_exchange = Utils.findRequiredViewAsType(source, R.id.rl_physical_commodity_exchange, "field 'rl_physical_commodity_exchange'", RelativeLayout.class);
    target.rl_mine_activity_order = Utils.findRequiredViewAsType(source, R.id.rl_mine_activity_order, "field 'rl_mine_activity_order'", RelativeLayout.class);
    target.rl_mine_film_review_share = Utils.findRequiredViewAsType(source, R.id.rl_mine_film_review_share, "field 'rl_mine_film_review_share'", RelativeLayout.class);
    target.iv_mine_review_status = Utils.findRequiredViewAsType(source, R.id.iv_mine_review_status, "field 'iv_mine_review_status'", ImageView.class);
    target.ll_mine_user_login_info = Utils.findRequiredViewAsType(source, R.id.ll_mine_user_login_info, "field 'll_mine_user_login_info'", LinearLayout.class);
    target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
    target.ll_mine_login_layout = Utils.findRequiredViewAsType(source, R.id.ll_mine_login_layout, "field 'll_mine_login_layout'", LinearLayout.class);
    target.rl_mine_book_room = Utils.findRequiredViewAsType(source, R.id.rl_mine_book_room, "field 'rl_mine_book_room'", RelativeLayout.class);
    target.rl_mine_more = Utils.findRequiredViewAsType(source, R.id.rl_mine_more, "field 'rl_mine_more'", RelativeLayout.class);
    target.rl_mine_book_movie_order = Utils.findRequiredViewAsType(source, R.id.rl_mine_book_movie_order, "field 'rl_mine_book_movie_order'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the guard above.
    this.target = null;

    // Dropping each view reference lets the fragment outlive its view without holding on to it.
    target.mTextView = null;
    target.tv_handsel_ticket = null;
    target.ll_mine_couponInfo = null;
    target.ll_my_ticket = null;
    target.ll_mine_coupon = null;
    target.rl_mine_balance = null;
    target.cl_mine_head = null;
    target.iv_user_setting = null;
    target.iv_user_message = null;
    target.ll_mine_head = null;
    target.rl_physical_commodity_exchange = null;
    target.rl_mine_activity_order = null;
    target.rl_mine_film_review_share = null;
    target.iv_mine_review_status = null;
    target.ll_mine_user_login_info = null;
    target.tv_login_name = null;
    target.ll_mine_login_layout = null;
    target.rl_mine_book_room = null;
    target.rl_mine_more = null;
    target.rl_mine_book_movie_order = null;
  }
}
