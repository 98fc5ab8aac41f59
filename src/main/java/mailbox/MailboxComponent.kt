package mailbox

/**
 * Component for the mailbox in the application graph. ExtendedComponentAccessors.mailboxFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * mailbox.MailboxComponentProvider. No screen injects through it, so it declares no members of its
 * own.
 */
interface MailboxComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Takes no arguments, so every dependency must come from the application graph.
         */
        fun create(): MailboxComponent
    }
}
