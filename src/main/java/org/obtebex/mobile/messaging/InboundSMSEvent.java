package org.obtebex.mobile.messaging;

import org.obtebex.mobile.event.Event;

/**
 * Fired when an SMS arrives, with the sender's address and the message text.
 */
public class InboundSMSEvent extends Event {

    private final String address;

    private final String text;

    public InboundSMSEvent(String address, String text) {
        super();
        this.address = address;
        this.text = text;
    }

    public String getAddress() {
        return address;
    }

    public String getText() {
        return text;
    }

    public String toString() {
        // Leaves out the text, so logging the event does not record the message contents.
        return "InboundSMSEvent[from " + address + "]";
    }
}
