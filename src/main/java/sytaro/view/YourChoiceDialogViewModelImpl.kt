/*
 * Backs the YourChoice dialog. It builds its content state once from the passed params, and on
 * every user event it marks the dialog visited and tracks a click before mapping the event to
 * navigation. Close and premium clicks navigate at once. The SyraFen click first fetches a paywall
 * offer in a coroutine and chooses the ShowRoom or paywall route from the result. Navigation
 * events go through a SingleLiveEvent that the fragment forwards to its navigator.
 */
package sytaro.view

import app.flow.ControlFlows
import app.livedata.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.sytaro.sytaro.domain.tracking.YourChoiceDialogScreenViewTrackingEvent
import de.bravivan.sytaro.sytaro.domain.tracking.YourChoiceDialogTrackingEvent
import de.bravivan.sytaro.sytaro.domain.usecase.IsYourChoiceVisitedUseCase
import de.bravivan.sytaro.sytaro.domain.usecase.SetYourChoiceVisitedUseCase
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiEvent
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiState
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogViewModelParams
import de.bravivan.sytaro.sytaro.view.navigation.YourChoiceNavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class YourChoiceDialogViewModelImpl(
    private val params: YourChoiceDialogViewModelParams,
    private val setYourChoiceVisited: SetYourChoiceVisitedUseCase,
    isYourChoiceVisited: IsYourChoiceVisitedUseCase,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val dispatcherProvider: ControlFlows,
) : YourChoiceDialogViewModel() {

    override val uiState =
        MutableStateFlow(
            YourChoiceDialogUiState.Content(
                prefix = params.prefix,
                syraFenPrice = params.syraFenPrice,
                postFix = params.postfix,
                isNewTagVisible = !runBlocking { isYourChoiceVisited() },
            ),
        )

    /**
     * Set with value on the synchronous paths, and with postValue from the coroutine in
     * handleOnSyraFenClicked.
     */
    override val navigationEvents = SingleLiveEvent<YourChoiceNavigationEvent>()

    override fun onUiEvent(yourChoiceDialogUiEvent: YourChoiceDialogUiEvent) {
        // The visited flag is saved in a coroutine and the click is tracked before any navigation,
        // for every event including close.
        setYourChoiceDialogVisited()
        trackButtonClick(yourChoiceDialogUiEvent.toTrackingLabel())

        when (yourChoiceDialogUiEvent) {
            is YourChoiceDialogUiEvent.OnCloseClicked -> {
                // LiveData.setValue must run on the main thread, so this path relies on onUiEvent
                // being called from the UI.
                navigationEvents.value = YourChoiceNavigationEvent.Close
            }

            is YourChoiceDialogUiEvent.OnSyraFenClicked -> {
                handleOnSyraFenClicked()
            }

            is YourChoiceDialogUiEvent.OnPremiumClicked -> {
                // Passes params.origin along with the subscription route.
                navigationEvents.value = YourChoiceNavigationEvent.Subscription(params.origin)
            }
        }
    }

    override fun trackScreenView() {
        trackEventUseCase(
            YourChoiceDialogScreenViewTrackingEvent(
                path = params.screenPath,
                priceShown = params.syraFenPrice,
            ),
        )
    }

    /**
     * Has no else branch, so the when must list every event; adding an event type fails to compile
     * until it gets a label here.
     */
    private fun YourChoiceDialogUiEvent.toTrackingLabel(): String =
        when (this) {
            YourChoiceDialogUiEvent.OnSyraFenClicked -> "button_unlocks"
            YourChoiceDialogUiEvent.OnPremiumClicked -> "button_subscription"
            YourChoiceDialogUiEvent.OnCloseClicked -> "button_close"
        }

    /**
     * Sends the label as targetId, with the same path and price the screen-view event uses.
     */
    private fun trackButtonClick(trackingLabel: String) {
        trackEventUseCase(
            YourChoiceDialogTrackingEvent(
                targetId = trackingLabel,
                path = params.screenPath,
                priceShown = params.syraFenPrice,
            ),
        )
    }

    private fun setYourChoiceDialogVisited() {
        // onUiEvent does not wait for the save, and viewModelScope cancels the coroutine if the
        // view model is cleared first.
        viewModelScope.launch {
            setYourChoiceVisited()
        }
    }

    private fun handleOnSyraFenClicked() {
        // Runs on the context returned by playbackFlow(); postValue hands the value to the main
        // thread whatever thread this runs on.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val offer = getPaywallOfferUseCase()

            // Only a ShowRoom offer opens the ShowRoom route; any other result falls back to the
            // paywall with params.origin.
            when (offer) {
                is PaywallOffer.ShowRoom -> {
                    navigationEvents.postValue(YourChoiceNavigationEvent.ShowRoom)
                }

                else -> {
                    navigationEvents.postValue(YourChoiceNavigationEvent.Paywall(params.origin))
                }
            }
        }
    }
}
