/*
 * App-wide wrapper around the RxBus default bus that logs each event through Timber before posting
 * it, either untagged or under a string tag.
 */
package com.caldevik.core.eventbus;

import com.caldevik.core.event.TraceableEvent;
import com.hwangjr.rxbus.Bus;

import timber.log.Timber;

public enum EventBus {

    INSTANCE;

    /**
     * Set once at class load; bus and getBus both expose this same instance.
     */
    private static Bus defaultBus = com.hwangjr.rxbus.RxBus.get();

    public static final Bus bus = defaultBus;

    public static Bus getBus() {
        return defaultBus;
    }

    public static void post(TraceableEvent event) {
        Timber.d("EventBus: %s", event.toString());

        INSTANCE.getBus().post(event);
    }

    /**
     * Logs only the tag, not the event itself.
     */
    public static <T extends TraceableEvent> void post(String id, T event) {
        Timber.d("EventBus: %s", id);

        INSTANCE.getBus().post(id, event);
    }

}
