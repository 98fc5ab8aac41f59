/*
 * HttpSettings whose applySettings leaves the given request untouched.
 */
package org.obtebex.mobile.net;

public class NoOpHttpSettings implements HttpSettings {
    @Override
    public void applySettings(HttpRequest httpRequest) {
        // no-op
    }
}
