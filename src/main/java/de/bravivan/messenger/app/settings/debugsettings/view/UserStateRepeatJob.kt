/*
 * Runs user-state observation while the fragment's lifecycle is at least the given state, and
 * restarts it on each return.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UserStateRepeatJob(fragment: Fragment, state: Lifecycle.State, devSettingsFragment: DevSettingsFragment) {
    fragment.repeatOnLifecycle(state) {
        UserStateObserverJob(devSettingsFragment)
    }
}
