package faq

/**
 * Component for the FAQ in the application graph. ExtendedComponentAccessors.faqFactory() hands out
 * its [Factory]; AppComponentDelegate passes it on through faq.FaqComponentProvider. No screen
 * injects through it, so it declares no members of its own.
 */
interface FaqComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Callers that want one component across screens must keep the returned instance
         * themselves.
         */
        fun create(): FaqComponent
    }
}
