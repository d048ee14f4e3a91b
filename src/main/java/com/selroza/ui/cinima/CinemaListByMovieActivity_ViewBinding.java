/*
 * Binds the views of a movie-specific cinema-list screen into fields of a
 * CinemaListByMovieActivity and releases them again, through ButterKnife's lookup helpers. The
 * constructors resolve each field by resource id under a root view. unbind() clears the same
 * fields once and rejects a second call. Many ids here also appear in the other cinema-list
 * binding, so both screens' layouts must define them for their lookups to succeed.
 */
package com.selroza.ui.cinima;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class CinemaListByMovieActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the bound activity until unbind(); a null value marks the binding as cleared.
     */
    private CinemaListByMovieActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public CinemaListByMovieActivity_ViewBinding(CinemaListByMovieActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are filled in order; the first failing lookup throws and leaves the fields after it
     * unassigned.
     */
    public CinemaListByMovieActivity_ViewBinding(CinemaListByMovieActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the named class, throwing
        // IllegalStateException naming the quoted field when the view is missing or of another
        // type.
        target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
        // The field is named ivBack but the id is iv_head_back; title below likewise reads
        // tv_title.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.ll_film_select_date = Utils.findRequiredViewAsType(source, R.id.ll_film_select_date, "field 'll_film_select_date'", LinearLayout.class);
        target.lv_film_select_list = Utils.findRequiredViewAsType(source, R.id.lv_film_select_list, "field 'lv_film_select_list'", ListView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.btn_area = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btn_area'", DropdownButton.class);
        target.btn_price = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btn_price'", DropdownButton.class);
        target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", DropdownButton.class);
        target.dcRandomView = Utils.findRequiredViewAsType(source, R.id.dcRandomView, "field 'dcRandomView'", DropdownColumnView.class);
        target.dcprice = Utils.findRequiredViewAsType(source, R.id.dcprice, "field 'dcprice'", DropdownColumnView.class);
        target.dcfilter = Utils.findRequiredViewAsType(source, R.id.dcfilter, "field 'dcfilter'", DropdownColumnView.class);
        // Plain lookup with no cast, so the mask element can be any View.
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.iv_cinema_filter_search = Utils.findRequiredViewAsType(source, R.id.iv_cinema_filter_search, "field 'iv_cinema_filter_search'", ImageView.class);
        target.rl_cinema_area_filiter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_area_filiter_view, "field 'rl_cinema_area_filiter_view'", RelativeLayout.class);
        target.rl_cinema_price_filiter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_price_filiter_view, "field 'rl_cinema_price_filiter_view'", RelativeLayout.class);
        target.rl_cinema_filter_view = Utils.findRequiredViewAsType(source, R.id.rl_cinema_filter_view, "field 'rl_cinema_filter_view'", RelativeLayout.class);
        target.ll_filter_change_and_return = Utils.findRequiredViewAsType(source, R.id.ll_filter_change_and_return, "field 'll_filter_change_and_return'", LinearLayout.class);
        target.tv_filter_change_and_return = Utils.findRequiredViewAsType(source, R.id.tv_filter_change_and_return, "field 'tv_filter_change_and_return'", TextView.class);
        target.tv_cinema_line_option = Utils.findRequiredViewAsType(source, R.id.tv_cinema_line_option, "field 'tv_cinema_line_option'", TextView.class);
        target.iv_cinema_line_option = Utils.findRequiredViewAsType(source, R.id.iv_cinema_line_option, "field 'iv_cinema_line_option'", ImageView.class);
        target.tv_cinema_room_option = Utils.findRequiredViewAsType(source, R.id.tv_cinema_room_option, "field 'tv_cinema_room_option'", TextView.class);
        target.iv_cinema_room_option = Utils.findRequiredViewAsType(source, R.id.iv_cinema_room_option, "field 'iv_cinema_room_option'", ImageView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.rl_cinima_location_tip = Utils.findRequiredViewAsType(source, R.id.rl_cinima_location_tip, "field 'rl_cinima_location_tip'", RelativeLayout.class);
        target.tv_cinima_location_pop_open = Utils.findRequiredViewAsType(source, R.id.tv_cinima_location_pop_open, "field 'tv_cinima_location_pop_open'", TextView.class);
        // Bound as ImageView although the name starts with tv, so the layout must place an
        // ImageView or a subclass at this id.
        target.tv_cinima_location_pop_close = Utils.findRequiredViewAsType(source, R.id.tv_cinima_location_pop_close, "field 'tv_cinima_location_pop_close'", ImageView.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target before clearing the field so the views can still be released after the
        // binding is marked cleared.
        CinemaListByMovieActivity target = this.target;
        // Guards against a double unbind(), which would otherwise do nothing and hide the extra
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null, so the activity no longer holds its views and
        // later reads of these fields see null.
        target.rl_head = null;
        target.ivBack = null;
        target.title = null;
        target.ll_film_select_date = null;
        target.lv_film_select_list = null;
        target.swipeRefreshLayout = null;
        target.btn_area = null;
        target.btn_price = null;
        target.btn_filter = null;
        target.dcRandomView = null;
        target.dcprice = null;
        target.dcfilter = null;
        target.mask = null;
        target.iv_cinema_filter_search = null;
        target.rl_cinema_area_filiter_view = null;
        target.rl_cinema_price_filiter_view = null;
        target.rl_cinema_filter_view = null;
        target.ll_filter_change_and_return = null;
        target.tv_filter_change_and_return = null;
        target.tv_cinema_line_option = null;
        target.iv_cinema_line_option = null;
        target.tv_cinema_room_option = null;
        target.iv_cinema_room_option = null;
        target.ll_empty = null;
        target.rl_cinima_location_tip = null;
        target.tv_cinima_location_pop_open = null;
        target.tv_cinima_location_pop_close = null;
        target.iv_empty = null;
    }
}
