package ralvarel

/**
 * Component for the quiz overview (ralva rel) in the application graph.
 * ExtendedComponentAccessors.ralvaRelOverviewFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through ralvarel.RalvaRelOverviewComponentProvider. No screen
 * injects through it, so it declares no members of its own.
 */
interface RalvaRelOverviewComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Because create builds anew each time, callers that want one shared component must keep
         * the returned instance themselves.
         */
        fun create(): RalvaRelOverviewComponent
    }
}
