/*
 * Immutable pair of a progress listener id and a data-transferred count, both set by the
 * constructor and exposed only through getters.
 */
package org.obtebex.mobile.net.queue.event;

import org.obtebex.mobile.event.Event;

/**
 * Reports the amount of data transferred for a progress listener.
 */
public class IOProgressEvent extends Event{

    private long progressListenerID;
    private long dataTransferred;

    public IOProgressEvent(long progressListenerID, long dataTransferred) {
        this.progressListenerID = progressListenerID;
        this.dataTransferred = dataTransferred;
    }

    public long getProgressListenerID() {
        return progressListenerID;
    }

    public long getDataTransferred() {
        return dataTransferred;
    }

    /**
     * Prints both fields and then appends the Event superclass's own toString text.
     */
    public String toString() {
        return "IOProgressEvent{" +
                "progressListenerID=" + progressListenerID +
                ", dataTransferred=" + dataTransferred +
                "} " + super.toString();
    }
}
