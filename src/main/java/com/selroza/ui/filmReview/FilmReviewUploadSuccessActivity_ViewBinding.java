/*
 * Acts as the ButterKnife Unbinder for FilmReviewUploadSuccessActivity. The constructor looks up
 * five views by resource ID and assigns them to the activity's fields; unbind clears them again.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FilmReviewUploadSuccessActivity_ViewBinding implements Unbinder {
    private FilmReviewUploadSuccessActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs.
     */
    public FilmReviewUploadSuccessActivity_ViewBinding(FilmReviewUploadSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FilmReviewUploadSuccessActivity_ViewBinding(FilmReviewUploadSuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.bt_film_review_uploud_success = Utils.findRequiredViewAsType(source, R.id.bt_film_review_uploud_success, "field 'bt_film_review_uploud_success'", Button.class);
        target.ll_review_upload_success = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_success, "field 'll_review_upload_success'", LinearLayout.class);
        target.bt_film_review_uploud_success_open_message = Utils.findRequiredViewAsType(source, R.id.bt_film_review_uploud_success_open_message, "field 'bt_film_review_uploud_success_open_message'", Button.class);
        target.bt_film_review_uploud_success_others = Utils.findRequiredViewAsType(source, R.id.bt_film_review_uploud_success_others, "field 'bt_film_review_uploud_success_others'", Button.class);
        target.tv_review_upload_success = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_success, "field 'tv_review_upload_success'", TextView.class);
    }

    @Override
    public void unbind() {
        FilmReviewUploadSuccessActivity target = this.target;
        // A second unbind call throws, because the first call nulls `target` before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_film_review_uploud_success = null;
        target.ll_review_upload_success = null;
        target.bt_film_review_uploud_success_open_message = null;
        target.bt_film_review_uploud_success_others = null;
        target.tv_review_upload_success = null;
    }
}
