/*
 * Tracks a view event on creation, exposes dialog state built from the model plus the user's first
 * name, and turns user actions into tracking calls and one-shot navigation events. The state shows
 * an empty name until the user load emits. Click handlers track before they send their navigation
 * event.
 */
package de.bravivan.discountdialog.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.translation.DiscountDialogUiStateMapper
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.discountdialog.view.model.DiscountDialogNavigationEvent
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.discountdialog.view.model.DiscountDialogUiState
import discountdialog.DiscountTrackingEventFactory
import discountdialog.TrackingEventFactory
import discountdialog.TrackingEventFactory2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DiscountDialogViewModel(
    discountDialogModel: DiscountDialogModel,
    getMyUserUseCase: GetMyUserUseCase,
    private val uiStateFactory: DiscountDialogUiStateMapper,
    private val trackEvent: TrackEventUseCase,
    private val cancelTrackingEventProvider: TrackingEventFactory,
    viewTrackingEventProvider: TrackingEventFactory2,
    private val discountLayerCTATrackingEventFactory: DiscountTrackingEventFactory
) : ViewModel() {
    private val model: DiscountDialogModel = discountDialogModel
    private val userNameFlow: Flow<String> =
        flow {
            // This flow is cold, so the user is loaded again on every new collection, including
            // each restart of uiState's upstream. A missing user or first name becomes an empty
            // string.
            val user: MyUser? = getMyUserUseCase.loadMyUser()
            emit(user?.firstname.orEmpty())
        }
    /**
     * trySend never suspends, which lets the plain click handlers post events, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val navigationEvents: Channel<DiscountDialogNavigationEvent> = Channel(Channel.BUFFERED)
    val navigationEventFlow = navigationEvents.receiveAsFlow()

    /**
     * The upstream stays active until 5 seconds after the last subscriber leaves. Until a name
     * arrives, the state is the one for a user without a first name.
     */
    val uiState =
        DiscountDialogStateFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            uiStateFactory.toUiState(discountDialogModel, "")
        )

    private fun closeDialog() {
        trackCancelClicked()
        navigationEvents.trySend(DiscountDialogNavigationEvent.CloseDialog)
    }

    private fun openPaywall() {
        trackCtaClicked()
        navigationEvents.trySend(DiscountDialogNavigationEvent.OpenPaywall(model.paywallOrigin))
    }

    private fun trackCtaClicked() {
        discountLayerCTATrackingEventFactory.createTrackingEvent(model).also {
            trackEvent(it)
        }
    }

    private fun trackCancelClicked() {
        trackEvent(cancelTrackingEventProvider.create(model))
    }

    /**
     * A back press only records the cancel tracking event. Unlike the cancel button, it sends no
     * CloseDialog event.
     */
    fun onUiEvent(event: DiscountDialogUiEvent) {
        when (event) {
            is DiscountDialogUiEvent.OnPremiumButtonClicked -> openPaywall()
            is DiscountDialogUiEvent.OnCancelButtonClicked -> closeDialog()
            is DiscountDialogUiEvent.OnBackPressed -> trackCancelClicked()
        }
    }

    /**
     * This runs once per instance, so the view event is tracked once per ViewModel rather than
     * once per state subscription.
     */
    init {
        trackEvent(viewTrackingEventProvider.createTrackingEvent(discountDialogModel))
    }

    /**
     * Callers supply only the dialog model. The other constructor arguments are left to the
     * implementation.
     */
    interface DiscountDialogViewModelFactory {
        fun create(discountDialogModel: DiscountDialogModel): DiscountDialogViewModel
    }

    // Maps each emitted user name to a UI state for the dialog.
    private inner class DiscountDialogStateFlow : Flow<DiscountDialogUiState> {
        override suspend fun collect(collector: FlowCollector<DiscountDialogUiState>) {
            userNameFlow.collect(DiscountDialogStateCollector(collector))
        }

        private inner class DiscountDialogStateCollector(
            private val collector: FlowCollector<DiscountDialogUiState>
        ) : FlowCollector<String> {
            /**
             * Every name is mapped with the same model, so only the user name differs between
             * emitted states.
             */
            override suspend fun emit(value: String) {
                val uiState = uiStateFactory.toUiState(model, value)
                collector.emit(uiState)
            }
        }
    }
}
