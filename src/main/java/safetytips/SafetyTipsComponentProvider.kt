package safetytips

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * safety tips component from the application graph.
 */
interface SafetyTipsComponentProvider {
    /**
     * Returns the factory; each create call on it builds a fresh component.
     */
    fun safetyTipsComponentFactory(): safetytips.SafetyTipsComponent.Factory
}
