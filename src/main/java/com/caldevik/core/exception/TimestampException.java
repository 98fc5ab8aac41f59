package com.caldevik.core.exception;

import java.util.Locale;

/**
 * TimestampException - Exception thrown when the timestamp string cannot be parsed.
 */
@SuppressWarnings({"unused"})
public class TimestampException extends Exception {
    public TimestampException(String referenceId, String timestamp) {
        // Locale.US keeps the message format independent of the device locale.
        super(String.format(Locale.US, "Cannot parse the time (%s) for the next element: %s", timestamp, referenceId));
    }
}
