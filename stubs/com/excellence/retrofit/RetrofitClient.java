// Replacement of com.excellence.retrofit's RetrofitClient (library not served): real HTTP through retrofit2/OkHttp, replies on the main thread.
package com.excellence.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.excellence.retrofit.interfaces.IListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RetrofitClient {

    private static final String TAG = "RetrofitClient";
    private static RetrofitClient sInstance;
    private static final List<Object[]> sCalls = new ArrayList<>(); // {tag, call, reply posted to the main thread}
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private static Handler sMainHandler;

    private final String mBaseUrl;
    private final boolean mLog;
    private final Service mService;

    interface Service {
        @GET
        Call<ResponseBody> get(@Url String url);

        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);
    }

    private RetrofitClient(Builder builder) {
        mBaseUrl = builder.mBaseUrl == null ? "" : builder.mBaseUrl;
        mLog = builder.mLog;
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(builder.mConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(builder.mReadTimeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : builder.mInterceptors) {
            client.addInterceptor(interceptor);
        }
        if (builder.mCache && builder.mContext != null) {
            client.cache(new Cache(new File(builder.mContext.getCacheDir(), "retrofit"), 10 * 1024 * 1024));
        }
        HttpUrl base = HttpUrl.parse(mBaseUrl);
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(base == null ? HttpUrl.get("http://localhost/") : base.resolve("/"))
                .client(client.build());
        for (Converter.Factory factory : builder.mConverterFactories) {
            retrofit.addConverterFactory(factory);
        }
        mService = retrofit.build().create(Service.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (sInstance == null) {
            sInstance = new Builder(null).build();
        }
        return sInstance;
    }

    public static void cancel(Object tag) {
        synchronized (sCalls) {
            for (int i = sCalls.size() - 1; i >= 0; i--) {
                if (sCalls.get(i)[0] == tag) {
                    ((Call<?>) sCalls.remove(i)[1]).cancel();
                }
            }
        }
    }

    /** Calls sent whose reply is still coming or waits on the main thread for its listener (the tests wait on them). */
    public static int pendingCount() {
        int count = 0;
        synchronized (sCalls) {
            for (Object[] entry : sCalls) {
                if (entry[2] == null || mainHandler().hasCallbacks((Runnable) entry[2])) count++;
            }
        }
        return count;
    }

    public void get(Object tag, String url, IListener<String> listener) {
        enqueue(tag, mService.get(fullUrl(url)), listener, null);
    }

    public void post(Object tag, String url, RequestBody body, IListener<String> listener, IListener<String> headerListener) {
        enqueue(tag, mService.post(fullUrl(url), body), listener, headerListener);
    }

    private String fullUrl(String url) {
        return url.startsWith("http") ? url : mBaseUrl + url;
    }

    private void enqueue(Object tag, Call<ResponseBody> call, IListener<String> listener, IListener<String> headerListener) {
        Object[] entry = {tag, call, null};
        synchronized (sCalls) {
            sCalls.add(entry);
        }
        sExecutor.execute(() -> {
            String body = null;
            String cookies = null;
            Throwable error = null;
            try {
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) {
                    body = response.body() == null ? "" : response.body().string();
                    cookies = TextUtils.join("; ", response.headers().values("Set-Cookie"));
                } else {
                    error = new HttpException(response);
                }
            } catch (Exception e) {
                error = e;
            }
            if (mLog) {
                Log.d(TAG, call.request().url() + " -> " + (error != null ? error : body));
            }
            String result = body;
            String header = cookies;
            Throwable failure = error;
            Runnable reply = () -> {
                synchronized (sCalls) {
                    if (!sCalls.remove(entry)) {
                        return; // cancelled
                    }
                }
                if (failure != null) {
                    listener.onError(failure);
                    return;
                }
                if (headerListener != null) {
                    headerListener.onSuccess(header);
                }
                listener.onSuccess(result);
            };
            synchronized (sCalls) {
                entry[2] = reply;
                mainHandler().post(reply);
            }
        });
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public static class Builder {
        private final Context mContext;
        private String mBaseUrl;
        private boolean mLog;
        private boolean mCache;
        private int mConnectTimeout = 10;
        private int mReadTimeout = 10;
        private final List<Converter.Factory> mConverterFactories = new ArrayList<>();
        private final List<Interceptor> mInterceptors = new ArrayList<>();

        public Builder(Context context) {
            mContext = context == null ? null : context.getApplicationContext();
        }

        public Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            mConverterFactories.add(factory);
            return this;
        }

        public Builder addLog(boolean log) {
            mLog = log;
            return this;
        }

        public Builder cacheEnable(boolean cache) {
            mCache = cache;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            mConnectTimeout = seconds;
            return this;
        }

        public Builder readTimeout(int seconds) {
            mReadTimeout = seconds;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public RetrofitClient build() {
            RetrofitClient client = new RetrofitClient(this);
            synchronized (RetrofitClient.class) {
                sInstance = client;
            }
            return client;
        }
    }
}
