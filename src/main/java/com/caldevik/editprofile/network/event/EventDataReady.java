/*
 * Generic event that carries one loaded data object, set in the constructor and read back through
 * getData.
 */
package com.caldevik.editprofile.network.event;

import com.caldevik.core.event.TraceableEvent;

public class EventDataReady<T> extends TraceableEvent {

    /**
     * These tag strings name the data kinds a ready event can signal: profile, list of values,
     * photo, all, stta and completion.
     */
    public static final String PROFILE_USER_DATA_READY_EVENT_BUS_TAG = "profileUserDataReadyEventBusTag";
    public static final String LIST_OF_VALUES_DATA_READY_EVENT_BUS_TAG = "listOfValuesDataReadyEventBusTag";
    public static final String PROFILE_PHOTO_DATA_READY_EVENT_BUS_TAG = "profilePhotoDataReadyEventBusTag";
    public static final String PROFILE_ALL_DATA_READY_EVENT_BUS_TAG = "profileAllDataReadyEventBusTag";
    public static final String PROFILE_STTA_DATA_READY_EVENT_BUS_TAG = "profileSttaDataReadyEventBusTag";
    public static final String PROFILE_COMPLETION_DATA_READY_EVENT_BUS_TAG = "profileCompletionDataReadyEventBusTag";

    private final T data;

    public EventDataReady(T dataParam) {
        data = dataParam;
    }

    public T getData() {
        return data;
    }
}
