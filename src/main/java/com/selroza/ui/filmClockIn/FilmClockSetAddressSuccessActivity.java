/*
 * Confirmation screen shown after a shipping address is saved. It reads an NResult from the "data"
 * extra and shows its two title strings. Its OK button returns to MainActivity, while the header
 * back arrow only closes this screen.
 */
package com.selroza.ui.filmClockIn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.SetGoodsAdressModel.NResult;
import com.selroza.util.ActivityManagerUtils;

public class FilmClockSetAddressSuccessActivity extends BaseActivity {


    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Serializable payload from the launching Intent. It must be present, because onCreate calls
     * getTitle and getTitle1 on it with no null check.
     */
    private NResult data;
    @BindView(R.id.tv_film_clock_set_address_title)
    TextView tv_film_clock_set_address_title;
    @BindView(R.id.tv_film_clock_set_address_subtitle)
    TextView tv_film_clock_set_address_subtitle;
    @BindView(R.id.tv_film_clock_set_address_ok)
    TextView tv_film_clock_set_address_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_clock_address_success_layout);
        data = (NResult) getIntent().getSerializableExtra("data");
        ButterKnife.bind(this);
        initTitleBar();
        tv_film_clock_set_address_title.setText(data.getTitle());
        tv_film_clock_set_address_subtitle.setText(data.getTitle1());
        tv_film_clock_set_address_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks ActivityManagerUtils to go back to the MainActivity screen rather than only
                // finishing this one.
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
            }
        });
    }

    /**
     * 设置头部
     */
    private void initTitleBar() {
        tv_title.setText("填写收货地址");
        // Tints the back arrow black. Tapping it finishes just this activity, unlike the OK
        // button.
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


}
