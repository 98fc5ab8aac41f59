package com.melvarel.sdk;

/**
 * Asked before the SDK shows an in-app message opened from a notification.
 */
public interface SMInAppMessageDisplay {

    /**
     * @return true to let the SDK show the message, false when the app shows it itself
     */
    boolean onBeforeDisplay(SMInAppMessage message);
}
