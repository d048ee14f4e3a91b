/*
 * Binds the views of CinemaSearchActivity's layout to its fields: each id is looked up in the
 * source view and cast to the field's type, and unbind sets every field back to null.
 */
package com.selroza.ui.cinima;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class CinemaSearchActivity_ViewBinding implements Unbinder {
  private CinemaSearchActivity target;

  /**
   * Activity form: searches the window's decor view, so the content layout must already be set
   * before this runs.
   */
  public CinemaSearchActivity_ViewBinding(CinemaSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CinemaSearchActivity_ViewBinding(CinemaSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.tv_cinema_search_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cinema_search_cancle, "field 'tv_cinema_search_cancle'", TextView.class);
    target.et_movie_search = Utils.findRequiredViewAsType(source, R.id.et_movie_search, "field 'et_movie_search'", EditText.class);
    target.lv_cinima_search_list = Utils.findRequiredViewAsType(source, R.id.lv_cinima_search_list, "field 'lv_cinima_search_list'", ListView.class);
    target.ll_movie_search_history = Utils.findRequiredViewAsType(source, R.id.ll_movie_search_history, "field 'll_movie_search_history'", LinearLayout.class);
    target.lV_movie_search_history = Utils.findRequiredViewAsType(source, R.id.lV_movie_search_history, "field 'lV_movie_search_history'", ListView.class);
    target.tv_movie_search_clear = Utils.findRequiredViewAsType(source, R.id.tv_movie_search_clear, "field 'tv_movie_search_clear'", TextView.class);
    target.iv_search_del = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    CinemaSearchActivity target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call fails here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cinema_search_cancle = null;
    target.et_movie_search = null;
    target.lv_cinima_search_list = null;
    target.ll_movie_search_history = null;
    target.lV_movie_search_history = null;
    target.tv_movie_search_clear = null;
    target.iv_search_del = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
