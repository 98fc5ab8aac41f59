/*
 * Declares a factory that produces a SettingsMoreViewModelImpl without taking any arguments.
 */
package settings.more.nav

interface SettingsMoreComponentFactory {
    fun create(): SettingsMoreViewModelImpl
}
