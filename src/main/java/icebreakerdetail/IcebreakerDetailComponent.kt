package icebreakerdetail

/**
 * Component for the icebreaker detail in the application graph.
 * ExtendedComponentAccessors.icebreakerDetailFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through icebreakerdetail.IcebreakerDetailComponentProvider. No
 * screen injects through it, so it declares no members of its own.
 */
interface IcebreakerDetailComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * With no arguments, every component it builds depends on the application graph alone.
         */
        fun create(): IcebreakerDetailComponent
    }
}
