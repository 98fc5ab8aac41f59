/*
 * Answers OkHttp authentication challenges by getting a fresh token from the Android
 * AccountManager and retrying the failed request with a Bearer Authorization header and the
 * current cookie header. The constructor reads the account manager from the app context and builds
 * this class's own OkHttpClient. That client uses the shared cookie jar and the OAuth login
 * interceptor, and it also logs in debug and beta builds.
 */
package com.caldevik.retrofit2;

import com.caldevik.BuildConfig;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.support.annotation.NonNull;

import com.caldevik.auth.service.AuthConstants;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.retrofit2.interceptor.OAuthLoginInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class OkAuthenticator implements Authenticator {

    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    AccountManager accountManager;

    private okhttp3.OkHttpClient okHttpClient;

    /**
     *This is the internal instance of {@link OkAuthenticator} that is created and provided as the default
     * used by {@link OkHttpClientService}
     */
    OkAuthenticator() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // String.matches needs the whole build type to match the pattern, so only the exact values
        // "debug" or "beta" turn on full body logging and the Stetho network interceptor.
        if (BuildConfig.BUILD_TYPE.matches("debug")  || BuildConfig.BUILD_TYPE.matches("beta")) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
            builder.addNetworkInterceptor(new StethoInterceptor());
        }

        //TODO remove this dependency onto caldevik core
        accountManager = AccountManager.get(CoreApp.getContext());
        okHttpClient = builder
                .cookieJar(
                        CoreDagger.core().cookieService().getCookieJar())
                .addInterceptor(new OAuthLoginInterceptor())
                .build();
    }

    /**
     * This method is called automatically when an HTTP call fails due to 401 token expiration
     * @param route
     * @param response
     * @return  a request if the authentication is able to proceed by adding the proper headers
     * @throws IOException if the authentication call throws an error
     */
    @Override
    public Request authenticate(@NonNull Route route, @NonNull Response response) throws IOException {
        // With no network there is no token refresh, and returning null makes OkHttp hand the 401
        // response back to the caller instead of retrying.
        if (DeviceUtils.INSTANCE.isNetworkAvailable()) {
            Account accounts[];
            String authToken = null;
            Account account;

            accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
            // Only the first account of the app's type is used, and when there is no account the
            // request is not retried.
            if (accounts.length != 0) {
                account = accounts[0];
            } else {
                return null;
            }
            // peekAuthToken reads the cached token without calling the authenticator, and
            // invalidating it clears that cache so the blocking call below cannot return the same
            // expired token.
            authToken = accountManager.peekAuthToken(account, AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());

            if (authToken != null) {
                Timber.d("invalidating auth token");
                accountManager.invalidateAuthToken(AuthConstants.INSTANCE.getACCOUNT_TYPE(), authToken);
            }

            try {
                Timber.d("calling accountManager.blockingGetAuthToken");
                // This blocks the OkHttp thread. Passing true for notifyAuthFailure posts a
                // notification when user input is needed and yields null, so the method falls
                // through to return null.
                authToken = accountManager.blockingGetAuthToken(account, AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), true);

                if (authToken != null) {
                    // header() replaces any existing Authorization and cookie values on the copied
                    // request rather than adding duplicates.
                    return response.request().newBuilder()
                            .header("Authorization", "Bearer " + authToken)
                            .header("cookie", CoreDagger.core().cookieService().getCookieJarCookie())
                            .build();
                }

            } catch (OperationCanceledException | AuthenticatorException e) {
                // Cancellation and authenticator failures are only logged and end in a null
                // return, while an IOException from the blocking call propagates to OkHttp.
                Timber.e(e);
            }
        }
        return null;
    }

}
