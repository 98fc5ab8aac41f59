package legal

/**
 * Reacts to one legal document screen event.
 */
interface LegalDocumentEventHandler {
    fun handle(event: LegalDocumentEvent)
}
