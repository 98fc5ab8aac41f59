package safetytips

/**
 * Component for the safety tips in the application graph.
 * ExtendedComponentAccessors.safetyTipsFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through safetytips.SafetyTipsComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface SafetyTipsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Returns a component that declares no members, so nothing can be injected through it.
         */
        fun create(): SafetyTipsComponent
    }
}
