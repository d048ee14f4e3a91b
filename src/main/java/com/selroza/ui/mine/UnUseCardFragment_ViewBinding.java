/*
 * Fills the fragment's list, placeholder layout and placeholder image from the inflated fragment
 * view, and fails if any id is missing or holds another view class. The three fields are nulled
 * again on unbind.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class UnUseCardFragment_ViewBinding implements Unbinder {
  private UnUseCardFragment target;

  /**
   * The source is the view inflated in onCreateView.
   */
  public UnUseCardFragment_ViewBinding(UnUseCardFragment target, View source) {
    this.target = target;

    target.lv_movie_card_unuse = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_unuse, "field 'lv_movie_card_unuse'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnUseCardFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_movie_card_unuse = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
