/*
 * Shows the logged-in user name in a deregistration notice and gates the next step on an agreement
 * tick box. Tapping the tick icon flips isCheck and swaps its image; the next button opens
 * ApplyLogoutReasonActivity only while isCheck is true and otherwise shows a prompt. The agreement
 * link opens WebViewActivity with a title extra and a URL extra.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;

/**
 * 申请注销账号页面
 */
public class ApplyForLogoutAccountActivity extends BaseActivity {
    //头部返回按钮
    ImageView ivBack;
    //头部title
    TextView tv_title;
    //显示注销的手机号
    TextView tv_apply_account_tel;
    //注销协议勾选框
    ImageView iv_apply_account_check;
    //注销协议点击按钮
    TextView tv_apply_account_protocal;
    //申请注销下一步按钮
    Button bt_apply_logout_next;
    //用户协议勾选状态
    private boolean isCheck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_account_activity);
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("注销影悦APP服务");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The notice embeds the stored user name from SharedPreferencesHelper, not a value passed
        // in the intent.
        tv_apply_account_tel.setText("将"+SharedPreferencesHelper.getInstance().getUerName()+"账号注销");
        iv_apply_account_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCheck starts false, so the first tap shows the checked icon; each branch
                // changes the flag and the icon together.
                if(isCheck){
                    isCheck = false;
                    iv_apply_account_check.setImageResource(R.mipmap.uncheck_icon);
                }else{
                    iv_apply_account_check.setImageResource(R.mipmap.checked_icon);
                    isCheck = true;
                }
            }
        });
        bt_apply_logout_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick is checked when the button is tapped, not when the button is drawn, so
                // the button stays clickable either way.
                if(isCheck){
                    Intent resonIntent = new Intent(ApplyForLogoutAccountActivity.this,ApplyLogoutReasonActivity.class);
                    // This page is not finished here, so it stays on the back stack beneath the
                    // reason page.
                    startActivity(resonIntent);
                }else{
                    StateToast.showShort("请先阅读并同意协议");
                }

            }
        });
        tv_apply_account_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyForLogoutAccountActivity.this,WebViewActivity.class);
                intent.putExtra("title","影悦电影账号注销协议");
                intent.putExtra("url", "https://mo.filmticket.example/privacy/cancellation.php");
                startActivity(intent);
            }
        });
        //进入注销页面pv
        pageUpload("400023");
    }
}
