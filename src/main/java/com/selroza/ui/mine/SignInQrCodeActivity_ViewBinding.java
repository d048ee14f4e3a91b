/*
 * Fills the activity's eight view fields by id from a root view and clears them again on unbind.
 * Each lookup is required and typed, so construction fails if the layout lacks one of the ids or
 * holds a different view class there; the quoted field name appears in the error.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;

public class SignInQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private SignInQrCodeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public SignInQrCodeActivity_ViewBinding(SignInQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInQrCodeActivity_ViewBinding(SignInQrCodeActivity target, View source) {
    this.target = target;

    // Fields are assigned in order, so a failed lookup leaves the fields after it unset.
    target.tv_user_group_qrcode_title = Utils.findRequiredViewAsType(source, R.id.tv_user_group_qrcode_title, "field 'tv_user_group_qrcode_title'", TextView.class);
    target.tv_user_group_qrcode_cinema = Utils.findRequiredViewAsType(source, R.id.tv_user_group_qrcode_cinema, "field 'tv_user_group_qrcode_cinema'", TextView.class);
    target.tv_user_group_qrcode_signtime = Utils.findRequiredViewAsType(source, R.id.tv_user_group_qrcode_signtime, "field 'tv_user_group_qrcode_signtime'", TextView.class);
    target.tv_user_group_qrcode_watchtime = Utils.findRequiredViewAsType(source, R.id.tv_user_group_qrcode_watchtime, "field 'tv_user_group_qrcode_watchtime'", TextView.class);
    target.iv_user_group_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_user_group_qrcode, "field 'iv_user_group_qrcode'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_group_qrcode_fileicon = Utils.findRequiredViewAsType(source, R.id.tv_user_group_qrcode_fileicon, "field 'tv_user_group_qrcode_fileicon'", CustomRoundAngleImageView.class);
    target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is cleared first, so a second call throws instead of
    // nulling the fields again. After it, the activity's view fields are null and must not be
    // used.
    SignInQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_group_qrcode_title = null;
    target.tv_user_group_qrcode_cinema = null;
    target.tv_user_group_qrcode_signtime = null;
    target.tv_user_group_qrcode_watchtime = null;
    target.iv_user_group_qrcode = null;
    target.tv_title = null;
    target.tv_user_group_qrcode_fileicon = null;
    target.iv_head_back = null;
  }
}
