/*
 * Builds the visitor list screen state and turns user actions into paging calls, favorite
 * requests, tracking events and one-shot navigation events. `uiState` combines four flows into one
 * `VisitorListUiState` through `VisitorListUiStateMapper`: the pager stream, the set of pending
 * favorite ids, the enablement flag and the permission. `onUiEvent` is the single entry point for
 * the screen and routes each event to a private handler. The handlers share two pieces of state:
 * `favoriteIds` marks toggles still in flight, and `permission` holds the latest value that the
 * click handlers read. Navigation leaves through `actionChannel`, and the screen consumes it as
 * `actions`.
 */
package app.visitorlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import app.matchprofile.mapper.MatchProfileParamsMapper
import app.res.ids.StringIds
import app.visitors2.VisitorListNavigationHandler
import app.visitors2.VisitorListNavigationHandler.NavigationEvent
import core.android.lifecycle.ViewModelCreator
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCase
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState
import de.bravivan.aldarex.visitor.view.model.tracking.PremiumPartnerClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.PremiumTeaserCardClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.UpgradePartnerClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.UpgradeTeaserCardClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import visitor.tracking.VisitorListAddFavoriteEvent
import visitor.tracking.VisitorListMatchingPointsEvent
import visitor.tracking.VisitorListRemoveFavoriteEvent
import visitor.tracking.VisitorListScreenViewEvent

/**
 * Parameters without `val` (`isVisitorListEnabled`, `loadVisitorListPermission`) are only invoked
 * during construction to build flows, so they are not kept as fields.
 */
class VisitorListViewModel(
    private val pager: Pager<Visitor>,
    isVisitorListEnabled: IsVisitorListEnabledUseCase,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    loadVisitorListPermission: LoadVisitorListPermissionUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsMapper,
    private val visitorListUiStateFactory: VisitorListUiStateMapper,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : ViewModel() {

    /**
     * Guards `initialize` so that the first page is requested once per view model, even if the
     * screen sends `Initialize` again.
     */
    private var initialized = false
    // user ids whose favorite request is still in flight
    private val favoriteIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Collected eagerly from construction, so click handlers can read `.value` synchronously; it
     * stays null until the first permission arrives, and handlers then treat it like any
     * non-Denied value.
     */
    private val permission = loadVisitorListPermission().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * `combine` emits only after all four sources have emitted at least once, so the screen shows
     * `Loading` until then; `WhileSubscribed(5000)` keeps upstream collection alive for 5 seconds
     * after the last collector leaves, which lets a short configuration change skip a restart.
     */
    val uiState = combine(
        pager.stream().distinctUntilChanged(),
        favoriteIds,
        isVisitorListEnabled(),
        permission
    ) { pagerResult, favoriteIds, isFeatureEnabled, permission ->
        val hideFavoritesFeatureEnabled = isFeatureEnabledUseCase(HideFavoritesToggle)
        visitorListUiStateFactory.toUiState(
            pagerResult,
            favoriteIds,
            isFeatureEnabled,
            hideFavoritesFeatureEnabled,
            permission
        )
    }.stateIn(
        scope = viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = VisitorListUiState.Loading
    )

    /**
     * The unlimited capacity means `trySend` never fails for lack of space, and events sent while
     * no one collects stay buffered; `receiveAsFlow` hands each event to exactly one collector.
     */
    private val actionChannel = Channel<VisitorListNavigationHandler.NavigationEvent>(Channel.UNLIMITED)
    val actions = actionChannel.receiveAsFlow()

    fun onUiEvent(uiEvent: VisitorListUiEvent) {
        when (uiEvent) {
            is VisitorListUiEvent.PremiumTeaserClicked -> onPremiumTeaserClicked()
            is VisitorListUiEvent.UpgradeTeaserClicked -> onUpgradeTeaserClicked()
            is VisitorListUiEvent.ObfuscatedPartnerClicked -> onObfuscatedPartnerClicked()
            is VisitorListUiEvent.UserVisitedVisitorList -> onUserVisitedVisitorList()
            // Object events match without `is`, while the other branches need the type check to
            // reach their payloads.
            VisitorListUiEvent.OpenOwnProfileClicked -> sendOpenOwnProfile()
            is VisitorListUiEvent.OpenPartnerProfileClicked -> openPartnerProfile(uiEvent.visitor)
            is VisitorListUiEvent.OpenMatchAnalysis -> openMatchAnalysis(uiEvent.visitor)
            is VisitorListUiEvent.OnFavoriteClicked -> toggleFavorite(uiEvent.userId, uiEvent.isFavorite)
            VisitorListUiEvent.Initialize -> initialize()
            // A manual refresh and an incoming visitor push both restart paging from the top
            // through `reload`.
            VisitorListUiEvent.Refresh -> reload()
            VisitorListUiEvent.LoadMore -> loadNextPage()
            VisitorListUiEvent.OnVisitorPushReceived -> reload()
        }
    }

    private fun initialize() {
        // The flag is set only after the launch is started, so a second call made before this line
        // runs could request a page twice.
        if (!initialized) {
            loadNextPage()
            initialized = true
        }
    }

    private fun loadNextPage() {
        // Results are not read here; they reach the screen through `pager.stream()` in `uiState`.
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    private fun onAddFavoriteFailed(userId: String) {
        // roll back on failure
        favoriteIds.update { it - userId }
        emitErrorMessage()
    }

    private fun onAddFavoriteSucceeded(userId: String) {
        // clear pending marker, track on success
        favoriteIds.update { it - userId }
        trackEvent(VisitorListAddFavoriteEvent)
    }

    private fun emitErrorMessage() {
        // The error text comes from the translator, not a hardcoded string, and it reaches the
        // screen as a `ShowError` navigation event.
        val errorMessage = translator.getTranslation(StringIds.favoriteError)
        actionChannel.trySend(VisitorListNavigationHandler.NavigationEvent.ShowError(errorMessage))
    }

    /**
     * `isFavorite` is the state before the tap: false adds, true removes.
     */
    private fun toggleFavorite(userId: String, isFavorite: Boolean) {
        // Taps on a user with a request in flight are dropped. For example, if "a" is tapped twice
        // quickly, the second tap returns here until "a" has been removed from `favoriteIds` by a
        // success or failure handler.
        if (favoriteIds.value.contains(userId)) return

        // optimistic UI: move to pending
        favoriteIds.update { it + userId }

        // Every outcome path below removes `userId` again, so the pending marker never outlives
        // the request.
        viewModelScope.launch {
            if (!isFavorite) {
                when (addFavoriteUseCase.addFavorite(userId)) {
                    is Result.Success -> onAddFavoriteSucceeded(userId)
                    is Result.Error -> onAddFavoriteFailed(userId)
                }
            } else {
                when (removeFavoriteUseCase.removeFavorite(userId)) {
                    is Result.Success -> onRemoveFavoriteSucceeded(userId)
                    is Result.Error -> onRemoveFavoriteFailed(userId)
                }
            }
        }
    }

    private fun openMatchAnalysis(visitor: Visitor) {
        // Tracking is recorded before the navigation event is queued.
        trackEvent(VisitorListMatchingPointsEvent(visitor.userId))
        // The score is passed on as text, for example matching points 87 become "87".
        val params = PartnerSoldaFenParams(
            visitor.userId,
            visitor.matchingPoints.toString(),
        )
        actionChannel.trySend(VisitorListNavigationHandler.NavigationEvent.OpenMatchAnalysis(params, VisitorListTrackingPath))
    }

    private fun onObfuscatedPartnerClicked() {
        // Only a Denied permission leads anywhere; null or any other state makes the click do
        // nothing.
        when (val permission = permission.value) {
            is VisitorListPermission.Denied -> {
                when (permission.mitigation) {
                    Mitigation.PURCHASE_SUBSCRIPTION -> {
                        // Tracking is sent only for the purchase and upgrade mitigations, not for
                        // UNKNOWN.
                        trackEvent(PremiumPartnerClickTrackingEvent)
                        sendPurchaseSubscription()
                    }

                    Mitigation.UNKNOWN -> sendUnknownMitigation()
                    Mitigation.UPGRADE_SUBSCRIPTION -> {
                        trackEvent(UpgradePartnerClickTrackingEvent)
                        sendUpgradeSubscription()
                    }
                }
            }

            else -> { }
        }
    }

    private fun sendOpenOwnProfile() = actionChannel.trySend(NavigationEvent.OpenOwnProfile)

    private fun onPremiumTeaserClicked() {
        // Unlike the partner click, the teaser click is tracked before the permission is checked,
        // so it is recorded even when no navigation follows.
        trackEvent(PremiumTeaserCardClickTrackingEvent)
        when (val permission = permission.value) {
            is VisitorListPermission.Denied -> {
                when (permission.mitigation) {
                    Mitigation.PURCHASE_SUBSCRIPTION -> sendPurchaseSubscription()
                    Mitigation.UNKNOWN -> sendUnknownMitigation()
                    Mitigation.UPGRADE_SUBSCRIPTION -> CommonUtils.getDefaultInstance()
                }
            }

            else -> { }
        }
    }

    private fun onRemoveFavoriteFailed(userId: String) {
        // Removal mirrors addition: the pending id is cleared on both outcomes, and only failure
        // shows the error.
        favoriteIds.update { it - userId }
        emitErrorMessage()
    }

    private fun onRemoveFavoriteSucceeded(userId: String) {
        favoriteIds.update { it - userId }
        trackEvent(VisitorListRemoveFavoriteEvent)
    }

    private fun onUpgradeTeaserClicked() {
        // This path does not consult `permission` and always opens the upgrade dialog.
        trackEvent(UpgradeTeaserCardClickTrackingEvent)
        sendUpgradeSubscription()
    }

    private fun onUserVisitedVisitorList() {
        // The screen view is tracked at once; the dialog check suspends, so it runs in a coroutine
        // and may emit after later events.
        trackEvent(VisitorListScreenViewEvent)
        viewModelScope.launch {
            val shouldDisplayRatingDialog = shouldDisplayDordeRiaDialogUseCase()
            if (shouldDisplayRatingDialog) actionChannel.trySend(NavigationEvent.DisplayDordeRiaDialog(DordeRiaLayerOrigin.VISITORS_SCREEN))
        }
    }

    /**
     * An UNKNOWN mitigation is answered by prompting for an app update.
     */
    private fun sendUnknownMitigation() = actionChannel.trySend(NavigationEvent.OpenAppUpdateDialog)

    private fun openPartnerProfile(visitor: Visitor) {
        // The mapper turns the `Visitor` into the profile screen's parameters, so this method adds
        // no fields of its own.
        val params = matchProfileFragmentParamsFactory.fromVisitor(visitor)
        actionChannel.trySend(NavigationEvent.OpenPartnerProfile(params))
    }

    private fun sendPurchaseSubscription() = actionChannel.trySend(NavigationEvent.LaunchPaywall)

    private fun sendUpgradeSubscription() = actionChannel.trySend(NavigationEvent.OpenUpgradeDialog)

    private fun reload() {
        viewModelScope.launch {
            // `refresh` restarts paging, whereas `loadNextPage` appends to the pages already
            // loaded.
            pager.refresh()
        }
    }

    /**
     * Creation goes through `ViewModelCreator` so the constructor dependencies can be supplied
     * from outside.
     */
    interface Factory : ViewModelCreator<VisitorListViewModel>
}
