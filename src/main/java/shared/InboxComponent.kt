package shared

/**
 * Component for the inbox in the application graph. ComponentAccessors.inboxFactory() hands out its
 * [Factory], and ApplicationScopeBase passes it on through appcomponents.ReplyComponentProvider. No
 * screen injects through it, so it declares no members of its own.
 */
interface InboxComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Nothing can be injected through the returned component, since it declares no members.
         */
        fun create(): InboxComponent
    }
}
