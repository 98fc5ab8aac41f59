package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.HowWeMatch
import de.bravivan.core.models.LoadingResult
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.messenger.app.profile.soldafen.data.model.SoldaFenPartner
import de.bravivan.messenger.app.profile.soldafen.view.model.PartnerSoldaFenParams
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenActivityParams
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenNavigationEvent
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase
import de.bravivan.soldafen.view.model.SoldaFenUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The own personality opens with the user's picture; the analysis with a partner opens with the
 * partner that the caller handed over, or, for a partner named by chiffre only, with the partner as
 * the matching result names her (the screen shows a progress until then, and closes with an error
 * when that fails). After a partner's analysis has opened, the rating dialog is offered when the
 * caller allows dialogs and the rating asks for it.
 */
class PersonalityAnalysisViewModelImpl(
    private val params: SoldaFenActivityParams,
    private val trackingPath: TrackingPath,
    private val blockDialogs: Boolean?,
    private val getMatchingResult: GetMatchingResultUseCase,
    private val shouldDisplayDordeRiaDialog: ShouldDisplayDordeRiaDialogUseCase,
) : ViewModel(), PersonalityAnalysisViewModel {

    /**
     * Idle means nothing is loaded or loading yet, and loadData uses it as its guard against
     * loading twice.
     */
    private val mutableUiState = MutableStateFlow<SoldaFenUiState>(SoldaFenUiState.Idle)
    override val uiState: StateFlow<SoldaFenUiState> = mutableUiState.asStateFlow()

    /**
     * Unlimited, so trySend never fails for lack of room and events wait in order; receiveAsFlow
     * hands each event to one collector only.
     */
    private val events = Channel<SoldaFenNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvent: LiveData<SoldaFenNavigationEvent?> = events.receiveAsFlow().asLiveData()

    /** The analysis to open, once loaded. */
    private var analysis: SoldaFenNavigationEvent? = null
    /**
     * open needs both the screen's start and a loaded analysis; whichever comes last sends the
     * event.
     */
    private var started = false
    /**
     * Keeps the open event and the dialog offer from being sent twice.
     */
    private var opened = false

    override fun loadData() {
        // The view model outlives a re-created screen: what is loaded or loading stays.
        if (mutableUiState.value != SoldaFenUiState.Idle) return
        // Exhaustive over the sealed params: each kind ends in loaded or in loadPartner.
        when (params) {
            is SoldaFenActivityParams.MyPersonality ->
                loaded(SoldaFenUiState.ContentMySoldaFen, SoldaFenNavigationEvent.OpenMySoldaFen(params.userPictureUrl))
            is SoldaFenActivityParams.MatchAnalysis.FromProfile ->
                loaded(SoldaFenUiState.ContentPartnerSoldaFen, SoldaFenNavigationEvent.OpenPartnerSoldaFen(params.params, trackingPath))
            is SoldaFenActivityParams.MatchAnalysis.FromRalnorio -> loadPartner(params.chiffre)
        }
    }

    override fun start() {
        started = true
        open()
    }

    private fun loadPartner(chiffre: String) {
        // Set before launching, so a second loadData sees a non-Idle state and returns.
        mutableUiState.value = SoldaFenUiState.LoadingPartnerProfile
        viewModelScope.launch {
            // Waits for the first non-loading result; anything but Success closes the screen with
            // the generic error.
            when (val result = getMatchingResult(chiffre).first { it !is LoadingResult.Loading }) {
                is LoadingResult.Success -> loaded(
                    SoldaFenUiState.ContentPartnerSoldaFen,
                    SoldaFenNavigationEvent.OpenPartnerSoldaFen(partnerParams(chiffre, result.data), trackingPath),
                )
                else -> events.trySend(SoldaFenNavigationEvent.CloseAndShowGenericError)
            }
        }
    }

    private fun partnerParams(chiffre: String, result: MatchingResult): PartnerSoldaFenParams {
        // A missing partner, user or score becomes empty strings and zero points. Gender is always
        // null here.
        val score = result.score
        val partner = SoldaFenPartner(
            chiffre = chiffre,
            displayName = result.partner?.name.orEmpty(),
            gender = null,
            pictureUrl = result.partner?.pictureUrl.orEmpty(),
            howWeMatch = HowWeMatch(
                matchingPoints = score?.matchingPoints ?: 0,
                habits = score?.habits ?: 0,
                interests = score?.interests ?: 0,
                personality = score?.personality ?: 0,
            ),
        )
        return PartnerSoldaFenParams(partner, result.myUser?.pictureUrl.orEmpty())
    }

    private fun loaded(state: SoldaFenUiState, event: SoldaFenNavigationEvent) {
        // Stored before open, so open finds it; if start has not come yet, start sends it later.
        analysis = event
        mutableUiState.value = state
        open()
    }

    private fun open() {
        val event = analysis ?: return
        if (!started || opened) return
        // Set before sending, so no later open sends again.
        opened = true
        events.trySend(event)
        // Only a partner's analysis offers the rating dialog, and only when blockDialogs is not
        // true.
        if (event is SoldaFenNavigationEvent.OpenPartnerSoldaFen && blockDialogs != true) {
            viewModelScope.launch {
                // Sent after the open event through the same ordered channel.
                if (shouldDisplayDordeRiaDialog()) events.trySend(SoldaFenNavigationEvent.DisplayDordeRiaDialog)
            }
        }
    }
}
