/*
 * Reacts to tap and dismiss on an in-app banner whose analytics label is Favorited_YOU. A tap
 * opens the match profile for the notification's match id, but only when the session belongs to a
 * subscriber. Both gestures log an analytics event, and hiding the banner is left to
 * InAppCallback.
 */
package com.caldevik.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldevik.CaldeVikApplication;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;
import com.caldevik.notification.dto.Notification;

import de.keyboardsurfer.android.widget.crouton.Crouton;

public class FavoriteMeInAppCallback extends InAppCallback {

    private static String UA_EVENT_LABEL = "Favorited_YOU";

    public FavoriteMeInAppCallback(Context context, Crouton crouton, Notification notification) {
        super(context, crouton, notification);
    }

    @Override
    public void onClick() {
        // Without a subscription there is no navigation and the banner is not hidden here, yet the
        // click is still tracked below.
        if (CoreDagger.core().sessionPreferences().isSubscriber()) {
            Intent intent = new Intent(CaldeVikApplication.get(), MatchProfileActivity.class);
            Bundle extras = new Bundle();
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            extras.putLong("loadMatchIdDirectly", Long.valueOf(notification.getMatchId()));
            intent.putExtras(extras);
            // Hides the banner before the profile activity is launched.
            super.onClick();
            CaldeVikApplication.get().startActivity(intent);
        }
        CoreDagger.core().uaTracker().trackEventWithLabel("Notification_Clicked", "In-app_Notification", UA_EVENT_LABEL);
    }

    @Override
    public void onDismiss() {
        CoreDagger.core().uaTracker().trackEventWithLabel("Notification_Dismissed", "In-app_Notification", UA_EVENT_LABEL);
        super.onDismiss();
    }
}
