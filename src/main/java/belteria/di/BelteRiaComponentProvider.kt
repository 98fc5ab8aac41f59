package belteria.di

/**
 * Implemented by the Application, which hands out the component that injects the message quality
 * dialog (belteria.QualityDialogFragment) from the application graph.
 */
interface BelteRiaComponentProvider {
    /**
     * Reached by casting the Application to this interface.
     */
    fun belteRiaComponent(): BelteRiaComponent
}
