/*
 * Looks up the upload screen's views in a given root view and stores each one directly into the
 * matching package-visible field of FilmReviewUploadMovieGroupActivity, then nulls them all again
 * on unbind. The activity-only constructor delegates to the two-argument one using the window's
 * decor view, so the content view must already be set when it runs. The binder holds the activity
 * in one field until unbind(), which is the only way to release it; unbind() may be called once,
 * and a second call throws.
 */
package com.selroza.ui.filmReview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

//上传影评 适用于电影组活动

public class FilmReviewUploadMovieGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that bindings
   * were already cleared, so nothing else should reset it.
   */
  private FilmReviewUploadMovieGroupActivity target;
  
  @UiThread
  public FilmReviewUploadMovieGroupActivity_ViewBinding(FilmReviewUploadMovieGroupActivity target) {
    // Searching from the decor view covers the whole window, so any view in the activity's layout,
    // including the header, can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmReviewUploadMovieGroupActivity_ViewBinding(FilmReviewUploadMovieGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException when the id is absent from source or the view
    // found is not the requested class, naming the quoted field in the message; a layout change
    // that drops or retypes any of these views therefore fails here at bind time instead of later
    // as a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    target.bt_uploud = Utils.findRequiredViewAsType(source, R.id.bt_uploud, "field 'bt_uploud'", Button.class);
    target.iv_review_film_icon = Utils.findRequiredViewAsType(source, R.id.iv_review_film_icon, "field 'iv_review_film_icon'", CustomRoundAngleImageView.class);
    target.tv_mine_ticket_movie_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_name, "field 'tv_mine_ticket_movie_name'", TextView.class);
    target.tv_mine_ticket_movie_type = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_type, "field 'tv_mine_ticket_movie_type'", TextView.class);
    target.tv_mine_ticket_movie_actor = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_actor, "field 'tv_mine_ticket_movie_actor'", TextView.class);
    target.tv_mine_ticket_movie_time = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket_movie_time, "field 'tv_mine_ticket_movie_time'", TextView.class);
    target.sb_review_upload = Utils.findRequiredViewAsType(source, R.id.sb_review_upload, "field 'sb_review_upload'", SimpleRatingBar.class);
    target.tv_review_upload_score = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_score, "field 'tv_review_upload_score'", TextView.class);
    target.tv_review_upload_score_msg = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_score_msg, "field 'tv_review_upload_score_msg'", TextView.class);
    target.tv_uploud_commend_explain = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_explain, "field 'tv_uploud_commend_explain'", TextView.class);
    // Here the field name and the id differ: the field is loading but the view comes from
    // R.id.seat_loading, and the message string names the field, so an error mentions 'loading'
    // even though the id looked up is seat_loading.
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.tv_uploud_commend_msg = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_msg, "field 'tv_uploud_commend_msg'", TextView.class);
    // The grid is requested as ExpandableGridView, so the layout must declare that class or a
    // subclass of it at this id; a plain GridView there would fail the type check.
    target.gv_film_review_pic = Utils.findRequiredViewAsType(source, R.id.gv_film_review_pic, "field 'gv_film_review_pic'", ExpandableGridView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_review_upload_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_dSPCommentEndTime, "field 'tv_review_upload_dSPCommentEndTime'", TextView.class);
    target.ll_uploud_commend_msg = Utils.findRequiredViewAsType(source, R.id.ll_uploud_commend_msg, "field 'll_uploud_commend_msg'", LinearLayout.class);
    target.iv_review_upload_status = Utils.findRequiredViewAsType(source, R.id.iv_review_upload_status, "field 'iv_review_upload_status'", ImageView.class);
    target.ll_review_upload_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_dSPCommentEndTime, "field 'll_review_upload_dSPCommentEndTime'", LinearLayout.class);
    target.ll_review_upload_tg_limit = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit, "field 'll_review_upload_tg_limit'", LinearLayout.class);
    target.ll_uploud_commend_explain = Utils.findRequiredViewAsType(source, R.id.ll_uploud_commend_explain, "field 'll_uploud_commend_explain'", LinearLayout.class);
    target.tv_review_upload_tg_dSPCommentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_tg_dSPCommentEndTime, "field 'tv_review_upload_tg_dSPCommentEndTime'", TextView.class);
    target.tv_uploud_commend_cg_explain = Utils.findRequiredViewAsType(source, R.id.tv_uploud_commend_cg_explain, "field 'tv_uploud_commend_cg_explain'", TextView.class);
    target.ll_review_upload_tg_limit_msg = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit_msg, "field 'll_review_upload_tg_limit_msg'", LinearLayout.class);
    target.ll_review_upload_tg_limit_option = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tg_limit_option, "field 'll_review_upload_tg_limit_option'", LinearLayout.class);
    target.iv_review_upload_tg_limit_option = Utils.findRequiredViewAsType(source, R.id.iv_review_upload_tg_limit_option, "field 'iv_review_upload_tg_limit_option'", ImageView.class);
    target.tv_review_upload_msg = Utils.findRequiredViewAsType(source, R.id.tv_review_upload_msg, "field 'tv_review_upload_msg'", TextView.class);
    target.ll_review_upload_tab = Utils.findRequiredViewAsType(source, R.id.ll_review_upload_tab, "field 'll_review_upload_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so the binder drops
    // the activity while the rest of the method works on the local copy; a second unbind() then
    // finds the field null and throws.
    FilmReviewUploadMovieGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a view added to the constructor needs a
    // matching line in this list, or the activity keeps a reference to that view after unbinding.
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
    target.tv_review_upload_msg = null;
    target.ll_review_upload_tab = null;
  }
}
