package org.obtebex.mobile.net.queue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import m.java.util.Iterator;
import m.org.apache.log4j.Logger;
import m.org.apache.log4j.Priority;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.net.RadioStatusListener;
import org.obtebex.mobile.net.queue.event.CancelQueueEvent;
import org.obtebex.mobile.net.queue.event.TimeoutEvent;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.AbstractMakoStore;
import org.obtebex.mobile.rt.net.queue.EntryStatusStore;
import org.obtebex.mobile.rt.persistence.MobilePersistence;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.TimeoutException;
import org.obtebex.mobile.util.Vectors;
import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.iterator.VectorIterator;
import org.obtebex.mobile.util.thread.ThreadPools;

/**
 * Owns one persisted set of queues, keyed by a uid, and a single worker thread that walks them and
 * hands each due entry to an EntrySender. The worker and listeners start lazily on first use, or
 * after a fixed delay from construction.
 */
public class QueueManager {

    final static Logger log = Logger.getLogger(QueueManager.class);

    private boolean enabled = true;
    private final AbstractMakoStore store;
    private final Vector queues;
    private final UID uid;
    private final String name;
    private Worker worker;
    private Thread workerThread;
    private boolean started;
    private Boolean lowSignal;
    private boolean listenersRegistered;
    private boolean paused;

    private EntrySender entrySender;
    private QueueManagerBehavior queueManagerBehavior;

    /**
     * Must be constructed with a uid. The uid is used to create the persistent
     * store for the queues.
     */
    public QueueManager(String name, UID uid, QueueManagerBehavior behavior, EntrySender sender) {
        // The uid names the persistent store and tags cancel events, so it cannot be null.
        if (uid == null)
            throw new IllegalArgumentException("Cannot create queue " + name + " with a null uid.");

        setQueueManagerBehavior(behavior);
        setEntrySender(sender);

        this.store = MobilePersistence.instance().createMobileQueuesStore(uid);
        // Queues persisted by an earlier run are loaded here, so they are processed again without
        // being enqueued again.
        this.queues = Vectors.objectArrayToVector(store.elements());
        this.uid = uid;
        this.name = name;

        // Start-up is deferred so that constructing a manager never starts network work at once;
        // any public call that runs initialize() starts it sooner.
        ThreadPools.run(new DelayedStart());
    }

    public QueueManager(String name, UID uid) {
        this(name, uid, new LegacyQueueManagerBehavior(), new LegacyEntrySender());
    }

    private class DelayedStart implements Runnable {

        public void run() {
            try {
                // Thirty seconds. An interrupt only cuts the wait short; initialize still runs.
                Thread.sleep(30000);
            }
            catch (InterruptedException e) {
            }
            initialize();
        }
    }

    /**
     * Wakes the worker only when sending had stopped for low signal and coverage is now adequate.
     * A null or FALSE lowSignal means the worker is not blocked on coverage, so the event is
     * ignored.
     */
    private class RadioListener implements RadioStatusListener {

        public void onEvent(Event evt) {
            Boolean low = getLowSignal();
            if (low != null && low.booleanValue() && MobileNetwork.instance().hasAdequateCoverage()) {
                // Cleared before signalling so processQueue's loop condition lets the next pass
                // run.
                setLowSignal(Boolean.FALSE);

                initialize();
                getWorker().signalWork();
            }
        }
    }

    private void registerNetworkListeners() {
        // Registration happens once per manager; later low-signal passes reuse the same listener.
        if (!listenersRegistered) {
            listenersRegistered = true;
            // Runs on a pool thread so the worker is not held up adding listeners. A failure on
            // one network kind is logged and does not stop the other from registering.
            ThreadPools.run(new Runnable() {

                public void run() {
                    RadioListener listener = new RadioListener();
                    try {
                        MobileNetwork.instance().addCarrierRadioStatusListener(listener);
                    }
                    catch (RuntimeException e) {
                        log.warn("Unable to add radio status listener.", e);
                    }
                    try {
                        MobileNetwork.instance().addWifiStatusListener(listener);
                    }
                    catch (RuntimeException e) {
                        log.warn("Unable to add wifi status listener.", e);
                    }
                }
            });
        }
    }

    /**
     * Called after the items of a queue were cancelled or cleared; does nothing.
     */
    private void onItemsChanged() {
    }

    /**
     * Returns an iterator over the queues.
     */
    public Iterator getQueueIterator() {
        // The iterator is live over the shared vector, not a copy, so additions made during
        // iteration are visible.
        return new VectorIterator(queues);
    }

    /**
     * This differs from cancel, in that if the worker is running, and the entry
     * is currently being sent, the cancel will occur, then the notification/in
     * progress status will be added. This way, the message will not be attempted
     * again, but will still be used for purposes of keeping track of overall
     * messaging.
     * <p>
     * Will delete what ever hasn't been sent yet. If the queue is currently
     * being processed, it will not be deleted while the queue is being processed,
     * but once that processing is done, all entries that have not yet
     * been attemped to be send will be cleared.
     * 
     * @param queue The queue to clear of non-transmitted entries
     */
    public String clearQueue(Queue queue) {

        // initialize() comes first so the CancelListener is registered before the event fires;
        // otherwise the cancel would be lost.
        initialize();

        // Dispatched without blocking, so the clear may finish after this returns.
        EventDispatcher.instance().fireEvent(new CancelQueueEvent(queue, true, uid.getId()));

        // isRunning() is true while the worker is idle in waitForWork, which is why that case
        // reports the queue as cleared.
        if (getWorker().isRunning()) {
            return queue.getQueueDefinition().getName() + " queue cleared.";
        }
        else {
            return "The " + queue.getQueueDefinition().getName() + " queue is being processed at this time.  The queue will be cleared as soon as current processing has finished.";
        }

    }

    /**
     * Mark all the entries for clearance.
     * Note, this is done in the same thread as the caller, so this can take a little time.
     */
    public void clearAllWithBlocking() {
        cancelQueues(true);
    }

    public void cancelAllWithBlocking() {
        cancelQueues(false);
    }

    /**
     * Fires a blocking cancel event for each queue, so every queue is handled in turn on the
     * caller's thread.
     */
    private void cancelQueues(boolean clear) {

        initialize();

        Iterator it = getQueueIterator();
        while (it.hasNext()) {
            Queue queue = (Queue) it.next();

            fireCancelEvent(uid, queue, clear);
        }
    }

    /**
     * Mark all the entries for clearance.
     * Note, this is done in the same thread as the caller, so this can take a little time.
     */
    public void clearQueueWithBlocking(QueueDefinition queueDef) {
        cancelQueue(queueDef, true);
    }

    public void cancelQueueWithBlocking(QueueDefinition queueDef) {
        cancelQueue(queueDef, false);
    }

    private void cancelQueue(QueueDefinition queueDef, boolean clear) {

        initialize();

        Queue queue = getQueue(queueDef);

        if (queue != null) {
            fireCancelEvent(uid, queue, clear);
        }
    }

    /**
     * The id limits the event to this manager's CancelListener, since every manager listens for
     * the same event class.
     */
    private void fireCancelEvent(UID uid, Queue queue, boolean clear) {
        EventDispatcher.instance().fireEventWithBlocking(new CancelQueueEvent(queue, clear, uid.getId()));
    }

    public void enqueue(Entry entry) {

        this.initialize();

        // Start and end marks bracket the whole enqueue, including persistence and the worker
        // signal.
        entry.getStatus().markStartEnqueue();
        QueueDefinition queueDef = entry.getQueueDefinition();
        Queue queue = getQueue(queueDef);
        if (queue == null) {
            // Double-checked creation under the definition's lock stops two callers from adding
            // two queues for one definition.
            synchronized (queueDef) {
                queue = getQueue(queueDef);
                if (queue == null) {
                    queue = new Queue(queueDef);
                    queues.addElement(queue);
                    // Other types live only in memory and are lost when the process ends.
                    if (queueDef.getType() == 2) { // Only queues of type 2 are persisted
                        store.persistObject(queue);
                    }
                }
            }
        }

        queue.enqueue(entry);     // Put the entry itself in the queue which holds it.  
        EntryStatusStore.instance().persistObject(entry.getStatus());   // persist the status as well
        // This commit follows both the queue change and the status persist so the stored queue
        // reflects the new entry.
        store.commit();     // once the entry is in the queue, persist the queue.

        getWorker().signalWork();
        entry.getStatus().markEndEnqueue();
    }

    /**
     * This returns a queue based on the QueueDefinition, or null if there is none.
     */
    public Queue getQueue(QueueDefinition queueDef) {
        initialize();

        Iterator it = getQueueIterator();     // initialize must go before this for the queue list to be in sync. 
        while (it.hasNext()) {
            Queue q = (Queue) it.next();
            // Definitions match by uid value, not by identity, so a definition loaded from storage
            // matches a new equal one.
            if (q.getQueueDefinition().getUid() == queueDef.getUid()) {
                return q;
            }
        }
        return null;
    }
    
    /**
     * This returns true if a queue for the given queue definition exists and
     * has messages in its queue.
     */
    public boolean hasPendingEntries(QueueDefinition queueDef) {
        Queue queue = getQueue(queueDef);
        return (queue != null ? queue.hasPendingEntries() : false);
    }

    /**
     * Shut down queue manager - stop worker thread cleanly, if possible.
     * 
     */
    public void shutdown() {
        setEnabled(false);

        Thread wt = getWorkerThread();
        Worker currentWorker = getWorker();

        // An interrupt is sent only when the worker is in waitForWork; a worker in the middle of a
        // send finishes it and then sees enabled=false.
        if (currentWorker != null && currentWorker.isRunning() && wt != null) {
            try {
                wt.interrupt();
            }
            catch (Throwable t) {
                log.error("Unable to interrupt.", t);
            }
        }

        try {
            if (wt != null) {
                try {
                    // wait() here runs without the thread's monitor, so it throws
                    // IllegalMonitorStateException and is logged; shutdown does not block until
                    // the worker ends.
                    wt.wait();
                }
                catch (IllegalMonitorStateException e) {
                    log.info("Unable to wait for worker thread.");
                }
                if (wt.isAlive()) {
                    log.warn("WorkerTheard is still alive.");
                }
                // Clearing the worker and started flag lets a later initialize() build a new
                // worker and thread.
                setWorkerThread(null);
                setWorker(null);
            }
            setStarted(false);
        }
        catch (Throwable e) {
            log.error("Unable to shutdown queue:", e);
        }
    }

    public void cancel(QueueDefinition queueDef, Entry entry) {
        Queue queue = getQueue(queueDef);
        if (queue != null) {

            if (queue == null) {
                throw new IllegalStateException("UID does not exist");
            }

            if (getWorker().isRunning()) {
                // The entry is marked only when the worker is idle; a send in progress is not
                // altered.
                entry.getStatus().setCode(7);
            }
        }
    }

    
    private void initialize() {

        // Double-checked start under the uid's lock ensures one worker thread and one
        // CancelListener per start.
        if (!isStarted()) {

            synchronized (uid) {

                if (!isStarted()) {

                    log.info("QueueManager[" + name + "] initializing...");

                    /*
                     * Need to check the ID of the queue manager sending out the event before we take any action.
                     * Multiple queue managers would each cancel all queues if this was global.
                     */
                    EventDispatcher.instance().registerListener(new CancelListener(uid.getId()), CancelQueueEvent.class);

                    setEnabled(true);
                    Worker worker = new Worker();
                    setWorker(worker);

                    // ------ Start the Worker Thread.
                    Thread workerThread = new Thread(worker);
                    setWorkerThread(workerThread);
                    workerThread.start();

                    setStarted(true);

                    log.info("QueueManager[" + name + "] initialized.");
                }
            }
        }
    }

    /* Pause may also be called before the queue was ever initialized. It
     * needs to be paused until the queue is initialized. Once the queue is
     * initialized it will pause and wait before processing any items.
     */
    public synchronized void pause() {
        pause(true);
    }

    /**
     * When waitUntilPaused is true and the manager was already started, this spins in 500 ms steps
     * until the worker reaches waitForWork, so no send is in progress on return. It holds the
     * manager's lock meanwhile.
     */
    public synchronized void pause(boolean waitUntilPaused) {
        log.info("QueueManager pausing...");

        boolean wasStarted = isStarted();
        setPaused(true);

        if (waitUntilPaused && wasStarted) {
            initialize();
            while (!getWorker().isRunning()) {
                try {
                    Thread.sleep(500);
                }
                catch (InterruptedException e) {}
            }
        }

        log.info("QueueManager paused.");
    }

    public synchronized void unpause() {
        log.info("QueueManager unpaused.");
        setPaused(false);
        initialize();
        // Wakes the worker so it leaves its paused wait without waiting for the timeout.
        getWorker().signalWork();
    }

    public void reInitialize() {
        try {
            shutdown();
            initialize();
        }
        catch (Throwable t) {
            log.error("Unable to reinitialize queue:", t);
        }
    }

    public void deleteAll() {
        // initialize() first makes sure a worker exists for shutdown to stop; the store is then
        // destroyed and a new worker started on the empty queue list.
        initialize();
        try {
            shutdown();
            queues.setSize(0); // Setting size to 0 makes all elements available for gc.
            store.destroy();
            initialize();
        }
        catch (Throwable t) {
            log.error("Unable to delete all queues:", t);
        }
    }

    public byte[] getQueuesAsBytes() throws IOException {
        return getQueuesAsBytes(new ByteArrayOutputStream(), true);
    }

    /**
     * Writes a summary section, then a "Details" header and a per-entry status and request
     * section. When done is false, the caller's stream stays open for more output.
     */
    public byte[] getQueuesAsBytes(ByteArrayOutputStream os, boolean done) throws IOException {

        writeQueues(os, false);

        os.write("Details\n".getBytes());

        writeQueues(os, true);

        byte[] targetArray = os.toByteArray();
        if (done) {
            IOUtility.safeClose(os);
        }
        return targetArray;
    }

    private void writeQueues(ByteArrayOutputStream os, boolean details) throws IOException {

        Vector v = getQueues();
        Iterator it = new VectorIterator(v);

        while (it.hasNext()) {
            Queue q = (Queue) it.next();
            os.write((q.getQueueDefinition().getName() + "\n").getBytes());

            Entry entry;
            Enumeration en = q.getEnumeration();

            while (en.hasMoreElements()) {
                try {
                    entry = (Entry) en.nextElement();
                }
                catch (Throwable e) {
                    if (log.isDebugEnabled()) {
                        log.debug("Caught exception obtaining next entry, breaking now.", e);
                    }
                    break;
                }
                if (!details) {
                    os.write(("\t" + entry.toString() + "\n").getBytes());
                }
                else {
                    StatusUtility.writeStatus(entry.getStatus(), os);
                    os.write(("\t\tDetails: " + entry.getHttpRequest().getDebugString() + "\n\n").getBytes());
                }
            }
            os.write("\n".getBytes());
        }
    }

    /**
     * One pass walks every queue, then waits for a signal or the behaviour's timeout. A signal
     * that arrives during a pass sets newEntriesPending, so the next pass starts at once instead
     * of waiting.
     */
    private class Worker implements Runnable {

        private boolean newEntriesPending;
        private boolean active = true;
        private boolean running;
        private QueueDeliveryStatistics statistics = new QueueDeliveryStatistics();


        private void pauseBriefly() {
            // Yields and sleeps 100 ms between entries to give other threads time.
            Thread.yield();
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e1) {
            }
        }

        public void run() {
            setRunning(false);

            while (isEnabled() && getWorker() == this) {

                if (isPaused()) {
                    log.warn("QueueManager is paused.");
                    waitForWork();
                }
                else {

                    try {

                        getStatistics().startRun();

                        // Each pass clears the signal state so coverage is checked again on the
                        // first entry that is due to send.
                        QueueManager.this.setLowSignal(null);

                        Vector v = queues;
                        processQueues(v);

                        getStatistics().endRun();

                        if (!isActive()) {
                            int numFailures = getStatistics().getConsecutiveQueueManagerFailures();
                            // A warning is logged once three or more passes in a row have failed.
                            if (numFailures >= 3) {
                                log.warn("\n*******All queues have failed "
                                        + getStatistics().getConsecutiveQueueManagerFailures() + " times in a row.\n");
                            }
                            boolean hasNewEntries = hasNewEntries();
                            if (hasNewEntries) {
                                log.info("A message was added while the QueueManager[" + name + "] was running.");
                                setNewEntries(false);
                            }
                            if (!hasNewEntries) {
                                waitForWork();
                            }
                            else {
                                log.info("Running QueueManager[" + name + "] again immediately.");
                            }
                        }

                    }
                    catch (Throwable t) {
                        log.error("", t);
                    }
                    finally {
                        // Active is true only for the first pass after a start. It drives
                        // resetIfSending and the end-of-queue commit, and stops the pass from
                        // waiting before the first run finishes.
                        setActive(false);
                    }
                }
            }
        }

        /**
         * User called to set that new work exists.
         */
        public void signalWork() {
            // running means "idle in waitForWork", so a notify reaches the worker only then;
            // otherwise the flag makes the worker run another pass.
            if (isRunning()) {
                notifyWorker();
            }
            else {
                log.info("Setting flag without trigger as worker is already working.");
                setNewEntries(true);
            }
        }

        private void processQueues(Vector v) {
            Enumeration e = v.elements();
            while (e.hasMoreElements()) {
                processQueue((Queue) e.nextElement());
            }
        }

        /**
         * Process intermittent queue
         */
        private void processQueue(Queue queue) {

            Enumeration keys = queue.getKeysEnumeration();
            // Stops walking a queue as soon as low signal is recorded. Since lowSignal persists
            // across queues, the rest of the pass skips sending.
            while (keys.hasMoreElements() && (getLowSignal() == null || !getLowSignal().booleanValue())) {

                if (isPaused()) {
                    if (log.isDebugEnabled()) {
                        log.debug("QueueManager is paused.");
                    }
                    // While paused, the worker stays on the same queue, waking on each signal or
                    // timeout until unpaused.
                    waitForWork();
                    continue;
                }

                String entryId = (String) keys.nextElement();
                Entry entry = findEntry(entryId, queue);
                if (entry == null) {
                    // A missing or unreadable entry ends this queue's pass, not just that entry.
                    break;
                }
                // On the first pass, entries are only reset and skipped, not sent.
                if (resetIfSending(entry)) {
                    continue;
                }
                pauseBriefly();

                processEntry(queue, entry, entryId);
            }

            if (isActive()) {
                store.commit(); // Persist any changes that have been made.
            }

        }

        private boolean hasNewEntries() {
            return newEntriesPending;
        }

        private void setNewEntries(boolean newEntries) {
            this.newEntriesPending = newEntries;
        }

        public boolean isRunning() {
            return running;
        }

        private void setRunning(boolean running) {
            this.running = running;
        }

        private Entry findEntry(String entryId, Queue queue) {
            Entry entry = null;
            try {
                entry = queue.getEntryById(entryId);
            }
            catch (Throwable e) {
                if (log.isEnabledFor(Priority.WARN)) {
                    log.warn("Caught exception obtaining next entry, breaking now.", e);
                }
            }
            return entry;
        }

        private void processEntry(Queue queue, Entry entry, String key) {
            Status status = entry.getStatus();

            // Purging comes before sending, so a purged entry is never sent.
            if (getQueueManagerBehavior().shouldPurge(entry)) {         // Remove the entry if the behavior says it should be purged.
                log.info("Purging entry: " + entry);
                queue.remove(key);
                log.info("Done purging entry: " + entry);
            }
            else if (getQueueManagerBehavior().shouldSend(entry)) {         // Send only if the entry is one we should be sending.
                Boolean low = getLowSignal();

                /* Check for coverage first, then signal. */
                if (low == null && MobileNetwork.instance().hasAdequateCoverage()) {
                    setLowSignal(Boolean.FALSE);
                }
                else if (low == null) {
                    setLowSignal(Boolean.TRUE);
                    log.info("Insufficient signal. Skipping queues.");
                    registerNetworkListeners();
                    return;
                }
                else if (low.booleanValue()) {
                    return;
                }

                try {
                    QueueManager.this.getEntrySender().run(entry, getQueueManagerBehavior(), getStatistics());
                }
                catch (TimeoutException e) {
                    log.info("Entry sending timed out, setting status back to queued.");
                    // On timeout the status becomes code 6 and the TimeoutEvent is fired. The
                    // entry then falls into the failure branch below, and its next send is
                    // scheduled.
                    status.setCode(6);
                    EventDispatcher.instance().fireEvent(new TimeoutEvent(queue.getQueueDefinition(), entry));
                }
                // If the entry was sent successfully, compact it; otherwise schedule the next attempt.
                if (status.getCode() == 5 || status.getCode() == 8) {
                    getStatistics().addSuccessfulEntry();
                    entry.compactForHistoricalReasons();
                }
                else {
                    getStatistics().addFailedEntry();
                    entry.getStatus().setNextSend(getQueueManagerBehavior().getNextSendTime(getStatistics()));
                }

                store.commit(); // Persist any changes that have been made.

            }
        }

        /**
         * Reset the item to deliver if the queue has been shutdown and an item was set in progress at shutdown.
         * @param entry
         * @return true if the worker is still active, so the entry is skipped.
         */
        private boolean resetIfSending(Entry entry) {
            boolean reset = false;
            if (isActive()) {
                // An entry left at code 2 when the last run stopped is set back to 1 so it is sent
                // again.
                if (2 == entry.getStatus().getCode()) {
                    log.info("Resetting item that was initially set to " + entry);
                    entry.getStatus().setCode(1);
                }
                reset = true;
            }
            return reset;
        }

        /**
         * Method to call when nothing needs to be done for a while
         */
        private synchronized void waitForWork() {
            // running is set only for the length of the wait; signalWork and notifyWorker use it
            // to choose between notify and flag.
            setRunning(true);
            try {
                // Wait time comes from the behaviour and may change with the delivery statistics.
                wait(QueueManager.this.getQueueManagerBehavior().getWaitBetweenProcessing(getStatistics()));
            }
            catch (InterruptedException e) {
                if (log.isDebugEnabled()) {
                    log.debug("Interuppted the worker thread in QueueManager[" + name + "].");
                }
                return;
            }
            finally {
                setRunning(false);
            }
        }

        public synchronized void notifyWorker() {
            if (isRunning()) {
                notifyAll();
            }
            else {
                log.info("Queueing entry while worker is working.");
                setNewEntries(true);
            }
        }

        private boolean isActive() {
            return this.active;
        }

        private void setActive(boolean t) {
            this.active = t;
        }

        private QueueDeliveryStatistics getStatistics() {
            return statistics;
        }

    }

    private void setStarted(boolean started) {
        this.started = started;
    }

    private boolean isStarted() {
        return started;
    }

    private void setWorker(Worker worker) {
        this.worker = worker;
    }

    private Worker getWorker() {
        return worker;
    }

    private void setWorkerThread(Thread workerThread) {
        this.workerThread = workerThread;
    }

    private Thread getWorkerThread() {
        return workerThread;
    }

    public boolean isPaused() {
        return paused;
    }

    private void setPaused(boolean paused) {
        this.paused = paused;
    }

    private Boolean getLowSignal() {
        return lowSignal;
    }
    private void setLowSignal(Boolean lowSignal) {
        this.lowSignal = lowSignal;
    }

    private boolean isEnabled() {
        return enabled;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private class CancelListener implements EventListener {

        private long queueManagerId;


        private CancelListener(long queueManagerId) {
            this.setQueueManagerId(queueManagerId);
        }

        public void onEvent(Event evt) {
            CancelQueueEvent cqe = (CancelQueueEvent) evt;

            /*
             * Multiple queue managers listen for this.  Need to check the QM sending out the event 
             * before we do anything.
             */
            if (cqe.getQueueManagerId() == this.getQueueManagerId()) {

                Queue queue = cqe.getQueue();

                // An event for this manager with no queue is ignored.
                if (queue != null) {

                    // If this is to be a true clear operation, then do it.
                    if (cqe.isDelete()) {
                        log.info("Clearing outstanding items in the " + queue.getQueueDefinition().getName()
                                + " queue for QueueManager[" + name + "]...");

                        queue.clear();

                        store.commit();
                        onItemsChanged();

                        log.info("Outstanding items in the " + queue.getQueueDefinition().getName()
                                + " queue cleared for QueueManager[" + name + "].");
                    }
                    else {

                        log.info("Cancelling outstanding items in the " + queue.getQueueDefinition().getName()
                                + " queue for QueueManager[" + name + "]...");

                        Enumeration en = queue.getEnumeration();
                        while (en.hasMoreElements()) {
                            Entry entry;
                            try {
                                entry = (Entry) en.nextElement();
                            }
                            catch (Throwable e) {
                                if (log.isDebugEnabled()) {
                                    log.debug("Caught exception obtaining next entry, breaking now.", e);
                                }
                                break;
                            }

                            Status status = entry.getStatus();
                            // Only entries still due to send are set to code 7; sent entries stay
                            // in the queue as history.
                            if (status.shouldSend()) {
                                status.setCode(7);
                            }
                        }

                        store.commit();
                        onItemsChanged();

                        log.info("Outstanding items in the " + queue.getQueueDefinition().getName()
                                + " queue cancelled for QueueManager[" + name + "].");
                    }
                }
            }
        }


        private long getQueueManagerId() {
            return queueManagerId;
        }


        private void setQueueManagerId(long queueManagerId) {
            this.queueManagerId = queueManagerId;
        }

    }

    public QueueManagerBehavior getQueueManagerBehavior() {
        return queueManagerBehavior;
    }

    public void setQueueManagerBehavior(QueueManagerBehavior queueManagerBehavior) {
        this.queueManagerBehavior = queueManagerBehavior;
    }

    public final EntrySender getEntrySender() {
        return entrySender;
    }

    public void setEntrySender(EntrySender entrySender) {
        this.entrySender = entrySender;
    }

    public final Vector getQueues() {
        return queues;
    }

}
