/*
 * Screen for entering a new nickname: it checks that the text is non-empty, returns it to the
 * caller under the extra "nickName" with result code 1, and finishes. It sends nothing to the
 * server itself; UserInfoActivity.onActivityResult reads the extra and posts the update.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.StateToast;

public class UserNickNameSettingActivity extends BaseActivity {

    EditText et_nick_name;
    Button bt_nick_name;
    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_nick_name_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("更改昵称");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = et_nick_name.getText().toString();
                // Only the length is checked, so a name made only of spaces is accepted.
                if (nickName == null || nickName.length() == 0) {
                    StateToast.showShort("请输入昵称");
                    return;
                }
                Intent mIntent = new Intent();
                mIntent.putExtra("nickName", nickName);
                // Result code 1 is the value UserInfoActivity.onActivityResult tests for; any
                // other exit, such as the back button, leaves the nickname unchanged.
                setResult(1, mIntent);
                finish();
            }
        });
        pageUpload("400034");//页面埋点
    }
}
