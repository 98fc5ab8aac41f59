package consentdetails

/**
 * Component for the consent details in the application graph.
 * ExtendedComponentAccessors.consentDetailsFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through consentdetails.ConsentDetailsComponentProvider. No screen injects through
 * it, so it declares no members of its own.
 */
interface ConsentDetailsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Because each call builds a new one, callers that need one shared graph must keep the
         * result.
         */
        fun create(): ConsentDetailsComponent
    }
}
