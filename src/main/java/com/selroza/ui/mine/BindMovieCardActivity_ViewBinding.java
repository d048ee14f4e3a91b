/*
 * ButterKnife binding for BindMovieCardActivity: the two-argument constructor finds each view by
 * id under the given root and writes it into the activity's fields, and unbind sets those fields
 * back to null. The one-argument constructor uses the activity window's decor view as the root, so
 * the content layout has to be set before binding.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BindMovieCardActivity_ViewBinding implements Unbinder {
  private BindMovieCardActivity target;
  
  public BindMovieCardActivity_ViewBinding(BindMovieCardActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public BindMovieCardActivity_ViewBinding(BindMovieCardActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.ivBack = Utils.<ImageView>findRequiredViewAsType(view, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.<TextView>findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_bind_card_no = Utils.<EditText>findRequiredViewAsType(view, R.id.et_bind_card_no, "field 'et_bind_card_no'", EditText.class);
    target.et_bind_card_psw = Utils.<EditText>findRequiredViewAsType(view, R.id.et_bind_card_psw, "field 'et_bind_card_psw'", EditText.class);
    target.bt_bind_card = Utils.<Button>findRequiredViewAsType(view, R.id.bt_bind_card, "field 'bt_bind_card'", Button.class);
  }
  
  @Override
  public void unbind() {
    BindMovieCardActivity bindMovieCardActivity = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (bindMovieCardActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    bindMovieCardActivity.ivBack = null;
    bindMovieCardActivity.tv_title = null;
    bindMovieCardActivity.et_bind_card_no = null;
    bindMovieCardActivity.et_bind_card_psw = null;
    bindMovieCardActivity.bt_bind_card = null;
  }
}
