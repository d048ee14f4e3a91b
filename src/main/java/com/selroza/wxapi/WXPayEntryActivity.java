/*
 * Receives WeChat Pay results and sends the user to the right result screen. It finds the purchase
 * flow that started the payment by checking which originating activity has a non-null static
 * outerOrderId, and every flow whose id is set is handled, so more than one branch can run for a
 * single payment. A result code of -2 means the user cancelled and follows a separate path that
 * returns early. Code 0 is success and any other code is failure. Ticket and card purchases also
 * report the outcome to the backend through NetUtil.postJson. The activity always finishes itself
 * after routing.
 */
package com.selroza.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.requestModel.BuyCardPayInformRequest.BuyCardPayInformRequest;
import com.selroza.requestModel.BuyCardPayInformRequest.BuyCardPayInformRequestParam;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.ui.BookingMovie.BookingMovieConfirmOrderActivity;
import com.selroza.ui.BookingMovie.BookingMoviePayLoadingActivity;
import com.selroza.ui.activity.SendTicketCitySelectActivity;
import com.selroza.ui.activity.SendTicketPayStatusActivity;
import com.selroza.ui.bookRoom.BookRoomOrderListActivity;
import com.selroza.ui.bookRoom.BookRoomPayActivity;
import com.selroza.ui.bookRoom.BookRoomPayResultActivity;
import com.selroza.ui.film.ConfirmOrderActivity;
import com.selroza.ui.film.PayResultActivity;
import com.selroza.ui.laohuji.LaohujiBuyCardActivity;
import com.selroza.ui.laohuji.LaohujiBuyCardSuccessActivity;
import com.selroza.ui.mine.MineTicketActivity;
import com.selroza.ui.viewModel.BuyCardPayInformModel.BuyCardPayInformModel;
import com.selroza.ui.watchGroup.WatchGroupFeeEditActivity;
import com.selroza.ui.watchGroup.WatchGroupFeeResultActivity;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	private IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Incoming WeChat requests are ignored; only payment responses drive this screen.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		int errCode = resp.errCode;
		String transaction = resp.transaction;
		String errStr = resp.errStr;
		LogUtils.d("", "微信支付返回------" + errCode);
		//区分是购票还是购卡
		if (errCode == -2) {//用户取消
			//导购券支付界面跳转
			if (SendTicketCitySelectActivity.outerOrderId != null) { //导购券
				// Cancelling still shows the voucher status screen, the same as a completed
				// payment.
				toSendTicketPayStatusActivity();
			}
			//观影团费用支付结果跳转
			if (WatchGroupFeeEditActivity.outerOrderId != null) {
				toWatchGroupPayResultActivity();
			}
			//购票
			if (ConfirmOrderActivity.outerOrderId != null){//购票取消,跳转到MineTicket页面
				// A cancelled ticket order sends the user to the ticket list instead of a result
				// screen, and returnToActivity(MainActivity) is called after the start.
				Intent intent = new Intent(this, MineTicketActivity.class);
				startActivity(intent);
				ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
			}
			//酒店订单支付显示界面
			if (BookRoomPayActivity.outerOrderId != null) {
				// Closes any open order list first, so the new one started below does not sit on
				// top of an old copy.
				if (ActivityManagerUtils.getInstance().isOpenActivity(BookRoomOrderListActivity.class)) {
					ActivityManagerUtils.getInstance().finishActivity(BookRoomOrderListActivity.class);
				}
				Intent intent = new Intent(this, BookRoomOrderListActivity.class);
				startActivity(intent);
				ActivityManagerUtils.getInstance().finishActivity(BookRoomPayActivity.class);
			}
			// The return keeps the cancel case out of the success and failure routing below.
			finish();
			return;
		}

		// Every code other than 0 and -2 counts as failure; for example, errCode -1 reaches the
		// flows below with isSuccess false.
		boolean isSuccess = errCode == 0;
		if (ConfirmOrderActivity.outerOrderId != null){//购票
			movieTicketPayResult(isSuccess);
		}
		if(LaohujiBuyCardActivity.outerOrderId!=null) {//老虎机购卡
			// This flow only notifies the backend; its success screen is opened later by
			// BuyCardPayInformIListener.
			laohujiBuyCardPayResult(isSuccess);
		}
		if (SendTicketCitySelectActivity.outerOrderId != null) { //导购券
			toSendTicketPayStatusActivity();
		}
		//观影团费用支付结果跳转
		if (WatchGroupFeeEditActivity.outerOrderId != null) {
			toWatchGroupPayResultActivity();
		}

		//酒店订单支付显示界面
		if (BookRoomPayActivity.outerOrderId != null) {
			// As in the cancel path, an open order list is closed before the next screen opens.
			if (ActivityManagerUtils.getInstance().isOpenActivity(BookRoomOrderListActivity.class)) ActivityManagerUtils.getInstance().finishActivity(BookRoomOrderListActivity.class);
			Intent intent = new Intent(this, BookRoomPayResultActivity.class);
			// Passes the order id so the result screen knows which booking to show.
			intent.putExtra("outerOrderId", BookRoomPayActivity.outerOrderId);
			startActivity(intent);
			ActivityManagerUtils.getInstance().finishActivity(BookRoomPayActivity.class);
		}
		if (BookingMovieConfirmOrderActivity.outerOrderId != null) {//电影订票
			// Opens the loading screen whether or not the payment succeeded, because isSuccess is
			// not passed along.
			Intent intent = new Intent(this, BookingMoviePayLoadingActivity.class);
			intent.putExtra("outerOrderId", BookingMovieConfirmOrderActivity.outerOrderId);
			startActivity(intent);
			ActivityManagerUtils.getInstance().finishActivity(BookingMovieConfirmOrderActivity.class);
		}
		finish();
	}

	//导购券支付状态确认
	private void toSendTicketPayStatusActivity() {
		//若已打开该页面,则不在打开
		if (ActivityManagerUtils.getInstance().isOpenActivity(SendTicketPayStatusActivity.class))return;
		// Reached only when no SendTicketPayStatusActivity is open. It carries movieID and
		// userLevel from SendTicketCitySelectActivity's static fields.
		Intent intent = new Intent(this,SendTicketPayStatusActivity.class);
		intent.putExtra("iMovieID",SendTicketCitySelectActivity.movieID);
		intent.putExtra("userLevel",SendTicketCitySelectActivity.userLevel);
		startActivity(intent);
		ActivityManagerUtils.getInstance().finishActivity(SendTicketCitySelectActivity.class);
	}

	//微信支付费用支付结果界面跳转
	private void toWatchGroupPayResultActivity() {
		//若已打开该页面,则不在打开
		if (ActivityManagerUtils.getInstance().isOpenActivity(WatchGroupFeeResultActivity.class))return;
		// Reached only when no result screen is open. It passes WatchGroupFeeEditActivity's static
		// ID and outerOrderId.
		Intent intent = new Intent(this, WatchGroupFeeResultActivity.class);
		intent.putExtra("Id", WatchGroupFeeEditActivity.ID);
		intent.putExtra("outerOrderId", WatchGroupFeeEditActivity.outerOrderId);
		startActivity(intent);
		ActivityManagerUtils.getInstance().finishActivity(WatchGroupFeeEditActivity.class);
	}


	/**
	 * 老虎机购卡
	 */
	private void laohujiBuyCardPayResult(boolean isSuccess) {
		// Currently a plain pass-through to BuyCardPayInform.
		BuyCardPayInform(isSuccess);
	}

	/**
	 * 购卡支付通知
	 */
	private void BuyCardPayInform(boolean isSuccess) {
		BuyCardPayInformRequest request=new BuyCardPayInformRequest();
		BuyCardPayInformRequestParam param = new BuyCardPayInformRequestParam();
		// Every field comes from LaohujiBuyCardActivity's static fields and the stored user id, so
		// those fields must still be set when the payment result arrives.
		param.setAid(LaohujiBuyCardActivity.aid);
		param.setClient("app");
		param.setiCouponID(LaohujiBuyCardActivity.iCouponID);
		param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
		param.setOuterOrderId(LaohujiBuyCardActivity.outerOrderId);
		request.setParam(param);
		// The request type string tells the backend whether the card payment succeeded or failed.
		request.setType(isSuccess?"LhjPaySuccess":"LhjPayFail");
		// Card notifications go to Api.actApiPort, while ticket notifications use Api.apiPort.
		NetUtil.postJson(this,Api.actApiPort,request,BuyCardPayInformIListener);
	}
	//购卡支付通知
	private IListener<String> BuyCardPayInformIListener=new IListener<String>() {
		@Override
		public void onSuccess(String result) {
			LogUtils.d("WXPayEntryActivity","购卡支付通知---"+result);
			BuyCardPayInformModel buyCardPayInformModel= JSONObject.parseObject(result,BuyCardPayInformModel.class);
			// The success screen opens only when nErrCode is 0 and nResult carries an aid. Any
			// other response, and any network error, opens no screen.
			if(buyCardPayInformModel.getnErrCode()==0&&buyCardPayInformModel.getnResult()!=null&&buyCardPayInformModel.getnResult().getAid()!=null) {
				//老虎机购卡支付成功
				Intent intent=new Intent(getApplicationContext(), LaohujiBuyCardSuccessActivity.class);
				intent.putExtra("informModel",buyCardPayInformModel.getnResult());
				startActivity(intent);
			}
		}
		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
		}
	};

	/**
	 * 购票支付结果
	 */
	private void movieTicketPayResult(boolean isSuccess) {
		// The notification is only sent and not awaited. The result screen opens at once, with
		// isRechargeOk carrying the local isSuccess value.
		payInform(isSuccess);//支付结果接口
		Intent intent = new Intent(getApplicationContext(), PayResultActivity.class);
		intent.putExtra("outerOrderId", ConfirmOrderActivity.outerOrderId);
		intent.putExtra("isRechargeOk",isSuccess);
		startActivity(intent);
		ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
	}

	//影院支付完毕后，通知平台
	private void payInform(boolean isSuccess) {
		PayResultRequestModel request=new PayResultRequestModel();
		PayResultRequestParam param=new PayResultRequestParam();

		param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
		param.setOuterOrderId(ConfirmOrderActivity.outerOrderId);
		request.setParam(param);

		// The type string tells the backend whether the WeChat payment succeeded or failed.
		request.setType(isSuccess ? "sub_weixinsuccess_new" : "sub_weixinfail");
		NetUtil.postJson(this,Api.apiPort,request, informIListener);
	}
	//微信支付通知
	private IListener<String> informIListener=new IListener<String>() {
		@Override
		public void onSuccess(String result) {
			// The notification response is only logged and does not affect navigation.
			Log.d("WXPayEntryActivity", "支付结果----" + result);
		}
		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
		}
	};

}
