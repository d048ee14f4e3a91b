/*
 * Drives the e-ticket invite campaign screens through ActBase's helpers and checks both what the
 * screens show and what the backend records. The first test takes a logged-in user from the rules
 * and bind dialogs, through the invite list, to saving the poster; the save counts only once
 * storage permission is granted. The second reads an inviter's invite code and logs out. A new
 * phone number must then pass the picture-code and SMS-code checks before that code is accepted,
 * and acceptance leaves the new number logged in.
 */
package com.selroza.act;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.ui.erep.ERenEPiaoActivity;
import com.selroza.ui.erep.ERenEpiaoMineInviteListActivity;
import com.selroza.ui.erep.ERenEpiaoPosterActivity;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The e-ticket invite campaign (e人e票): binding a voucher or an invite code, the invite list, the poster. */
public class ErepTest extends ActBase {

    /** The campaign page, started as MainActivity's shortcut starts it. */
    static ERenEPiaoActivity campaign() {
        // The campaign id goes in as the string "1", the same extra the second test passes when it
        // opens the invite list directly.
        return start(ERenEPiaoActivity.class, new Intent().putExtra("iHuoDongID", "1"));
    }

    /**
     * Types the same code into both the voucher field and the new-user field, so one helper serves
     * whichever form the open dialog shows, then taps the dialog's bind button.
     */
    static void bind(String code) {
        type(dialog(), R.id.et_eren_bind_user_voucher, code);
        type(dialog(), R.id.et_eren_bind_new_user_voucher, code);
        tap(dialog(), R.id.bt_bind_dialog_bind);
    }

    @Test
    public void loggedInUserBindsAVoucherThenSavesTheInvitePoster() {
        JSONObject user = login("13900000301");
        ERenEPiaoActivity page = campaign();
        // The rules dialog is checked first, then the bind dialog, which carries the logged-in
        // user's phone number.
        tap(page, R.id.iv_eren_roul);
        shows(dialog(), "绑定优惠券，邀请3位新朋友再得30元券");
        tap(page, R.id.iv_eren_bind_icon);
        shows(dialog(), "13900000301");
        // Empty, then unknown, then the seeded code: the first two stop at a toast, and the third
        // adds the coupon checked against the backend below.
        bind("");
        toast("请填写优惠券码");
        bind("NOPE");
        toast("券码不存在");
        bind("EREP2026");
        shows(dialog(), "绑定成功", "15元观影券", "邀请好友再得30元");
        assertEquals("15元观影券", backend().find("coupons", "iUserID", user.getString("iUserID")).getString("sCouponName"));
        // Closing the success dialog leads from the campaign page to the invite list, whose list
        // view is shown rather than its empty view.
        tap(dialog(), R.id.tv_eren_bind_done_button);
        ERenEpiaoMineInviteListActivity list = follow(page, ERenEpiaoMineInviteListActivity.class);
        assertEquals(View.VISIBLE, visibility(list, R.id.sv_eren_invite_list));

        tap(list, R.id.iv_eren_me_invite_list_bt);
        ERenEpiaoPosterActivity poster = follow(list, ERenEpiaoPosterActivity.class);
        tap(poster, R.id.bt_eren_poster_save);
        // The first save only asks for storage permission. The save is repeated after the grant,
        // and a posterSaves count of 1 shows the attempt without permission was not counted.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(poster).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(poster.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(poster, R.id.bt_eren_poster_save);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("已保存到相册"));
        assertEquals(1, backend().find("erepUsers", "iUserID", user.getString("iUserID")).getIntValue("posterSaves"));
    }

    @Test
    public void newUserAcceptsAnInviteCodeWithPictureAndSmsCodes() {
        JSONObject inviter = login("13900000302");
        // Opening the inviter's list with source 1 and no invitees yet shows the empty view.
        ERenEpiaoMineInviteListActivity list = start(ERenEpiaoMineInviteListActivity.class, new Intent().putExtra("iHuoDongID", "1").putExtra("source", 1));
        assertEquals(View.VISIBLE, visibility(list, R.id.ll_eren_me_invite_list_no));
        // This row supplies the invite code the new user enters after logout. It is read before
        // the bind and later checked for the new invitee.
        JSONObject row = backend().find("erepUsers", "iUserID", inviter.getString("iUserID"));
        SharedPreferencesHelper.getInstance().setUserLoginOut();

        tap(campaign(), R.id.iv_eren_me_code);
        assertEquals(View.VISIBLE, visibility(dialog(), R.id.ll_eren_bind_new_user));
        type(dialog(), R.id.et_eren_bind_new_user_phone, "13900000303");
        // Asking for an SMS code is refused twice, first with no picture code and then with a
        // wrong one, before the code is sent.
        tap(dialog(), R.id.tv_bind_dialog_code);
        toast("请填写图形验证码");
        type(dialog(), R.id.et_eren_bind_new_user_picCode, "x");
        tap(dialog(), R.id.tv_bind_dialog_code);
        toast("图形验证码错误");
        List<Object> pics = backend().list("picCodes");
        // The answer is taken from the most recently issued picture code in the backend.
        type(dialog(), R.id.et_eren_bind_new_user_picCode, ((JSONObject) pics.get(pics.size() - 1)).getString("answer"));
        tap(dialog(), R.id.tv_bind_dialog_code);
        toast("验证码已发送");
        // A wrong SMS code is rejected before the one the backend stored for this phone is
        // entered.
        type(dialog(), R.id.et_eren_bind_new_user_code, "0");
        bind(row.getString("inviteCode"));
        toast("验证码错误或已过期");
        type(dialog(), R.id.et_eren_bind_new_user_code, backend().find("smsCodes", "phone", "13900000303").getString("code"));
        bind(row.getString("inviteCode"));
        shows(dialog(), "新人礼券已到账", "10元新人券", "去看影片");
        // Accepting the invite logs in the new number and adds one invitee to the inviter's row.
        assertFalse(SharedPreferencesHelper.getInstance().isLoggedOut());
        assertEquals("13900000303", SharedPreferencesHelper.getInstance().getUerName());
        assertEquals(1, row.getJSONArray("invitees").size());
    }
}
