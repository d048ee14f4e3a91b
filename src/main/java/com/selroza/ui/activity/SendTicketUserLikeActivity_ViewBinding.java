/*
 * Looks up the activity's five view fields by id under a given root view, assigns them, and clears
 * them again on unbind.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SendTicketUserLikeActivity_ViewBinding implements Unbinder {
  private SendTicketUserLikeActivity target;

  /**
   * Uses the window's decor view as the root, so all five ids are searched across the whole
   * activity content.
   */
  public SendTicketUserLikeActivity_ViewBinding(SendTicketUserLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendTicketUserLikeActivity_ViewBinding(SendTicketUserLikeActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name goes into
    // the error raised when it does not.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.gv_user_like = Utils.findRequiredViewAsType(source, R.id.gv_user_like, "field 'gv_user_like'", GridView.class);
    target.iv_sex_nan = Utils.findRequiredViewAsType(source, R.id.iv_sex_nan, "field 'iv_sex_nan'", ImageView.class);
    target.iv_sex_nv = Utils.findRequiredViewAsType(source, R.id.iv_sex_nv, "field 'iv_sex_nv'", ImageView.class);
    target.bt_handsel_like_next = Utils.findRequiredViewAsType(source, R.id.bt_handsel_like_next, "field 'bt_handsel_like_next'", Button.class);
  }

  @Override
  public void unbind() {
    SendTicketUserLikeActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.gv_user_like = null;
    target.iv_sex_nan = null;
    target.iv_sex_nv = null;
    target.bt_handsel_like_next = null;
  }
}
