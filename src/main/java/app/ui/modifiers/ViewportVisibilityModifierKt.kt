/*
 * Reports through a callback whether an element sits mostly in the viewport. A global layout
 * listener on the hosting view stores the window's visible frame, and onGloballyPositioned stores
 * the element's bounds in the window. An effect keyed on both values recomputes the result
 * whenever either one changes. The listener is registered once per view and removed by the
 * returned disposable when the view changes or the composable leaves.
 */
package app.ui.modifiers

import androidx.compose.ui.layout.boundsInWindow
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

@Composable
public fun Modifier.onVisibilityInViewPortChanged(
    belowFactor: Int,
    onVisibilityChanged: (Boolean) -> Unit,
): Modifier {
    val view = LocalView.current
    val visibleRect = remember { mutableStateOf(Rect.Zero) }
    val previousRect = remember { mutableStateOf(Rect.Zero) }

    DisposableEffect(view) {
        val visibilityLayoutListener = VisibilityLayoutListener(view, visibleRect)
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(visibilityLayoutListener)

        VisibilityDisposable(
            visibilityLayoutListener,
            view
        )
    }

    val visibleRectState = visibleRect.value
    val previousRectState = previousRect.value
    // Because the keys are the current rect values, the callback runs again on each change to
    // either rect, including the first run, when both are still Rect.Zero.
    LaunchedEffect(visibleRectState, previousRectState) {
        onVisibilityChanged(isMostlyInViewport(previousRect.value, belowFactor, visibleRect.value))
    }

    return this.onGloballyPositioned {
        previousRect.value = it.boundsInWindow()
    }
}

private fun isMostlyInViewport(
    previousRect: Rect,
    verticalFactor: Int,
    visibleRectValue: Rect
): Boolean {
    // The element's bottom must lie more than verticalFactor past the visible bottom
    // while its top is not below the visible top.
    val isBelowThreshold = (previousRect.bottom - verticalFactor) > visibleRectValue.bottom
    // Example: bounds with top 0 and bottom 900, a factor of 100, and a visible frame with top 24
    // and bottom 700 give 800 > 700 and 0 <= 24, so the result is true.
    val isStillMostlyVisible = previousRect.top <= visibleRectValue.top
    return isBelowThreshold && isStillMostlyVisible
}

private fun android.graphics.Rect.toBounds(): Rect =
    Rect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

internal fun View.getWindowVisibleRect(): Rect {
    val rect = android.graphics.Rect()
    getWindowVisibleDisplayFrame(rect)
    return rect.toBounds()
}
