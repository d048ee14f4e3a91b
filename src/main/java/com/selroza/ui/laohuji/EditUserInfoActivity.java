/*
 * Collects the prize receiver's name, phone and address and posts them as one JSON request.
 * onCreate reads join_id from the intent and wires the back and submit buttons. submit checks the
 * fields, builds the request with the stored user id, shows the loading state and hands
 * receiveIListener to NetUtil.postJson. The listener dismisses the loading state in both of its
 * callbacks. On success it closes the screen when the reply's nErrCode is 0, and otherwise shows
 * the reply's description.
 */
package com.selroza.ui.laohuji;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.LaohujiSetReceiveRequest.LaohujiSetReceiveParam;
import com.selroza.requestModel.LaohujiSetReceiveRequest.LaohujiSetReceiveRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.LaohujiSetReceiveModel.LaohujiSetReceiveModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * Form for the receiver of a prize won in the slot machine game (extra "join_id"): name, phone
 * and address are sent with "setReceive"; on success the screen closes.
 */
public class EditUserInfoActivity extends BaseActivity {

    private EditText et_edit_user_info_name;
    private EditText et_edit_user_info_phone;
    private EditText et_edit_user_info_address;
    /**
     * Ties the submitted data to one game entry. It is sent as read, including 0 when the intent
     * carried no value.
     */
    private int join_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.edit_user_info_activity);
        join_id = getIntent().getIntExtra("join_id", 0);
        ImageView ivBack = findViewById(R.id.iv_head_back);
        TextView tv_title = findViewById(R.id.tv_title);
        et_edit_user_info_name = findViewById(R.id.et_edit_user_info_name);
        et_edit_user_info_phone = findViewById(R.id.et_edit_user_info_phone);
        et_edit_user_info_address = findViewById(R.id.et_edit_user_info_address);
        tv_title.setText("填写领奖信息");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_edit_user_info_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = et_edit_user_info_name.getText().toString().trim();
        String phone = et_edit_user_info_phone.getText().toString().trim();
        String address = et_edit_user_info_address.getText().toString().trim();
        // The values are trimmed before this check, so a field holding only spaces counts as empty
        // and no request is sent.
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
            StateToast.showShort("填写不全，请继续完善");
            return;
        }
        LaohujiSetReceiveRequest request = new LaohujiSetReceiveRequest();
        LaohujiSetReceiveParam param = new LaohujiSetReceiveParam();
        param.setJoin_id(join_id);
        param.setReceive_by(name);
        param.setReceive_phone(phone);
        param.setReceive_addr(address);
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setClient("app");
        request.setParam(param);
        request.setType("setReceive");
        // Every showLoading here is matched by dismissLoading in whichever listener callback runs.
        showLoading();
        NetUtil.postJson(this, Api.actApiPort, request, receiveIListener);
    }

    private IListener<String> receiveIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("EditUserInfoActivity", "领奖信息---" + s);
            dismissLoading();
            // The reply is parsed with fastjson into the model. nErrCode 0 closes the screen; any
            // other code shows nDescription as a toast and leaves the form open for another try.
            LaohujiSetReceiveModel model = JSONObject.parseObject(s, LaohujiSetReceiveModel.class);
            if (model.getnErrCode() == 0) {
                StateToast.showShort("提交成功");
                finish();
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // On a network error only the stack trace is printed. No message is shown, and the
            // form stays open with its values.
            dismissLoading();
            e.printStackTrace();
        }
    };
}
