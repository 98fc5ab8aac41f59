/*
 * Turns each message delivered by the base listener's receive loop into an InboundSMSEvent on the
 * shared dispatcher. The event carries the sender address and either the text payload or the
 * binary payload as a String. Any other message type is only logged.
 */
package org.obtebex.mobile.messaging;

import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A listener of SMS messages.
 */
public class SMSListener extends MessageListener {

    private final Logger logger = LoggerFactory.getLogger(SMSListener.class);

    /**
     * @param smsToListenOn int: The port to listen on.
     */
    public SMSListener(int smsToListenOn) {
        super(smsToListenOn);
    }

    protected void notifyIncomingMessage(MessageConnection connection, Message message) {
        logger.info("Received SMS Message from " + message.getAddress());

        if (message instanceof TextMessage) {
            final TextMessage textMessage = (TextMessage) message;

            EventDispatcher.instance()
                    .fireEvent(new InboundSMSEvent(message.getAddress(), textMessage.getPayloadText()));
        } else if (message instanceof BinaryMessage) {
            final BinaryMessage binaryMessage = (BinaryMessage) message;

            // Binary payloads are decoded with the platform default charset.
            EventDispatcher.instance()
                    .fireEvent(new InboundSMSEvent(message.getAddress(), new String(binaryMessage.getPayloadData())));
        } else {
            logger.warn("Unknown message class: " + message.getClass() + ". An InboundSMSEvent will not be sent.");
        }
    }

}
