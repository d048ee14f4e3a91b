/*
 * Shows a dialog over an otherwise bare activity, offering to help with a shared movie ticket. The
 * dialog is described by the Sharelist passed as the "share" extra. If the record's status is 0,
 * the button posts a gaveUserHelp request with the share value; otherwise the button opens
 * HandselTicketDetailActivity for the movie and finishes. The listener for the help request
 * updates the status field and the dialog text, so a later tap follows the new status. The
 * clipboard is cleared when the user has already helped and after every parsed server reply.
 */
package com.selroza.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.QueryUserHelpInfoRequest.QueryUserHelpInfoParam;
import com.selroza.requestModel.QueryUserHelpInfoRequest.QueryUserHelpInfoRequest;
import com.selroza.ui.viewModel.GaveUserHelpModel.GaveUserHelpModel;
import com.selroza.ui.viewModel.GaveUserHelpModel.Sharelist;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class HelpCopyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read from the intent in onCreate and dereferenced immediately, so this screen requires the
     * "share" extra.
     */
    private com.selroza.ui.viewModel.QueryUserHelpInfoModel.Sharelist share;
    private Button bt_to_help;
    private TextView tv_to_help_msg1;
    private TextView tv_to_help_msg2;
    private int iMovieID;
    /**
     * 0 means the user has not helped yet; any other value switches the button to navigation. It
     * starts from the intent's record and is then overwritten by the server's reply.
     */
    private int isHelpRecordStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_copy_activity);
        share = (com.selroza.ui.viewModel.QueryUserHelpInfoModel.Sharelist) getIntent().getSerializableExtra("share");
        // The button, image and message views live in this dialog layout, not in the activity's
        // own content view, so they are looked up on helpCopyView.
        View helpCopyView = LayoutInflater.from(this).inflate(R.layout.help_copy_dialog, null, false);
        AlertDialog helpCopyDialog = new AlertDialog.Builder(this).setView(helpCopyView).create();
        bt_to_help = helpCopyView.findViewById(R.id.bt_to_help);
        ImageView iv_filmIcon = helpCopyView.findViewById(R.id.iv_user_view_group_filmIcon);
        tv_to_help_msg1 = helpCopyView.findViewById(R.id.tv_to_help_msg1);
        tv_to_help_msg2 = helpCopyView.findViewById(R.id.tv_to_help_msg2);
        isHelpRecordStatus = share.getIsHelpRecordStatus();
        iMovieID = share.getIMovieID();


        Glide.with(this).load(share.getSImageUrl()).into(iv_filmIcon);

        // Already-helped records get the alternate button and message text, and the clipboard is
        // cleared right away.
        if (share.getIsHelpRecordStatus() == 0) {
            bt_to_help.setText("立即助力");
        } else {
            bt_to_help.setText("我也要领报名券");
            tv_to_help_msg1.setText("你已助力");
            tv_to_help_msg2.setText("不要重复助力");
            clearClipboard();
        }
        bt_to_help.setOnClickListener(this);
        // Cancelling the dialog, for example with back, finishes the activity, so the empty
        // activity does not stay on screen.
        helpCopyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HelpCopyActivity.this.finish();
            }
        });
        helpCopyDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_to_help) {
            // Reads the field rather than the original share, so after a successful help that
            // returns a nonzero status, the same button navigates.
            if (isHelpRecordStatus == 0) {
                gaveUserHelp();
            } else {
                Intent intent1 = new Intent(this, HandselTicketDetailActivity.class);
                intent1.putExtra("iMovieID", iMovieID);
                startActivity(intent1);
                finish();
            }
        }
    }

    private void gaveUserHelp() {
        QueryUserHelpInfoRequest queryUserHelpInfoRequest = new QueryUserHelpInfoRequest();
        QueryUserHelpInfoParam queryUserHelpInfoParam = new QueryUserHelpInfoParam();
        queryUserHelpInfoRequest.setType("gaveUserHelp");
        queryUserHelpInfoParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        queryUserHelpInfoParam.setShare(share.getShare());
        queryUserHelpInfoRequest.setParam(queryUserHelpInfoParam);
        NetUtil.postJson(this, Api.actApiPort, queryUserHelpInfoRequest, helpIListener);
    }

    /**
     * Clears the clipboard in one of two ways depending on the API level: on API 29 and above it
     * sets a plain-text clip with empty text; below that it re-sets the current primary clip and
     * then calls setText(null).
     */
    private void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getMyContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (Build.VERSION.SDK_INT >= 29) {
            ClipData clip = ClipData.newPlainText("newPlainTextLabel", "");
            clipboardManager.setPrimaryClip(clip);
        } else {
            ClipData clip = clipboardManager.getPrimaryClip();
            clipboardManager.setPrimaryClip(clip);
            clipboardManager.setText(null);
        }
    }

    private IListener<String> helpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("HelpCopyActivity", "助力结果---" + data);
            GaveUserHelpModel gaveUserHelpModel = JSONObject.parseObject(data, GaveUserHelpModel.class);
            if (gaveUserHelpModel.getNErrCode() == 0) {
                // The new status is taken from the first entry of the reply's sharelist, and that
                // entry alone decides the button and message text.
                isHelpRecordStatus = ((Sharelist) gaveUserHelpModel.getNResult().getSharelist().get(0)).getIsHelpRecordStatus();
                if (((Sharelist) gaveUserHelpModel.getNResult().getSharelist().get(0)).getIsHelpRecordStatus() == 0) {
                    bt_to_help.setText("立即助力");
                } else {
                    bt_to_help.setText("我也要领报名券");
                    tv_to_help_msg1.setText("助力成功");
                    tv_to_help_msg2.setText("谢谢你为我助力");
                }
                // The clipboard is cleared after a reply with error code 0 and also before the
                // error toast, so any parsed reply empties it.
                clearClipboard();
            } else {
                clearClipboard();
                StateToast.showShort(gaveUserHelpModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport failures are only printed; the status, the texts and the clipboard stay as
            // they were, so the button can be tapped again.
            e.printStackTrace();
        }
    };
}
