// Stand-in for JMLink's JMLinkAPI (deep-link host not available): no link service, so no response is ever delivered.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

public class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context) {
    }

    public void register(JMLinkResponse response) {
    }

    public void routerV2(Uri uri) {
    }
}
