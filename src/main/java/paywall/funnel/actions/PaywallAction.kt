/*
 * The closed set of requests the paywall can make, all of which PaywallActionHandlerImpl.handle
 * dispatches; the data cases carry the SKU, legal document or mailto the action needs.
 */
package paywall.funnel.actions

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed class PaywallAction {
    object Close : PaywallAction()
    /**
     * Leaves the paywall for the previous screen instead of closing the whole paywall.
     */
    data object NavigateBack : PaywallAction()
    object ShowPurchaseAcknowledgementErrorDialog : PaywallAction()
    data class TriggerPurchase(val sku: String) : PaywallAction()
    /**
     * alternativeUrl defaults to empty, which the handler treats as no override, so the document
     * is opened by its type.
     */
    data class OpenLegalDocument(val legalDocumentType: LegalDocumentType, val alternativeUrl: String = "") : PaywallAction()
    object ShowPurchaseInformation : PaywallAction()
    object ShowProductInformation : PaywallAction()
    object ShowProductPurchaseInformation : PaywallAction()
    data object ShowExitDialog : PaywallAction()
    data object ShowPurchasePendingDialog : PaywallAction()
    data class OpenMailClient(val mailto: String) : PaywallAction()
}
