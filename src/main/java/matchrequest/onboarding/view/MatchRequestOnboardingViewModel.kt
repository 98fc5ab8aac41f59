package matchrequest.onboarding.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.matchrequest.onboarding.view.model.MatchRequestOnboardingPage
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.MatchRequestOnboardingUiEvent

/**
 * The match request onboarding: once shown, the match request lists' onboarding feature is turned
 * off, so the lists don't offer it again. The first page's action leads to the next page, a later
 * page's action closes the onboarding.
 */
class MatchRequestOnboardingViewModel(
    pages: List<MatchRequestOnboardingPage>,
    private val disableOnboardingFeature: DisableOnboardingFeatureUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(MatchRequestOnboardingUiState(pages))
    val uiState: StateFlow<MatchRequestOnboardingUiState> = mutableUiState

    private val closeChannel = Channel<Unit>(Channel.BUFFERED)

    /**
     * One event per close request, each delivered to a single collector.
     */
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    /**
     * Runs when the view model is created, not when a page is seen, so closing at once still
     * counts as shown.
     */
    init {
        viewModelScope.launch { disableOnboardingFeature(OnboardingFeature.MATCH_REQUEST_LISTS) }
    }

    fun handleUiEvent(event: MatchRequestOnboardingUiEvent) {
        when (event) {
            is MatchRequestOnboardingUiEvent.PageChanged -> mutableUiState.update { it.copy(currentPage = event.page) }
            MatchRequestOnboardingUiEvent.FirstPageActionClicked -> mutableUiState.update {
                // Clamped to the last page: with three pages 0 goes to 1; with one page it stays
                // 0.
                it.copy(currentPage = (it.currentPage + 1).coerceAtMost(it.pages.lastIndex))
            }
            // trySend never suspends; it fails and drops this close only when the buffer is full.
            MatchRequestOnboardingUiEvent.LaterPageActionClicked -> closeChannel.trySend(Unit)
        }
    }

    /**
     * A fun interface, so a lambda can serve as the factory.
     */
    fun interface Factory {
        fun create(): MatchRequestOnboardingViewModel
    }
}
