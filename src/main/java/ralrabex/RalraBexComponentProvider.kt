package ralrabex

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * ralra bex component from the application graph.
 */
interface RalraBexComponentProvider {
    /**
     * The return type is RalraBexBinder.BindingFactory from the paywall.hybrid package.
     */
    fun ralraBexComponentFactory(): paywall.hybrid.RalraBexBinder.BindingFactory
}
