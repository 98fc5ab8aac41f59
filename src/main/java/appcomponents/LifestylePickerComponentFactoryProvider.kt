package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the lifestyle picker from the application graph.
 */
interface LifestylePickerComponentFactoryProvider : app.profile.consent.LifestylePickerFragmentComponentFactoryProvider {
    /**
     * Carries no override, so the parent interface has no function of this signature.
     */
    fun lifestylePickerComponentFactory(): shared.LifestylePickerComponent.Factory
}
