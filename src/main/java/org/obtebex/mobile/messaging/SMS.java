package org.obtebex.mobile.messaging;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.obtebex.mobile.event.dispatcher.EventDispatcher;

/**
 * Sends SMS messages.
 */
public class SMS {

    /**
     * Sends the text of the entry to its recipient over an sms:// message connection and fires an
     * OutboundSMSEvent for the message sent. The connection is closed in every case.
     */
    public static void send(SMSEntry entry) throws IOException {
        // No address is given here; the entry's message names the recipient.
        MessageConnection connection = (MessageConnection) Connector.open("sms://");
        try {
            TextMessage message = entry.getTextMessage(connection);
            message.setPayloadText(entry.getMessage());
            connection.send(message);
            // Fired only after send returns, so a failed send throws and fires no event.
            EventDispatcher.instance().fireEvent(new OutboundSMSEvent(message));
        } finally {
            connection.close();
        }
    }
}
