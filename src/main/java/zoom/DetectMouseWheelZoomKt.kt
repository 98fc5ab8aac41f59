/*
 * Turns mouse wheel scrolls into zoom factors when filter accepts the held keyboard modifiers, and
 * reports them through onZoom with the pointer position; it loops until its coroutine is
 * cancelled.
 */
package zoom

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers

internal suspend fun PointerInputScope.detectMouseWheelZoom(
    filter: (PointerKeyboardModifiers) -> Boolean,
    onZoom: (
        zoomFactor: Float,
        centroid: Offset
    ) -> Unit
) = this.awaitPointerEventScope {
    while (true) {
        val event = awaitPointerEvent()
        when {
            event.type == PointerEventType.Scroll -> {
                if (filter.invoke(event.keyboardModifiers)) {
                    val change = event.changes[0]
                    // Only the first change counts: a y delta of 1 gives 0.7, -1 gives 1.3, and 2
                    // gives 0.4, which is clamped to 0.66; zero gives 1, which is skipped and left
                    // unconsumed.
                    val zoomFactor =
                        (1 - change.scrollDelta.y * ZOOM_FACTOR_CHANGE).coerceIn(ZOOM_FACTOR_MIN, ZOOM_FACTOR_MAX)
                    if (zoomFactor != 1f) {
                        onZoom(zoomFactor, change.position)
                        change.consume()
                    }
                }
            }
        }
    }
}

private const val ZOOM_FACTOR_CHANGE = 0.3f
private const val ZOOM_FACTOR_MIN = 0.66f
private const val ZOOM_FACTOR_MAX = 1.5f
