package com.selroza.act;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.ui.erep.ERenEPiaoActivity;
import com.selroza.ui.erep.ERenEpiaoMineInviteListActivity;
import com.selroza.ui.erep.ERenEpiaoPosterActivity;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 20: the e-ticket invite campaign (e人e票): binding a voucher or an invite code, the invite list, the poster. */
@RunWith(RobolectricTestRunner.class)
public class ErepTest {

    @After
    public void done() {
        Act.done();
    }

    /** The campaign page, started as MainActivity's shortcut starts it. */
    static ERenEPiaoActivity campaign() {
        return Act.start(ERenEPiaoActivity.class, new Intent().putExtra("iHuoDongID", "1"));
    }

    static View bind(ERenEPiaoActivity page, String code) {
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        Act.type(sheet, R.id.et_eren_bind_user_voucher, code);
        Act.type(sheet, R.id.et_eren_bind_new_user_voucher, code);
        Act.tap(sheet.findViewById(R.id.bt_bind_dialog_bind));
        return sheet;
    }

    static List<String> dialogTexts() {
        return AppRun.texts(AppRun.latestDialog().getWindow().getDecorView());
    }

    @Test
    public void loggedInUserBindsAVoucherThenSavesTheInvitePoster() {
        JSONObject user = Act.login("13900000301");
        ERenEPiaoActivity page = campaign();
        Act.tap(page.findViewById(R.id.iv_eren_roul));
        assertTrue(dialogTexts().contains("绑定优惠券，邀请3位新朋友再得30元券"));
        Act.tap(page.findViewById(R.id.iv_eren_bind_icon));
        assertTrue(dialogTexts().contains("13900000301"));
        bind(page, "");
        assertEquals("请填写优惠券码", Act.toast());
        bind(page, "NOPE");
        assertEquals("券码不存在", Act.toast());
        bind(page, "EREP2026");
        assertTrue(dialogTexts().containsAll(Arrays.asList("绑定成功", "15元观影券", "邀请好友再得30元")));
        assertEquals("15元观影券", AppRun.backend().find("coupons", "iUserID", user.getString("iUserID")).getString("sCouponName"));
        Act.tap(AppRun.latestDialog().findViewById(R.id.tv_eren_bind_done_button));
        ERenEpiaoMineInviteListActivity list = Act.follow(page, ERenEpiaoMineInviteListActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.sv_eren_invite_list).getVisibility());

        Act.tap(list.findViewById(R.id.iv_eren_me_invite_list_bt));
        ERenEpiaoPosterActivity poster = Act.follow(list, ERenEpiaoPosterActivity.class);
        Act.tap(poster.findViewById(R.id.bt_eren_poster_save));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(poster).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act.tap(poster.findViewById(R.id.bt_eren_poster_save));
        AppRun.settle(1500);
        assertTrue(Act.toast().endsWith("已保存到相册"));
        assertEquals(1, AppRun.backend().find("erepUsers", "iUserID", user.getString("iUserID")).getIntValue("posterSaves"));
    }

    @Test
    public void newUserAcceptsAnInviteCodeWithPictureAndSmsCodes() {
        JSONObject inviter = Act.login("13900000302");
        ERenEpiaoMineInviteListActivity list = Act.start(ERenEpiaoMineInviteListActivity.class,
                new Intent().putExtra("iHuoDongID", "1").putExtra("source", 1));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_eren_me_invite_list_no).getVisibility());
        JSONObject row = AppRun.backend().find("erepUsers", "iUserID", inviter.getString("iUserID"));
        SharedPreferencesHelper.getInstance().setUserLoginOut();

        ERenEPiaoActivity page = campaign();
        Act.tap(page.findViewById(R.id.iv_eren_me_code));
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_eren_bind_new_user).getVisibility());
        Act.type(sheet, R.id.et_eren_bind_new_user_phone, "13900000303");
        Act.tap(sheet.findViewById(R.id.tv_bind_dialog_code));
        assertEquals("请填写图形验证码", Act.toast());
        Act.type(sheet, R.id.et_eren_bind_new_user_picCode, "x");
        Act.tap(sheet.findViewById(R.id.tv_bind_dialog_code));
        assertEquals("图形验证码错误", Act.toast());
        List<Object> pics = AppRun.backend().list("picCodes");
        Act.type(sheet, R.id.et_eren_bind_new_user_picCode, ((JSONObject) pics.get(pics.size() - 1)).getString("answer"));
        Act.tap(sheet.findViewById(R.id.tv_bind_dialog_code));
        assertEquals("验证码已发送", Act.toast());
        Act.type(sheet, R.id.et_eren_bind_new_user_code, "000000x");
        bind(page, row.getString("inviteCode"));
        assertEquals("验证码错误或已过期", Act.toast());
        Act.type(sheet, R.id.et_eren_bind_new_user_code, AppRun.backend().find("smsCodes", "phone", "13900000303").getString("code"));
        bind(page, row.getString("inviteCode"));
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(Arrays.asList("新人礼券已到账", "10元新人券", "去看影片")));
        assertFalse(SharedPreferencesHelper.getInstance().isLogin());
        assertEquals("13900000303", SharedPreferencesHelper.getInstance().getUerName());
        assertEquals(1, row.getJSONArray("invitees").size());
    }
}
