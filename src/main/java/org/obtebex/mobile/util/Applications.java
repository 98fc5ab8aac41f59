package org.obtebex.mobile.util;

import org.obtebex.mobile.Application;

/**
 * Holds the Application that the host set at start-up, for code that has no other way to reach
 * it.
 */
public class Applications {

    /**
     * Reads and writes synchronize on the class, so a value set on one thread is seen by others.
     */
    private static Application application;

    /**
     * The current application, or null before one has been set.
     */
    public static synchronized Application getApplication() {
        return application;
    }

    public static synchronized void setApplication(Application newApplication) {
        application = newApplication;
    }
}
