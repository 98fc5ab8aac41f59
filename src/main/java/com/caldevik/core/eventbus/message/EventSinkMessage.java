/*
 * Message that a sink can run repeatedly: it copies the message, retry policy and actions of an
 * EventMessage, optionally adds extra actions, and runs them in order. Each run first tells the
 * retry policy that a replay happened. It then hands the raw outcome to the policy: COMPLETE on
 * success, INCOMPLETE on any exception. The status the policy returns is stored and reported.
 */
package com.caldevik.core.eventbus.message;

import com.caldevik.core.eventbus.EventStatus;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class EventSinkMessage<T extends Message> extends EventMessage<T> implements IEventSinkMessage {
    private EventStatus eventStatus;

    public EventSinkMessage(EventMessage<T> eventMessage) {
        super(eventMessage.getMessage(), eventMessage.getRetryEventPolicy(), eventMessage.getRunnableList());
    }

    public EventSinkMessage(EventMessage<T> eventMessage, Runnable... runnableList) {
        super(eventMessage.getMessage(), eventMessage.getRetryEventPolicy(), eventMessage.getRunnableList(), Arrays.asList(runnableList));
    }

    public EventSinkMessage(EventMessage<T> eventMessage, List<Runnable> runnableQueue) {
        super(eventMessage.getMessage(), eventMessage.getRetryEventPolicy(), eventMessage.getRunnableList(), runnableQueue);
    }

    @Override
    public EventStatus run() {
        try {
            // Indicate that we have run the callbacks once more. Set before run.
            getRetryEventPolicy().updateReplay();

            // getRunnableList returns a copy, so remove only empties that copy; every run starts
            // again from the first action and repeats any that succeeded before an earlier
            // failure.
            Iterator<Runnable> downstreamRunnables = getRunnableList().iterator();

            while (downstreamRunnables.hasNext()) {
                Runnable downstreamRun = downstreamRunnables.next();

                // Null entries are skipped but still removed from the copy.
                if (downstreamRun != null) {
                    downstreamRun.run();
                }

                downstreamRunnables.remove();
            }

            setEventStatus(EventStatus.COMPLETE);
        } catch (Exception e) {
            Timber.e(e, "Failed to execute run on EventSinkMessage");

            setEventStatus(EventStatus.INCOMPLETE);
        }

        return getEventStatus();
    }

    /**
     * Null until run has been called.
     */
    private EventStatus getEventStatus() {
        return eventStatus;
    }

    private void setEventStatus(EventStatus eventStatus) {
        if (eventStatus != null) {
            // The stored value is whatever the policy returns for the raw status, so run reports
            // the policy's verdict rather than the raw outcome.
            this.eventStatus = getRetryEventPolicy().getEventStatus(eventStatus);
        }
    }
}
