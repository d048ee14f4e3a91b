// Replacement of com.excellence.retrofit's IListener (library not served): reply callback of RetrofitClient.
package com.excellence.retrofit.interfaces;

public interface IListener<T> {

    void onSuccess(T response);

    void onError(Throwable throwable);
}
