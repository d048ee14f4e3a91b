/*
 * Binds CinimaFragment's fields to views inside a given root view. These cover the pull-to-refresh
 * container, the three dropdown buttons and three column views, the filter panels and toggles, the
 * list container, the empty state and a loading indicator. unbind reverses the binding by nulling
 * the same fields.
 */
package com.selroza.ui.cinima;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class CinimaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
   */
  private CinimaFragment target;

  /**
   * Only a root-view constructor exists, so the caller supplies the fragment's inflated view, and
   * every lookup below searches within that view only.
   */
  public CinimaFragment_ViewBinding(CinimaFragment target, View source) {
    this.target = target;

    // The field name differs from the layout id swipe_refresh; the id, not the field name, decides
    // which view is found.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.btn_area = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btn_area'", DropdownButton.class);
    target.btn_price = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btn_price'", DropdownButton.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", DropdownButton.class);
    // Each lookup throws when its view is absent or of another class, so the layout must contain
    // all of these ids with matching types.
    target.dcRandomView = Utils.findRequiredViewAsType(source, R.id.dcRandomView, "field 'dcRandomView'", DropdownColumnView.class);
    target.dcprice = Utils.findRequiredViewAsType(source, R.id.dcprice, "field 'dcprice'", DropdownColumnView.class);
    target.dcfilter = Utils.findRequiredViewAsType(source, R.id.dcfilter, "field 'dcfilter'", DropdownColumnView.class);
    // mask is fetched with findRequiredView, which does no cast, so the field receives a plain
    // View of whatever class the layout uses.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    // The filiter spelling is part of the resource id and must match the layout exactly.
    target.rl_cinema_area_filiter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_area_filiter_view, "field 'rl_cinema_area_filiter_view'", RelativeLayout.class);
    target.rl_cinema_price_filiter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_price_filiter_view, "field 'rl_cinema_price_filiter_view'", RelativeLayout.class);
    target.rl_cinema_filter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_filter_view, "field 'rl_cinema_filter_view'", RelativeLayout.class);
    target.ll_filter_change_and_return = Utils.findRequiredViewAsType(source, R.id.ll_filter_change_and_return, "field 'll_filter_change_and_return'", LinearLayout.class);
    target.tv_filter_change_and_return = Utils.findRequiredViewAsType(source, R.id.tv_filter_change_and_return, "field 'tv_filter_change_and_return'", TextView.class);
    target.tv_cinema_line_option = Utils.findRequiredViewAsType(source, R.id.tv_cinema_line_option, "field 'tv_cinema_line_option'", TextView.class);
    target.iv_cinema_line_option = Utils.findRequiredViewAsType(source, R.id.iv_cinema_line_option, "field 'iv_cinema_line_option'", ImageView.class);
    target.tv_cinema_room_option = Utils.findRequiredViewAsType(source, R.id.tv_cinema_room_option, "field 'tv_cinema_room_option'", TextView.class);
    target.iv_cinema_room_option = Utils.findRequiredViewAsType(source, R.id.iv_cinema_room_option, "field 'iv_cinema_room_option'", ImageView.class);
    target.ll_filter_change = Utils.findRequiredViewAsType(source, R.id.ll_filter_change, "field 'll_filter_change'", LinearLayout.class);
    target.ll_filter_return = Utils.findRequiredViewAsType(source, R.id.ll_filter_return, "field 'll_filter_return'", LinearLayout.class);
    target.tv_filter_change = Utils.findRequiredViewAsType(source, R.id.tv_filter_change, "field 'tv_filter_change'", TextView.class);
    target.tv_filter_return = Utils.findRequiredViewAsType(source, R.id.tv_filter_return, "field 'tv_filter_return'", TextView.class);
    target.ll_cinima_list = Utils.findRequiredViewAsType(source, R.id.ll_cinima_list, "field 'll_cinima_list'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The loading field is bound to the id seat_loading, so renaming either one means updating
    // this line to keep them matched.
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    CinimaFragment target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the fragment no longer references views of
    // a discarded layout; the fragment must not use these fields after unbind.
    target.swipeRefreshLayout = null;
    target.btn_area = null;
    target.btn_price = null;
    target.btn_filter = null;
    target.dcRandomView = null;
    target.dcprice = null;
    target.dcfilter = null;
    target.mask = null;
    target.rl_cinema_area_filiter_view = null;
    target.rl_cinema_price_filiter_view = null;
    target.rl_cinema_filter_view = null;
    target.ll_filter_change_and_return = null;
    target.tv_filter_change_and_return = null;
    target.tv_cinema_line_option = null;
    target.iv_cinema_line_option = null;
    target.tv_cinema_room_option = null;
    target.iv_cinema_room_option = null;
    target.ll_filter_change = null;
    target.ll_filter_return = null;
    target.tv_filter_change = null;
    target.tv_filter_return = null;
    target.ll_cinima_list = null;
    target.ll_empty = null;
    target.loading = null;
    target.iv_empty = null;
  }
}
