package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the text settings screen from the application graph.
 */
interface ButtonSettingsComponentProvider {
    /**
     * The text settings screen builds its component from this factory.
     */
    fun textSettingsComponentFactory(): textsettings.TextSettingsComponent.Factory
}
