/*
 * Shows the system_fix_activity screen with a back icon and a confirm button, and both of them
 * close the screen.
 */
package com.selroza.ui.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;

public class SystemFixActivity extends AppCompatActivity {

    /**
     * ivBack, tv_title and bt_syatem_fix_ok are set by SystemFixActivity_ViewBinding, not by this
     * class.
     */
    ImageView ivBack;

    TextView tv_title;

    Button bt_syatem_fix_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_fix_activity);
        // Binding must come after setContentView so the views exist, and before the listeners
        // below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        // Tints the back icon black whatever colour the layout gives it.
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemFixActivity.this.finish();
            }
        });

        bt_syatem_fix_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
