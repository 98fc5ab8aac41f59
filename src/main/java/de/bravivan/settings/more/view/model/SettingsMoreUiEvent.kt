/*
 * Lists the clicks the more settings screen can report as singleton objects, so a handler can
 * match all of them exhaustively with when.
 */
package de.bravivan.settings.more.view.model

sealed interface SettingsMoreUiEvent {

    data object OnTrackingClickEvent : SettingsMoreUiEvent

    data object OnPrivacyClickEvent : SettingsMoreUiEvent

    data object OnConditionsClickEvent : SettingsMoreUiEvent

    data object OnSafetyClickEvent : SettingsMoreUiEvent

    data object OnConsumerHealthClickEvent : SettingsMoreUiEvent

    data object OnComplianceClickEvent : SettingsMoreUiEvent
}
