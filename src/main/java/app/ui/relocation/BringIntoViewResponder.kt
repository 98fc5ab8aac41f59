package app.ui.relocation

import I0.v_2
import r0.i_2

interface BringIntoViewResponder {
    /**
     * Bounds are supplied lazily and may be null, meaning no rectangle.
     */
    suspend fun bringIntoView(
        coordinates: v_2,
        boundsProvider: () -> i_2?
    )
}
