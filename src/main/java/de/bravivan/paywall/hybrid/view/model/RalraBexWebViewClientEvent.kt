/*
 * Lists the outcomes a web view client can report. Several mirror RalraBexUiEvent cases by name,
 * while LoadBackBox and NoOp have no counterpart there.
 */
package de.bravivan.paywall.hybrid.view.model

import de.bravivan.paywall.hybrid.domain.model.PayconiqDeeplink

sealed class RalraBexWebViewClientEvent {

    /**
     * NoOp gives a non-null result for input that calls for no action.
     */
    data object NoOp : RalraBexWebViewClientEvent()

    data object PageStarted : RalraBexWebViewClientEvent()

    data object PageFinished : RalraBexWebViewClientEvent()

    data object SwitchedToAddressData : RalraBexWebViewClientEvent()

    data object SuccessfulPayment : RalraBexWebViewClientEvent()

    data object BackToMobile : RalraBexWebViewClientEvent()

    data class OpenPayconiq(val payconiqDeeplink: PayconiqDeeplink) : RalraBexWebViewClientEvent()

    data class OpenMailApp(val mailTo: String) : RalraBexWebViewClientEvent()

    data object LoadBackBox : RalraBexWebViewClientEvent()
}
