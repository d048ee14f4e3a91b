/*
 * Connects MovieSerachFragment's three view fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.selroza.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieSerachFragment_ViewBinding implements Unbinder {
    private MovieSerachFragment target;

    public MovieSerachFragment_ViewBinding(MovieSerachFragment target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is absent or the view has
        // another type, so the layout must contain all three.
        target.lv_search_list_home = Utils.findRequiredViewAsType(source, R.id.lv_search_list_home, "field 'lv_search_list_home'", ListView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        MovieSerachFragment target = this.target;
        // A second unbind throws. The first drops the target so the fragment no longer holds its
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_search_list_home = null;
        target.ll_empty = null;
        target.iv_empty = null;
    }
}
