/*
 * Generic payload paired with the class recorded as its sender.
 */
package com.caldevik.core.eventbus.message;

public class Message<T> {
    private final Class senderClass;
    private final T message;

    public Message(Class senderClass, T message) {
        this.senderClass = senderClass;
        this.message = message;
    }

    /**
     * Compares class identity with ==, so a subclass of the given type does not match.
     */
    public boolean isSameMessageType(Class<Message<T>> type) {
        return this.senderClass == type;
    }

    public T getMessage() {
        return message;
    }
}
