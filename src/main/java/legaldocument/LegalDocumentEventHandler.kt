/*
 * Single entry point that receives each LegalDocumentEvent, which LegalDocumentEventHandlerImpl
 * turns into navigation.
 */
package legaldocument

interface LegalDocumentEventHandler {
    fun handle(event: LegalDocumentEvent)
}
