/*
 * Shows the user's account balance and a list of balance records. onCreate binds the views, styles
 * the header title, and sends two requests to Api.apiPort with the stored user ID. The
 * getUserInfo_new reply sets the balance text, and the get_rechargelog reply feeds BalanceAdapter.
 * Each listener checks for error code 0 and otherwise toasts the server's description. The two
 * replies update different views, so neither depends on the other.
 */
package com.selroza.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.MineBanlanceLogModel.MineBanlanceLogModel;
import com.selroza.ui.viewModel.MineBanlanceLogModel.RechargeLog;
import com.selroza.ui.viewModel.UserInfoModel.UserInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineBalanceActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;
    RelativeLayout rl_head;
    TextView tv_mine_balance;
    ListView lv_mine_balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen calls setContentView directly, where the order screens use setContent.
        // Binding comes after it so the views can be found.
        setContentView(R.layout.mine_balance_activity);
        ButterKnife.bind(this);
        tv_title.setText("余额");
        // #FFFFFFFF is opaque white in ARGB form.
        tv_title.setTextColor(Color.parseColor("#FFFFFFFF"));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMineBalance();
        getMineBalanceLog();
        pageUpload("400120");
    }

    private void getMineBalanceLog() {
        UserInfoRequest request = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("get_rechargelog");
        request.setParam(param);
        // The log request reuses the user-info request and param classes. Only the type string,
        // get_rechargelog, differs.
        NetUtil.postJson(this, Api.apiPort, request, tMineBalanceLog);
    }

    private IListener<String> tMineBalanceLog = new IListener<String>() {
        @Override
        public void onSuccess(String jsonObject) {
            // Both listeners on this screen log under the tag MineTicketActivity.
            LogUtils.d("MineTicketActivity", "我的余额明细---" + jsonObject);
            MineBanlanceLogModel mineBanlanceLogModel = JSONObject.parseObject(jsonObject, MineBanlanceLogModel.class);
            if (mineBanlanceLogModel.getNErrCode() == 0) {
                // The record list is read from the nested result object, and each record becomes
                // one row.
                lv_mine_balance.setAdapter(new BalanceAdapter(mineBanlanceLogModel.getNResult().getRechargeLog()));
            } else {
                StateToast.showShort(mineBanlanceLogModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    private void getMineBalance() {
        UserInfoRequest request = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("getUserInfo_new");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String jsonObject) {
            LogUtils.d("MineTicketActivity", "我的---" + jsonObject);
            UserInfoModel userInfoModel = JSONObject.parseObject(jsonObject, UserInfoModel.class);
            if (userInfoModel.getNErrCode() == 0) {
                // Appending an empty string turns the account amount into its text form before
                // display.
                tv_mine_balance.setText(userInfoModel.getNResult().getMAccountMoney() + "");
            } else {
                StateToast.showShort(userInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Adapter over the recharge records. Each item's ID is its position.
     */
    class BalanceAdapter extends BaseAdapter {
        private List<RechargeLog> rechargeLogs;

        public BalanceAdapter(List<RechargeLog> rechargeLog) {
            this.rechargeLogs = rechargeLog;
        }

        @Override
        public int getCount() {
            return rechargeLogs.size();
        }

        @Override
        public Object getItem(int position) {
            return rechargeLogs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so the green colour set below never carries
            // over to another record's row.
            convertView = View.inflate(MineBalanceActivity.this, R.layout.mine_balance_item, null);
            TextView tv_balance_type = convertView.findViewById(R.id.tv_balance_type);
            TextView tv_balance_time = convertView.findViewById(R.id.tv_balance_time);
            TextView tv_balance_mount = convertView.findViewById(R.id.tv_balance_mount);
            RechargeLog rechargeLog = rechargeLogs.get(position);
            tv_balance_type.setText(rechargeLog.getLtitle());
            tv_balance_time.setText(rechargeLog.getTime());
            // Records whose sign text contains a plus are shown in green (#FF4AC784); the rest
            // keep the layout's colour. The sign is then written before the amount, so a sign of +
            // and a price of 50 show as +50.
            if (rechargeLog.getFh().contains("+")) {
                tv_balance_mount.setTextColor(Color.parseColor("#FF4AC784"));
            }
            tv_balance_mount.setText(rechargeLog.getFh() + rechargeLog.getMPrice());
            return convertView;
        }
    }
}
