/*
 * Drives the remove-partner dialog from parameters stored in the SavedStateHandle. The initial
 * uiState is built once from those parameters. Cancel and report send a navigator effect at once.
 * Confirm launches a coroutine that raises removeLoading, runs the remove use case and sends a
 * success or error dismissal. Most actions also log tracking events built from the same three
 * parameters.
 */
package de.bravivan.removepartner.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.removepartner.domain.RemovePartnerUseCase
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState
import de.bravivan.removepartner.view.model.tracking.RemovePartnerSuccessEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.android.ext.getRequired
import strings.TranslationKeys
import tracking.TrackingDispatcher

class RemovePartnerDialogViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val translator: Translator,
    private val trackingService: TrackingDispatcher,
    private val removePartner: RemovePartnerUseCase,
    private val trackEvent: TrackEventUseCase
) : RemovePartnerDialogViewModel() {

    /**
     * Must stay above uiState, because property initializers run top to bottom and
     * createInitialUiState reads params.
     */
    private val params: RemovePartnerDialogParams =
        savedStateHandle.getRequired("key_remove_partner_dialog_params")

    override val uiState: MutableStateFlow<RemovePartnerDialogUiState> = MutableStateFlow(createInitialUiState())

    /**
     * Unlimited channel: events are buffered until a collector takes them, so trySend does not
     * drop them while no collector is waiting.
     */
    private val effectChannel = Channel<RemovePartnerNavigator.NavigatorEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each effect to one collector and, unlike consumeAsFlow, may be collected
     * again after the screen stops, so effects sent meanwhile reach it when it starts again.
     */
    override val effects: Flow<RemovePartnerNavigator.NavigatorEvent> = effectChannel.receiveAsFlow()

    /**
     * Builds a new set on each call: the chiffre under cd1, plus the tracking origin's path and
     * referrer.
     */
    private fun trackingParameters(): Set<TrackingParameter> = setOf(
        TrackingParameter("cd1", params.chiffre),
        TrackingParameter("path_name", params.trackingOrigin.getPath()),
        TrackingParameter("referrer", params.trackingOrigin.getReferrer())
    )

    // Falls back to a translated default name when the display name is just the chiffre
    private fun resolveDisplayName(params: RemovePartnerDialogParams): String = if (params.displayName != params.chiffre) {
        // For example, displayName "x7" with chiffre "y2" keeps "x7", while displayName "y2" with
        // chiffre "y2" uses the translation.
        params.displayName
    } else {
        translator.getTranslation(TranslationKeys.defaultDisplayName)
    }

    /**
     * Tracking runs before the effect; trySend on the unlimited channel does not suspend.
     */
    private fun onCancel() {
        trackCancelClick()
        effectChannel.trySend(RemovePartnerNavigator.NavigatorEvent.DismissDialog)
    }

    /**
     * The coroutine is tied to viewModelScope, so clearing the view model cancels the removal.
     */
    private fun handleConfirmRemove() = viewModelScope.launch {
        trackingService.trackWithParameters(TrackingEvent.REMOVE_PROFILE_CONFIRM_CLICK, trackingParameters())
        uiState.update {
            uiState.value.copy(
                removeLoading = true
            )
        }
        // Success tracks and then dismisses with success; Error dismisses with the translated
        // removePartnerError text.
        when (removePartner(params.chiffre)) {
            is Result.Success -> onRemoveSuccess()
            is Result.Error -> showError(TranslationKeys.removePartnerError)
        }
        // Runs after either branch, so removeLoading is cleared whatever the result; an exception
        // from the use case would skip this line.
        uiState.update {
            uiState.value.copy(
                removeLoading = false
            )
        }
    }

    /**
     * Sends no tracking of its own and wraps the origin path in TrackingPath for the event.
     */
    private fun onReport() {
        effectChannel.trySend(RemovePartnerNavigator.NavigatorEvent.ReportProfileNew(params.chiffre, TrackingPath(params.trackingOrigin.getPath())))
    }

    private fun trackCancelClick() {
        trackingService.trackWithParameters(TrackingEvent.REMOVE_PROFILE_CANCEL_CLICK, trackingParameters())
    }

    /**
     * messageResId is a translation key; the translated text travels inside
     * DismissDialogWithError.
     */
    private fun showError(messageResId: Int) {
        val errorMessage = translator.getTranslation(messageResId)
        effectChannel.trySend(RemovePartnerNavigator.NavigatorEvent.DismissDialogWithError(errorMessage))
    }

    /**
     * Logs success through TrackEventUseCase rather than TrackingDispatcher, before the dismissal
     * effect is sent.
     */
    private fun onRemoveSuccess() {
        trackEvent(RemovePartnerSuccessEvent(params.trackingOrigin.getPath()))
        effectChannel.trySend(RemovePartnerNavigator.NavigatorEvent.DismissDialogWithSuccess)
    }

    /**
     * hasPicture is false for both a null and an empty pictureUrl: "" gives false, and any
     * non-empty URL gives true.
     */
    private fun createInitialUiState() = RemovePartnerDialogUiState(
        chiffre = params.chiffre,
        displayName = resolveDisplayName(params),
        unlockedByMe = params.unlockedByMe,
        pictureUrl = params.pictureUrl,
        hasPicture = !params.pictureUrl.isNullOrEmpty(),
        removeLoading = false
    )

    /**
     * Cancel and Report finish synchronously; ConfirmRemove returns as soon as its coroutine is
     * launched.
     */
    override fun onEvent(uiEvent: RemovePartnerDialogUiEvent) {
        when (uiEvent) {
            RemovePartnerDialogUiEvent.Cancel -> onCancel()
            is RemovePartnerDialogUiEvent.ConfirmRemove -> handleConfirmRemove()
            is RemovePartnerDialogUiEvent.Report -> onReport()
        }
    }

    /**
     * Logs the same cancel-click event as Cancel but sends no DismissDialog effect.
     */
    override fun onDismiss() {
        trackCancelClick()
    }

    override fun trackLayerView() {
        trackingService.trackWithParameters(TrackingEvent.REMOVE_PROFILE_LAYER_VIEW, trackingParameters())
    }
}
