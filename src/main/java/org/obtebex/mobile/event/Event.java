package org.obtebex.mobile.event;

/**
 * Base of every event fired through the EventDispatcher. Listeners are found by the exact class
 * of the event, so each kind of event is its own subclass.
 */
public abstract class Event implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Time in milliseconds at which the event was created.
     */
    private final long timestamp = System.currentTimeMillis();

    /**
     * The object the event is about or came from; may be null.
     */
    private transient Object source;

    protected Event() {
    }

    protected Event(Object source) {
        this.source = source;
    }

    /**
     * Null after deserialization, because source is transient.
     */
    public Object getSource() {
        return source;
    }

    protected void setSource(Object source) {
        this.source = source;
    }

    /**
     * Set when the event is constructed, not when it is fired, and kept through serialization.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String toString() {
        return getClass().getName() + "[" + timestamp + "]";
    }
}
