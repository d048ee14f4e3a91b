/*
 * Lets the user enter a coupon code and bind it to their account. onCreate sets up the header and
 * the submit button, and applies button colors when an order page config exists. addCashToUser
 * checks the code and posts it, and queryIListener reports the outcome. On success it sets result
 * code 1 and closes, so the calling screen can react to that code.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.addCashToUser.AddCashToUser;
import com.selroza.requestModel.addCashToUser.AddCashToUserParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.AddCashToUserModel.AddCashToUserModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * Package-private fields, assigned by BindCouponActivity_ViewBinding during ButterKnife.bind.
 */
public class BindCouponActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;
    EditText et_bind_coupon;
    Button bt_bind_coupon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.bind_coupon_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("绑定优惠券");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_bind_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCashToUser();
            }
        });

        pageUpload("400064");

        // Colors apply only when the page config has an order section; otherwise the button keeps
        // the layout's own drawable and text color.
        if(Constant.pageConfigModel.getOrder() != null) {
            //按钮色动态配置
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder()
                    .getButtonColor(),R.drawable.login_bt,bt_bind_coupon);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder()
                    .getFontColor(),bt_bind_coupon);
        }
    }

private void addCashToUser() {
    // The code is sent as typed, without trimming; an empty field stops here with a prompt.
    String code = et_bind_coupon.getText().toString();
    if(code==null||code.length()==0){
        StateToast.showShort("请输入优惠券券码");
        return;
    }
    AddCashToUser addCashToUser=new AddCashToUser();
    AddCashToUserParam param=new AddCashToUserParam();
    // The request carries the code and the stored user id under type addCashToUser_new_v1 and goes
    // to Api.apiPort.
    addCashToUser.setType("addCashToUser_new_v1");
    param.setsVoucherPassWord(code);
    param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
    addCashToUser.setParam(param);
    NetUtil.postJson(this, Api.apiPort, addCashToUser, queryIListener);
}
    /**
     * Error code 0 shows success, sets result 1 and finishes. Any other code shows the server's
     * description and keeps the screen open for another try. A failure only prints the stack
     * trace.
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("BindCouponActivity","优惠券绑定---"+s);
            AddCashToUserModel model=JSONObject.parseObject(s,AddCashToUserModel.class);
            if(model.getNErrCode()==0){
                StateToast.showShort("绑定成功");
                // The result must be set before finish so it reaches the caller's
                // onActivityResult.
                setResult(1);
                BindCouponActivity.this.finish();
            }else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };
}
