package retry

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * retry component from the application graph.
 */
interface RetryComponentProvider {
    /**
     * Hands out the ObsaNexInjectorFactory from the application graph.
     */
    fun retryComponentFactory(): app.obsanex.ObsaNexInjector.ObsaNexInjectorFactory
}
