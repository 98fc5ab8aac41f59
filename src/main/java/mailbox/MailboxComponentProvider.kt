package mailbox

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * mailbox component from the application graph.
 */
interface MailboxComponentProvider {
    /**
     * Returns the factory; callers create the component through it.
     */
    fun mailboxComponentFactory(): mailbox.MailboxComponent.Factory
}
