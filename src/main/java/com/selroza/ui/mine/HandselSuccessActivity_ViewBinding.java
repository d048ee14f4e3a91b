/*
 * Looks up the views of a HandselSuccessActivity, stores them in its package-visible fields, and
 * clears them again on unbind. The two-argument constructor searches a given root view. The
 * one-argument form uses the activity window's decor view, so it needs the content to be set
 * already. The target is held only until unbind() runs.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class HandselSuccessActivity_ViewBinding implements Unbinder {
	private HandselSuccessActivity target;

	public HandselSuccessActivity_ViewBinding(HandselSuccessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public HandselSuccessActivity_ViewBinding(HandselSuccessActivity target, View source) {
		this.target = target;

		// Each lookup finds the view by id and casts it to the given class. ButterKnife throws if
		// the id is absent or the view has another type, and the quoted field name appears in that
		// error.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
		target.tv_handsel_success = Utils.findRequiredViewAsType(source, R.id.tv_handsel_success, "field 'tv_handsel_success'", TextView.class);
		target.rl_send_ticket_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_send_ticket_success_msg, "field 'rl_send_ticket_success_msg'", RelativeLayout.class);
		target.tv_send_ticket_success_open_msg = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_success_open_msg, "field 'tv_send_ticket_success_open_msg'", TextView.class);
		target.ll_send_ticket_success_msg = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_success_msg, "field 'll_send_ticket_success_msg'", LinearLayout.class);
		target.tv_send_ticket_success_get_ticket = Utils.findRequiredViewAsType(source, R.id.tv_send_ticket_success_get_ticket, "field 'tv_send_ticket_success_get_ticket'", TextView.class);
	}

	@Override
	public void unbind() {
		HandselSuccessActivity target = this.target;
		// Because this.target is cleared before the fields are nulled, a second unbind() throws
		// instead of repeating.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tv_handsel_success = null;
		target.rl_send_ticket_success_msg = null;
		target.tv_send_ticket_success_open_msg = null;
		target.ll_send_ticket_success_msg = null;
		target.tv_send_ticket_success_get_ticket = null;
	}
}
