package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the app rating intro dialog from the application graph.
 */
interface IntroComponentProvider {
    /**
     * The app rating intro dialog builds its injector from this factory.
     */
    fun appRatingIntroComponentFactory(): app.rating.AppRatingInjector.Factory
}
