/*
 * Closed set of toggle-list navigation events; restarting the activity is the only one.
 */
package de.bravivan.messenger.app.settings.debugsettings.view.model

sealed class ToggleListNavigationEvent {
    object RestartActivity : ToggleListNavigationEvent()
}
