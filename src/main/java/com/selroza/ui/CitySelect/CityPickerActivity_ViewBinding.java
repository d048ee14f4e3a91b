/*
 * Finds nine views by id, either in the activity's decor view or in a given view, and stores each
 * in the matching field of the activity; unbind later nulls those fields and drops the activity
 * reference. The constructor has to run after the activity's content view is set, because every
 * lookup is required and fails when an id is absent or its view has another type. unbind can run
 * once only, since a second call finds target already null and throws.
 */
package com.selroza.ui.CitySelect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * ButterKnife binding for CityPickerActivity's @BindView fields; unbind clears them.
 */
public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // The one-argument form searches the whole window, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the thrown message, which shows which binding failed when a
    // layout lacks an id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ll_city_serch_home = Utils.findRequiredViewAsType(source, R.id.ll_city_serch_home, "field 'll_city_serch_home'", RelativeLayout.class);
    target.ev_city_search_home = Utils.findRequiredViewAsType(source, R.id.ev_city_search_home, "field 'ev_city_search_home'", EditText.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tv_citySelect_cancle = Utils.findRequiredViewAsType(source, R.id.tv_citySelect_cancle, "field 'tv_citySelect_cancle'", TextView.class);
    target.listview_cearch_city = Utils.findRequiredViewAsType(source, R.id.listview_cearch_city, "field 'listview_cearch_city'", ListView.class);
    target.rl_all_city = Utils.findRequiredViewAsType(source, R.id.rl_all_city, "field 'rl_all_city'", RelativeLayout.class);
    target.iv_city_search_del = Utils.findRequiredViewAsType(source, R.id.iv_city_search_del, "field 'iv_city_search_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later call fail the check above.
    this.target = null;

    target.tv_title = null;
    target.ivBack = null;
    target.ll_city_serch_home = null;
    target.ev_city_search_home = null;
    target.rl_head = null;
    target.tv_citySelect_cancle = null;
    target.listview_cearch_city = null;
    target.rl_all_city = null;
    target.iv_city_search_del = null;
  }
}
