/*
 * Connects MapActivity's five view fields to their views by id, then clears them again. Either
 * constructor stores the target and does every lookup at once, with the one-argument form
 * searching the window's decor view. unbind nulls the stored target and each field, and a second
 * unbind throws IllegalStateException.
 */
package com.selroza.ui.cinima;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source or
    // the view found is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_map_cinema_name = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_name, "field 'tv_map_cinema_name'", TextView.class);
    target.tv_map_cinema_poi = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_poi, "field 'tv_map_cinema_poi'", TextView.class);
    target.tv_map_cinema_go = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_go, "field 'tv_map_cinema_go'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_map_cinema_name = null;
    target.tv_map_cinema_poi = null;
    target.tv_map_cinema_go = null;
  }
}
