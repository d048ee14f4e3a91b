/*
 * Confirmation screen with no state of its own: it binds the back arrow and the confirm button
 * through ButterKnife, tints the arrow black, and makes both of them simply finish the activity.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

public class FileUploadSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.bt_uploud_success)
    Button bt_uploud_success;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.upload_file_success);
        ButterKnife.bind(this);

        ivBack.setColorFilter(getResources().getColor(R.color.black));

        // The confirm button and the back arrow behave the same way; each only finishes the
        // screen.
        bt_uploud_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
