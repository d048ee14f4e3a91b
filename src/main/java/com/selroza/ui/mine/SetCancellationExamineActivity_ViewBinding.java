/*
 * Assigns and clears the two view fields of SetCancellationExamineActivity. The one-argument
 * constructor uses the activity window's decor view as the source and delegates to the
 * two-argument form, which looks up iv_head_back and tv_title and casts them. unbind nulls both
 * fields and throws IllegalStateException on a second call.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SetCancellationExamineActivity_ViewBinding implements Unbinder {
  private SetCancellationExamineActivity target;

  @UiThread
  public SetCancellationExamineActivity_ViewBinding(SetCancellationExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCancellationExamineActivity_ViewBinding(SetCancellationExamineActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCancellationExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
  }
}
