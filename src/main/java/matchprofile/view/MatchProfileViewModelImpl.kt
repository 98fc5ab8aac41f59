/*
 * Drives a partner profile screen. It combines the profile, communication rights, like,
 * onboarding, snackbar and liked-category flows into one MatchProfileUiState, and turns the taps
 * reported through onUiEvent into tracking calls, use-case calls and one-shot NavigationEvents.
 * Everything hangs off userIdState: Initialize or an UpdateProfileCardWithParams action calls
 * applyProfileParams, which stores the config and switches the user id, restarting every per-user
 * flow through flatMapLatest, before it loads the profile. Each combined emission passes through
 * updateState, which records a MatchProfileState and publishes the new UI state with the fact file
 * expanded or collapsed as before. Likes go through handleLikeRequest and sendLike, one at a time,
 * and their outcome picks a reaction dialog, a messaging sheet or an error message.
 */
package matchprofile.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.flow.Throttler
import app.mapping.Mapper
import app.menu.MenuAction
import app.onboarding.OnboardingEventIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import app.resourceids.MatchProfileViewModel
import app.android.ext.getOrDefault
import app.util.coalesce
import app.util.doNothing
import app.util.nullIfBlank
import app.util.safeSubList
import app.util.successDataOrNull
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import matchprofile.factfile.FactFileFactory
import matchprofile.mapper.MatchProfileUiStateFactory
import matchprofile.mapper.CysaLioParamsFactory
import matchprofile.mapper.ReactionDialogParamsFactory
import messaging.quality.BelteRiaErrorHandler
import tracking2.AddFavoritePartnerProfileClickEvent
import tracking2.RemoveFavoritePartnerProfileClickEvent
import tracking2.ScammerNotificationShowEvent
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.matchprofile.domain.MatchProfileResult
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.matchprofile.domain.tracking.CompatibilityCheckClickEvent
import de.bravivan.matchprofile.domain.tracking.CompatibilityInsightClickEvent
import de.bravivan.matchprofile.domain.tracking.CompatibilityInsightViewEvent
import de.bravivan.matchprofile.domain.tracking.LifestyleLikeOnboardingDismissedTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileChatButtonClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileElementExpandableViewEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileExpandButtonClickEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileCydaLorClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileValvoNoAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileLikeClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileMatchingCardClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileMatchingPointsClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoBadgeClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoBadgeOnboardingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoDeckPageAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoDeckPageChangedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoInSliderClickEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileProfileQuestionPageChangedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileQuestionPageAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileSMSBadgeClickedEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileCloseTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileDistancePremiumTeaserClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileOpenTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileScreenViewTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileScrollToEndTrackingEvent
import de.bravivan.matchprofile.domain.tracking.SecondChanceMessageClickEvent
import de.bravivan.matchprofile.domain.tracking.ShowLifestyleLikeHintsClickedTrackingEvent
import de.bravivan.matchprofile.domain.tracking.UpgradeTeaserClickedEvent
import de.bravivan.matchprofile.domain.usecase.DetermineAfterMessagingActionUseCase
import de.bravivan.matchprofile.domain.usecase.DetermineEldeLinActionUseCase
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCase
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase
import de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCase
import de.bravivan.messenger.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase
import de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.LikeRequest
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.matchprofile.view.model.MatchProfileState
import de.bravivan.matchprofile.view.model.MatchProfileVisitPlace
import de.bravivan.matchprofile.view.model.PartnerProfileConfig
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.partner.favorite.data.model.ChangeFavoriteConnectionError
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import de.bravivan.user.domain.NO_PHOTO_ONBOARDING_EVENT_ID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All collaborators are injected. menuExtensions supplies extra menu items that onMenuItemClicked
 * matches by itemId. The four Mapper parameters turn params, layers and after-messaging actions
 * into a PartnerProfileConfig or NavigationEvent values.
 */
internal class MatchProfileViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val matchProfileUiStateFactory: MatchProfileUiStateFactory,
    private val observeCommunicationRightsUseCase: ObserveCommunicationRightsUseCase,
    private val translator: Translator,
    private val dispatcherProvider: ControlFlows,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val observeLikeUseCase: ObserveLikeUseCase,
    private val sendLikeMessage: SendLikeMessageUseCase,
    private val determineMatchProfileDialogUseCase: DetermineMatchProfileDialogUseCase,
    private val eventEngine: EventOccurrenceTracker,
    private val setMatchProfileVisitedAtUseCase: SetMatchProfileVisitedAtUseCase,
    private val factFileFactory: FactFileFactory,
    private val menuExtensions: Set<@JvmSuppressWildcards MenuAction>,
    private val trackEvent: TrackEventUseCase,
    private val reactionDialogParamsFactory: ReactionDialogParamsFactory,
    private val determineMatchProfileTooltipOnboarding: DetermineMatchProfileOnboardingUseCase,
    private val setPhotoBadgeOnboardingSeen: SetPhotoBadgeOnboardingSeenUseCase,
    private val updateContactState: UpdateContactStateUseCase,
    private val fetchAndStoreCommunicationRights: FetchAndStoreCommunicationRightsUseCase,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val profileFragmentParamsToPartnerProfileConfigMapper: Mapper<ProfileParams, PartnerProfileConfig>,
    private val observeMatchProfileUseCase: ObserveMatchProfileUseCase,
    private val observeMatchProfileActions: ObserveMatchProfileActionsUseCase,
    private val postMatchProfileEvent: PostMatchProfileEventUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val cysaLioParamsFactory: CysaLioParamsFactory,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val determineEldeLinActionUseCase: DetermineEldeLinActionUseCase,
    private val eldeLinLayerToNavigationEventMapper: Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent>,
    private val determineAfterMessagingActionUseCase: DetermineAfterMessagingActionUseCase,
    private val afterMessagingActionToNavigationEventMapper: Mapper<FenvaTix.AfterMessagingAction, NavigationEvent>
) : MatchProfileViewModel() {

    // Holds every FactFileItem of the latest successful UI state and is filled in updateState.
    // expandFactFile and collapseFactFile slice this list, so they must not run before the first
    // Success, while the lateinit property is still unset.
    private lateinit var cachedFactFileItems: List<MatchProfileElement.FactFileItem>

    // Set once by initialize, so a repeated Initialize on the same instance is ignored. It is not
    // kept in savedStateHandle, so a new instance initializes again.
    private var initialized = false
    // Set when the fact file button is pressed while expanded. scrollToFactFileTop consumes it, so
    // the scroll request is issued only once.
    private var factFileScrollPending = false
    // Set when a like is refused for missing rights. onRetryClicked refetches the communication
    // rights only while this is true, and clears it.
    private var rightsRefreshPending = false
    // Profile from the latest observed result, written by updateMatchProfile before each combine
    // step. It becomes null on Loading and Error, whereas state keeps its last Content until an
    // Error arrives.
    private var matchProfile: MatchProfile? = null
    // One-based page last reported by onProfileQuestionPageChanged. Because it starts at 0, the
    // first page report always counts as a change.
    private var currentQuestionPage: Int = 0
    // Throttles highlight taps in onCydaLorClicked and runs its blocks in viewModelScope.
    private val throttler = Throttler(viewModelScope)
    // Per-partner flags, so the visited-at use case runs at most once per partner on this
    // instance. The maps are not persisted.
    private var matchingTabVisited: MutableMap<UserId, Boolean> = mutableMapOf()
    private var profileTabVisited: MutableMap<UserId, Boolean> = mutableMapOf()
    // Last domain state, set by updateState or showRightsError. Handlers read the profile and
    // communicationRights from here, not from uiState.
    private var state: MatchProfileState = MatchProfileState.Initial
    // Tooltip onboarding to show. updateOnboarding recomputes it, and it feeds the combine in
    // init.
    private val onboardingState = MutableStateFlow<MatchProfileOnboarding>(MatchProfileOnboarding.NotNeeded)
    // Like state shown on screen. It is driven both by the observed like for the current user and
    // by sendLike while a request runs.
    private val likeStateFlow = MutableStateFlow<MatchProfileLikeState>(MatchProfileLikeState.NothingLiked)
    // Category ids whose lifestyle like hints were requested. They go into the UI state and into
    // the onboarding input, and a successful like empties the set.
    private val likedIds = MutableStateFlow<Set<Long>>(emptySet())
    // Snackbar to display. The screen reports OnSnackBarShown and clearSnackbar resets it to None,
    // which lets an equal snackbar be shown again later.
    private val snackbarState = MutableStateFlow<MatchProfileSnackbarState>(MatchProfileSnackbarState.None)

    // Screen state. While content is shown it is written through updateFactFileItems; loading,
    // refresh, error and params are applied with direct updates.
    override val uiState = MutableStateFlow(MatchProfileUiState())
    // One-shot scroll command. onDetailsListScrolled sets it back to None so an equal command can
    // be emitted again, because a StateFlow drops a value equal to its current one.
    override val scrollState = MutableStateFlow<MatchProfileScrollState>(MatchProfileScrollState.None)

    // Receives the status bar color threshold flags from emitColorThreshold. With unlimited
    // capacity, trySend fails only once the channel is closed.
    private val colorThresholdChannel = Channel<Boolean>(Channel.UNLIMITED)

    // Emits the threshold flags queued by emitColorThreshold, each to a single collector.
    override val loadingState: Flow<Boolean> = colorThresholdChannel.receiveAsFlow()

    // Unlimited capacity means trySend never fails for lack of space. Received as a flow, each
    // event goes to one collector: the screen collects again each time it is started, and events
    // sent while nobody collects stay buffered until a collector starts.
    private val navigationChannel = Channel<NavigationEvent>(Channel.UNLIMITED)

    // The single stream of navigation commands that the screen collects and executes.
    override val navigationEvents: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    // Stays true until the first scroll-to-end report. The end-of-content event is therefore
    // tracked once per instance, not once per partner.
    private var scrollToEndPending = true
    // Prevents parallel likes. handleLikeRequest sets it with compareAndSet, and sendLike clears
    // it once the like and its follow-up work are done.
    private var likeInProgress = AtomicBoolean(false)

    // Replaced by applyProfileParams before userIdState changes. Code reacting to the new user id
    // therefore already sees the matching tracking path, profile type and dialog flags.
    private var partnerProfileConfig = PartnerProfileConfig()

    // Id of the partner being shown. Each change restarts the per-user flows in init through
    // flatMapLatest and cancels the previous user's flows.
    private val userIdState = MutableStateFlow(UserId(value = ""))

    init {
        // onEach stores the profile in matchProfile before combine passes the result on, so
        // updateState and any handler running afterwards already see it.
        val matchProfileResults = userIdState.flatMapLatest { userId ->
            observeMatchProfileUseCase.invoke(userId.value).onEach { updateMatchProfile(it) }
        }
        // Rights for the current user. combine waits for a first value from this flow and from
        // matchProfileResults before it calls updateState at all.
        val communicationRights = userIdState.flatMapLatest { userId ->
            observeCommunicationRightsUseCase.invoke(userId.value)
        }

        // Mirrors the observed like into likeStateFlow. A null like maps to NothingLiked, and
        // collectLatest drops a mapping still in progress when a newer value arrives.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            userIdState.flatMapLatest { userId ->
                observeLikeUseCase.invoke(userId.value)
            }.collectLatest { like ->
                likeStateFlow.value = if (like == null) {
                    MatchProfileLikeState.NothingLiked
                } else {
                    MatchProfileLikeState.Liked(like)
                }
            }
        }

        // With seven flows, combine hands over an array of values, so each argument is cast back
        // to its type. A new emission from any one flow reruns updateState with the latest values
        // of all the others.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            combine(
                matchProfileResults,
                communicationRights,
                onboardingState,
                likeStateFlow,
                snackbarState,
                userIdState.map { partnerProfileConfig.partnerProfileType.screenDecoration },
                likedIds
            ) { args ->
                @Suppress("UNCHECKED_CAST")
                updateState(
                    profileResult = args[0] as MatchProfileResult,
                    communicationRights = args[1] as CommunicationRights,
                    onboarding = args[2] as MatchProfileOnboarding,
                    likeState = args[3] as MatchProfileLikeState,
                    snackbar = args[4] as MatchProfileSnackbarState,
                    decoration = args[5] as MatchProfileScreenDecoration,
                    likedCategoryIds = args[6] as Set<Long>
                )
            }.collect()
        }

        // Every user id change, the initial value included, hides the tooltip onboarding, because
        // updateOnboarding with a null profile always ends in NotNeeded.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            userIdState.collect {
                updateOnboarding(null)
            }
        }

        // External actions, such as a new profile card or a like or remove triggered outside the
        // screen, are handled for the whole lifetime of the view model.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            observeMatchProfileActions.invoke().collect { action ->
                handleAction(action = action)
            }
        }
    }

    // Routes each screen event to one handler. OnProfilePictureClicked reuses the photo handler
    // with index 0, and OnProfileQuestionToggleClicked goes straight to the expand-button
    // tracking.
    override fun onUiEvent(uiEvent: MatchProfileUiEvent) {
        when (uiEvent) {
            is MatchProfileUiEvent.AddMessageClicked -> onSecondChanceMessageClicked()
            is MatchProfileUiEvent.LikeOnboardingDismissed -> onLikeOnboardingDismissed()
            is MatchProfileUiEvent.AddMessageOnboardingDismissed -> onAddMessageOnboardingDismissed()
            is MatchProfileUiEvent.LikeProfileClicked -> onLikeProfileClicked()
            is MatchProfileUiEvent.ChatButtonClicked -> onChatButtonClicked()
            is MatchProfileUiEvent.ShowLifestyleLikeHints -> onShowLifestyleHintsClicked(uiEvent.categoryId)
            is MatchProfileUiEvent.LikeLifestyleClicked -> onLifestyleLikeClicked(uiEvent.chip)
            is MatchProfileUiEvent.LikeLifestyleOnboardingDismissed -> onLifestyleLikeOnboardingDismissed()
            is MatchProfileUiEvent.CydaLorClicked -> onCydaLorClicked(uiEvent.highlight)
            is MatchProfileUiEvent.LikeCydaLorClicked -> onCydaLorLikeClicked(uiEvent.highlight)
            is MatchProfileUiEvent.LikeCompatibilityInsightClicked -> onCompatibilityInsightLikeClicked(uiEvent.insight)
            is MatchProfileUiEvent.OnNavigateUp -> navigateUp()
            is MatchProfileUiEvent.OnMatchingButtonClicked -> onMatchingPointsClicked()
            is MatchProfileUiEvent.OnMenuItemClicked -> onMenuItemClicked(uiEvent.menuItemId)
            is MatchProfileUiEvent.OnProfilePictureClicked -> onProfilePictureClicked(index = 0)
            is MatchProfileUiEvent.OnSnackBarShown -> clearSnackbar()
            is MatchProfileUiEvent.OnSnackBarActionClicked -> onSnackbarActionClicked(uiEvent.snackbarId)
            is MatchProfileUiEvent.OnStatusBarIconColorThresholdChanged -> emitColorThreshold(uiEvent.aboveThreshold).getOrThrow()
            is MatchProfileUiEvent.OnVerifiedBadgeClick -> onVerifiedBadgeClicked()
            is MatchProfileUiEvent.OnDetailsListScrolled -> onDetailsListScrolled()
            is MatchProfileUiEvent.OnContentScrolledToEnd -> onContentScrolledToEnd()
            is MatchProfileUiEvent.OnPhotoBadgeOnboardingShown -> onPhotoBadgeOnboardingShown()
            is MatchProfileUiEvent.OnPhotoBadgeOnboardingDismissed -> onRealtimePhotoOnboardingDismissed()
            is MatchProfileUiEvent.OnProfilePhotoBadgeClicked -> onProfilePhotoBadgeClicked()
            is MatchProfileUiEvent.OnSinglePhotoBadgeClicked -> onSinglePhotoBadgeClicked()
            is MatchProfileUiEvent.OnDeckPhotoBadgeClicked -> onDeckPhotoBadgeClicked()
            is MatchProfileUiEvent.CompatibilityCheckClicked -> onCompatibilityCheckClicked()
            is MatchProfileUiEvent.CompatibilityInsightClicked -> onCompatibilityInsightClicked(uiEvent.id)
            is MatchProfileUiEvent.ReloadProfile -> onReloadProfile()
            is MatchProfileUiEvent.OnMatchingCardClicked -> onMatchingCardClicked()
            is MatchProfileUiEvent.OnMatchingCardVisited -> onMatchingTabVisited()
            is MatchProfileUiEvent.ReachedEndOfHighlights -> onHighlightsEndReached()
            is MatchProfileUiEvent.OnOpenSong -> openSong(uiEvent.song)
            is MatchProfileUiEvent.OnProfileQuestionLikeClicked -> onProfileQuestionLikeClicked(uiEvent.question)
            is MatchProfileUiEvent.OnProfileQuestionToggleClicked -> trackProfileQuestionExpandButton(uiEvent.questionId)
            is MatchProfileUiEvent.OnAboutMeStatementLikeClicked -> onAboutMeStatementLikeClicked()
            is MatchProfileUiEvent.LikeSongClicked -> onSongLikeClicked(uiEvent.song)
            is MatchProfileUiEvent.OnAboutMeStatementToggleClicked -> onAboutMeStatementToggleClicked(uiEvent.expanded)
            is MatchProfileUiEvent.OnAboutMeStatementIsExpandable -> trackAboutMeExpandable()
            is MatchProfileUiEvent.OnProfileQuestionIsExpandable -> trackProfileQuestionExpandable(uiEvent.questionId)
            is MatchProfileUiEvent.OnShowProfileQuestionSheetClicked -> onProfileQuestionToggle(uiEvent.question)
            is MatchProfileUiEvent.OnProfileQuestionPageChanged -> onProfileQuestionPageChanged(uiEvent.currentPage, uiEvent.totalNumberOfItems)
            is MatchProfileUiEvent.OnPhotoClicked -> onProfilePictureClicked(uiEvent.index)
            is MatchProfileUiEvent.OnPhotoInSliderClicked -> onPhotoInSliderClicked(uiEvent.index, uiEvent.position, uiEvent.numberOfPhotos)
            is MatchProfileUiEvent.OnPhotoTeaserClicked -> onPhotoTeaserClicked(uiEvent.index)
            is MatchProfileUiEvent.OnPhotoDeckTeaserClicked -> onPhotoDeckTeaserClicked()
            is MatchProfileUiEvent.OnPhotoDeckPageChange -> onPhotoDeckPageChanged(uiEvent.index, uiEvent.numberOfPhotos)
            is MatchProfileUiEvent.OnFactFilePremiumTeaserClicked -> onFactFilePremiumTeaserClicked()
            is MatchProfileUiEvent.OnExpandFactFileClicked -> onExpandFactFileClicked(uiEvent.state)
            is MatchProfileUiEvent.OnFactFileIsExpandable -> trackFactFileExpandable()
            is MatchProfileUiEvent.OnErrorTryAgainClicked -> reloadOnError()
            is MatchProfileUiEvent.Initialize -> initialize(uiEvent.params)
        }
    }

    // On dismissal, sends the screen view tracking event with the configured tracking path.
    override fun onDismiss() {
        trackEvent.invoke(PartnerProfileScreenViewTrackingEvent(partnerProfileConfig.trackingPath))
    }

    // Back handling always closes through CloseProfileAfterPartnerRemoval, and the config decides
    // whether the destination is popped.
    override fun onBackPressed() {
        navigationChannel.trySend(
            NavigationEvent.CloseProfileAfterPartnerRemoval(
                shouldPopDestinationAfterRemoval = partnerProfileConfig.popDestinationAfterPartnerRemoval,
            )
        )
    }

    // Asks which after-messaging action applies to the given chiffre, honouring the
    // suppress-dialogs flag. It navigates only when the mapper returns an event.
    override fun onTextSelected(matchChiffre: String) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val action = determineAfterMessagingActionUseCase.invoke(
                matchChiffre,
                partnerProfileConfig.shouldSuppressDialogs,
                partnerProfileConfig.trackingPath
            )
            val event: NavigationEvent? = afterMessagingActionToNavigationEventMapper.map(action)

            if (event != null) {
                navigationChannel.trySend(event)
            }
        }
    }

    // Works out the EldeLin action for the chosen page, then runs that action and the onboarding
    // update side by side.
    override fun onPageSelected(selectedPage: Int?) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val action = fetchEldeLinAction(selectedPage)
            // Confirmation actions show a snackbar first, so the onboarding waits 1.5 s. That
            // covers the 1 s delay before the follow-up layer in handleEldeLinAction and
            // keeps the tooltip from overlapping them.
            val delayMs = when (action) {
                is EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer,
                is EldeLinStrategy.EldeLinAction.ShowConfirmation -> 1500L
                else -> 0L
            }

            // These are children of the outer coroutine, so the snackbar with its one-second wait
            // and the delayed onboarding run at the same time rather than one after the other.
            launch(dispatcherProvider.playbackFlow()) {
                handleEldeLinAction(action)
            }

            launch(dispatcherProvider.playbackFlow()) {
                updateOnboarding(matchProfile, delayMs)
            }
        }
    }

    // A null target falls back to PREMIUM through coalesce, and the event is queued with trySend.
    override fun openPaywall(target: PaywallProductTarget?, origin: PaywallOrigin) {
        navigationChannel.trySend(NavigationEvent.OpenPaywall(
            origin = origin,
            paywallTarget = target.coalesce(default = PaywallProductTarget.PREMIUM))
        )
    }

    // Sends the close tracking event through trackProfileClosed. Nothing is tracked while no
    // profile is loaded.
    override fun onScreenShown() {
        trackProfileClosed()
    }

    // The event carries the current matching points, so it needs a non-null matchProfile;
    // otherwise nothing is sent.
    private fun trackProfileClosed() {
        matchProfile?.let {
            trackEvent(
                PartnerProfileCloseTrackingEvent(
                    userIdState.value.value,
                    buildTrackingOrigin(),
                    it.matchingInformation.matchingpoints
                )
            )
        }
    }

    // Tracks only the tracking path when the photo badge onboarding appears.
    private fun onPhotoBadgeOnboardingShown() {
        trackEvent.invoke(MatchProfilePhotoBadgeOnboardingEvent(partnerProfileConfig.trackingPath))
    }

    // Only records that the photo badge onboarding was seen. No tracking is sent on dismissal.
    private fun onRealtimePhotoOnboardingDismissed() {
        launchInScope {
            setPhotoBadgeOnboardingSeen.invoke()
        }
    }

    // The three badge handlers differ only in the source string: profile_picture, gallery_picture
    // or card_photo_deck.
    private fun onProfilePhotoBadgeClicked() {
        trackEvent.invoke(
            MatchProfilePhotoBadgeClickedEvent(
                source = "profile_picture",
                partnerProfileConfig.trackingPath
            )
        )
    }

    private fun onSinglePhotoBadgeClicked() {
        trackEvent.invoke(
            MatchProfilePhotoBadgeClickedEvent(
                source = "gallery_picture",
                partnerProfileConfig.trackingPath
            )
        )
    }

    private fun onDeckPhotoBadgeClicked() {
        trackEvent.invoke(
            MatchProfilePhotoBadgeClickedEvent(
                source = "card_photo_deck",
                partnerProfileConfig.trackingPath
            )
        )
    }

    // Tracks reaching the last highlight, with the highlight count from the current profile, or 0
    // when no profile content is present.
    private fun onHighlightsEndReached() {
        val userId = userIdState.value
        val numberOfHighlights = state.matchProfileOrNull()?.numberOfValvoNo
        trackEvent(
            MatchProfileValvoNoAtTheEndEvent(
                numberOfValvoNo = numberOfHighlights.coalesce(0),
                targetChiffre = userId,
                trackingPath = partnerProfileConfig.trackingPath
            )
        )
    }

    // Applies the mitigation of the tapped photo. index is used directly on the photos list, so it
    // must be a valid position. Without profile content nothing happens.
    private fun onPhotoTeaserClicked(index: Int) {
        val matchProfile = state.matchProfileOrNull()
        if (matchProfile != null) {
            val mitigation = matchProfile.photos[index].mitigation
            handlePhotoMitigation(mitigation, getPhotoSourceName(index))
        }
    }

    // The deck teaser always uses the mitigation of the second photo. requireNotNull throws
    // IllegalArgumentException when there is no profile content.
    private fun onPhotoDeckTeaserClicked() {
        requireNotNull(state.matchProfileOrNull())
        state.matchProfileOrNull()?.let {
            val mitigation = it.photos[1].mitigation
            handlePhotoMitigation(mitigation, "card_photo_deck")
        }
    }

    // Index 0 is the header picture. Every other index, e.g. 3, reports other_partner_pictures.
    private fun getPhotoSourceName(index: Int): String {
        return if (index == 0) {
            "header_picture"
        } else {
            "other_partner_pictures"
        }
    }

    // Pages arrive zero-based and are tracked one-based: currentPage 4 of 5 items gives page 5,
    // which also sends the end-of-deck event. Unlike question pages, repeated reports of the same
    // page are tracked again.
    private fun onPhotoDeckPageChanged(currentPage: Int, totalNumberOfItems: Int) {
        val currentPageOneBased = currentPage + 1
        trackEvent(
            MatchProfilePhotoDeckPageChangedEvent(
                page = currentPageOneBased,
                totalNumberOfPages = totalNumberOfItems,
                targetChiffre = userIdState.value,
                trackingPath = partnerProfileConfig.trackingPath
            )
        )
        if (currentPageOneBased == totalNumberOfItems) {
            trackEvent(
                MatchProfilePhotoDeckPageAtTheEndEvent(
                    totalNumberOfItems,
                    targetChiffre = userIdState.value,
                    partnerProfileConfig.trackingPath,
                )
            )
        }
    }

    // Tracks the slider position one-based, so photoNumber 0 becomes 1. The gallery, however,
    // opens at index, which is passed separately from photoNumber.
    private fun onPhotoInSliderClicked(index: Int, photoNumber: Int, numberOfPhotos: Int) {
        val matchProfile = state.matchProfileOrNull()
        if (matchProfile != null) {
            trackEvent(
                MatchProfilePhotoInSliderClickEvent(
                    position = photoNumber + 1,
                    numberOfPhotos = numberOfPhotos,
                    targetChiffre = userIdState.value,
                    trackingPath = partnerProfileConfig.trackingPath
                )
            )
            navigateToGallery(matchProfile.profileInformation, index)
        }
    }

    // Serves both the header picture (index 0) and the other photos. Tracking is one-based, so
    // index 2 is reported as position 3.
    private fun onProfilePictureClicked(index: Int) {
        val matchProfile = state.matchProfileOrNull()
        if (matchProfile != null) {
            trackPhotoClicked(index + 1)
            navigateToGallery(matchProfile.profileInformation, index)
        }
    }

    // Every photo click event carries the partner id and tracking path with the given one-based
    // position.
    private fun trackPhotoClicked(position: Int) {
        trackEvent.invoke(
            MatchProfilePhotoClickedEvent(
                position = position,
                targetChiffre = userIdState.value,
                trackingPath  = partnerProfileConfig.trackingPath
            )
        )
    }

    // Fires only when the profile has an about me statement. The like subject comes from a
    // translated resource.
    private fun onAboutMeStatementLikeClicked() {
        state.matchProfileOrNull()?.profileInformation?.aboutMeStatement?.let {
            handleLikeRequest(
                LikeRequest.Text.AboutMeStatement(
                    subject = translator.getTranslation(StyleIds.ABOUT_ME_STATEMENT_SUBJECT),
                    text = it,
                    trackingData = buildLikeTrackingData(
                        elementType = LikeElementType.ABOUT_ME_STATEMENT
                    )
                )
            )
        }
    }

    // questionId serves both as the like position and, as text, as the tracking sub-element id.
    private fun onProfileQuestionLikeClicked(question: MatchProfileElement.SingleProfileQuestion) {
        val subject = question.topic
        val text = question.answer
        val position = question.questionId
        val trackingData = buildLikeTrackingData(
            elementType = LikeElementType.ABOUTME,
            subElementTypeId = question.questionId.toString()
        )
        handleLikeRequest(
            LikeRequest.Text.ProfileQuestion(
                subject = subject,
                text = text,
                trackingData = trackingData,
                position = position
            )
        )
    }

    // Tracks the song by its id as the sub-element.
    private fun onSongLikeClicked(song: Song) {
        handleLikeRequest(
            LikeRequest.MySong(
                song = song,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.SONG,
                    subElementTypeId = song.id
                )
            )
        )
    }

    // Also reached from the external LikeProfile action in handleAction.
    private fun onLikeProfileClicked() {
        handleLikeRequest(
            LikeRequest.Profile(
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.PROFILE_LIKE
                )
            )
        )
    }

    // Lifestyle likes and highlight likes carry their similarity flag into tracking; highlight
    // likes also report whether text exists.
    private fun onLifestyleLikeClicked(chip: SolriLorUiModel.SimilarityChip) {
        handleLikeRequest(
            LikeRequest.Lifestyle(
                chip = chip,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.SIMILARITY,
                    subElementTypeId = chip.trackingId,
                    isSimilarity = chip.isSimilarity
                ),
            )
        )
    }

    private fun onCydaLorLikeClicked(highlight: CydaLorItem) {
        handleLikeRequest(
            LikeRequest.CydaLor(
                highlight = highlight,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.LIFESTYLE_HIGHLIGHT,
                    subElementTypeId = highlight.trackingId,
                    isSimilarity = highlight.isSimilarity,
                    hasText = highlight.hasText,
                )
            )
        )
    }

    // The insight id is lowercased for tracking, so an id ABC_1 is reported as abc_1.
    private fun onCompatibilityInsightLikeClicked(insight: CompatibilityInsight) {
        handleLikeRequest(
            LikeRequest.Insight(
                insight = insight,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.COMPATIBILITY_INSIGHT,
                    subElementTypeId = insight.id.lowercase()
                ),
            )
        )
    }

    // Opening the question sheet is tracked exactly like a tap on the question's expand button.
    private fun onProfileQuestionToggle(question: MatchProfileElement.SingleProfileQuestion) {
        trackProfileQuestionExpandButton(question.questionId)
    }

    // Every like tap is tracked first, even when it is then refused or dropped because another
    // like is still being sent.
    private fun handleLikeRequest(request: LikeRequest) {
        val id = userIdState.value.value

        val trackingData = request.trackingData
        trackLikeClick(MatchProfileLikeClickTrackingEvent(targetChiffre = id, trackingData = trackingData))

        if (state.communicationRights.isLikeAllowed) {
            // compareAndSet lets only the first tap through until sendLike resets the flag. Later
            // taps do nothing.
            if (likeInProgress.compareAndSet(false, true)) {
                sendLike(request)
            }
        } else {
            // Arms onRetryClicked, so a retry after this refusal refetches the rights.
            rightsRefreshPending = true
            val likeRight = state.communicationRights.likeRight
            val trackingPath = partnerProfileConfig.trackingPath
            val partnerName = matchProfile?.profileInformation?.displayName.orEmpty()
            // The partner name comes from matchProfile. getOrThrow cannot fail for lack of space
            // on the unlimited channel; it throws only if the channel is closed.
            navigationChannel.trySend(
                NavigationEvent.HandleActionNotAllowed(
                    right = likeRight,
                    trackingPath = trackingPath,
                    partnerName = partnerName
                )
            ).getOrThrow()
        }
    }

    private fun trackLikeClick(trackingEvent: MatchProfileLikeClickTrackingEvent) {
        trackEvent(trackingEvent)
    }

    // Tracks the distance teaser tap, then opens the paywall with the fact file distance origin.
    private fun onFactFilePremiumTeaserClicked() {
        trackEvent(
            PartnerProfileDistancePremiumTeaserClickTrackingEvent(
                userIdState.value.value,
                partnerProfileConfig.trackingPath
            )
        )
        navigationChannel.trySend(NavigationEvent.OpenPaywall(PaywallOrigin.FactFileItemDistance))
    }

    // The tap is tracked every time, but the list changes only while content is shown.
    private fun onExpandFactFileClicked(expandableButtonState: ExpandableButtonState) {
        val currentUiState = uiState.value
        trackEvent(
            MatchProfileExpandButtonClickEvent(
                contentType = "factfile",
                targetChiffre = userIdState.value,
                trackingPath = partnerProfileConfig.trackingPath,
            )
        )
        if (currentUiState.hasContent()) {
            // A collapsed section expands at once. An expanded one first scrolls to the fact file
            // top; the collapse happens only when onDetailsListScrolled sees the pending
            // ToFactFileTop command.
            if (expandableButtonState == ExpandableButtonState.COLLAPSED) {
                expandFactFile(currentUiState)
            } else {
                factFileScrollPending = true
                scrollToFactFileTop()
            }
        }
    }

    // Shows every cached fact file item (e.g. 9 of 9) with the button set to EXPANDED.
    private fun expandFactFile(currentState: MatchProfileUiState) {
        updateFactFileItems(
            currentState,
            cachedFactFileItems.size,
            ExpandableButtonState.EXPANDED
        )
    }

    // The collapsed state keeps the first 4 cached items; with 9 cached items, the other 5 leave
    // the list.
    private fun collapseFactFile(currentState: MatchProfileUiState) {
        updateFactFileItems(
            currentState,
            4,
            ExpandableButtonState.COLLAPSED
        )
    }

    // Replaces the fact file section with the first factFileSize cached items and the expand button
    private fun updateFactFileItems(
        currentState: MatchProfileUiState,
        factFileSize: Int,
        newButtonState: ExpandableButtonState
    ) {
        // The section runs from the first FactFileItem to the last ExpandFactFileButton. Example:
        // [Header, F1..F6, Button, Song] with factFileSize 4 becomes [Header, F1..F4, new Button,
        // Song].
        val items = currentState.listItems
        val factFileStartIndex = items.indexOfFirst { it is MatchProfileElement.FactFileItem }
        val factFileEndIndex = items.indexOfLast { it is MatchProfileElement.ExpandFactFileButton }
        val before = items.safeSubList(0, factFileStartIndex)
        val after = items.safeSubList(factFileEndIndex + 1, items.size)
        val fileItems: List<MatchProfileElement.FactFileItem> = cachedFactFileItems.safeSubList(0, factFileSize)

        // A new list and a copied state are assigned. StateFlow emits only when the new value
        // differs from the current one by equals.
        val updatedItems: List<MatchProfileElement> =
            before + fileItems + MatchProfileElement.ExpandFactFileButton(newButtonState) + after
        val updatedState = currentState.copy(listItems = updatedItems)
        uiState.value = updatedState
    }

    // Fixed ids handle report, remove and favorite. Any other id is looked up among menuExtensions
    // and ignored when none matches.
    private fun onMenuItemClicked(itemId: Int) = when(itemId) {
        ViewIds.REPORT_PROFILE -> openReportProfile()
        ViewIds.REMOVE_PARTNER -> openRemovePartnerFlow()
        ViewIds.FAVORITE -> onFavoriteClicked()
        else -> {
            // check if this is a menu extension
            menuExtensions.find { it.itemId == itemId }?.let { menuItem ->
                val openSongAction = NavigationEvent.OnExtensionMenuItemClicked { menuItem.perform(this) }
                navigationChannel.trySend(openSongAction).getOrThrow()
            }
        }
    }

    // Queues the dialog shown when all unlocks are used up, with the partner id, source and
    // tracking path.
    private fun openAllUnlocksRedeemedDialog(sourceName: String) {
        navigationChannel.trySend(
            NavigationEvent.OpenAllUnlocksRedeemedDialog(
                userIdState.value.value,
                sourceName,
                partnerProfileConfig.trackingPath
            )
        )
    }

    // Report is queued with the partner id and tracking path only; no profile content is needed.
    private fun openReportProfile() {
        navigationChannel.trySend(
            NavigationEvent.OpenReportProfile(
                userIdState.value.value,
                partnerProfileConfig.trackingPath
            )
        )
    }

    // Tracks the upgrade teaser with its source before it asks the screen to show the upgrade
    // dialog.
    private fun showUpgradeDialog(sourceName: String) {
        trackEvent(
            UpgradeTeaserClickedEvent(
                source = sourceName
            )
        )
        navigationChannel.trySend(NavigationEvent.ShowUpgradeSubscriptionDialog)
    }

    // Reports the visit place by its enum name from a coroutine. The result is not checked.
    private fun setMatchProfileVisited(visitedPlace: MatchProfileVisitPlace) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            setMatchProfileVisitedAtUseCase.invoke(
                targetChiffre = userIdState.value.value,
                matchProfileVisitPlace = visitedPlace.name
            )
        }
    }

    // Reads userIdState, so applyProfileParams must set the new id before calling this. Only the
    // first call for each id reaches the use case.
    private fun markProfileTabVisited() {
        val userId = userIdState.value
        if (profileTabVisited[userId] == true) {
            return
        } else {
            profileTabVisited[userId] = true
            setMatchProfileVisited(MatchProfileVisitPlace.PROFILE_TAB)
        }
    }

    // Applies the same once-per-partner rule as markProfileTabVisited, but for the matching tab,
    // and the screen triggers it.
    private fun onMatchingTabVisited() {
        val userId = userIdState.value
        if (matchingTabVisited[userId] == true) {
            return
        } else {
            matchingTabVisited[userId] = true
            setMatchProfileVisited(MatchProfileVisitPlace.MATCHING_TAB)
        }
    }

    // The three expandable-view trackers differ only in contentType (personal_quote,
    // profile_question or factfile) and, for questions, the position.
    private fun trackAboutMeExpandable() {
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                targetChiffre = userIdState.value,
                contentType = "personal_quote",
                trackingPath = partnerProfileConfig.trackingPath,
            )
        )
    }

    // Runs on the progressFlow context from ControlFlows rather than playbackFlow. Without content
    // it returns before any tracking.
    private fun onAboutMeStatementToggleClicked(expanded: Boolean) = launchInScopeProgress {
        val uiState = uiState.value
        if(!uiState.hasContent()) return@launchInScopeProgress
        trackEvent(
            MatchProfileExpandButtonClickEvent(
                contentType = "personal_quote",
                targetChiffre = userIdState.value,
                trackingPath = partnerProfileConfig.trackingPath,
            )
        )
        // Collapsing scrolls back to the top of the about me statement, found by its index in the
        // current list.
        if (!expanded) {
            val index = uiState.listItems.indexOfFirst { it is MatchProfileElement.AboutMeStatement }
            scrollState.value = MatchProfileScrollState.Scroll.ToAboutMeTop(index)
        }
    }

    private fun trackProfileQuestionExpandable(questionId: Int) {
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                targetChiffre = userIdState.value,
                contentType = "profile_question",
                trackingPath = partnerProfileConfig.trackingPath,
                position = questionId
            )
        )
    }

    // A page change is tracked only when the one-based page differs from the last one: reports of
    // pages 0, 0, 1 track pages 1 and 2 once each. The end-of-questions event is sent on every
    // report of the last page.
    private fun onProfileQuestionPageChanged(currentPage: Int, totalNumberOfItems: Int) {
        val currentPageOneBased = currentPage + 1
        if (currentQuestionPage != currentPageOneBased) {
            trackEvent(
                MatchProfileProfileQuestionPageChangedEvent(
                    position = currentPageOneBased,
                    numberOfQuestions = totalNumberOfItems,
                    targetChiffre = userIdState.value,
                    trackingPath = partnerProfileConfig.trackingPath
                )
            )
            currentQuestionPage = currentPageOneBased
        }
        if (currentPageOneBased == totalNumberOfItems) {
            trackEvent(
                MatchProfileQuestionPageAtTheEndEvent(
                    totalNumberOfItems,
                    targetChiffre = userIdState.value,
                    partnerProfileConfig.trackingPath,
                )
            )
        }
    }

    private fun trackProfileQuestionExpandButton(questionId: Int) {
        trackEvent(
            MatchProfileExpandButtonClickEvent(
                position = questionId,
                contentType = "profile_question",
                targetChiffre = userIdState.value,
                trackingPath = partnerProfileConfig.trackingPath,
            )
        )
    }

    // Tracking needs a loaded matchProfile, while the match analysis opens based on state, so
    // either step can happen without the other.
    private fun onMatchingPointsClicked() {
        matchProfile?.let {
            trackEvent(
                MatchProfileMatchingPointsClickTrackingEvent(
                    targetChiffre = userIdState.value.value,
                    matchingPoints = it.matchingInformation.matchingpoints,
                    trackingPath = partnerProfileConfig.trackingPath
                )
            )
        }
        openMatchAnalysis()
    }

    // Same pairing as onMatchingPointsClicked, with the card click event in place of the points
    // click event.
    private fun onMatchingCardClicked() {
        matchProfile?.let {
            trackEvent(
                MatchProfileMatchingCardClickTrackingEvent(
                    targetChiffre = userIdState.value.value,
                    matchingPoints = it.matchingInformation.matchingpoints,
                    trackingPath = partnerProfileConfig.trackingPath,
                )
            )
        }
        openMatchAnalysis()
    }

    // The third parameter is true for every profile type that is not featured. The chiffre and
    // matching points come from the content state.
    private fun openMatchAnalysis() {
        state.matchProfileOrNull()?.let {
            val params = PartnerSoldaFenParams(
                it.profileInformation.chiffre,
                it.matchingInformation.matchingpoints.toString(),
                !partnerProfileConfig.partnerProfileType.isFeaturedProfile()
            )
            navigationChannel.trySend(
                NavigationEvent.OpenMatchAnalysis(
                    params,
                    partnerProfileConfig.trackingPath,
                )
            ).getOrThrow()
        }
    }

    private fun trackFactFileExpandable() {
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                targetChiffre = userIdState.value,
                contentType = "factfile",
                trackingPath = partnerProfileConfig.trackingPath,
            )
        )
    }

    // Retry from the error card reloads the current user's profile.
    private fun reloadOnError() {
        loadMatchProfile()
    }

    // Loads the profile for the current id and recomputes the onboarding from the loaded data.
    // When successDataOrNull yields null, the onboarding ends as NotNeeded.
    private fun loadMatchProfile() {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val result = loadPartnerProfileUseCase.invoke(userIdState.value.value)
            updateOnboarding(result.successDataOrNull())
        }
    }

    // Issues the scroll only while content is shown and a scroll is pending, then clears the flag
    // so the request is made once.
    private fun scrollToFactFileTop() {
        val currentUiState = uiState.value.takeIf { it.hasContent() }
        if (currentUiState != null && factFileScrollPending) {
            val factFileIndex = currentUiState.listItems.indexOfFirst { it is MatchProfileElement.FactFileItem }
            scrollState.value = MatchProfileScrollState.Scroll.ToFactFileTop(factFileIndex)
            factFileScrollPending = false
        }
    }

    // Chooses between the full cached list and the collapsed four items. updateState passes in the
    // previous expansion so it survives each new emission.
    private fun updateFactFileState(uiState: MatchProfileUiState, shouldExpand: Boolean) {
        if (shouldExpand) {
            expandFactFile(uiState)
        } else {
            collapseFactFile(uiState)
        }
    }

    // Reads the button in the current list. With no button, as before the first content, the
    // result is false and the fact file starts collapsed.
    private fun isFactFileExpanded(): Boolean {
        val isExpanded = uiState.value.listItems
            .filterIsInstance<MatchProfileElement.ExpandFactFileButton>()
            .firstOrNull()?.expandableButtonState == ExpandableButtonState.EXPANDED

        return isExpanded
    }

    // Opening the check needs profile information; tracking and navigation both happen only then.
    private fun onCompatibilityCheckClicked() {
        state.matchProfileOrNull()?.let { matchProfile ->
            matchProfile.profileInformation?.let {
                trackEvent.invoke(
                    CompatibilityCheckClickEvent(
                        targetChiffre = userIdState.value
                    )
                )
                navigationChannel.trySend(
                    NavigationEvent.OpenCompatibilityCheck(
                        partnerId = it.chiffre,
                        partnerName = it.displayName
                    )
                ).getOrThrow()
            }
        }
    }

    // Waits for content, then scrolls to the first highlight item. An index of 0, or -1 when none
    // exists, leaves the scroll state untouched.
    private fun handleScrollToCydaLorSection() {
        runInitialAction {
            val index = it.listItems.indexOfFirst { it is MatchProfileElement.ValvoNoItem }
            if (index > 0) {
                scrollState.value = MatchProfileScrollState.Scroll.ToValvoNo(index)
            }
        }
    }

    // Without an item id, the target is the first lifestyle item. With one, it is the group
    // holding a chip whose identifier matches. Index 0 or -1 causes no scroll.
    private fun handleScrollToLifestyleSection(itemId: Long?) = runInitialAction {
        val index =
            it.listItems.indexOfFirst { element ->
                when (itemId) {
                    null -> element is MatchProfileElement.LifestyleItem
                    else -> element is MatchProfileElement.LifestyleItem.SolriLorGroupItem
                            && element.lifestyleChips.any { it.chip.identifier == itemId }
                }
            }
        if (index > 0) {
            // The onboarding stays only when the element directly above is the Compatibility
            // element; any other neighbour dismisses it.
            val dismissOnboarding = it.listItems.getOrNull(index - 1) !is MatchProfileElement.Compatibility
            scrollState.value = MatchProfileScrollState.Scroll.ToLifestyle(index, dismissOnboarding)
        }
    }

    // Adding to a Set ignores duplicates and keeps insertion order, so the first requested
    // category remains the one passed to the onboarding.
    private fun onShowLifestyleHintsClicked(categoryId: Long) {
        likedIds.update { it + categoryId }
        trackEvent.invoke(
            ShowLifestyleLikeHintsClickedTrackingEvent(
                userIdState.value,
                buildTrackingOrigin()
            )
        )
        // Recomputed so the onboarding reflects the new liked category id.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            updateOnboarding(matchProfile)
        }
    }

    // Order matters here: the dismissal event is fired first, then the onboarding is recomputed,
    // and tracking comes last.
    private fun onLifestyleLikeOnboardingDismissed() {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            eventEngine.fire(StyleIds.LIFESTYLE_LIKE_ONBOARDING)
            updateOnboarding(matchProfile)
            trackEvent.invoke(
                LifestyleLikeOnboardingDismissedTrackingEvent(
                    targetChiffre = userIdState.value,
                    trackingPath = partnerProfileConfig.trackingPath
                )
            )
        }
    }

    // Taps pass through the throttler with a 200 ms delay before the tracking and the highlight
    // preview navigation.
    private fun onCydaLorClicked(highlight: CydaLorItem) {
        throttler.throttle(delayMillis = 200) {
            trackEvent.invoke(
                MatchProfileCydaLorClickedEvent(
                    targetChiffre = userIdState.value,
                    textLength = highlight.text.length,
                    isSimilarity = highlight.isSimilarity,
                    trackingPath  = partnerProfileConfig.trackingPath
                )
            )
            navigationChannel.trySend(
                NavigationEvent.OpenCydaLorPreview(param = highlight)
            )
        }
    }

    // Records the like onboarding dismissal through the event tracker. The onboarding state itself
    // is not recomputed here.
    private fun onLikeOnboardingDismissed() {
        launchInScope {
            eventEngine.fire(StyleIds.LIKE_ONBOARDING)
        }
    }

    // Tracks the tap, then the teaser type in the current UI state picks the route: unlock dialog,
    // paywall or plain messaging sheet.
    private fun onSecondChanceMessageClicked() {
        trackEvent.invoke(
            SecondChanceMessageClickEvent(
                userIdState.value,
                buildTrackingOrigin()
            )
        )

        when(uiState.value.teaserType) {
            MonetizationTeaserType.UNLOCK_TEASER -> onSecondChanceUnlock()
            MonetizationTeaserType.PREMIUM_TEASER ->
                openPaywall(
                    origin = PaywallOrigin.SecondChanceMessage(
                        targetChiffre = userIdState.value.value
                    )
                )
            MonetizationTeaserType.NO_TEASER -> openMessagingSheet()
        }
    }

    // When the free text mitigation asks to buy unlocks, the all-unlocks-redeemed dialog opens;
    // any other mitigation opens the profile unlock dialog.
    private fun onSecondChanceUnlock() {
        val mitigation = state.communicationRights.freetextRight.freeTextMitigation
        if (mitigation == FreeTextMitigation.PURCHASE_MATCH_UNLOCK) {
            navigationChannel.trySend(
                NavigationEvent.OpenAllUnlocksRedeemedDialog(
                    partnerId = userIdState.value.value,
                    source = "second_chance_message",
                    trackingPath = partnerProfileConfig.trackingPath
                )
            ).getOrThrow()
        } else {
            openProfileUnlockDialog(sourceName = "second_chance_message")
        }
    }

    // The sheet opens only when profile content and information exist, but the tap is tracked
    // either way.
    private fun onChatButtonClicked() {
        openMessagingSheet()
        trackEvent(
            MatchProfileChatButtonClickTrackingEvent(
                TrackingOrigin(partnerProfileConfig.trackingPath, partnerProfileConfig.trackingReferrer),
                userIdState.value.value
            )
        )
    }

    // Tracks the verified badge tap with only the tracking path, without the partner id.
    private fun onVerifiedBadgeClicked() {
        trackEvent(
            MatchProfileSMSBadgeClickedEvent(partnerProfileConfig.trackingPath)
        )
    }

    // Records the add message onboarding dismissal. Like onLikeOnboardingDismissed, it does not
    // recompute the onboarding.
    private fun onAddMessageOnboardingDismissed() {
        launchInScope {
            eventEngine.fire(StyleIds.ADD_MESSAGE_ONBOARDING)
        }
    }

    // Each onboarding result fires its event id before its dialog is queued. The BrabeTor popup
    // and the discount dialogs are queued without firing one.
    private fun calculateInitialDialog(suppressDialogs: Boolean) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            when (val matchProfileDialogStrategyResult = determineMatchProfileDialogUseCase.invoke(suppressDialogs)) {
                is MatchProfileDialogStrategyResult.DiscountDialog -> showDiscountDialogInternal(matchProfileDialogStrategyResult)
                MatchProfileDialogStrategyResult.FewAboutMesOnboarding -> {
                    eventEngine.fire(OnboardingEventIds.FEW_ABOUT_MES_ONBOARDING)

                    navigationChannel.trySend(NavigationEvent.ShowFewAboutMesOnboardingDialog(
                        trackingPath = partnerProfileConfig.trackingPath
                    )).getOrThrow()
                }

                // The non-legacy variant builds its layer params from my first name, loaded
                // without suspending.
                MatchProfileDialogStrategyResult.NoPictureOnboarding -> {
                    eventEngine.fire(NO_PHOTO_ONBOARDING_EVENT_ID)

                    val firstName = getMyUserUseCase.loadMyUserNonSuspending()?.firstname.orEmpty()
                    val cysaLioParams = cysaLioParamsFactory.createPassiveParams(
                        firstName,
                        partnerProfileConfig.trackingPath
                    )
                    navigationChannel.trySend(
                        NavigationEvent.ShowCysaLioLayer(cysaLioParams)
                    ).getOrThrow()
                }

                is MatchProfileDialogStrategyResult.NoPictureOnboardingLegacy -> {
                    eventEngine.fire(NO_PHOTO_ONBOARDING_EVENT_ID)

                    navigationChannel.trySend(
                        NavigationEvent.ShowCysaLioLegacyPassiveLayer(
                            trackingPath = partnerProfileConfig.trackingPath
                        )
                    ).getOrThrow()
                }

                is MatchProfileDialogStrategyResult.IncompleteProfileOnboarding -> {
                    eventEngine.fire(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)

                    navigationChannel.trySend(
                        NavigationEvent.ShowIncompleteProfileLegacyPassiveLayer(
                            trackingPath = partnerProfileConfig.trackingPath
                        )
                    ).getOrThrow()
                }

                is MatchProfileDialogStrategyResult.BrabeTorOnboardingPopup -> {
                    navigationChannel.trySend(
                        NavigationEvent.ShowBrabeTorPopup(
                            status = matchProfileDialogStrategyResult.status,
                            userName = matchProfileDialogStrategyResult.userName,
                            path = partnerProfileConfig.trackingPath
                        )
                    ).getOrThrow()
                }

                is MatchProfileDialogStrategyResult.NotNeeded -> doNothing()
            }
        }
    }

    // The tracking origin shared by most events, built fresh from the current config on each call.
    private fun buildTrackingOrigin() = TrackingOrigin(
        path = partnerProfileConfig.trackingPath,
        referrer = partnerProfileConfig.trackingReferrer
    )

    // scrollToEndPending makes this fire once per instance, so later partners shown by the same
    // instance are not tracked again.
    private fun onContentScrolledToEnd() {
        if (scrollToEndPending) {
            trackEvent(
                PartnerProfileScrollToEndTrackingEvent(
                    targetChiffre = userIdState.value.value,
                    trackingPath = partnerProfileConfig.trackingPath
                )
            )
            scrollToEndPending = false
        }
    }

    // Unlike the public overload, this sets no product target.
    private fun openPaywall(origin: PaywallOrigin) {
        navigationChannel.trySend(
            NavigationEvent.OpenPaywall(origin = origin)
        )
    }

    // Acts only after handleLikeRequest refused a like. The flag is cleared first, so a second
    // retry does nothing until another like is refused.
    override fun onRetryClicked() {
        if (rightsRefreshPending) {
            rightsRefreshPending = false

            viewModelScope.launch(dispatcherProvider.playbackFlow()) {
                fetchAndStoreCommunicationRights.invoke(userIdState.value.value)
            }
        }
    }

    // Reads the favorite right from state. An allowed right toggles between remove and add; a
    // refused one shows its reason text as a toast.
    private fun onFavoriteClicked() {
        val favoriteRight = state.communicationRights.favoriteRight
        if (favoriteRight.isAllowed) {
            if (favoriteRight.isFavorite) {
                removeFavorite()
            } else {
                addFavorite()
            }
        } else {
            navigationChannel.trySend(
                NavigationEvent.ShowErrorToast(
                    message = favoriteRight.notAllowedReasonText.orEmpty()
                )).getOrThrow()
        }
    }

    // Any action clears the snackbar. Only the featured error snackbar id set in
    // showFeaturedErrorSnackbar also posts ProfileProcessed.
    private fun onSnackbarActionClicked(itemId: String) {
        clearSnackbar()
        if (itemId == "EvreTraErrorActionSnackbar") {
            postMatchProfileEvent.invoke(MatchProfileEvent.ProfileProcessed)
        }
    }

    // Marks the refresh as started, if its current state allows that, before the load is launched.
    private fun onReloadProfile() {
        uiState.update {
            it.copy(refreshState = MatchProfileRefreshState.startRefreshIfPossible(it.refreshState))
        }
        loadMatchProfile()
    }

    // Any list scroll consumes the pending scroll command. If that command was the jump to the
    // fact file top, the fact file collapses now.
    private fun onDetailsListScrolled() {
        val currentScrollState = scrollState.value
        scrollState.value = MatchProfileScrollState.None
        if (currentScrollState is MatchProfileScrollState.Scroll.ToFactFileTop) {
            collapseFactFile(uiState.value)
        }
    }

    // Skipped when the partner has no profile picture. The send runs in a coroutine because
    // Channel.send suspends.
    private fun navigateToGallery(matchSelf: MatchProfileInformation, startIndex: Int) {
        if (matchSelf.hasProfilePicture()) {
            viewModelScope.launch(dispatcherProvider.playbackFlow()) {
                navigationChannel.send(
                    NavigationEvent.OpenGallery(
                        chiffre = matchSelf.chiffre,
                        index = startIndex,
                        trackingPath = partnerProfileConfig.trackingPath
                    )
                )
            }
        }
    }

    // The link comes from a translated template filled with the song id.
    private fun openSong(song: Song) {
        val songUrl = translator.getTranslation(StyleIds.SONG_URL, song.id)

        navigationChannel.trySend(NavigationEvent.OpenUrl(songUrl))
    }

    // Its ChannelResult is unwrapped with getOrThrow in onUiEvent.
    private fun emitColorThreshold(aboveThreshold: Boolean) = colorThresholdChannel.trySend(aboveThreshold)
    private fun navigateUp() {
        navigationChannel.trySend(NavigationEvent.NavigateUp)
    }

    private fun clearSnackbar() {
        snackbarState.value = MatchProfileSnackbarState.None
    }

    // On success, shows the removed snackbar and tracks the removal. An error goes to
    // showErrorMessage and counts as a network error when it is a ChangeFavoriteConnectionError.
    private fun removeFavorite() = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
        when (val result = removeFavoriteUseCase.removeFavorite(userIdState.value.value)) {
            is Result.Success -> {
                snackbarState.value = MatchProfileSnackbarState.TextSnackbar(text =  translator.getTranslation(StyleIds.FAVORITE_REMOVED))
                trackEvent.invoke(
                    RemoveFavoritePartnerProfileClickEvent(
                        trackingPath = partnerProfileConfig.trackingPath
                    )
                )
            }

            is Result.Error -> {
                showErrorMessage(
                    errorMessage = result.error?.message,
                    isNetworkError = result.error is ChangeFavoriteConnectionError
                )
            }
        }
    }

    // Mirrors removeFavorite, with the added text and the add tracking event.
    private fun addFavorite() = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
        when (val result = addFavoriteUseCase.addFavorite(userIdState.value.value)) {
            is Result.Success -> {
                snackbarState.value = MatchProfileSnackbarState.TextSnackbar(text =  translator.getTranslation(StyleIds.FAVORITE_ADDED))
                trackEvent.invoke(
                    AddFavoritePartnerProfileClickEvent(
                        trackingPath = partnerProfileConfig.trackingPath
                    )
                )
            }

            is Result.Error -> showErrorMessage(
                errorMessage = result.error?.message,
                isNetworkError = result.error is ChangeFavoriteConnectionError
            )
        }
    }

    // Needs profile content. It copies the chiffre, name, unlock flag and picture url into the
    // dialog params, together with the current tracking origin.
    private fun openRemovePartnerFlow() {
        state.matchProfileOrNull()?.let {
            navigationChannel.trySend(
                NavigationEvent.LaunchRemovePartnerFlow(
                    params = RemovePartnerDialogParams(
                        chiffre = it.profileInformation.chiffre,
                        displayName = it.profileInformation.displayName,
                        unlockedByMe = it.profileInformation.isUnlockedByMe,
                        pictureUrl = it.profileInformation.profilePictureUrl,
                        trackingOrigin = buildTrackingOrigin()
                    )
                )
            ).getOrThrow()
        }
    }

    // Null or blank messages fall back to the generic error text, so a message of spaces becomes
    // the translated GENERIC_ERROR. Network errors always use a plain snackbar; otherwise the
    // profile type decides between the action snackbar, the invalid user dialog and a plain
    // snackbar.
    private fun showErrorMessage(errorMessage: String?, isNetworkError: Boolean) {
        val errorMessage = errorMessage.coalesce(
            default = translator.getTranslation(StyleIds.GENERIC_ERROR),
            expression = { it.nullIfBlank() })

        if (isNetworkError) {
            showTextSnackbar(text = errorMessage)
        } else {
            when (partnerProfileConfig.partnerProfileType) {
                PartnerProfileType.REGISTRATION_FEATURED_PROFILE -> {
                    showFeaturedErrorSnackbar(errorMessage)
                }

                PartnerProfileType.PRODUCT_FEATURED_PROFILE -> showInvalidUserDialog(text = errorMessage)
                else -> showTextSnackbar(text = errorMessage)
            }
        }
    }

    private fun showInvalidUserDialog(text: String) {
        // When the screen runs the dialog's callback, LoadNewAfterInvalidUserDialogClicked is
        // posted.
        val dialog = NavigationEvent.ShowInvalidUserDialog(text) {
            postMatchProfileEvent.invoke(MatchProfileEvent.LoadNewAfterInvalidUserDialogClicked)
        }
        navigationChannel.trySend(dialog)
    }

    // Switches to the error state holding the given rights, keeps the menu extensions on the
    // current UI state, scrolls to the error card and announces that the error is displayed.
    private fun showRightsError(rights: CommunicationRights) {
        state = MatchProfileState.Error(rights)
        uiState.update { matchProfileUiStateFactory.withMenuItemExtensions(it, menuExtensions) }
        scrollState.value = MatchProfileScrollState.Scroll.ToErrorCardBottom
        postMatchProfileEvent.invoke(MatchProfileEvent.ErrorStateDisplayed)
    }

    private fun showTextSnackbar(text: String) {
        snackbarState.value = MatchProfileSnackbarState.TextSnackbar(text = text)
    }

    // onSnackbarActionClicked checks this snackbar's id before it posts ProfileProcessed.
    private fun showFeaturedErrorSnackbar(text: String) {
        snackbarState.value = MatchProfileSnackbarState.ActionSnackbar(
            snackbarId = "EvreTraErrorActionSnackbar",
            text = text,
            actionText = translator.getTranslation(StyleIds.ERROR_SNACKBAR_ACTION),
        )
    }

    // Match unlock products get the SytaRo dialog, premium products get the discount dialog, and
    // NONE shows nothing.
    private fun showDiscountDialogInternal(dialogStrategy: MatchProfileDialogStrategyResult.DiscountDialog) {
        when (dialogStrategy.productType) {
            ProductType.MATCH_UNLOCK -> {
                navigationChannel.trySend(
                    NavigationEvent.ShowSytaRo(
                        dialogModel = dialogStrategy.discountDialogModel,
                        trackingPath = partnerProfileConfig.trackingPath
                    )
                ).getOrThrow()
            }

            ProductType.PREMIUM -> navigationChannel.trySend(
                NavigationEvent.ShowDiscountDialog(
                    model = dialogStrategy.discountDialogModel
                )
            ).getOrThrow()

            ProductType.NONE -> doNothing()
        }
    }

    // A quality error on a registration featured profile is also tracked as a scammer
    // notification. The message and its display then follow showErrorMessage.
    private fun handleSendLikeError(sendLikeError: SendLikeResult.Error) {
        if (sendLikeError.error?.let { messageErrorManager.isQualityError(it) } == true && partnerProfileConfig.partnerProfileType == PartnerProfileType.REGISTRATION_FEATURED_PROFILE) {
            trackEvent(ScammerNotificationShowEvent(partnerProfileConfig.trackingPath))
        }

        // A null error message falls back here; showErrorMessage also replaces blank ones.
        val errorMessage = sendLikeError.error?.message
            ?: translator.getTranslation(StyleIds.GENERIC_ERROR)
        val isNetworkError = sendLikeError is SendLikeResult.Error.NetworkError
        showErrorMessage(errorMessage, isNetworkError)
    }

    // Does nothing without profile content. action defaults to None and is set to CydeVel after a
    // confirmed like.
    private fun openMessagingSheet(action: MessagingSheetInitialAction = MessagingSheetInitialAction.None) {
        state.matchProfileOrNull()?.let { data ->
            data.profileInformation?.let { matchSelf ->
                val messagingSheetParams = MessagingSheetParams(
                    partnerId = matchSelf.chiffre,
                    partnerName = matchSelf.displayName,
                    partnerPictureUrl = matchSelf.profilePictureUrl,
                    partnerUnlocked = matchSelf.isUnlockedByMe,
                    trackingOrigin = buildTrackingOrigin(),
                    initialAction = action
                )
                navigationChannel.trySend(
                    NavigationEvent.OpenMessagingBottomSheet(
                        params = messagingSheetParams
                    )
                ).getOrThrow()
            }
        }
    }

    // Waits for content, then 250 ms more, before it opens the sheet.
    private fun handleOpenMessagingBottomSheetInitialAction() = runInitialAction {
        delay(250)
        openMessagingSheet()
    }

    // Collects uiState until the first state with content, runs block with it, then cancels its
    // own coroutine. collectLatest cancels a block that is still suspended, such as in a delay,
    // when a newer state arrives, and reruns it with that state.
    private fun runInitialAction(block: suspend (MatchProfileUiState) -> Unit) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val scope = this
            uiState.collectLatest {
                // Runs the action once, as soon as the profile content is shown
                if (it.hasContent()) {
                    block(it)
                    // Cancelling the launched coroutine ends the collection, so later states do
                    // not run the block again.
                    scope.cancel()
                }
            }
        }
    }

    // Tracks the insight tap with the matching points, which are null while no profile is loaded,
    // then opens the match analysis.
    private fun onCompatibilityInsightClicked(insightId: String) {
        trackEvent(
            CompatibilityInsightClickEvent(
                targetChiffre = userIdState.value,
                compatibilityInsightId = insightId,
                matchingPercentage = matchProfile?.matchingInformation?.matchingpoints
            )
        )

        openMatchAnalysis()
    }

    // Order matters: the config is set before userIdState so the decoration map and tracking see
    // it, and the id is set before markProfileTabVisited, which reads it.
    private fun applyProfileParams(params: ProfileParams) {
        partnerProfileConfig = profileFragmentParamsToPartnerProfileConfigMapper.map(params)
        userIdState.value = UserId(params.userId)
        markProfileTabVisited()
        scrollToInitialState()
        // Params are applied to the existing UI state at once, before the profile load finishes.
        uiState.update { matchProfileUiStateFactory.withProfileParams(it, params, partnerProfileConfig) }
        loadMatchProfile()
        // Only MatchProfileParams carry an initial action.
        if (params is MatchProfileParams) {
            handleInitialAction(params.initialAction)
        }
        calculateInitialDialog(partnerProfileConfig.shouldSuppressDialogs)
    }

    private fun scrollToInitialState() {
        scrollState.value = MatchProfileScrollState.Scroll.ToInitialState
    }

    private fun handleInitialAction(initialAction: MatchProfileInitialAction) {
        // The completed flag lives in savedStateHandle, so the initial action runs at most once,
        // even when the view model is recreated from the same saved state or params are applied
        // again.
        if (savedStateHandle.getOrDefault("match_profil_initial_action_completed", false)) return

        when (initialAction) {
            is MatchProfileInitialAction.ScrollToLifestyle -> handleScrollToLifestyleSection(initialAction.itemId)
            is MatchProfileInitialAction.ScrollToCydaLor -> handleScrollToCydaLorSection()
            MatchProfileInitialAction.OpenMessagingBottomSheet -> handleOpenMessagingBottomSheetInitialAction()
            MatchProfileInitialAction.None -> doNothing()
        }
        // Set right after the action is launched, not when it finishes, so None marks the action
        // completed as well.
        savedStateHandle["match_profil_initial_action_completed"] = true
    }

    // Only whole-profile likes post start and finish events; other kinds of like are ignored here.
    private fun trackLikeStarted(request: LikeRequest, isStart: Boolean) {
        if (request is LikeRequest.Profile) {
            val event = if (isStart) MatchProfileEvent.LikeProfileStarted else {
                MatchProfileEvent.LikeProfileFinished
            }
            postMatchProfileEvent.invoke(matchProfileEvent = event)
        }
    }

    // The page number is used as a translation key, and a null page gives null optional info. The
    // target name comes from matchProfile through orEmpty.
    private suspend fun fetchEldeLinAction(selectedPage: Int?): EldeLinStrategy.EldeLinAction {
        val pageOptionalInfo: String? = selectedPage?.let { page ->
            translator.getTranslation(page)
        }
        val targetName =  matchProfile?.profileInformation?.displayName.orEmpty()
        return determineEldeLinActionUseCase.invoke(targetName, pageOptionalInfo, partnerProfileConfig.trackingPath)
    }

    // ShowConfirmationWithLayer shows the snackbar, waits one second and then queues the mapped
    // layer. ShowLayer queues its layer at once.
    private suspend fun handleEldeLinAction(action: EldeLinStrategy.EldeLinAction) {
        when (action) {
            is EldeLinStrategy.EldeLinAction.ShowConfirmation -> {
                snackbarState.value = MatchProfileSnackbarState.TextSnackbar(text = action.confirmationMessage)
            }
            is EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer -> {
                snackbarState.value = MatchProfileSnackbarState.TextSnackbar(text = action.confirmationMessage)
                delay(1000)

                // Mapped only after the delay, right before it is queued.
                val event = eldeLinLayerToNavigationEventMapper.map(action.layer)
                navigationChannel.trySend(event).getOrThrow()
            }
            is EldeLinStrategy.EldeLinAction.ShowLayer -> {
                val event = eldeLinLayerToNavigationEventMapper.map(action.layer)
                navigationChannel.trySend(event).getOrThrow()
            }
            is EldeLinStrategy.EldeLinAction.NoAction -> doNothing()
        }
    }

    // UpdateProfileCardWithParams can switch the shown partner at any time through
    // applyProfileParams.
    private fun handleAction(action: MatchProfileAction) {
        when (action) {
            is MatchProfileAction.UpdateProfileCardWithParams -> {
                applyProfileParams(action.params)
            }

            MatchProfileAction.LikeProfile -> {
                onLikeProfileClicked()
            }

            MatchProfileAction.RemoveProfile -> {
                openRemovePartnerFlow()
            }
        }
    }

    // Sets the like state to InProgress before sending. On error it goes back to NothingLiked; on
    // success it is left to the observed like flow collected in init.
    private fun sendLike(request: LikeRequest) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            likeStateFlow.update { MatchProfileLikeState.InProgress(request.like) }
            trackLikeStarted(request = request, isStart = true)
            val result = sendLikeMessage.invoke(
                userId = userIdState.value.value,
                like = request.like,
                trackingData = request.trackingData
            )
            when (result) {
                is SendLikeResult.Success -> {
                    // like successful
                    likedIds.update { emptySet() }
                    trackLikeStarted(request, false)
                    // onLikeSuccess includes a one-second delay and the contact state update.
                    // likeInProgress is cleared only afterwards, so new likes stay blocked at
                    // least that long.
                    onLikeSuccess(request = request, result = result, rights = state.communicationRights)
                }

                is SendLikeResult.Error -> {
                    // show error
                    likeStateFlow.update { MatchProfileLikeState.NothingLiked }
                    trackLikeStarted(request, false)
                    handleSendLikeError(result)
                }
            }
            // Reached after both branches, so the guard is released after a success and after an
            // error.
            likeInProgress.set(false)
        }
    }

    // REQUEST opens the reaction dialog, ONGOING the messaging sheet, and CONFIRMED the sheet with
    // the CydeVel action. One second later the contact state becomes ACCEPTED when the status is
    // confirmed, and OUTGOING otherwise.
    private suspend fun onLikeSuccess(
        request: LikeRequest,
        result: SendLikeResult.Success,
        rights: CommunicationRights) {
        when (result.conversationStatus) {
            ConversationStatus.REQUEST -> openReactionDialog(request, rights)
            ConversationStatus.ONGOING -> openMessagingSheet()
            ConversationStatus.CONFIRMED -> openCydeVel(request.trackingData.elementTypeValue)
        }

        // The contact state update waits one second after the dialog or sheet has been queued.
        delay(1000)

        val state = if (result.conversationStatus.isConfirmed()) {
            ContactState.ACCEPTED
        } else {
            ContactState.OUTGOING
        }

        updateContactState.invoke(userIdState.value.value, state)
    }

    // Skipped when the free text right is refused for the per-contact message limit. Otherwise the
    // kind of request selects the factory method.
    private fun openReactionDialog(request: LikeRequest, rights: CommunicationRights) {
        if (isFreeTextAllowed(rights)) {
            state.matchProfileOrNull()?.let {
                it.profileInformation?.let {  matchSelf ->
                    val isFeaturedProfile = partnerProfileConfig.partnerProfileType.isFeaturedProfile()
                    // Branches are tested in order, so ProfileQuestion and AboutMeStatement
                    // requests get their own factories, and only other Text requests reach the
                    // generic createTextReaction.
                    val reactionDialogParams = when (request) {
                        is LikeRequest.Lifestyle -> reactionDialogParamsFactory.createLifestyleReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.Insight -> reactionDialogParamsFactory.createCompatibilityInsightReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.Text.ProfileQuestion -> reactionDialogParamsFactory.createSingleQuestionReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.Text.AboutMeStatement -> reactionDialogParamsFactory.createAboutMeReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.Profile -> reactionDialogParamsFactory.createPictureReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.CydaLor -> reactionDialogParamsFactory.createCydaLorReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.MySong -> reactionDialogParamsFactory.createMySongReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )

                        is LikeRequest.Text -> reactionDialogParamsFactory.createTextReaction(
                            matchSelf,
                            request,
                            isFeaturedProfile
                        )
                    }
                    navigationChannel.trySend(
                        NavigationEvent.OpenReactionDialog(
                            reactionDialogParams
                        )
                    ).getOrThrow()
                }
            }
        }
    }

    // Passes the like's element type, my profile picture url and the matching points as text to
    // the messaging sheet.
    private fun openCydeVel(subElementTypeId: String) {
        val avatarUrl = state.matchProfileOrNull()?.myUser?.myProfilePictureUrl.orEmpty()
        val match = state.matchProfileOrNull()?.matchingInformation?.matchingpoints?.toString()
        openMessagingSheet(
            MessagingSheetInitialAction.CydeVel(
                userPictureUrl = avatarUrl,
                elementType = subElementTypeId,
                matchingPoints = match
            )
        )
    }

    // Only INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED counts as refused; any other reason code
    // still allows the reaction dialog.
    private fun isFreeTextAllowed(rights: CommunicationRights): Boolean =
        rights.freetextRight.notAllowedReasonCode != NotAllowedReasonCode.INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED

    // matchingPoints is read from matchProfile, so it is null while the profile is loading or has
    // failed.
    private fun buildLikeTrackingData(
        elementType: LikeElementType,
        subElementTypeId: String? = null,
        isSimilarity: Boolean? = null,
        hasText: Boolean? = null
    ): LikeTrackingData {
        val trackingOrigin = buildTrackingOrigin()
        return LikeTrackingData(
            origin = trackingOrigin,
            elementType = elementType,
            elementId = subElementTypeId,
            isSimilarity = isSimilarity,
            hasTextAvailable = hasText,
            matchingPoints = matchProfile?.matchingInformation?.matchingpoints?.toString(),
        )
    }

    // Sends the open event plus an insight view event, whose insight id is null when the profile
    // has no compatibility insight.
    private fun trackProfileOpened(profile: MatchProfile) {
        trackEvent(
            PartnerProfileOpenTrackingEvent(
                profile,
                buildTrackingOrigin()
            )
        )
        trackEvent(
            CompatibilityInsightViewEvent(
                targetChiffre = userIdState.value,
                compatibilityInsightId = profile.compatibilityInsight?.id,
                matchPercentage = profile.matchingInformation.matchingpoints
            )
        )
    }

    // Synchronized on the view model. A Success that follows a null profile counts as first, so
    // Success, Loading, Success tracks the open twice, while consecutive Successes track it once.
    private fun updateMatchProfile(result: MatchProfileResult) = synchronized(this) {
        val isFirst = matchProfile == null
        matchProfile = when (result) {
            is MatchProfileResult.Error,
            is MatchProfileResult.Loading,
            is MatchProfileResult.Initial -> null
            is MatchProfileResult.Success -> {
                if (isFirst) trackProfileOpened(result.profile)
                result.profile
            }
        }
    }

    // Hides the onboarding, waits for delayMs and then determines which onboarding to show
    private suspend fun updateOnboarding(profile: PartnerProfile?, delayMs: Long = 0L) {
        // Hiding first means no outdated tooltip stays visible during the delay or the
        // determination.
        onboardingState.value = MatchProfileOnboarding.NotNeeded
        delay(delayMs)
        // Featured profiles and a missing profile never get an onboarding. Otherwise the first
        // liked category id, or null, goes into the input.
        val newOnboardingState = if (profile == null || partnerProfileConfig.partnerProfileType.isFeaturedProfile()) {
            MatchProfileOnboarding.NotNeeded
        } else {
            determineMatchProfileTooltipOnboarding.invoke(
                DetermineMatchProfileOnboardingInput(profile, likedIds.value.firstOrNull())
            )
        }
        onboardingState.value = newOnboardingState
    }

    private suspend fun updateState(
        profileResult: MatchProfileResult,
        communicationRights: CommunicationRights,
        onboarding: MatchProfileOnboarding,
        likeState: MatchProfileLikeState,
        snackbar: MatchProfileSnackbarState,
        decoration: MatchProfileScreenDecoration,
        likedCategoryIds: Set<Long>
    ) {
        // Initial leaves everything as it is, Error switches to the rights error, and Loading
        // turns the current UI state into its loading form.
        when (profileResult) {
            is MatchProfileResult.Initial -> doNothing()
            is MatchProfileResult.Success -> {
                // The factory receives everything the screen shows, including fact file items
                // built from the profile and the HideFavoritesToggle state, which is looked up
                // again on every emission.
                val newUiState = matchProfileUiStateFactory.createUiState(
                    profileResult.profile,
                    profileResult.song,
                    communicationRights,
                    factFileFactory.create(profileResult.profile),
                    onboarding,
                    likeState,
                    snackbar,
                    decoration,
                    menuExtensions,
                    partnerProfileConfig.partnerProfileType,
                    partnerProfileConfig.refreshState,
                    likedCategoryIds,
                    isFeatureEnabledUseCase.invoke(HideFavoritesToggle)
                )
                state = MatchProfileState.Content(communicationRights, profileResult.profile)
                // Cached before the fact file state is applied, because expandFactFile and
                // collapseFactFile slice this list.
                cachedFactFileItems = newUiState.listItems.filterIsInstance<MatchProfileElement.FactFileItem>()
                // This publishes the new content state: updateFactFileItems writes uiState and
                // keeps the expansion the previous list had.
                updateFactFileState(newUiState, isFactFileExpanded())
                postMatchProfileEvent.invoke(MatchProfileEvent.ProfileLoaded)
            }
            is MatchProfileResult.Error -> showRightsError(communicationRights)
            is MatchProfileResult.Loading -> uiState.update { matchProfileUiStateFactory.toLoadingState(it) }
        }
    }

    // Only the first Initialize is honoured. Its params then go through applyProfileParams in a
    // coroutine.
    private fun initialize(initialParams: ProfileParams) {
        if (initialized) return
        initialized = true
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            applyProfileParams(initialParams)
        }
    }

    // Each mitigation leads to a different path: update-app dialog, upgrade dialog, paywall,
    // unlock dialog or all-unlocks-redeemed dialog. NONE throws IllegalStateException, since no
    // teaser is expected for it.
    private fun handlePhotoMitigation(mitigation: PictureMitigation, sourceName: String) {
        when (mitigation) {
            PictureMitigation.UNKNOWN -> {
                navigationChannel.trySend(NavigationEvent.ShowUpdateAppDialog).getOrThrow()
            }
            PictureMitigation.UPGRADE_SUBSCRIPTION -> {
                showUpgradeDialog(sourceName)
            }
            PictureMitigation.PURCHASE_SUBSCRIPTION -> {
                // The paywall origin carries the raw tracking path value and the photo source.
                openPaywall(
                    PaywallOrigin.PartnerPhotoTeaserClick(
                        partnerProfileConfig.trackingPath.value,
                        sourceName
                    )
                )
            }
            PictureMitigation.REDEEM_MATCH_UNLOCK -> {
                openProfileUnlockDialog(sourceName)
            }
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> {
                openAllUnlocksRedeemedDialog(sourceName)
            }
            PictureMitigation.NONE -> {
                throw IllegalStateException("Teaser should not be shown for PictureMitigation.NONE")
            }
        }
    }

    // Needs profile information. It sends the chiffre, name, source and tracking path.
    private fun openProfileUnlockDialog(sourceName: String) {
        state.matchProfileOrNull()?.profileInformation?.let {
            navigationChannel.trySend(
                NavigationEvent.OpenProfileUnlockDialog(
                    it.chiffre,
                    it.displayName,
                    sourceName,
                    partnerProfileConfig.trackingPath
                )
            ).getOrThrow()
        }
    }

    // Launches block on the playbackFlow context in viewModelScope, so it is cancelled together
    // with the view model.
    private fun launchInScope(block: suspend () -> Unit) {
        viewModelScope.launch(context = dispatcherProvider.playbackFlow()) {
            block()
        }
    }

    // Same as launchInScope, but on the progressFlow context.
    private fun launchInScopeProgress(block: suspend () -> Unit) {
        viewModelScope.launch(context = dispatcherProvider.progressFlow()) {
            block()
        }
    }
}
