/*
 * Serves as the Android Application object for the process and as the ResourceManagedApplication
 * the rest of the runtime uses. When Android constructs it, it stores itself in a static field for
 * getContext and registers itself with the MobileApplication singleton. The event dispatcher
 * configuration and the thread pool are each built on first request and reused after that.
 */
package org.obtebex.mobile.rt.android.system;

import android.util.Log;

import java.io.InputStream;

import org.apache.commons.threadpool.DefaultThreadPool;
import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.ResourceManagedApplication;
import org.obtebex.mobile.event.dispatcher.EventDispatcherConfiguration;
import org.obtebex.mobile.rt.system.MobileApplication;

public class DefaultApplication extends android.app.Application implements ResourceManagedApplication {
    /**
     * Holds the most recently constructed instance and stays null before the constructor runs, so
     * static callers depend on the Android app having started.
     */
    private static DefaultApplication context;
    private ThreadPool threadPool;
    private EventDispatcherConfiguration eventDispatcherConfiguration;

    public DefaultApplication() {
        // Assigned before setApplication so that any code reached from that call which uses
        // getContext already sees this instance.
        context = this;
        MobileApplication.instance().setApplication(this);
        Log.d("DefaultApplication", "Application set.");
    }

    public static DefaultApplication getContext() {
        return context;
    }

    @Override
    public EventDispatcherConfiguration getEventDispatcherConfiguration() {
        if (eventDispatcherConfiguration == null) {
            // Built on the first call, and later calls get the same object.
            eventDispatcherConfiguration = new EventDispatcherConfiguration();
        }

        return eventDispatcherConfiguration;
    }

    @Override
    public void exit() {

    }

    @Override
    public InputStream getResourceAsStream(String fileName) {

        return null;
    }

    @Override
    public ThreadPool getThreadPool() {
        if (threadPool == null) {
            // Created on first use with 6 as the pool's size argument, then shared by every
            // caller.
            threadPool = new DefaultThreadPool(6);
        }

        return threadPool;
    }

    @Override
    public void reset() {

    }
}
