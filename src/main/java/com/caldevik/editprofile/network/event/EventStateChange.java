/*
 * Generic event carrying one state object for save and network outcomes.
 */
package com.caldevik.editprofile.network.event;

import com.caldevik.core.event.TraceableEvent;

public class EventStateChange<T> extends TraceableEvent {

    /**
     * Tags for the network-error, save-success and save-failure events.
     */
    public static final String PROFILE_NETWORK_ERROR_EVENT_BUS_TAG = "profileNetworkErrorEventBusTag";
    public static final String PROFILE_SAVE_SUCCESSFUL_EVENT_BUS_TAG = "profileSaveSuccessFulEventBusTag";
    public static final String PROFILE_SAVE_FAILED_EVENT_BUS_TAG = "profileSaveFailedEventBusTag";

    private final T stateData;

    public EventStateChange(T stateDataParam) {
        stateData = stateDataParam;
    }

    public T getStateData() {
        return stateData;
    }
}
