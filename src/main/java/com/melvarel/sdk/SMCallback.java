package com.melvarel.sdk;

/**
 * Told how a call to the platform ended: onSuccess with the response body, or onError with the
 * HTTP status (0 when the request could not be made) and the cause.
 */
public interface SMCallback {

    void onError(int errorCode, Exception exception);

    /**
     * response is the raw body; parsing it is left to the caller.
     */
    void onSuccess(String response);
}
