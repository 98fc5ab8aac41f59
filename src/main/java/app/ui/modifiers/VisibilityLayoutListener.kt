/*
 * Acts as a global layout listener that copies the hosting view's visible window frame into shared
 * Compose state on each layout pass, and writes Rect.Zero once it has been detached.
 */
package app.ui.modifiers

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class VisibilityLayoutListener(
    private var view: View?,
    private val visibleRect: MutableState<Rect>
) : ViewTreeObserver.OnGlobalLayoutListener {
    fun detach() {
        view = null
    }

    override fun onGlobalLayout() {
        view?.getWindowVisibleRect()?.let { visibleRect.value = it } ?: run {
            visibleRect.value = Rect.Zero
        }
    }
}
