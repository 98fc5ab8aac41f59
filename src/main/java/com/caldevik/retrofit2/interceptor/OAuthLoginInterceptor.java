package com.caldevik.retrofit2.interceptor;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.retrofit2.header.HeaderBuilder;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces the request headers with the common headers plus a basic
 * authorization header built from the login secret resource.
 */
public class OAuthLoginInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();

        // Headers already on the request are discarded; only the common headers and this
        // authorization value are sent.
        Headers.Builder headerBuilder = HeaderBuilder.INSTANCE.getHeaders();

        // The secret resource is appended as-is, with no base64 encoding applied here.
        headerBuilder.add("Authorization", "Basic " + CoreApp.getContext().getString(R.string.login_secret));


        return chain.proceed(r.newBuilder().headers(headerBuilder.build()).method(r.method(), r.body()).build());
    }
}
