/*
 * Holds only constants; NetUtil appends these routes, plus any query suffix, to BaseApi to build
 * each request address.
 */
package com.selroza.util.net;

/**
 * 接口地址。BaseApi 是唯一可配置项（系统属性 selroza.api），默认与 BaseActivity.BASE_URL 相同；
 * 其余为拼在 BaseApi 之后的路由（r= 的值）。
 */
public class Api {
    /**
     * This is read once when the class initializes, so the property must be set before Api is
     * first used.
     */
    public static final String BaseApi = System.getProperty("selroza.api", "https://base-test.example/project2/web/?r=");

    //普通接口，由请求体的 type 区分操作
    public static final String apiPort = "api/index";
    //活动接口
    public static final String actApiPort = "act/index";
    //短信验证码
    public static final String registerCode = "user/register-code";
    //登录
    public static final String userLogin = "user/login";
}
