/*
 * Fills the seven view fields of HandselTicketDetailActivity from its layout and nulls them again
 * on unbind. The activity's ButterKnife.bind(this), called after setContent, leads here with the
 * window's decor view as the root.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class HandselTicketDetailActivity_ViewBinding implements Unbinder {
	private HandselTicketDetailActivity target;

	public HandselTicketDetailActivity_ViewBinding(HandselTicketDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public HandselTicketDetailActivity_ViewBinding(HandselTicketDetailActivity target, View source) {
		this.target = target;

		// Each id must exist and match its cast class, or ButterKnife throws and names the quoted
		// field. The activity later casts the LayoutParams of iv_handsel_bg and rl_handsel_bg, so
		// the parents of these two in the layout matter too.
		target.iv_handsel_bg = Utils.findRequiredViewAsType(source, R.id.iv_handsel_bg, "field 'iv_handsel_bg'", ImageView.class);
		target.tv_handsel_name = Utils.findRequiredViewAsType(source, R.id.tv_handsel_name, "field 'tv_handsel_name'", TextView.class);
		target.tv_handsel_rule = Utils.findRequiredViewAsType(source, R.id.tv_handsel_rule, "field 'tv_handsel_rule'", TextView.class);
		target.tv_handsel_description = Utils.findRequiredViewAsType(source, R.id.tv_handsel_description, "field 'tv_handsel_description'", TextView.class);
		target.tv_hansel_enroll = Utils.findRequiredViewAsType(source, R.id.tv_hansel_enroll, "field 'tv_hansel_enroll'", TextView.class);
		target.rl_handsel_bg = Utils.findRequiredViewAsType(source, R.id.rl_handsel_bg, "field 'rl_handsel_bg'", RelativeLayout.class);
		target.iv_handsel_back = Utils.findRequiredViewAsType(source, R.id.iv_handsel_back, "field 'iv_handsel_back'", ImageView.class);
	}

	@Override
	public void unbind() {
		HandselTicketDetailActivity target = this.target;
		// unbind() works only once: the stored target is cleared first, so a repeat call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_handsel_bg = null;
		target.tv_handsel_name = null;
		target.tv_handsel_rule = null;
		target.tv_handsel_description = null;
		target.tv_hansel_enroll = null;
		target.rl_handsel_bg = null;
		target.iv_handsel_back = null;
	}
}
