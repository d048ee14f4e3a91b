/*
 * Binds fourteen views of a MainActivity to its same-named fields and clears them again. The
 * constructor looks up each view by id under a source view, which defaults to the window's decor
 * view. unbind nulls every field. The object holds its target until unbind, and a second unbind
 * throws.
 */
package com.selroza;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's top-level view, so every lookup searches the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a LinearLayout. The
    // quoted text names the field in that error message.
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    target.iv_deal = Utils.findRequiredViewAsType(source, R.id.iv_deal, "field 'iv_deal'", ImageView.class);
    target.ll_poi = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'll_poi'", LinearLayout.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.iv_poi = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'iv_poi'", ImageView.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.iv_splash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'iv_splash'", ImageView.class);
    target.tv_splash_time = Utils.findRequiredViewAsType(source, R.id.tv_splash_time, "field 'tv_splash_time'", TextView.class);
    target.rl_main_splash = Utils.findRequiredViewAsType(source, R.id.rl_main_splash, "field 'rl_main_splash'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_ad_jump = Utils.findRequiredViewAsType(source, R.id.tv_ad_jump, "field 'tv_ad_jump'", TextView.class);
    target.iv_ad_logo = Utils.findRequiredViewAsType(source, R.id.iv_ad_logo, "field 'iv_ad_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binder no longer holds the
    // activity.
    this.target = null;

    // Nulling each field drops the activity's references to views from the layout it was bound
    // against.
    target.ll_deal = null;
    target.iv_deal = null;
    target.ll_poi = null;
    target.ll_home = null;
    target.iv_home = null;
    target.iv_poi = null;
    target.ll_user = null;
    target.iv_user = null;
    target.iv_splash = null;
    target.tv_splash_time = null;
    target.rl_main_splash = null;
    target.rl_main = null;
    target.tv_ad_jump = null;
    target.iv_ad_logo = null;
  }
}
