/*
 * Shows a rule text from the launching Intent's "description" extra as rich text with images in
 * one TextView, under a restyled title bar. onCreate sets the layout and binds the views before
 * styling the header and passing the text to RichText, because both steps use the bound view
 * fields.
 */
package com.selroza.ui.filmClockIn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class FilmClockRuleActivity extends BaseActivity {


    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    /**
     * Raw rich text from the "description" extra; it is null when the launcher did not put that
     * extra.
     */
    private String descraption;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_root_content)
    LinearLayout ll_root_content;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_film_clock_rule)
    TextView tv_film_clock_rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.fil_clock_rule_layout);
        // Must run before initTitleBar and the into() call below, because the view fields stay
        // null until bound.
        ButterKnife.bind(this);
        descraption = getIntent().getStringExtra("description");
        initTitleBar();

        // Gives RichText a cache directory for this Context before any text is loaded through it.
        RichText.initCacheDir(this);
        RichText.from(descraption).autoFix(false).
                scaleType(ImageHolder.ScaleType.fit_auto).
                fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth,
                                            int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                    }

                    // Only the width is adjusted. For example, with a screen width of 1080 and
                    // dip2px(24) returning 72, the cap is 1008: a 1200-wide image is set to 1008,
                    // while an 800-wide image keeps 800.
                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                        // Limit the image width to the screen width minus a 24dp margin
                        if (width <= DeviceUtils.getScreenSize(FilmClockRuleActivity.this).x - DensityUtil.dip2px(FilmClockRuleActivity.this, 24)) {
                            holder.setWidth(width);
                        } else {
                            holder.setWidth(DeviceUtils.getScreenSize(FilmClockRuleActivity.this).x - DensityUtil.dip2px(FilmClockRuleActivity.this, 24));
                        }

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                        // A failed image is only logged, with an empty tag. Nothing is shown to
                        // the user.
                        LogUtils.d("", "图片加载失败-----" + e);
                    }
                }).into(tv_film_clock_rule);
    }

    /**
     * Sets the page and header colours and the title text. It tints the back arrow black, and
     * tapping the arrow closes this screen.
     */
    private void initTitleBar() {
        ll_root_content.setBackgroundColor(Color.parseColor("#CBEAFF"));
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv_title.setText("活动说明");
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


}
