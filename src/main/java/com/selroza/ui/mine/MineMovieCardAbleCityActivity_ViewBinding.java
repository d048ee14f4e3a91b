/*
 * Binds the applicable-city screen for ButterKnife. The constructor fills the back icon, the title
 * and the list from the root view, throwing with the field name if an id is missing or has the
 * wrong type. unbind nulls the three fields.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineMovieCardAbleCityActivity_ViewBinding implements Unbinder {
  private MineMovieCardAbleCityActivity target;

  public MineMovieCardAbleCityActivity_ViewBinding(MineMovieCardAbleCityActivity target) {
    // Uses the decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MineMovieCardAbleCityActivity_ViewBinding(MineMovieCardAbleCityActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_movie_card_able_city = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_able_city, "field 'lv_movie_card_able_city'", ListView.class);
  }

  @Override
  public void unbind() {
    MineMovieCardAbleCityActivity target = this.target;
    // Stops a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_movie_card_able_city = null;
  }
}
