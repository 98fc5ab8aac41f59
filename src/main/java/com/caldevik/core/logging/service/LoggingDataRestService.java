/*
 * Sends a LoggingContainer to the logging endpoint asynchronously, reading the locale and the
 * encrypted user id from session preferences at call time and only writing a debug line about the
 * outcome.
 */
package com.caldevik.core.logging.service;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.logging.dto.LoggingContainer;
import com.caldevik.core.logging.provider.LoggingRestApi;
import com.caldevik.core.logging.util.LoggingMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@ApplicationScope
public class LoggingDataRestService {

    private final LoggingRestApi loggingRestApi;

    public LoggingDataRestService(LoggingRestApi loggingRestApi) {
        this.loggingRestApi = loggingRestApi;
    }

    void logEvent(LoggingContainer loggingContainer, LoggingMethod loggingMethod, String category) {
        String encryptedUserId = CoreDagger.core().sessionPreferences().getEncryptedUserId();
        // enqueue returns at once and runs the callbacks later; nothing is retried, and the result
        // is not reported back to the caller.
        loggingRestApi.logEvent(CoreDagger.core().sessionPreferences().getLocale(), loggingMethod.getMethod(), encryptedUserId, category, loggingContainer).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Retrofit calls onResponse for any HTTP response, whatever its status code, and
                // the status is not checked here.
                Timber.d("event logged successfully");
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.d("failed to log event");
            }
        });
    }
}
