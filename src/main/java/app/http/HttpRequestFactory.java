/*
 * Wraps the HttpGetRequest constructor in an instance method that returns a new request on each
 * call.
 */
package app.http;

import java.util.Map;

public class HttpRequestFactory {

    public HttpGetRequest createRequest(String url, Map<String, String> params) {
        return new HttpGetRequest(url, params);
    }
}
