package com.caldevik.core.logging.util;

/**
 * How the logged request went out: over HTTP (by its method) or over the chat websocket. The value
 * carries the method through an intent extra; the method name is sent with the log entry.
 */
public enum LoggingMethod {

    /**
     * The ints are explicit, so the value sent in an extra stays stable if constants are
     * reordered. They must stay unique.
     */
    GET(1, "GET"),
    POST(2, "POST"),
    PUT(3, "PUT"),
    DELETE(4, "DELETE"),
    WEBSOCKET(5, "WEBSOCKET"),
    UNKNOWN(0, "UNKNOWN");

    private final int value;
    private final String method;

    LoggingMethod(int value, String method) {
        this.value = value;
        this.method = method;
    }

    public int getValue() {
        return value;
    }

    public String getMethod() {
        return method;
    }

    /**
     * An unmatched value yields UNKNOWN rather than null.
     */
    public static LoggingMethod fromValue(int value) {
        // Values are unique, so the first match is the only one.
        for (LoggingMethod loggingMethod : values()) {
            if (loggingMethod.value == value) {
                return loggingMethod;
            }
        }
        return UNKNOWN;
    }
}
