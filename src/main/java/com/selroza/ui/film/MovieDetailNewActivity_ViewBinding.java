/*
 * Connects MovieDetailNewActivity's view fields to the views in its window by id, and detaches
 * them on unbind. Construction does every lookup eagerly, and each one fails if its id is absent,
 * so the activity's layout must already be set when the binding is created. unbind nulls the
 * target reference first and then every field, so a repeated call hits the null check and throws
 * IllegalStateException instead of touching the activity again.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ExpandableGridView;
import com.selroza.ui.view.LabelsView;
import com.selroza.util.view.CustomRoundAngleImageView;

public class MovieDetailNewActivity_ViewBinding implements Unbinder {
  private MovieDetailNewActivity target;

  public MovieDetailNewActivity_ViewBinding(MovieDetailNewActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MovieDetailNewActivity_ViewBinding(MovieDetailNewActivity target, View source) {
    // Stored before the lookups so that unbind can find it later; if a lookup throws, the fields
    // assigned before it stay set on the activity.
    this.target = target;

    // R.id.iv_head_back is also the id MapActivity binds as ivBack; each lookup is limited to its
    // own source view, so the shared id does not clash.
    target.iv_head_back = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    // Fields are assigned directly on the target, so they cannot be private in
    // MovieDetailNewActivity.
    target.hs_actor_list = Utils.findRequiredViewAsType(source, R.id.hs_actor_list, "field 'hs_actor_list'", HorizontalScrollView.class);
    target.ll_movie_actor_list = Utils.findRequiredViewAsType(source, R.id.ll_movie_actor_list, "field 'll_movie_actor_list'", LinearLayout.class);
    target.ll_movie_detail_previewed_movie = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_previewed_movie, "field 'll_movie_detail_previewed_movie'", LinearLayout.class);
    target.ll_movie_detail_new_previewed_tab = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_previewed_tab, "field 'll_movie_detail_new_previewed_tab'", LinearLayout.class);
    // The v_ tab fields use findRequiredView with no class argument, so any View at that id is
    // accepted; the typed lookups around them also fail when the view found is of another class.
    target.v_movie_detail_new_previewed_tab = Utils.findRequiredView(source, R.id.v_movie_detail_new_previewed_tab, "field 'v_movie_detail_new_previewed_tab'");
    target.ll_movie_detail_new_pics_tab = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_pics_tab, "field 'll_movie_detail_new_pics_tab'", LinearLayout.class);
    target.v_movie_detail_new_pics_tab = Utils.findRequiredView(source, R.id.v_movie_detail_new_pics_tab, "field 'v_movie_detail_new_pics_tab'");
    // The tv_ tab labels are bound separately from the ll_ container and v_ view of the same tab,
    // each under its own id.
    target.tv_movie_detail_new_previewed_tab = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_previewed_tab, "field 'tv_movie_detail_new_previewed_tab'", TextView.class);
    target.tv_movie_detail_new_pics_tab = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_pics_tab, "field 'tv_movie_detail_new_pics_tab'", TextView.class);
    target.hs_movie_detali_preview = Utils.findRequiredViewAsType(source, R.id.hs_movie_detali_preview, "field 'hs_movie_detali_preview'", HorizontalScrollView.class);
    target.hs_movie_detali_pics = Utils.findRequiredViewAsType(source, R.id.hs_movie_detali_pics, "field 'hs_movie_detali_pics'", HorizontalScrollView.class);
    target.ll_movie_detali_pics = Utils.findRequiredViewAsType(source, R.id.ll_movie_detali_pics, "field 'll_movie_detali_pics'", LinearLayout.class);
    target.ll_movie_detail_info_open = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_info_open, "field 'll_movie_detail_info_open'", LinearLayout.class);
    target.tv_movie_detail_info_new = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_new, "field 'tv_movie_detail_info_new'", TextView.class);
    target.tv_movie_detail_info_open = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_info_open, "field 'tv_movie_detail_info_open'", TextView.class);
    target.iv_movie_detail_info_open = Utils.findRequiredViewAsType(source, R.id.iv_movie_detail_info_open, "field 'iv_movie_detail_info_open'", ImageView.class);
    // ExpandableGridView is a custom class; the layout must declare it or a subclass at this id or
    // the typed lookup fails.
    target.gv_movie_detail_new_review = Utils.findRequiredViewAsType(source, R.id.gv_movie_detail_new_review, "field 'gv_movie_detail_new_review'", ExpandableGridView.class);
    target.tv_movie_detail_new_title = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_title, "field 'tv_movie_detail_new_title'", TextView.class);
    target.sv_detail_movie_new = Utils.findRequiredViewAsType(source, R.id.sv_detail_movie_new, "field 'sv_detail_movie_new'", ScrollView.class);
    // rl_head, ll_head_left, rl_head_left and iv_head_back_left each have their own id, so
    // iv_head_back_left is a different view from iv_head_back.
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ll_movie_detail_new_info = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_info, "field 'll_movie_detail_new_info'", LinearLayout.class);
    target.ll_head_left = Utils.findRequiredViewAsType(source, R.id.ll_head_left, "field 'll_head_left'", LinearLayout.class);
    target.rl_head_left = Utils.findRequiredViewAsType(source, R.id.rl_head_left, "field 'rl_head_left'", RelativeLayout.class);
    target.iv_head_back_left = Utils.findRequiredViewAsType(source, R.id.iv_head_back_left, "field 'iv_head_back_left'", ImageView.class);
    target.ll_movie_detail_new_pics = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_pics, "field 'll_movie_detail_new_pics'", LinearLayout.class);
    target.ll_actor_all = Utils.findRequiredViewAsType(source, R.id.ll_actor_all, "field 'll_actor_all'", LinearLayout.class);
    target.iv_movie_detail_new_review_roul_msg = Utils.findRequiredViewAsType(source, R.id.iv_movie_detail_new_review_roul_msg, "field 'iv_movie_detail_new_review_roul_msg'", ImageView.class);
    target.rl_movie_detail_new_info = Utils.findRequiredViewAsType(source, R.id.rl_movie_detail_new_info, "field 'rl_movie_detail_new_info'", RelativeLayout.class);
    target.tv_movie_detail_new_name = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_name, "field 'tv_movie_detail_new_name'", TextView.class);
    target.iv_movie_detail_new_name_more_icon = Utils.findRequiredViewAsType(source, R.id.iv_movie_detail_new_name_more_icon, "field 'iv_movie_detail_new_name_more_icon'", ImageView.class);
    // iv_movie_info_pic and iv_detail_filmIcon are typed as CustomRoundAngleImageView, so a plain
    // ImageView at either id would fail the class check.
    target.iv_movie_info_pic = Utils.findRequiredViewAsType(source, R.id.iv_movie_info_pic, "field 'iv_movie_info_pic'", CustomRoundAngleImageView.class);
    target.tv_movie_detail_new_ename = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_ename, "field 'tv_movie_detail_new_ename'", TextView.class);
    target.tv_movie_detail_new_type = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_type, "field 'tv_movie_detail_new_type'", TextView.class);
    target.tv_movie_detail_new_playtime = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_playtime, "field 'tv_movie_detail_new_playtime'", TextView.class);
    target.tv_movie_detail_new_runtime = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_runtime, "field 'tv_movie_detail_new_runtime'", TextView.class);
    target.ll_movie_info_egg_des = Utils.findRequiredViewAsType(source, R.id.ll_movie_info_egg_des, "field 'll_movie_info_egg_des'", LinearLayout.class);
    target.tv_movie_info_egg_des = Utils.findRequiredViewAsType(source, R.id.tv_movie_info_egg_des, "field 'tv_movie_info_egg_des'", TextView.class);
    target.tv_actor_all_num = Utils.findRequiredViewAsType(source, R.id.tv_actor_all_num, "field 'tv_actor_all_num'", TextView.class);
    target.ll_detail_actor = Utils.findRequiredViewAsType(source, R.id.ll_detail_actor, "field 'll_detail_actor'", LinearLayout.class);
    target.iv_detail_filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_filmIcon, "field 'iv_detail_filmIcon'", CustomRoundAngleImageView.class);
    target.tv_detail_filmIcon_left = Utils.findRequiredViewAsType(source, R.id.tv_detail_filmIcon_left, "field 'tv_detail_filmIcon_left'", TextView.class);
    target.tv_detail_type_left = Utils.findRequiredViewAsType(source, R.id.tv_detail_type_left, "field 'tv_detail_type_left'", TextView.class);
    // Of the three upload lookups, only ll_movie_detail_new_upload_count has a TextView partner,
    // tv_movie_detail_new_upload_count, bound right after it.
    target.ll_movie_detail_new_upload_pic = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_upload_pic, "field 'll_movie_detail_new_upload_pic'", LinearLayout.class);
    target.ll_movie_detail_new_upload_msg = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_upload_msg, "field 'll_movie_detail_new_upload_msg'", LinearLayout.class);
    target.ll_movie_detail_new_upload_count = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_new_upload_count, "field 'll_movie_detail_new_upload_count'", LinearLayout.class);
    target.tv_movie_detail_new_upload_count = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_upload_count, "field 'tv_movie_detail_new_upload_count'", TextView.class);
    target.tv_movie_detail_new_pics_count = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_new_pics_count, "field 'tv_movie_detail_new_pics_count'", TextView.class);
    target.ll_movie_detail_preview_pics = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail_preview_pics, "field 'll_movie_detail_preview_pics'", LinearLayout.class);
    // LabelsView is another custom class that the view at this id must match.
    target.lv_movie_detail_new_labels = Utils.findRequiredViewAsType(source, R.id.lv_movie_detail_new_labels, "field 'lv_movie_detail_new_labels'", LabelsView.class);
    // The last lookup; the constructor returns only after it succeeds, so any binding that exists
    // has all fields set.
    target.bt_detail_movie_buy = Utils.findRequiredViewAsType(source, R.id.bt_detail_movie_buy, "field 'bt_detail_movie_buy'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    MovieDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first is what makes a second unbind fail fast; after this the binding no longer
    // holds the activity.
    this.target = null;

    // Nulls every field the constructor set, in the same order; a field added to the constructor
    // needs a matching line here or it keeps its view after unbind.
    target.iv_head_back = null;
    target.hs_actor_list = null;
    target.ll_movie_actor_list = null;
    target.ll_movie_detail_previewed_movie = null;
    target.ll_movie_detail_new_previewed_tab = null;
    target.v_movie_detail_new_previewed_tab = null;
    target.ll_movie_detail_new_pics_tab = null;
    target.v_movie_detail_new_pics_tab = null;
    target.tv_movie_detail_new_previewed_tab = null;
    target.tv_movie_detail_new_pics_tab = null;
    target.hs_movie_detali_preview = null;
    target.hs_movie_detali_pics = null;
    target.ll_movie_detali_pics = null;
    target.ll_movie_detail_info_open = null;
    target.tv_movie_detail_info_new = null;
    target.tv_movie_detail_info_open = null;
    target.iv_movie_detail_info_open = null;
    target.gv_movie_detail_new_review = null;
    target.tv_movie_detail_new_title = null;
    target.sv_detail_movie_new = null;
    target.rl_head = null;
    target.ll_movie_detail_new_info = null;
    target.ll_head_left = null;
    target.rl_head_left = null;
    target.iv_head_back_left = null;
    target.ll_movie_detail_new_pics = null;
    target.ll_actor_all = null;
    target.iv_movie_detail_new_review_roul_msg = null;
    target.rl_movie_detail_new_info = null;
    target.tv_movie_detail_new_name = null;
    target.iv_movie_detail_new_name_more_icon = null;
    target.iv_movie_info_pic = null;
    target.tv_movie_detail_new_ename = null;
    target.tv_movie_detail_new_type = null;
    target.tv_movie_detail_new_playtime = null;
    target.tv_movie_detail_new_runtime = null;
    target.ll_movie_info_egg_des = null;
    target.tv_movie_info_egg_des = null;
    target.tv_actor_all_num = null;
    target.ll_detail_actor = null;
    target.iv_detail_filmIcon = null;
    target.tv_detail_filmIcon_left = null;
    target.tv_detail_type_left = null;
    target.ll_movie_detail_new_upload_pic = null;
    target.ll_movie_detail_new_upload_msg = null;
    target.ll_movie_detail_new_upload_count = null;
    target.tv_movie_detail_new_upload_count = null;
    target.tv_movie_detail_new_pics_count = null;
    target.ll_movie_detail_preview_pics = null;
    target.lv_movie_detail_new_labels = null;
    target.bt_detail_movie_buy = null;
  }
}
