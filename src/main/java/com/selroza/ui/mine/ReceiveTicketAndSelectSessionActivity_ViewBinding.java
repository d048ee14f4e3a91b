/*
 * Looks up the list, back icon and title views of ReceiveTicketAndSelectSessionActivity by id and
 * stores them in the activity's fields, then sets those fields back to null on unbind. Every
 * lookup is required, so a layout lacking one of these ids, or holding a view of another type,
 * makes construction fail.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ReceiveTicketAndSelectSessionActivity_ViewBinding implements Unbinder {
  private ReceiveTicketAndSelectSessionActivity target;

  public ReceiveTicketAndSelectSessionActivity_ViewBinding(ReceiveTicketAndSelectSessionActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveTicketAndSelectSessionActivity_ViewBinding(ReceiveTicketAndSelectSessionActivity target, View source) {
    this.target = target;

    target.lv_select_session = Utils.findRequiredViewAsType(source, R.id.lv_select_session, "field 'lv_select_session'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveTicketAndSelectSessionActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_select_session = null;
    target.ivBack = null;
    target.tv_title = null;
  }
}
