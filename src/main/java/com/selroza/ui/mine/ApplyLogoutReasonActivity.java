/*
 * Shows a list of account-cancellation reasons, lets the user pick one and submits the
 * cancellation request. onCreate binds the views, wires the submit view and requests the reason
 * list. cancleIListener then stores the reasons and attaches a ReasonAdapter. Each row writes its
 * position into the shared reasonSelectIndex, which both the submit check and setCancellation
 * read. Index 5 also requires the free-text EditText. Submitting opens a confirmation dialog;
 * setCancellation then posts the request, and on success cancelCodeIListener moves on to
 * ApplyLogoutLoadingActivity.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.SetCancellationRequest.SetCancellationRequest;
import com.selroza.requestModel.SetCancellationRequest.SetCancellationRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetCancelCommentModel.GetCancelCommentModel;
import com.selroza.ui.viewModel.GetCancelCommentModel.NResult;
import com.selroza.ui.viewModel.SetCancellation.SetCancellationModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户选择注销原因Activity
 */
public class ApplyLogoutReasonActivity extends BaseActivity {

    /**
     * These view fields are package-private and not set here.
     * ApplyLogoutReasonActivity_ViewBinding assigns them when ButterKnife.bind runs, so they are
     * null before that call.
     */
    ImageView ivBack;
    TextView tv_title;
    /**
     * ListView that gets one row per reason once cancleIListener attaches the adapter.
     */
    ListView sv_apply_logout_reason;

    /**
     * Free-text input, made visible only while the row at index 5 is selected (see
     * ReasonAdapter.getView).
     */
    EditText et_apply_logout_reason;


    TextView tv_apply_logout_reason;

    /**
     * 注销原因选择的索引
     */
    private int reasonSelectIndex = -1;

    /**
     * 注销的原因数组
     */
    List<NResult> reasons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_reason_layout);
        // Must come after setContent so the lookups find views in the inflated layout. It must
        // also come before setTitle and the listener setup, which dereference the bound fields.
        ButterKnife.bind(this);
        setTitle();
        tv_apply_logout_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Still -1 means no row was tapped, which also covers the time before the reason
                // list has loaded, since there is no row to tap yet.
                if (reasonSelectIndex == -1) {
                    StateToast.showShort("请选择注销原因");
                    return;
                }
                // Index 5 is the only selection whose text is sent, so only it needs non-blank
                // input; for example, "  " trims to empty and is rejected.
                if(reasonSelectIndex == 5 && et_apply_logout_reason.getText().toString().trim().isEmpty()) {
                    StateToast.showShort("请填写注销原因");
                    return;
                }
                showLogoutDialog();
            }
        });
        // The request is asynchronous; the list fills in later through cancleIListener.
        getCancelComment();

        // pageUpload is inherited and gets a fixed code per screen; opening the dialog sends a
        // different code.
        pageUpload("400035");

    }

    /**
     * Posts a request of type getCancelComment with no parameters to Api.apiPort, and the reply
     * goes to cancleIListener.
     */
    private void getCancelComment() {
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.setType("getCancelComment");
        NetUtil.postJson(this, Api.apiPort, requestModel, cancleIListener);
    }


    private void showLogoutDialog() {

        pageUpload("400036");

        // The dialog body is a custom layout that supplies its own cancel and confirm views.
        View view = LayoutInflater.from(ApplyLogoutReasonActivity.this)
                .inflate(R.layout.apply_logout_tip_dialog_layout,null,false);
        AlertDialog dialog = new AlertDialog.Builder(ApplyLogoutReasonActivity.this)
                .setView(view)
                .create();
        TextView tv_cancle = view.findViewById(R.id.tv_apply_logout_tip_cancle);
        TextView tv_ok = view.findViewById(R.id.tv_apply_logout_tip_ok);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss and submit only when ViewUtil.isClickAllowed() returns true. Otherwise the
                // tap is ignored and the dialog stays open.
                if(ViewUtil.isClickAllowed()) {
                    dialog.dismiss();
                    setCancellation();
                }

            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        // Size is set after show() so the width from dip2px(…, 315) applies to the window now on
        // screen; the height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(),315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs only after the click check, so reasonSelectIndex is not -1 here; it picks the reason id
     * at that position in reasons. User id and the stored user-name value (sent as sPhone) come
     * from SharedPreferencesHelper.
     */
    private void setCancellation() {
        SetCancellationRequest requestModel = new SetCancellationRequest();
        SetCancellationRequestParam requestParam = new SetCancellationRequestParam();
        requestModel.setType("setCancellation");
        requestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requestParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        requestParam.setReasonId(reasons.get(reasonSelectIndex).getReasonId());
        // Free text is attached only for index 5, matching the check in the submit listener.
        if(reasonSelectIndex == 5) {
            requestParam.setReason(et_apply_logout_reason.getText().toString().trim());
        }
        requestModel.setParam(requestParam);
        // Sent to Api.registerCode, not to the Api.apiPort endpoint used for the reason list.
        NetUtil.postJson(this, Api.registerCode, requestModel,cancelCodeIListener);
    }


    private void setTitle() {
        // Tints the back icon black; tapping it closes this screen without submitting.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("注销E票APP服务");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Handles the reason-list reply. Error code 0 stores the list and attaches a new adapter, and
     * any other code shows the server's description. A failure only prints the stack trace, so the
     * list stays empty.
     */
    private IListener<String> cancleIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","注销原因---"+s);
            GetCancelCommentModel commentModel = JSONObject.parseObject(s,GetCancelCommentModel.class);
            if(commentModel.getNErrCode() == 0) {
                // The field must be replaced as well as handed to the adapter, because
                // setCancellation looks up the reason id by index in this field.
                reasons = commentModel.getNResult();
              sv_apply_logout_reason.setAdapter(new ReasonAdapter(reasons));
            }else {
                StateToast.showShort(commentModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Clears focus so the EditText stops taking input, then hides the soft keyboard for its
     * window. The hide step is skipped if the input service is unavailable.
     */
    private void hideKeyBoard() {
        et_apply_logout_reason.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_apply_logout_reason.getWindowToken(), 0);
        }
    }


    /**
     * 注销code监听
     */
    private IListener<String> cancelCodeIListener = new IListener<String>() {
        // Handles the cancellation reply; error code 0 means the request was accepted, any other
        // code shows the server's description.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","注销账号----"+s);
            SetCancellationModel model = JSONObject.parseObject(s,SetCancellationModel.class);
            if(model.getNErrCode() == 0) {
                Intent intent = new Intent(ApplyLogoutReasonActivity.this,
                        ApplyLogoutLoadingActivity.class);
                startActivity(intent);
                // finish removes this screen so that going back from the loading screen does not
                // return to the reason list.
                finish();
            }else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };


    /**
     * Inner class so rows can read and write the activity's reasonSelectIndex and EditText
     * directly.
     */
    class ReasonAdapter extends BaseAdapter {

        List<NResult> reasons;


        public ReasonAdapter(List<NResult> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(ApplyLogoutReasonActivity.this,R.layout.apply_logout_reason_item_layout,null);
            TextView tv_reason = view.findViewById(R.id.tv_apply_logout_item_reason);
            ImageView iv_checked = view.findViewById(R.id.iv_apply_logout_item_reason_check);
            tv_reason.setText(reasons.get(position).getReasonCon());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row captures its own position. notifyDataSetChanged then redraws the
                    // visible rows so the check icon follows the new choice; for example, tapping
                    // row 2 after row 0 sets the index to 2, and the redraw shows row 2 checked
                    // and row 0 unchecked.
                    reasonSelectIndex = position;
                    notifyDataSetChanged();
                }
            });
            if(reasonSelectIndex == position) {
                iv_checked.setImageResource(R.mipmap.checked_icon);
            } else {
                iv_checked.setImageResource(R.mipmap.uncheck_icon);
            }
            // Runs for every row drawn, so after each redraw the EditText visibility matches the
            // current selection. Choosing any row other than index 5 hides the EditText and the
            // keyboard.
            if(reasonSelectIndex == 5) {
                et_apply_logout_reason.setVisibility(View.VISIBLE);
            }else {
                et_apply_logout_reason.setVisibility(View.GONE);
                hideKeyBoard();
            }


            return view;
        }
    }


}
