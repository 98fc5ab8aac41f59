/*
 * Keeps the favorites list state for a screen and turns UI events into paging calls, favorite add
 * or remove requests, tracking events and one-shot navigation effects. The UI state is rebuilt
 * from two sources, the pager's page stream and the set of user ids with a favorite request in
 * flight. Every navigation, dialog and error effect goes through one buffered channel that the
 * screen collects as `effects`. A favorite toggle adds the id to the pending set first, and each
 * outcome handler removes it again.
 */
package favorite.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matchprofile.mapper.MatchProfileParamsMapper
import app.favorites.navigation.FavoritesNavigator.NavigationEvent
import app.res.ids.StringIds
import core.android.lifecycle.ViewModelCreator
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.aldarex.favorite.view.model.FavoriteListTrackingPath
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.Initialize
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.LoadMore
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.OnFavoriteClicked
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.OpenDiscoveryClicked
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.OpenMatchAnalysis
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.OpenPartnerProfileClicked
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent.Refresh
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import aldarex.tracking.AddFavoriteEvent
import aldarex.tracking.FavoritesListScreenViewEvent
import aldarex.tracking.MatchingPointsClickEvent
import aldarex.tracking.RemoveFavoriteEvent
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FavoritesListViewModel constructor(
    private val translator: Translator,
    private val pager: Pager<Favorite>,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsMapper,
    private val favoritesListUiStateFactory: FavoritesListUiStateMapper,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : ViewModel() {

    // User ids whose favorite request is still in flight
    private val pendingUserIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * Re-maps whenever the pager emits a changed value or the pending ids change.
     * `WhileSubscribed(5000L)` keeps the upstream running for 5 seconds after the last collector
     * leaves, so a quick resubscribe reuses it. Collectors see `Loading` until both flows have
     * emitted once.
     */
    val uiState: StateFlow<FavoritesListUiState> = combine(
        pager.stream().distinctUntilChanged(),
        pendingUserIds
    ) { data, pendingUserIds ->
        favoritesListUiStateFactory.toUiState(data, pendingUserIds)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        FavoritesListUiState.Loading
    )

    /**
     * With an unlimited buffer, `trySend` does not fail for lack of space. Effects sent while
     * nobody collects wait in the buffer. `receiveAsFlow` hands each effect to only one collector.
     */
    private val effectChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * This is a plain in-memory flag, so it resets only when a new ViewModel instance is created.
     */
    private var initialized = false

    fun handleUiEvent(uiEvent: FavoritesListUiEvent) {
        when (uiEvent) {
            is Initialize -> initialize()
            is Refresh -> reload()
            is LoadMore -> loadNextPage()
            is OpenDiscoveryClicked -> openDiscovery()
            is OpenPartnerProfileClicked -> openPartnerProfile(uiEvent.favorite)
            is OnFavoriteClicked -> onFavoriteClicked(uiEvent.userId, uiEvent.isFavorite)
            is OpenMatchAnalysis -> openMatchAnalysis(uiEvent.favorite)
        }
    }

    /**
     * The screen-view event is tracked on every call. The dialog check runs in a coroutine because
     * it is a suspending use case, and it emits its effect only when the check returns true.
     */
    fun onUserVisitedFavoritesList() {
        trackEventUseCase(FavoritesListScreenViewEvent)
        viewModelScope.launch {
            if (shouldDisplayDordeRiaDialogUseCase()) {
                effectChannel.trySend(NavigationEvent.DisplayDordeRiaDialog(DordeRiaLayerOrigin.FAVORITES_SCREEN))
            }
        }
    }

    private fun openPartnerProfile(favorite: Favorite) {
        val params = matchProfileFragmentParamsFactory.fromFavorite(favorite)
        effectChannel.trySend(
            NavigationEvent.OpenPartnerProfile(params)
        )
    }

    private fun openMatchAnalysis(favorite: Favorite) {
        // The partner id is sent twice, once to tracking and once as the navigation parameter. The
        // matching points are passed on as text.
        trackEventUseCase(MatchingPointsClickEvent(partnerId = favorite.userId))
        effectChannel.trySend(
            NavigationEvent.OpenMatchAnalysis(
                params = PartnerSoldaFenParams(
                    partnerId = favorite.userId,
                    matchingPoints = favorite.matchingPoints.toString()
                ),
                trackingPath = FavoriteListTrackingPath
            )
        )
    }

    private fun openDiscovery() {
        effectChannel.trySend(NavigationEvent.OpenDiscovery)
    }

    private fun initialize() {
        // Only the first `Initialize` loads a page. Later ones do nothing, while `Refresh` and
        // `LoadMore` always reach the pager.
        if (!initialized) {
            loadNextPage()
            initialized = true
        }
    }

    private fun loadNextPage() {
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    private fun reload() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    private fun onFavoriteClicked(userId: String, isFavorite: Boolean) {
        // Ignore clicks while a request for this user is still pending
        if (!pendingUserIds.value.contains(userId)) {
            pendingUserIds.update { it + userId }
            viewModelScope.launch {
                // `isFavorite` is the current state, so false means add and true means remove.
                if (!isFavorite) {
                    when (addFavoriteUseCase.addFavorite(userId)) {
                        is Result.Error -> onFavoriteAddFailed(userId)
                        is Result.Success -> onFavoriteAdded(userId)
                    }
                } else {
                    when (removeFavoriteUseCase.removeFavorite(userId)) {
                        is Result.Error -> onFavoriteRemoveFailed(userId)
                        is Result.Success -> onFavoriteRemoved(userId)
                    }
                }
            }
        }
    }

    private fun onFavoriteAdded(userId: String) {
        // Each of the four outcome handlers clears the id, so the user can toggle again. Only
        // successes are tracked.
        pendingUserIds.update { it - userId }
        trackEventUseCase(AddFavoriteEvent)
    }

    private fun onFavoriteAddFailed(userId: String) {
        pendingUserIds.update { it - userId }
        showError()
    }

    private fun onFavoriteRemoved(userId: String) {
        pendingUserIds.update { it - userId }
        trackEventUseCase(RemoveFavoriteEvent)
    }

    private fun onFavoriteRemoveFailed(userId: String) {
        pendingUserIds.update { it - userId }
        showError()
    }

    private fun showError() {
        // The translated error text is sent through the same effect channel as navigation, so it
        // is shown once by whichever collector receives it.
        effectChannel.trySend(NavigationEvent.ShowError(translator.getTranslation(StringIds.loc_favorites_update_error)))
    }

    interface FavoritesListViewModelFactory : ViewModelCreator<FavoritesListViewModel>
}
