/*
 * Receives WeChat callbacks for this app and completes WeChat login. A successful login
 * authorization runs a chain of calls: onResp passes the one-time code to getAccess_token,
 * tokenListener passes the token and openid to getUserMsg, and userListener turns the profile into
 * a WXLoginAuthRequestModel posted on the default EventBus. Share results, cancellations, denials
 * and network errors all just close the activity. Every branch ends in finish(), so the activity
 * never stays on screen.
 */
package com.selroza.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.selroza.requestModel.WXLoginAuthRequest.WXLoginAuthRequestModel;
import com.selroza.ui.viewModel.WXUserModel.WXUserModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private static final int RETURN_MSG_TYPE_LOGIN=1;//微信登录
	private static final int RETURN_MSG_TYPE_SHARE=2;//微信分享

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true flag asks the SDK to check the calling WeChat app's signature before handling
		// intents.
		api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID, true);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so a reused instance handles the newest callback and
		// getIntent() matches it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		LogUtils.d("WXEntryActivity", "微信返回onReq-----");
		// No incoming WeChat requests are handled here, so the activity simply closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Only type 2 counts as a share; every other successful response is treated as a login
			// authorization and cast to SendAuth.Resp.
			if (resp.getType() == RETURN_MSG_TYPE_SHARE) {//分享
				finish();
				return;
			}

			//获取授权用户的基本信息
			//BaseResp用getType()获取，SendAuth.Resp用代码取
			SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
			if (sendAuth != null) {
				// The code is a one-time value and only works in the token exchange below.
				getAccess_token(sendAuth.code);
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			finish();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			finish();
			break;
		default:
			finish();
			break;
		}
	}

	private IListener<String> tokenListener = new IListener<String>() {
		@Override
		public void onSuccess(String result) {
			Log.d("LoginActivity", "登录成功结果----");
			// The listener needs both the access token and the openid from this JSON for the
			// profile request.
			WxAccessTokenModel wxAccessTokenModel = JSONObject.parseObject(result, WxAccessTokenModel.class);
			getUserMsg(wxAccessTokenModel.getAccess_token(), wxAccessTokenModel.getOpenid());
		}

		@Override
		public void onError(Throwable e) {
			finish();
			e.printStackTrace();
		}
	};
	private IListener<String> userListener = new IListener<String>() {
		@Override
		public void onSuccess(String result) {
			Log.d("LoginActivity", "微信用户信息----" + result);
			WXUserModel userModel = JSONObject.parseObject(result, WXUserModel.class);
			WXLoginAuthRequestModel requestModel = new WXLoginAuthRequestModel();
			requestModel.setHeadimgurl(userModel.getHeadimgurl());
			requestModel.setNickname(userModel.getNickname());
			// The unionid, not the auth code, fills the oauth_code field sent on to the
			// subscriber.
			requestModel.setOauth_code(userModel.getUnionid());
			// Posting happens before finish() so the login result is delivered even though this
			// activity is closing.
			EventBus.getDefault().post(requestModel);
			finish();
		}

		@Override
		public void onError(Throwable e) {
			finish();
			e.printStackTrace();
		}
	};

	/**
	 * 获取access_token再获取用户详细信息
	 *
	 * @param code
	 */
	private void getAccess_token(String code) {
		// Builds the token exchange request from the app id, the WEXSECRET constant and the code,
		// using the authorization_code grant.
		String authURL = "https://api.weixin.qq.com/sns/oauth2/access_token?" + "appid=" + Constant.WEXAPPID
				+ "&secret=" + Constant.WEXSECRET + "&code=" + code + "&grant_type=authorization_code";
		//使用code 获取access_token
		NetUtil.get(this, authURL, tokenListener);
	}

	/**
	 * 获取用户详细信息
	 */
	private void getUserMsg(String access_token, String openId) {
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId;
		NetUtil.get(this, url, userListener);
	}
}
