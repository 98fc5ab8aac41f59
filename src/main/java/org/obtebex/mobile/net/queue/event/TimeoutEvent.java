/*
 * Event pairing an Entry with a QueueDefinition, both fixed at construction through private
 * setters.
 */
package org.obtebex.mobile.net.queue.event;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.net.queue.Entry;
import org.obtebex.mobile.net.queue.QueueDefinition;

public class TimeoutEvent extends Event {

    private Entry entry;
    private QueueDefinition queueDefinition;
    
    /**
     * The definition comes first in the argument list, the reverse of the field order, so callers
     * must pass it before the entry.
     */
    public TimeoutEvent(QueueDefinition queueDefinition, Entry entry ){
        setEntry( entry );
        setQueueDefinition( queueDefinition );
    }
    
    public Entry getEntry() {
        return entry;
    }

    private void setEntry(Entry entry) {
        this.entry = entry;
    }

    public QueueDefinition getQueueDefinition() {
        return queueDefinition;
    }

    private void setQueueDefinition(QueueDefinition queueDefinition) {
        this.queueDefinition = queueDefinition;
    }
}
