/*
 * Exposes the factory that creates settings injectors for a context and NavController.
 */
package app.settings2

interface SettingsComponent {
    val settingsFactory: SettingsInjector.SettingsInjectorFactory
}
