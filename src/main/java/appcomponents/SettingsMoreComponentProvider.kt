package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the "more" settings screen from the application graph.
 */
interface SettingsMoreComponentProvider : de.bravivan.app.di.component.SettingsMoreFragmentComponentFactoryProvider {
    /**
     * Carries no override, so the parent interface has no function of this signature.
     */
    fun settingsMoreComponentFactory(): shared.SettingsMoreComponent.Factory
}
