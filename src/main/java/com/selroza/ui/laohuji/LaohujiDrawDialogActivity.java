/*
 * Hosts a non-cancelable dialog that shows how many draw chances were won, using the serializable
 * IsShow passed under "IsShow". The activity exists only to carry the dialog: each of its two
 * buttons dismisses the dialog and finishes the activity. The draw button first starts
 * LuckDrawActivity and passes the model's aid as a string extra named "aid".
 */
package com.selroza.ui.laohuji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.util.DensityUtil;

public class LaohujiDrawDialogActivity extends AppCompatActivity {
    private IsShow model;



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_copy_activity);
        // The caller must put an IsShow under "IsShow"; getTimes and getAid are read from it below
        // with no null check.
        model= (IsShow) getIntent().getSerializableExtra("IsShow");
        View view = LayoutInflater.from(this).inflate(R.layout.buy_card_success_dialog, null, false);
        final AlertDialog ab = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // Back presses and outside touches do not close the dialog, so the two image buttons are
        // the only way out.
        ab.setCancelable(false);
        ab.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        ab.show();
        // This runs after show(). The width is fixed at 315 dp, converted to pixels by
        // DensityUtil, and the height wraps the content.
        ab.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView iv_laohuji_buy_card_success_draw=view.findViewById(R.id.iv_laohuji_buy_card_success_draw);
        TextView tv_laohuji_buy_card_success_count=view.findViewById(R.id.tv_laohuji_buy_card_success_count);
        ImageView iv_laohuji_buy_card_success_cancel=view.findViewById(R.id.iv_laohuji_buy_card_success_cancel);
        tv_laohuji_buy_card_success_count.setText("获得"+model.getTimes()+"次抽奖机会");
        iv_laohuji_buy_card_success_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getApplicationContext(), LuckDrawActivity.class);
                // Concatenating with "" sends aid as a String extra, whatever type getAid returns.
                intent.putExtra("aid",""+model.getAid());
                startActivity(intent);
                ab.dismiss();
                finish();
            }
        });
        iv_laohuji_buy_card_success_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ab.dismiss();
                finish();
            }
        });
    }
}
