/*
 * Binds the views of a film-ticket detail layout onto fields of FilmTicketInfoActivity, and clears
 * them again later. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any given root and writes each result straight into a field of
 * the target. unbind must run at most once: it drops the target reference first, so a second call
 * throws, and then nulls each field the constructor assigned so the activity no longer holds the
 * view tree.
 */
package com.selroza.ui.film;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;

public class FilmTicketInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept only so unbind can reach it, and unbind sets
   * it to null to mark the bindings as cleared.
   */
  private FilmTicketInfoActivity target;

  /**
   * Uses the decor view as the search root, so any id in the activity's whole window is found, not
   * only ids under the content view. Call it after the activity's content has been set, because
   * every lookup below runs at once and each id is required.
   */
  public FilmTicketInfoActivity_ViewBinding(FilmTicketInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs once, here, and eagerly. A missing id, or a view of another class, makes
   * ButterKnife throw an IllegalStateException whose message names the field from the description
   * string, and fields assigned before the failing one stay set. For example, if the layout lacked
   * R.id.tv_order_no, the orderNo call would fail and report field 'orderNo'. The source may be
   * any root that contains all these ids.
   */
  public FilmTicketInfoActivity_ViewBinding(FilmTicketInfoActivity target, View source) {
    this.target = target;

    // The third argument is used only in the error text, so keep it matching the field name when a
    // field is renamed.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The type argument is CustomRoundAngleImageView, so the view under this id must be that class
    // or a subclass; a plain ImageView would fail the check.
    target.filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_ticket_icon_filmIcon, "field 'filmIcon'", CustomRoundAngleImageView.class);
    target.tiketCode = Utils.findRequiredViewAsType(source, R.id.iv_film_ticket_code, "field 'tiketCode'", ImageView.class);
    target.filmName = Utils.findRequiredViewAsType(source, R.id.tv_order_film_name, "field 'filmName'", TextView.class);
    target.filmTime = Utils.findRequiredViewAsType(source, R.id.tv_order_film_time, "field 'filmTime'", TextView.class);
    target.cinemaPoi = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_poi, "field 'cinemaPoi'", TextView.class);
    target.filmD = Utils.findRequiredViewAsType(source, R.id.tv_order_film_d, "field 'filmD'", TextView.class);
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_name, "field 'cinemaName'", TextView.class);
    target.cinemaPosi = Utils.findRequiredViewAsType(source, R.id.tv_order_cinema_pois, "field 'cinemaPosi'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tv_order_tel, "field 'tel'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNo'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTime'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_discountPrice, "field 'discountPrice'", TextView.class);
    target.tv_order_discount_title = Utils.findRequiredViewAsType(source, R.id.tv_order_discount_title, "field 'tv_order_discount_title'", TextView.class);
    target.realPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_real_pay, "field 'realPayPrice'", TextView.class);
    target.tiketMakingLayout = Utils.findRequiredViewAsType(source, R.id.tiket_making_layout, "field 'tiketMakingLayout'", LinearLayout.class);
    target.tiketMakedLayout = Utils.findRequiredViewAsType(source, R.id.in_ticket_code_tiket_maked, "field 'tiketMakedLayout'", LinearLayout.class);
    target.ticketScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_ticket_scan, "field 'ticketScanLayout'", LinearLayout.class);
    target.ticketCode = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_code, "field 'ticketCode'", TextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_verification_code, "field 'verificationCode'", TextView.class);
    target.ll_order_paper_ticket = Utils.findRequiredViewAsType(source, R.id.ll_order_paper_ticket, "field 'll_order_paper_ticket'", LinearLayout.class);
    target.ll_order_scan_ticket = Utils.findRequiredViewAsType(source, R.id.ll_order_scan_ticket, "field 'll_order_scan_ticket'", LinearLayout.class);
    target.ll_order_detail_ticket_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_ticket_verification_code, "field 'll_order_detail_ticket_verification_code'", LinearLayout.class);
    target.rl_order_discount_title = Utils.findRequiredViewAsType(source, R.id.rl_order_discount_title, "field 'rl_order_discount_title'", RelativeLayout.class);
    target.rl_order_cashPay = Utils.findRequiredViewAsType(source, R.id.rl_order_cashPay, "field 'rl_order_cashPay'", RelativeLayout.class);
    target.rl_order_cardPay = Utils.findRequiredViewAsType(source, R.id.rl_order_cardPay, "field 'rl_order_cardPay'", RelativeLayout.class);
    target.tv_order_cashPay = Utils.findRequiredViewAsType(source, R.id.tv_order_cashPay, "field 'tv_order_cashPay'", TextView.class);
    target.tv_order_cardPay = Utils.findRequiredViewAsType(source, R.id.tv_order_cardPay, "field 'tv_order_cardPay'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    // The support-library ViewPager class is checked here, so the layout must declare that same
    // class under this id.
    target.vp_ticket_scan = Utils.findRequiredViewAsType(source, R.id.vp_ticket_scan, "field 'vp_ticket_scan'", ViewPager.class);
    // The class argument, not the id prefix, decides the check: this id and the next are both
    // bound as TextView, so the layout views must be TextViews or subclasses.
    target.iv_ticket_scan_index = Utils.findRequiredViewAsType(source, R.id.iv_ticket_scan_index, "field 'iv_ticket_scan_index'", TextView.class);
    target.iv_ticket_scan_amount = Utils.findRequiredViewAsType(source, R.id.iv_ticket_scan_amount, "field 'iv_ticket_scan_amount'", TextView.class);
    target.iv_ticket_info_cinema_call = Utils.findRequiredViewAsType(source, R.id.iv_ticket_info_cinema_call, "field 'iv_ticket_info_cinema_call'", ImageView.class);
    target.tv_ticket_scan_time_down = Utils.findRequiredViewAsType(source, R.id.tv_ticket_scan_time_down, "field 'tv_ticket_scan_time_down'", TextView.class);
    target.rl_code_time_out = Utils.findRequiredViewAsType(source, R.id.rl_code_time_out, "field 'rl_code_time_out'", RelativeLayout.class);
    target.tv_ticket_scan_time_down_refresh = Utils.findRequiredViewAsType(source, R.id.tv_ticket_scan_time_down_refresh, "field 'tv_ticket_scan_time_down_refresh'", TextView.class);
    target.ll_ticket_scan_time_down = Utils.findRequiredViewAsType(source, R.id.ll_ticket_scan_time_down, "field 'll_ticket_scan_time_down'", LinearLayout.class);
    target.film_ticket_code = Utils.findRequiredViewAsType(source, R.id.film_ticket_code, "field 'film_ticket_code'", RelativeLayout.class);
    target.iv_film_ticket_detail_palyover = Utils.findRequiredViewAsType(source, R.id.iv_film_ticket_detail_palyover, "field 'iv_film_ticket_detail_palyover'", ImageView.class);
    target.tv_order_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_title, "field 'tv_order_detail_title'", TextView.class);
    target.iv_film_ticket_detail_code_palyover = Utils.findRequiredViewAsType(source, R.id.iv_film_ticket_detail_code_palyover, "field 'iv_film_ticket_detail_code_palyover'", ImageView.class);
    target.tv_order_detail_ticket_code_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_code_title, "field 'tv_order_detail_ticket_code_title'", TextView.class);
    target.tv_order_detail_ticket_verification_code_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket_verification_code_title, "field 'tv_order_detail_ticket_verification_code_title'", TextView.class);
    target.tv_order_film_lan = Utils.findRequiredViewAsType(source, R.id.tv_order_film_lan, "field 'tv_order_film_lan'", TextView.class);
    target.iv_order_detail_cinema_info = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_info, "field 'iv_order_detail_cinema_info'", ImageView.class);
    target.iv_order_detail_cinema_poi = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_poi, "field 'iv_order_detail_cinema_poi'", ImageView.class);
    target.ll_mine_ticket_code_info = Utils.findRequiredViewAsType(source, R.id.ll_mine_ticket_code_info, "field 'll_mine_ticket_code_info'", LinearLayout.class);
    target.ll_mine_ticket_unfinished = Utils.findRequiredViewAsType(source, R.id.ll_mine_ticket_unfinished, "field 'll_mine_ticket_unfinished'", LinearLayout.class);
    target.tv_mine_ticket_unfinished_cancle = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_cancle, "field 'tv_mine_ticket_unfinished_cancle'", TextView.class);
    target.tv_mine_ticket_unfinished_pay = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_pay, "field 'tv_mine_ticket_unfinished_pay'", TextView.class);
    target.tv_mine_ticket_unfinished_min = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_min, "field 'tv_mine_ticket_unfinished_min'", TextView.class);
    // If this last lookup fails, every field above is already set while the constructor still
    // throws, so the activity can be left partly bound.
    target.tv_mine_ticket_unfinished_sec = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_sec, "field 'tv_mine_ticket_unfinished_sec'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the target reference can be cleared before the fields are,
    // while the fields can still be written below.
    FilmTicketInfoActivity target = this.target;
    // A second unbind finds the reference already null and fails here, before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be collected even while the activity object lives on;
    // code in the activity that reads these fields after unbind gets null. When fields are added
    // to or removed from the constructor, this list must change to match it exactly; the order
    // does not matter.
    target.title = null;
    target.filmIcon = null;
    target.tiketCode = null;
    target.filmName = null;
    target.filmTime = null;
    target.cinemaPoi = null;
    target.filmD = null;
    target.cinemaName = null;
    target.cinemaPosi = null;
    target.tel = null;
    target.orderNo = null;
    target.orderTime = null;
    target.discountPrice = null;
    target.tv_order_discount_title = null;
    target.realPayPrice = null;
    target.tiketMakingLayout = null;
    target.tiketMakedLayout = null;
    target.ticketScanLayout = null;
    target.ticketCode = null;
    target.verificationCode = null;
    target.ll_order_paper_ticket = null;
    target.ll_order_scan_ticket = null;
    target.ll_order_detail_ticket_verification_code = null;
    target.rl_order_discount_title = null;
    target.rl_order_cashPay = null;
    target.rl_order_cardPay = null;
    target.tv_order_cashPay = null;
    target.tv_order_cardPay = null;
    target.ivBack = null;
    target.ll_loading = null;
    target.vp_ticket_scan = null;
    target.iv_ticket_scan_index = null;
    target.iv_ticket_scan_amount = null;
    target.iv_ticket_info_cinema_call = null;
    target.tv_ticket_scan_time_down = null;
    target.rl_code_time_out = null;
    target.tv_ticket_scan_time_down_refresh = null;
    target.ll_ticket_scan_time_down = null;
    target.film_ticket_code = null;
    target.iv_film_ticket_detail_palyover = null;
    target.tv_order_detail_title = null;
    target.iv_film_ticket_detail_code_palyover = null;
    target.tv_order_detail_ticket_code_title = null;
    target.tv_order_detail_ticket_verification_code_title = null;
    target.tv_order_film_lan = null;
    target.iv_order_detail_cinema_info = null;
    target.iv_order_detail_cinema_poi = null;
    target.ll_mine_ticket_code_info = null;
    target.ll_mine_ticket_unfinished = null;
    target.tv_mine_ticket_unfinished_cancle = null;
    target.tv_mine_ticket_unfinished_pay = null;
    target.tv_mine_ticket_unfinished_min = null;
    target.tv_mine_ticket_unfinished_sec = null;
  }
}
