/*
 * Looks up the three views the activity uses under a root view and stores them in its
 * package-private fields, failing with a descriptive error if an ID is missing or has the wrong
 * type; unbind nulls them again.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmReviewFilmSelectActivity_ViewBinding implements Unbinder {
    private FilmReviewFilmSelectActivity target;

    public FilmReviewFilmSelectActivity_ViewBinding(FilmReviewFilmSelectActivity target) {
        // This form searches the window's decor view, so the activity's content layout must
        // already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    public FilmReviewFilmSelectActivity_ViewBinding(FilmReviewFilmSelectActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_review_film_select = Utils.findRequiredViewAsType(source, R.id.lv_review_film_select, "field 'lv_review_film_select'", ListView.class);
    }

    @Override
    public void unbind() {
        FilmReviewFilmSelectActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.lv_review_film_select = null;
    }
}
