/*
 * Connects PhysicalCommodityDetailActivity's @BindView fields to real views. The constructors look
 * up each id in a source view and assign the typed result into the activity's package-private
 * fields, and unbind sets them all back to null. The activity is held in target from construction
 * until unbind. unbind may run only once: it clears target first and throws if target is already
 * cleared.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class PhysicalCommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its sign that the bindings
   * were already cleared.
   */
  private PhysicalCommodityDetailActivity target;

  @UiThread
  public PhysicalCommodityDetailActivity_ViewBinding(PhysicalCommodityDetailActivity target) {
    // With no explicit source, the window's decor view is searched, so any view in the activity's
    // hierarchy can be found once setContent has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCommodityDetailActivity_ViewBinding(PhysicalCommodityDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the stated class. The quoted
    // field name goes into the error raised when the view is missing or has the wrong type. The
    // order of these assignments carries no meaning.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_laohuji_good = Utils.findRequiredViewAsType(source, R.id.iv_laohuji_good, "field 'iv_laohuji_good'", ImageView.class);
    target.tv_laohuji_good_name = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_name, "field 'tv_laohuji_good_name'", TextView.class);
    target.tv_laohuji_good_receive_by = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_receive_by, "field 'tv_laohuji_good_receive_by'", TextView.class);
    target.tv_laohuji_good_receive_phone = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_receive_phone, "field 'tv_laohuji_good_receive_phone'", TextView.class);
    target.tv_laohuji_good_receive_addr = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_receive_addr, "field 'tv_laohuji_good_receive_addr'", TextView.class);
    target.tv_laohuji_good_outerOrderId = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_outerOrderId, "field 'tv_laohuji_good_outerOrderId'", TextView.class);
    target.tv_laohuji_good_date_at = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_date_at, "field 'tv_laohuji_good_date_at'", TextView.class);
    target.tv_laohuji_good_status = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_status, "field 'tv_laohuji_good_status'", TextView.class);
    target.ll_laohuji_good_post = Utils.findRequiredViewAsType(source, R.id.ll_laohuji_good_post, "field 'll_laohuji_good_post'", LinearLayout.class);
    target.tv_laohuji_good_post_no = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_post_no, "field 'tv_laohuji_good_post_no'", TextView.class);
    target.tv_laohuji_good_post_by = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_post_by, "field 'tv_laohuji_good_post_by'", TextView.class);
    target.tv_laohuji_good_time = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_time, "field 'tv_laohuji_good_time'", TextView.class);
    target.ll_laohuji_good_receive = Utils.findRequiredViewAsType(source, R.id.ll_laohuji_good_receive, "field 'll_laohuji_good_receive'", LinearLayout.class);
    target.tv_laohuji_good_from = Utils.findRequiredViewAsType(source, R.id.tv_laohuji_good_from, "field 'tv_laohuji_good_from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCommodityDetailActivity target = this.target;
    // A second call fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding drops its reference to the activity.
    this.target = null;

    // Every field set in the constructor is reset below, so code in the activity must not use
    // these views after unbind.
    target.ivBack = null;
    target.tv_title = null;
    target.iv_laohuji_good = null;
    target.tv_laohuji_good_name = null;
    target.tv_laohuji_good_receive_by = null;
    target.tv_laohuji_good_receive_phone = null;
    target.tv_laohuji_good_receive_addr = null;
    target.tv_laohuji_good_outerOrderId = null;
    target.tv_laohuji_good_date_at = null;
    target.tv_laohuji_good_status = null;
    target.ll_laohuji_good_post = null;
    target.tv_laohuji_good_post_no = null;
    target.tv_laohuji_good_post_by = null;
    target.tv_laohuji_good_time = null;
    target.ll_laohuji_good_receive = null;
    target.tv_laohuji_good_from = null;
  }
}
