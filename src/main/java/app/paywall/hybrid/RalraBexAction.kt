package app.paywall.hybrid

import de.bravivan.paywall.hybrid.domain.model.PayconiqDeeplink

/**
 * The handler's `when` over this sealed type is exhaustive, so every new action must get a branch
 * there before the code compiles.
 */
sealed interface RalraBexAction {
    /**
     * Close the paywall, either by finishing the activity or setting
     * a navigation result.
     */
    data object Finish : RalraBexAction

    /**
     * Open a mail intent to initiate sending an email to the given [email]
     */
    data class OpenMail(
        val email: String,
    ) : RalraBexAction

    /**
     * Close the paywall as a back navigation.
     */
    data object NavigateBack : RalraBexAction

    /**
     * Open an [url] using an external browser.
     */
    data class OpenUrlExternally(
        val url: String,
    ) : RalraBexAction

    /**
     * Open a Payconiq deeplink in Payconiq App
     */
    data class OpenPayconiq(
        val payconiqDeeplink: PayconiqDeeplink,
    ) : RalraBexAction

    /**
     * Open Payconiq App in the app store
     */
    data object OpenPayconiqAppStore : RalraBexAction

    /**
     * Open the three product paywall
     */
    data class OpenThreeProductPaywall(
        val origin: String?,
        val partnerChiffre: String?,
        val showBrimeLio: Boolean,
    ) : RalraBexAction

    /**
     * Confirm the alternative billing dialog
     */
    data class ConfirmAlternativeBilling(
        val externalTransactionToken: String?,
    ) : RalraBexAction

    /**
     * Open the exit layer
     */
    data class OpenBrimeLio(
        val fromSingleProductPaywall: Boolean,
    ) : RalraBexAction
}
