/*
 * Builds Crashlytics Answers custom events stamped with app version, OS level and subscriber flag,
 * then sends them. logError and logEvent both run getCustomEvent followed by trackEvent, so they
 * produce identical events. The public constants are event and attribute names for callers to
 * pass. Failures while adding the subscriber attribute or while sending are logged through Timber
 * and don't reach the caller.
 */
package com.caldevik.core.util;

import android.os.Build;
import android.support.annotation.NonNull;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.core.dagger.CoreDagger;

import timber.log.Timber;

public enum CustomLog {

    INSTANCE;

    /**
     * Attribute keys that getCustomEvent writes into every event.
     */
    private static final String KEY_OS_VERSION = "sdkVersion";

    private static final String KEY_VERSION_CODE = "keyVersionCode";
    private static final String KEY_VERSION_NAME = "keyVersionName";
    private static final String KEY_VENDOR = "deviceVendor";
    private static final String KEY_SUB = "subscriber";

    public static final String PHOTO_UPLOAD_CANCELLED = "android.upload.prompt.cancelled";
    public static final String PHOTO_UPLOAD_IS_REQUIRED = "isPhotoRequired";

    public static final String RBAC_DEFAULT = "DEFAULT";
    public static final String RBAC_EVENT_TYPE = "Permissions";
    public static final String RBAC_FETCH = "FETCH";

    public static final String CEQ_ANSWER_EVENT = "Comm.Answer";
    public static final String CEQ_ANSWER_TYPE = "Type";
    public static final String CEQ_ANSWER_SOURCE_ATTRIBUTE_KEY = "Source";
    public static final String CEQ_ANSWER_ATTRIBUTE_KEY = "AnswerBody";


    public static final String NOTIFICATION_EVENT = "Notification";

    // KEYs and VALUEs for the CUSTOM event
    public static final String NOTIFICATION_PAYLOAD = "Payload";
    public static final String NOTIFICATION_METHOD = "Method";
    public static final String RESULT_KEY = "Result";

    public static final String FAILURE = "Failure";
    public static final String SUCCESS = "Success";

    /**
     * Builds exactly what logEvent builds; nothing marks the event as an error.
     */
    public static void logError(String eventName) {
        trackEvent(getCustomEvent(eventName));
    }

    public static void logEvent(String eventName) {
        trackEvent(getCustomEvent(eventName));
    }


    @NonNull
    public static CustomEvent getCustomEvent(@NonNull String eventName) {
        CustomEvent event = new CustomEvent(eventName);

        // Version code and name are literals, so every event reports these values whatever build
        // is running.
        event.putCustomAttribute(KEY_VERSION_CODE, 274);
        event.putCustomAttribute(KEY_VERSION_NAME, "6.14.0");

        event.putCustomAttribute(KEY_OS_VERSION, Build.VERSION.SDK_INT);

        // The subscriber lookup depends on the dependency graph and session preferences; any
        // Throwable is logged and the event is still returned without the subscriber attribute.
        try {
            event.putCustomAttribute(KEY_SUB, String.valueOf(CoreDagger.core().sessionPreferences().isSubscriber()));
        } catch (Throwable t) {
            Timber.e(t);
        }

        return event;
    }

    public static void trackEvent(@NonNull CustomEvent event) {
        // An Exception from Answers is logged at debug level and the event is dropped, so tracking
        // failures never interrupt the calling code.
        try {
            Answers.getInstance().logCustom(event);
            Timber.d("Fabric Event: %s", event);
        } catch (Exception e) {
            Timber.d(e, e.getMessage());
        }
    }
}
