/*
 * Configures one WebView from intent extras and ties the screen's title bar and back button to it.
 * onCreate reads title, url and pageNo, passes pageNo to pageUpload, sets up the settings and
 * clients, and loads the url only when it is non-empty. onBackPressed walks the WebView history
 * first. onDestroy destroys the WebView before the activity itself is torn down.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

/**
 * Shows the web page of the "url" extra under the "title" extra; with an empty title the page's
 * own title is shown. An optional "pageNo" extra is reported as the page visit. Links open in
 * this screen, and back goes back in the page history before closing it.
 */
public class WebViewActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    WebView web_view;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.web_view_activity);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // pageNo is null when the extra is absent, and it is passed on unchanged.
        pageUpload(getIntent().getStringExtra("pageNo"));

        tv_title.setText(title);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes clicked links load inside this WebView instead of being
        // handed to another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The check reads the title field, not the title bar, so a title given in the
                // intent is never replaced by the page's title.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        web_view.destroy();
        super.onDestroy();
    }
}
