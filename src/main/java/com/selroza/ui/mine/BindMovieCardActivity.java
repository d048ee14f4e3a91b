/*
 * Screen where the user enters a card number and password and submits them to bind the card to
 * their account. onCreate binds the views with ButterKnife, makes the back arrow finish the screen
 * and the bind button call addCard, and colours the button from Constant.pageConfigModel's order
 * settings when they exist. addCard checks that both fields are filled, builds an AddCardRequest
 * carrying the stored user id, and posts it to Api.apiPort. queryIListener parses the reply into
 * AddCashToUserModel, then either closes the screen with result code 1 or shows the server's
 * description.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AddCardRequest.AddCardRequest;
import com.selroza.requestModel.AddCardRequest.AddCardRequestParam;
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

public class BindMovieCardActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_bind_card_no)
    EditText et_bind_card_no;

    @BindView(R.id.et_bind_card_psw)
    EditText et_bind_card_psw;

    @BindView(R.id.bt_bind_card)
    Button bt_bind_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because the binding looks each required
        // view up in the window and fails if the view is not there yet.
        setContent(R.layout.bind_movie_card_activity);
        ButterKnife.bind(this);

        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("绑定电影卡");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bt_bind_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCard();
            }
        });
        pageUpload("400053");

        // Order settings are optional; when getOrder() is null the button keeps the look defined
        // in its layout.
        if (Constant.pageConfigModel.getOrder() != null) {
            // The button background is built from the configured button colour together with
            // R.drawable.login_bt, and its text takes the configured font colour.
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(),
                    R.drawable.login_bt, bt_bind_card);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), bt_bind_card);
        }
    }

    /**
     * 绑定电影卡
     */
    private void addCard() {
        String cardNo = et_bind_card_no.getText().toString();
        String cardPsw = et_bind_card_psw.getText().toString();

        // Only an empty field blocks submission; a value such as a single space passes and is sent
        // exactly as typed.
        if (cardNo == null || cardNo.length() == 0) {
            StateToast.showShort("请输入卡号");
            return;
        }

        if (cardPsw == null || cardPsw.length() == 0) {
            StateToast.showShort("请输入卡密码");
            return;
        }

        AddCardRequest request = new AddCardRequest();
        AddCardRequestParam param = new AddCardRequestParam();
        request.setType("addCardToUser_new_v1");
        // The request carries the stored user id plus the two field values unchanged.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsCheckNo(cardNo);
        param.setsPassWord(cardPsw);
        request.setParam(param);

        // No result comes back from this call; the reply is handled in queryIListener.
        NetUtil.postJson(this, Api.apiPort, request, queryIListener);
    }


    /**
     * nErrCode 0 counts as success; any other code shows the server-supplied description and
     * leaves the screen open so the user can correct the input.
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("BindCouponActivity", "电影卡绑定---" + result);
            AddCashToUserModel addCashToUserModel = JSONObject.parseObject(result, AddCashToUserModel.class);

            if (addCashToUserModel.getNErrCode() == 0) {
                StateToast.showShort("绑定成功");
                // Result code 1 is set before finish() so it reaches the screen that started this
                // one for a result.
                setResult(1);
                finish();
            } else {
                StateToast.showShort(addCashToUserModel.getnDescription());
            }

        }

        // Network failures are only printed; no toast is shown and the entered values stay on
        // screen.
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

}
