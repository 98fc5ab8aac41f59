package component

/**
 * Implemented by the application object; the profile settings essex screen
 * (app.settings.essex.inject) casts the application context to it and builds its nav-graph
 * component from the screen's nav controller.
 */
interface ProfileSettingsEssexFragmentComponentFactoryProvider {
    /**
     * The application context must implement this, or the screen's cast throws.
     */
    fun navGraphComponentFactory(): ProfileSettingsEssexFragmentComponent.Factory
}
