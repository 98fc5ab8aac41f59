/*
 * Event carrying a queue UID, a name, an Entry and a queue manager id. The constructor is the only
 * place these are set, since every setter is private, so readers see the values given at creation.
 */
package org.obtebex.mobile.net.queue.event;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.net.queue.Entry;
import org.obtebex.mobile.persistence.UID;

public class EnqueueEvent extends Event {

    private UID queueUID;
    private String name;
    private Entry entry;
    private long queueManagerId;
    
    /**
     * Arguments are stored as given, with no null checks, so any of them may come back null from
     * its getter.
     */
    public EnqueueEvent( UID queueUID, String name, Entry entry, long queueManagerId ){
        setQueueUID(queueUID);
        setName(name);
        setEntry(entry);
        setQueueManagerId(queueManagerId);
    }
    
    public Entry getEntry() {
        return entry;
    }

    private void setEntry(Entry entry) {
        this.entry = entry;
    }

    public String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    public UID getQueueUID() {
        return queueUID;
    }

    private void setQueueUID(UID queueUID) {
        this.queueUID = queueUID;
    }

    public long getQueueManagerId() {
        return queueManagerId;
    }

    private void setQueueManagerId(long queueManagerId) {
        this.queueManagerId = queueManagerId;
    }
}
