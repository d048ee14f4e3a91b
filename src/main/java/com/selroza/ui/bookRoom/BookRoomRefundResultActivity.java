/*
 * Confirms that a refund request was submitted. The OK text resets the home tab index to 0,
 * returns to MainActivity through the activity manager, then posts the integer 10 on the default
 * EventBus, while the back icon only finishes this screen.
 */
package com.selroza.ui.bookRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款申请成功
 */

public class BookRoomRefundResultActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_book_room_order_refund_result_ok)
    TextView tv_book_room_order_refund_result_ok;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContent(R.layout.book_room_refund_result_layout);
        // Binding must come before initTitleBar and the listener setup, which use the bound views.
        ButterKnife.bind(this);

        initTitleBar();

        tv_book_room_order_refund_result_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tab index is set before returnToActivity runs, and the integer event is
                // posted after it.
                DeviceUtils.homeTabIndex = 0;
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                EventBus.getDefault().post(10);

            }
        });


        //页面浏览埋点
        pageUpload("400137");
    }


    /*****************************************************辅助方法**********************************************/


    private void initTitleBar() {

        // Title text for this screen.
        tv_title.setText("提交成功");

        ivBack.setColorFilter(getResources().getColor(R.color.black));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the OK button, this only closes this screen.
                finish();
            }
        });
    }
}
