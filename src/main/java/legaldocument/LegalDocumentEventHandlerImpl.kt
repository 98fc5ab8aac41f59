/*
 * Routes legal-document events: a document type goes to LegalDocumentNavigator together with the
 * context, and the consents event navigates to DirectionFactory's directions.
 */
package legaldocument

import androidx.navigation.NavController
import android.content.Context
import app.android.ext.navigateTo
import feature.legaldocument.LegalDocumentNavigator

class LegalDocumentEventHandlerImpl(
    private val context: Context,
    private val navController: NavController,
    private val legalDocumentContract: LegalDocumentNavigator,
    private val directionFactory: DirectionFactory
) : LegalDocumentEventHandler {

    override fun handle(event: LegalDocumentEvent) {
        // The when covers the sealed interface exhaustively, so adding a new event type will not
        // compile until a branch is added here.
        when (event) {
            is LegalDocumentEvent.OpenLegalDocument -> openLegalDocument(event)
            LegalDocumentEvent.OpenConsents -> openConsents()
        }
    }

    private fun openLegalDocument(event: LegalDocumentEvent.OpenLegalDocument) {
        legalDocumentContract.openLegalDocument(event.type, context)
    }

    private fun openConsents() {
        navController.navigateTo(directionFactory.directions)
    }
}
