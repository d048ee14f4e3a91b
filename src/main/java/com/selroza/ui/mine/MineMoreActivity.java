/*
 * Shows a "more" menu with two rows, activity orders and physical goods exchange, each opening its
 * own screen or sending the user to login first. onCreate sets the layout, binds the views through
 * ButterKnife and fills the title bar. It then registers the activity as the click listener for
 * both rows, so onClick dispatches by view id.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.util.SharedPreferencesHelper;

public class MineMoreActivity extends BaseActivity implements View.OnClickListener {


    /**
     * 活动订单
     */
    RelativeLayout rl_mine_activity_order;
    /**
     * 实物商品兑换
     */
    RelativeLayout rl_physical_commodity_exchange;

    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_more_layout);
        // ButterKnife.bind finds MineMoreActivity_ViewBinding by class name and fills the four
        // view fields. It must follow setContent so the ids exist, and come before any use of
        // those fields below.
        ButterKnife.bind(this);
        initTitleBar();

        rl_mine_activity_order.setOnClickListener(this);
        rl_physical_commodity_exchange.setOnClickListener(this);
    }

    private void initTitleBar() {
        tv_title.setText("更多");
        // Tints the back icon black; tapping it only finishes this screen.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Both rows share one rule: when isLoggedOut() returns true the login screen opens with
        // request code 1, otherwise the row's own screen opens.
        switch (v.getId()) {
            // Ids other than these two rows fall through the switch and do nothing.
            case R.id.rl_mine_activity_order://活动订单
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(this, MineActivityOrderListActivity.class));
                }
                break;
            case R.id.rl_physical_commodity_exchange://实物商品兑换
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(this, PhysicalCommodityExchangeActivity.class));
                }
                break;
        }
    }

}
