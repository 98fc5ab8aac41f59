/*
 * Gets the token through AccountManager on the calling thread, so the request waits on the account
 * authenticator. When no account exists or no token comes back, the request goes out with no
 * Authorization header.
 */
package com.caldevik.retrofit2.interceptor;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.caldevik.auth.service.AuthConstants;
import com.caldevik.core.CoreApp;
import com.caldevik.retrofit2.header.HeaderBuilder;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Copies the request headers onto the common headers and adds a bearer token
 * taken from the first account of the app's account type.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Headers.Builder headerBuilder = HeaderBuilder.INSTANCE.getHeaders();
        Headers headers = request.headers();

        // Header names are distinct and get() returns the last value, so a repeated header keeps
        // only one value.
        for (String headerName : headers.names()) {
            headerBuilder.add(headerName, headers.get(headerName));
        }

        AccountManager accountManager = AccountManager.get(CoreApp.getContext());
        Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());

        // blocking call to the account manager

        if (accounts.length != 0) {
            // Only the first account is used when several share the account type.
            Account userAccount = accounts[0];

            String authToken = null;
            try {
                // Passing true makes AccountManager post a notification and return null when the
                // authenticator needs user input. An IOException from this call is not caught and
                // fails the request.
                authToken = accountManager.blockingGetAuthToken(userAccount, AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), true);
            } catch (OperationCanceledException | AuthenticatorException e) {
                Timber.e(e, "Error getting auth token before build the request");
            }

            if (authToken != null) {
                headerBuilder.add("Authorization", "Bearer " + authToken);
            }
        }

        return chain.proceed(request.newBuilder().headers(headerBuilder.build()).method(request.method(), request.body()).build());


    }
}
