/*
 * Hosts a rating dialog that cannot be cancelled, built from a ScoreData passed in the "scoreData"
 * intent extra. onCreate sets a background layout, inflates the dialog view, shows the dialog at
 * 315 dp wide, then fills in its image, title, subtitle and two action buttons from the ScoreData.
 * The feedback, store and close actions all dismiss the dialog and finish the activity, so the
 * activity lasts exactly as long as the dialog.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreData;
import com.selroza.util.DensityUtil;
import com.selroza.util.MarketUtils;
import com.selroza.util.PageConfigUtil;

public class FeedBackDialogActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from the intent; the feedback click handler reads its score id later.
     */
    private ScoreData scoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help_copy_activity);
        // Every later use of scoreData reads it without a null check, so callers have to supply
        // this extra.
        scoreData = (ScoreData) getIntent().getSerializableExtra("scoreData");

        LayoutInflater inflater = LayoutInflater.from(FeedBackDialogActivity.this);
        // The view is inflated without a parent because the dialog provides its own window; the
        // size comes from setLayout after show().
        View dialogView = inflater.inflate(R.layout.feedback_dialog_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(FeedBackDialogActivity.this)
                .setView(dialogView);
        AlertDialog dialog = builder.create();
        // With cancelable false, neither the back key nor a touch outside the dialog closes it;
        // only the three buttons below do.
        dialog.setCancelable(false);
        //设置背景透明
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        //显示dialog
        dialog.show();
        //宽高,此处属性需在show()之后设置
        dialog.getWindow().setLayout(DensityUtil.dip2px(FeedBackDialogActivity.this.getApplicationContext(),
                315), ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_feedback_dialog_close);
        ImageView iv_top = (ImageView) dialogView.findViewById(R.id.iv_feedback_dialog_top);
        TextView iv_title = (TextView) dialogView.findViewById(R.id.iv_feedback_dialog_title);
        TextView iv_subtitle = (TextView) dialogView.findViewById(R.id.iv_feedback_dialog_subtitle);
        TextView tv_market = (TextView) dialogView.findViewById(R.id.tv_feedback_dialog_market);
        TextView tv_roast = (TextView) dialogView.findViewById(R.id.tv_feedback_dialog_roast);

        // Glide is given the application context, so the image load is tied to the application
        // rather than to this activity's lifecycle.
        Glide.with(FeedBackDialogActivity.this.getApplicationContext()).load(scoreData.getIcon()).into(iv_top);
        iv_title.setText(scoreData.getTitle());
        iv_subtitle.setText(scoreData.getSubtitle());
        // With fewer than two buttons both action views keep their layout text and style; even
        // with two, only the first button's colours are applied and the second contributes just
        // its title.
        if (scoreData.getButtons().size() > 1) {
            PageConfigUtil.setBackgroundDrawable(scoreData.getButtons().get(0).getBackGroundColor(),
                    R.drawable.login_bt, tv_market);
            PageConfigUtil.setTextColor(scoreData.getButtons().get(0).getTitleColor(), tv_market);
            tv_market.setText(scoreData.getButtons().get(0).getTitle());
            tv_roast.setText(scoreData.getButtons().get(1).getTitle());
        }

        tv_roast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback action passes the score id on to AppFeedbackActivity before
                // closing.
                Intent intent = new Intent(FeedBackDialogActivity.this, AppFeedbackActivity.class);
                intent.putExtra("scoreId", scoreData.getScoreId());
                startActivity(intent);

                // The dialog is dismissed before finish() so its window closes together with the
                // activity.
                dialog.dismiss();
                FeedBackDialogActivity.this.finish();
            }
        });

        tv_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for the "com.selroza" package.
                MarketUtils.getTools().startMarket(FeedBackDialogActivity.this, "com.selroza");

                dialog.dismiss();
                FeedBackDialogActivity.this.finish();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses and finishes, with no navigation.
                dialog.dismiss();
                FeedBackDialogActivity.this.finish();
            }
        });


    }
}
