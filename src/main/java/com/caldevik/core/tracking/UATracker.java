/*
 * Sends analytics to Firebase Analytics through an event bus. trackEvent and trackEventWithLabel
 * first call init, then post a Tracker holder under EVENT_TAG. eventHit, which init registers on
 * the bus, receives that holder on an IO thread and logs a select-content event. trackScreen skips
 * the bus and sets the current screen directly on the Firebase instance. The Firebase instance and
 * the bus registration are created on the first init and shared by every later call.
 */
package com.caldevik.core.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.eventbus.EventBus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

@ApplicationScope
public class UATracker {

    private static final String UA_KEY = "UA-XXXXXXXX-X";
    /**
     * Guard flag for init; each call sets it true when it enters the loop and back to false when
     * it finishes.
     */
    private final AtomicBoolean INITIALIZING = new AtomicBoolean(false);
    private FirebaseAnalytics tracker;
    public static final String UA_INAPP_CATEGORY = "In-app_Notification";
    public static final String UA_INAPP_DISMISS_ACTION = "Notification_Dismissed";
    public static final String UA_INAPP_DISPLAY_ACTION = "Notification_Displayed";
    public static final String UA_INAPP_CLICK_ACTION = "Notification_Clicked";
    public static final String COMM_CHAT_WINDOW_SCREEN = "Chat_Window";
    public static final String COMM_SMILE_BACK_QUESTION_PICKER = "SmiledBack_Question_Picker";
    public static final String COMM_RECEIVED_SMILE_QUESTION_PICKER = "ReceivedSmile_Question_Picker";
    public static final String COMM_RECEIVED_SMILE_QUESTION_SENT = "ReceivedSmile_Question_Sent";
    public static final String COMM_SMILE_BACK_QUESTION_SENT = "SmiledBack_Question_Sent";
    public static final String COMM_SMILE_BACK_CATEGORY = "CEQ_Prompt";
    public static final String COMM_SMILE_BACK_ACTION = "CEQ_Prompt_Click";
    public static final String EVENT_CLICK = "Click";
    public static final String EVENT_REDIRECT = "Redirect";
    private static final String EVENT_TAG = "UATracker.Event";
    private static final String NEW_SCREEN_TAG = "UATracker.NewScreen";

    /**
     * Initialize the tracking framework.
     *
     * @param context The application context.
     */
    public synchronized void init(Context context) {
        // The swap succeeds only while the flag is false, so the body runs once per call: after
        // the first pass the flag is true and the condition fails.
        while (INITIALIZING.compareAndSet(false, true)) {
            // A non-null tracker means an earlier call already set up Firebase and registered on
            // the bus, so repeat calls do no setup and subscribe only once.
            if (tracker == null) {
                tracker = FirebaseAnalytics.getInstance(context);
                tracker.setAnalyticsCollectionEnabled(true);
                try {
                    EventBus.INSTANCE.getBus().register(this);
                } catch (Exception ex) {
                    // A failed bus registration is only logged; tracker stays set, so later calls
                    // do not retry the registration.
                    Timber.d(ex);
                }
            }
        }
        // Resets the flag so the next call can enter the loop again.
        INITIALIZING.set(false);
    }

    public synchronized void trackEvent(String category, String action) {
        // Makes sure the Firebase instance exists and this object is subscribed before posting,
        // since eventHit handles the post.
        init(CoreApp.getContext());
        // The label is null here, so the item name that eventHit logs is null.
        EventBus.INSTANCE.getBus().post(EVENT_TAG, new Tracker(category, action, null));
    }

    public synchronized void trackEventWithLabel(String category, String action, String label) {
        init(CoreApp.getContext());
        EventBus.INSTANCE.getBus().post(EVENT_TAG, new Tracker(category, action, label));
    }

    public synchronized void trackScreen(Activity activity, String screenName) {
        init(CoreApp.getContext());
        // Called directly on the Firebase instance, which init has just made non-null; the screen
        // class argument is left null.
        tracker.setCurrentScreen(activity, screenName, null);
    }

    /**
     * Runs for each post under EVENT_TAG on the bus's IO thread; the parameter shadows the field,
     * which is why the code below uses this.tracker.
     */
    @Subscribe(tags = @Tag(EVENT_TAG), thread = EventThread.IO)
    public void eventHit(Tracker tracker) {
        Bundle params = new Bundle();
        // Only the category and the label go into the bundle: category becomes the item category
        // and label becomes the item name.
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, tracker.category);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, tracker.label);

        // This method is not synchronized with init, so it checks the shared instance before
        // logging.
        if (this.tracker != null) {
            this.tracker.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

    /**
     * Holds one event's values while they pass through the bus from the track methods to eventHit.
     */
    private class Tracker {

        final String screenName;
        final String category;
        final String action;
        final String label;

        public Tracker(String category, String action, String label) {
            this.screenName = null;
            this.category = category;
            this.action = action;
            this.label = label;
        }

        public Tracker(String screenName) {
            this.screenName = screenName;
            this.category = null;
            this.action = null;
            this.label = null;
        }

    }
}
