package mygender

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * my gender component from the application graph.
 */
interface MyGenderComponentProvider {
    /**
     * Returns a factory, so the caller builds the component, not this provider.
     */
    fun myGenderComponentFactory(): registration.gender.MyGenderInjector.MyGenderInjectorFactory
}
