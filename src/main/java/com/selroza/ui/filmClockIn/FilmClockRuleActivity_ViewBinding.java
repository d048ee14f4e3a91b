/*
 * Fills the rule screen's annotated view fields with the views found by id, and sets them back to
 * null on unbind.
 */
package com.selroza.ui.filmClockIn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmClockRuleActivity_ViewBinding implements Unbinder {
  private FilmClockRuleActivity target;

  /**
   * With one argument, the search root is the activity's window decor view, so the content view
   * must already be set.
   */
  @UiThread
  public FilmClockRuleActivity_ViewBinding(FilmClockRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmClockRuleActivity_ViewBinding(FilmClockRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type. The quoted
    // field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_root_content = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'll_root_content'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_film_clock_rule = Utils.findRequiredViewAsType(source, R.id.tv_film_clock_rule, "field 'tv_film_clock_rule'", TextView.class);
  }

  /**
   * Works only once: target is read and cleared first, so a second call throws
   * IllegalStateException instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmClockRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_root_content = null;
    target.ll_head = null;
    target.tv_film_clock_rule = null;
  }
}
