package com.melvarel.sdk;

/**
 * Receives the notification message carried by an intent, or the reason it could not be read.
 */
public interface OnSMNotificationMessageRetrieved {

    void onSuccess(SMNotificationMessage notificationMessage);

    /**
     * Gets the cause when the intent holds no message that can be read.
     */
    void onError(Exception exception);
}
