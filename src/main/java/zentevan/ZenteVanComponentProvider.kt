package zentevan

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * zente van component from the application graph.
 */
interface ZenteVanComponentProvider {
    /**
     * Hands out the component's factory; the component itself is built by the caller.
     */
    fun zenteVanComponentFactory(): zentevan.ZenteVanBinder.Factory
}
