/*
 * Binds the search screen's views for ButterKnife. The constructor looks up each id under the
 * given root view, checks the view's type and stores it in the matching activity field; unbind
 * clears those fields so the activity no longer holds the views.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MovieSerchActivity_ViewBinding implements Unbinder{
  private MovieSerchActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public MovieSerchActivity_ViewBinding(MovieSerchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovieSerchActivity_ViewBinding(MovieSerchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the layout or the view has a different type.
    target.tv_cinema_search_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cinema_search_cancle, "field 'tv_cinema_search_cancle'", TextView.class);
    target.et_movie_search = Utils.findRequiredViewAsType(source, R.id.et_movie_search, "field 'et_movie_search'", EditText.class);
    target.lv_cinima_search_list = Utils.findRequiredViewAsType(source, R.id.lv_cinima_search_list, "field 'lv_cinima_search_list'", ListView.class);
    target.ll_movie_search_history = Utils.findRequiredViewAsType(source, R.id.ll_movie_search_history, "field 'll_movie_search_history'", LinearLayout.class);
    target.lV_movie_search_history = Utils.findRequiredViewAsType(source, R.id.lV_movie_search_history, "field 'lV_movie_search_history'", ListView.class);
    target.tv_movie_search_clear = Utils.findRequiredViewAsType(source, R.id.tv_movie_search_clear, "field 'tv_movie_search_clear'", TextView.class);
    target.iv_search_del = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieSerchActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cinema_search_cancle = null;
    target.et_movie_search = null;
    target.lv_cinima_search_list = null;
    target.ll_movie_search_history = null;
    target.lV_movie_search_history = null;
    target.tv_movie_search_clear = null;
    target.iv_search_del = null;
  }
}
