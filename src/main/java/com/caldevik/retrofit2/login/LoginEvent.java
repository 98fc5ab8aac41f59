package com.caldevik.retrofit2.login;

import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.event.TraceableEvent;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Built from a Retrofit login response; errors stay null only when no response was given.
 */
public class LoginEvent extends TraceableEvent {

    public static final String EVENT_TAG = "LOGIN";

    private OAuthUserWithInfoContainer oAuthUserWithInfoContainer;
    private final boolean success;
    private final int statusCode;
    private final ArrayList<com.caldevik.core.dto.Error> errors;


    public LoginEvent(Response<OAuthUserWithInfoContainer> container, int statusCode) {
        this.statusCode = statusCode;
        boolean success = false;
        ArrayList<com.caldevik.core.dto.Error> errors = null;
        if (container != null) {
            this.oAuthUserWithInfoContainer = container.body();
            success = container.isSuccessful();
            // Error details come from the error body, which is all an unsuccessful call carries;
            // otherwise the list is empty.
            BaseCaldeVikContainer errorContainer = success ? null
                    : CoreDagger.core().loginRestService().getStatusError(container.errorBody());
            if (errorContainer != null && errorContainer.getErrors() != null) {
                errors = errorContainer.getErrors();
            } else {
                // Also reached on failure with an empty or unreadable error body, so an empty list
                // does not imply success.
                errors = new ArrayList<>();
            }
        }

        this.success = success;
        this.errors = errors;
    }

    public OAuthUserWithInfoContainer getLoginResponse() {
        return oAuthUserWithInfoContainer;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<com.caldevik.core.dto.Error> getErrors() {
        return errors;
    }
}
