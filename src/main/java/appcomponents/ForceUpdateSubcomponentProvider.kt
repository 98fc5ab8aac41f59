package appcomponents

/**
 * Implemented by the Application, which hands out the component for the force-update screen from the application graph.
 */
interface ForceUpdateSubcomponentProvider {
    /**
     * Returns the component itself rather than a factory, so callers pass nothing in.
     */
    fun forceUpdateComponent(): appupdate2.ForceUpdateComponent
}
