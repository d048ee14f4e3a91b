/*
 * Copies three views of the movie card list layout, found by id under the given root, into the
 * fragment's package-private fields, and nulls them on unbind. Each lookup throws if the id is
 * absent or the view has another type. Only the two-argument constructor exists, so the fragment
 * passes the view it inflated, as ButterKnife.bind(this, view) does.
 */
package com.selroza.ui.laohuji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class LaohujiMineCardFragment_ViewBinding implements Unbinder {
  private LaohujiMineCardFragment target;

  @UiThread
  public LaohujiMineCardFragment_ViewBinding(LaohujiMineCardFragment target, View source) {
    this.target = target;

    target.lv_movie_card_unuse = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_unuse, "field 'lv_movie_card_unuse'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaohujiMineCardFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_movie_card_unuse = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
