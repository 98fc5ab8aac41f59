/*
 * Rebuilds each outgoing request with the shared headers from HeaderBuilder, then the request's
 * own headers, then an Authorization bearer value read from session preferences, and passes the
 * result down the chain.
 */
package com.caldevik.retrofit2.interceptor;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.retrofit2.header.HeaderBuilder;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class BearerInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();

        Headers.Builder headerBuilder = HeaderBuilder.INSTANCE.getHeaders();

        // Header names are distinct and header() returns the last value for a name, so a repeated
        // header keeps only one value.
        for (String headerName : r.headers().names()) {
            headerBuilder.add(headerName, r.header(headerName));
        }

        String accessToken = CoreDagger.core().sessionPreferences().peekOAuthAccessToken();

        headerBuilder.add("Authorization", "Bearer " + accessToken);
        Timber.d("Bearer is null?" + (accessToken == null));

        return chain.proceed(r.newBuilder().headers(headerBuilder.build()).method(r.method(), r.body()).build());
    }

}
