/*
 * Implemented by the application context so the fragment can reach its injector factory.
 */
package de.bravivan.settings.profilesettings.datasettings.view

interface ProfileSettingsInjectorProvider {

    fun getInjectorFactory(): ProfileSettingsFragmentInjector.Factory
}
