/*
 * Binds the views of a cinema-list screen into fields of a CinemaListByActitvity instance and
 * later releases them, using ButterKnife's lookup helpers. A constructor resolves every field from
 * a root view by resource id, and unbind() nulls the same fields again. The binding keeps the
 * activity in its own field until unbind() runs, and unbind() may run only once per instance.
 * Adding a view means adding both a lookup in the constructor and a matching null assignment in
 * unbind().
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

public class CinemaListByActitvity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; null means unbind() has already run.
     */
    private CinemaListByActitvity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set into the window, or the required lookups below fail.
     */
    public CinemaListByActitvity_ViewBinding(CinemaListByActitvity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom; if one fails with an exception, fields assigned before it stay
     * set and later ones stay untouched.
     */
    public CinemaListByActitvity_ViewBinding(CinemaListByActitvity target, View source) {
        this.target = target;

        // Each helper finds the id under source and casts it to the given class; a missing id or
        // an incompatible type throws IllegalStateException, with the quoted field text used in
        // the message.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.btn_area = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btn_area'", DropdownButton.class);
        target.btn_price = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btn_price'", DropdownButton.class);
        target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", DropdownButton.class);
        target.dcRandomView = Utils.findRequiredViewAsType(source, R.id.dcRandomView, "field 'dcRandomView'", DropdownColumnView.class);
        target.dcprice = Utils.findRequiredViewAsType(source, R.id.dcprice, "field 'dcprice'", DropdownColumnView.class);
        target.dcfilter = Utils.findRequiredViewAsType(source, R.id.dcfilter, "field 'dcfilter'", DropdownColumnView.class);
        // Bound without a cast, so any View type at R.id.mask is accepted.
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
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
        // The field name differs from its id (seat_loading), so renaming either side means editing
        // this line by hand; the same holds for ivBack and title below.
        target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.rl_cinima_location_tip = Utils.findRequiredViewAsType(source, R.id.rl_cinima_location_tip, "field 'rl_cinima_location_tip'", RelativeLayout.class);
        target.tv_cinima_location_pop_open = Utils.findRequiredViewAsType(source, R.id.tv_cinima_location_pop_open, "field 'tv_cinima_location_pop_open'", TextView.class);
        // Despite its tv prefix this field is cast to ImageView, so the layout element at this id
        // must be an ImageView or a subclass of it.
        target.tv_cinima_location_pop_close = Utils.findRequiredViewAsType(source, R.id.tv_cinima_location_pop_close, "field 'tv_cinima_location_pop_close'", ImageView.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.tv_location_city = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tv_location_city'", TextView.class);
        target.ll_movie_serch = Utils.findRequiredViewAsType(source, R.id.ll_movie_serch, "field 'll_movie_serch'", LinearLayout.class);
        target.iv_movie_search = Utils.findRequiredViewAsType(source, R.id.iv_movie_search, "field 'iv_movie_search'", ImageView.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Works on a local copy so the field can be cleared before the views are released.
        CinemaListByActitvity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; code that reads these
        // fields after unbind() gets null.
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
        target.ivBack = null;
        target.title = null;
        target.rl_cinima_location_tip = null;
        target.tv_cinima_location_pop_open = null;
        target.tv_cinima_location_pop_close = null;
        target.ll_head = null;
        target.tv_location_city = null;
        target.ll_movie_serch = null;
        target.iv_movie_search = null;
        target.iv_empty = null;
    }
}
