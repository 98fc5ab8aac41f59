package deeplink

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * deeplink component from the application graph.
 */
interface DeeplinkComponentProvider : app.deeplinking.DeeplinkComponentHolder {
    /**
     * Each read of deeplinkComponent calls this and builds a new component; none is cached.
     */
    fun deeplinkComponentFactory(): app.deeplinking.DeeplinkComponent.Factory

    /** The component DeeplinkActivity injects itself with, asking the Application as its holder. */
    override val deeplinkComponent: app.deeplinking.DeeplinkComponent get() = deeplinkComponentFactory().create()
}
