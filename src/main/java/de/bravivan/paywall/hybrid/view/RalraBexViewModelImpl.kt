/*
 * Drives a hybrid web paywall by fetching a paywall link, exposing its URL as LiveData, and
 * turning UI and web-bridge events into one-shot RalraBexAction values that the screen collects
 * through events. Loading and error visibility are held as boolean state flows and mapped to View
 * visibility constants. The link's one-product flag and the paymentCompleted flag are kept here
 * and later decide whether leaving shows BrimeLio, navigates back or finishes, and whether
 * checkout opens the three-product paywall. getPaywallUrl must be called to start loading.
 */
package de.bravivan.paywall.hybrid.view

import app.paywall.hybrid.RalraBexAction
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioResult
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCase
import de.bravivan.paywall.hybrid.view.model.RalraBexUiEvent
import de.bravivan.paywall.hybrid.view.model.RalraBexUiState
import de.bravivan.paywall.hybrid.view.model.tracking.RalraBexTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.util.CommonUtils
import app.util.mapIn as mapStateIn
import webbridge.WebBridge.WebBridgeEvent
import java.util.concurrent.atomic.AtomicBoolean

class RalraBexViewModelImpl(
    private val arguments: RalraBexViewModel.RalraBexArguments,
    private val getPaywallLink: GetPaywallLinkUseCase,
    private val storeVisitPaywallEventUseCase: StoreVisitPaywallEventUseCase,
    private val getExternalTransactionTokenUseCase: GetExternalTransactionTokenUseCase,
    private val shouldShowBrimeLio: ShouldShowBrimeLioUseCase,
    private val trackEvent: TrackEventUseCase,
) : RalraBexViewModel() {
    /**
     * With UNLIMITED capacity trySend cannot fail for lack of buffer space, so the getOrThrow
     * calls throw only if the channel is closed; receiveAsFlow hands each action to a single
     * collector.
     */
    private val eventChannel = Channel<RalraBexAction>(Channel.UNLIMITED)

    override val events: Flow<RalraBexAction> = eventChannel.receiveAsFlow()

    /**
     * Atomic because it is set from UI events and read inside the coroutine in
     * leavePaywallOrShowBrimeLio; nothing in this class resets it to false.
     */
    private val paymentCompleted = AtomicBoolean(false)
    private val urlLiveData = MutableLiveData<String>()
    private val errorVisible = MutableStateFlow(false)
    /**
     * Starts true so the progress indicator is VISIBLE before the first link request finishes.
     */
    private val loadingVisible = MutableStateFlow(true)
    /**
     * Stays false until applyPaywallLink runs, so before that navigateToCheckout sends nothing and
     * skipPaywall tracks no skip.
     */
    private var oneProductPaywall = false
    private var hasUnlockOffer = false
    /**
     * Starts with the close button visible; the web page can replace this state through
     * HideCloseButton and ShowCloseButton.
     */
    override val uiState = MutableStateFlow(RalraBexUiState(closeButtonVisible = true))

    /**
     * Maps true to View.VISIBLE and false to View.GONE, collected in viewModelScope.
     */
    override val message: StateFlow<Int> = errorVisible.mapStateIn(viewModelScope) {
        if (it) View.VISIBLE else View.GONE
    }

    override val progress: StateFlow<Int> = loadingVisible.mapStateIn(viewModelScope) {
        if (it) View.VISIBLE else View.GONE
    }

    /**
     * Each call starts a fresh fetch and resets error and loading state, but returns the same
     * LiveData instance, so observers from an earlier call also receive the new URL.
     */
    override fun getPaywallUrl(): LiveData<String> {
        loadNewPaywallUrl()
        return urlLiveData
    }

    override fun onUiEvent(uiEvent: RalraBexUiEvent) {
        when (uiEvent) {
            is RalraBexUiEvent.OnBackPressed -> leavePaywallOrShowBrimeLio(true)
            is RalraBexUiEvent.OnNavigateUp -> leavePaywallOrShowBrimeLio(false)
            is RalraBexUiEvent.OnPayconiqLinkClicked -> eventChannel.trySend(
                RalraBexAction.OpenPayconiq(uiEvent.payconiqUrl),
            ).getOrThrow()

            is RalraBexUiEvent.OnPageStarted -> hideLoadingIndicator()
            is RalraBexUiEvent.OnPageFinished -> onPageFinished()
            is RalraBexUiEvent.OnOpenMailClicked -> openMailClient(uiEvent.mailTo)
            is RalraBexUiEvent.OnViewCreated -> onPaywallVisited()
            is RalraBexUiEvent.OnSwitchedToAddressData -> markPaymentCompleted()
            is RalraBexUiEvent.OnPayconiqUrlResult -> handlePayconiqResult(uiEvent.result)
            is RalraBexUiEvent.OnBackToMobile -> {
                paymentCompleted.set(true)
                eventChannel.trySend(RalraBexAction.Finish)
                    .getOrThrow()
            }

            is RalraBexUiEvent.OnSuccessfulPayment -> paymentCompleted.set(true)
            is RalraBexUiEvent.OnReturnFromBrimeLio -> handleBrimeLioResult(uiEvent.result)
            is RalraBexUiEvent.Finish -> eventChannel.trySend(RalraBexAction.Finish)
                .getOrThrow()

            is RalraBexUiEvent.OnJavaScriptEventReceived ->
                handleJavaScriptEvent(uiEvent.event)
        }
    }

    private fun handleJavaScriptEvent(event: WebBridgeEvent) {
        when (event) {
            is WebBridgeEvent.ViewAllPlansClicked -> onViewAllPlansClicked()
            is WebBridgeEvent.OpenUrlInExternalBrowser -> openPayconiqUrl(event.url)
            is WebBridgeEvent.ShowAlternativeBillingLayer -> continueBillingProcess()
            is WebBridgeEvent.HideCloseButton -> publishUiState(false)
            is WebBridgeEvent.ShowCloseButton -> publishUiState(true)
        }
    }

    /**
     * Only a failed Payconiq open produces an action, sending the user to the Payconiq store
     * entry; success is ignored.
     */
    private fun handlePayconiqResult(success: Boolean) {
        if (!success) {
            eventChannel.trySend(RalraBexAction.OpenPayconiqAppStore)
        }
    }

    /**
     * A null or any other result leaves the paywall as it is.
     */
    private fun handleBrimeLioResult(result: BrimeLioResult?) = when (result) {
        BrimeLioResult.CLOSE_PAYWALL ->
            eventChannel.trySend(RalraBexAction.Finish)
                .getOrThrow()
        BrimeLioResult.CONTINUE_ON_PAYWALL ->
            navigateToCheckout()
        else -> CommonUtils.doNothing()
    }

    private fun onViewAllPlansClicked() {
        trackEvent(RalraBexTrackingEvent.ViewAllPlansClicked)
        navigateToCheckout()
    }

    private fun onPageFinished() {
        errorVisible.value = false
        hideLoadingIndicator()
    }

    private fun showError() {
        loadingVisible.value = false
        errorVisible.value = true
    }

    private fun publishUiState(visible: Boolean) {
        uiState.value = RalraBexUiState(
            closeButtonVisible = visible,
        )
    }

    private fun hideLoadingIndicator() {
        loadingVisible.value = false
    }

    /**
     * Finishes in every case; the skip is tracked only for a one-product paywall.
     */
    private fun skipPaywall() {
        if (oneProductPaywall) {
            trackEvent(RalraBexTrackingEvent.SingleProductPaywallSkipped)
        }
        eventChannel.trySend(RalraBexAction.Finish)
    }

    /**
     * Trace: back pressed with shouldShowBrimeLio returning false sends NavigateBack, while
     * navigate-up under the same answer goes to skipPaywall and sends Finish; the flags are read
     * when the coroutine runs, not when the event arrived.
     */
    private fun leavePaywallOrShowBrimeLio(leavingByBackButton: Boolean) {
        viewModelScope.launch {
            val showBrimeLio = shouldShowBrimeLio(
                showBrimeLio = arguments.showBrimeLio,
                paymentCompleted = paymentCompleted.get(),
                leavingByBackButton = leavingByBackButton,
                oneProductPaywall = oneProductPaywall,
            )
            if (showBrimeLio) {
                eventChannel.trySend(RalraBexAction.OpenBrimeLio(oneProductPaywall)).getOrThrow()
            } else if (leavingByBackButton) {
                eventChannel.trySend(RalraBexAction.NavigateBack).getOrThrow()
            } else {
                skipPaywall()
            }
        }
    }

    /**
     * Error and loading flags are reset before launching so a retry hides a previous error and
     * shows progress while the request runs.
     */
    private fun loadNewPaywallUrl() {
        errorVisible.value = false
        loadingVisible.value = true
        viewModelScope.launch {
            when (val url = fetchPaywallLink(arguments.type)) {
                is Result.Success -> applyPaywallLink(url.data)
                is Result.Error -> onPaywallLinkFailed()
            }
        }
    }

    /**
     * Observers of the URL receive an empty string on failure, while the error message becomes
     * visible and progress is hidden.
     */
    private fun onPaywallLinkFailed() {
        showError()
        urlLiveData.postValue("")
    }

    /**
     * The token is fetched in a coroutine and forwarded unchanged in ConfirmAlternativeBilling for
     * the screen to complete the billing flow.
     */
    private fun continueBillingProcess() {
        viewModelScope.launch {
            val externalTransactionToken = getExternalTransactionTokenUseCase()
            eventChannel.trySend(RalraBexAction.ConfirmAlternativeBilling(externalTransactionToken))
        }
    }

    /**
     * Stores the link flags before publishing the URL, so they are set by the time the page loads
     * and sends events; value is set directly because viewModelScope runs on the main dispatcher.
     */
    private fun applyPaywallLink(webLink: WebLink) {
        hasUnlockOffer = webLink.hasUnlockOffer
        oneProductPaywall = webLink.isOneProductPaywall
        urlLiveData.value = webLink.url
    }

    /**
     * Blank URLs are dropped without sending any action.
     */
    private fun openPayconiqUrl(url: String) {
        if (url.isNotBlank()) {
            eventChannel.trySend(RalraBexAction.OpenUrlExternally(url))
        }
    }

    /**
     * Only a one-product paywall leads on to the three-product paywall, passing origin,
     * partnerChiffre and showBrimeLio through; otherwise nothing happens.
     */
    private fun navigateToCheckout() {
        if (oneProductPaywall) {
            eventChannel.trySend(
                RalraBexAction.OpenThreeProductPaywall(
                    arguments.origin,
                    arguments.partnerChiffre,
                    arguments.showBrimeLio,
                ),
            )
        }
    }

    private fun onPaywallVisited() {
        viewModelScope.launch {
            storeVisitPaywallEventUseCase()
        }
    }

    private fun markPaymentCompleted() {
        paymentCompleted.set(true)
    }

    /**
     * Blank input is ignored; replace strips every occurrence of the scheme, so "mailto:x" becomes
     * "x".
     */
    private fun openMailClient(mailTo: String) {
        if (mailTo.isBlank())
            return
        eventChannel.trySend(RalraBexAction.OpenMail(mailTo.replace("mailto:", "")))
    }

    /**
     * arguments.origin is passed as referrerId together with the partner code and the requested
     * product target.
     */
    private suspend fun fetchPaywallLink(productTarget: PaywallProductTarget) =
        getPaywallLink(
            referrerId = arguments.origin,
            partnerChiffre = arguments.partnerChiffre,
            productTarget = productTarget,
        )
}
