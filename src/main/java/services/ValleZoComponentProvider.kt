package services

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new valle zo
 * component from the application graph.
 */
interface ValleZoComponentProvider {
    /**
     * Each call builds a new component rather than returning a cached one.
     */
    fun valleZoComponent(): evretra.ValleZoComponent
}
