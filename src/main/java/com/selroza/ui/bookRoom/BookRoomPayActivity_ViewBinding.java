/*
 * Connects each view field of BookRoomPayActivity to its view in the inflated layout, and releases
 * them again later. The one-argument constructor searches under the activity's window decor view,
 * so it must run after the layout is in place. The two-argument constructor does the lookups, and
 * unbind clears the same fields so the activity stops holding view references. Each lookup uses
 * ButterKnife's Utils.findRequiredViewAsType, which throws an exception naming the field when an
 * id is absent or the view has another type.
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

public class BookRoomPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, and that is how a second
   * unbind call is detected.
   */
  private BookRoomPayActivity target;

  /**
   * Uses the decor view as the search root, so ids anywhere in the window's view tree can be
   * found.
   */
  public BookRoomPayActivity_ViewBinding(BookRoomPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field directly on target, so those fields must stay visible to this class. A
   * missing id stops construction at that line with an exception.
   */
  public BookRoomPayActivity_ViewBinding(BookRoomPayActivity target, View source) {
    this.target = target;

    // The class argument of each lookup must match the view's type in the layout, because the cast
    // is checked here. Changing a view's type in the XML means changing the class passed on its
    // line.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_book_room_pay_moviePic = Utils.findRequiredViewAsType(source, R.id.iv_book_room_pay_moviePic, "field 'iv_book_room_pay_moviePic'", ImageView.class);
    target.tv_book_room_pay_movieName = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_movieName, "field 'tv_book_room_pay_movieName'", TextView.class);
    target.tv_book_room_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_num, "field 'tv_book_room_pay_num'", TextView.class);
    target.tv_book_room_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_price, "field 'tv_book_room_pay_price'", TextView.class);
    target.tv_book_room_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_date, "field 'tv_book_room_pay_date'", TextView.class);
    target.tv_book_room_need_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_book_room_need_pay_price, "field 'tv_book_room_need_pay_price'", TextView.class);
    target.tv_iv_book_room_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_iv_book_room_pay_tip, "field 'tv_iv_book_room_pay_tip'", TextView.class);
    target.rl_book_room_pay_wxpay_check = Utils.findRequiredViewAsType(source, R.id.rl_book_room_pay_wxpay_check, "field 'rl_book_room_pay_wxpay_check'", RelativeLayout.class);
    target.rl_book_room_pay_alipay_check = Utils.findRequiredViewAsType(source, R.id.rl_book_room_pay_alipay_check, "field 'rl_book_room_pay_alipay_check'", RelativeLayout.class);
    target.iv_book_room_pay_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_book_room_pay_alipay_check, "field 'iv_book_room_pay_alipay_check'", ImageView.class);
    target.iv_book_room_pay_wxpay_check = Utils.findRequiredViewAsType(source, R.id.iv_book_room_pay_wxpay_check, "field 'iv_book_room_pay_wxpay_check'", ImageView.class);
    target.tv_book_room_home_poster = Utils.findRequiredViewAsType(source, R.id.tv_book_room_home_poster, "field 'tv_book_room_home_poster'", TextView.class);
    target.ll_book_room_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_book_room_pay_time, "field 'll_book_room_pay_time'", LinearLayout.class);
    // These three fields are bound as TextView. The class argument, not the name prefix, decides
    // the type checked against the layout.
    target.ll_book_room_pay_min = Utils.findRequiredViewAsType(source, R.id.ll_book_room_pay_min, "field 'll_book_room_pay_min'", TextView.class);
    target.ll_book_room_pay_sec = Utils.findRequiredViewAsType(source, R.id.ll_book_room_pay_sec, "field 'll_book_room_pay_sec'", TextView.class);
    target.ll_book_room_pay_close = Utils.findRequiredViewAsType(source, R.id.ll_book_room_pay_close, "field 'll_book_room_pay_close'", TextView.class);
    // Bound as LinearLayout, under the same rule: the declared field and the layout view must both
    // fit this class.
    target.rl_book_room_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_book_room_pay_type, "field 'rl_book_room_pay_type'", LinearLayout.class);
    target.rl_book_room_needPay_type = Utils.findRequiredViewAsType(source, R.id.rl_book_room_needPay_type, "field 'rl_book_room_needPay_type'", RelativeLayout.class);
    target.iv_book_room_needPay_type = Utils.findRequiredViewAsType(source, R.id.iv_book_room_needPay_type, "field 'iv_book_room_needPay_type'", ImageView.class);
    target.tv_book_room_needPay_type = Utils.findRequiredViewAsType(source, R.id.tv_book_room_needPay_type, "field 'tv_book_room_needPay_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has a
    // reference.
    BookRoomPayActivity target = this.target;
    // A second unbind call finds the field already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so adding a binding above needs a matching
    // line here.
    target.ivBack = null;
    target.tv_title = null;
    target.iv_book_room_pay_moviePic = null;
    target.tv_book_room_pay_movieName = null;
    target.tv_book_room_pay_num = null;
    target.tv_book_room_pay_price = null;
    target.tv_book_room_pay_date = null;
    target.tv_book_room_need_pay_price = null;
    target.tv_iv_book_room_pay_tip = null;
    target.rl_book_room_pay_wxpay_check = null;
    target.rl_book_room_pay_alipay_check = null;
    target.iv_book_room_pay_alipay_check = null;
    target.iv_book_room_pay_wxpay_check = null;
    target.tv_book_room_home_poster = null;
    target.ll_book_room_pay_time = null;
    target.ll_book_room_pay_min = null;
    target.ll_book_room_pay_sec = null;
    target.ll_book_room_pay_close = null;
    target.rl_book_room_pay_type = null;
    target.rl_book_room_needPay_type = null;
    target.iv_book_room_needPay_type = null;
    target.tv_book_room_needPay_type = null;
  }
}
