package introduction

/**
 * Component for the introduction screens in the application graph.
 * ExtendedComponentAccessors.introductionFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through appcomponents.IntroFactoryProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface IntroductionComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Takes no arguments, so everything the component needs must come from the application
         * graph.
         */
        fun create(): IntroductionComponent
    }
}
