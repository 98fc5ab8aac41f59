/*
 * Asks the node's responder to scroll it into view, using an explicit rectangle or a rectangle
 * derived from the node's coordinates. It stops early when w0().j2() is false or when b_2.c finds
 * no responder.
 */
package app.ui.relocation

import K0.j_2
import K0.k_2
import androidx.compose.foundation.relocation.b_2
import r0.i_2
import r0.n_2
import g1.s_2

suspend fun j_2.performBringIntoView(rect: i_2? = null) {
    if (!w0().j2()) return

    val coordinates = k_2.k(this)
    val responder = b_2.c(this) ?: return

    return responder.bringIntoView(
        coordinates = coordinates,
        boundsProvider = {
            rect ?: if (coordinates.H()) {
                n_2.c(
                    s_2.d(
                        coordinates.a()
                    )
                )
            } else {
                null
            }
        }
    )
}
