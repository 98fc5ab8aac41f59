/*
 * Drives the paged matches list screen: events come in through onEvent and onRalnorioDeckUiEvent,
 * are sent by type to private handlers, and leave as tracking calls, state changes or one-shot
 * actions on the navigation and dialog channels. Loaded decks live in matchesFlow, which
 * loadNextPage extends in windows of five starting at loadedPageCount * 5 and reload empties;
 * removals, like flags, favourite state and partner-suggestion refreshes rewrite that same list.
 * supercardsInput combines it with replacers, paging and error flags, the paywall offer,
 * mutual-match photos, promotion and BrabeTor status, and ralnorioDecks merges each combined value
 * into the state the screen observes. Initialize starts the collectors for contacted users,
 * refreshed suggestions and favourite updates, then decides on the first load.
 * isMatchRemovalDisabled is set while a like, messaging sheet or reaction dialog is open, so
 * contacted decks are not removed underneath it.
 */
package app.matches.viewmodel

import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows as DispatcherProvider
import app.di.presenters.RalnorioTrackingParamsImpl as LikeButtonTrackingParamsFactory
import app.di.presenters.RalnorioTrackingEventMapper as RalnorioViewTrackingEventFactory
import app.dialog.events.DialogEventIds
import app.dialog.navigation.MatchListNavigator
import core.resource.Resource as LoadResult
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds
import app.mapping.Mapper
import app.matches.dialog.MatchesListDialog
import app.matches.model.MatchContactedHintReplacer
import app.matches.model.RalnorioDecksState
import app.notification.strings.StringIds
import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper as ReactionDialogParamsFactory
import app.payment.support.RalnorioIdMapper
import app.platform.version.SdkVersionGate as SdkVersionChecker
import app.singletons.MessagingSheetParamsMapper as ChatBottomSheetFragmentParamsFactory
import app.singletons.MatchProfileParamsMapper as MatchProfileFragmentParamsFactory
import app.singletons.RemovePartnerDialogParamsMapper as RemovePartnerDialogParamsFactory
import app.time2.TimeSource as TimeProvider
import app.tracking.events3.DiscountRalnorioClickEvent
import app.tracking.events3.DiscoveryRalnorioClickEvent
import app.tracking.events3.DistancePremiumTeaserClickEvent
import app.tracking.events3.EvreTraWelcomeSheetScreenViewEvent
import app.tracking.events3.BrabeTorBannerEvent as BrabeTorViewEvent
import app.tracking.events3.MatchListScreenViewEvent
import app.tracking.events3.MutualMatchNotificationViewEvent
import app.tracking.events3.ValleZoOnboardingScreenViewEvent
import app.tracking.events3.RemoveRalnorioClickEvent
import app.tracking.events3.SearchSettingsRalnorioClickEvent
import app.ui.ScreenMode
import app.util.combine
import app.util.doNothing
import app.util.orDefault
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.usecase.CheckCommunicationRightsUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.brabetor.domain.IsBrabeTorEnabledUseCase
import de.bravivan.contract.brabetor.domain.ObserveBrabeTorStatusUseCase
import de.bravivan.contract.brabetor.domain.RefreshBrabeTorStatusUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.onboardingfeatures.domain.usecase.ObserveOnboardingFeatureUseCase
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.EldeLinStrategy
import de.bravivan.brivetro.list.domain.SuggestionListEventResetter
import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.model.tracking.AboutMeRalnorioClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.CydaLorClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchListAddFavoriteTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchListRemoveFavoriteTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchNotificationClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchingPointButtonClickEvent
import de.bravivan.brivetro.list.domain.model.tracking.MembersGetMembersRalnorioTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckLikeClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckNavigationClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckStartClickTrackingEvent
import de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase
import de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase
import de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedSuperCardsUseCase
import de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase
import de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCase
import de.bravivan.brivetro.list.domain.usecase.GetSnapshotIdUseCase
import de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase
import de.bravivan.brivetro.list.domain.usecase.MergeSupercardsUseCase
import de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCase
import de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCase
import de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase
import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase
import de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackZalreRenRalnorioClickUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase
import de.bravivan.brivetro.list.view.model.AboutMeTrackingPath
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchesListUiEvent
import de.bravivan.brivetro.list.view.model.ZalreRenRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.brivetro.list.view.model.VibeCheckTrackingPath
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCase
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lanrelin.DetermineAfterMessagingActionUseCase2 as DetermineAfterMessagingActionUseCase
import lanrelin.DetermineEldeLinActionUseCase2 as DetermineEldeLinActionUseCase
import lanrelin.DetermineMatchesListDialogUseCase
import lanrelin.GetNavigationEventFromLikeErrorUseCase
import lanrelin.ShouldReloadMatchesListUseCase
import matchlist.navigation.NavigationEvent2
import lanrelin.DiscoveryRalnorioUpdater as ToggleRalnorioFavoriteStateUseCase
import lanrelin.RalnorioDeckUpdater as UpdateRalnorioDeckWithPartnerSuggestionInfoUseCase

/**
 * View model behind the matches list. It keeps loaded match decks in matchesFlow, merges them with
 * banners, offers and replacers into ralnorioDecks, and sends one-shot navigation and dialog
 * actions through unlimited channels so that none is dropped while the screen is not collecting.
 */
class MatchesListViewModelImpl(
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val checkCommunicationRightsUseCase: CheckCommunicationRightsUseCase,
    private val determineMatchesListDialogUseCase: DetermineMatchesListDialogUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val eventEngine: EventOccurrenceTracker,
    private val changeFavoriteStateRepository: ChangeFavoriteStateRepository,
    private val getBatchedAndSortedSuperCardsUseCase: GetBatchedAndSortedSuperCardsUseCase,
    private val getContactedUserIdsUseCase: GetContactedUserIdsUseCase,
    private val ralnorioDeckIdFactory: RalnorioIdMapper,
    private val invalidateSnapshotAndBriveTroUseCase: InvalidateSnapshotAndBriveTroUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val shouldLoadMoreMatchesUseCase: ShouldLoadMoreMatchesUseCase,
    private val shouldReloadMatchesListUseCase: ShouldReloadMatchesListUseCase,
    private val toggleRalnorioFavoriteStateUseCase: ToggleRalnorioFavoriteStateUseCase,
    private val updateReloadMatchesListTimestampUseCase: UpdateReloadMatchesListTimestampUseCase,
    private val trackZalreRenRalnorioClick: TrackZalreRenRalnorioClickUseCase,
    private val trackLifestyleRalnorioClickEventsUseCase: TrackLifestyleRalnorioClickEventsUseCase,
    private val getCachedPartnerSuggestionUseCase: GetCachedPartnerSuggestionUseCase,
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val chiffresToRemoveUseCase: ChiffresToRemoveUseCase,
    private val getRefreshedPartnerSuggestionUseCase: GetRefreshedPartnerSuggestionUseCase,
    private val updateRalnorioDeckWithPartnerSuggestionInfoUseCase: UpdateRalnorioDeckWithPartnerSuggestionInfoUseCase,
    private val getNavigationEventFromLikeErrorUseCase: GetNavigationEventFromLikeErrorUseCase,
    private val matchProfileFragmentParamsFactory: MatchProfileFragmentParamsFactory,
    private val translator: Translator,
    private val mergeSupercardsUseCase: MergeSupercardsUseCase,
    observeOnboardingFeatureUseCase: ObserveOnboardingFeatureUseCase,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val trackRalnorioDeckImpressionUseCase: TrackRalnorioDeckImpressionUseCase,
    areValidSortOptionsAvailable: AreValidSortOptionsAvailableUseCase,
    private val suggestionListEventResetter: SuggestionListEventResetter,
    private val fetchAreLifestyleChipsChangedFlagUseCase: FetchAreLifestyleChipsChangedFlagUseCase,
    private val storeAreLifestyleChipsChangedFlagUseCase: StoreAreLifestyleChipsChangedFlagUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val sendLikeMessage: SendLikeMessageUseCase,
    private val messagingBottomSheetParamsFactory: ChatBottomSheetFragmentParamsFactory,
    private val reactionDialogParamsFactory: ReactionDialogParamsFactory,
    private val removePartnerDialogParamsFactory: RemovePartnerDialogParamsFactory,
    private val likeRequestFactory: LikeRequestFactory,
    private val ralnorioViewTrackingEventFactory: RalnorioViewTrackingEventFactory,
    private val vibrator: Vibrator,
    private val sdkVersionChecker: SdkVersionChecker,
    private val likeButtonTrackingParamsFactory: LikeButtonTrackingParamsFactory,
    private val getApprovedUserPhoto: GetApprovedUserPhotoUseCase,
    private val getMutualMatchPhotosUseCase: GetMutualMatchPhotosUseCase,
    private val saveMutualMatchTimestampUseCase: SaveMutualMatchTimestampUseCase,
    private val timeProvider: TimeProvider,
    private val areOnboardingDialogsBlocked: AreOnboardingDialogsBlockedUseCase,
    private val blockOnboardingDialogsUseCase: BlockOnboardingDialogsUseCase,
    private val unblockOnboardingDialogsUseCase: UnblockOnboardingDialogsUseCase,
    private val setDiscoveryConfiguration: SetDiscoveryConfigurationUseCase,
    private val storeMembersGetMembersClosed: StoreMemberGetMemberRalnoRioClosedEventUseCase,
    private val storeMemberGetMemberShareEvent: StoreMemberGetMemberShareEventUseCase,
    observeMemberGetsMemberPromotion: ObserveMemberGetsMemberRalnoRioPromotionUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isBrabeTorEnabled: IsBrabeTorEnabledUseCase,
    observeBrabeTorStatus: ObserveBrabeTorStatusUseCase,
    private val refreshBrabeTorStatusUseCase: RefreshBrabeTorStatusUseCase,
    private val getSnapshotId: GetSnapshotIdUseCase,
    private val shouldDisplayBrabeTorBanner: ShouldDisplayBrabeTorBannerUseCase,
    private val determineEldeLinActionUseCase: DetermineEldeLinActionUseCase,
    private val eldeLinLayerToNavigationEventMapper: Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>,
    private val determineAfterMessagingActionUseCase: DetermineAfterMessagingActionUseCase,
    private val afterMessagingActionToNavigationEventMapper: Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>,
) : MatchesListViewModel() {

    // Own approved photo, fetched at the end of every page load; openCydeVel passes its url into
    // the celebration action, or an empty string while it is still null.
    private var ownUserPhoto: UserPhoto? = null

    override var parcelableState: Parcelable? = null

    // Pages loaded since the last reload; loadNextPage derives the window start from it (after two
    // pages the start is 2 * 5 = 10) and runs setDiscoveryConfiguration only while it is 0.
    private var loadedPageCount = 0

    // While true, emissions of contacted user ids remove no decks. It is set when a like starts
    // and when the messaging sheet opens, and cleared on like errors and by
    // enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint.
    private var isMatchRemovalDisabled = false

    // Source of truth for loaded match decks, in load order. Every writer replaces the whole list
    // with a mapped or filtered copy; since this is a StateFlow, a new value equal to the current
    // list reaches no collector.
    private val matchesFlow =
            MutableStateFlow<List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>>(emptyList())

    // Keeps loadNextPage from starting overlapping loads; it is set before the job starts, cleared
    // at the job's end, and cleared by reload, which first cancels the running job.
    private val isLoadingState = AtomicBoolean(false)

    // Running page load, kept so reload can cancel it before starting over.
    private var loadJob: Job? = null

    // Passed to the merge as hasError; it is true after a failed page load until the next load
    // attempt begins.
    private val hasLoadingError = MutableStateFlow(false)

    // One-shot marker that the next merged state follows a removal. removeContactedMatches sets
    // it, and the ralnorioDecks mapping reads and clears it in one getAndSet, so only one emitted
    // state carries true.
    private val hasRemovedDecks = AtomicBoolean(false)

    // Whether a further page exists. It is taken from each successful result and reset to true by
    // reload; loadNextPage returns early while it is false.
    private val canLoadNextPage = MutableStateFlow(true)

    // Set on every combined input and cleared by reload.
    private var hasReceivedSupercards = AtomicBoolean(false)

    private val matchesListOpenedEventId = ResourceIds.MATCHES_LIST_OPENED

    private val matchesListResumedEventId = ResourceIds.MATCHES_LIST_RESUMED

    private val errorMessageKey = StringIds.ERROR_MESSAGE

    // Last reported page index per deck, keyed by deck chiffre. onPageChanged needs the previous
    // value to decide whether to track a view, and getTrackingPath reads it, falling back to 0, to
    // pick the card whose path goes into a tracking origin. Cleared on reload.
    private val deckPositions = mutableMapOf<String, Int>()

    // Replacers handed to the merge. This class only ever sets a single MatchContactedHintReplacer
    // here, and the hint CTA empties the list again.
    private val ralnorioDeckReplacers = MutableStateFlow<List<RalnorioDeckReplacer<*>>>(emptyList())

    // Current paywall offer for the merge; NoOffer until loadProductOffer completes, so the
    // combined input has a value from the start.
    private val discountEvent: MutableStateFlow<PaywallOffer> = MutableStateFlow(PaywallOffer.NoOffer)

    // Mutual-match photos from the last page load; cleared when the match notification is opened.
    private val mutualMatchPhotos = MutableStateFlow<List<MutualMatchPhoto>>(emptyList())

    // Started eagerly with NOT_PARTICIPATING so the combine below never waits for a first status,
    // and so loadNextPage and the visibility tracking can read brabeTorStatus.value synchronously.
    private val brabeTorStatus: StateFlow<BrabeTorStatus> =
            observeBrabeTorStatus().stateIn(
                    viewModelScope, SharingStarted.Eagerly, BrabeTorStatus.NOT_PARTICIPATING
            )

    // Both start true and are cleared together the first time any deck impression is tracked;
    // nothing in this class sets them back.
    private var isFirstBanner = true
    private var isFirstBrabeTor = true

    // isBrabeTorEnabled is called inside the transform, once for each combined emission, rather
    // than being observed as a source.
    private val supercardsInput: Flow<MergeSupercardsUseCase.Input> =
            combine(
                    matchesFlow,
                    ralnorioDeckReplacers,
                    canLoadNextPage,
                    hasLoadingError,
                    discountEvent,
                    mutualMatchPhotos,
                    observeMemberGetsMemberPromotion(),
                    brabeTorStatus,
            ) { decks, replacers, canLoadMore, hasError, paywallOffer, photos, promotion, status ->
                MergeSupercardsUseCase.Input(
                        decks,
                        photos,
                        canLoadMore,
                        hasError,
                        paywallOffer,
                        replacers,
                        promotion,
                        status,
                        isBrabeTorEnabled()
                )
            }.onEach {
                // Marks that combined input has arrived; reload clears it again.
                hasReceivedSupercards.set(true)
            }

    // Each input goes through mergeSupercardsUseCase. The swipe-and-profile onboarding flow is
    // combined only so that its emissions re-run the merge; its value is ignored. As LiveData, the
    // chain is collected only while observed, so value is null before the screen observes and
    // currentRalnorioDecks then returns an empty list. A non-empty state ends the loading
    // indicator with postValue, because collection runs on the dispatcher from playbackFlow.
    override val ralnorioDecks: LiveData<RalnorioDecksState> =
            supercardsInput
                    .combine(observeOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)) { input, _ ->
                        RalnorioDecksState(mergeSupercardsUseCase(input), hasRemovedDecks.getAndSet(false))
                    }
                    .onEach { state ->
                        if (state.ralnorioDecks.isNotEmpty()) isLoading.postValue(false)
                    }
                    .asLiveData(dispatcherProvider.playbackFlow())

    // Unlimited capacity makes every trySend succeed while the channel is open, so senders never
    // suspend and ignore the result; receiveAsFlow hands each action to a single collector.
    private val _navigationEvent = Channel<MatchListNavigator.Action>(Channel.UNLIMITED)

    override val navigationEvents: Flow<MatchListNavigator.Action> = _navigationEvent.receiveAsFlow()

    // Same delivery rules for dialogs; showMatchesListDialogIfNeeded sends here,
    // MatchesListDialog.None included.
    private val _dialogEvent = Channel<MatchesListDialog>(Channel.UNLIMITED)

    override val dialogEvents: Flow<MatchesListDialog> = _dialogEvent.receiveAsFlow()

    // reload writes this with setValue, so reload has to run on the main thread; loadNextPage and
    // the ralnorioDecks mapping clear it with postValue.
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    // Reads false until the use case's flow first emits.
    override val areSortOptionsAvailable: StateFlow<Boolean> =
            areValidSortOptionsAvailable().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override var screenMode: ScreenMode = ScreenMode.EXPANDED

    private fun onFeaturedProfileButtonClicked() {
        _navigationEvent.trySend(MatchListNavigator.Action.NavigateToEvreTra)
    }

    // Opens the profile scrolled to the tapped lifestyle, passing a null id on as it is, then
    // tracks with a 1-based position, the card's similarity chips and type, and the current
    // snapshot id; a tap at position 2 is tracked as 3.
    private fun onLifestyleClicked(ralnorio: LifestylesRalnorio, lifestyleId: Long?, position: Int) {
        val chiffre = ralnorio.chiffre
        val lifestyle = MatchProfileInitialAction.ScrollToLifestyle(lifestyleId)
        openMatchProfileForChiffre(chiffre, LifestyleRalnorioTrackingPath, lifestyle)
        trackLifestyleRalnorioClickEventsUseCase(
                ralnorio.chiffre, position + 1, ralnorio.similarityChips, ralnorio.isSimilarityType, getSnapshotId()
        )
    }

    // The deck is marked as like-in-progress and match removal is blocked before the request, so
    // the deck stays until the follow-up sheet or dialog closes. An Error result goes to
    // onSendLikeError and a Success to onSendLikeSuccess; the in-progress flag is cleared only on
    // the error routes here.
    private fun sendLike(request: LikeRequest) {
        isMatchRemovalDisabled = true
        viewModelScope.launch {
            updateLikeInProgress(request.userId, true)
            try {
                when (val result = sendLikeMessage(request.userId, request.like, request.trackingData)) {
                    is SendLikeResult.Success -> onSendLikeSuccess(result, request)
                    is SendLikeResult.Error -> onSendLikeError(result, request.userId)
                }
            } catch (e: Exception) {
                // Thrown exceptions take the same error route as an Error result. On this path the
                // like-in-progress flag is reset as well.
                updateLikeInProgress(request.userId, false)
                onSendMessageError(e, request.userId)
            }
        }
    }

    // Returns silently when no deck has this id. The profile opens scrolled to the CydaLor section
    // whatever the card type, but the click is tracked only when the card at the position is a
    // CydaLorRalnorio, with a 1-based position.
    private fun onValvoNoClicked(chiffre: String, position: Int) {
        val deck = findDeck(chiffre) ?: return
        openMatchProfileForChiffre(
                chiffre,
                CydaLorRalnorioTrackingPath,
                MatchProfileInitialAction.ScrollToCydaLor
        )
        val ralnorio = deck.getCardAt(position) as? CydaLorRalnorio ?: return
        trackEventUseCase(
                CydaLorClickTrackingEvent(
                        position + 1,
                        ralnorio.isSimilarity,
                        ralnorio.lifestyleItemName,
                        chiffre,
                        ralnorio.uiModel.hasText,
                        getSnapshotId()
                )
        )
    }

    // Used after a failed favourite change; the action carries no message of its own.
    private fun showFavoriteError() {
        _navigationEvent.trySend(MatchListNavigator.Action.ShowError)
    }

    // Only Likeable cards react; for other cards nothing happens. The click is tracked before
    // rights are checked, so a refused like is still counted. Allowed builds the request from the
    // card with tracking origin, snapshot id and the discovery card's matching points, null when
    // the deck has none. NotAllowed shows the blocking right with an empty display name when there
    // is no discovery card.
    private fun onLikeClicked(chiffre: String, index: Int) {
        val card = findDeck(chiffre)?.getCardAt(index)
        if (card is Likeable) {
            trackLikeClick(UserId(chiffre), card, index)
            val matchInfo = findDiscoveryRalnorio(chiffre)?.matchInfo
            when (val result = checkCommunicationRightsUseCase.checkRightsForLike(chiffre)) {
                is CheckCommunicationRightsUseCase.UseCaseResult.Allowed -> {
                    val origin = createTrackingOrigin(chiffre)
                    sendLike(
                            card.createLikeRequest(
                                    origin, getSnapshotId(), matchInfo?.matchingPoints, likeRequestFactory
                            )
                    )
                }
                is CheckCommunicationRightsUseCase.UseCaseResult.NotAllowed -> {
                    showCommunicationRightNotAllowed(
                            chiffre, matchInfo?.displayName ?: "", result.communicationRight
                    )
                }
            }
            return
        }
        doNothing()
    }

    // Does nothing while onboarding dialogs are blocked. Any dialog other than None blocks further
    // ones until OnboardingDialogDismissed lifts the block, so at most one such dialog is shown at
    // a time. Before the dialog is sent, the occurrence or tracking event for its type is fired:
    // primary, secondary, incomplete-profile and welcome fire occurrences, while EvreTra
    // onboarding and welcome are tracked. None is still sent.
    private fun showMatchesListDialogIfNeeded() {
        viewModelScope.launch {
            if (areOnboardingDialogsBlocked()) {
                return@launch
            }
            val dialog = determineMatchesListDialogUseCase.determineMatchesListDialog().toMatchesListDialog()
            if (dialog != MatchesListDialog.None) {
                blockOnboardingDialogsUseCase()
            }
            if (dialog is MatchesListDialog.EventDialog.Primary) {
                eventEngine.fire(DialogEventIds.PRIMARY_DIALOG)
            }
            if (dialog is MatchesListDialog.Onboarding.IncompleteProfile) {
                eventEngine.fire(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
            }
            if (dialog is MatchesListDialog.EventDialog.Secondary) {
                eventEngine.fire(DialogEventIds.SECONDARY_DIALOG)
            }
            if (dialog is MatchesListDialog.Onboarding.EvreTraOnboarding) {
                trackEventUseCase(ValleZoOnboardingScreenViewEvent)
            }
            if (dialog is MatchesListDialog.Onboarding.EvreTraWelcome) {
                eventEngine.fire(ResourceIds.FEATURED_PROFILES_WELCOME)
                trackEventUseCase(EvreTraWelcomeSheetScreenViewEvent)
            }
            _dialogEvent.trySend(dialog)
        }
    }

    // The use case answers a navigation event: the dialogs this list counts are taken from it,
    // any other layer is handed on as it is.
    private fun NavigationEvent2.toMatchesListDialog(): MatchesListDialog = when (this) {
        NavigationEvent2.DialogNavigationEvent.ShowIncompleteProfilePassiveLayer -> MatchesListDialog.Onboarding.IncompleteProfile
        NavigationEvent2.DialogNavigationEvent.ShowValleZoOnboardingDialog -> MatchesListDialog.Onboarding.EvreTraOnboarding
        NavigationEvent2.DialogNavigationEvent.ShowWelcomeBottomSheet -> MatchesListDialog.Onboarding.EvreTraWelcome
        NavigationEvent2.DoNothing -> MatchesListDialog.None
        else -> MatchesListDialog.Layer(this)
    }

    // Removes every queued contacted match and drops the hint replacer, so the hint card gives way
    // to the list without those decks.
    private fun onMatchContactedHintCtaClicked() {
        removeContactedMatches()
        ralnorioDeckReplacers.tryEmit(emptyList())
    }

    private fun showSnackbar(message: String) {
        _navigationEvent.trySend(MatchListNavigator.Action.ShowSnackbar(message))
    }

    // Loads the next page with tracking skipped when the use case agrees, given the last visible
    // item, scroll direction, merged deck count, whether a load is running and whether an error
    // card is shown. The count is of merged decks, banners included, not of matchesFlow.
    private fun onMatchesListScrolled(lastVisibleItemPosition: Int, scrolledDown: Boolean) {
        val decks = currentRalnorioDecks()
        if (shouldLoadMoreMatchesUseCase.shouldLoadMoreMatches(
                        lastVisibleItemPosition,
                        scrolledDown,
                        decks.size,
                        isLoadingState.get(),
                        decks.contains(ErrorRalnorio)
                )
        ) {
            loadNextPage(true)
        }
    }

    // Matches by deck.chiffre, while findDeck matches by the id from ralnorioDeckIdFactory; only
    // the deck's discovery cards change.
    private fun updateFavoriteLoadingState(chiffre: String, isLoading: Boolean) {
        matchesFlow.value = matchesFlow.value.map { deck ->
            if (deck.chiffre == chiffre) deck.copy(supercards = withFavoriteLoading(deck, isLoading)) else deck
        }
    }

    // Tracking happens only if the deck still has a discovery card; navigation to the analysis
    // happens in every case, with the points from the event's MatchInfo.
    private fun onMatchingPointsClicked(info: MatchInfo) {
        trackMatchingPointsClick(info.chiffre)
        val params = PartnerSoldaFenParams(info.chiffre, info.matchingPoints)
        _navigationEvent.trySend(
                MatchListNavigator.Action.NavigateToMatchingAnalysis(params, DiscoveryRalnorioTrackingPath)
        )
    }

    // update applies the change atomically against other writers of matchesFlow; only decks with
    // this chiffre change.
    private fun updateLikeInProgress(chiffre: String, inProgress: Boolean) {
        matchesFlow.update { decks ->
            decks.map { deck ->
                if (deck.chiffre == chiffre) deck.copy(likeInProgress = inProgress) else deck
            }
        }
    }

    // Storing the share event runs in its own coroutine, and the share sheet action is sent at
    // once without waiting for it; title and text are translated at click time.
    private fun onMembersGetMembersRalnorioCtaClicked() {
        trackEventUseCase(MembersGetMembersRalnorioTrackingEvent.CtaClick)
        viewModelScope.launch {
            storeMemberGetMemberShareEvent()
        }
        _navigationEvent.trySend(
                MatchListNavigator.Action.OpenShareSheet(
                        translator.getTranslation(StringIds.MEMBERS_GET_MEMBERS_SHARE_TITLE),
                        translator.getTranslation(StringIds.MEMBERS_GET_MEMBERS_SHARE_TEXT)
                )
        )
    }

    // Sets likeSentSuccessfully on the matching deck and leaves likeInProgress as it is.
    private fun markAsLiked(chiffre: String) {
        matchesFlow.update { decks ->
            decks.map { deck ->
                if (deck.chiffre == chiffre) deck.copy(likeSentSuccessfully = true) else deck
            }
        }
    }

    // Tracks the close at once; storing it runs in its own coroutine.
    private fun onMembersGetMembersRalnorioClose() {
        trackEventUseCase(MembersGetMembersRalnorioTrackingEvent.CloseClick)
        viewModelScope.launch {
            storeMembersGetMembersClosed()
        }
    }

    // Tracks a 1-based position plus deck size and CydaLor count, both 0 when no deck has this id,
    // so a click on a vanished deck is still reported.
    private fun trackAboutMeClick(chiffre: String, position: Int) {
        val deck = findDeck(chiffre)
        trackEventUseCase(
                AboutMeRalnorioClickTrackingEvent(
                        position + 1,
                        deck?.size() ?: 0,
                        deck?.numberOfCydaLorSupercards() ?: 0,
                        chiffre,
                        getSnapshotId()
                )
        )
    }

    private fun showCommunicationRightNotAllowed(chiffre: String, displayName: String, right: CommunicationRight) {
        _navigationEvent.trySend(MatchListNavigator.Action.ShowErrorCommunicationRight(right, chiffre, displayName))
    }

    // Does nothing when the deck has no discovery card, since the points come from it.
    private fun trackMatchingPointsClick(chiffre: String) {
        val matchInfo = findDiscoveryRalnorio(chiffre)?.matchInfo ?: return
        val event = MatchingPointButtonClickEvent(chiffre, matchInfo.matchingPoints)
        trackEventUseCase(event)
    }

    // Re-enables removal first, then asks for a follow-up action; both run in separate coroutines
    // on different dispatchers, so this code does not fix their order of completion.
    private fun onMessagingBottomSheetClosed(partnerId: String) {
        enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(partnerId)
        dispatchAfterMessagingAction(partnerId)
    }

    private fun trackScreenView() {
        trackEventUseCase(MatchListScreenViewEvent)
    }

    // Tracked as right_arrow with the current position; the profile opens, with a haptic tick,
    // only when the event asks for it.
    private fun onNextPageClicked(chiffre: String, position: Int, openProfile: Boolean) {
        trackNavigationClick(chiffre, position, "right_arrow")
        if (openProfile) {
            vibrate()
            openMatchProfileForChiffre(chiffre, VibeCheckTrackingPath)
        }
    }

    // Tracks only a move to another page of a deck already seen: with previousPosition 1 and
    // position 2, a view of card 2 is tracked as position 3. The first reported position of a deck
    // (previous null) and a repeat of the same position track nothing. The event also lists the
    // paths of all Trackable cards, joined with commas.
    private fun trackRalnorioView(
        previousPosition: Int?,
        position: Int,
        deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
    ) {
        if (previousPosition != null && previousPosition != position) {
            val card = deck.getCardAt(position)
            if (card != null) {
                val event: TrackingEvent = ralnorioViewTrackingEventFactory.toTrackingEvent(
                        card,
                        position + 1,
                        deck.size(),
                        deck.numberOfCydaLorSupercards(),
                        deck.supercards.filterIsInstance<Trackable>().joinToString(",") { it.trackingPath.value },
                        getSnapshotId()
                )
                trackEventUseCase(event)
            }
        }
    }

    // Lifts the block set in showMatchesListDialogIfNeeded, so the next resume can show a dialog
    // again.
    private fun onOnboardingDialogDismissed() {
        unblockOnboardingDialogsUseCase()
    }

    // Turns off the swipe-and-profile onboarding; ralnorioDecks combines that feature's flow, so
    // an emission from it re-runs the merge.
    private fun onOnboardingSupercardsCtaClicked() {
        viewModelScope.launch {
            disableOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)
        }
    }

    // Only Trackable cards produce an event; the position is 1-based and the params come from the
    // card itself.
    private fun trackLikeClick(userId: UserId, ralnorio: MatchRalnorio, position: Int) {
        if (ralnorio is Trackable) {
            val params = ralnorio.createTrackingParams(likeButtonTrackingParamsFactory)
            val event = VibeCheckLikeClickTrackingEvent(
                    userId, position + 1, getSnapshotId(), ralnorio.trackingPath, params
            )
            trackEventUseCase(event)
        }
    }

    // Saves the current time as the mutual-match timestamp in its own coroutine, navigates to the
    // chat list, and clears the photos feeding the merge.
    private fun onOpenMatchNotificationClicked() {
        trackEventUseCase(MatchNotificationClickTrackingEvent)
        viewModelScope.launch {
            saveMutualMatchTimestampUseCase(timeProvider.getCurrentMillis())
        }
        _navigationEvent.trySend(MatchListNavigator.Action.NavigateToChatList)
        mutualMatchPhotos.value = emptyList()
    }

    // deck!! cannot throw here, because card is only Trackable when getCardAt on a non-null deck
    // returned it. The direction is the literal left_arrow or right_arrow handed in.
    private fun trackNavigationClick(chiffre: String, position: Int, direction: String) {
        val deck = findDeck(chiffre)
        val card = deck?.getCardAt(position)
        val trackingPosition = position + 1
        if (card is Trackable) {
            val event = VibeCheckNavigationClickTrackingEvent(
                    chiffre, direction, deck!!.size(), trackingPosition, card.trackingPath
            )
            trackEventUseCase(event)
        }
    }

    // Tracks with the card's chiffre and opens the paywall tied to the distance teaser.
    private fun onPremiumTeaserClicked(chiffre: String) {
        trackEventUseCase(DistancePremiumTeaserClickEvent(chiffre))
        _navigationEvent.trySend(MatchListNavigator.Action.ShowPaywallFromDistance)
    }

    // Applied to each fresh page before it is appended. The toggle is read once per call and
    // visibility is its inverse; only DiscoveryRalnorio cards change.
    private suspend fun updateWithFavoriteVisibility(
        decks: List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>
    ): List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck> {
        val isFavoriteVisible = !isFeatureEnabledUseCase(HideFavoritesToggle)
        return decks.map { deck ->
            val supercards = deck.supercards.map { ralnorio ->
                if (ralnorio is DiscoveryRalnorio) {
                    ralnorio.copy(favoriteState = ralnorio.favoriteState.copy(isVisible = isFavoriteVisible))
                } else {
                    ralnorio
                }
            }
            deck.copy(supercards = supercards)
        }
    }

    // Tracked as left_arrow; unlike the forward arrow it never opens the profile.
    private fun onPreviousPageClicked(chiffre: String, position: Int) {
        trackNavigationClick(chiffre, position, "left_arrow")
    }

    // The action is mapped to a navigator action; a null mapping means nothing is sent.
    private fun dispatchAfterMessagingAction(chiffre: String) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val action = determineAfterMessagingActionUseCase(chiffre)
            val navigationEvent = afterMessagingActionToNavigationEventMapper.map(action)
            if (navigationEvent != null) {
                _navigationEvent.trySend(navigationEvent)
            }
        }
    }

    // Opens the profile from the event's MatchInfo rather than from the deck, and tracks matching
    // points and whether a picture exists.
    private fun onDiscoveryCardClicked(info: MatchInfo) {
        openMatchProfile(info, DiscoveryRalnorioTrackingPath)
        trackEventUseCase(
                DiscoveryRalnorioClickEvent(info.chiffre, getSnapshotId(), info.matchingPoints, info.hasPicture)
        )
    }

    // Runs on the playbackFlow dispatcher; a null snackbarMessageKey skips the snackbar and goes
    // straight to choosing a layer.
    private fun dispatchEldeLinAction(userName: String, snackbarMessageKey: Int?) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            if (snackbarMessageKey != null) {
                showSnackbar(translator.getTranslation(snackbarMessageKey, userName))
            }
            // Only the layer is taken from the action: the confirmation snackbar was already shown
            // above.
            val layer = when (val action = determineEldeLinActionUseCase.determine(userName, "")) {
                is EldeLinStrategy.EldeLinAction.ShowLayer -> action.layer
                is EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer -> action.layer
                else -> return@launch
            }
            val navigationEvent = eldeLinLayerToNavigationEventMapper.map(layer)
            if (navigationEvent != null) {
                _navigationEvent.trySend(navigationEvent)
            }
        }
    }

    // A null userId skips re-enabling removal, so isMatchRemovalDisabled keeps the value sendLike
    // gave it; the follow-up still runs, with an empty name when userName is null.
    private fun onReactionSheetClosed(userId: String?, userName: String?, snackbarMessageKey: Int?) {
        if (userId != null) {
            enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(userId)
        }
        dispatchEldeLinAction(userName ?: "", snackbarMessageKey)
    }

    // The flag is cleared synchronously, before the coroutine starts. If the contacted-hint
    // onboarding is still due and this chiffre is queued for removal, its deck is swapped for the
    // hint card and the queue is kept; otherwise every queued chiffre is removed now.
    private fun enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(chiffre: String) {
        isMatchRemovalDisabled = false
        viewModelScope.launch {
            if (shouldShowOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_CONTACTED) &&
                    chiffresToRemoveUseCase.contains(chiffre)
            ) {
                replaceMultiRalnorioDeckWithMatchContactedHintRalnorio(chiffre)
            } else {
                removeContactedMatches()
            }
        }
    }

    // The dialog params carry a tracking origin built from the deck's last reported page.
    private fun onRemoveClicked(info: MatchInfo) {
        trackEventUseCase(RemoveRalnorioClickEvent(info.chiffre, getSnapshotId()))
        val params = removePartnerDialogParamsFactory.toRemovePartnerDialogParams(info, createTrackingOrigin(info.chiffre))
        _navigationEvent.trySend(MatchListNavigator.Action.ShowRemovePartnerDialog(params))
    }

    // Null when no deck has this id or there is no card at the position.
    private fun getCardAt(chiffre: String, position: Int): MatchRalnorio? =
            findDeck(chiffre)?.getCardAt(position)

    // The two occurrences are fired in order inside one coroutine before the dialog check starts,
    // so the dialog is decided after both. The reload check, screen tracking and offer loading run
    // right away and do not wait for that coroutine.
    private fun onResume() {
        viewModelScope.launch {
            eventEngine.fire(matchesListOpenedEventId)
            eventEngine.fire(matchesListResumedEventId)
            showMatchesListDialogIfNeeded()
        }
        reloadIfNeeded()
        trackScreenView()
        loadProductOffer()
    }

    // Compares against the id from ralnorioDeckIdFactory; the first match wins, null when none
    // matches.
    private fun findDeck(id: String): RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck? =
            matchesFlow.value.firstOrNull { it.getId(ralnorioDeckIdFactory) == id }

    // Tracking is not skipped here, unlike loads triggered by scrolling.
    private fun onRetryClicked() {
        loadNextPage()
    }

    // First DiscoveryRalnorio of the deck, or null.
    private fun findDiscoveryRalnorio(chiffre: String): DiscoveryRalnorio? =
            findDeck(chiffre)?.supercards?.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio

    private fun openSearchSettings() {
        _navigationEvent.trySend(MatchListNavigator.Action.ShowSearchSettings)
    }

    // Returns a new card list with isLoading set on each DiscoveryRalnorio only; the deck passed
    // in is not changed.
    private fun withFavoriteLoading(
        deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck,
        isLoading: Boolean
    ): List<MatchRalnorio> =
            deck.supercards.map { ralnorio ->
                if (ralnorio is DiscoveryRalnorio) {
                    ralnorio.copy(favoriteState = ralnorio.favoriteState.copy(isLoading = isLoading))
                } else {
                    ralnorio
                }
            }

    // The new position is stored before tracking, so trackRalnorioView gets the previous value.
    // Landing on a ProfileTransitionRalnorio opens the profile with a tick without any tap.
    private fun onPageChanged(deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck, position: Int) {
        val previousPosition = deckPositions[deck.chiffre]
        deckPositions[deck.chiffre] = position
        trackRalnorioView(previousPosition, position, deck)
        if (deck.getCardAt(position) is ProfileTransitionRalnorio) {
            vibrate()
            openMatchProfileForDeck(deck, VibeCheckTrackingPath)
        }
    }

    // When the result carries no throwable, an IllegalStateException is built so that
    // onSendMessageError always gets a Throwable.
    private suspend fun onSendLikeError(error: SendLikeResult.Error, chiffre: String) {
        updateLikeInProgress(chiffre, false)
        onSendMessageError(error.error ?: IllegalStateException("like not sent: \$error"), chiffre)
    }

    // Uses the card at the deck's last reported position, page 0 if none was recorded, and falls
    // back to MatchListTrackingPath when there is no card or it is not Trackable.
    private fun getTrackingPath(chiffre: String): TrackingPath {
        val ralnorio = getCardAt(chiffre, deckPositions[chiffre].orDefault(0))
        if (ralnorio is Trackable) {
            return ralnorio.trackingPath
        }
        return MatchListTrackingPath
    }

    // Marks the like first, then opens the follow-up by conversation status: CONFIRMED opens the
    // messaging sheet with a celebration, ONGOING the plain sheet, REQUEST the reaction dialog.
    private fun onSendLikeSuccess(success: SendLikeResult.Success, request: LikeRequest) {
        markAsLiked(request.userId)
        when (success.conversationStatus) {
            ConversationStatus.CONFIRMED -> openCydeVel(request)
            ConversationStatus.ONGOING -> openMessagingSheet(request.userId)
            ConversationStatus.REQUEST -> openReactionDialog(request)
        }
    }

    // Pairs the current card's path with MatchListTrackingPath as the list-level path.
    private fun createTrackingOrigin(chiffre: String): TrackingOrigin =
            TrackingOrigin(getTrackingPath(chiffre), MatchListTrackingPath)

    // Re-enables removal and lets the use case pick the action for this throwable and chiffre.
    private suspend fun onSendMessageError(error: Throwable, chiffre: String) {
        isMatchRemovalDisabled = false
        val navigationEvent = getNavigationEventFromLikeErrorUseCase(error, chiffre)
        _navigationEvent.trySend(navigationEvent)
    }

    private fun handleDiscountRalnorioEvent(event: RalnorioDeckUiEvent.DiscountRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.DiscountRalnorioUiEvent.OnCTAButtonClicked ->
                onDiscountCtaClicked(event.offerType, event.indexInDeck)
        }
    }

    private fun openSortOptions() {
        _navigationEvent.trySend(MatchListNavigator.Action.OpenSortOptions)
    }

    private fun handleDiscoveryEvent(event: RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnDiscoveryCardClicked ->
                onDiscoveryCardClicked(event.matchInfo)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnFavoriteClicked ->
                onFavoriteClicked(event.userId)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnMatchingPointsClicked ->
                onMatchingPointsClicked(event.matchInfo)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnRemoveClicked ->
                onRemoveClicked(event.matchInfo)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnPremiumTeaserClicked ->
                onPremiumTeaserClicked(event.userId)
        }
    }

    // Opens the partner's profile scrolled to the card's lifestyle, taking partnerChiffre from the
    // card rather than a deck id from the event, and tracks with a 1-based position.
    private fun onZalreRenClicked(ralnorio: ZalreRenRalnorio, position: Int) {
        openMatchProfileForChiffre(
                ralnorio.partnerChiffre,
                ZalreRenRalnorioTrackingPath,
                MatchProfileInitialAction.ScrollToLifestyle(ralnorio.lifestyleId)
        )
        trackZalreRenRalnorioClick(
                position + 1, ralnorio.partnerChiffre, ralnorio.trackingParam, getSnapshotId()
        )
    }

    private fun handleErrorRalnorioEvent(event: RalnorioDeckUiEvent.ErrorRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.ErrorRalnorioUiEvent.OnRetryClicked -> onRetryClicked()
        }
    }

    private fun onSwipedToRefresh() {
        refresh()
    }

    // Matches by equality with the given deck, so a deck changed in the meantime is not reset.
    private fun resetFavoriteLoading(deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck) {
        val supercards = withFavoriteLoading(deck, false)
        matchesFlow.value = matchesFlow.value.map {
            if (it == deck) it.copy(supercards = supercards) else it
        }
        showFavoriteError()
    }

    // Updates the reload timestamp synchronously and resets the current offer in a coroutine.
    private fun onUserLeftMatchesList() {
        updateReloadMatchesListTimestampUseCase.updateReloadMatchesListTimestamp()
        resetDiscountEvent()
    }

    private fun handleMatchContactedHintEvent(event: RalnorioDeckUiEvent.MatchContactedHintRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.MatchContactedHintRalnorioUiEvent.OnCTAClicked -> onMatchContactedHintCtaClicked()
        }
    }

    // The start click is tracked in every case; the profile opens with a tick only when
    // openProfile is set.
    private fun onVibeCheckClicked(chiffre: String, openProfile: Boolean) {
        trackEventUseCase(VibeCheckStartClickTrackingEvent(chiffre, getSnapshotId()))
        if (openProfile) {
            vibrate()
            openMatchProfileForChiffre(chiffre, VibeCheckTrackingPath)
        }
    }

    private fun handleMatchNotificationEvent(event: RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent.OnClicked -> onOpenMatchNotificationClicked()
        }
    }

    // A null target falls back to PREMIUM.
    private fun openPaywall(target: PaywallProductTarget?) {
        _navigationEvent.trySend(
                MatchListNavigator.Action.ShowPaywallFromYourChoiceDialog(target.orDefault(PaywallProductTarget.PREMIUM))
        )
    }

    private fun handleMatchRalnorioDeckEvent(event: RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnLikeClicked ->
                onLikeClicked(event.userId, event.index)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnNextPageClicked ->
                onNextPageClicked(event.userId, event.position, event.openProfile)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnPreviousPageClicked ->
                onPreviousPageClicked(event.userId, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnVibeCheckClicked ->
                onVibeCheckClicked(event.userId, event.openProfile)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnPageChanged ->
                onPageChanged(event.card, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnAboutMeClicked ->
                onAboutMeClicked(event.userId, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnLifestyleClicked ->
                onLifestyleClicked(event.ralnorio, event.lifestyleId, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnValvoNoClicked ->
                onValvoNoClicked(event.userId, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.OnZalreRenClicked ->
                onZalreRenClicked(event.ralnorio, event.position)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent ->
                handleDiscoveryEvent(event)
        }
    }

    // Needs a cached partner suggestion with non-null data; then removal stays disabled until the
    // sheet closes. Otherwise removal is re-enabled at once and an error snackbar is sent instead
    // of the sheet. openCydeVel passes a celebration as the initial action; other callers get
    // None.
    private fun openMessagingSheet(
        chiffre: String,
        initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None
    ) {
        val navigationEvent: MatchListNavigator.Action = when (val result = getCachedPartnerSuggestionUseCase(chiffre)) {
            is Result.Success if result.data != null -> {
                isMatchRemovalDisabled = true
                MatchListNavigator.Action.NavigateToMessagingBottomSheet(
                        messagingBottomSheetParamsFactory.toMessagingSheetParams(result.data, createTrackingOrigin(chiffre), initialAction)
                )
            }
            else -> {
                enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(chiffre)
                MatchListNavigator.Action.ShowSnackbar(translator.getTranslation(errorMessageKey))
            }
        }
        _navigationEvent.trySend(navigationEvent)
    }

    private fun handleMembersGetMembersEvent(event: RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent.OnClose -> onMembersGetMembersRalnorioClose()
            is RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent.OnCTAClicked ->
                onMembersGetMembersRalnorioCtaClicked()
        }
    }

    private fun handleOnboardingSupercardsEvent(event: RalnorioDeckUiEvent.OnboardingSupercardsUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.OnboardingSupercardsUiEvent.OnCTAClicked -> onOnboardingSupercardsCtaClicked()
        }
    }

    // Built from the own photo url, empty when not loaded yet, and the element type and matching
    // points from the like's tracking data.
    private fun openCydeVel(request: LikeRequest) {
        val celebration = MessagingSheetInitialAction.CydeVel(
                ownUserPhoto?.url ?: "",
                request.trackingData.elementTypeValue,
                request.trackingData.matchingPoints
        )
        openMessagingSheet(request.userId, celebration)
    }

    private fun handleSearchSettingsRalnorioEvent(event: RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent) {
        when (event) {
            is RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent.OnClicked -> onSearchSettingsRalnorioClicked()
        }
    }

    // Returns without sending when info is null; the elvis return happens before the factory is
    // called.
    private fun openMatchProfile(
        info: MatchInfo?,
        path: TrackingPath,
        action: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val params = matchProfileFragmentParamsFactory.toMatchProfileParams(info ?: return, action, path)
        val navigationEvent = MatchListNavigator.Action.NavigateToMatchProfile(params)
        _navigationEvent.trySend(navigationEvent)
    }

    // The use case decides from the current merged decks; a reload from here skips tracking.
    private fun reloadIfNeeded() {
        if (shouldReloadMatchesListUseCase(currentRalnorioDecks())) {
            reload(true)
        }
    }

    // Opens through the deck's first discovery card; a deck without one does nothing.
    private fun openMatchProfileForDeck(
        deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck,
        path: TrackingPath,
        action: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val ralnorio = deck.supercards.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio
        if (ralnorio != null) {
            openMatchProfile(ralnorio.matchInfo, path, action)
        }
    }

    // Expected once per instance, since each call launches another set of collectors. The settings
    // check with no change runs last and loads the first page when the merged list is still empty.
    private fun initialize() {
        observeRemovedUserIds()
        observeRefreshedUserIds()
        observeFavoriteStateUpdate()
        onSettingsClosed(false)
    }

    // Same as openMatchProfileForDeck, but looks the deck up by id first.
    private fun openMatchProfileForChiffre(
        chiffre: String,
        path: TrackingPath,
        action: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val ralnorio = findDiscoveryRalnorio(chiffre)
        if (ralnorio != null) {
            openMatchProfile(ralnorio.matchInfo, path, action)
        }
    }

    // Nothing here waits for the refresh.
    private fun loadBrabeTorStatus() {
        viewModelScope.launch {
            refreshBrabeTorStatusUseCase()
        }
    }

    // Returns when no further page exists or a load is running. hasLoadingError is cleared before
    // the job so the error card can disappear while retrying. After two loaded pages the window is
    // 10 to 15. skipTracking suppresses the notification and banner view events, as for scroll
    // loads and reloads from resume.
    private fun loadNextPage(skipTracking: Boolean = false) {
        if (!canLoadNextPage.value || isLoadingState.get()) {
            return
        }
        isLoadingState.set(true)
        hasLoadingError.value = false
        matchesFlow.tryEmit(matchesFlow.value)
        loadJob = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            if (loadedPageCount == 0) {
                // The discovery configuration is set once per reload, before the first window is
                // fetched.
                setDiscoveryConfiguration()
            }
            val start = loadedPageCount * 5
            val result = getBatchedAndSortedSuperCardsUseCase.load(start, start + 5)
            val photos = getMutualMatchPhotosUseCase()
            // The flag stays set until the result is handled, so a scroll during the remaining
            // steps cannot start the next page before loadedPageCount is raised further down.
            if (!skipTracking && photos.isNotEmpty()) {
                trackEventUseCase(MutualMatchNotificationViewEvent)
            }
            if (!skipTracking &&
                    shouldDisplayBrabeTorBanner(brabeTorStatus.value, isBrabeTorEnabled())
            ) {
                trackEventUseCase(BrabeTorViewEvent.View(brabeTorStatus.value))
            }
            // Photos are replaced whether or not the page load succeeded.
            mutualMatchPhotos.tryEmit(photos)
            // On success the page is appended after favourite visibility is applied and counted;
            // on failure only the error flag is set and loadedPageCount stays, so a retry asks for
            // the same window.
            if (result is LoadResult.Success) {
                hasLoadingError.value = false
                canLoadNextPage.value = result.data.canLoadMore
                loadedPageCount += 1
                matchesFlow.tryEmit(matchesFlow.value + updateWithFavoriteVisibility(result.data.ralnorioDecks))
            } else {
                hasLoadingError.value = true
            }
            // The flags are cleared after a failure too. A job cancelled by reload stops at its
            // next suspension and never reaches these lines, which is why reload clears
            // isLoadingState itself.
            isLoadingState.set(false)
            isLoading.postValue(false)
            ownUserPhoto = getApprovedUserPhoto()
        }
    }

    // Replaces the offer on each resume; the merge sees it through discountEvent.
    private fun loadProductOffer() {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val offer = getPaywallOfferUseCase()
            discountEvent.value = offer
        }
    }

    // Same lookup as openMessagingSheet; the liked item builds the dialog params from the request
    // and the suggestion. This path does not set isMatchRemovalDisabled itself; it keeps the value
    // sendLike set until the reaction sheet closes with a user id.
    private fun openReactionDialog(request: LikeRequest) {
        val navigationEvent: MatchListNavigator.Action =
                when (val result = getCachedPartnerSuggestionUseCase(request.userId)) {
                    is Result.Success if result.data != null -> {
                        val params = request.likeableItem.createReactionParams(
                                reactionDialogParamsFactory, request, result.data
                        )
                        MatchListNavigator.Action.OpenReactionDialog(params)
                    }
                    else -> {
                        enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(request.userId)
                        MatchListNavigator.Action.ShowSnackbar(translator.getTranslation(errorMessageKey))
                    }
                }
        _navigationEvent.trySend(navigationEvent)
    }

    // Collects for the lifetime of viewModelScope; each update goes through
    // onFavoriteStateUpdated.
    private fun observeFavoriteStateUpdate() {
        viewModelScope.launch {
            changeFavoriteStateRepository.updates.collect { data ->
                onFavoriteStateUpdated(data)
            }
        }
    }

    // VibrationEffect.createPredefined exists only from API level 29, so the call sits behind the
    // version check; on older devices nothing happens.
    private fun vibrate() {
        if (sdkVersionChecker.isAtLeastAndroid10()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
    }

    // collectLatest cancels a pending handler when a newer suggestion arrives; null suggestions
    // are ignored.
    private fun observeRefreshedUserIds() {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            getRefreshedPartnerSuggestionUseCase().collectLatest { suggestion ->
                if (suggestion != null) updateWithPartnerSuggestion(suggestion)
            }
        }
    }

    // The use case returns the new list built from the suggestion and the current decks.
    private fun updateWithPartnerSuggestion(suggestion: PartnerSuggestion) {
        matchesFlow.tryEmit(updateRalnorioDeckWithPartnerSuggestionInfoUseCase(suggestion, matchesFlow.value))
    }

    // The emitted ids are not read. Each emission triggers removal of what chiffresToRemoveUseCase
    // holds, unless removal is disabled, in which case the queue waits for the next trigger.
    private fun observeRemovedUserIds() {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            getContactedUserIdsUseCase.contactedUserIds.collectLatest {
                if (!isMatchRemovalDisabled) {
                    removeContactedMatches()
                }
            }
        }
    }

    // Refreshes when settings or lifestyle chips changed, clearing the chips flag first so the
    // next check does not refresh again. Otherwise it reloads only when the merged list is empty,
    // which is always the case before the screen observes ralnorioDecks, so the first call from
    // initialize loads.
    private fun onSettingsClosed(haveSettingsChanged: Boolean) {
        viewModelScope.launch {
            val haveLifestyleChipsChanged = fetchAreLifestyleChipsChangedFlagUseCase()
            if (haveSettingsChanged || haveLifestyleChipsChanged) {
                storeAreLifestyleChipsChangedFlagUseCase(false)
                refresh()
            } else if (currentRalnorioDecks().isEmpty()) {
                reload()
            }
        }
    }

    private fun onSearchSettingsRalnorioClicked() {
        trackEventUseCase(SearchSettingsRalnorioClickEvent)
        openSearchSettings()
    }

    // Invalidates the snapshot and suggestion caches before reloading and asks for a fresh
    // BrabeTor status alongside; tracking is not skipped.
    private fun refresh() {
        invalidateSnapshotAndBriveTroUseCase.invalidateCaches()
        loadBrabeTorStatus()
        reload()
    }

    // Null updates are ignored; decks match by id, and the use case rewrites that deck's cards
    // with the new favourite state.
    private fun onFavoriteStateUpdated(data: FavoritesStateUpdateData?) {
        if (data != null) {
            matchesFlow.value = matchesFlow.value.map { deck ->
                if (deck.getId(ralnorioDeckIdFactory) == data.chiffre) {
                    deck.copy(
                            supercards = toggleRalnorioFavoriteStateUseCase(
                                    deck.supercards, data.chiffre, data.newFavoriteState
                            )
                    )
                } else {
                    deck
                }
            }
        }
    }

    // The queue is copied and cleared before filtering, so each queued chiffre is removed once.
    // hasRemovedDecks is set even when nothing matched; then the filtered list equals the current
    // one, matchesFlow emits nothing, and the flag waits for the next merged state.
    private fun removeContactedMatches() {
        val chiffres = chiffresToRemoveUseCase.toList()
        chiffresToRemoveUseCase.clear()
        val remainingDecks = matchesFlow.value.filter { !chiffres.contains(it.getId(ralnorioDeckIdFactory)) }
        hasRemovedDecks.set(true)
        matchesFlow.tryEmit(remainingDecks)
    }

    // Opens the profile with AboutMeTrackingPath and no initial scroll action, then tracks.
    private fun onAboutMeClicked(chiffre: String, position: Int) {
        openMatchProfileForChiffre(chiffre, AboutMeTrackingPath)
        trackAboutMeClick(chiffre, position)
    }

    // Returns when the deck is gone. Turns off the contacted-hint onboarding and sets a single
    // replacer for this deck's id, replacing any earlier one; the chiffre stays queued until the
    // next removal, such as from the hint CTA.
    private fun replaceMultiRalnorioDeckWithMatchContactedHintRalnorio(chiffre: String) {
        val deck = findDeck(chiffre) ?: return
        viewModelScope.launch {
            disableOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_CONTACTED)
        }
        ralnorioDeckReplacers.tryEmit(listOf(MatchContactedHintReplacer(deck.getId(ralnorioDeckIdFactory))))
    }

    // Tracks the offer type name and the index in the deck before opening the discount paywall.
    private fun onDiscountCtaClicked(type: OfferType, indexInDeck: Int) {
        trackEventUseCase(DiscountRalnorioClickEvent(type.name, indexInDeck))
        _navigationEvent.trySend(MatchListNavigator.Action.ShowPaywallFromDiscountRalnorio)
    }

    // Reads the last merged state from the LiveData; empty while nothing has been emitted.
    private fun currentRalnorioDecks(): List<RalnorioDeck> =
            ralnorioDecks.value?.ralnorioDecks ?: emptyList()

    private fun trackFavoriteChange(added: Boolean) {
        val event: TrackingEvent = if (added) {
            MatchListAddFavoriteTrackingEvent
        } else {
            MatchListRemoveFavoriteTrackingEvent
        }
        trackEventUseCase(event)
    }

    // Passes the current offer to the resetter in a coroutine; discountEvent itself is not changed
    // here.
    private fun resetDiscountEvent() {
        viewModelScope.launch {
            suggestionListEventResetter.reset(discountEvent.value)
        }
    }

    // The favourite state is read from the card as it was at click time. On failure the deck as it
    // is then in the list is used to reset loading.
    private fun onFavoriteClicked(chiffre: String) {
        val deck = findDeck(chiffre) ?: return
        val ralnorio = deck.supercards.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio
        if (ralnorio != null) {
            // Loading shows before the request. On success only loading is cleared, because in
            // this class isFavorite is changed only by onFavoriteStateUpdated.
            updateFavoriteLoadingState(chiffre, true)
            viewModelScope.launch {
                val isFavorite = ralnorio.favoriteState.isFavorite
                // The state at click time picks the call: a favourite is removed, anything else is
                // added, and tracking reports the new state as !isFavorite.
                val result = if (isFavorite) removeFavoriteUseCase.removeFavorite(chiffre) else addFavoriteUseCase.addFavorite(chiffre)
                if (result is Result.Success) {
                    trackFavoriteChange(!isFavorite)
                    updateFavoriteLoadingState(chiffre, false)
                } else {
                    resetFavoriteLoading(findDeck(chiffre) ?: deck)
                }
            }
        }
    }

    // Order matters: the running load is cancelled and isLoadingState cleared before loadNextPage,
    // whose guard would otherwise return, and canLoadNextPage is reset for the same reason.
    // matchesFlow is emptied so the first page starts a fresh list, and deck positions are dropped
    // with the old decks.
    private fun reload(skipTracking: Boolean = false) {
        loadJob?.cancel()
        isLoadingState.set(false)
        deckPositions.clear()
        isLoading.value = true
        loadedPageCount = 0
        canLoadNextPage.value = true
        hasReceivedSupercards.set(false)
        matchesFlow.tryEmit(emptyList())
        loadNextPage(skipTracking)
    }

    override fun onRalnorioDeckUiEvent(uiEvent: RalnorioDeckUiEvent) {
        when (uiEvent) {
            is RalnorioDeckUiEvent.DiscountRalnorioUiEvent -> handleDiscountRalnorioEvent(uiEvent)
            is RalnorioDeckUiEvent.ErrorRalnorioUiEvent -> handleErrorRalnorioEvent(uiEvent)
            is RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent -> handleSearchSettingsRalnorioEvent(uiEvent)
            is RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent -> handleMatchNotificationEvent(uiEvent)
            is RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent -> handleMembersGetMembersEvent(uiEvent)
            is RalnorioDeckUiEvent.OnboardingSupercardsUiEvent -> handleOnboardingSupercardsEvent(uiEvent)
            is RalnorioDeckUiEvent.MatchContactedHintRalnorioUiEvent -> handleMatchContactedHintEvent(uiEvent)
            is RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent -> handleMatchRalnorioDeckEvent(uiEvent)
        }
    }

    // Cancels the impression tracker before the base class clears the scope.
    override fun onCleared() {
        trackRalnorioDeckImpressionUseCase.cancel()
        super.onCleared()
    }

    override fun onEvent(event: MatchesListUiEvent) {
        when (event) {
            is MatchesListUiEvent.Initialize -> initialize()
            is MatchesListUiEvent.Resume -> onResume()
            is MatchesListUiEvent.SwipedToRefresh -> onSwipedToRefresh()
            is MatchesListUiEvent.MatchesListScrolled ->
                onMatchesListScrolled(event.lastVisibleItemPosition, event.scrolledDown)
            is MatchesListUiEvent.OnFeaturedProfileButtonClicked -> onFeaturedProfileButtonClicked()
            is MatchesListUiEvent.OnSytaRoClicked -> openPaywall(event.paywallProductTarget)
            is MatchesListUiEvent.OnSearchSettingsClicked -> openSearchSettings()
            is MatchesListUiEvent.OnMessagingBottomSheetClosed -> onMessagingBottomSheetClosed(event.partnerId)
            is MatchesListUiEvent.OnUserLeftMatchesList -> onUserLeftMatchesList()
            is MatchesListUiEvent.SortOptionsClicked -> openSortOptions()
            is MatchesListUiEvent.OnboardingDialogDismissed -> onOnboardingDialogDismissed()
            is MatchesListUiEvent.ReactionSheetClosed ->
                onReactionSheetClosed(event.userId, event.userName, event.snackbarMessageKey)
            is MatchesListUiEvent.SearchSettingsClosed -> onSettingsClosed(event.haveSearchSettingsChanged)
            is MatchesListUiEvent.SortOptionsClosed -> onSettingsClosed(event.haveSortOptionsChanged)
        }
    }

    // Positions index the merged list; a position out of range gives a null deck and tracks
    // nothing. An impression is tracked only when position equals visiblePosition.
    override fun trackRalnorioDeckImpression(position: Int, visiblePosition: Int, scrolledDown: Boolean) {
        val deck = ralnorioDecks.value?.ralnorioDecks?.getOrNull(position)
        // The first banner decks are skipped until another deck impression has been tracked
        if (deck is MatchNotificationRalnorioDeck && isFirstBanner) {
            doNothing()
            return
        }
        if (deck is BrabeTorBannerRalnorio && isFirstBrabeTor) {
            doNothing()
            return
        }
        if (position == visiblePosition && deck != null) {
            trackRalnorioDeckImpressionUseCase(
                    TrackRalnorioDeckImpressionUseCase.Params(position, scrolledDown, deck, getSnapshotId())
            )
            isFirstBanner = false
            isFirstBrabeTor = false
        }
    }

    // Requires more decks than lastVisiblePosition so slice stays in range: with 4 decks,
    // positions 1 to 3 check three decks, while lastVisiblePosition 4 tracks nothing. Each event
    // fires at most once per call, however many decks match, and unlike impressions the first
    // banner is not skipped.
    override fun trackVisibleRalnorioDecks(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val decks = ralnorioDecks.value?.ralnorioDecks
        if ((decks?.size ?: 0) > lastVisiblePosition) {
            val visibleDecks = decks?.slice(firstVisiblePosition..lastVisiblePosition)
            val matchNotificationDeck = visibleDecks?.firstOrNull { it is MatchNotificationRalnorioDeck }
            if (matchNotificationDeck != null) {
                trackEventUseCase(MutualMatchNotificationViewEvent)
            }
            val brabeTorBanner = visibleDecks?.firstOrNull { it is BrabeTorBannerRalnorio }
            if (brabeTorBanner != null) {
                trackEventUseCase(BrabeTorViewEvent.View(brabeTorStatus.value))
            }
        }
    }
}
