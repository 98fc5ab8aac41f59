/*
 * Decides per pointer event whether a gesture counts as zoom, and stays true for the rest of the
 * instance's life once it has decided so.
 */
package zoom

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

internal class MultiTouchOrPanDetector(private val touchSlop: Float) {

    private var gestureStarted = false
    private var totalPan = Offset.Zero

    fun isZoomGesture(event: PointerEvent) =
        when {
            gestureStarted -> {
                true
            }
            event.changes.size > 1 -> {
                gestureStarted = true
                true
            }
            else -> {
                // With one pointer, pan accumulates across events: with touchSlop 8, pans of 5
                // then 4 reach 9 and start the gesture.
                totalPan = totalPan + event.calculatePan()
                gestureStarted = totalPan.getDistance() > touchSlop
                gestureStarted
            }
        }
}
