package consentdetails

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * consent details component from the application graph.
 */
interface ConsentDetailsComponentProvider {
    /**
     * This returns the factory, so callers decide when and how often components are built.
     */
    fun consentDetailsComponentFactory(): consentdetails.ConsentDetailsComponent.Factory
}
