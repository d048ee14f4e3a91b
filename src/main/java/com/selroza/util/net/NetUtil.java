/*
 * Builds each request's body (JSON through fastjson, a URL-encoded form, or multipart with one
 * image file), resolves its address against Api.BaseApi, and hands both to the shared
 * RetrofitClient along with the caller's tag and listeners. Replies arrive only through those
 * listeners. The post variants differ only in body kind and in whether a header listener is
 * passed, while uploads build their address themselves.
 */
package com.selroza.util.net;

import com.alibaba.fastjson.JSON;
import com.excellence.retrofit.RetrofitClient;
import com.excellence.retrofit.interfaces.IListener;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求入口。每个请求以 tag（页面本身）标记，RetrofitClient.cancel(tag) 可取消该页面的全部请求。
 * 相对地址前拼接 Api.BaseApi。
 */
public class NetUtil {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * 相对地址补全为 Api.BaseApi + url，绝对地址原样返回
     */
    private static String fullUrl(String url) {
        // Any address beginning with http, https included, is kept whole, while "user/login"
        // becomes BaseApi + "user/login"; a null url throws NullPointerException here.
        if (url.startsWith("http")) {
            return url;
        }
        return Api.BaseApi + url;
    }

    private static RequestBody jsonBody(Object body) {
        // The whole body object becomes one JSON string, sent as UTF-8 application/json.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(body));
    }

    private static RequestBody formBody(Map<String, ?> form) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map yields an empty form, null values are left out rather than sent, and other
        // values go through String.valueOf, so the Integer 3 is sent as "3".
        if (form != null) {
            for (Map.Entry<String, ?> entry : form.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    /**
     * 以 JSON 提交请求对象
     */
    public static void postJson(Object tag, String url, Object body, IListener<String> listener) {
        // The null here means no header listener.
        RetrofitClient.getInstance().post(tag, fullUrl(url), jsonBody(body), listener, null);
    }

    /**
     * 以 JSON 提交，并把返回的 Cookie 交给 headerListener
     */
    public static void postJsonNeedHeader(Object tag, String url, Object body, IListener<String> listener, IListener<String> headerListener) {
        RetrofitClient.getInstance().post(tag, fullUrl(url), jsonBody(body), listener, headerListener);
    }

    /**
     * 表单提交
     */
    public static void post(Object tag, String url, Map<String, ?> form, IListener<String> listener) {
        RetrofitClient.getInstance().post(tag, fullUrl(url), formBody(form), listener, null);
    }

    /**
     * 表单提交，并把返回的 Cookie 交给 headerListener
     */
    public static void postFormNeedHeader(Object tag, String url, Map<String, String> form, IListener<String> listener, IListener<String> headerListener) {
        RetrofitClient.getInstance().post(tag, fullUrl(url), formBody(form), listener, headerListener);
    }

    /**
     * GET 请求
     */
    public static void get(Object tag, String url, IListener<String> listener) {
        RetrofitClient.getInstance().get(tag, fullUrl(url), listener);
    }

    /**
     * 上传文件（影评截图、头像、反馈图片）
     *
     * @param suffix 接口类型，如 "&type=uploadFile"
     */
    public static void uploadFile(Object tag, String suffix, Map<String, ?> params, String filePath, IListener<String> listener) {
        // Both upload entry points run the same path.
        upload(tag, suffix, params, filePath, listener);
    }

    /**
     * 上传观影团报名图片
     */
    public static void uploadGroupFile(Object tag, String suffix, Map<String, ?> params, String filePath, IListener<String> listener) {
        upload(tag, suffix, params, filePath, listener);
    }

    private static void upload(Object tag, String suffix, Map<String, ?> params, String filePath, IListener<String> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Params become text parts placed ahead of the file, with null values left out as
                // in formBody.
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        File file = new File(filePath);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // Uploads bypass fullUrl and always target the general api route: the suffix
        // "&type=uploadFile" gives BaseApi + "api/index&type=uploadFile".
        RetrofitClient.getInstance().post(tag, Api.BaseApi + Api.apiPort + suffix, builder.build(), listener, null);
    }
}
