/*
 * Event carrying a Queue, a delete flag and a queue manager id, all set once by the constructor;
 * the setters are private, so these values cannot change after creation.
 */
package org.obtebex.mobile.net.queue.event;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.net.queue.Queue;

public class CancelQueueEvent extends Event {
    private Queue queue;
    /**
     * The false default is always overwritten by the constructor argument.
     */
    private boolean delete = false;
    private long queueManagerId;
    
    public CancelQueueEvent( Queue queue, boolean delete, long queueManagerId ){
        setQueue(queue);
        setDelete(delete);
        setQueueManagerId(queueManagerId);
    }

    public Queue getQueue() {
        return queue;
    }

    private void setQueue(Queue queue) {
        this.queue = queue;
    }

    public boolean isDelete() {
        return delete;
    }

    private void setDelete(boolean delete) {
        this.delete = delete;
    }

    public long getQueueManagerId() {
        return queueManagerId;
    }

    private void setQueueManagerId(long queueManagerId) {
        this.queueManagerId = queueManagerId;
    }
}
