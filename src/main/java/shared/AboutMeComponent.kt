package shared

/**
 * Component for the about-me section in the application graph. ComponentAccessors.aboutMeFactory()
 * hands out its [Factory], and ApplicationScopeBase passes it on through
 * shared.AboutMeComponentProvider. No screen injects through it, so it declares no members of its
 * own.
 */
interface AboutMeComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * No arguments, so nothing screen-bound goes in; each call yields a new component.
         */
        fun create(): AboutMeComponent
    }
}
