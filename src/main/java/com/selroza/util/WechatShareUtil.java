/*
 * Sends plain text to WeChat through its open SDK, either to a chat or to Moments, after checking
 * that the client is installed; when it is missing the user gets a toast instead.
 */
package com.selroza.util;

import com.selroza.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WechatShareUtil {

    /**
     * 分享文本
     *
     * @param scene 0 微信好友，1 朋友圈
     */
    public static void shareText(int scene, String text) {
        // A fresh API object is created and registered with the app id on every call, using the
        // application context.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getMyContext(), Constant.WEXAPPID, true);
        api.registerApp(Constant.WEXAPPID);
        if (!api.isWXAppInstalled()) {
            StateToast.showShort("手机中没有安装微信客户端!");
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each request's transaction distinct.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1, including 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
