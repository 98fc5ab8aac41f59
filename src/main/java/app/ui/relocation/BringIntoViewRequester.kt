package app.ui.relocation

import r0.i_2

interface BringIntoViewRequester {
    /**
     * Defaults to null, leaving the area to the implementation.
     */
    suspend fun bringIntoView(rect: i_2? = null)
}
