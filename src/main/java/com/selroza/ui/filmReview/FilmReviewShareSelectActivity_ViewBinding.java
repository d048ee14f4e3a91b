/*
 * Connects FilmReviewShareSelectActivity's view fields to the views in its layout. The constructor
 * finds each view by id in the source view, which defaults to the activity window's decor view,
 * and assigns it to the matching field. unbind nulls those same seven fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmReviewShareSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it is what makes a second unbind fail.
     */
    private FilmReviewShareSelectActivity target;

    public FilmReviewShareSelectActivity_ViewBinding(FilmReviewShareSelectActivity target) {
        // Must run after the activity's content view is set, or the ids below cannot be found in
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FilmReviewShareSelectActivity_ViewBinding(FilmReviewShareSelectActivity target, View source) {
        this.target = target;

        // In ButterKnife, findRequiredViewAsType throws if the id is missing or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.gv_film_review_share_list = Utils.findRequiredViewAsType(source, R.id.gv_film_review_share_list, "field 'gv_film_review_share_list'", GridView.class);
        target.ll_film_review_share_name = Utils.findRequiredViewAsType(source, R.id.ll_film_review_share_name, "field 'll_film_review_share_name'", LinearLayout.class);
        target.tv_film_review_share_num = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_num, "field 'tv_film_review_share_num'", TextView.class);
        target.bt_film_review_share = Utils.findRequiredViewAsType(source, R.id.bt_film_review_share, "field 'bt_film_review_share'", TextView.class);
        target.tv_film_review_share_name = Utils.findRequiredViewAsType(source, R.id.tv_film_review_share_name, "field 'tv_film_review_share_name'", TextView.class);
    }

    @Override
    public void unbind() {
        FilmReviewShareSelectActivity target = this.target;
        // Reads the target into a local and clears the field first, so this second-call check
        // comes before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.gv_film_review_share_list = null;
        target.ll_film_review_share_name = null;
        target.tv_film_review_share_num = null;
        target.bt_film_review_share = null;
        target.tv_film_review_share_name = null;
    }
}
