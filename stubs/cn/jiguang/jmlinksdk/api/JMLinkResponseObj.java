// Stand-in for JMLink's JMLinkResponseObj (deep-link host not available): the link's parameters and address.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public class JMLinkResponseObj {
    public Map<String, String> paramMap;
    public Uri uri;
}
