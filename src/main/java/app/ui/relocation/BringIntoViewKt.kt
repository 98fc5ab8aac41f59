package app.ui.relocation

import I0.v_2
import I0.w_2
import K0.j_2
import K0.l_2
import android.graphics.Rect
import r0.i_2

/**
 * Each float edge is truncated toward zero for the integer Rect.
 */
private fun i_2.toAndroidRect(): Rect = Rect(
    j().toInt(),
    m().toInt(),
    k().toInt(),
    e().toInt()
)

internal fun j_2.bringIntoViewResponder(): BringIntoViewResponder {
    val node = this

    return object : BringIntoViewResponder {
        override suspend fun bringIntoView(coordinates: v_2, boundsProvider: () -> i_2?) {
            val view = l_2.a(node)
            val offset = w_2.f(coordinates)

            // Bounds are offset first; null bounds skip the request. False permits a non-immediate
            // scroll.
            boundsProvider()?.v(offset)?.let { rect ->
                view.requestRectangleOnScreen(rect.toAndroidRect(), false)
            }
        }
    }
}
