/*
 * Connects each view field of BookRoomOrderDetailActivity to the view in its layout with the
 * matching resource id, and later clears those fields again. One of the two constructors does
 * every lookup at once, writing straight into the activity's fields. unbind then resets the same
 * fields to null and drops the activity reference. The layout must already be inflated when a
 * constructor runs, and unbind works only once per instance; a second call throws.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object as an Unbinder and call
 * unbind without knowing the concrete type. Every field listed here is assigned in the
 * two-argument constructor and cleared in unbind; a field added to one list must be added to the
 * other.
 */
public class BookRoomOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in; it is non-null from construction until the
   * first unbind, and unbind uses null here to detect that the bindings were already cleared.
   */
  private BookRoomOrderDetailActivity target;

  /**
   * Binds against the whole activity window, so it can find any view set through setContentView,
   * in the content area or elsewhere in the window.
   */
  public BookRoomOrderDetailActivity_ViewBinding(BookRoomOrderDetailActivity target) {
    // The decor view is the root of the activity's window, and lookups search its hierarchy. If
    // this runs before the activity sets its content view, the required views are not found and
    // binding fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, for callers whose views live under a particular hierarchy
   * instead of the window decor. Each assignment looks up one id under source; a missing id or a
   * view of another class stops the constructor with an exception, leaving earlier fields set and
   * later ones untouched.
   */
  public BookRoomOrderDetailActivity_ViewBinding(BookRoomOrderDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity; if a later lookup throws, the
    // constructor does not finish and no binding object is returned.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // The quoted text names the field only for the error message raised when the view is missing
    // or has the wrong class. The same pattern repeats for every assignment below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_book_room_order_invoice = Utils.findRequiredViewAsType(source, R.id.rl_book_room_order_invoice, "field 'rl_book_room_order_invoice'", RelativeLayout.class);
    target.ll_book_room_order_detail_received = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_received, "field 'll_book_room_order_detail_received'", LinearLayout.class);
    target.rl_book_room_order_detail_refund = Utils.findRequiredViewAsType(source, R.id.rl_book_room_order_detail_refund, "field 'rl_book_room_order_detail_refund'", RelativeLayout.class);
    target.ll_book_room_order_detail_refund = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_refund, "field 'll_book_room_order_detail_refund'", LinearLayout.class);
    // The class argument here is LinearLayout, so the view with this id in the layout must be a
    // LinearLayout, or a subclass of it, for the cast to succeed.
    target.rl_book_room_order_detail_refund_container = Utils.findRequiredViewAsType(source, R.id.rl_book_room_order_detail_refund_container, "field 'rl_book_room_order_detail_refund_container'", LinearLayout.class);
    target.iv_book_room_order_detail_MoviePic = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_MoviePic, "field 'iv_book_room_order_detail_MoviePic'", ImageView.class);
    target.iv_book_room_order_detail_movieName = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_movieName, "field 'iv_book_room_order_detail_movieName'", TextView.class);
    target.iv_book_room_order_detail_buynum = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_buynum, "field 'iv_book_room_order_detail_buynum'", TextView.class);
    target.iv_book_room_order_detail_mPrice = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_mPrice, "field 'iv_book_room_order_detail_mPrice'", TextView.class);
    target.ll_book_room_order_detail_date = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_date, "field 'll_book_room_order_detail_date'", LinearLayout.class);
    target.tv_book_room_order_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_date, "field 'tv_book_room_order_detail_date'", TextView.class);
    target.ll_book_room_order_detail_notusenum = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_notusenum, "field 'll_book_room_order_detail_notusenum'", LinearLayout.class);
    target.tv_book_room_order_detail_notusenum = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_notusenum, "field 'tv_book_room_order_detail_notusenum'", TextView.class);
    target.ll_book_room_order_detail_kbrate = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_kbrate, "field 'll_book_room_order_detail_kbrate'", LinearLayout.class);
    target.tv_book_room_order_detail_kbrate = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_kbrate, "field 'tv_book_room_order_detail_kbrate'", TextView.class);
    target.ll_book_room_order_detail_applauserate = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_applauserate, "field 'll_book_room_order_detail_applauserate'", LinearLayout.class);
    target.tv_book_room_order_detail_applauserate = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_applauserate, "field 'tv_book_room_order_detail_applauserate'", TextView.class);
    target.tv_book_room_order_detail_received = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_received, "field 'tv_book_room_order_detail_received'", TextView.class);
    // The requested class is TextView, so the view behind this id must be a TextView or one of its
    // subclasses for binding to succeed.
    target.iv_book_room_order_detail_date = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_date, "field 'iv_book_room_order_detail_date'", TextView.class);
    target.iv_book_room_order_detail_totalPrice = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_totalPrice, "field 'iv_book_room_order_detail_totalPrice'", TextView.class);
    target.iv_book_room_order_detail_discountPrice = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_discountPrice, "field 'iv_book_room_order_detail_discountPrice'", TextView.class);
    target.iv_book_room_order_detail_limit = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_limit, "field 'iv_book_room_order_detail_limit'", TextView.class);
    target.iv_book_room_order_detail_cinema = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_cinema, "field 'iv_book_room_order_detail_cinema'", TextView.class);
    target.iv_book_room_order_detail_orderNo = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_orderNo, "field 'iv_book_room_order_detail_orderNo'", TextView.class);
    target.iv_book_room_order_detail_orderTime = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_orderTime, "field 'iv_book_room_order_detail_orderTime'", TextView.class);
    target.iv_book_room_order_detail_paytime = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_paytime, "field 'iv_book_room_order_detail_paytime'", TextView.class);
    target.tv_book_room_order_detail_xwz = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_xwz, "field 'tv_book_room_order_detail_xwz'", TextView.class);
    target.tv_book_room_order_detail_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_date_tip, "field 'tv_book_room_order_detail_date_tip'", TextView.class);
    target.tv_book_room_order_detail_received_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_received_tip, "field 'tv_book_room_order_detail_received_tip'", TextView.class);
    target.tv_book_room_order_detail_notusenum_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_notusenum_tip, "field 'tv_book_room_order_detail_notusenum_tip'", TextView.class);
    target.tv_book_room_order_detail_kbrate_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_kbrate_tip, "field 'tv_book_room_order_detail_kbrate_tip'", TextView.class);
    target.tv_book_room_order_detail_applauserate_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_applauserate_tip, "field 'tv_book_room_order_detail_applauserate_tip'", TextView.class);
    target.tv_book_room_order_detail_refund = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund, "field 'tv_book_room_order_detail_refund'", TextView.class);
    target.tv_book_room_order_detail_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_tip, "field 'tv_book_room_order_detail_refund_tip'", TextView.class);
    target.tv_book_room_order_detail_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_reason, "field 'tv_book_room_order_detail_refund_reason'", TextView.class);
    target.tv_book_room_order_detail_refund_remaining = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_remaining, "field 'tv_book_room_order_detail_refund_remaining'", TextView.class);
    target.tv_book_room_order_detail_refund_create_time = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_create_time, "field 'tv_book_room_order_detail_refund_create_time'", TextView.class);
    target.tv_book_room_order_detail_refund_dong_time = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_dong_time, "field 'tv_book_room_order_detail_refund_dong_time'", TextView.class);
    target.tv_book_room_order_detail_refund_path = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_refund_path, "field 'tv_book_room_order_detail_refund_path'", TextView.class);
    target.tv_book_room_order_detail_share = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_share, "field 'tv_book_room_order_detail_share'", TextView.class);
    target.ll_book_room_order_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_book_room_order_detail_bottom, "field 'll_book_room_order_detail_bottom'", LinearLayout.class);
    target.tv_book_room_order_detail_kbrate_bfh = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_kbrate_bfh, "field 'tv_book_room_order_detail_kbrate_bfh'", TextView.class);
    target.tv_book_room_order_detail_applauserate_bfh = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_detail_applauserate_bfh, "field 'tv_book_room_order_detail_applauserate_bfh'", TextView.class);
    // The lookup asks for an ImageView, so the layout's view with this id must be an ImageView or
    // one of its subclasses.
    target.iv_book_room_order_detail_received_tip = Utils.findRequiredViewAsType(source, R.id.iv_book_room_order_detail_received_tip, "field 'iv_book_room_order_detail_received_tip'", ImageView.class);
  }

  /**
   * Lets the activity release its view references, typically when it is being destroyed, so the
   * fields no longer keep the old view hierarchy reachable after that point.
   */
  @Override
  public void unbind() {
    // Copied into a local first because this.target is nulled just below, while the activity is
    // still needed to clear each field.
    BookRoomOrderDetailActivity target = this.target;
    // Guards against a second call; after the first unbind this.target is null, so calling again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind call hits the guard above, even if
    // something below were to fail part way.
    this.target = null;

    // Each assignment below mirrors one lookup in the constructor. After this point the activity's
    // view fields are null, so activity code that touches them after unbind gets a
    // NullPointerException rather than a stale view.
    target.ivBack = null;
    target.tv_title = null;
    target.rl_book_room_order_invoice = null;
    target.ll_book_room_order_detail_received = null;
    target.rl_book_room_order_detail_refund = null;
    target.ll_book_room_order_detail_refund = null;
    target.rl_book_room_order_detail_refund_container = null;
    target.iv_book_room_order_detail_MoviePic = null;
    target.iv_book_room_order_detail_movieName = null;
    target.iv_book_room_order_detail_buynum = null;
    target.iv_book_room_order_detail_mPrice = null;
    target.ll_book_room_order_detail_date = null;
    target.tv_book_room_order_detail_date = null;
    target.ll_book_room_order_detail_notusenum = null;
    target.tv_book_room_order_detail_notusenum = null;
    target.ll_book_room_order_detail_kbrate = null;
    target.tv_book_room_order_detail_kbrate = null;
    target.ll_book_room_order_detail_applauserate = null;
    target.tv_book_room_order_detail_applauserate = null;
    target.tv_book_room_order_detail_received = null;
    target.iv_book_room_order_detail_date = null;
    target.iv_book_room_order_detail_totalPrice = null;
    target.iv_book_room_order_detail_discountPrice = null;
    target.iv_book_room_order_detail_limit = null;
    target.iv_book_room_order_detail_cinema = null;
    target.iv_book_room_order_detail_orderNo = null;
    target.iv_book_room_order_detail_orderTime = null;
    target.iv_book_room_order_detail_paytime = null;
    target.tv_book_room_order_detail_xwz = null;
    target.tv_book_room_order_detail_date_tip = null;
    target.tv_book_room_order_detail_received_tip = null;
    target.tv_book_room_order_detail_notusenum_tip = null;
    target.tv_book_room_order_detail_kbrate_tip = null;
    target.tv_book_room_order_detail_applauserate_tip = null;
    target.tv_book_room_order_detail_refund = null;
    target.tv_book_room_order_detail_refund_tip = null;
    target.tv_book_room_order_detail_refund_reason = null;
    target.tv_book_room_order_detail_refund_remaining = null;
    target.tv_book_room_order_detail_refund_create_time = null;
    target.tv_book_room_order_detail_refund_dong_time = null;
    target.tv_book_room_order_detail_refund_path = null;
    target.tv_book_room_order_detail_share = null;
    target.ll_book_room_order_detail_bottom = null;
    target.tv_book_room_order_detail_kbrate_bfh = null;
    target.tv_book_room_order_detail_applauserate_bfh = null;
    target.iv_book_room_order_detail_received_tip = null;
  }
}
