/*
 * Holds the menu flags for an entry and maps them to the visibility of three profile actions.
 */
package de.bravivan.messaging.screen.view.model

data class MenuConfiguration(
    val addEntryEnabled: Boolean,
    val deleteEntryEnabled: Boolean,
    val favoriteEntryEnabled: Boolean
) {
    val isToggleFavoriteVisible: Boolean
        get() = favoriteEntryEnabled
    val isRemoveProfileVisible: Boolean
        get() = deleteEntryEnabled
    /**
     * Report visibility follows addEntryEnabled, not a report-specific flag.
     */
    val isReportProfileVisible: Boolean
        get() = addEntryEnabled
}
