/*
 * Holds what the more settings screen renders: three visibility flags and the app version text.
 */
package de.bravivan.settings.more.view.model

data class SettingsMoreUiState(
    val isComplianceVisible: Boolean,
    val isSafetyVisible: Boolean,
    val isConsumerHealthDataVisible: Boolean,
    val appVersion: String
)
