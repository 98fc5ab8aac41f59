package org.obtebex.mobile.event.dispatcher.component;

import m.java.util.Iterator;
import m.org.apache.log4j.Logger;

import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.buffer.BoundedFifoBuffer;
import org.apache.commons.collections.buffer.SynchronizedBuffer;
import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.rt.system.MobileDevice;
import org.obtebex.mobile.util.java.Classes;
import org.obtebex.mobile.util.text.Text;

/**
 * 
 * The event dispatcher object coordinates, stores and informs the corresponding listeners of the
 * firing of Events. When an Event is fired then it is stored in a buffer. A <code>Runnable</code>
 * worker is <code>notified</code> when an Event is queued while it is waiting. At this
 * time the worker removes all <code>Event</code> objects from the buffer and fires them to the
 * corresponding registered <code>EventListeners</code>. Once the buffer is emptied the worker
 * <code>waits</code> for additional entries. The <code>Runnable</code> is started during the
 * creation of the component and is stopped by <code>shutdown</code>. Registering listeners
 * creates an entry which is placed in a <code>Buffer</code>. Each entry contains an
 * <em>eventId</em> and the registered listeners. Each registration request will attempt to find
 * an existing entry and if an entry cannot be found then a new one is created.
 */
public abstract class AbstractEventDispatcherComponent implements EventDispatcherComponent {

    private static final int SMALL_QUEUE_CAPACITY = 50;
    private static final int LARGE_QUEUE_CAPACITY = 100;

    private static final long INITIAL_RUN_DELAY = 2000;

    private final Logger log = Logger.getLogger(AbstractEventDispatcherComponent.class);

    private Buffer entries;
    private Worker worker;
    private boolean started;

    // lock guarding registration and removal of listener entries
    private final Object listenerLock = new Object();

    private boolean enabled = true;

    /**
     * The default constructor creates a new worker and then <code>starts</code> it. It also sets up
     * the entries buffer as a synchronized bounded <code>FIFO</code> buffer.
     */
    protected AbstractEventDispatcherComponent() {
        // The simulator and Obtebex devices get a capacity of 50; other devices get 100. A bounded
        // buffer throws when it is full, so this caps the number of distinct event types.
        int queueCapacity = (MobileDevice.instance().isObtebexDevice() || MobileDevice.instance().isSimulator()) ? SMALL_QUEUE_CAPACITY
                : LARGE_QUEUE_CAPACITY;
        // Iteration in findEntry is not covered by the buffer's own lock. Register, remove and
        // findEntry also hold listenerLock.
        Buffer syncEntriesBuffer = SynchronizedBuffer.decorate(new BoundedFifoBuffer(queueCapacity));
        setEntries(syncEntriesBuffer);
        startWorker();
    }

    public void ensureRunning() {
        if (isEnabled()) {
            Worker worker = getWorker();
            // A terminated worker is restarted by resetting started. startWorker then reuses the
            // existing Worker object, whose terminated flag remains set.
            if (worker == null || (worker != null && worker.isTerminated())) {
                log.warn("Found EventDispatcher worker that was not running. Starting it again.");
                setStarted(false);
                startWorker();
            }
        }
    }

    private void trace(String message) {
    }

    public void registerListener(EventListener eventListener, Class eventType) {
        synchronized (listenerLock) {
            ListenerEntry entry = findEntry(eventType);
            if (entry == null) {
                // there is no entry for this event type so we must create one
                entry = new ListenerEntry(eventType);
                // A new event type is created only when the lookup under listenerLock finds none,
                // so each event type has at most one entry.
                addEntry(entry);
            }
            entry.addListener(eventListener);
        }
        trace("registerListener");
    }

    public void removeListener(EventListener eventListener, Class eventType) {
        synchronized (listenerLock) {
            ListenerEntry entry = findEntry(eventType);
            if (entry != null) {
                entry.removeListener(eventListener);
                // An entry whose last listener is removed is discarded, keeping the bounded buffer
                // from filling with empty entries.
                if (entry.getListenerCount() == 0) {
                    getEntries().remove(entry);
                }
            }
        }
        trace("removeListener");
    }

    public void fireEvent(Event event) {
        // Delivery happens on the worker thread. If the queue already holds its capacity of
        // events, the add fails in the caller.
        getWorker().enqueue(event);
    }

    public void fireEventWithBlocking(Event event) {
        dispatchEvent(event, true);
    }

    private void dispatchEvent(Event event, boolean blocking) {
        // Lookup matches the event's exact class name only; listeners registered for a superclass
        // or interface are not found.
        ListenerEntry entry = findEntry(event.getClass());
        if (entry != null && entry.getListeners() != null) {
            // The listener array is read once, so registrations made during dispatch apply only to
            // later events.
            EventListener[] listeners = entry.getListeners();
            for (int i = 0; i < listeners.length; i++) {
                EventListener listener = listeners[i];
                if (listener != null) {
                    if (blocking) {
                        performEventFiringWithBlocking(listener, event);
                    } else {
                        performEventFiring(listener, event);
                    }
                }
            }
        } else if (log.isDebugEnabled()) {
            log.debug("NOT Firing event[" + Classes.getClassName(event)
                    + "] as there are no registered listeners.");
        }
    }

    protected abstract void performEventFiring(final EventListener eventListener, final Event event);

    protected void performEventFiringWithBlocking(final EventListener eventListener, final Event event){
        try {
            eventListener.onEvent(event);
        } catch (Throwable e) {
            log.error("Failed to fire event[" + Classes.getClassName(event)
                    + "] for eventListener[" + Classes.getClassName(eventListener)
                        + "]", e);
        }
    }

    public void shutdown() {
        // Disabling happens first, so the worker loop exits at its next check and ensureRunning
        // will not restart it. The worker may stay in wait for up to 60 seconds before it notices.
        setEnabled(false);
        Worker worker = getWorker();
        if (worker != null) {
            worker.setTerminated(true);
        }
    }

    /**
     * Starts the corresponding worker if it has not yet been started.
     */
    private void startWorker() {
        // Double-checked start prevents the worker from being submitted twice when called
        // concurrently.
        if (!isStarted()) {
            synchronized (this) {
                if (!isStarted()) {
                    Worker worker = getWorker();
                    if (worker == null) {
                        worker = new Worker();
                        setWorker(worker);
                    }
                    start(worker);
                    setStarted(true);
                }
            }
        }
    }

    /**
     * Gets the status of the asynchronous Event Dispatcher.
     */
    public String getStatus() {
        Worker worker = getWorker();
        // Throws if called before a worker has been created.
        return new StringBuffer().append("workerWaiting[").append(worker.isWaiting()).append(
                "] enabled[").append(isEnabled()).append("] isAlive[").append(
                !worker.isTerminated()).append("]").toString();
    }

    /**
     * Adds the specified entry to the <code>entries</code> buffer.
     */
    private void addEntry(ListenerEntry entry) {
        getEntries().add(entry);
    }

    /**
     * Searches through the entries buffer until it finds an entry that has the same event id as the
     * specified event type. If it cannot find an entry then it returns null.
     */
    private ListenerEntry findEntry(Class eventType) {
        Buffer entries = getEntries();
        if (entries == null || eventType == null) {
            return null;
        }
        // Entries are keyed by class-name string, not by Class identity.
        String eventId = Classes.getClassName(eventType);
        synchronized (listenerLock) {
            for (java.util.Iterator iterator = entries.iterator(); iterator.hasNext();) {
                ListenerEntry temp = (ListenerEntry) iterator.next();
                if (Text.equals(eventId, temp.getEventId())) {
                    return temp;
                }
            }
            return null;
        }
    }

    // WORKER ---------------------------------------------------------------------------
	private class Worker implements Runnable {

        private boolean terminated;

        private Buffer queue;

        private boolean waiting;

        private boolean firstTime = true;

        public Worker() {
            int queueCapacity = (MobileDevice.instance().isSimulator() || MobileDevice.instance().isObtebexDevice()) ? SMALL_QUEUE_CAPACITY
                    : LARGE_QUEUE_CAPACITY;
            Buffer firstEventsDeque = SynchronizedBuffer.decorate(new BoundedFifoBuffer(
                    queueCapacity));
            setQueue(firstEventsDeque);
        }

        /**
         * The worker holds its own monitor for its whole life, so wakeUp from enqueue can only
         * enter while the worker is in wait.
         */
        public synchronized void run() {
            if(isFirstRun()) {
                // delay the first run
                try {
                    // Only the very first run is delayed by 2 seconds; events enqueued meanwhile
                    // wait in the queue.
                    Thread.sleep(INITIAL_RUN_DELAY);
                } catch (Throwable t) {
                    log.error("Failed to sleep in initial run", t);
                }
                setFirstRun(false);
            }
            try {
                setWaiting(false);
                Buffer queue = getQueue();
                while (isEnabled() && !isTerminated()) {
                    try {
                        while (!queue.isEmpty()) {
                            Event event = (Event) queue.remove();
                            dispatchEvent(event, false);
                        }
                        setWaiting(true);
                        try {
                            // The 60-second timeout bounds a missed wake-up: enqueue checks
                            // waiting without the lock, so an event added just before waiting is
                            // set waits at most one timeout.
                            wait(60000);
                        } catch (InterruptedException t) {
                            log.debug("Interuppted the worker thread");

                        } finally {
                            setWaiting(false);
                        }
                    } catch (Throwable t) {
                        // log and keep the worker loop running
                        log.error("Failure while attempting to process event queue", t);
                    }
                }
            } catch (Throwable unexpectedExceptions) {
                // we want to make sure any issues in this main loop are
                // reported
                log.fatal("Worker died.", unexpectedExceptions);
                setTerminated(true);
            }
        }

        public void enqueue(Event event) {
            getQueue().add(event);
            if (log.isDebugEnabled()) {
                log.debug("Queued event[" + Classes.getClassName(event) + "]");
            }
            // The notification is skipped when the worker is busy; it drains the queue again
            // before it next waits.
            if (isWaiting()) {
                wakeUp();
            }
        }

        private synchronized void wakeUp() {
            if (isWaiting()) {
                notifyAll();
            }
        }

        private Buffer getQueue() {
            return queue;
        }

        private void setQueue(Buffer firstEventsDeque) {
            this.queue = firstEventsDeque;
        }

        private void setWaiting(boolean waiting) {
            this.waiting = waiting;
        }

        private boolean isWaiting() {
            return waiting;
        }

        private boolean isFirstRun() {
            return firstTime;
        }

        private void setFirstRun(boolean firstId) {
            this.firstTime = firstId;
        }

        private boolean isTerminated() {
            return terminated;
        }

        private void setTerminated(boolean terminated) {
            this.terminated = terminated;
        }

    }

    // /Worker --------------------------------------------------------------------------------------

    private void setWorker(Worker worker) {
        this.worker = worker;
    }

    private Worker getWorker() {
        return worker;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void setStarted(boolean started) {
        this.started = started;
    }

    private boolean isStarted() {
        return started;
    }

    private Buffer getEntries() {
        return entries;
    }

    private void setEntries(Buffer entries) {
        this.entries = entries;
    }

    /**
     * Subclasses decide which thread runs the worker; this is called once per successful
     * startWorker.
     */
    protected abstract void start(Runnable worker);
    
    

}
