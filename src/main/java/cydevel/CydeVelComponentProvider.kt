package cydevel

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new cyde vel
 * component from the application graph.
 */
interface CydeVelComponentProvider {
    /**
     * Keep the result wherever one graph must be shared across injections.
     */
    fun cydeVelComponent(): cydevel.CydeVelComponent
}
