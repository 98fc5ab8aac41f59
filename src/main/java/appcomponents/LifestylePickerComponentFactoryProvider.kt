package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the lifestyle picker from the application graph.
 */
interface LifestylePickerComponentFactoryProvider {
    fun lifestylePickerComponentFactory(): shared.LifestylePickerComponent.Factory
}
