/*
 * Event type with no fields of its own, plus a string tag constant.
 */
package com.caldevik.core.widget.event;

import com.caldevik.core.event.TraceableEvent;

public class EventNetworkRetry extends TraceableEvent
{
    public static final String NETWORK_RETRY_EVENT_BUS_TAG = "networkRetryEventBusTag";
}
