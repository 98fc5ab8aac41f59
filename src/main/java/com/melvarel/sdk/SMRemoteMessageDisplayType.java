package com.melvarel.sdk;

/**
 * What happens with a push message received while the app is in the foreground: Automatic shows
 * its in-app message, Notification shows only the notification, None leaves it to the app.
 */
public enum SMRemoteMessageDisplayType {
    /**
     * Automatic is the only value that shows the in-app message itself.
     */
    Automatic,
    Notification,
    None
}
