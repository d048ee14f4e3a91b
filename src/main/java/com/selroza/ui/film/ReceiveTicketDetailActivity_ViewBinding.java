/*
 * Binds ReceiveTicketDetailActivity's view fields. The constructor looks up each view by ID under
 * a source view and assigns it to the matching activity field, and unbind sets all of those fields
 * back to null. The one-argument constructor uses the window's decor view as the source, so
 * setContentView must run before binding.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;

public class ReceiveTicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  private ReceiveTicketDetailActivity target;

  public ReceiveTicketDetailActivity_ViewBinding(ReceiveTicketDetailActivity target) {
    // The decor view is the root of the whole window, so every ID in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through findRequiredViewAsType, which checks that the ID exists under source
   * and that the view has the given class. The quoted field description is used in the error
   * raised when a lookup fails.
   */
  public ReceiveTicketDetailActivity_ViewBinding(ReceiveTicketDetailActivity target, View source) {
    this.target = target;

    // The type check here is against the CustomRoundAngleImageView subclass, not plain ImageView,
    // matching the field's declared type.
    target.iv_ticket_icon_filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_ticket_icon_filmIcon, "field 'iv_ticket_icon_filmIcon'", CustomRoundAngleImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_order_film_name = Utils.findRequiredViewAsType(source, R.id.tv_order_film_name, "field 'tv_order_film_name'", TextView.class);
    target.tv_order_film_time = Utils.findRequiredViewAsType(source, R.id.tv_order_film_time, "field 'tv_order_film_time'", TextView.class);
    target.tv_order_cinema_poi = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_poi, "field 'tv_order_cinema_poi'", TextView.class);
    target.tv_order_film_d = Utils.findRequiredViewAsType(source, R.id.tv_order_film_d, "field 'tv_order_film_d'", TextView.class);
    target.tv_order_cinema_name = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_name, "field 'tv_order_cinema_name'", TextView.class);
    target.tv_order_cinema_pois = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_pois, "field 'tv_order_cinema_pois'", TextView.class);
    target.tv_order_tel = Utils.findRequiredViewAsType(source, R.id.tv_order_tel, "field 'tv_order_tel'", TextView.class);
    target.tv_order_detail_ticket_code = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_code, "field 'tv_order_detail_ticket_code'", TextView.class);
    target.tv_order_detail_ticket_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_verification_code, "field 'tv_order_detail_ticket_verification_code'", TextView.class);
    target.ll_order_detail_ticket_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_ticket_verification_code, "field 'll_order_detail_ticket_verification_code'", LinearLayout.class);
    target.iv_ticket_code_tiket_maked = Utils.findRequiredViewAsType(source, R.id.iv_ticket_code_tiket_maked, "field 'iv_ticket_code_tiket_maked'", ImageView.class);
    target.ll_receive_ticket = Utils.findRequiredViewAsType(source, R.id.ll_receive_ticket, "field 'll_receive_ticket'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_order_detail_cinema_info = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_info, "field 'iv_order_detail_cinema_info'", ImageView.class);
    target.iv_order_detail_cinema_poi = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_poi, "field 'iv_order_detail_cinema_poi'", ImageView.class);
    target.tv_order_film_lan = Utils.findRequiredViewAsType(source, R.id.tv_order_film_lan, "field 'tv_order_film_lan'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveTicketDetailActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected
    // with the layout.
    target.iv_ticket_icon_filmIcon = null;
    target.ivBack = null;
    target.tv_order_film_name = null;
    target.tv_order_film_time = null;
    target.tv_order_cinema_poi = null;
    target.tv_order_film_d = null;
    target.tv_order_cinema_name = null;
    target.tv_order_cinema_pois = null;
    target.tv_order_tel = null;
    target.tv_order_detail_ticket_code = null;
    target.tv_order_detail_ticket_verification_code = null;
    target.ll_order_detail_ticket_verification_code = null;
    target.iv_ticket_code_tiket_maked = null;
    target.ll_receive_ticket = null;
    target.tv_title = null;
    target.iv_order_detail_cinema_info = null;
    target.iv_order_detail_cinema_poi = null;
    target.tv_order_film_lan = null;
  }
}
