package di

/**
 * Implemented by the application object; SoldaFenActivity checks its application context for it
 * and injects itself through the component it hands out.
 */
interface SoldaFenComponentProvider {
    /**
     * The activity calls this after the check on its application context.
     */
    fun soldaFenComponent(): SoldaFenComponent
}
