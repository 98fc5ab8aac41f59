/*
 * Reacts to tap and dismiss on an in-app banner labelled Mutual_Favorite in analytics, logging an
 * event for each. A tap opens the match profile for the notification's match id for every user,
 * with no subscription check. The base class hides the banner first.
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

public class MutualFavoriteInAppCallback extends InAppCallback {

    private static String UA_EVENT_LABEL = "Mutual_Favorite";

    public MutualFavoriteInAppCallback(Context context, Crouton crouton, Notification notification) {
        super(context, crouton, notification);
    }

    @Override
    public void onClick() {
        // The click is tracked before the intent is built, so it is logged even if building or
        // launching fails.
        CoreDagger.core().uaTracker().trackEventWithLabel("Notification_Clicked", "In-app_Notification", UA_EVENT_LABEL);
        Intent intent = new Intent(CaldeVikApplication.get(), MatchProfileActivity.class);
        Bundle extras = new Bundle();
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        extras.putLong("loadMatchIdDirectly", Long.valueOf(notification.getMatchId()));
        intent.putExtras(extras);
        super.onClick();
        CaldeVikApplication.get().startActivity(intent);
    }

    @Override
    public void onDismiss() {
        CoreDagger.core().uaTracker().trackEventWithLabel("Notification_Dismissed", "In-app_Notification", UA_EVENT_LABEL);
        super.onDismiss();
    }
}
