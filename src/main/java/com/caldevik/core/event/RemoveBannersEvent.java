package com.caldevik.core.event;

/**
 * Please no longer use this class
 */
@Deprecated
public class RemoveBannersEvent extends TraceableEvent {
    /**
     * Event tag kept for existing subscribers.
     */
    public static final String REMOVE_BANNER_EVENT = "removeBannersEvent";
}
