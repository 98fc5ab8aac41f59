package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the opt-in hint from the application graph.
 */
interface CompositionLocalMapFactoryProvider {
    /**
     * The opt-in hint builds its component from this factory.
     */
    fun psapOptInHintComponentFactory(): shared.PsapOptInHintComponent.Factory
}
