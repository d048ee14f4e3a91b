/*
 * ButterKnife binder for PhysicalCommodityListFragment: the constructor looks up the list, the
 * empty panel and the empty icon by id in the inflated view and stores them in the fragment's
 * fields, failing if any is missing or of the wrong type. unbind clears those fields again.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class PhysicalCommodityListFragment_ViewBinding implements Unbinder {
  private PhysicalCommodityListFragment target;

  public PhysicalCommodityListFragment_ViewBinding(PhysicalCommodityListFragment target, View source) {
    this.target = target;

    target.lv_physical_commodity = Utils.findRequiredViewAsType(source, R.id.lv_physical_commodity, "field 'lv_physical_commodity'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhysicalCommodityListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_physical_commodity = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
