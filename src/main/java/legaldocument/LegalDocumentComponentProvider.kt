package legaldocument

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new legal
 * document component from the application graph.
 */
interface LegalDocumentComponentProvider {
    /**
     * Per the interface doc, every call yields a new component.
     */
    fun legalDocumentComponent(): app.legaldocument.LegalDocumentComponent
}
