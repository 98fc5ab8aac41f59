package deeplink

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * deeplink component from the application graph.
 */
interface DeeplinkComponentProvider {
    fun deeplinkComponentFactory(): app.deeplinking.DeeplinkComponent.Factory
}
