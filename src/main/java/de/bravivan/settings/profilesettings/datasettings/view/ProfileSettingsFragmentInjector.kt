/*
 * Abstract injector that fills the fragment's injected fields; its Factory creates a new one on
 * every attach.
 */
package de.bravivan.settings.profilesettings.datasettings.view

abstract class ProfileSettingsFragmentInjector {

    interface Factory {
        fun create(): ProfileSettingsFragmentInjector
    }

    abstract fun injectInto(fragment: ProfileSettingsFragment)
}
