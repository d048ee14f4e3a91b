/*
 * Subclasses the JPush JCommonService without adding or overriding any behavior.
 */
package com.selroza.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    // 推送服务
}
