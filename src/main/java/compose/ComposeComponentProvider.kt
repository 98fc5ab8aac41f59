package compose

/**
 * Implemented by the Application, which owns the one ComposeComponent of the process.
 */
interface ComposeComponentProvider {
    /**
     * This is the process's one component, so repeated calls give the same instance.
     */
    fun getComposeComponent(): ComposeComponent
}
