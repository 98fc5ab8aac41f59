/*
 * Single-method receiver for SettingsEvent values, implemented by LocationSettingsEventHandler.
 */
package settings.location

interface SettingsEventHandler {
    fun handleEvent(event: SettingsEvent)
}
