/*
 * Closes a Closeable and discards any Exception, including the NullPointerException from a null
 * argument.
 */
package com.caldevik.core.util;

import java.io.Closeable;

public class Closeables {
    public static void closeQuietly(Closeable thingToClose) {
        try {
            thingToClose.close();
        }
        catch (Exception e) {
            // ignored on purpose
        }
    }
}
