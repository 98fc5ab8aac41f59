/*
 * Traceable event that carries one URL, fixed at construction, plus a constant string tag naming
 * the event.
 */
package com.caldevik.questionnaire.event;

import com.caldevik.core.event.TraceableEvent;

public class NextStepEvent extends TraceableEvent {

    public static final String NEXT_STEP_EVENT_BUS_TAG = "NextStepEvent";

    private final String url;

    public NextStepEvent(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

}
