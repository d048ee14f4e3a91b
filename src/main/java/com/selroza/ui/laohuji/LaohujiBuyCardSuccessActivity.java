/*
 * Shows the outcome of a paid card order from the NResult passed under "informModel", with the
 * card name, validity, order id and creation time. The next button returns to MainActivity through
 * ActivityManagerUtils. The ticket area opens the order detail with aid and outerOrderId. When the
 * result's is_show flag is set, a dialog with the draw count opens at once, and it can start
 * LuckDrawActivity for the same aid.
 */
package com.selroza.ui.laohuji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineActivityOrderDetailActivity;
import com.selroza.ui.viewModel.BuyCardPayInformModel.NResult;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;

public class LaohujiBuyCardSuccessActivity extends BaseActivity {
    private NResult nResult;

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_laohuji_buy_card_name)
    TextView tv_laohuji_buy_card_name;
    @BindView(R.id.tv_laohuji_buy_card_to)
    TextView tv_laohuji_buy_card_to;
    @BindView(R.id.tv_laohuji_buy_card_no)
    TextView tv_laohuji_buy_card_no;
    @BindView(R.id.tv_laohuji_buy_card_time)
    TextView tv_laohuji_buy_card_time;
    @BindView(R.id.rl_buy_card_tiket)
    RelativeLayout rl_buy_card_tiket;
    @BindView(R.id.bt_laohuji_buy_card_next)
    Button bt_laohuji_buy_card_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.laohuji_buy_card_success_activity);
        ButterKnife.bind(this);

        // The extra must be present: every later call reads nResult. LaohujiBuyCardActivity only
        // starts this screen with a non-null result whose aid is set.
        nResult = (NResult) getIntent().getSerializableExtra("informModel");

        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_laohuji_buy_card_name.setText(nResult.getsCouponName());
        tv_laohuji_buy_card_to.setText("有效期：" + nResult.getDate_to());
        tv_laohuji_buy_card_no.setText("订单号：" + nResult.getOuterOrderId());
        tv_laohuji_buy_card_time.setText("下单时间：" + nResult.getdCreateTime());

        bt_laohuji_buy_card_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the existing MainActivity through ActivityManagerUtils instead of
                // starting a new instance here.
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
            }
        });

        rl_buy_card_tiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order detail screen receives both the aid and the order id of this purchase.
                Intent intent = new Intent(LaohujiBuyCardSuccessActivity.this, MineActivityOrderDetailActivity.class);
                intent.putExtra("aid", nResult.getAid());
                intent.putExtra("outerOrderId", nResult.getOuterOrderId());
                startActivity(intent);
            }
        });

        // Decided by the server's is_show flag; when it is false the screen shows no dialog.
        if (nResult.isIs_show()) {
            //显示弹窗
            showLuckDrawDialog();
        }

    }

    /**
     * 显示抽奖对话框
     */
    private void showLuckDrawDialog() {
        // Inflated with a null parent, so the dialog view provides its own layout; the dialog
        // wraps it through setView.
        View rootView = LayoutInflater.from(this).inflate(R.layout.buy_card_success_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(rootView).create();

        TextView tv_laohuji_buy_card_success_count = (TextView) rootView.findViewById(R.id.tv_laohuji_buy_card_success_count);
        ImageView iv_laohuji_buy_card_success_draw = (ImageView) rootView.findViewById(R.id.iv_laohuji_buy_card_success_draw);
        ImageView iv_laohuji_buy_card_success_cancel = (ImageView) rootView.findViewById(R.id.iv_laohuji_buy_card_success_cancel);

        // e.g. a times value of 3 shows "获得3次抽奖机会".
        tv_laohuji_buy_card_success_count.setText("获得" + nResult.getTimes() + "次抽奖机会");

        iv_laohuji_buy_card_success_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LuckDrawActivity.class);
                intent.putExtra("aid", nResult.getAid());
                startActivity(intent);
                // Dismissed after starting the draw screen, so returning here shows no dialog.
                dialog.dismiss();
            }
        });

        iv_laohuji_buy_card_success_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Set before show() so the window's default background never appears.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();

        // Called after show(), once the window exists, so this width (275 + 40 = 315 dp, converted
        // to pixels) replaces the dialog's default width while the height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 275+40),
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
