package reportprofile

/**
 * Lets the error dialog reach the CalleVelComponent factory without knowing the parent
 * graph.
 */
interface CalleVelComponentProvider {
    fun getCalleVelComponentFactory(): CalleVelComponent.CalleVelComponentFactory
}
