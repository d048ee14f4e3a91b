/*
 * Shows one sign-in entry passed in by the launching screen. Its watching name, cinema, sign-in
 * time and viewing time are shown as text, and its QR code and small image are loaded by Glide
 * from the entry's URLs. The back icon closes the screen.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.MyWatchingInfoModel.NResult;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.view.CustomRoundAngleImageView;

public class SignInQrCodeActivity extends BaseActivity {
    TextView tv_user_group_qrcode_title;
    TextView tv_user_group_qrcode_cinema;
    TextView tv_user_group_qrcode_signtime;
    TextView tv_user_group_qrcode_watchtime;
    ImageView iv_user_group_qrcode;
    TextView tv_title;
    CustomRoundAngleImageView tv_user_group_qrcode_fileicon;
    ImageView iv_head_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.sign_up_qr_code);
        StatusBarUtil.setColor(this,getColor(R.color.FF44C3DF));
        // The launching intent must carry a serializable NResult under the key "item"; without it
        // item is null and the text calls below throw.
        item = (NResult) getIntent().getSerializableExtra("item");
        // Binding goes through SignInQrCodeActivity_ViewBinding, which looks views up in the
        // window's decor view, so it must come after setContent or the lookups fail.
        ButterKnife.bind(this);
        tv_title.setText("签到二维码");
        tv_title.setTextColor(getColor(R.color.white));
        tv_user_group_qrcode_title.setText(item.getSWatchingName());
        tv_user_group_qrcode_cinema.setText(item.getSCinemaName());
        tv_user_group_qrcode_signtime.setText(item.getSigninTime());
        tv_user_group_qrcode_watchtime.setText(item.getLookTime());
        Glide.with(this).load(item.getSSignInQrCode()).into(iv_user_group_qrcode);
        Glide.with(this).load(item.getSSmallImageUrl()).into(tv_user_group_qrcode_fileicon);
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private NResult item;
}
