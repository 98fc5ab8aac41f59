package org.obtebex.mobile.net;

import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * Sends an HTTP request over the platform's network and returns the response.
 */
public interface HttpSender {

    /**
     * Sends the request and returns its response. Failures are answered with a response whose
     * code tells the failure rather than thrown.
     *
     * @param executionProfile records the time taken by the steps of the request
     */
    public HttpResponse send(HttpRequest httpRequest, ExecutionProfile executionProfile);

    /**
     * Adds the stored cookies that apply to the request to its headers.
     */
    public void applyCookies(HttpRequest request);
}
