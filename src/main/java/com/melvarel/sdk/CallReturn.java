package com.melvarel.sdk;

/**
 * The outcome of one web service call: the HTTP status, the response body (or error body), the
 * exception when the call failed, and the name of the call for the log.
 */
class CallReturn {

    /**
     * 0 is never an HTTP status, so it marks a call with no response.
     */
    int responseCode = 0;

    String message = "";

    /**
     * Null unless the call threw.
     */
    Exception exception = null;

    String origin = "";
}
