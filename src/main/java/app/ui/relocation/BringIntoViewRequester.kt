/*
 * Contract for requesting that content, or an optional rect within it, be shown.
 */
package app.ui.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}
