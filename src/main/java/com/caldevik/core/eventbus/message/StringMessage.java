/*
 * Message of String whose sender class is always String.class; the no-arg form uses the class name
 * as its text.
 */
package com.caldevik.core.eventbus.message;

public class StringMessage extends Message<String> {
    public StringMessage() {
        super(String.class, String.class.getName());
    }

    public StringMessage(String message) {
        super(String.class, message);
    }
}
