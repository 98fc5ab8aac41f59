package effects

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

/**
 * One-off effects the in-app paywall view model sends to its screen: navigation, dialogs, legal
 * documents and the start of a purchase.
 */
sealed interface PaywallEffect {
    /** Leaves the paywall for the previous screen. */
    data object NavigateBack : PaywallEffect

    /** Closes the paywall. */
    data object Close : PaywallEffect

    /** Opens a legal document; [url], when given, is the link that was tapped. */
    data class OpenLegalDocument(val type: LegalDocumentType, val url: String? = null) : PaywallEffect

    /** Opens the mail client for a mailto link. */
    data class OpenMailClient(val url: String) : PaywallEffect

    data object ShowPurchaseInformation : PaywallEffect

    data object ShowProductInformation : PaywallEffect

    data object ShowProductPurchaseInformation : PaywallEffect

    /** The offer could not be loaded: shows the dialog that leaves the paywall. */
    data object ShowExitDialog : PaywallEffect

    data object ShowPurchasePendingDialog : PaywallEffect

    /** Starts the store purchase of the product with this SKU. */
    data class TriggerPurchase(val sku: String) : PaywallEffect
}
