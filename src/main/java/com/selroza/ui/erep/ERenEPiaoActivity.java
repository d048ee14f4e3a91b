/*
 * Runs the screen for a two-person event. It loads the event's status, shows the rule and invite
 * entries, and lets the user bind a voucher code or an invite code through a bottom-sheet form.
 * Every request goes through NetUtil.postJson to Api.apiPort with a type string, and each answer
 * arrives in its own IListener field. onResume loads the event; a successful load enables the
 * entries and, while the event is open, requests a picture code. The form then asks for a message
 * code, and binding sends BdVoucher or BdInviteCode. The fields getGZHdModel, picCodeModel,
 * bottomSheet and isNewUserBind carry state between these steps, and the result dialogs send the
 * user onward.
 */
package com.selroza.ui.erep;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.BdInviteCodeRequest.BdInviteCodeParam;
import com.selroza.requestModel.BdInviteCodeRequest.BdInviteCodeRequest;
import com.selroza.requestModel.BdVoucherRequest.BdVoucherParam;
import com.selroza.requestModel.BdVoucherRequest.BdVoucherRequest;
import com.selroza.requestModel.GetGZHd.GetGZHdParam;
import com.selroza.requestModel.GetGZHd.GetGZHdRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.BdVoucherModel.BdVoucherModel;
import com.selroza.ui.viewModel.BdVoucherModel.NResult;
import com.selroza.ui.viewModel.BdVoucherModel.TcResult;
import com.selroza.ui.viewModel.GetGZHdModel.GetGZHdModel;
import com.selroza.ui.viewModel.SendGzPicCodeModel.SendGzPicCodeModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 二人同行活动
 */
public class ERenEPiaoActivity extends BaseActivity implements View.OnClickListener {

    ImageView ivBack;

    //活动规则
    ImageView iv_eren_roul;

    //我的邀请
    ImageView iv_eren_me_invite;

    /**
     * Opens the bind form in invite-code mode through showBindDialog(true). It only gets a click
     * listener and becomes visible when the loaded event status is 1.
     */
    ImageView iv_eren_me_code;
    /**
     * A TextView despite its name. Its label follows the event status, and only status 1 attaches
     * the listener that opens the form in voucher mode.
     */
    TextView iv_eren_bind_icon;

    TextView tv_title;

    /**
     * Holds the most recently built bind form. Each showBindDialog call replaces it, and the
     * buttons of both result dialogs dismiss it before they navigate.
     */
    BottomSheetDialog bottomSheet;
    /**
     * Points at the picture-code image of the latest bind form, so picIListener can load a picture
     * that arrives after the form was built. It stays null until the first form exists, which
     * picIListener checks before loading.
     */
    ImageView iv_eren_bind_dialog_math;
    /**
     * The latest form's send-code button; queryIListener hands it to the timer after a successful
     * code request.
     */
    TextView tv_bind_dialog_code;
    /**
     * Sent with getGZHd and forwarded to the invite list. onCreate overwrites this initial value
     * with the intent extra and, when the launch carries a data URI, with that URI's query
     * parameter.
     */
    private String iHuoDongID = "412";
    /**
     * True when the form collects phone and message code from a new user, false when it uses the
     * stored login name. It is set when the form is built and forced true by the change link. The
     * bind click, BdVoucher and both result listeners read it later, so it must not change between
     * sending a bind and receiving its result.
     */
    private boolean isNewUserBind;
    /**
     * Last parsed event-details response. showRoulDialog and both bind requests read its result,
     * so they depend on getGZHd having succeeded at least once.
     */
    private GetGZHdModel getGZHdModel;
    private String Msgcode;

    /**
     * Last parsed picture-code response. Its id is sent together with the code the user typed, and
     * a newly built form shows its picture at once when it exists.
     */
    private SendGzPicCodeModel picCodeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.erenepiao_layout);
        iHuoDongID = getIntent().getStringExtra("iHuoDongID");
        ButterKnife.bind(this);
        // A launch through a link carries the event id as a query parameter. In that case the bind
        // form opens at once in invite-code mode, while the event details and picture code are
        // requested later from onResume.
        Uri uri = getIntent().getData();
        if (uri != null) {
            iHuoDongID = uri.getQueryParameter("iHuoDongID");
            showBindDialog(true);
        }
        initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the event on every resume, so returning from login or from the invite list
        // refreshes the labels. For an open event it also fetches a fresh picture code.
        getGZHd();
    }

    //获取活动详情
    private void getGZHd() {
        // Builds the getGZHd request from the current iHuoDongID. The response lands in
        // dataIListener, which drives the rest of the screen.
        GetGZHdRequest getGZHdRequest = new GetGZHdRequest();
        GetGZHdParam getGZHdParam = new GetGZHdParam();
        getGZHdParam.setiHuoDongID(iHuoDongID);
        getGZHdRequest.setParam(getGZHdParam);
        getGZHdRequest.setType("getGZHd");

        NetUtil.postJson(this, Api.apiPort, getGZHdRequest, dataIListener);
    }

    private void initTitleBar() {
        tv_title.setText("活动详情");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //活动详情
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "E活动详情---" + s);
            // Parses the whole response into GetGZHdModel. A nonzero error code shows only the
            // server's description and attaches no listeners, so the entries keep whatever an
            // earlier successful load set up.
            getGZHdModel = JSONObject.parseObject(s, GetGZHdModel.class);
            if (getGZHdModel.getNErrCode() == 0) {
                // The rule and entry listeners are attached only after a successful load. Taps
                // before that do nothing, so showRoulDialog can read the loaded description.
                iv_eren_roul.setOnClickListener(ERenEPiaoActivity.this);
                iv_eren_me_invite.setOnClickListener(ERenEPiaoActivity.this);
                iv_eren_me_code.setOnClickListener(ERenEPiaoActivity.this);
                // The status decides the entries. Status 1 enables binding and both entries and
                // requests a picture code. Status 2 hides both entries. Status 3 keeps only the
                // invite entry. Any other value leaves the labels and visibility as they were.
                int iHuodongStatus = getGZHdModel.getNResult().getIHuodongStatus();
                if (iHuodongStatus == 1) {//正常
                    iv_eren_bind_icon.setOnClickListener(ERenEPiaoActivity.this);
                    iv_eren_me_invite.setClickable(true);
                    iv_eren_bind_icon.setText("绑定优惠券");
                    iv_eren_me_invite.setVisibility(View.VISIBLE);
                    iv_eren_me_code.setVisibility(View.VISIBLE);
                    sendGzPicCode();//获取验证码
                } else if (iHuodongStatus == 2) {//未开始

                    iv_eren_bind_icon.setText("活动未开始");
                    iv_eren_me_invite.setClickable(false);
                    iv_eren_me_invite.setVisibility(View.GONE);
                    iv_eren_me_code.setVisibility(View.GONE);
                } else if (iHuodongStatus == 3) {//已结束
                    iv_eren_bind_icon.setText("活动已结束");
                    iv_eren_me_invite.setClickable(false);
                    iv_eren_me_invite.setVisibility(View.VISIBLE);
                    // Setting a click listener makes a view clickable again. So, after the
                    // setClickable(false) above, the invite entry still responds for status 3.
                    iv_eren_me_invite.setOnClickListener(ERenEPiaoActivity.this);
                    iv_eren_me_code.setVisibility(View.GONE);
                }

            } else {
                StateToast.showShort(getGZHdModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    //请求一张验证码图片
    private void sendGzPicCode() {
        // The request carries only its type. picIListener stores the result and loads the picture.
        BaseRequestModel baseRequestModel = new BaseRequestModel();
        baseRequestModel.setType("sendGzPicCode");
        NetUtil.postJson(this, Api.apiPort, baseRequestModel, picIListener);
    }

    //验证码图片
    private IListener<String> picIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "图片验证码---" + s);
            picCodeModel = JSONObject.parseObject(s, SendGzPicCodeModel.class);
            if (picCodeModel.getNErrCode() == 0) {
                // The image view exists only once a bind form has been built. Without one, the
                // model is still kept in picCodeModel for the next form.
                if (iv_eren_bind_dialog_math != null) {
                    Glide.with(ERenEPiaoActivity.this).load(picCodeModel.getNResult().getPicUrl()).into(iv_eren_bind_dialog_math);
                }
            } else {
                // A failed picture response still replaces picCodeModel. sendGzHdMsg then refuses
                // to send while that model has no result.
                StateToast.showShort(picCodeModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    public void onClick(View view) {
        // Dispatches the four entries by view id. These views only receive this listener from
        // dataIListener.
        switch (view.getId()) {
            case R.id.iv_eren_roul:
                showRoulDialog();
                break;
            case R.id.iv_eren_me_code:
                // The code entry opens the form in invite-code mode; the bind label opens it in
                // voucher mode.
                showBindDialog(true);
                break;
            case R.id.iv_eren_me_invite://我的邀请
                //判断是否登录
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {//未登录
                    Intent intent = new Intent(ERenEPiaoActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    //已登录
                    Intent intent = new Intent(this, ERenEpiaoMineInviteListActivity.class);
                    intent.putExtra("iHuoDongID", iHuoDongID);
                    // source records which path opened the invite list: 1 from this entry, 2 from
                    // the voucher result dialog, 3 from the invite result dialog.
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
                break;
            case R.id.iv_eren_bind_icon:
                showBindDialog(false);
                break;

        }
    }

    //显示活动规则
    private void showRoulDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.eren_roul_dialog_layout, null,
                false);
        final AlertDialog mVersionDialog = new AlertDialog.Builder(
                this).setView(contentView).create();

        ImageView iv_eren_roul_dialog_close = contentView.findViewById(R.id.iv_eren_roul_dialog_close);
        TextView tv_msg = contentView.findViewById(R.id.tv_eren_roul_dialog_msg);
        // Shows the event description from the last getGZHd response.
        tv_msg.setText(getGZHdModel.getNResult().getSHuoDongDescription());
        iv_eren_roul_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVersionDialog.dismiss();
            }
        });

        mVersionDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        mVersionDialog.setCanceledOnTouchOutside(true);
        mVersionDialog.show();
        // After show(), the window is sized to 327 dp, converted to pixels, in width and to its
        // content's height. Both result dialogs are sized the same way.
        mVersionDialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //显示绑定窗口
    //cancel 为true时填写邀请码，否则填写优惠券码
    private void showBindDialog(boolean cancel) {
        // Builds a new bottom sheet on every call and stores it in bottomSheet. The cancel flag
        // only changes the texts and which bind request is sent; login state decides which input
        // block is shown.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.erenepiao_bind_dialog_layout);
        LinearLayout ll_eren_bind_new_user = bottomSheet.findViewById(R.id.ll_eren_bind_new_user);
        LinearLayout ll_eren_bind_login_user = bottomSheet.findViewById(R.id.ll_eren_bind_login_user);
        TextView tv_eren_bind_login_name = bottomSheet.findViewById(R.id.tv_eren_bind_login_name);//手机号
        TextView tv_bind_dialog_title = bottomSheet.findViewById(R.id.tv_bind_dialog_title);//标题
        TextView tv_eren_bind_dialog_change = bottomSheet.findViewById(R.id.tv_eren_bind_dialog_change);//更换
        TextView tv_eren_bind_user_voucher = bottomSheet.findViewById(R.id.tv_eren_bind_user_voucher);//用户券码
        tv_bind_dialog_code = bottomSheet.findViewById(R.id.tv_bind_dialog_code);//获取验证码
        EditText et_eren_bind_new_user_phone = bottomSheet.findViewById(R.id.et_eren_bind_new_user_phone);//手机号
        EditText et_eren_bind_new_user_picCode = bottomSheet.findViewById(R.id.et_eren_bind_new_user_picCode);//图片验证码
        EditText et_eren_bind_new_user_code = bottomSheet.findViewById(R.id.et_eren_bind_new_user_code);//验证码
        EditText et_eren_bind_new_user_voucher = bottomSheet.findViewById(R.id.et_eren_bind_new_user_voucher);//用户券码
        EditText et_eren_bind_user_voucher = bottomSheet.findViewById(R.id.et_eren_bind_user_voucher);//登录用户用户券码
        Button bt_bind_dialog_bind = bottomSheet.findViewById(R.id.bt_bind_dialog_bind);//绑定
        // Rebinding the shared field lets a picture that arrives later appear in this form rather
        // than in an older one.
        iv_eren_bind_dialog_math = bottomSheet.findViewById(R.id.iv_eren_bind_dialog_math);//图片验证码

        // Shows an already loaded picture at once instead of waiting for another request.
        if (picCodeModel != null) {
            Glide.with(this).load(picCodeModel.getNResult().getPicUrl()).into(iv_eren_bind_dialog_math);
        }

        // A logged-out user fills in phone, picture code, message code and the code. A logged-in
        // user sees the stored login name and only the code field.
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {//未登录
            isNewUserBind = true;
            ll_eren_bind_new_user.setVisibility(View.VISIBLE);
            ll_eren_bind_login_user.setVisibility(View.GONE);
        } else {//已登录
            isNewUserBind = false;
            ll_eren_bind_new_user.setVisibility(View.GONE);
            ll_eren_bind_login_user.setVisibility(View.VISIBLE);
            tv_eren_bind_login_name.setText(SharedPreferencesHelper.getInstance().getUerName());
        }
        // In invite-code mode the labels, hints and button switch to invite wording; voucher mode
        // keeps the layout's own texts.
        if (cancel) {
            tv_eren_bind_user_voucher.setText("填写邀请码");
            tv_bind_dialog_title.setText("填写邀请码");
            et_eren_bind_new_user_voucher.setHint("请输入你的专属邀请码");
            et_eren_bind_user_voucher.setHint("请输入你的专属邀请码");
            bt_bind_dialog_bind.setText("立即助力");
        }
        bt_bind_dialog_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns at once when ViewUtil.isClickAllowed reports false, sending nothing.
                if (!ViewUtil.isClickAllowed()) {
                    return;
                }
                String sPhone = null;
                String msgCode = null;
                String voucherCode = null;
                // Reads isNewUserBind at click time, so the change link takes effect even after
                // the form opened. For a logged-in user msgCode stays null and the phone comes
                // from the stored login name.
                if (isNewUserBind) {//新用户
                    sPhone = et_eren_bind_new_user_phone.getText().toString().trim();
                    msgCode = et_eren_bind_new_user_code.getText().toString().trim();//验证码
                    voucherCode = et_eren_bind_new_user_voucher.getText().toString().trim();
                } else {//已登录用户
                    sPhone = SharedPreferencesHelper.getInstance().getUerName();
                    voucherCode = et_eren_bind_user_voucher.getText().toString().trim();
                }
                // Checks run in order: phone, then message code for new users only, then the code.
                // The first empty one shows its toast and stops. For example, a new user with a
                // phone but an empty message-code field sees 请填写验证码 and nothing is sent.
                if (sPhone == null || sPhone.isEmpty()) {
                    StateToast.showShort("请填写手机号");
                    return;
                }
                if (isNewUserBind) {
                    if (msgCode == null || msgCode.isEmpty()) {
                        StateToast.showShort("请填写验证码");
                        return;
                    }
                }
                if (voucherCode == null || voucherCode.isEmpty()) {
                    // The empty-code message follows the mode: invite code when cancel is true,
                    // voucher code otherwise.
                    StateToast.showShort(cancel ? "请填写邀请码" : "请填写优惠券码");
                    return;
                }
                if (cancel) {//使用邀请码
                    BdInviteCode(sPhone, msgCode, voucherCode);
                } else {//使用优惠券码
                    BdVoucher(sPhone, msgCode, voucherCode);
                }
            }
        });

        tv_eren_bind_dialog_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches a logged-in user to the new-user block. From then on the bind click
                // reads the typed phone and requires a message code, and the result listener saves
                // the returned user.
                isNewUserBind = true;
                ll_eren_bind_login_user.setVisibility(View.GONE);
                ll_eren_bind_new_user.setVisibility(View.VISIBLE);
            }
        });

        iv_eren_bind_dialog_math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the picture asks for a new one, which picIListener loads into this form.
                sendGzPicCode();//获取验证码
            }
        });

        tv_bind_dialog_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requesting a message code needs both the typed phone and the picture code; each
                // empty field shows its own toast and stops the request.
                String sPhone = et_eren_bind_new_user_phone.getText().toString().trim();
                String picCode = et_eren_bind_new_user_picCode.getText().toString().trim();

                if (sPhone == null || sPhone.isEmpty()) {
                    StateToast.showShort("请填写手机号");
                    return;
                }

                if (picCode == null || picCode.isEmpty()) {
                    StateToast.showShort("请填写图形验证码");
                    return;
                }

                sendGzHdMsg(sPhone, picCode);
            }
        });
        // design_bottom_sheet is the support library's container for the sheet content. Clearing
        // its background lets the layout's own background show.
        View view = bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        bottomSheet.show();
    }

    //绑定优惠券
    private void BdVoucher(String sPhone, String msgCode, String voucherCode) {
        // Builds the BdVoucher request; the answer goes to bindIListener.
        BdVoucherRequest bdVoucherRequest = new BdVoucherRequest();
        BdVoucherParam bdVoucherParam = new BdVoucherParam();
        bdVoucherParam.setVoucherCode(voucherCode);
        // Only a new-user bind sends the message code. A logged-in bind sends the phone taken from
        // the stored login name.
        if (isNewUserBind) {//新用户绑定
            bdVoucherParam.setMsgcode(msgCode);
        }
        // The event id comes from the last getGZHd result, not from the iHuoDongID field.
        bdVoucherParam.setiHuoDongID(getGZHdModel.getNResult().getIHuoDongID());
        bdVoucherParam.setsPhone(sPhone);
        bdVoucherRequest.setParam(bdVoucherParam);
        bdVoucherRequest.setType("BdVoucher");
        NetUtil.postJson(this, Api.apiPort, bdVoucherRequest, bindIListener);
    }

    //绑定邀请码
    private void BdInviteCode(String sPhone, String msgCode, String voucherCode) {
        // Same shape as BdVoucher, with three differences: the code is sent as the invite code,
        // the message code is always set (null for a logged-in user), and the answer goes to
        // bindCodeIListener.
        BdInviteCodeRequest bdInviteCodeRequest = new BdInviteCodeRequest();
        BdInviteCodeParam bdInviteCodeParam = new BdInviteCodeParam();
        bdInviteCodeParam.setInviteCode(voucherCode);
        bdInviteCodeParam.setMsgcode(msgCode);
        bdInviteCodeParam.setiHuoDongID(getGZHdModel.getNResult().getIHuoDongID());
        bdInviteCodeParam.setsPhone(sPhone);
        bdInviteCodeRequest.setParam(bdInviteCodeParam);
        bdInviteCodeRequest.setType("BdInviteCode");
        NetUtil.postJson(this, Api.apiPort, bdInviteCodeRequest, bindCodeIListener);
    }

    //绑定优惠券结果
    private IListener<String> bindIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "绑定---" + s);
            // Both bind listeners parse into BdVoucherModel. On error code 0, a new-user bind
            // saves the returned user and posts Boolean true on the default EventBus.
            BdVoucherModel bdVoucherModel = JSONObject.parseObject(s, BdVoucherModel.class);
            if (bdVoucherModel.getNErrCode() == 0) {//绑定成功
                if (isNewUserBind) {//新用户绑定
                    SharedPreferencesHelper.getInstance().saveUserInfo(bdVoucherModel.getNResult().getUser());
                    EventBus.getDefault().post(true);
                }
                // When the result asks for a dialog, the voucher dialog is built from it;
                // otherwise only the voucher's status name is shown as a toast.
                if (bdVoucherModel.getNResult().isIshaveTc()) {//弹窗
                    showBdVoucherDialog(bdVoucherModel);
                } else {
                    StateToast.showShort(bdVoucherModel.getNResult().getVoucher().getStatusName());
                }

            } else {//绑定失败
                // A nonzero error code shows the server's description and leaves the form open for
                // another try.
                StateToast.showShort(bdVoucherModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A request failure here shows a busy toast, while the other listeners only print the
            // stack trace.
            StateToast.showShort("服务器忙");
            throwable.printStackTrace();
        }
    };

    //绑定邀请码
    private IListener<String> bindCodeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "绑定邀请码---" + s);
            BdVoucherModel bdVoucherModel = JSONObject.parseObject(s, BdVoucherModel.class);
            if (bdVoucherModel.getNErrCode() == 0) {//绑定成功
                if (isNewUserBind) {//新用户绑定
                    SharedPreferencesHelper.getInstance().saveUserInfo(bdVoucherModel.getNResult().getUser());
                    EventBus.getDefault().post(true);
                }
                bdVoucherModel.getNResult().getInvite().getStatus();
                if (bdVoucherModel.getNResult().isIshaveTc()) {//弹窗
                    // For invites, the dialog layout depends on the invite status. Without a
                    // dialog, the invite's message is shown as a toast.
                    showBdInviteCodeDoneDialog(bdVoucherModel.getNResult());
                } else {
                    StateToast.showShort(bdVoucherModel.getNResult().getInvite().getMsg());
                }
            } else {//绑定失败
                // A nonzero error code shows the server's description and leaves the form open.
                StateToast.showShort(bdVoucherModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    //绑定成功，弹窗
    private void showBdVoucherDialog(BdVoucherModel bdVoucherModel) {
        // voucherStatus is read once here and later decides where the dialog's button leads.
        TcResult tcResultModel = bdVoucherModel.getNResult().getTcResult();
        int voucherStatus = bdVoucherModel.getNResult().getVoucher().getStatus();
        View contentView = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_dialog, null,
                false);
        final AlertDialog mVersionDialog = new AlertDialog.Builder(
                this).setView(contentView).create();

        ImageView tv_watch_group_code_close = contentView.findViewById(R.id.tv_watch_group_code_close);
        TextView tv_eren_bind_dialog_title = contentView.findViewById(R.id.tv_eren_bind_dialog_title);
        TextView tv_eren_bind_done_couponTitle = contentView.findViewById(R.id.tv_eren_bind_done_couponTitle);
        TextView tv_eren_bind_done_mVoucherMoney = contentView.findViewById(R.id.tv_eren_bind_done_mVoucherMoney);
        TextView tv_eren_bind_done_sVoucherName = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherName);
        TextView tv_eren_bind_done_sVoucherRestrictions = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherRestrictions);
        TextView tv_eren_bind_done_sVoucherTime = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherTime);
        TextView tv_eren_bind_done_couponNote = contentView.findViewById(R.id.tv_eren_bind_done_couponNote);
        TextView tv_eren_bind_done_buttonNote = contentView.findViewById(R.id.tv_eren_bind_done_buttonNote);
        TextView tv_eren_bind_done_button = contentView.findViewById(R.id.tv_eren_bind_done_button);
        TextView tv_eren_bind_done_titleNote = contentView.findViewById(R.id.tv_eren_bind_done_titleNote);
        ImageView iv_eren_bind_done_headImage = contentView.findViewById(R.id.iv_eren_bind_done_headImage);
        LinearLayout ll_eren_bind_done_coupon = contentView.findViewById(R.id.ll_eren_bind_done_coupon);
        TextView tv_eren_bind_done_couponTitleNote = contentView.findViewById(R.id.tv_eren_bind_done_couponTitleNote);
        Glide.with(this).load(tcResultModel.getHeadImage()).into(iv_eren_bind_done_headImage);

        tv_eren_bind_dialog_title.setText(tcResultModel.getTitle());
        tv_eren_bind_done_couponTitle.setText(tcResultModel.getCouponTitle());
        tv_eren_bind_done_titleNote.setText(tcResultModel.getTitleNote());
        tv_eren_bind_done_couponTitleNote.setText(tcResultModel.getCouponTitleNote());
        // An optional text is hidden when it is null or empty, so the layout collapses around it.
        if (tcResultModel.getCouponTitleNote() == null || tcResultModel.getCouponTitleNote().length() == 0) {
            tv_eren_bind_done_couponTitleNote.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_couponTitleNote.setVisibility(View.VISIBLE);
        }
        // The coupon block appears only when the coupon has a name; amount, name, restrictions and
        // validity then fill it. The validity reads 有效期 followed by the begin and end times joined
        // by a hyphen, so begin X and end Y give 有效期X-Y.
        if (tcResultModel.getCoupon().getSVoucherName() == null || tcResultModel.getCoupon().getSVoucherName().length() == 0) {
            ll_eren_bind_done_coupon.setVisibility(View.GONE);
        } else {
            ll_eren_bind_done_coupon.setVisibility(View.VISIBLE);
            tv_eren_bind_done_mVoucherMoney.setText(tcResultModel.getCoupon().getMVoucherMoney() + "");
            tv_eren_bind_done_sVoucherName.setText(tcResultModel.getCoupon().getSVoucherName());
            tv_eren_bind_done_sVoucherRestrictions.setText(tcResultModel.getCoupon().getRestrictions());
            tv_eren_bind_done_sVoucherTime.setText("有效期" + tcResultModel.getCoupon().getDBeginTime() + "-" + tcResultModel.getCoupon().getDEndtime());
        }
        tv_eren_bind_done_couponNote.setText(tcResultModel.getCouponNote());
        tv_eren_bind_done_buttonNote.setText(tcResultModel.getButtonNote());
        // The action button is shown only when the result has button text.
        if (tcResultModel.getButton() == null || tcResultModel.getButton().length() == 0) {
            tv_eren_bind_done_button.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_button.setVisibility(View.VISIBLE);
            tv_eren_bind_done_button.setText(tcResultModel.getButton());
        }

        tv_eren_bind_done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dialogs close before navigating. A voucher status of 6 leads to the movie
                // when the coupon names one with an id above 0, otherwise back to MainActivity.
                // Any other status opens the invite list with source 2.
                mVersionDialog.dismiss();
                bottomSheet.dismiss();
                if (voucherStatus == 6) {
                    if (tcResultModel.getCoupon().getiMovieID() > 0) {
                        Intent intent = new Intent(ERenEPiaoActivity.this, MovieDetailActivity.class);
                        intent.putExtra("movieID", tcResultModel.getCoupon().getiMovieID());
                        startActivity(intent);
                    } else {
                        // If MainActivity is already open, Integer 0 is posted on the EventBus and
                        // the stack returns to MainActivity. Otherwise a new MainActivity is
                        // started with filmTabIndex 0 and this screen finishes.
                        if (ActivityManagerUtils.getInstance().isOpenActivity(MainActivity.class)) {
                            EventBus.getDefault().post(0);
                            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                        } else {
                            Intent intent = new Intent(ERenEPiaoActivity.this,
                                    MainActivity.class);
                            intent.putExtra("filmTabIndex", 0);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    //跳转到我的邀请
                    Intent intent = new Intent(ERenEPiaoActivity.this, ERenEpiaoMineInviteListActivity.class);
                    intent.putExtra("iHuoDongID", iHuoDongID);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
            }

        });
        // The close icon dismisses only this dialog; the bind form stays open underneath.
        tv_watch_group_code_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVersionDialog.dismiss();
            }
        });

        mVersionDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        mVersionDialog.setCanceledOnTouchOutside(true);
        mVersionDialog.show();
        mVersionDialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //邀请码绑定成功后弹出窗口，按邀请码状态选择弹窗大小
    private void showBdInviteCodeDoneDialog(NResult nResult) {
        View contentView;
        TcResult tcResultModel = nResult.getTcResult();
        // The invite status picks one of three layouts. Status 9, 10 or 14 gets the full layout;
        // 4, 6, 8, 12 or 13 gets the middle one; anything else gets the small one. For example,
        // status 6 gets the middle layout and status 5 the small one. The lookups below use the
        // same ids for all three layouts.
        int status = nResult.getInvite().getStatus();
        if (status == 9 || status == 10 || status == 14) {
            contentView = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_dialog, null,
                    false);
        } else if (status == 4 || status == 6 || status == 8 || status == 12 || status == 13) {//中弹窗
            contentView = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_middle_dialog, null,
                    false);
        } else {
            contentView = LayoutInflater.from(this).inflate(R.layout.erenepiao_bind_done_small_dialog, null,
                    false);
        }


        final AlertDialog mVersionDialog = new AlertDialog.Builder(
                this).setView(contentView).create();

        ImageView tv_watch_group_code_close = contentView.findViewById(R.id.tv_watch_group_code_close);
        TextView tv_eren_bind_dialog_title = contentView.findViewById(R.id.tv_eren_bind_dialog_title);
        TextView tv_eren_bind_done_couponTitle = contentView.findViewById(R.id.tv_eren_bind_done_couponTitle);
        TextView tv_eren_bind_done_mVoucherMoney = contentView.findViewById(R.id.tv_eren_bind_done_mVoucherMoney);
        TextView tv_eren_bind_done_sVoucherName = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherName);
        TextView tv_eren_bind_done_sVoucherRestrictions = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherRestrictions);
        TextView tv_eren_bind_done_sVoucherTime = contentView.findViewById(R.id.tv_eren_bind_done_sVoucherTime);
        TextView tv_eren_bind_done_couponNote = contentView.findViewById(R.id.tv_eren_bind_done_couponNote);
        TextView tv_eren_bind_done_buttonNote = contentView.findViewById(R.id.tv_eren_bind_done_buttonNote);
        TextView tv_eren_bind_done_button = contentView.findViewById(R.id.tv_eren_bind_done_button);
        TextView tv_eren_bind_done_titleNote = contentView.findViewById(R.id.tv_eren_bind_done_titleNote);
        ImageView iv_eren_bind_done_headImage = contentView.findViewById(R.id.iv_eren_bind_done_headImage);
        LinearLayout ll_eren_bind_done_coupon = contentView.findViewById(R.id.ll_eren_bind_done_coupon);
        TextView tv_eren_bind_done_couponTitleNote = contentView.findViewById(R.id.tv_eren_bind_done_couponTitleNote);
        Glide.with(this).load(tcResultModel.getHeadImage()).into(iv_eren_bind_done_headImage);

        tv_eren_bind_dialog_title.setText(tcResultModel.getTitle());
        tv_eren_bind_done_couponTitle.setText(tcResultModel.getCouponTitle());
        tv_eren_bind_done_titleNote.setText(tcResultModel.getTitleNote());
        tv_eren_bind_done_couponNote.setText(tcResultModel.getCouponNote());
        tv_eren_bind_done_buttonNote.setText(tcResultModel.getButtonNote());
        tv_eren_bind_done_couponTitleNote.setText(tcResultModel.getCouponTitleNote());
        // Unlike the voucher dialog, this one also hides the coupon note, coupon title and button
        // note when they are empty.
        if (tcResultModel.getCouponNote() == null || tcResultModel.getCouponNote().length() == 0) {
            tv_eren_bind_done_couponNote.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_couponNote.setVisibility(View.VISIBLE);
        }
        if (tcResultModel.getCouponTitle() == null || tcResultModel.getCouponTitle().length() == 0) {
            tv_eren_bind_done_couponTitle.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_couponTitle.setVisibility(View.VISIBLE);
        }
        if (tcResultModel.getCouponTitleNote() == null || tcResultModel.getCouponTitleNote().length() == 0) {
            tv_eren_bind_done_couponTitleNote.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_couponTitleNote.setVisibility(View.VISIBLE);
        }

        if (tcResultModel.getCoupon().getSVoucherName() == null || tcResultModel.getCoupon().getSVoucherName().length() == 0) {
            ll_eren_bind_done_coupon.setVisibility(View.GONE);
        } else {
            ll_eren_bind_done_coupon.setVisibility(View.VISIBLE);
            tv_eren_bind_done_mVoucherMoney.setText(tcResultModel.getCoupon().getMVoucherMoney() + "");
            tv_eren_bind_done_sVoucherName.setText(tcResultModel.getCoupon().getSVoucherName());
            tv_eren_bind_done_sVoucherRestrictions.setText(tcResultModel.getCoupon().getRestrictions());
            tv_eren_bind_done_sVoucherTime.setText("有效期" + tcResultModel.getCoupon().getDBeginTime() + "-" + tcResultModel.getCoupon().getDEndtime());
        }
        if (tcResultModel.getButtonNote() == null || tcResultModel.getButtonNote().length() == 0) {
            tv_eren_bind_done_buttonNote.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_buttonNote.setVisibility(View.VISIBLE);
        }
        if (tcResultModel.getButton() == null || tcResultModel.getButton().length() == 0) {
            tv_eren_bind_done_button.setVisibility(View.GONE);
        } else {
            tv_eren_bind_done_button.setVisibility(View.VISIBLE);
            tv_eren_bind_done_button.setText(tcResultModel.getButton());
        }

        tv_eren_bind_done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
                mVersionDialog.dismiss();
                // The button's target follows the dialog result's own status, not the invite
                // status. Status 11 returns to MainActivity only if it is already open. Status 12
                // opens the invite list with source 3. Status 13 takes the same movie-or-home path
                // as the voucher dialog. Other values only close the dialogs.
                if (tcResultModel.getStatus() == 11) {//回到首页
                    if (ActivityManagerUtils.getInstance().isOpenActivity(MainActivity.class)) {
                        ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                    }
                } else if (tcResultModel.getStatus() == 12) {//去我的邀请
                    //跳转到我的邀请
                    Intent intent = new Intent(ERenEPiaoActivity.this, ERenEpiaoMineInviteListActivity.class);
                    intent.putExtra("iHuoDongID", iHuoDongID);
                    intent.putExtra("source", 3);
                    startActivity(intent);
                } else if (tcResultModel.getStatus() == 13) {//去看影片
                    if (tcResultModel.getCoupon().getiMovieID() > 0) {
                        Intent intent = new Intent(ERenEPiaoActivity.this, MovieDetailActivity.class);
                        intent.putExtra("movieID", tcResultModel.getCoupon().getiMovieID());
                        startActivity(intent);
                    } else {
                        if (ActivityManagerUtils.getInstance().isOpenActivity(MainActivity.class)) {
                            EventBus.getDefault().post(0);
                            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                        } else {
                            Intent intent = new Intent(ERenEPiaoActivity.this, MainActivity.class);
                            intent.putExtra("filmTabIndex", 0);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }

        });
        tv_watch_group_code_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVersionDialog.dismiss();
            }
        });

        mVersionDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        mVersionDialog.setCanceledOnTouchOutside(true);
        mVersionDialog.show();
        mVersionDialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //发送验证码
    private void sendGzHdMsg(String sPhone, String picCode) {
        // The picture id must be sent with the typed picture code. Without a loaded picture, the
        // user is told to refresh and a new picture is requested instead.
        if (picCodeModel == null || picCodeModel.getNResult() == null) {
            StateToast.showShort("请刷新图形验证码");
            sendGzPicCode();//获取验证码
            return;
        }
        AuthenticationRequestModel authenticationRequestModel = new AuthenticationRequestModel();
        AuthenticationParam authenticationParam = new AuthenticationParam();
        authenticationRequestModel.setType("sendGzHdMsg");
        authenticationParam.setsPhone(sPhone);
        authenticationParam.setPicCode(picCode);
        authenticationParam.setPicId(picCodeModel.getNResult().getId());
        authenticationRequestModel.setParam(authenticationParam);

        // The answer goes to queryIListener.
        NetUtil.postJson(this, Api.apiPort, authenticationRequestModel, queryIListener);
    }

    //发送验证码结果
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "号码验证---" + s);
            AuthenticationModel authenticationModel = JSONObject.parseObject(s, AuthenticationModel.class);
            if (authenticationModel.getNErrCode() == 0) {
                // On success the returned code is kept in Msgcode and the latest form's send-code
                // button is handed to TimerUtil.setMinuteTimer. A toast then confirms the send.
                Msgcode = authenticationModel.getNResult().getMsgcode();
                TimerUtil.setMinuteTimer(tv_bind_dialog_code, "#F7F7F9", "#F7F7F9", "验证码", "");
                StateToast.showShort("验证码已发送");

            } else {
                StateToast.showShort(authenticationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };


}
