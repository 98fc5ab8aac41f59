/*
 * Collects user states and cancels an unfinished handler whenever a newer state arrives.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import kotlinx.coroutines.flow.collectLatest

suspend fun UserStateObserverJob(fragment: DevSettingsFragment) {
    DevSettingsFragment.getViewModelOf(fragment)
        .userState
        .collectLatest { UserStateHandlerJob(fragment, it) }
}
