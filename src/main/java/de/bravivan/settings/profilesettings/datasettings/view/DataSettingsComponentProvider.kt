package de.bravivan.settings.profilesettings.datasettings.view

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * data settings component from the application graph.
 */
interface DataSettingsComponentProvider {
    /**
     * Returns the factory that builds the injector of the profile settings fragment.
     */
    fun dataSettingsComponentFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory
}
