/*
 * Starts WeChat and Alipay payments from one shared instance and reports Alipay outcomes through a
 * registered listener. WexPay creates and registers the WeChat API object on first use, checks
 * that the client is installed, copies the server-issued order fields into a PayReq and sends it;
 * this class receives no WeChat result. AliPay runs the blocking payV2 call on a new thread and
 * posts the result map to mHandler, which maps the status to onSuccess or onFail. The listener
 * must be set before an Alipay result arrives, or the outcome is dropped.
 */
package com.selroza.util.Pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.selroza.MyApplication;
import com.selroza.ui.viewModel.PayModel.WeixinPay;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PayHelper mPayHelper = null;
    /**
     * Built and registered on the first WexPay call, then reused for later requests.
     */
    IWXAPI msgApi = null;
    /**
     * Only one listener is held; a later setIPayListener call replaces the earlier one.
     */
    private IPayListener mIPayListener;

    public static PayHelper getInstance() {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper();
        }
        return mPayHelper;
    }

    public void WexPay(WeixinPay weixinPay) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(MyApplication.getMyContext(), null);
            // 将该app注册到微信
            msgApi.registerApp(Constant.WEXAPPID);
        }

        PayReq request = new PayReq();

        // 判断手机是否有安装微信客户端
        if (!msgApi.isWXAppInstalled()) {
            // Shows a short notice and returns without sending any request.
            Toast.makeText(MyApplication.getMyContext(), "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }

        // A null order object sends nothing and shows no notice.
        if (weixinPay != null) {
            request.appId = Constant.WEXAPPID;
            request.partnerId = weixinPay.getPartnerId();
            request.prepayId = weixinPay.getPrepayId();
            request.nonceStr = weixinPay.getNonceStr();
            // PayReq holds the timestamp as text, so it is converted by string concatenation.
            request.timeStamp = weixinPay.getTimeStamp() + "";
            request.packageValue = weixinPay.getPackage();
            request.sign = weixinPay.getPaySign();

            msgApi.sendReq(request);
        }
    }

    public void AliPay(Activity activity, String orderInfo) {
        final PayTask alipay = new PayTask(activity);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes the payment flow, which is why this runs
                // off the main thread; true asks the SDK to show its loading UI.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.d("", "支付宝-------"+result.toString());

                Message msg = new Message();
                // what 0 is the tag mHandler checks for an Alipay result.
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(r);
        payThread.start();
    }

    /**
     * Result messages are handled on the looper this handler was bound to when PayHelper was
     * constructed, so listener callbacks run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //支付宝支付结果处理
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (mIPayListener != null) {
                        mIPayListener.onSuccess();
                    }
                } else {
                    if (mIPayListener != null) {
                        mIPayListener.onFail();
                    }
                }
            }
        }
    };

    public void setIPayListener(IPayListener iPayListener) {
        mIPayListener = iPayListener;
    }

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }
}
