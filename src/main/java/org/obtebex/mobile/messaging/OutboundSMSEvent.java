/*
 * Wraps an outgoing wireless message as an event, with the message as its source.
 */
package org.obtebex.mobile.messaging;

import javax.wireless.messaging.Message;

import org.obtebex.mobile.event.Event;

public class OutboundSMSEvent extends Event {

	public OutboundSMSEvent(Message message) {
		super();
		setSource(message);
	}

}
