/*
 * Defines the closed set of events the view layer can emit. Each event is a singleton data object
 * unless it must carry a payload. Because the interface is sealed, a when over it can be
 * exhaustive without an else branch, so adding a case makes every such when handle it.
 */
package de.bravivan.paywall.hybrid.view.model

import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioResult
import de.bravivan.paywall.hybrid.domain.model.PayconiqDeeplink
import webbridge.WebBridge

sealed interface RalraBexUiEvent {

    data object OnViewCreated : RalraBexUiEvent

    /**
     * The result is nullable, so handlers must also cover a return that carries no BrimeLioResult.
     */
    data class OnReturnFromBrimeLio(val result: BrimeLioResult?) : RalraBexUiEvent

    data object OnPageStarted : RalraBexUiEvent

    data object OnPageFinished : RalraBexUiEvent

    data object OnSwitchedToAddressData : RalraBexUiEvent

    data object OnSuccessfulPayment : RalraBexUiEvent

    data object OnBackToMobile : RalraBexUiEvent

    data class OnPayconiqLinkClicked(val payconiqUrl: PayconiqDeeplink) : RalraBexUiEvent

    data class OnPayconiqUrlResult(val result: Boolean) : RalraBexUiEvent

    data class OnOpenMailClicked(val mailTo: String) : RalraBexUiEvent

    data class OnJavaScriptEventReceived(val event: WebBridge.WebBridgeEvent) : RalraBexUiEvent

    data object OnNavigateUp : RalraBexUiEvent

    data object Finish : RalraBexUiEvent

    data object OnBackPressed : RalraBexUiEvent
}
