/*
 * Connects the feedback activity's view fields to views in its layout by id, and clears them
 * again. The one-argument constructor searches the window's decor view; each lookup through
 * Utils.findRequiredViewAsType casts the view to the field's type and throws an exception naming
 * the field when the id is missing. unbind nulls every field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AppFeedbackActivity_ViewBinding implements Unbinder {
  private AppFeedbackActivity target;

  public AppFeedbackActivity_ViewBinding(AppFeedbackActivity target) {
    // Searching the decor view means the activity's content must already be set, as onCreate does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AppFeedbackActivity_ViewBinding(AppFeedbackActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_feedback_reason = Utils.findRequiredViewAsType(source, R.id.lv_feedback_reason, "field 'lv_feedback_reason'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.av_feedback_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.tv_apply_feedback_sign = Utils.findRequiredViewAsType(source, R.id.tv_apply_feedback_sign, "field 'tv_apply_feedback_sign'", TextView.class);
    target.et_feedback_question = Utils.findRequiredViewAsType(source, R.id.et_feedback_question, "field 'et_feedback_question'", EditText.class);
    target.gv_feedback_pic_upload = Utils.findRequiredViewAsType(source, R.id.gv_feedback_pic_upload, "field 'gv_feedback_pic_upload'", GridView.class);
    target.tv_feedback_question_length = Utils.findRequiredViewAsType(source, R.id.tv_feedback_question_length, "field 'tv_feedback_question_length'", TextView.class);
  }

  @Override
  public void unbind() {
    AppFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_feedback_reason = null;
    target.loading = null;
    target.tv_apply_feedback_sign = null;
    target.et_feedback_question = null;
    target.gv_feedback_pic_upload = null;
    target.tv_feedback_question_length = null;
  }
}
