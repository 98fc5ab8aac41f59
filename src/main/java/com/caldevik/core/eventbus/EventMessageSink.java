package com.caldevik.core.eventbus;

import com.caldevik.core.eventbus.message.EventSinkMessage;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;

/***
 * Holds a collection of {@link EventSinkMessage} that can be run and drained together.
 */
public class EventMessageSink {
    /**
     * Pending messages, kept in the order they were added.
     */
    private final AbstractCollection<EventSinkMessage> sink;

    public EventMessageSink() {
        sink = new LinkedList<>();
    }

    /**
     * A null collection falls back to a new LinkedList; any other collection is used as given, not
     * copied.
     */
    public EventMessageSink(AbstractCollection<EventSinkMessage> collection) {
        if (collection == null) {
            sink = new LinkedList<>();
        } else {
            sink = collection;
        }
    }

    /***
     * Adds {@link EventSinkMessage} to the sink
     * @param eventSinkMessage ignored when null
     */
    public void add(EventSinkMessage eventSinkMessage) {
        if (eventSinkMessage != null) {
            sink.add(eventSinkMessage);
        }
    }

    /**
     * Runs each message and removes it once it reports complete or not retryable.
     */
    public void drain() {
        // Removes through the iterator, so the sink can be changed while it is walked without a
        // ConcurrentModificationException.
        Iterator<EventSinkMessage> eventSinkMessageIterator = sink.iterator();

        while (eventSinkMessageIterator.hasNext()) {
            EventStatus temp = eventSinkMessageIterator.next().run();

            // A message that is not complete and can still be retried (INCOMPLETE, or null from a
            // policy) is kept for the next drain.
            if (temp != EventStatus.COMPLETE && temp != EventStatus.FAILED_CANNOT_RETRY) {
                continue;
            }
            eventSinkMessageIterator.remove();
        }

    }

    public void clear() {
        sink.clear();
    }
}
