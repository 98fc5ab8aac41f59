/*
 * Casts any object to ScrollCaptureCallback; null passes through, while an object of any other
 * type throws ClassCastException.
 */
package scroll;

import android.view.ScrollCaptureCallback;

public final class ScrollCaptureCallbackCaster {
    public static ScrollCaptureCallback cast(Object value) {
        return (ScrollCaptureCallback) value;
    }
}
