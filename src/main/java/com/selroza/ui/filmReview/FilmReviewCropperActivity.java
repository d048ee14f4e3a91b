/*
 * Crops the image passed as the launching Intent's data Uri and returns the result. Tapping the
 * header's right area saves the crop as a PNG in a new file in the app's files directory. When
 * CropIwa reports that the save is done, the file's Uri goes back through setResult and the screen
 * closes. A notice dialog opens on every onCreate, and a rule link opens a web page.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.File;

public class FilmReviewCropperActivity extends BaseActivity {


    /**
     * Source image Uri; it is null if the Intent carried no data.
     */
    private Uri uri;
    @BindView(R.id.film_review_cropImageView)
    CropIwaView cropImageView;
    @BindView(R.id.ll_head_right)
    LinearLayout ll_head_right;
    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;


    @BindView(R.id.tv_review_cropper_rule)
    TextView tv_review_cropper_rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_review_cropper_activity);
        ButterKnife.bind(this);
        uri = getIntent().getData();
        cropImageView.setImageUri(uri);


        // This label is built in code. The click listener is set on its container, so tapping
        // anywhere in the right area starts the crop.
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setText("完成");

        ll_head_right.addView(textView);
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Turns off dynamic crop on the overlay and applies the change to the view.
        cropImageView.configureOverlay()
                .setDynamicCrop(false)
                .apply();
        cropImageView.setCropSaveCompleteListener(uri1 -> {
            Intent intent = new Intent();
            intent.setData(uri1);
            // Result code 0; the caller reads the saved crop's Uri from the Intent data.
            setResult(0, intent);
            finish();
        });
        cropImageView.setErrorListener(e -> {
        });
        ll_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PNG is lossless, so the quality of 100 does not trade away detail.
                cropImageView.crop(
                        new CropIwaSaveConfig.Builder(createNewEmptyFile())
                                .setCompressFormat(Bitmap.CompressFormat.PNG)
                                .setQuality(100)
                                .build()
                );
            }
        });
        tv_review_cropper_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FilmReviewCropperActivity.this, WebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", Constant.reviewCropperRule);
                startActivity(intent);
            }
        });
        cropMsgDialog();
    }


    /**
     * Builds a file Uri only; it does not create the file. The name is the current time in
     * milliseconds plus ".png". Crops saved in different milliseconds therefore get different
     * files, and older files are not deleted here.
     */
    public Uri createNewEmptyFile() {
        return Uri.fromFile(new File(MyApplication.getMyContext().getFilesDir(), System.currentTimeMillis() + ".png"));
    }

    private void cropMsgDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.review_crop_msg_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(FilmReviewCropperActivity.this)
                .setView(view)
                .create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_crop_ok = view.findViewById(R.id.tv_crop_ok);
        tv_crop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is applied after show() and gives a box dip2px(315) wide whose height follows
        // its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
