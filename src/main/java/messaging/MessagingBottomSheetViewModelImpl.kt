/*
 * Backs a messaging bottom sheet's toolbar and navigation. At construction it may post a one-shot
 * celebration event. It builds the toolbar state from a single partner profile fetch combined with
 * unlock events for that partner. Unlock events are collected eagerly, so none are lost before the
 * UI subscribes. The toolbar state runs only while observed.
 */
package messaging

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.settings.di2.NavigationEvent2
import app.util.CommonUtils.getDefaultInstance
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlockEventsUseCase
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import de.bravivan.messaging.cydevel.view.model.CydeVelParams
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MessagingBottomSheetViewModelImpl(
    private val params: MessagingSheetParams,
    messagingBottomSheetToolbarUiStateFactory: MessagingToolbarUiStateMapper,
    getSeldeTiaUseCase: GetSeldeTiaUseCase,
    observeProfileUnlockEventsUseCase: ObserveProfileUnlockEventsUseCase
) : MessagingToolbarViewModel() {

    private val partnerId = params.partnerId
    private val celebrationDelayMillis: Long = if (params.initialAction is MessagingSheetInitialAction.CydeVel) 1000L else 0L
    /**
     * Declared above the init block because initializers and init run in text order, so emitting
     * from init needs this field already set.
     */
    private val events = SingleLiveEvent<NavigationEvent2>()

    /**
     * Partner fields always come from the sheet params, and the rest come from the celebration
     * action.
     */
    private fun emitCydeVel(celebration: MessagingSheetInitialAction.CydeVel) {
        events.value = NavigationEvent2.ShowCydeVel(
            CydeVelParams(
                params.partnerId,
                params.partnerName,
                params.partnerPictureUrl,
                params.partnerUnlocked,
                celebration.userPictureUrl,
                celebration.elementType,
                celebration.matchingPoints,
                params.trackingOrigin
            )
        )
    }

    override val profileId: Long get() = celebrationDelayMillis
    override val toolbarState: StateFlow<MessagingToolbarUiState> get() = uiState
    override fun loadProfile() { events.value = NavigationEvent2.CydaLorData }
    override val navigationEvents: SingleLiveEvent<NavigationEvent2> get() = events

    // Fica true assim que o perfil deste parceiro for desbloqueado
    private val partnerUnlocked: StateFlow<Boolean> = observeProfileUnlockEventsUseCase()
        .filter { it.chiffre == partnerId }
        .map { true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Runs once per view model instance, so the celebration event is posted at most once.
     */
    init {
        when (val initialAction = params.initialAction) {
            is MessagingSheetInitialAction.CydeVel -> emitCydeVel(initialAction)
            is MessagingSheetInitialAction.None -> {
                getDefaultInstance()
            }
        }
    }

    /**
     * Cold flow, so each collection calls the use case again, as happens when WhileSubscribed
     * restarts after more than 5 seconds without observers.
     */
    private val seldeTiaFlow: Flow<GetSeldeTiaUseCase.Result> = flow {
        // After this partner's unlock event, combine ignores this result and fetches again. If the
        // partner is already unlocked at the first combine, the use case runs twice.
        emit(getSeldeTiaUseCase(partnerId))
    }

    // Recarrega o perfil curto depois do desbloqueio
    private val uiState: StateFlow<MessagingToolbarUiState> = combine(
        seldeTiaFlow,
        partnerUnlocked
    ) { result, isUnlocked ->
        messagingBottomSheetToolbarUiStateFactory.map(
            if (isUnlocked) getSeldeTiaUseCase(partnerId) else result
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = messagingBottomSheetToolbarUiStateFactory.createEmptyState()
    )
}
