/*
 * Carries the success flag of a feature request as a traceable event.
 */
package com.caldevik.config.event;

import com.caldevik.core.event.TraceableEvent;

public class FeatureRequestEvent extends TraceableEvent {
    /**
     * Event name used for a finished feature request.
     */
    public static final String FEATURE_COMPLETE_EVENT = "featureCompleteEvent";
    private final boolean isSuccess;

    public FeatureRequestEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
