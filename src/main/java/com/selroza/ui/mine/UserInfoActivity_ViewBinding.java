/*
 * ButterKnife view binding for UserInfoActivity. The constructor finds each view by id in a source
 * view and stores it in the activity's matching field, and unbind clears those fields. It is
 * created by ButterKnife.bind(this) in UserInfoActivity.onCreate, after setContent has inflated
 * the layout, so every id looked up here must exist in that layout.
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
import com.wang.avi.AVLoadingIndicatorView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field when the id is
    // missing or the view has another type. Some ids differ from their field names: iv_head_back
    // fills ivBack, and seat_loading fills loading.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_user_birthday = Utils.findRequiredViewAsType(source, R.id.ll_user_birthday, "field 'll_user_birthday'", LinearLayout.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    target.ll_user_sex = Utils.findRequiredViewAsType(source, R.id.ll_user_sex, "field 'll_user_sex'", LinearLayout.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.ll_user_nick_name = Utils.findRequiredViewAsType(source, R.id.ll_user_nick_name, "field 'll_user_nick_name'", LinearLayout.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.rl_upload_head = Utils.findRequiredViewAsType(source, R.id.rl_upload_head, "field 'rl_upload_head'", RelativeLayout.class);
    target.iv_upload_head = Utils.findRequiredViewAsType(source, R.id.iv_upload_head, "field 'iv_upload_head'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.iv_mine_info_review_status = Utils.findRequiredViewAsType(source, R.id.iv_mine_info_review_status, "field 'iv_mine_info_review_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_user_birthday = null;
    target.tv_user_birthday = null;
    target.ll_user_sex = null;
    target.tv_user_sex = null;
    target.ll_user_nick_name = null;
    target.tv_user_nick_name = null;
    target.rl_upload_head = null;
    target.iv_upload_head = null;
    target.loading = null;
    target.iv_mine_info_review_status = null;
  }
}
