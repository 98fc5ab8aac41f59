package shared

/**
 * Component for the push notification switches in the application graph.
 * ComponentAccessors.pushNotificationsFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through appcomponents.SwitchComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface PushNotificationsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result has no members, so nothing can be injected through it or read from it.
         */
        fun create(): PushNotificationsComponent
    }
}
