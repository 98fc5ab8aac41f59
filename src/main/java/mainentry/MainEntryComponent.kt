package mainentry

/**
 * Component for the main entry screen in the application graph.
 * ExtendedComponentAccessors.mainEntryFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through mainentry.MainEntryComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface MainEntryComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Takes no arguments, so every dependency must come from the application graph.
         */
        fun create(): MainEntryComponent
    }
}
