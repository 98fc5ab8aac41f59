package exitsurvey

/**
 * Component for the exit survey in the application graph.
 * ExtendedComponentAccessors.exitSurveyFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through exitsurvey.ExitSurveyComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface ExitSurveyComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Callers that need one component across several screens must keep the returned instance
         * themselves.
         */
        fun create(): ExitSurveyComponent
    }
}
