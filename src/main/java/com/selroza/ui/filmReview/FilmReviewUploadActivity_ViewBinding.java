/*
 * Connects FilmReviewUploadActivity's view fields to the views in its layout. The constructor
 * looks up 28 views by id in the source view, which defaults to the window's decor view, checks
 * each one's type, and assigns it to a field on the activity. unbind sets each of the same 28
 * fields back to null, clears its own target reference, and throws IllegalStateException if called
 * again. The bound fields include standard widgets and several custom or library views, such as a
 * rating bar, a loading indicator, a rounded image and an expanding grid.
 */
package com.selroza.ui.filmReview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ExpandableGridView;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.wang.avi.AVLoadingIndicatorView;

public class FilmReviewUploadActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Its null state is the only record of whether
     * unbinding has already happened.
     */
    private FilmReviewUploadActivity target;

    public FilmReviewUploadActivity_ViewBinding(FilmReviewUploadActivity target) {
        // Uses the whole window as the search root, so this constructor only works once the
        // activity's content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public FilmReviewUploadActivity_ViewBinding(FilmReviewUploadActivity target, View source) {
        // Each lookup below throws if its id is not in the layout or if the view there is not of
        // the class given. One missing view therefore stops the binding at that line, and the
        // fields after it stay unset.
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
        // Bound as a Button, so the view with this id in the layout has to be a Button or a
        // subclass of it.
        target.bt_uploud = Utils.findRequiredViewAsType(source, R.id.bt_uploud, "field 'bt_uploud'", Button.class);
        // Typed as the app's own CustomRoundAngleImageView, so a plain ImageView in the layout
        // would fail the type check.
        target.iv_review_film_icon = Utils.findRequiredViewAsType(source, R.id.iv_review_film_icon, "field 'iv_review_film_icon'", CustomRoundAngleImageView.class);
        target.tv_mine_ticket_movie_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_name, "field 'tv_mine_ticket_movie_name'", TextView.class);
        target.tv_mine_ticket_movie_type = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_type, "field 'tv_mine_ticket_movie_type'", TextView.class);
        target.tv_mine_ticket_movie_actor = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_actor, "field 'tv_mine_ticket_movie_actor'", TextView.class);
        target.tv_mine_ticket_movie_time = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_time, "field 'tv_mine_ticket_movie_time'", TextView.class);
        // The rating widget is SimpleRatingBar from an external library. The activity's field must
        // be declared with this type or a supertype of it.
        target.sb_review_upload = Utils.findRequiredViewAsType(source, R.id.sb_review_upload, "field 'sb_review_upload'", SimpleRatingBar.class);
        target.tv_review_upload_score = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_score, "field 'tv_review_upload_score'", TextView.class);
        target.tv_review_upload_score_msg = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_score_msg, "field 'tv_review_upload_score_msg'", TextView.class);
        target.tv_uploud_commend_explain = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_explain, "field 'tv_uploud_commend_explain'", TextView.class);
        // The field name does not match its id: the loading field is bound to R.id.seat_loading,
        // so renaming that id in the layout breaks this lookup.
        target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
        target.tv_uploud_commend_msg = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_msg, "field 'tv_uploud_commend_msg'", TextView.class);
        // Bound as the app's ExpandableGridView, not a plain GridView.
        target.gv_film_review_pic = Utils.findRequiredViewAsType(source, R.id.gv_film_review_pic, "field 'gv_film_review_pic'", ExpandableGridView.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        // This field and the one at the tg_dSPCommentEndTime id are separate views with separate
        // ids, so each needs its own entry in the layout.
        target.tv_review_upload_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_dSPCommentEndTime, "field 'tv_review_upload_dSPCommentEndTime'", TextView.class);
        target.ll_uploud_commend_msg = Utils.findRequiredViewAsType(source, R.id.ll_uploud_commend_msg, "field 'll_uploud_commend_msg'", LinearLayout.class);
        // Bound as a plain ImageView, so any ImageView subclass in the layout also passes the type
        // check.
        target.iv_review_upload_status = Utils.findRequiredViewAsType(source, R.id.iv_review_upload_status, "field 'iv_review_upload_status'", ImageView.class);
        target.ll_review_upload_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_dSPCommentEndTime, "field 'll_review_upload_dSPCommentEndTime'", LinearLayout.class);
        target.ll_review_upload_tg_limit = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit, "field 'll_review_upload_tg_limit'", LinearLayout.class);
        target.ll_uploud_commend_explain = Utils.findRequiredViewAsType(source, R.id.ll_uploud_commend_explain, "field 'll_uploud_commend_explain'", LinearLayout.class);
        target.tv_review_upload_tg_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_tg_dSPCommentEndTime, "field 'tv_review_upload_tg_dSPCommentEndTime'", TextView.class);
        target.tv_uploud_commend_cg_explain = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_cg_explain, "field 'tv_uploud_commend_cg_explain'", TextView.class);
        target.ll_review_upload_tg_limit_msg = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit_msg, "field 'll_review_upload_tg_limit_msg'", LinearLayout.class);
        target.ll_review_upload_tg_limit_option = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit_option, "field 'll_review_upload_tg_limit_option'", LinearLayout.class);
        target.iv_review_upload_tg_limit_option = Utils.findRequiredViewAsType(source, R.id.iv_review_upload_tg_limit_option, "field 'iv_review_upload_tg_limit_option'", ImageView.class);
        // A view added to the activity needs a lookup here and a matching null assignment in
        // unbind, or it is either never set or never released.
        target.tv_review_upload_msg = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_msg, "field 'tv_review_upload_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        FilmReviewUploadActivity target = this.target;
        // Guards against a second call, which would otherwise write nulls into an activity that is
        // already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls are written in the same order as the lookups above, and each one drops the
        // activity's reference to that view.
        target.tv_title = null;
        target.iv_head_back = null;
        target.bt_uploud = null;
        target.iv_review_film_icon = null;
        target.tv_mine_ticket_movie_name = null;
        target.tv_mine_ticket_movie_type = null;
        target.tv_mine_ticket_movie_actor = null;
        target.tv_mine_ticket_movie_time = null;
        target.sb_review_upload = null;
        target.tv_review_upload_score = null;
        target.tv_review_upload_score_msg = null;
        target.tv_uploud_commend_explain = null;
        target.loading = null;
        target.tv_uploud_commend_msg = null;
        target.gv_film_review_pic = null;
        target.ll_head = null;
        target.tv_review_upload_dSPCommentEndTime = null;
        target.ll_uploud_commend_msg = null;
        target.iv_review_upload_status = null;
        target.ll_review_upload_dSPCommentEndTime = null;
        target.ll_review_upload_tg_limit = null;
        target.ll_uploud_commend_explain = null;
        target.tv_review_upload_tg_dSPCommentEndTime = null;
        target.tv_uploud_commend_cg_explain = null;
        target.ll_review_upload_tg_limit_msg = null;
        target.ll_review_upload_tg_limit_option = null;
        target.iv_review_upload_tg_limit_option = null;
        // After this, every bound field is null again, and the activity must not touch these views
        // without binding again.
        target.tv_review_upload_msg = null;
    }
}
