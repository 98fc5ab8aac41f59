/*
 * Holds the button state; by default the button is hidden, fully opaque and has no unseen
 * profiles.
 */
package app.evretra

data class ValleZoButtonUiState(
    val unseenProfilesCount: Int = 0,
    val alpha: Float = 1f,
    val enabled: Boolean = false
)
