/*
 * Sealed set of presence states: online, unavailable, or last-online with display text.
 */
package de.bravivan.matchprofile.ui.core.model

sealed interface OnlineStatus {
    data object Online : OnlineStatus
    data object Unavailable : OnlineStatus
    data class LastOnline(val text: String) : OnlineStatus
}
