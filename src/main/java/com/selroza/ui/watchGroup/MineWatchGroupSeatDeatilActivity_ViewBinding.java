/*
 * Binds eight views of MineWatchGroupSeatDeatilActivity to its package-private fields and nulls
 * them again on unbind. It follows ButterKnife's _ViewBinding form, so ButterKnife.bind(this) in
 * the activity can locate and run it.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.util.view.CustomRoundAngleImageView;

public class MineWatchGroupSeatDeatilActivity_ViewBinding implements Unbinder {
    private MineWatchGroupSeatDeatilActivity target;

    public MineWatchGroupSeatDeatilActivity_ViewBinding(MineWatchGroupSeatDeatilActivity target) {
        // Activity form: the window's decor view is the search root, so any id anywhere in the
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MineWatchGroupSeatDeatilActivity_ViewBinding(MineWatchGroupSeatDeatilActivity target, View source) {
        // Target is stored first so unbind can later clear exactly these fields.
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field string names the field in that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'",
                ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_root_content = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'll_root_content'",
                LinearLayout.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.ll_mine_watch_group_seat_select_detail= Utils.findRequiredViewAsType(source, R.id.ll_mine_watch_group_seat_select_detail, "field 'll_mine_watch_group_seat_select_detail'", LinearLayout.class);
        target.iv_watch_group_seat_detail= Utils.findRequiredViewAsType(source, R.id.iv_watch_group_seat_detail, "field 'iv_watch_group_seat_detail'", CustomRoundAngleImageView.class);
        target.tv_watch_group_seat_detail_name= Utils.findRequiredViewAsType(source, R.id.tv_watch_group_seat_detail_name, "field 'tv_watch_group_seat_detail_name'", TextView.class);
        target.tv_watch_group_seat_detail_time= Utils.findRequiredViewAsType(source, R.id.tv_watch_group_seat_detail_time, "field 'tv_watch_group_seat_detail_time'", TextView.class);

    }

    @Override
    public void unbind() {
        MineWatchGroupSeatDeatilActivity target = this.target;
        // Guard makes unbind one-shot: the first call nulls target, so a second call throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views after unbinding; this
        // list must match the fields set in the constructor.
        target.ivBack = null;
        target.tv_title = null;
        target.ll_root_content = null;
        target.ll_head = null;
        target.ll_mine_watch_group_seat_select_detail=null;
        target.iv_watch_group_seat_detail=null;
        target.tv_watch_group_seat_detail_name=null;
        target.tv_watch_group_seat_detail_time=null;

    }
}
