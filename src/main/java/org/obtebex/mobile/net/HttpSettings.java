/*
 * Single-method hook that changes an HttpRequest's settings in place.
 */
package org.obtebex.mobile.net;

public interface HttpSettings {
    public void applySettings(HttpRequest httpRequest);
}
