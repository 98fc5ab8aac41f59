/*
 * Forwards each collected dialog event to the fragment's navigator, which handles it with the
 * fragment's child fragment manager.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import kotlinx.coroutines.flow.FlowCollector
import nu.DevSettingsNavigator

internal class DialogEventCollector(
    private val fragment: DevSettingsFragment,
) : FlowCollector<DevSettingsNavigator.DialogEvent> {
    override suspend fun emit(value: DevSettingsNavigator.DialogEvent) {
        fragment.devSettingsNavigator.handleEvent(value, fragment.childFragmentManager)
    }
}
