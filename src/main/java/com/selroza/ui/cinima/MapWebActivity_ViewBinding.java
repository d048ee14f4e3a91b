/*
 * Binds MapWebActivity's six annotated view fields, including the map WebView, by resource id and
 * clears them on unbind, in the same shape as the cinema info binding. The one-argument
 * constructor searches the activity's decor view, so the content must be set first; each required
 * lookup throws when an id is absent or of another type.
 */
package com.selroza.ui.cinima;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MapWebActivity_ViewBinding implements Unbinder {
  private MapWebActivity target;

  @UiThread
  public MapWebActivity_ViewBinding(MapWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapWebActivity_ViewBinding(MapWebActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_map_cinema_name = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_name, "field 'tv_map_cinema_name'", TextView.class);
    target.tv_map_cinema_poi = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_poi, "field 'tv_map_cinema_poi'", TextView.class);
    target.tv_map_cinema_go = Utils.findRequiredViewAsType(source, R.id.tv_map_cinema_go, "field 'tv_map_cinema_go'", TextView.class);
    target.wv_map = Utils.findRequiredViewAsType(source, R.id.wv_map, "field 'wv_map'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw. Afterwards every field, the WebView
    // included, is null, so code running later in the activity must not use them.
    MapWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_map_cinema_name = null;
    target.tv_map_cinema_poi = null;
    target.tv_map_cinema_go = null;
    target.wv_map = null;
  }
}
