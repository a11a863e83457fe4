// Stand-in for the Fast Android Networking library (com.androidnetworking), which no repository serves:
// only the members the app calls, doing real HTTP through OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    static OkHttpClient client = new OkHttpClient();

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** Cancels every request made with this tag; their listeners get onError with "requestCancelledError". */
    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
