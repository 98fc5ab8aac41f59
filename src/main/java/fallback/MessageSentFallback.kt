package fallback

/**
 * Default target of the typed message-sent callbacks: a listener that overrides none of them
 * gets here, and nothing happens (like the empty default of the contract listener).
 */
object MessageSentFallback {
    /**
     * Has no effect, so calling it never changes any state.
     */
    fun fallback() {
    }
}
