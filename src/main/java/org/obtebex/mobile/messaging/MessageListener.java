package org.obtebex.mobile.messaging;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;

import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.thread.ThreadPools;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A listener of SMS messages.
 */
public abstract class MessageListener implements javax.wireless.messaging.MessageListener {

    private MessageConnection connection;
    private ReceiveLoop receiver;
    private final Logger logger = LoggerFactory.getLogger(MessageListener.class);
    private final int port;

    /**
     * @param port int: The port number to listen on.
     */
    protected MessageListener(int port) {
        this.port = port;
    }

    protected MessageListener() {
        this(-1);
    }

    /**
     * Opens a connection and turns this listener on.
     */
    public synchronized boolean start() {
        boolean started;

        try {
            receiver = new ReceiveLoop();
            // The receiver is started before the connection opens; it only waits until it is
            // signalled.
            ThreadPools.run(receiver);
            // If opening fails with IOException, stop kills the receiver that was just started,
            // and false is returned.
            connection =
                    (MessageConnection) Connector.open(port > -1 ? ("sms://:" + port) : "sms://");
            connection.setMessageListener(getMessageListener());
            started = true;
        } catch (final IOException e) {
            logger.error("Error starting MessageListener", e);
            // stop is needed here so that the started receiver thread does not wait forever.
            stop();
            started = false;
        }

        return started;
    }

    /**
     * -In: Allow subclasses to override this and provide a custom MessageListener. By default, we return "this"
     * -Out: Whatever implementation of MessageListener may need to override how messages are received.
     */
    protected javax.wireless.messaging.MessageListener getMessageListener() {
        return this;
    }

    /**
     * -In: ReceiveLoop will call this and if we return "true", we interpret such as there being an outgoing message
     * and ReceiveLoop will skip.
     * -Out: ReceiveLoop WILL NOT send out the SMS; therefore the developer needs to define the means in which to do so.
     *
     * @return If there is an outgoing message, determined by this method, ReceiveLoop WILL NOT continue to process.
     */
    protected boolean checkForOutgoingMessage() {
        return false;
    }

    /**
     * @see javax.wireless.messaging.MessageListener#notifyIncomingMessage(javax.wireless.messaging.MessageConnection)
     */
    public void notifyIncomingMessage(MessageConnection connection) {
        handleMessage(connection, true);
    }

    /**
     * Implementation often will not have to call this method
     */
    protected void handleMessage(final MessageConnection connection, final boolean assertConnectionsEqual) {
        //Notify the receiver thread that there is a message waiting to be received
        if (!assertConnectionsEqual || this.connection == connection) {
            // Signals are counted, so messages that arrive close together are each received once.
            receiver.signal();
        }
    }

    /**
     * Removes listener and closes connection.
     */
    public synchronized void stop() {
        if (receiver != null) {
            receiver.kill();
        }
        if (connection != null) {
            try {
                // Errors while removing the listener are ignored so that the connection still gets
                // closed.
                connection.setMessageListener(null);
            } catch (Exception e) {
            }

            IOUtility.safeClose(connection);
        }
    }

    /**
     * Override to get messages as they arrive.
     *
     * @param connection MessageConnection: The MessageConnection that received this Message.
     * @param message Message: The incoming Message instance.
     */
    protected abstract void notifyIncomingMessage(MessageConnection connection, Message message);

    /**
     * @see MessageListener
     */
    private final class ReceiveLoop implements Runnable {

        private int pending;
        private boolean killed;

        public void run() {
            while (!killed) {
                synchronized (this) {
                    // Waits only when nothing is pending, so a signal sent before the wait is not
                    // lost.
                    if (pending == 0) {
                        try {
                            wait();
                        } catch (final Exception e) {
                        }
                    }
                    // Checked after waking so that kill ends the loop without trying to receive
                    // again.
                    if (killed) {
                        return;
                    }
                    // A signal is used up even when checkForOutgoingMessage returns true, so that
                    // message is then never received.
                    pending--;
                }

                //Check for outgoing message only if subclass should
                //if there is an outgoing message, return without stopping
                if (!checkForOutgoingMessage()) {
                    try {
                        final Message incoming =
                                connection.receive();
                        notifyIncomingMessage(connection, incoming);
                    } catch (final IOException e) {
                        logger.warn("Unable to read incoming message.", e);
                    }
                }
            }
        }

        /**
         * Notify the receive loop once the handleMessage method notifies it that there's an incoming message
         */
        public synchronized void signal() {
            pending++;
            notify();
        }

        private final synchronized void kill() {
            killed = true;
            notify();
        }

    }

}
