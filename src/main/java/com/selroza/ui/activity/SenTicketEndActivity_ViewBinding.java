/*
 * Connects the annotated fields of SenTicketEndActivity to views in its layout and detaches them
 * again. ButterKnife.bind(activity) reaches the one-argument constructor, which searches the
 * window's decor view. Each lookup requires its ID to be present and of the stated class, and
 * stores the view straight into the activity's package-visible field. unbind breaks the link to
 * the activity and sets every bound field back to null so the views can be released.
 */
package com.selroza.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class SenTicketEndActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; unbind sets this to null, and a null value marks the bindings as
	 * already cleared.
	 */
	private SenTicketEndActivity target;

	/**
	 * Uses the whole window's decor view as the search root, so the layout must already be set on
	 * the window before binding.
	 */
	public SenTicketEndActivity_ViewBinding(SenTicketEndActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each description string names the field in the error that is raised when a view is missing
	 * or has the wrong class.
	 */
	public SenTicketEndActivity_ViewBinding(SenTicketEndActivity target, View source) {
		this.target = target;

		target.iv_handsel_bg = Utils.findRequiredViewAsType(source, R.id.iv_handsel_bg, "field 'iv_handsel_bg'", ImageView.class);
		target.tv_handsel_name = Utils.findRequiredViewAsType(source, R.id.tv_handsel_name, "field 'tv_handsel_name'", TextView.class);
		target.rl_handsel_bg = Utils.findRequiredViewAsType(source, R.id.rl_handsel_bg, "field 'rl_handsel_bg'", RelativeLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.ns_send_ticket_end, "field 'scrollView'", ScrollView.class);
		target.ll_send_ticket_end_review = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_end_review, "field 'll_send_ticket_end_review'", LinearLayout.class);
		target.ll_send_ticket_end_detail = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_end_detail, "field 'll_send_ticket_end_detail'", LinearLayout.class);
		// These two indicator fields are plain Views, so they need no cast and use
		// findRequiredView instead of findRequiredViewAsType.
		target.v_send_ticket_end_detail = Utils.findRequiredView(source, R.id.v_send_ticket_end_detail, "field 'v_send_ticket_end_detail'");
		target.v_send_ticket_end_review = Utils.findRequiredView(source, R.id.v_send_ticket_end_review, "field 'v_send_ticket_end_review'");
		target.tv_handsel_rule = Utils.findRequiredViewAsType(source, R.id.tv_handsel_rule, "field 'tv_handsel_rule'", TextView.class);
		target.tv_handsel_description = Utils.findRequiredViewAsType(source, R.id.tv_handsel_description, "field 'tv_handsel_description'", TextView.class);
		target.send_ticket_end_roule = Utils.findRequiredViewAsType(source, R.id.send_ticket_end_roule, "field 'send_ticket_end_roule'", LinearLayout.class);
		target.send_ticket_end_review = Utils.findRequiredViewAsType(source, R.id.send_ticket_end_review, "field 'send_ticket_end_review'", RelativeLayout.class);
		target.gv_film_review_list_ticket = Utils.findRequiredViewAsType(source, R.id.gv_film_review_list_ticket, "field 'gv_film_review_list_ticket'", GridView.class);
		target.ll_sned_ticket_review_nodata = Utils.findRequiredViewAsType(source, R.id.ll_sned_ticket_review_nodata, "field 'll_sned_ticket_review_nodata'", LinearLayout.class);
		target.tv_movie_detali_review_toUp = Utils.findRequiredViewAsType(source, R.id.tv_movie_detali_review_toUp, "field 'tv_movie_detali_review_toUp'", TextView.class);
		target.tv_hansel_enroll = Utils.findRequiredViewAsType(source, R.id.tv_hansel_enroll, "field 'tv_hansel_enroll'", TextView.class);
		target.tv_sned_ticket_review_nodata = Utils.findRequiredViewAsType(source, R.id.tv_sned_ticket_review_nodata, "field 'tv_sned_ticket_review_nodata'", TextView.class);
		target.wv_handsel_rule = Utils.findRequiredViewAsType(source, R.id.wv_handsel_rule, "field 'wv_handsel_rule'", WebView.class);
		target.iv_send_ticket_detail_end_free = Utils.findRequiredViewAsType(source, R.id.iv_send_ticket_detail_end_free, "field 'iv_send_ticket_detail_end_free'", ImageView.class);
		target.ll_send_ticket_detail_end_free = Utils.findRequiredViewAsType(source, R.id.ll_send_ticket_detail_end_free, "field 'll_send_ticket_detail_end_free'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Copies the target to a local and sets the field to null first; a second call then finds
		// null and throws, so unbind can run only once for each binding.
		SenTicketEndActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Drops every view reference so the activity holds none after unbinding; any later read of
		// these fields gives null, including reads from pending network callbacks.
		target.iv_handsel_bg = null;
		target.tv_handsel_name = null;
		target.rl_handsel_bg = null;
		target.ivBack = null;
		target.tv_title = null;
		target.scrollView = null;
		target.ll_send_ticket_end_review = null;
		target.ll_send_ticket_end_detail = null;
		target.v_send_ticket_end_detail = null;
		target.v_send_ticket_end_review = null;
		target.tv_handsel_rule = null;
		target.tv_handsel_description = null;
		target.send_ticket_end_roule = null;
		target.send_ticket_end_review = null;
		target.gv_film_review_list_ticket = null;
		target.ll_sned_ticket_review_nodata = null;
		target.tv_movie_detali_review_toUp = null;
		target.tv_hansel_enroll = null;
		target.tv_sned_ticket_review_nodata = null;
		target.wv_handsel_rule = null;
		target.iv_send_ticket_detail_end_free = null;
		target.ll_send_ticket_detail_end_free = null;
	}
}
