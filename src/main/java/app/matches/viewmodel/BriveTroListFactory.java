/*
 * Assembles a MatchesListViewModelImpl from dependency-injection providers. A factory is made
 * through create or the constructor, and both only store one Provider per view-model dependency in
 * a final field. Each build() call resolves every provider with get() and passes the results to
 * the static newDependencies. newDependencies hands them, in the same order, to the view-model
 * constructor. No provider is resolved before build(), so one factory can be kept and reused for
 * each view model needed. newDependencies can also be called directly with ready instances and no
 * providers at all.
 */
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
 * Holds providers rather than instances, so nothing the view model needs is created when the
 * factory is. get() is called again on every build(), so whether two view models share an instance
 * of a dependency depends on the scope of the binding behind that provider, not on this class. The
 * fields, the constructor parameters, the create parameters, the build() argument list and the
 * newDependencies parameters all follow one order. A dependency added to any of them must be added
 * at the same position in all the others.
 */
public final class BriveTroListFactory {
  /**
   * Provider of AddFavoriteUseCase. It is resolved first in build() and becomes the first
   * view-model constructor argument.
   */
  private final dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCase;

  /**
   * Provider of CheckCommunicationRightsUseCase, resolved second and passed as the second
   * view-model argument.
   */
  private final dagger.internal.Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase;

  /**
   * Holds the DetermineMatchesListDialogUseCase provider. Go by the type, not the field name; it
   * fills the third view-model argument.
   */
  private final dagger.internal.Provider<DetermineMatchesListDialogUseCase> userSessionContext;

  /**
   * Holds the ControlFlows provider. It fills the fourth argument position in build(),
   * newDependencies and the view-model constructor.
   */
  private final dagger.internal.Provider<ControlFlows> briveTroGateway;

  /**
   * Holds the EventOccurrenceTracker provider, resolved fifth. The type, not the field name, tells
   * what the view model receives here.
   */
  private final dagger.internal.Provider<EventOccurrenceTracker> briveTroRepository;

  /**
   * Provider of ChangeFavoriteStateRepository, sixth in every list. It sits between the favorite
   * add and remove use cases in the view model's argument order.
   */
  private final dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepository;

  /**
   * Provider of GetBatchedAndSortedSuperCardsUseCase, the seventh argument.
   */
  private final dagger.internal.Provider<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase;

  /**
   * Provider of GetContactedUserIdsUseCase, resolved eighth in build().
   */
  private final dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCase;

  /**
   * Holds the RalnorioIdMapper provider; it fills the ninth argument position.
   */
  private final dagger.internal.Provider<RalnorioIdMapper> suggestionListStore;

  /**
   * Provider of InvalidateSnapshotAndBriveTroUseCase, tenth in the shared order.
   */
  private final dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase;

  /**
   * Provider of RemoveFavoriteUseCase, eleventh. It is the counterpart of the first-position
   * AddFavoriteUseCase.
   */
  private final dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCase;

  /**
   * Provider of ShouldLoadMoreMatchesUseCase, passed twelfth.
   */
  private final dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase;

  /**
   * Holds the ShouldReloadMatchesListUseCase provider, thirteenth. The type, not the field name,
   * is what is delivered.
   */
  private final dagger.internal.Provider<ShouldReloadMatchesListUseCase> discoveryConfigurationStore;

  /**
   * Holds the DiscoveryRalnorioUpdater provider; it fills the fourteenth argument position.
   */
  private final dagger.internal.Provider<DiscoveryRalnorioUpdater> matchesListStore;

  /**
   * Provider of UpdateReloadMatchesListTimestampUseCase, fifteenth, right after the reload
   * decision's updater in the argument order.
   */
  private final dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase;

  /**
   * Provider of TrackZalreRenRalnorioClickUseCase, sixteenth.
   */
  private final dagger.internal.Provider<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase;

  /**
   * Provider of TrackLifestyleRalnorioClickEventsUseCase, seventeenth.
   */
  private final dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase;

  /**
   * Provider of GetCachedPartnerSuggestionUseCase, eighteenth. The refreshed variant is held
   * separately at position twenty-two.
   */
  private final dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase;

  /**
   * Provider of ShouldShowOnboardingFeatureUseCase, nineteenth.
   */
  private final dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase;

  /**
   * Provider of DisableOnboardingFeatureUseCase, twentieth.
   */
  private final dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase;

  /**
   * Provider of ChiffresToRemoveUseCase, twenty-first.
   */
  private final dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCase;

  /**
   * Provider of GetRefreshedPartnerSuggestionUseCase, twenty-second. It is kept apart from the
   * cached variant so each keeps its own slot in the view-model constructor.
   */
  private final dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase;

  /**
   * Holds the RalnorioDeckUpdater provider; it fills position twenty-three.
   */
  private final dagger.internal.Provider<RalnorioDeckUpdater> briveTroTrackingStore;

  /**
   * Holds the GetNavigationEventFromLikeErrorUseCase provider, position twenty-four. The type, not
   * the field name, tells what the view model gets.
   */
  private final dagger.internal.Provider<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore;

  /**
   * Holds the MatchProfileParamsMapper provider, passed twenty-fifth.
   */
  private final dagger.internal.Provider<MatchProfileParamsMapper> suggestionsAnalyticsTracker;

  /**
   * Provider of the Translator, twenty-sixth in every list.
   */
  private final dagger.internal.Provider<Translator> translator;

  /**
   * Provider of MergeSupercardsUseCase, twenty-seventh.
   */
  private final dagger.internal.Provider<MergeSupercardsUseCase> mergeSupercardsUseCase;

  /**
   * Provider of ObserveOnboardingFeatureUseCase, twenty-eighth.
   */
  private final dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase;

  /**
   * Provider of GetPaywallOfferUseCase, twenty-ninth.
   */
  private final dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase;

  /**
   * Provider of TrackRalnorioDeckImpressionUseCase, thirtieth.
   */
  private final dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase;

  /**
   * Provider of AreValidSortOptionsAvailableUseCase, thirty-first.
   */
  private final dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase;

  /**
   * Provider of SuggestionListEventResetter, thirty-second.
   */
  private final dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetter;

  /**
   * Provider of FetchAreLifestyleChipsChangedFlagUseCase, thirty-third. It is paired in order with
   * the store use case that follows.
   */
  private final dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase;

  /**
   * Provider of StoreAreLifestyleChipsChangedFlagUseCase, thirty-fourth, directly after its fetch
   * counterpart.
   */
  private final dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase;

  /**
   * Provider of TrackEventUseCase, thirty-fifth.
   */
  private final dagger.internal.Provider<TrackEventUseCase> trackEventUseCase;

  /**
   * Provider of SendLikeMessageUseCase, thirty-sixth.
   */
  private final dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCase;

  /**
   * Holds the MessagingSheetParamsMapper provider, position thirty-seven. The type, not the field
   * name, is what is passed on.
   */
  private final dagger.internal.Provider<MessagingSheetParamsMapper> likeTrackingStore;

  /**
   * Holds the ReactionDialogParamsMapper provider, position thirty-eight.
   */
  private final dagger.internal.Provider<ReactionDialogParamsMapper> likeSuggestionStore;

  /**
   * Holds the RemovePartnerDialogParamsMapper provider, position thirty-nine.
   */
  private final dagger.internal.Provider<RemovePartnerDialogParamsMapper> reactionTrackingStore;

  /**
   * Holds the LikeRequestFactory provider, position forty.
   */
  private final dagger.internal.Provider<LikeRequestFactory> reactionSuggestionStore;

  /**
   * Holds the RalnorioTrackingEventMapper provider, position forty-one. Despite the field name, it
   * is not a vibration source; that is the next field.
   */
  private final dagger.internal.Provider<RalnorioTrackingEventMapper> vibrationFeedbackStore;

  /**
   * Provider of the Android Vibrator, passed forty-second. Like every other provider, get() is
   * called on it at each build().
   */
  private final dagger.internal.Provider<Vibrator> vibrator;

  /**
   * Holds the SdkVersionGate provider, position forty-three.
   */
  private final dagger.internal.Provider<SdkVersionGate> ralnoRioStore;

  /**
   * Provider of RalnorioTrackingParamsImpl, the concrete class rather than an interface, position
   * forty-four.
   */
  private final dagger.internal.Provider<RalnorioTrackingParamsImpl> ralnorioTrackingParams;

  /**
   * Provider of GetApprovedUserPhotoUseCase, forty-fifth.
   */
  private final dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase;

  /**
   * Provider of GetMutualMatchPhotosUseCase, forty-sixth.
   */
  private final dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase;

  /**
   * Provider of SaveMutualMatchTimestampUseCase, forty-seventh.
   */
  private final dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase;

  /**
   * Holds the TimeSource provider, forty-eighth. The type, not the field name, tells what the view
   * model receives.
   */
  private final dagger.internal.Provider<TimeSource> mutualMatchStore;

  /**
   * Provider of AreOnboardingDialogsBlockedUseCase, forty-ninth. The block and unblock use cases
   * follow it in positions fifty and fifty-one.
   */
  private final dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase;

  /**
   * Provider of BlockOnboardingDialogsUseCase, fiftieth.
   */
  private final dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase;

  /**
   * Provider of UnblockOnboardingDialogsUseCase, fifty-first.
   */
  private final dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase;

  /**
   * Provider of SetDiscoveryConfigurationUseCase, fifty-second.
   */
  private final dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase;

  /**
   * Provider of StoreMemberGetMemberRalnoRioClosedEventUseCase, fifty-third.
   */
  private final dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase;

  /**
   * Provider of StoreMemberGetMemberShareEventUseCase, fifty-fourth.
   */
  private final dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase;

  /**
   * Provider of ObserveMemberGetsMemberRalnoRioPromotionUseCase, fifty-fifth.
   */
  private final dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase;

  /**
   * Provider of IsFeatureEnabledUseCase, fifty-sixth.
   */
  private final dagger.internal.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  /**
   * Provider of IsBrabeTorEnabledUseCase, fifty-seventh. It starts the run of four
   * BrabeTor-related providers that ends with the banner check at sixty-one.
   */
  private final dagger.internal.Provider<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase;

  /**
   * Provider of ObserveBrabeTorStatusUseCase, fifty-eighth.
   */
  private final dagger.internal.Provider<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase;

  /**
   * Provider of RefreshBrabeTorStatusUseCase, fifty-ninth.
   */
  private final dagger.internal.Provider<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase;

  /**
   * Provider of GetSnapshotIdUseCase, sixtieth.
   */
  private final dagger.internal.Provider<GetSnapshotIdUseCase> getSnapshotIdUseCase;

  /**
   * Provider of ShouldDisplayBrabeTorBannerUseCase, sixty-first.
   */
  private final dagger.internal.Provider<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase;

  /**
   * Holds the DetermineEldeLinActionUseCase2 provider, position sixty-two. It is directly followed
   * by the Mapper that takes EldeLinStrategy.EldeLinLayer values.
   */
  private final dagger.internal.Provider<DetermineEldeLinActionUseCase2> brabeTorStore;

  /**
   * The two Mapper fields share a raw type and differ only in their type arguments. Keep this
   * reaction mapper paired with eldeLinStrategyResult in every list.
   */
  private final dagger.internal.Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult;

  /**
   * Holds the DetermineAfterMessagingActionUseCase2 provider, position sixty-four. It is directly
   * followed by the Mapper that takes FenvaTix.AfterMessagingAction values.
   */
  private final dagger.internal.Provider<DetermineAfterMessagingActionUseCase2> onboardingDialogStore;

  /**
   * Last provider, position sixty-five. Its Mapper source type differs from the other Mapper's, so
   * swapping the two in build() or newDependencies fails to compile rather than silently wiring
   * the wrong mapper.
   */
  private final dagger.internal.Provider<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult;

  /**
   * Only stores references and calls get() on none of them, so making a factory resolves nothing.
   * No parameter is checked for null. A null provider surfaces only later, as a
   * NullPointerException when build() calls get() on it.
   */
  public BriveTroListFactory(dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCase,
      dagger.internal.Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
      dagger.internal.Provider<DetermineMatchesListDialogUseCase> userSessionContext,
      dagger.internal.Provider<ControlFlows> briveTroGateway,
      dagger.internal.Provider<EventOccurrenceTracker> briveTroRepository,
      dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepository,
      dagger.internal.Provider<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase,
      dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCase,
      dagger.internal.Provider<RalnorioIdMapper> suggestionListStore,
      dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase,
      dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
      dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase,
      dagger.internal.Provider<ShouldReloadMatchesListUseCase> discoveryConfigurationStore,
      dagger.internal.Provider<DiscoveryRalnorioUpdater> matchesListStore,
      dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase,
      dagger.internal.Provider<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase,
      dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase,
      dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase,
      dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase,
      dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase,
      dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCase,
      dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase,
      dagger.internal.Provider<RalnorioDeckUpdater> briveTroTrackingStore,
      dagger.internal.Provider<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore, dagger.internal.Provider<MatchProfileParamsMapper> suggestionsAnalyticsTracker,
      dagger.internal.Provider<Translator> translator, dagger.internal.Provider<MergeSupercardsUseCase> mergeSupercardsUseCase,
      dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase,
      dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase,
      dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase,
      dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetter,
      dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase,
      dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase,
      dagger.internal.Provider<TrackEventUseCase> trackEventUseCase,
      dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCase,
      dagger.internal.Provider<MessagingSheetParamsMapper> likeTrackingStore,
      dagger.internal.Provider<ReactionDialogParamsMapper> likeSuggestionStore,
      dagger.internal.Provider<RemovePartnerDialogParamsMapper> reactionTrackingStore,
      dagger.internal.Provider<LikeRequestFactory> reactionSuggestionStore,
      dagger.internal.Provider<RalnorioTrackingEventMapper> vibrationFeedbackStore, dagger.internal.Provider<Vibrator> vibrator,
      dagger.internal.Provider<SdkVersionGate> ralnoRioStore,
      dagger.internal.Provider<RalnorioTrackingParamsImpl> ralnorioTrackingParams,
      dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase,
      dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase,
      dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase,
      dagger.internal.Provider<TimeSource> mutualMatchStore,
      dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase,
      dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase,
      dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase,
      dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase,
      dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase,
      dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase,
      dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase,
      dagger.internal.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      dagger.internal.Provider<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase,
      dagger.internal.Provider<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase,
      dagger.internal.Provider<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase,
      dagger.internal.Provider<GetSnapshotIdUseCase> getSnapshotIdUseCase,
      dagger.internal.Provider<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase,
      dagger.internal.Provider<DetermineEldeLinActionUseCase2> brabeTorStore,
      dagger.internal.Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult,
      dagger.internal.Provider<DetermineAfterMessagingActionUseCase2> onboardingDialogStore,
      dagger.internal.Provider<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult) {
    // Each assignment copies one parameter into the same-named final field. Fields and parameters
    // share names, so "this." is what makes the left side the field.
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
    // This Mapper provider and the DetermineEldeLinActionUseCase2 provider just above stay
    // adjacent here, matching their neighbouring slots in build() and newDependencies.
    this.eldeLinStrategyResult = eldeLinStrategyResult;
    this.onboardingDialogStore = onboardingDialogStore;
    // After this line every field is set once and never reassigned, so later build() calls always
    // see the same providers.
    this.fenvaTixResult = fenvaTixResult;
  }

  /**
   * Produces a new view model on each call, because newDependencies always uses "new". The
   * dependencies inside may still be shared between view models if their bindings are scoped.
   */
  public MatchesListViewModelImpl build() {
    // Java evaluates these arguments left to right, so get() runs on the providers in exactly this
    // order. If, say, the tenth get() throws, providers eleven to sixty-five are never resolved,
    // and no view model is made or returned.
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
   * Static entry point that only delegates to the constructor with the same arguments in the same
   * order. Callers get a factory whose build() can then be invoked any number of times.
   */
  public static BriveTroListFactory create(
      dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCase,
      dagger.internal.Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
      dagger.internal.Provider<DetermineMatchesListDialogUseCase> userSessionContext,
      dagger.internal.Provider<ControlFlows> briveTroGateway,
      dagger.internal.Provider<EventOccurrenceTracker> briveTroRepository,
      dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepository,
      dagger.internal.Provider<GetBatchedAndSortedSuperCardsUseCase> getBatchedAndSortedSuperCardsUseCase,
      dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCase,
      dagger.internal.Provider<RalnorioIdMapper> suggestionListStore,
      dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCase,
      dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
      dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCase,
      dagger.internal.Provider<ShouldReloadMatchesListUseCase> discoveryConfigurationStore,
      dagger.internal.Provider<DiscoveryRalnorioUpdater> matchesListStore,
      dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCase,
      dagger.internal.Provider<TrackZalreRenRalnorioClickUseCase> trackZalreRenRalnorioClickUseCase,
      dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCase,
      dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCase,
      dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCase,
      dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCase,
      dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCase,
      dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCase,
      dagger.internal.Provider<RalnorioDeckUpdater> briveTroTrackingStore,
      dagger.internal.Provider<GetNavigationEventFromLikeErrorUseCase> memberGetMemberStore,
      dagger.internal.Provider<MatchProfileParamsMapper> suggestionsAnalyticsTracker, dagger.internal.Provider<Translator> translator,
      dagger.internal.Provider<MergeSupercardsUseCase> mergeSupercardsUseCase,
      dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCase,
      dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCase,
      dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCase,
      dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetter,
      dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCase,
      dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCase,
      dagger.internal.Provider<TrackEventUseCase> trackEventUseCase,
      dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCase,
      dagger.internal.Provider<MessagingSheetParamsMapper> likeTrackingStore,
      dagger.internal.Provider<ReactionDialogParamsMapper> likeSuggestionStore,
      dagger.internal.Provider<RemovePartnerDialogParamsMapper> reactionTrackingStore,
      dagger.internal.Provider<LikeRequestFactory> reactionSuggestionStore,
      dagger.internal.Provider<RalnorioTrackingEventMapper> vibrationFeedbackStore, dagger.internal.Provider<Vibrator> vibrator,
      dagger.internal.Provider<SdkVersionGate> ralnoRioStore,
      dagger.internal.Provider<RalnorioTrackingParamsImpl> ralnorioTrackingParams,
      dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCase,
      dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCase,
      dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCase,
      dagger.internal.Provider<TimeSource> mutualMatchStore,
      dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCase,
      dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCase,
      dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCase,
      dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCase,
      dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCase,
      dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCase,
      dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCase,
      dagger.internal.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      dagger.internal.Provider<IsBrabeTorEnabledUseCase> isBrabeTorEnabledUseCase,
      dagger.internal.Provider<ObserveBrabeTorStatusUseCase> observeBrabeTorStatusUseCase,
      dagger.internal.Provider<RefreshBrabeTorStatusUseCase> refreshBrabeTorStatusUseCase,
      dagger.internal.Provider<GetSnapshotIdUseCase> getSnapshotIdUseCase,
      dagger.internal.Provider<ShouldDisplayBrabeTorBannerUseCase> shouldDisplayBrabeTorBannerUseCase,
      dagger.internal.Provider<DetermineEldeLinActionUseCase2> brabeTorStore,
      dagger.internal.Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchListNavigator.Action>> eldeLinStrategyResult,
      dagger.internal.Provider<DetermineAfterMessagingActionUseCase2> onboardingDialogStore,
      dagger.internal.Provider<Mapper<FenvaTix.AfterMessagingAction, MatchListNavigator.Action>> fenvaTixResult) {
    // Passes every provider through unchanged. A misordered argument between two different types
    // fails to compile, since each parameter type in the list is distinct.
    return new BriveTroListFactory(addFavoriteUseCase, checkCommunicationRightsUseCase, userSessionContext, briveTroGateway, briveTroRepository, changeFavoriteStateRepository, getBatchedAndSortedSuperCardsUseCase, getContactedUserIdsUseCase, suggestionListStore, invalidateSnapshotAndBriveTroUseCase, removeFavoriteUseCase, shouldLoadMoreMatchesUseCase, discoveryConfigurationStore, matchesListStore, updateReloadMatchesListTimestampUseCase, trackZalreRenRalnorioClickUseCase, trackLifestyleRalnorioClickEventsUseCase, getCachedPartnerSuggestionUseCase, shouldShowOnboardingFeatureUseCase, disableOnboardingFeatureUseCase, chiffresToRemoveUseCase, getRefreshedPartnerSuggestionUseCase, briveTroTrackingStore, memberGetMemberStore, suggestionsAnalyticsTracker, translator, mergeSupercardsUseCase, observeOnboardingFeatureUseCase, getPaywallOfferUseCase, trackRalnorioDeckImpressionUseCase, areValidSortOptionsAvailableUseCase, suggestionListEventResetter, fetchAreLifestyleChipsChangedFlagUseCase, storeAreLifestyleChipsChangedFlagUseCase, trackEventUseCase, sendLikeMessageUseCase, likeTrackingStore, likeSuggestionStore, reactionTrackingStore, reactionSuggestionStore, vibrationFeedbackStore, vibrator, ralnoRioStore, ralnorioTrackingParams, getApprovedUserPhotoUseCase, getMutualMatchPhotosUseCase, saveMutualMatchTimestampUseCase, mutualMatchStore, areOnboardingDialogsBlockedUseCase, blockOnboardingDialogsUseCase, unblockOnboardingDialogsUseCase, setDiscoveryConfigurationUseCase, storeMemberGetMemberRalnoRioClosedEventUseCase, storeMemberGetMemberShareEventUseCase, observeMemberGetsMemberRalnoRioPromotionUseCase, isFeatureEnabledUseCase, isBrabeTorEnabledUseCase, observeBrabeTorStatusUseCase, refreshBrabeTorStatusUseCase, getSnapshotIdUseCase, shouldDisplayBrabeTorBannerUseCase, brabeTorStore, eldeLinStrategyResult, onboardingDialogStore, fenvaTixResult);
  }

  /**
   * Builds the view model straight from resolved instances, without providers or a factory
   * instance. build() routes through it, so the positional order here must match both build() and
   * the view-model constructor.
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
    // Forwards the parameters unchanged and in declaration order to the view-model constructor. It
    // adds no checks or defaults, so a null passed here reaches the view model as is.
    return new MatchesListViewModelImpl(addFavoriteUseCase, checkCommunicationRightsUseCase, userSessionContext, briveTroGateway, briveTroRepository, changeFavoriteStateRepository, getBatchedAndSortedSuperCardsUseCase, getContactedUserIdsUseCase, suggestionListStore, invalidateSnapshotAndBriveTroUseCase, removeFavoriteUseCase, shouldLoadMoreMatchesUseCase, discoveryConfigurationStore, matchesListStore, updateReloadMatchesListTimestampUseCase, trackZalreRenRalnorioClickUseCase, trackLifestyleRalnorioClickEventsUseCase, getCachedPartnerSuggestionUseCase, shouldShowOnboardingFeatureUseCase, disableOnboardingFeatureUseCase, chiffresToRemoveUseCase, getRefreshedPartnerSuggestionUseCase, briveTroTrackingStore, memberGetMemberStore, suggestionsAnalyticsTracker, translator, mergeSupercardsUseCase, observeOnboardingFeatureUseCase, getPaywallOfferUseCase, trackRalnorioDeckImpressionUseCase, areValidSortOptionsAvailableUseCase, suggestionListEventResetter, fetchAreLifestyleChipsChangedFlagUseCase, storeAreLifestyleChipsChangedFlagUseCase, trackEventUseCase, sendLikeMessageUseCase, likeTrackingStore, likeSuggestionStore, reactionTrackingStore, reactionSuggestionStore, vibrationFeedbackStore, vibrator, ralnoRioStore, ralnorioTrackingParams, getApprovedUserPhotoUseCase, getMutualMatchPhotosUseCase, saveMutualMatchTimestampUseCase, mutualMatchStore, areOnboardingDialogsBlockedUseCase, blockOnboardingDialogsUseCase, unblockOnboardingDialogsUseCase, setDiscoveryConfigurationUseCase, storeMemberGetMemberRalnoRioClosedEventUseCase, storeMemberGetMemberShareEventUseCase, observeMemberGetsMemberRalnoRioPromotionUseCase, isFeatureEnabledUseCase, isBrabeTorEnabledUseCase, observeBrabeTorStatusUseCase, refreshBrabeTorStatusUseCase, getSnapshotIdUseCase, shouldDisplayBrabeTorBannerUseCase, brabeTorStore, eldeLinStrategyResult, onboardingDialogStore, fenvaTixResult);
  }
}
