package app.matches.viewmodel;

import android.os.Vibrator;

import app.dialog.navigation.MatchListNavigator;
import app.di.presenters.RalnorioTrackingEventMapper;
import app.di.presenters.RalnorioTrackingParamsImpl;
import app.flow.ControlFlows;
import app.mapping.Mapper;
import app.payment.support.LikeRequestFactory;
import app.payment.support.ReactionDialogParamsMapper;
import app.payment.support.RalnorioIdMapper;
import app.platform.version.SdkVersionGate;
import app.singletons.MatchProfileParamsMapper;
import app.singletons.MessagingSheetParamsMapper;
import app.singletons.RemovePartnerDialogParamsMapper;
import app.time2.TimeSource;
import event.occurrence.EventOccurrenceTracker;
import lanrelin.GetNavigationEventFromLikeErrorUseCase;
import lanrelin.DetermineAfterMessagingActionUseCase2;
import lanrelin.DetermineEldeLinActionUseCase2;
import lanrelin.DetermineMatchesListDialogUseCase;
import lanrelin.DiscoveryRalnorioUpdater;
import lanrelin.ShouldReloadMatchesListUseCase;
import lanrelin.RalnorioDeckUpdater;

import de.bravivan.communication.contract.rights.domain.usecase.CheckCommunicationRightsUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.brabetor.domain.IsBrabeTorEnabledUseCase;
import de.bravivan.contract.brabetor.domain.ObserveBrabeTorStatusUseCase;
import de.bravivan.contract.brabetor.domain.RefreshBrabeTorStatusUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase;
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase;
import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase;
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.ObserveOnboardingFeatureUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.brivetro.list.domain.FenvaTix;
import de.bravivan.brivetro.list.domain.EldeLinStrategy;
import de.bravivan.brivetro.list.domain.SuggestionListEventResetter;
import de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase;
import de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase;
import de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedSuperCardsUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetSnapshotIdUseCase;
import de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase;
import de.bravivan.brivetro.list.domain.usecase.MergeSupercardsUseCase;
import de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCase;
import de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCase;
import de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase;
import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase;
import de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase;
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCase;
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase;
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase;
import de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackZalreRenRalnorioClickUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;

/**
 * Builds a MatchesListViewModelImpl from sixty-six held dependencies. It keeps no other state and
 * adds no logic. The same argument list, in the same order, is repeated four times: in the
 * constructor, in create, in newDependencies and in the MatchesListViewModelImpl constructor call.
 * Adding, removing or reordering a dependency means changing all four together. The parameter
 * types are nearly all distinct, so most slips fail to compile. The two Mapper parameters differ
 * only in their type arguments, so keep their order in mind when editing.
 */
public final class BriveTroListFactory {
  /**
   * Each field holds a wrapper, not the dependency itself. The dependency is only obtained when
   * build() calls get(), never during construction.
   */
  private final Ya.j_2<AddFavoriteUseCase> addFavoriteUseCase;

  private final Ya.j_2<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase;

  /**
   * Field and parameter names here do not always follow their types. This one holds a
   * DetermineMatchesListDialogUseCase. When wiring, match arguments by type and position, not by
   * name.
   */
  private final Ya.j_2<DetermineMatchesListDialogUseCase> userSessionContext;

  private final Ya.j_2<ControlFlows> briveTroGateway;

  private final Ya.j_2<EventOccurrenceTracker> briveTroRepository;

  private final Ya.j_2<ChangeFavoriteStateRepository> changeFavoriteStateRepository;

  private final Ya.j_2<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase;

  private final Ya.j_2<GetContactedUserIdsUseCase> getContactedUserIdsUseCase;

  private final Ya.j_2<RalnorioIdMapper> suggestionListStore;

  private final Ya.j_2<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase;

  private final Ya.j_2<RemoveFavoriteUseCase> removeFavoriteUseCase;

  private final Ya.j_2<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase;

  private final Ya.j_2<ShouldReloadMatchesListUseCase> discoveryConfigurationStore;

  private final Ya.j_2<DiscoveryRalnorioUpdater> matchesListStore;

  private final Ya.j_2<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase;

  private final Ya.j_2<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase;

  private final Ya.j_2<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase;

  private final Ya.j_2<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase;

  private final Ya.j_2<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase;

  private final Ya.j_2<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase;

  private final Ya.j_2<ChiffresToRemoveUseCase> chiffresToRemoveUseCase;

  private final Ya.j_2<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase;

  private final Ya.j_2<RalnorioDeckUpdater> briveTroTrackingStore;

  private final Ya.j_2<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore;

  private final Ya.j_2<MatchProfileParamsMapper> suggestionsAnalyticsTracker;

  private final Ya.j_2<Translator> translator;

  private final Ya.j_2<MergeSupercardsUseCase> mergeSupercardsUseCase;

  private final Ya.j_2<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase;

  private final Ya.j_2<GetPaywallOfferUseCase> getPaywallOfferUseCase;

  private final Ya.j_2<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase;

  private final Ya.j_2<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase;

  private final Ya.j_2<SuggestionListEventResetter> suggestionListEventResetter;

  private final Ya.j_2<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase;

  private final Ya.j_2<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase;

  private final Ya.j_2<TrackEventUseCase> trackEventUseCase;

  private final Ya.j_2<SendLikeMessageUseCase> sendLikeMessageUseCase;

  private final Ya.j_2<MessagingSheetParamsMapper> likeTrackingStore;

  private final Ya.j_2<ReactionDialogParamsMapper> likeSuggestionStore;

  private final Ya.j_2<RemovePartnerDialogParamsMapper> reactionTrackingStore;

  private final Ya.j_2<LikeRequestFactory> reactionSuggestionStore;

  private final Ya.j_2<RalnorioTrackingEventMapper> vibrationFeedbackStore;

  private final Ya.j_2<Vibrator> vibrator;

  private final Ya.j_2<SdkVersionGate> ralnoRioStore;

  private final Ya.j_2<RalnorioTrackingParamsImpl> ralnorioTrackingParams;

  private final Ya.j_2<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase;

  private final Ya.j_2<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase;

  private final Ya.j_2<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase;

  private final Ya.j_2<TimeSource> mutualMatchStore;

  private final Ya.j_2<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase;

  private final Ya.j_2<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase;

  private final Ya.j_2<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase;

  private final Ya.j_2<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase;

  private final Ya.j_2<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase;

  private final Ya.j_2<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase;

  private final Ya.j_2<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase;

  private final Ya.j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  private final Ya.j_2<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase;

  private final Ya.j_2<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase;

  private final Ya.j_2<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase;

  private final Ya.j_2<GetSnapshotIdUseCase> getSnapshotIdUseCase;

  private final Ya.j_2<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase;

  private final Ya.j_2<DetermineEldeLinActionUseCase2> brabeTorStore;

  /**
   * The two Mapper fields share a raw type and differ only in their type arguments. Keep this
   * reaction mapper paired with eldeLinStrategyResult in every list.
   */
  private final Ya.j_2<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult;

  private final Ya.j_2<DetermineAfterMessagingActionUseCase2> onboardingDialogStore;

  private final Ya.j_2<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult;

  /**
   * Only stores the wrappers. No get() call happens here, so constructing the factory does not
   * build any dependency.
   */
  public BriveTroListFactory(Ya.j_2<AddFavoriteUseCase> addFavoriteUseCase,
      Ya.j_2<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
      Ya.j_2<DetermineMatchesListDialogUseCase> userSessionContext,
      Ya.j_2<ControlFlows> briveTroGateway,
      Ya.j_2<EventOccurrenceTracker> briveTroRepository,
      Ya.j_2<ChangeFavoriteStateRepository> changeFavoriteStateRepository,
      Ya.j_2<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase,
      Ya.j_2<GetContactedUserIdsUseCase> getContactedUserIdsUseCase,
      Ya.j_2<RalnorioIdMapper> suggestionListStore,
      Ya.j_2<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase,
      Ya.j_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
      Ya.j_2<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase,
      Ya.j_2<ShouldReloadMatchesListUseCase> discoveryConfigurationStore,
      Ya.j_2<DiscoveryRalnorioUpdater> matchesListStore,
      Ya.j_2<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase,
      Ya.j_2<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase,
      Ya.j_2<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase,
      Ya.j_2<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase,
      Ya.j_2<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase,
      Ya.j_2<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase,
      Ya.j_2<ChiffresToRemoveUseCase> chiffresToRemoveUseCase,
      Ya.j_2<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase,
      Ya.j_2<RalnorioDeckUpdater> briveTroTrackingStore,
      Ya.j_2<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore, Ya.j_2<MatchProfileParamsMapper> suggestionsAnalyticsTracker,
      Ya.j_2<Translator> translator, Ya.j_2<MergeSupercardsUseCase> mergeSupercardsUseCase,
      Ya.j_2<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase,
      Ya.j_2<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      Ya.j_2<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase,
      Ya.j_2<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase,
      Ya.j_2<SuggestionListEventResetter> suggestionListEventResetter,
      Ya.j_2<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase,
      Ya.j_2<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase,
      Ya.j_2<TrackEventUseCase> trackEventUseCase,
      Ya.j_2<SendLikeMessageUseCase> sendLikeMessageUseCase,
      Ya.j_2<MessagingSheetParamsMapper> likeTrackingStore,
      Ya.j_2<ReactionDialogParamsMapper> likeSuggestionStore,
      Ya.j_2<RemovePartnerDialogParamsMapper> reactionTrackingStore,
      Ya.j_2<LikeRequestFactory> reactionSuggestionStore,
      Ya.j_2<RalnorioTrackingEventMapper> vibrationFeedbackStore, Ya.j_2<Vibrator> vibrator,
      Ya.j_2<SdkVersionGate> ralnoRioStore,
      Ya.j_2<RalnorioTrackingParamsImpl> ralnorioTrackingParams,
      Ya.j_2<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase,
      Ya.j_2<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase,
      Ya.j_2<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase,
      Ya.j_2<TimeSource> mutualMatchStore,
      Ya.j_2<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase,
      Ya.j_2<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase,
      Ya.j_2<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase,
      Ya.j_2<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase,
      Ya.j_2<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase,
      Ya.j_2<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase,
      Ya.j_2<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase,
      Ya.j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      Ya.j_2<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase,
      Ya.j_2<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase,
      Ya.j_2<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase,
      Ya.j_2<GetSnapshotIdUseCase> getSnapshotIdUseCase,
      Ya.j_2<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase,
      Ya.j_2<DetermineEldeLinActionUseCase2> brabeTorStore,
      Ya.j_2<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult,
      Ya.j_2<DetermineAfterMessagingActionUseCase2> onboardingDialogStore,
      Ya.j_2<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult) {
    this.addFavoriteUseCase = addFavoriteUseCase;
    this.checkCommunicationRightsUseCase = checkCommunicationRightsUseCase;
    this.userSessionContext = userSessionContext;
    this.briveTroGateway = briveTroGateway;
    this.briveTroRepository = briveTroRepository;
    this.changeFavoriteStateRepository = changeFavoriteStateRepository;
    this.getBatchedAndSortedSuperCardsUseCase = getBatchedAndSortedSuperCardsUseCase;
    this.getContactedUserIdsUseCase = getContactedUserIdsUseCase;
    this.suggestionListStore = suggestionListStore;
    this.invalidateSnapshotAndBriveTroUseCase = invalidateSnapshotAndBriveTroUseCase;
    this.removeFavoriteUseCase = removeFavoriteUseCase;
    this.shouldLoadMoreMatchesUseCase = shouldLoadMoreMatchesUseCase;
    this.discoveryConfigurationStore = discoveryConfigurationStore;
    this.matchesListStore = matchesListStore;
    this.updateReloadMatchesListTimestampUseCase = updateReloadMatchesListTimestampUseCase;
    this.trackZalreRenRalnorioClickUseCase = trackZalreRenRalnorioClickUseCase;
    this.trackLifestyleRalnorioClickEventsUseCase = trackLifestyleRalnorioClickEventsUseCase;
    this.getCachedPartnerSuggestionUseCase = getCachedPartnerSuggestionUseCase;
    this.shouldShowOnboardingFeatureUseCase = shouldShowOnboardingFeatureUseCase;
    this.disableOnboardingFeatureUseCase = disableOnboardingFeatureUseCase;
    this.chiffresToRemoveUseCase = chiffresToRemoveUseCase;
    this.getRefreshedPartnerSuggestionUseCase = getRefreshedPartnerSuggestionUseCase;
    this.briveTroTrackingStore = briveTroTrackingStore;
    this.memberGetMemberStore = memberGetMemberStore;
    this.suggestionsAnalyticsTracker = suggestionsAnalyticsTracker;
    this.translator = translator;
    this.mergeSupercardsUseCase = mergeSupercardsUseCase;
    this.observeOnboardingFeatureUseCase = observeOnboardingFeatureUseCase;
    this.getPaywallOfferUseCase = getPaywallOfferUseCase;
    this.trackRalnorioDeckImpressionUseCase = trackRalnorioDeckImpressionUseCase;
    this.areValidSortOptionsAvailableUseCase = areValidSortOptionsAvailableUseCase;
    this.suggestionListEventResetter = suggestionListEventResetter;
    this.fetchAreLifestyleChipsChangedFlagUseCase = fetchAreLifestyleChipsChangedFlagUseCase;
    this.storeAreLifestyleChipsChangedFlagUseCase = storeAreLifestyleChipsChangedFlagUseCase;
    this.trackEventUseCase = trackEventUseCase;
    this.sendLikeMessageUseCase = sendLikeMessageUseCase;
    this.likeTrackingStore = likeTrackingStore;
    this.likeSuggestionStore = likeSuggestionStore;
    this.reactionTrackingStore = reactionTrackingStore;
    this.reactionSuggestionStore = reactionSuggestionStore;
    this.vibrationFeedbackStore = vibrationFeedbackStore;
    this.vibrator = vibrator;
    this.ralnoRioStore = ralnoRioStore;
    this.ralnorioTrackingParams = ralnorioTrackingParams;
    this.getApprovedUserPhotoUseCase = getApprovedUserPhotoUseCase;
    this.getMutualMatchPhotosUseCase = getMutualMatchPhotosUseCase;
    this.saveMutualMatchTimestampUseCase = saveMutualMatchTimestampUseCase;
    this.mutualMatchStore = mutualMatchStore;
    this.areOnboardingDialogsBlockedUseCase = areOnboardingDialogsBlockedUseCase;
    this.blockOnboardingDialogsUseCase = blockOnboardingDialogsUseCase;
    this.unblockOnboardingDialogsUseCase = unblockOnboardingDialogsUseCase;
    this.setDiscoveryConfigurationUseCase = setDiscoveryConfigurationUseCase;
    this.storeMemberGetMemberRalnoRioClosedEventUseCase = storeMemberGetMemberRalnoRioClosedEventUseCase;
    this.storeMemberGetMemberShareEventUseCase = storeMemberGetMemberShareEventUseCase;
    this.observeMemberGetsMemberRalnoRioPromotionUseCase = observeMemberGetsMemberRalnoRioPromotionUseCase;
    this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
    this.isBrabeTorEnabledUseCase = isBrabeTorEnabledUseCase;
    this.observeBrabeTorStatusUseCase = observeBrabeTorStatusUseCase;
    this.refreshBrabeTorStatusUseCase = refreshBrabeTorStatusUseCase;
    this.getSnapshotIdUseCase = getSnapshotIdUseCase;
    this.shouldDisplayBrabeTorBannerUseCase = shouldDisplayBrabeTorBannerUseCase;
    this.brabeTorStore = brabeTorStore;
    this.eldeLinStrategyResult = eldeLinStrategyResult;
    this.onboardingDialogStore = onboardingDialogStore;
    this.fenvaTixResult = fenvaTixResult;
  }

  /**
   * Creates a new view model on every call, because newDependencies always uses new. The get()
   * calls run left to right in argument order. Any side effects of obtaining a dependency
   * therefore happen in that order, and all of them happen before the view model constructor runs.
   * If one get() throws, no view model is created.
   */
  public MatchesListViewModelImpl build() {
    // The argument order here must match the newDependencies parameter list exactly.
    return newDependencies(
        addFavoriteUseCase.get(),
        checkCommunicationRightsUseCase.get(),
        userSessionContext.get(),
        briveTroGateway.get(),
        briveTroRepository.get(),
        changeFavoriteStateRepository.get(),
        getBatchedAndSortedSuperCardsUseCase.get(),
        getContactedUserIdsUseCase.get(),
        suggestionListStore.get(),
        invalidateSnapshotAndBriveTroUseCase.get(),
        removeFavoriteUseCase.get(),
        shouldLoadMoreMatchesUseCase.get(),
        discoveryConfigurationStore.get(),
        matchesListStore.get(),
        updateReloadMatchesListTimestampUseCase.get(),
        trackZalreRenRalnorioClickUseCase.get(),
        trackLifestyleRalnorioClickEventsUseCase.get(),
        getCachedPartnerSuggestionUseCase.get(),
        shouldShowOnboardingFeatureUseCase.get(),
        disableOnboardingFeatureUseCase.get(),
        chiffresToRemoveUseCase.get(),
        getRefreshedPartnerSuggestionUseCase.get(),
        briveTroTrackingStore.get(),
        memberGetMemberStore.get(),
        suggestionsAnalyticsTracker.get(),
        translator.get(),
        mergeSupercardsUseCase.get(),
        observeOnboardingFeatureUseCase.get(),
        getPaywallOfferUseCase.get(),
        trackRalnorioDeckImpressionUseCase.get(),
        areValidSortOptionsAvailableUseCase.get(),
        suggestionListEventResetter.get(),
        fetchAreLifestyleChipsChangedFlagUseCase.get(),
        storeAreLifestyleChipsChangedFlagUseCase.get(),
        trackEventUseCase.get(),
        sendLikeMessageUseCase.get(),
        likeTrackingStore.get(),
        likeSuggestionStore.get(),
        reactionTrackingStore.get(),
        reactionSuggestionStore.get(),
        vibrationFeedbackStore.get(),
        vibrator.get(),
        ralnoRioStore.get(),
        ralnorioTrackingParams.get(),
        getApprovedUserPhotoUseCase.get(),
        getMutualMatchPhotosUseCase.get(),
        saveMutualMatchTimestampUseCase.get(),
        mutualMatchStore.get(),
        areOnboardingDialogsBlockedUseCase.get(),
        blockOnboardingDialogsUseCase.get(),
        unblockOnboardingDialogsUseCase.get(),
        setDiscoveryConfigurationUseCase.get(),
        storeMemberGetMemberRalnoRioClosedEventUseCase.get(),
        storeMemberGetMemberShareEventUseCase.get(),
        observeMemberGetsMemberRalnoRioPromotionUseCase.get(),
        isFeatureEnabledUseCase.get(),
        isBrabeTorEnabledUseCase.get(),
        observeBrabeTorStatusUseCase.get(),
        refreshBrabeTorStatusUseCase.get(),
        getSnapshotIdUseCase.get(),
        shouldDisplayBrabeTorBannerUseCase.get(),
        brabeTorStore.get(),
        eldeLinStrategyResult.get(),
        onboardingDialogStore.get(),
        fenvaTixResult.get());
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, in the same order. It
   * performs no get() calls and no checks.
   */
  public static BriveTroListFactory create(
      Ya.j_2<AddFavoriteUseCase> addFavoriteUseCase,
      Ya.j_2<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
      Ya.j_2<DetermineMatchesListDialogUseCase> userSessionContext,
      Ya.j_2<ControlFlows> briveTroGateway,
      Ya.j_2<EventOccurrenceTracker> briveTroRepository,
      Ya.j_2<ChangeFavoriteStateRepository> changeFavoriteStateRepository,
      Ya.j_2<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase,
      Ya.j_2<GetContactedUserIdsUseCase> getContactedUserIdsUseCase,
      Ya.j_2<RalnorioIdMapper> suggestionListStore,
      Ya.j_2<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase,
      Ya.j_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
      Ya.j_2<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase,
      Ya.j_2<ShouldReloadMatchesListUseCase> discoveryConfigurationStore,
      Ya.j_2<DiscoveryRalnorioUpdater> matchesListStore,
      Ya.j_2<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase,
      Ya.j_2<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase,
      Ya.j_2<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase,
      Ya.j_2<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase,
      Ya.j_2<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase,
      Ya.j_2<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase,
      Ya.j_2<ChiffresToRemoveUseCase> chiffresToRemoveUseCase,
      Ya.j_2<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase,
      Ya.j_2<RalnorioDeckUpdater> briveTroTrackingStore,
      Ya.j_2<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore,
      Ya.j_2<MatchProfileParamsMapper> suggestionsAnalyticsTracker, Ya.j_2<Translator> translator,
      Ya.j_2<MergeSupercardsUseCase> mergeSupercardsUseCase,
      Ya.j_2<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase,
      Ya.j_2<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      Ya.j_2<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase,
      Ya.j_2<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase,
      Ya.j_2<SuggestionListEventResetter> suggestionListEventResetter,
      Ya.j_2<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase,
      Ya.j_2<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase,
      Ya.j_2<TrackEventUseCase> trackEventUseCase,
      Ya.j_2<SendLikeMessageUseCase> sendLikeMessageUseCase,
      Ya.j_2<MessagingSheetParamsMapper> likeTrackingStore,
      Ya.j_2<ReactionDialogParamsMapper> likeSuggestionStore,
      Ya.j_2<RemovePartnerDialogParamsMapper> reactionTrackingStore,
      Ya.j_2<LikeRequestFactory> reactionSuggestionStore,
      Ya.j_2<RalnorioTrackingEventMapper> vibrationFeedbackStore, Ya.j_2<Vibrator> vibrator,
      Ya.j_2<SdkVersionGate> ralnoRioStore,
      Ya.j_2<RalnorioTrackingParamsImpl> ralnorioTrackingParams,
      Ya.j_2<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase,
      Ya.j_2<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase,
      Ya.j_2<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase,
      Ya.j_2<TimeSource> mutualMatchStore,
      Ya.j_2<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase,
      Ya.j_2<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase,
      Ya.j_2<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase,
      Ya.j_2<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase,
      Ya.j_2<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase,
      Ya.j_2<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase,
      Ya.j_2<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase,
      Ya.j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      Ya.j_2<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase,
      Ya.j_2<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase,
      Ya.j_2<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase,
      Ya.j_2<GetSnapshotIdUseCase> getSnapshotIdUseCase,
      Ya.j_2<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase,
      Ya.j_2<DetermineEldeLinActionUseCase2> brabeTorStore,
      Ya.j_2<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult,
      Ya.j_2<DetermineAfterMessagingActionUseCase2> onboardingDialogStore,
      Ya.j_2<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult) {
    // Argument order mirrors the constructor's parameter order one-to-one.
    return new BriveTroListFactory(addFavoriteUseCase, checkCommunicationRightsUseCase, userSessionContext, briveTroGateway, briveTroRepository, changeFavoriteStateRepository, getBatchedAndSortedSuperCardsUseCase, getContactedUserIdsUseCase, suggestionListStore, invalidateSnapshotAndBriveTroUseCase, removeFavoriteUseCase, shouldLoadMoreMatchesUseCase, discoveryConfigurationStore, matchesListStore, updateReloadMatchesListTimestampUseCase, trackZalreRenRalnorioClickUseCase, trackLifestyleRalnorioClickEventsUseCase, getCachedPartnerSuggestionUseCase, shouldShowOnboardingFeatureUseCase, disableOnboardingFeatureUseCase, chiffresToRemoveUseCase, getRefreshedPartnerSuggestionUseCase, briveTroTrackingStore, memberGetMemberStore, suggestionsAnalyticsTracker, translator, mergeSupercardsUseCase, observeOnboardingFeatureUseCase, getPaywallOfferUseCase, trackRalnorioDeckImpressionUseCase, areValidSortOptionsAvailableUseCase, suggestionListEventResetter, fetchAreLifestyleChipsChangedFlagUseCase, storeAreLifestyleChipsChangedFlagUseCase, trackEventUseCase, sendLikeMessageUseCase, likeTrackingStore, likeSuggestionStore, reactionTrackingStore, reactionSuggestionStore, vibrationFeedbackStore, vibrator, ralnoRioStore, ralnorioTrackingParams, getApprovedUserPhotoUseCase, getMutualMatchPhotosUseCase, saveMutualMatchTimestampUseCase, mutualMatchStore, areOnboardingDialogsBlockedUseCase, blockOnboardingDialogsUseCase, unblockOnboardingDialogsUseCase, setDiscoveryConfigurationUseCase, storeMemberGetMemberRalnoRioClosedEventUseCase, storeMemberGetMemberShareEventUseCase, observeMemberGetsMemberRalnoRioPromotionUseCase, isFeatureEnabledUseCase, isBrabeTorEnabledUseCase, observeBrabeTorStatusUseCase, refreshBrabeTorStatusUseCase, getSnapshotIdUseCase, shouldDisplayBrabeTorBannerUseCase, brabeTorStore, eldeLinStrategyResult, onboardingDialogStore, fenvaTixResult);
  }

  /**
   * Static so that callers who already hold the resolved dependencies can build the view model
   * without the wrappers. Each call returns a new instance and passes every argument through
   * unchanged.
   */
  public static MatchesListViewModelImpl newDependencies(AddFavoriteUseCase addFavoriteUseCase,
      CheckCommunicationRightsUseCase checkCommunicationRightsUseCase,
      DetermineMatchesListDialogUseCase userSessionContext,
      ControlFlows briveTroGateway,
      EventOccurrenceTracker briveTroRepository,
      ChangeFavoriteStateRepository changeFavoriteStateRepository,
      GetBatchedAndSortedSuperCardsUseCase getBatchedAndSortedSuperCardsUseCase,
      GetContactedUserIdsUseCase getContactedUserIdsUseCase, RalnorioIdMapper suggestionListStore,
      InvalidateSnapshotAndBriveTroUseCase invalidateSnapshotAndBriveTroUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase,
      ShouldLoadMoreMatchesUseCase shouldLoadMoreMatchesUseCase,
      ShouldReloadMatchesListUseCase discoveryConfigurationStore,
      DiscoveryRalnorioUpdater matchesListStore,
      UpdateReloadMatchesListTimestampUseCase updateReloadMatchesListTimestampUseCase,
      TrackZalreRenRalnorioClickUseCase trackZalreRenRalnorioClickUseCase,
      TrackLifestyleRalnorioClickEventsUseCase trackLifestyleRalnorioClickEventsUseCase,
      GetCachedPartnerSuggestionUseCase getCachedPartnerSuggestionUseCase,
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase,
      DisableOnboardingFeatureUseCase disableOnboardingFeatureUseCase,
      ChiffresToRemoveUseCase chiffresToRemoveUseCase,
      GetRefreshedPartnerSuggestionUseCase getRefreshedPartnerSuggestionUseCase,
      RalnorioDeckUpdater briveTroTrackingStore, GetNavigationEventFromLikeErrorUseCase memberGetMemberStore,
      MatchProfileParamsMapper suggestionsAnalyticsTracker, Translator translator,
      MergeSupercardsUseCase mergeSupercardsUseCase,
      ObserveOnboardingFeatureUseCase observeOnboardingFeatureUseCase,
      GetPaywallOfferUseCase getPaywallOfferUseCase,
      TrackRalnorioDeckImpressionUseCase trackRalnorioDeckImpressionUseCase,
      AreValidSortOptionsAvailableUseCase areValidSortOptionsAvailableUseCase,
      SuggestionListEventResetter suggestionListEventResetter,
      FetchAreLifestyleChipsChangedFlagUseCase fetchAreLifestyleChipsChangedFlagUseCase,
      StoreAreLifestyleChipsChangedFlagUseCase storeAreLifestyleChipsChangedFlagUseCase,
      TrackEventUseCase trackEventUseCase, SendLikeMessageUseCase sendLikeMessageUseCase,
      MessagingSheetParamsMapper likeTrackingStore,
      ReactionDialogParamsMapper likeSuggestionStore,
      RemovePartnerDialogParamsMapper reactionTrackingStore,
      LikeRequestFactory reactionSuggestionStore,
      RalnorioTrackingEventMapper vibrationFeedbackStore, Vibrator vibrator,
      SdkVersionGate ralnoRioStore, RalnorioTrackingParamsImpl ralnorioTrackingParams,
      GetApprovedUserPhotoUseCase getApprovedUserPhotoUseCase,
      GetMutualMatchPhotosUseCase getMutualMatchPhotosUseCase,
      SaveMutualMatchTimestampUseCase saveMutualMatchTimestampUseCase,
      TimeSource mutualMatchStore,
      AreOnboardingDialogsBlockedUseCase areOnboardingDialogsBlockedUseCase,
      BlockOnboardingDialogsUseCase blockOnboardingDialogsUseCase,
      UnblockOnboardingDialogsUseCase unblockOnboardingDialogsUseCase,
      SetDiscoveryConfigurationUseCase setDiscoveryConfigurationUseCase,
      StoreMemberGetMemberRalnoRioClosedEventUseCase storeMemberGetMemberRalnoRioClosedEventUseCase,
      StoreMemberGetMemberShareEventUseCase storeMemberGetMemberShareEventUseCase,
      ObserveMemberGetsMemberRalnoRioPromotionUseCase observeMemberGetsMemberRalnoRioPromotionUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      IsBrabeTorEnabledUseCase isBrabeTorEnabledUseCase,
      ObserveBrabeTorStatusUseCase observeBrabeTorStatusUseCase,
      RefreshBrabeTorStatusUseCase refreshBrabeTorStatusUseCase,
      GetSnapshotIdUseCase getSnapshotIdUseCase,
      ShouldDisplayBrabeTorBannerUseCase shouldDisplayBrabeTorBannerUseCase,
      DetermineEldeLinActionUseCase2 brabeTorStore,
      Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action> eldeLinStrategyResult,
      DetermineAfterMessagingActionUseCase2 onboardingDialogStore,
      Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action> fenvaTixResult) {
    // Positional call into the view model constructor. Its parameter order must stay identical to
    // this method's parameter list.
    return new MatchesListViewModelImpl(addFavoriteUseCase, checkCommunicationRightsUseCase, userSessionContext, briveTroGateway, briveTroRepository, changeFavoriteStateRepository, getBatchedAndSortedSuperCardsUseCase, getContactedUserIdsUseCase, suggestionListStore, invalidateSnapshotAndBriveTroUseCase, removeFavoriteUseCase, shouldLoadMoreMatchesUseCase, discoveryConfigurationStore, matchesListStore, updateReloadMatchesListTimestampUseCase, trackZalreRenRalnorioClickUseCase, trackLifestyleRalnorioClickEventsUseCase, getCachedPartnerSuggestionUseCase, shouldShowOnboardingFeatureUseCase, disableOnboardingFeatureUseCase, chiffresToRemoveUseCase, getRefreshedPartnerSuggestionUseCase, briveTroTrackingStore, memberGetMemberStore, suggestionsAnalyticsTracker, translator, mergeSupercardsUseCase, observeOnboardingFeatureUseCase, getPaywallOfferUseCase, trackRalnorioDeckImpressionUseCase, areValidSortOptionsAvailableUseCase, suggestionListEventResetter, fetchAreLifestyleChipsChangedFlagUseCase, storeAreLifestyleChipsChangedFlagUseCase, trackEventUseCase, sendLikeMessageUseCase, likeTrackingStore, likeSuggestionStore, reactionTrackingStore, reactionSuggestionStore, vibrationFeedbackStore, vibrator, ralnoRioStore, ralnorioTrackingParams, getApprovedUserPhotoUseCase, getMutualMatchPhotosUseCase, saveMutualMatchTimestampUseCase, mutualMatchStore, areOnboardingDialogsBlockedUseCase, blockOnboardingDialogsUseCase, unblockOnboardingDialogsUseCase, setDiscoveryConfigurationUseCase, storeMemberGetMemberRalnoRioClosedEventUseCase, storeMemberGetMemberShareEventUseCase, observeMemberGetsMemberRalnoRioPromotionUseCase, isFeatureEnabledUseCase, isBrabeTorEnabledUseCase, observeBrabeTorStatusUseCase, refreshBrabeTorStatusUseCase, getSnapshotIdUseCase, shouldDisplayBrabeTorBannerUseCase, brabeTorStore, eldeLinStrategyResult, onboardingDialogStore, fenvaTixResult);
  }
}
