/*
 * Connects the booking screen's fields to their views and later disconnects them. The first
 * constructor looks the views up in the activity's whole window, and the second looks them up
 * under any given root. Each id is looked up and cast in turn into the matching field of the
 * target. `unbind` reverses this by setting those same fields to null. It may run only once per
 * binding object.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * Holds the activity it filled, so `unbind` can reach the same fields later. The `target` field
 * doubles as the "still bound" flag: it is non-null from construction until the first `unbind`
 * call.
 */
public class BookRoomHomeActvity_ViewBinding implements Unbinder {
  private BookRoomHomeActvity target;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found. The layout must already be set on the activity before this runs, or the lookups
   * find nothing.
   */
  public BookRoomHomeActvity_ViewBinding(BookRoomHomeActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each `findRequiredViewAsType` call fails at once if the id is not under `source`. It also
   * fails if the view is not of the given class, and the quoted field name appears in that error
   * message. So a renamed or removed layout id shows up here when the screen opens, not later as a
   * null field. The fields are assigned in a fixed order, and the first missing view stops the
   * rest from being set.
   */
  public BookRoomHomeActvity_ViewBinding(BookRoomHomeActvity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_head_right = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'll_head_right'", LinearLayout.class);
    target.ll_book_room_home_num = Utils.findRequiredViewAsType(source, R.id.ll_book_room_home_num, "field 'll_book_room_home_num'", LinearLayout.class);
    target.ll_book_room_home_price = Utils.findRequiredViewAsType(source, R.id.ll_book_room_home_price, "field 'll_book_room_home_price'", LinearLayout.class);
    target.tv_book_room_home_poster = Utils.findRequiredViewAsType(source, R.id.tv_book_room_home_poster, "field 'tv_book_room_home_poster'", TextView.class);
    target.tv_book_room_home_pay = Utils.findRequiredViewAsType(source, R.id.tv_book_room_home_pay, "field 'tv_book_room_home_pay'", TextView.class);
    target.iv_book_room_home_movie = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_movie, "field 'iv_book_room_home_movie'", ImageView.class);
    target.iv_book_room_home_movieName = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_movieName, "field 'iv_book_room_home_movieName'", TextView.class);
    target.iv_book_room_home_movieType = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_movieType, "field 'iv_book_room_home_movieType'", TextView.class);
    target.iv_book_room_home_movieActor = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_movieActor, "field 'iv_book_room_home_movieActor'", TextView.class);
    target.iv_book_room_home_moviedPlayTime = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_moviedPlayTime, "field 'iv_book_room_home_moviedPlayTime'", TextView.class);
    target.gv_book_room_home_service = Utils.findRequiredViewAsType(source, R.id.gv_book_room_home_service, "field 'gv_book_room_home_service'", GridView.class);
    target.iv_book_room_home_service = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_service, "field 'iv_book_room_home_service'", ImageView.class);
    target.iv_book_room_home_xwz_check = Utils.findRequiredViewAsType(source, R.id.iv_book_room_home_xwz_check, "field 'iv_book_room_home_xwz_check'", ImageView.class);
    target.et_book_room_home_num = Utils.findRequiredViewAsType(source, R.id.et_book_room_home_num, "field 'et_book_room_home_num'", EditText.class);
    target.tv_book_room_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_book_room_totalprice, "field 'tv_book_room_totalprice'", TextView.class);
    target.tv_book_room_discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_book_room_discountPrice, "field 'tv_book_room_discountPrice'", TextView.class);
    target.tv_book_room_zhprice = Utils.findRequiredViewAsType(source, R.id.tv_book_room_zhprice, "field 'tv_book_room_zhprice'", TextView.class);
    target.ll_book_room_discountPrice = Utils.findRequiredViewAsType(source, R.id.ll_book_room_discountPrice, "field 'll_book_room_discountPrice'", LinearLayout.class);
    target.tv_book_room_home_change = Utils.findRequiredViewAsType(source, R.id.tv_book_room_home_change, "field 'tv_book_room_home_change'", TextView.class);
    target.ll_book_room_home_service = Utils.findRequiredViewAsType(source, R.id.ll_book_room_home_service, "field 'll_book_room_home_service'", LinearLayout.class);
    target.rl_book_room_home_bottom = Utils.findRequiredViewAsType(source, R.id.rl_book_room_home_bottom, "field 'rl_book_room_home_bottom'", RelativeLayout.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds the views after
   * teardown. A second call throws `IllegalStateException`, because `target` was nulled on the
   * first call.
   */
  @Override
  public void unbind() {
    // Copies the target to a local and nulls `this.target` before clearing the fields. If clearing
    // were interrupted, a repeat call would still be rejected rather than run twice.
    BookRoomHomeActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must stay in step with those assigned in the constructor. A field
    // added there but not here would keep its view after unbind.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_head_right = null;
    target.ll_book_room_home_num = null;
    target.ll_book_room_home_price = null;
    target.tv_book_room_home_poster = null;
    target.tv_book_room_home_pay = null;
    target.iv_book_room_home_movie = null;
    target.iv_book_room_home_movieName = null;
    target.iv_book_room_home_movieType = null;
    target.iv_book_room_home_movieActor = null;
    target.iv_book_room_home_moviedPlayTime = null;
    target.gv_book_room_home_service = null;
    target.iv_book_room_home_service = null;
    target.iv_book_room_home_xwz_check = null;
    target.et_book_room_home_num = null;
    target.tv_book_room_totalprice = null;
    target.tv_book_room_discountPrice = null;
    target.tv_book_room_zhprice = null;
    target.ll_book_room_discountPrice = null;
    target.tv_book_room_home_change = null;
    target.ll_book_room_home_service = null;
    target.rl_book_room_home_bottom = null;
  }
}
