/*
 * Shows the agreements screen: a fixed title, a black back icon that closes it, and three rows
 * that each open WebViewActivity with their own title and address. Each row tap first passes its
 * own code to pageUpload and then calls toWebView. One more code is passed once per onCreate. The
 * three rows are RelativeLayouts, matching the type the binding class casts them to.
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

public class AboutAgreementActivity extends BaseActivity {


    TextView tv_title;
    ImageView ivBack;
    RelativeLayout tv_user_service;
    RelativeLayout tv_user_privacy;

    RelativeLayout tv_user_retreat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.about_agreement_activity);
        // Views are looked up only here, so every listener below must be attached after this call.
        ButterKnife.bind(this);

        tv_title.setText("E票服务协议");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_user_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends this code before the page opens, so repeated taps send it
                // repeatedly.
                pageUpload("400029");
                toWebView("E票电影隐私权政策", "https://mo.cinema-app.example/privacy/privacy.php");
            }
        });
        tv_user_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUpload("400028");
                toWebView("E票电影用户服务协议", "https://mo.cinema-app.example/privacy/agreement.php");
            }
        });

        tv_user_retreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUpload("400030");
                toWebView("E票电影退改签协议", "https://mo.cinema-app.example/privacy/enorder.php");
            }
        });
        // Sent after all listeners are attached, once per creation of the screen.
        pageUpload("400027");
    }

    /**
     * Same keys as AboutActivity's helper: "title" and "url" must match what WebViewActivity
     * reads.
     */
    private void toWebView(String name, String url) {
        Intent intent = new Intent(AboutAgreementActivity.this, WebViewActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
