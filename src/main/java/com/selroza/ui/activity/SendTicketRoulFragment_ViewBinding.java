/*
 * Finds the two rule and description text views of SendTicketRoulFragment under a given root view
 * and stores them in its fields, and unbind nulls them again; unbind may run only once, since a
 * second call finds target null and throws.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SendTicketRoulFragment_ViewBinding implements Unbinder {
  private SendTicketRoulFragment target;

  public SendTicketRoulFragment_ViewBinding(SendTicketRoulFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing under source or is not a TextView, so
    // the fragment layout must hold both.
    target.tv_handsel_rule = Utils.findRequiredViewAsType(source, R.id.tv_handsel_rule, "field 'tv_handsel_rule'", TextView.class);
    target.tv_handsel_description = Utils.findRequiredViewAsType(source, R.id.tv_handsel_description, "field 'tv_handsel_description'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTicketRoulFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_handsel_rule = null;
    target.tv_handsel_description = null;
  }
}
