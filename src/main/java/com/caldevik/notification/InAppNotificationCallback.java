/*
 * The two events an in-app banner reports to its handler.
 */
package com.caldevik.notification;

public interface InAppNotificationCallback {

    void onDismiss();
    void onClick();
}
