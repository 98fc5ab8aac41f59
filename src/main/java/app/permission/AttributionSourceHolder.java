/*
 * An immutable holder that keeps the AttributionSource given to its constructor and returns that
 * same reference from getSource.
 */
package app.permission;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
    private final AttributionSource attributionSource;

    public AttributionSourceHolder(AttributionSource attributionSource) {
        this.attributionSource = attributionSource;
    }

    public AttributionSource getSource() {
        return this.attributionSource;
    }
}
