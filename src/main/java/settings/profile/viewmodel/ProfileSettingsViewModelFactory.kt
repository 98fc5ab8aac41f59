package settings.profile.viewmodel

/**
 * Creates the profile settings view model; the graph supplies the implementation, and every call
 * builds a new instance from the injected dependencies.
 */
fun interface ProfileSettingsViewModelFactory {
    /**
     * A fun interface, so a lambda can serve as the factory.
     */
    fun create(): ProfileSettingsViewModel
}
