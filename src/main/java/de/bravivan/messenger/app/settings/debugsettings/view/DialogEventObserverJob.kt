/*
 * Suspends while collecting the view model's dialog events into a new collector.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

suspend fun DialogEventObserverJob(fragment: DevSettingsFragment) {
    DevSettingsFragment.getViewModelOf(fragment).dialogEvents.collect(DialogEventCollector(fragment))
}
