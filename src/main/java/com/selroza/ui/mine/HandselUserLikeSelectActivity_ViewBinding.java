/*
 * ButterKnife binder that looks up five views by id in a source view and assigns them to the
 * activity's annotated fields, then clears those fields on unbind. Each lookup fails with an
 * exception if the id is absent or the view has a different type.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class HandselUserLikeSelectActivity_ViewBinding implements Unbinder {
  private HandselUserLikeSelectActivity target;

  public HandselUserLikeSelectActivity_ViewBinding(HandselUserLikeSelectActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HandselUserLikeSelectActivity_ViewBinding(HandselUserLikeSelectActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.gv_user_like = Utils.findRequiredViewAsType(source, R.id.gv_user_like, "field 'gv_user_like'", GridView.class);
    target.iv_sex_nan = Utils.findRequiredViewAsType(source, R.id.iv_sex_nan, "field 'iv_sex_nan'", ImageView.class);
    target.iv_sex_nv = Utils.findRequiredViewAsType(source, R.id.iv_sex_nv, "field 'iv_sex_nv'", ImageView.class);
    target.bt_handsel_like_next = Utils.findRequiredViewAsType(source, R.id.bt_handsel_like_next, "field 'bt_handsel_like_next'", Button.class);
  }

  @Override
  public void unbind() {
    HandselUserLikeSelectActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.gv_user_like = null;
    target.iv_sex_nan = null;
    target.iv_sex_nv = null;
    target.bt_handsel_like_next = null;
  }
}
