/*
 * Connects UploadCommentActivity's view fields to the views in its layout. ButterKnife.bind(this)
 * in the activity creates this binder with the window's decor view as root. Each field is found by
 * resource ID, checked against its declared type and assigned. unbind clears the same fields to
 * null and may run only once.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UploadCommentActivity_ViewBinding implements Unbinder {
  private UploadCommentActivity target;

  public UploadCommentActivity_ViewBinding(UploadCommentActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCommentActivity_ViewBinding(UploadCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an ID is absent from the layout
    // or names a different view type, so a layout change shows up at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    target.iv_uploud_commend = Utils.findRequiredViewAsType(source, R.id.iv_uploud_commend, "field 'iv_uploud_commend'", ImageView.class);
    target.bt_uploud = Utils.findRequiredViewAsType(source, R.id.bt_uploud, "field 'bt_uploud'", Button.class);
    target.iv_uploud_commend_status = Utils.findRequiredViewAsType(source, R.id.iv_uploud_commend_status, "field 'iv_uploud_commend_status'", ImageView.class);
    target.tv_uploud_commend_status = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_status, "field 'tv_uploud_commend_status'", TextView.class);
    target.tv_uploud_commend_protocol = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_protocol, "field 'tv_uploud_commend_protocol'", LinearLayout.class);
    target.tv_uploud_commend_msg = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_msg, "field 'tv_uploud_commend_msg'", TextView.class);
    target.tv_uploud_commend_explain = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_explain, "field 'tv_uploud_commend_explain'", TextView.class);
    // The loading field is bound to the view with ID seat_loading, not to an ID named after the
    // field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    UploadCommentActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_head_back = null;
    target.iv_uploud_commend = null;
    target.bt_uploud = null;
    target.iv_uploud_commend_status = null;
    target.tv_uploud_commend_status = null;
    target.tv_uploud_commend_protocol = null;
    target.tv_uploud_commend_msg = null;
    target.tv_uploud_commend_explain = null;
    target.loading = null;
  }
}
