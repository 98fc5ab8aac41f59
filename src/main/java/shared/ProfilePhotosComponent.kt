package shared

/**
 * Component for the profile photos in the application graph.
 * ComponentAccessors.profilePhotosFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through shared.ProfilePhotosComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface ProfilePhotosComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): ProfilePhotosComponent
    }
}
