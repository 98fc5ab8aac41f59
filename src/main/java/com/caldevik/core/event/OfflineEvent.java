/*
 * Immutable bus event saying whether offline mode is now on or off.
 */
package com.caldevik.core.event;

public class OfflineEvent extends TraceableEvent {
    public static final String EVENT_TAG = "OfflineMode";

    private final boolean isOffline;

    public OfflineEvent(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public boolean isOffline() { return isOffline; }

}
