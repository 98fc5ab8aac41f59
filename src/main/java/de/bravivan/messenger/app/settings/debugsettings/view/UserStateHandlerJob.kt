/*
 * Applies a user state: no user shows the notice text, a logged-in user goes to the fragment, and
 * other states change nothing.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import android.view.View

suspend fun UserStateHandlerJob(fragment: DevSettingsFragment, userState: UserState) {
    if (userState is UserState.NoUserLoggedIn) {
        DevSettingsFragment.getFragmentBinding(fragment).textviewNoUserLoggedIn.visibility = View.VISIBLE
    } else if (userState is UserState.LoggedIn) {
        DevSettingsFragment.onLoggedInUserUpdated(fragment, userState)
    }
}
