/*
 * Builds the about screen. After binding its seven views, it sets a fixed title and version text,
 * wires the back icon to close the screen, and makes three rows navigate. The service row opens
 * AboutAgreementActivity and the report row opens AboutReportActivity. The document row passes a
 * code to the inherited pageUpload and then opens WebViewActivity through toWebView with a fixed
 * title and address. A separate code goes to pageUpload each time onCreate runs.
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

public class AboutActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    TextView tv_app_version;
    TextView tv_epiao_tel;
    RelativeLayout rl_about_service;
    RelativeLayout rl_about_document;
    RelativeLayout rl_about_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.about_activity);
        // Listeners below use the bound fields, so this call must come first or they would be
        // null.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("关于E票电影");
        tv_app_version.setText("V2.9.15");
        tv_epiao_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl_about_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, AboutAgreementActivity.class));
            }
        });
        rl_about_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on each tap, before the web screen is started.
                pageUpload("400031");
                toWebView("证照信息", "https://base-test.cinema-app.example/privacy/certificate.php");
            }
        });
        rl_about_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报信息
                startActivity(new Intent(AboutActivity.this, AboutReportActivity.class));
            }
        });
        // onCreate runs again when the activity is recreated, so this call repeats then as well.
        pageUpload("400026");
    }

    /**
     * Packs the title and address under the keys "title" and "url"; WebViewActivity must read the
     * same keys to show them.
     */
    private void toWebView(String name, String url) {
        Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
