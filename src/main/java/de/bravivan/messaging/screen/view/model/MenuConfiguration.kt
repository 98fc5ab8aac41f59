package de.bravivan.messaging.screen.view.model

/**
 * Visibility flags for the conversation menu entries, one per action.
 */
data class MenuConfiguration(
    val isToggleFavoriteVisible: Boolean,
    val isRemoveProfileVisible: Boolean,
    val isReportProfileVisible: Boolean
)
