/*
 * Internal entry point that forwards straight to performBringIntoView with the same rect.
 */
package app.ui.relocation

import K0.j_2
import r0.i_2

internal suspend fun j_2.requestBringIntoView(
    rect: i_2? = null
) {
    val node = this

    node.performBringIntoView(rect)
}
