// Stand-in for JMLink's JMLinkResponse (deep-link host not available).
package cn.jiguang.jmlinksdk.api;

public interface JMLinkResponse {
    void response(JMLinkResponseObj obj);
}
