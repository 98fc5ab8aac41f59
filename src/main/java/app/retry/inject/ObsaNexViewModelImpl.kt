/*
 * Drives a restore-purchase dialog. A restore click completes pending purchases in viewModelScope,
 * shows Loading until the result plus a fixed delay, then emits Dismissed on success or Confirmed
 * on error. Error OK and close clicks only emit Dismissed.
 */
package app.retry.inject

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.core.placeholder.PurchaseState
import app.ui.event.UiEvent
import app.ui.event.ViewEvent
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ObsaNexViewModelImpl(
    private val completePendingPurchase: CompletePendingPurchasesUseCase
) : ObsaNexViewModel() {

    private val restoreDelay = 1000L

    override val loadingState = MutableStateFlow<PurchaseState>(PurchaseState.Idle)
    override val viewState = SingleLiveEvent<ViewEvent>()

    private fun resetViewState() {
        viewState.value = ViewEvent.Dismissed
    }

    private fun restorePurchase() {
        viewModelScope.launch {
            loadingState.value = PurchaseState.Loading
            val result = completePendingPurchase.invoke()
            // The delay starts after the call returns, so Loading lasts at least one second even
            // when the result is instant.
            delay(restoreDelay)
            loadingState.value = PurchaseState.Idle
            when (result) {
                is Result.Success -> viewState.value = ViewEvent.Dismissed
                is Result.Error -> viewState.value = ViewEvent.Confirmed
            }
        }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.RestorePurchaseClick -> restorePurchase()
            UiEvent.ErrorOkClick -> resetViewState()
            UiEvent.CloseClick -> resetViewState()
        }
    }
}
