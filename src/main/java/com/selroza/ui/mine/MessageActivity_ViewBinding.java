/*
 * Connects a MessageActivity's view fields to the views in its layout, and later clears them. The
 * two-argument constructor looks up each view by resource ID under the given root and assigns it
 * to the matching field on the target. The one-argument form uses the activity window's decor view
 * as that root. unbind may run once only; after it, all twelve view fields on the target are null.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. Null here marks the bindings as already
     * cleared, and unbind checks for that.
     */
    private MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // The decor view is the window's top-level view, so any ID in the activity's content
        // layout can be found under it. The content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
        // given class, and its error message quotes the field text. The header back icon's ID
        // iv_head_back fills the field ivBack.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_msg_activity = Utils.findRequiredViewAsType(source, R.id.rl_msg_activity, "field 'rl_msg_activity'", RelativeLayout.class);
        target.tv_message_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_title, "field 'tv_message_activity_title'", TextView.class);
        target.tv_message_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_time, "field 'tv_message_activity_time'", TextView.class);
        target.tv_message_activity_amount = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_amount, "field 'tv_message_activity_amount'", TextView.class);
        target.rl_msg_system = Utils.findRequiredViewAsType(source, R.id.rl_msg_system, "field 'rl_msg_system'", RelativeLayout.class);
        target.tv_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_message_system_time, "field 'tv_message_system_time'", TextView.class);
        // The field and the ID both use the spelling syatem. A rename has to change the layout ID,
        // this line and the activity field together.
        target.tv_message_syatem_title = Utils.findRequiredViewAsType(source, R.id.tv_message_syatem_title, "field 'tv_message_syatem_title'", TextView.class);
        target.tv_message_system_amount = Utils.findRequiredViewAsType(source, R.id.tv_message_system_amount, "field 'tv_message_system_amount'", TextView.class);
        target.tv_msg_open_setting = Utils.findRequiredViewAsType(source, R.id.tv_msg_open_setting, "field 'tv_msg_open_setting'", TextView.class);
        target.rl_msg_open_setting = Utils.findRequiredViewAsType(source, R.id.rl_msg_open_setting, "field 'rl_msg_open_setting'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the check above catches every later call.
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.rl_msg_activity = null;
        target.tv_message_activity_title = null;
        target.tv_message_activity_time = null;
        target.tv_message_activity_amount = null;
        target.rl_msg_system = null;
        target.tv_message_system_time = null;
        target.tv_message_syatem_title = null;
        target.tv_message_system_amount = null;
        target.tv_msg_open_setting = null;
        target.rl_msg_open_setting = null;
    }
}
