/*
 * Binds each @BindView field of MineTicketActivity to the view with the matching id, and is
 * reached by ButterKnife.bind(this) in its onCreate. The constructor fills the fields in one pass
 * over a root view. unbind nulls the same fields and the saved target, so the pair works as bind
 * once, unbind once.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineTicketActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private MineTicketActivity target;

  @UiThread
  public MineTicketActivity_ViewBinding(MineTicketActivity target) {
    // Delegates with the window decor view as root, so the whole window's view tree is searched
    // for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTicketActivity_ViewBinding(MineTicketActivity target, View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts to the given class. A missing view
    // throws with the quoted field description in the message, and a view of another type also
    // fails, so layout ids and field types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_mine_ticket = Utils.findRequiredViewAsType(source, R.id.lv_mine_ticket, "field 'lv_mine_ticket'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.iv_mine_ticket_reciew_roule = Utils.findRequiredViewAsType(source, R.id.iv_mine_ticket_reciew_roule, "field 'iv_mine_ticket_reciew_roule'", ImageView.class);
    target.tv_mine_ticket_unfinished_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_name, "field 'tv_mine_ticket_unfinished_name'", TextView.class);
    target.tv_mine_ticket_count_time = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_count_time, "field 'tv_mine_ticket_count_time'", TextView.class);
    target.tv_mine_ticket_movie_unfinished_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_unfinished_name, "field 'tv_mine_ticket_movie_unfinished_name'", TextView.class);
    target.tv_mine_ticket_unfinished_time = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_time, "field 'tv_mine_ticket_unfinished_time'", TextView.class);
    target.tv_mine_ticket_unfinished_room = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_room, "field 'tv_mine_ticket_unfinished_room'", TextView.class);
    target.tv_mine_ticket_unfinished_count = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_count, "field 'tv_mine_ticket_unfinished_count'", TextView.class);
    target.tv_mine_ticket_unfinished_pay = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_unfinished_pay, "field 'tv_mine_ticket_unfinished_pay'", TextView.class);
    target.ll_mine_ticket_unfinished = Utils.findRequiredViewAsType(source, R.id.ll_mine_ticket_unfinished, "field 'll_mine_ticket_unfinished'", LinearLayout.class);
    target.iv_mine_ticket_unfinished_icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_ticket_unfinished_icon, "field 'iv_mine_ticket_unfinished_icon'", ImageView.class);
    target.tv_mine_ticket_count_time_min = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_count_time_min, "field 'tv_mine_ticket_count_time_min'", TextView.class);
    target.tv_mine_ticket_count_time_sec = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_count_time_sec, "field 'tv_mine_ticket_count_time_sec'", TextView.class);
    target.tv_mine_ticket_pay_unfinished = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_pay_unfinished, "field 'tv_mine_ticket_pay_unfinished'", TextView.class);
  }

  @Override
  public void unbind() {
    MineTicketActivity target = this.target;
    // A second unbind lands here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views; any code in
    // MineTicketActivity that touches them after unbind will see null.
    target.ivBack = null;
    target.tv_title = null;
    target.lv_mine_ticket = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.iv_mine_ticket_reciew_roule = null;
    target.tv_mine_ticket_unfinished_name = null;
    target.tv_mine_ticket_count_time = null;
    target.tv_mine_ticket_movie_unfinished_name = null;
    target.tv_mine_ticket_unfinished_time = null;
    target.tv_mine_ticket_unfinished_room = null;
    target.tv_mine_ticket_unfinished_count = null;
    target.tv_mine_ticket_unfinished_pay = null;
    target.ll_mine_ticket_unfinished = null;
    target.iv_mine_ticket_unfinished_icon = null;
    target.tv_mine_ticket_count_time_min = null;
    target.tv_mine_ticket_count_time_sec = null;
    target.tv_mine_ticket_pay_unfinished = null;
  }
}
