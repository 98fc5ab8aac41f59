package shared

/**
 * Component for the profile view in the application graph. ComponentAccessors.profileViewFactory()
 * hands out its [Factory], and ApplicationScopeBase passes it on through
 * appcomponents.ViewComponentProvider. No screen injects through it, so it declares no members of
 * its own.
 */
interface ProfileViewComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): ProfileViewComponent
    }
}
