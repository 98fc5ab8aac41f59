package org.obtebex.mobile;

import java.io.InputStream;

import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.event.dispatcher.EventDispatcherConfiguration;

/**
 * An application that the mobile runtime can manage: it says how events are dispatched, lends its
 * thread pool, serves its resource files and can be reset or exited.
 */
public interface ResourceManagedApplication {

    EventDispatcherConfiguration getEventDispatcherConfiguration();

    /**
     * The application lends this pool; the runtime uses it but does not own it.
     */
    ThreadPool getThreadPool();

    /**
     * The named resource file of the application, or null when it has none by that name.
     */
    InputStream getResourceAsStream(String fileName);

    /** Brings the application back to its state after start-up. */
    void reset();

    /**
     * Ends the application, where reset keeps it running.
     */
    void exit();
}
