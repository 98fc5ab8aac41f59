/*
 * Undoes the registration made in onVisibilityInViewPortChanged. It first clears the listener's
 * view so later callbacks write Rect.Zero, then unregisters the listener from the view's tree
 * observer.
 */
package app.ui.modifiers

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class VisibilityDisposable(
    private val visibilityLayoutListener: VisibilityLayoutListener,
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        visibilityLayoutListener.detach()
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(visibilityLayoutListener)
    }
}
