// Stand-in for JCore's JCollectionAuth (push host not available): nothing is collected, so the consent has nothing to switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
