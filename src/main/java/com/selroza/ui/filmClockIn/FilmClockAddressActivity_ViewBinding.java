/*
 * Looks up twenty views by resource id in a view hierarchy and assigns each one, cast to its
 * widget type, to a field of the given FilmClockAddressActivity. The views include a list,
 * province/city/area rows and labels, a dialog with a close icon, three text inputs and several
 * labels. The constructors do all the binding at once. unbind later sets the same fields back to
 * null and drops the activity reference. The target field is shared state: non-null means the
 * bindings are live, and null means they have already been cleared.
 */
package com.selroza.ui.filmClockIn;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmClockAddressActivity_ViewBinding implements Unbinder
{
	/**
	 * Holds the bound activity until unbind runs. unbind sets it to null, which is how a second
	 * unbind call is detected.
	 */
	private FilmClockAddressActivity target;
	
	public FilmClockAddressActivity_ViewBinding(FilmClockAddressActivity target)
	{
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set before this runs, or every lookup below fails.
		this(target, target.getWindow().getDecorView());
	}
	
	public FilmClockAddressActivity_ViewBinding(FilmClockAddressActivity target, View source)
	{
		this.target = target;
		
		// Each lookup searches source for the id and casts the result to the given class. A
		// missing view or a wrong widget type throws IllegalStateException, whose message includes
		// the quoted field description. Binding stops at the first failure, and fields assigned
		// before it keep their views.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.lv_film_clock_address = Utils.findRequiredViewAsType(source, R.id.lv_film_clock_address, "field 'lv_film_clock_address'", ListView.class);
		target.ll_film_clock_address_province = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_address_province, "field 'll_film_clock_address_province'", LinearLayout.class);
		target.ll_film_clock_address_city = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_address_city, "field 'll_film_clock_address_city'", LinearLayout.class);
		target.ll_film_clock_address_area = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_address_area, "field 'll_film_clock_address_area'", LinearLayout.class);
		target.tv_film_clock_address_province = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_address_province, "field 'tv_film_clock_address_province'", TextView.class);
		target.tv_film_clock_address_city = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_address_city, "field 'tv_film_clock_address_city'", TextView.class);
		target.tv_film_clock_address_area = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_address_area, "field 'tv_film_clock_address_area'", TextView.class);
		target.fl_film_clock_address_province = Utils.findRequiredViewAsType(source, R.id.fl_film_clock_address_province, "field 'fl_film_clock_address_province'", FrameLayout.class);
		target.fl_film_clock_address_city = Utils.findRequiredViewAsType(source, R.id.fl_film_clock_address_city, "field 'fl_film_clock_address_city'", FrameLayout.class);
		target.fl_film_clock_address_area = Utils.findRequiredViewAsType(source, R.id.fl_film_clock_address_area, "field 'fl_film_clock_address_area'", FrameLayout.class);
		target.iv_film_clock_address_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_film_clock_address_dialog_close, "field 'iv_film_clock_address_dialog_close'", ImageView.class);
		target.ll_film_clock_address_dialog = Utils.findRequiredViewAsType(source, R.id.ll_film_clock_address_dialog, "field 'll_film_clock_address_dialog'", LinearLayout.class);
		target.rl_film_clock_address_select = Utils.findRequiredViewAsType(source, R.id.rl_film_clock_address_select, "field 'rl_film_clock_address_select'", RelativeLayout.class);
		target.tv_film_clock_address_select = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_address_select, "field 'tv_film_clock_address_select'", TextView.class);
		// These three fields must be EditText, so a layout that declares another widget at these
		// ids fails the cast here.
		target.et_film_clock_address_name = Utils.findRequiredViewAsType(source, R.id.et_film_clock_address_name, "field 'et_film_clock_address_name'", EditText.class);
		target.et_film_clock_address_tel = Utils.findRequiredViewAsType(source, R.id.et_film_clock_address_tel, "field 'et_film_clock_address_tel'", EditText.class);
		target.et_film_clock_address_detail_info = Utils.findRequiredViewAsType(source, R.id.et_film_clock_address_detail_info, "field 'et_film_clock_address_detail_info'", EditText.class);
		target.tv_film_clock_address_sign = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_address_sign, "field 'tv_film_clock_address_sign'", TextView.class);
	}
	
	@Override
	public void unbind()
	{
		FilmClockAddressActivity target = this.target;
		// A second call throws instead of doing nothing, so each binding must be unbound exactly
		// once.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the field before nulling the views makes any later call hit the check above.
		// The local copy still reaches the activity for the work below.
		this.target = null;
		
		// Every field bound in the constructor is nulled here, so the activity no longer
		// references these views. Any code that reads them after unbind gets null.
		target.ivBack = null;
		target.tv_title = null;
		target.lv_film_clock_address = null;
		target.ll_film_clock_address_province = null;
		target.ll_film_clock_address_city = null;
		target.ll_film_clock_address_area = null;
		target.tv_film_clock_address_province = null;
		target.tv_film_clock_address_city = null;
		target.tv_film_clock_address_area = null;
		target.fl_film_clock_address_province = null;
		target.fl_film_clock_address_city = null;
		target.fl_film_clock_address_area = null;
		target.iv_film_clock_address_dialog_close = null;
		target.ll_film_clock_address_dialog = null;
		target.rl_film_clock_address_select = null;
		target.tv_film_clock_address_select = null;
		target.et_film_clock_address_name = null;
		target.et_film_clock_address_tel = null;
		target.et_film_clock_address_detail_info = null;
		target.tv_film_clock_address_sign = null;
	}
}
