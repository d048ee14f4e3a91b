/*
 * Connects MineWatchGroupSignInActivity's view fields to their layout views and releases them
 * again. The constructor looks up each view by ID in the given root, checks its type and stores it
 * in the activity's package-private field. unbind nulls every one of those fields and drops the
 * activity reference, so a second unbind throws.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineWatchGroupSignInActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set by the constructor and cleared by unbind, and null marks the
   * bindings as already released.
   */
  private MineWatchGroupSignInActivity target;

  public MineWatchGroupSignInActivity_ViewBinding(MineWatchGroupSignInActivity target) {
    // Uses the window's decor view as the lookup root, so every ID in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public MineWatchGroupSignInActivity_ViewBinding(MineWatchGroupSignInActivity target, View source) {
    this.target = target;

    // The field name does not always match the view ID, as with iv_head_back feeding ivBack.
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain all twelve IDs.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_root_content = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'll_root_content'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_group_sign_sname = Utils.findRequiredViewAsType(source, R.id.tv_group_sign_sname, "field 'tv_group_sign_sname'", TextView.class);
    target.tv_group_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_group_sign_time, "field 'tv_group_sign_time'", TextView.class);
    target.tv_group_sign_cinema = Utils.findRequiredViewAsType(source, R.id.tv_group_sign_cinema, "field 'tv_group_sign_cinema'", TextView.class);
    target.tv_group_sign_num = Utils.findRequiredViewAsType(source, R.id.tv_group_sign_num, "field 'tv_group_sign_num'", TextView.class);
    target.iv_group_sign_sImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_group_sign_sImageUrl, "field 'iv_group_sign_sImageUrl'", ImageView.class);
    target.tv_group_sign = Utils.findRequiredViewAsType(source, R.id.tv_group_sign, "field 'tv_group_sign'", TextView.class);
    target.rl_group_sign_involved = Utils.findRequiredViewAsType(source, R.id.rl_group_sign_involved, "field 'rl_group_sign_involved'", RelativeLayout.class);
    target.ll_group_sign_no_involved = Utils.findRequiredViewAsType(source, R.id.ll_group_sign_no_involved, "field 'll_group_sign_no_involved'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineWatchGroupSignInActivity target = this.target;
    // Guards against a double unbind; the check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds references to views after unbinding.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_root_content = null;
    target.ll_head = null;
    target.tv_group_sign_sname = null;
    target.tv_group_sign_time = null;
    target.tv_group_sign_cinema = null;
    target.tv_group_sign_num = null;
    target.iv_group_sign_sImageUrl = null;
    target.tv_group_sign = null;
    target.rl_group_sign_involved = null;
    target.ll_group_sign_no_involved = null;
  }
}
