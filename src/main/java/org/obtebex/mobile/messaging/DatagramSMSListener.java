/*
 * Listens for SMS datagrams on a background loop and forwards each one to the given dispatcher as
 * an InboundSMSEvent. The constructor starts the loop through the application's thread pool.
 * ensureRunning replaces the loop once it has stopped, and stop ends it by closing its connection.
 * While paused, datagrams are still received and logged, but no event is fired. Subclasses can
 * reshape each datagram and change how the sender and text are extracted.
 */
package org.obtebex.mobile.messaging;

import javax.microedition.io.Connector;
import javax.microedition.io.Datagram;
import javax.microedition.io.DatagramConnection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.event.Watchable;
import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.rt.system.MobileApplication;
import org.obtebex.mobile.util.text.Text;

/**
 * A listener of SMS messages that is more flexible than {@link MessageListener}
 * * Paused - Disable notifications.
 * * Lifecycle - The Listener provides a method to ensure that its internal read
 * thread is still running.
 */
public class DatagramSMSListener implements Watchable {

    /**
     * Read by the loop thread for every datagram; while true, messages are consumed without any
     * notification.
     */
    private boolean paused;
    private EventDispatcher eventDispatcher;
    /**
     * The current loop, replaced by ensureRunning once it reports not alive.
     */
    private ConnectionLoop listenerThread;
    private String port;
    private final Logger log;

    /**
     * @param dispatcher EventDispatcher: The handler of any messaging event.
     */
    public DatagramSMSListener(final EventDispatcher dispatcher, final Logger l) {
        this(dispatcher, l, "");
    }

    public DatagramSMSListener(
            final EventDispatcher dispatcher, final Logger l, final String port) {
        log = l;
        setEventDispatcher(dispatcher);
        // Null becomes empty so the URL built in run never ends in "null".
        setPort(port == null ? "" : port);
        // Runs last so the loop already sees the logger, dispatcher and port.
        ensureRunning();
    }

    /**
     * Checks to see that the thread is still running and attempts to restart it
     * if it has died.
     */
    public void ensureRunning() {
        // A loop counts as alive from creation until it is stopped, so a loop that is queued but
        // not yet running is not replaced.
        if (getThread() == null || !getThread().isAlive()) {
            log.warn("Found SMSListener that was not running. Starting it.");
            final ConnectionLoop loop = new ConnectionLoop();
            setThread(loop);
            MobileApplication.instance().getApplication().getThreadPool().invokeLater(loop);
        }
    }

    public void stop() {
        // Marks the current loop stopped and closes its connection; the loop checks the flag
        // before each receive.
        getThread().stop();
    }

    protected void onEvent(final InboundSMSEvent event) {
        getEventDispatcher().fireEvent(event);
    }

    /**
     * Hook applied to every received datagram before logging and parsing; by default it returns
     * the datagram unchanged.
     */
    protected Datagram handleDatagram(final Datagram dg) {
        return dg;
    }

    protected String getAddressFromDatagram(Datagram datagram) {
        final String address = new String(datagram.getAddress());
        return Text.contains(address, "//") ? Text.substringAfter(address,
                "//") : address;
    }

    protected String getMessageFromDatagram(Datagram datagram) {
        // Decodes only the filled region given by offset and length, using the default charset.
        return new String(datagram.getData(), datagram.getOffset(), datagram.getLength());
    }

    protected EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    private void setEventDispatcher(final EventDispatcher ep) {
        eventDispatcher = ep;
    }

    private void setThread(final ConnectionLoop listenerThread) {
        this.listenerThread = listenerThread;
    }

    private ConnectionLoop getThread() {
        return listenerThread;
    }

    private String getPort() {
        return port;
    }

    private void setPort(String port) {
        this.port = port;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    private class ConnectionLoop implements Runnable {

        private DatagramConnection connection;
        private boolean stopped;

        public synchronized void stop() {
            log.info("Stopping SMS listener.");
            setStopped(true);

            try {
                getConnection().close();
            } catch (Throwable e) {
                log.error(e.getClass() + " Error listening for SMS message. ", e);
            }
        }

        public boolean isAlive() {
            return !isStopped();
        }

        public void run() {
            try {
                final String port = getPort();

                if (!Text.isNull(port)) {
                    log.info("Starting SMS listener on port[" + port + "]");
                } else {
                    log.info("Starting SMS listener");
                }

                // Stored so that both stop and the finally block can close it.
                final DatagramConnection connection = (DatagramConnection) Connector.open("sms://"
                        + port);
                setConnection(connection);

                while (!isStopped()) {
                    Datagram datagram = connection.newDatagram(connection.getMaximumLength());
                    connection.receive(datagram);
                    datagram = handleDatagram(datagram);

                    log.info("Received SMS Message: " + datagram.getData());

                    if (isPaused()) {
                        log.debug("Skipping notification because SMS listener is paused");
                    } else {
                        final String from = getAddressFromDatagram(datagram);
                        final String msg = getMessageFromDatagram(datagram);
                        // Routed through onEvent, which subclasses may override before dispatch.
                        onEvent(new InboundSMSEvent(from, msg));
                    }
                }
            } catch (Throwable e) {
                // Any failure ends the loop; the finally block then marks it stopped so a later
                // ensureRunning starts a replacement.
                log.error("Error listening for SMS message", e);
            } finally {
                setStopped(true);
                try {
                    // Still null if opening the connection failed.
                    if (getConnection() != null) {
                        getConnection().close();
                    }
                } catch (Throwable e) {
                    log.error("Error closing SMS connection", e);
                }
            }
        }

        private void setConnection(final DatagramConnection connection) {
            this.connection = connection;
        }

        private DatagramConnection getConnection() {
            return connection;
        }

        private boolean isStopped() {
            return stopped;
        }

        private void setStopped(final boolean stopped) {
            this.stopped = stopped;
        }

    }

}
