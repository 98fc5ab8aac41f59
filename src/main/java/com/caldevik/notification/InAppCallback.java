/*
 * Base class for in-app banner callbacks. It keeps the context, the Crouton banner and the
 * notification it shows, and hides the banner on either click or dismiss when one was given. The
 * subclasses here add tracking or navigation and call super to get the hide.
 */
package com.caldevik.notification;

import android.content.Context;

import com.caldevik.notification.dto.Notification;

import de.keyboardsurfer.android.widget.crouton.Crouton;

public abstract class InAppCallback implements InAppNotificationCallback {

    protected final Context context;
    protected final Crouton crouton;
    protected final Notification notification;

    public InAppCallback(Context context, Crouton crouton, Notification notification) {
        this.context = context;
        this.crouton = crouton;
        this.notification = notification;
    }

    @Override
    public void onDismiss() {
        if (crouton != null) {
            crouton.hide();
        }
    }

    @Override
    public void onClick() {
        if (crouton != null) {
            crouton.hide();
        }
    }
}
