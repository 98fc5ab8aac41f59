/*
 * Notification subtype holding a title, message and photo URL, all set once by the constructor.
 */
package com.caldevik.notification;

import com.caldevik.notification.dto.Notification;

public class InAppNotification extends Notification {

    private String title;
    private String message;
    private String photoUrl;

    public InAppNotification(String title, String message, String photoUrl) {
        this.title = title;
        this.message = message;
        this.photoUrl = photoUrl;
    }
}
