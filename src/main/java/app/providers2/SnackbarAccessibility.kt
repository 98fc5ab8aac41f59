package app.providers2

import android.view.accessibility.AccessibilityEvent
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the snackbar and then, from a message posted to its view,
 * sends a focus accessibility event for that view.
 */
fun Snackbar.announceAccessibly() {
    // Shown first so the view is attached before the focus event is sent.
    show()

    // Posting defers the event until after the current message, when the shown view can take
    // focus.
    view.post {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
