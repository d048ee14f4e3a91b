/*
 * Binds CinimaInfoActivity's annotated view fields by resource id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * layout has been set; the two-argument form searches any given root. Fields are assigned
 * directly, which works because they are package-private and this class is in the same package.
 */
package com.selroza.ui.cinima;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class CinimaInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and set to null by unbind, which is how a
   * second unbind is detected.
   */
  private CinimaInfoActivity target;

  @UiThread
  public CinimaInfoActivity_ViewBinding(CinimaInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CinimaInfoActivity_ViewBinding(CinimaInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_cinema_info_name, "field 'name'", TextView.class);
    target.poi = Utils.findRequiredViewAsType(source, R.id.tv_cinema_info_poi, "field 'poi'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.iv_cinima_info_call_tel, "field 'tel'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_note, "field 'note'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_Introduction, "field 'introduction'", TextView.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.ll_cinema_service, "field 'serviceLayout'", LinearLayout.class);
    target.rl_cinima_info_call = Utils.findRequiredViewAsType(source, R.id.rl_cinima_info_call, "field 'rl_cinima_info_call'", RelativeLayout.class);
    target.rl_cinema_info_poi = Utils.findRequiredViewAsType(source, R.id.rl_cinema_info_poi, "field 'rl_cinema_info_poi'", RelativeLayout.class);
    target.iv_cinima_info_address_icon = Utils.findRequiredViewAsType(source, R.id.iv_cinima_info_address_icon, "field 'iv_cinima_info_address_icon'", ImageView.class);
    target.iv_cinima_info_call_icon = Utils.findRequiredViewAsType(source, R.id.iv_cinima_info_call_icon, "field 'iv_cinima_info_call_icon'", ImageView.class);
    target.ll_cinema_service_layout = Utils.findRequiredViewAsType(source, R.id.ll_cinema_service_layout, "field 'll_cinema_service_layout'", LinearLayout.class);
    target.ll_cinema_film_note = Utils.findRequiredViewAsType(source, R.id.ll_cinema_film_note, "field 'll_cinema_film_note'", LinearLayout.class);
    target.ll_cinema_film_Introduction = Utils.findRequiredViewAsType(source, R.id.ll_cinema_film_Introduction, "field 'll_cinema_film_Introduction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields are reset, so calling unbind twice throws
    // IllegalStateException instead of nulling fields again.
    CinimaInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity keeps no reference to its views after
    // unbind, and any later use of them would hit null.
    target.ivBack = null;
    target.name = null;
    target.poi = null;
    target.tel = null;
    target.note = null;
    target.introduction = null;
    target.serviceLayout = null;
    target.rl_cinima_info_call = null;
    target.rl_cinema_info_poi = null;
    target.iv_cinima_info_address_icon = null;
    target.iv_cinima_info_call_icon = null;
    target.ll_cinema_service_layout = null;
    target.ll_cinema_film_note = null;
    target.ll_cinema_film_Introduction = null;
  }
}
