package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the "more" settings screen from the application graph.
 */
interface SettingsMoreComponentProvider {
    fun settingsMoreComponentFactory(): shared.SettingsMoreComponent.Factory
}
