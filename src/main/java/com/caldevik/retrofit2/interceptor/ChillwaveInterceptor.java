/*
 * Replaces every header of the outgoing request with one fixed testprod header, keeping its
 * method, URL and body.
 */
package com.caldevik.retrofit2.interceptor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChillwaveInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();

        Headers.Builder headerBuilder = new Headers.Builder();

        // The original headers are not copied, so anything set earlier in the chain is dropped.
        headerBuilder.add("testprod", "hello");

        return chain.proceed(r.newBuilder().headers(headerBuilder.build()).method(r.method(), r.body()).build());
    }
}
