/*
 * Binds the search screen's views to fields of MovieAndFilmSearchActivity with ButterKnife,
 * looking each one up by id and checking its type, and clears them again in unbind. The
 * one-argument constructor searches the activity's whole window, so it must be called after the
 * content view is set. Every lookup is required and throws, naming the field, when the view is
 * missing or has another type. unbind may be called only once per binding.
 */
package com.selroza.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.LabelsView;
import com.wang.avi.AVLoadingIndicatorView;

public class MovieAndFilmSearchActivity_ViewBinding implements Unbinder {
  private MovieAndFilmSearchActivity target;

  public MovieAndFilmSearchActivity_ViewBinding(MovieAndFilmSearchActivity target) {
    // Passes the decor view as the root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MovieAndFilmSearchActivity_ViewBinding(MovieAndFilmSearchActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_search, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_search, "field 'viewPager'", ViewPager.class);
    target.et_movie_search_home = Utils.findRequiredViewAsType(source, R.id.et_movie_search_home, "field 'et_movie_search_home'", EditText.class);
    // The field iv_search_del is bound to id iv_home_search_del; renaming either side must keep
    // this pairing.
    target.iv_search_del = Utils.findRequiredViewAsType(source, R.id.iv_home_search_del, "field 'iv_search_del'", ImageView.class);
    target.ll_tab_view = Utils.findRequiredViewAsType(source, R.id.ll_tab_view, "field 'll_tab_view'", LinearLayout.class);
    target.tv_home_serch_cancle = Utils.findRequiredViewAsType(source, R.id.tv_home_serch_cancle, "field 'tv_home_serch_cancle'", TextView.class);
    target.ll_movie_cinema_search_history = Utils.findRequiredViewAsType(source, R.id.ll_movie_cinema_search_history, "field 'll_movie_cinema_search_history'", LinearLayout.class);
    target.labels_seach = Utils.findRequiredViewAsType(source, R.id.labels_seach, "field 'labels_seach'", LabelsView.class);
    target.tv_movie_cinema_search_clear = Utils.findRequiredViewAsType(source, R.id.tv_movie_cinema_search_clear, "field 'tv_movie_cinema_search_clear'", TextView.class);
    // loading is bound to id search_loading and must be an AVLoadingIndicatorView, whose show and
    // hide the activity calls around the film request.
    target.loading = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.iv_movie_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_movie_search_icon, "field 'iv_movie_search_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieAndFilmSearchActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound view field of the activity is null.
    target.tabLayout = null;
    target.viewPager = null;
    target.et_movie_search_home = null;
    target.iv_search_del = null;
    target.ll_tab_view = null;
    target.tv_home_serch_cancle = null;
    target.ll_movie_cinema_search_history = null;
    target.labels_seach = null;
    target.tv_movie_cinema_search_clear = null;
    target.loading = null;
    target.iv_movie_search_icon = null;
  }
}
