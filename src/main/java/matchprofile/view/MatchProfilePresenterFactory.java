/*
 * Assembles MatchProfileViewModelImpl for the match profile screen. The factory is built once with
 * thirty-two providers and asks none of them until createPresenter receives a SavedStateHandle.
 * Then each provider is asked once, in parameter order, and the results plus the handle go through
 * the static newInstance into the view model constructor. All fields are final, so one factory can
 * serve repeated calls, each returning a new view model. Several names differ between the provider
 * side and the constructor side, so the pairing follows position, not name.
 */
package matchprofile.view;

import app.flow.ControlFlows;

import app.menu.MenuAction;

import app.mapping.Mapper;

import dagger.internal.Provider;

import messaging.quality.BelteRiaErrorHandler;

import matchprofile.factfile.FactFileFactory;

import matchprofile.mapper.MatchProfileUiStateFactory;

import event.occurrence.EventOccurrenceTracker;

import matchprofile.mapper.ReactionDialogParamsFactory;
import matchprofile.mapper.CysaLioParamsFactory;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.matchprofile.domain.model.ProfileParams;
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix;
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy;
import de.bravivan.matchprofile.domain.usecase.DetermineAfterMessagingActionUseCase;
import de.bravivan.matchprofile.domain.usecase.DetermineEldeLinActionUseCase;
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase;
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase;
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCase;
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase;
import de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCase;
import de.bravivan.messenger.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase;
import de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase;
import de.bravivan.matchprofile.ui.core.model.NavigationEvent;
import de.bravivan.matchprofile.view.model.PartnerProfileConfig;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;

import java.util.Set;

/**
 * Assisted factory for MatchProfileViewModelImpl: the SavedStateHandle state handle comes from the caller, the
 * other thirty-two dependencies from providers.
 */
public final class MatchProfilePresenterFactory  {
  /**
   * Supplies loadPartnerProfileUseCase, the view model's second argument after the state handle.
   */
  private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider;

  /**
   * Provides the MatchProfileUiStateFactory that reaches the constructor as
   * matchProfileUiStateFactory.
   */
  private final Provider<MatchProfileUiStateFactory> viewProvider;

  /**
   * Feeds observeCommunicationRightsUseCase; the fetch-and-store use case comes separately from
   * fetchRightsProvider.
   */
  private final Provider<ObserveCommunicationRightsUseCase> communicationRightsProvider;

  /**
   * Its Translator is the fifth constructor argument.
   */
  private final Provider<Translator> translatorProvider;

  /**
   * Supplies the ControlFlows instance passed as controlFlows.
   */
  private final Provider<ControlFlows> controlFlowsProvider;

  /**
   * Supplies addFavoriteUseCase; removal comes from the next provider.
   */
  private final Provider<AddFavoriteUseCase> addFavoriteProvider;

  /**
   * Supplies removeFavoriteUseCase, paired with addFavoriteProvider.
   */
  private final Provider<RemoveFavoriteUseCase> removeFavoriteProvider;

  /**
   * Supplies observeLikeUseCase.
   */
  private final Provider<ObserveLikeUseCase> observeLikeProvider;

  /**
   * Its SendLikeMessageUseCase is passed as sendLikeMessageUseCase.
   */
  private final Provider<SendLikeMessageUseCase> sendLikeProvider;

  /**
   * Supplies determineMatchProfileDialogUseCase.
   */
  private final Provider<DetermineMatchProfileDialogUseCase> dialogDeterminerProvider;

  /**
   * Its EventOccurrenceTracker arrives in the constructor as eventEngine.
   */
  private final Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider;

  /**
   * Supplies setMatchProfileVisitedAtUseCase.
   */
  private final Provider<SetMatchProfileVisitedAtUseCase> visitedAtProvider;

  /**
   * Supplies the FactFileFactory passed as factFileFactory.
   */
  private final Provider<FactFileFactory> factFileFactoryProvider;

  /**
   * Its Set<MenuAction> becomes menuExtensions. An empty set is passed through unchanged, because
   * this factory never inspects the contents.
   */
  private final Provider<Set<MenuAction>> strategiesProvider;

  /**
   * Its TrackEventUseCase is passed as trackEvent.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Supplies reactionDialogParamsFactory.
   */
  private final Provider<ReactionDialogParamsFactory> reactionDialogParamsFactoryProvider;

  /**
   * Its DetermineMatchProfileOnboardingUseCase is passed as determineTooltipOnboardingUseCase.
   */
  private final Provider<DetermineMatchProfileOnboardingUseCase> onboardingDeterminerProvider;

  /**
   * Supplies setPhotoBadgeOnboardingSeenUseCase.
   */
  private final Provider<SetPhotoBadgeOnboardingSeenUseCase> photoBadgeProvider;

  /**
   * Supplies updateContactStateUseCase.
   */
  private final Provider<UpdateContactStateUseCase> updateContactStateProvider;

  /**
   * Its FetchAndStoreCommunicationRightsUseCase is passed as fetchAndStoreRightsUseCase.
   */
  private final Provider<FetchAndStoreCommunicationRightsUseCase> fetchRightsProvider;

  /**
   * Its BelteRiaErrorHandler reaches the constructor under the name messageErrorManager.
   */
  private final Provider<BelteRiaErrorHandler> belteRiaErrorHandlerProvider;

  /**
   * Mapper from ProfileParams to PartnerProfileConfig, passed as profileParamsMapper.
   */
  private final Provider<Mapper<ProfileParams, PartnerProfileConfig>> configProvider;

  /**
   * Supplies observeMatchProfileUseCase; the actions counterpart follows.
   */
  private final Provider<ObserveMatchProfileUseCase> observeProfileProvider;

  /**
   * Supplies observeMatchProfileActionsUseCase.
   */
  private final Provider<ObserveMatchProfileActionsUseCase> observeActionsProvider;

  /**
   * Supplies postMatchProfileEventUseCase.
   */
  private final Provider<PostMatchProfileEventUseCase> postEventProvider;

  /**
   * Supplies getMyUserUseCase.
   */
  private final Provider<GetMyUserUseCase> getMyUserProvider;

  /**
   * Supplies the CysaLioParamsFactory passed as cysaLioParamsFactory.
   */
  private final Provider<CysaLioParamsFactory> cysaLioParamsFactoryProvider;

  /**
   * Its IsFeatureEnabledUseCase is passed as isFeatureEnabledUseCase.
   */
  private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

  /**
   * Supplies determineEldeLinActionUseCase, used together with the EldeLinLayer mapper below.
   */
  private final Provider<DetermineEldeLinActionUseCase> eldeLinDeterminerProvider;

  /**
   * Mapper from EldeLinStrategy.EldeLinLayer to NavigationEvent, passed as eldeLinLayerMapper.
   */
  private final Provider<Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent>> eldeLinNavigatorProvider;

  /**
   * Supplies determineAfterMessagingActionUseCase, used together with the mapper below.
   */
  private final Provider<DetermineAfterMessagingActionUseCase> afterMessagingDeterminerProvider;

  /**
   * Mapper from FenvaTix.AfterMessagingAction to NavigationEvent, passed as afterMessagingMapper,
   * the last constructor argument.
   */
  private final Provider<Mapper<FenvaTix.AfterMessagingAction, NavigationEvent>> afterMessagingNavigatorProvider;

  /**
   * Only stores the providers and asks none of them, so building the factory creates no
   * dependency.
   */
  public MatchProfilePresenterFactory(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider,
      Provider<MatchProfileUiStateFactory> viewProvider,
      Provider<ObserveCommunicationRightsUseCase> communicationRightsProvider,
      Provider<Translator> translatorProvider, Provider<ControlFlows> controlFlowsProvider,
      Provider<AddFavoriteUseCase> addFavoriteProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteProvider,
      Provider<ObserveLikeUseCase> observeLikeProvider,
      Provider<SendLikeMessageUseCase> sendLikeProvider,
      Provider<DetermineMatchProfileDialogUseCase> dialogDeterminerProvider,
      Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      Provider<SetMatchProfileVisitedAtUseCase> visitedAtProvider,
      Provider<FactFileFactory> factFileFactoryProvider, Provider<Set<MenuAction>> strategiesProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ReactionDialogParamsFactory> reactionDialogParamsFactoryProvider,
      Provider<DetermineMatchProfileOnboardingUseCase> onboardingDeterminerProvider,
      Provider<SetPhotoBadgeOnboardingSeenUseCase> photoBadgeProvider,
      Provider<UpdateContactStateUseCase> updateContactStateProvider,
      Provider<FetchAndStoreCommunicationRightsUseCase> fetchRightsProvider,
      Provider<BelteRiaErrorHandler> belteRiaErrorHandlerProvider,
      Provider<Mapper<ProfileParams, PartnerProfileConfig>> configProvider,
      Provider<ObserveMatchProfileUseCase> observeProfileProvider,
      Provider<ObserveMatchProfileActionsUseCase> observeActionsProvider,
      Provider<PostMatchProfileEventUseCase> postEventProvider,
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<CysaLioParamsFactory> cysaLioParamsFactoryProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider,
      Provider<DetermineEldeLinActionUseCase> eldeLinDeterminerProvider,
      Provider<Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent>> eldeLinNavigatorProvider,
      Provider<DetermineAfterMessagingActionUseCase> afterMessagingDeterminerProvider,
      Provider<Mapper<FenvaTix.AfterMessagingAction, NavigationEvent>> afterMessagingNavigatorProvider) {
    this.loadPartnerProfileProvider = loadPartnerProfileProvider;
    this.viewProvider = viewProvider;
    this.communicationRightsProvider = communicationRightsProvider;
    this.translatorProvider = translatorProvider;
    this.controlFlowsProvider = controlFlowsProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
    this.observeLikeProvider = observeLikeProvider;
    this.sendLikeProvider = sendLikeProvider;
    this.dialogDeterminerProvider = dialogDeterminerProvider;
    this.eventOccurrenceTrackerProvider = eventOccurrenceTrackerProvider;
    this.visitedAtProvider = visitedAtProvider;
    this.factFileFactoryProvider = factFileFactoryProvider;
    this.strategiesProvider = strategiesProvider;
    this.trackEventProvider = trackEventProvider;
    this.reactionDialogParamsFactoryProvider = reactionDialogParamsFactoryProvider;
    this.onboardingDeterminerProvider = onboardingDeterminerProvider;
    this.photoBadgeProvider = photoBadgeProvider;
    this.updateContactStateProvider = updateContactStateProvider;
    this.fetchRightsProvider = fetchRightsProvider;
    this.belteRiaErrorHandlerProvider = belteRiaErrorHandlerProvider;
    this.configProvider = configProvider;
    this.observeProfileProvider = observeProfileProvider;
    this.observeActionsProvider = observeActionsProvider;
    this.postEventProvider = postEventProvider;
    this.getMyUserProvider = getMyUserProvider;
    this.cysaLioParamsFactoryProvider = cysaLioParamsFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.eldeLinDeterminerProvider = eldeLinDeterminerProvider;
    this.eldeLinNavigatorProvider = eldeLinNavigatorProvider;
    this.afterMessagingDeterminerProvider = afterMessagingDeterminerProvider;
    this.afterMessagingNavigatorProvider = afterMessagingNavigatorProvider;
  }

  /**
   * Static entry that forwards its thirty-two providers, in the same order, to the constructor.
   */
  public static MatchProfilePresenterFactory create(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider,
      Provider<MatchProfileUiStateFactory> viewProvider,
      Provider<ObserveCommunicationRightsUseCase> communicationRightsProvider,
      Provider<Translator> translatorProvider, Provider<ControlFlows> controlFlowsProvider,
      Provider<AddFavoriteUseCase> addFavoriteProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteProvider,
      Provider<ObserveLikeUseCase> observeLikeProvider,
      Provider<SendLikeMessageUseCase> sendLikeProvider,
      Provider<DetermineMatchProfileDialogUseCase> dialogDeterminerProvider,
      Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      Provider<SetMatchProfileVisitedAtUseCase> visitedAtProvider,
      Provider<FactFileFactory> factFileFactoryProvider, Provider<Set<MenuAction>> strategiesProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ReactionDialogParamsFactory> reactionDialogParamsFactoryProvider,
      Provider<DetermineMatchProfileOnboardingUseCase> onboardingDeterminerProvider,
      Provider<SetPhotoBadgeOnboardingSeenUseCase> photoBadgeProvider,
      Provider<UpdateContactStateUseCase> updateContactStateProvider,
      Provider<FetchAndStoreCommunicationRightsUseCase> fetchRightsProvider,
      Provider<BelteRiaErrorHandler> belteRiaErrorHandlerProvider,
      Provider<Mapper<ProfileParams, PartnerProfileConfig>> configProvider,
      Provider<ObserveMatchProfileUseCase> observeProfileProvider,
      Provider<ObserveMatchProfileActionsUseCase> observeActionsProvider,
      Provider<PostMatchProfileEventUseCase> postEventProvider,
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<CysaLioParamsFactory> cysaLioParamsFactoryProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider,
      Provider<DetermineEldeLinActionUseCase> eldeLinDeterminerProvider,
      Provider<Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent>> eldeLinNavigatorProvider,
      Provider<DetermineAfterMessagingActionUseCase> afterMessagingDeterminerProvider,
      Provider<Mapper<FenvaTix.AfterMessagingAction, NavigationEvent>> afterMessagingNavigatorProvider) {
    return new MatchProfilePresenterFactory(loadPartnerProfileProvider, viewProvider, communicationRightsProvider, translatorProvider, controlFlowsProvider, addFavoriteProvider, removeFavoriteProvider, observeLikeProvider, sendLikeProvider, dialogDeterminerProvider, eventOccurrenceTrackerProvider, visitedAtProvider, factFileFactoryProvider, strategiesProvider, trackEventProvider, reactionDialogParamsFactoryProvider, onboardingDeterminerProvider, photoBadgeProvider, updateContactStateProvider, fetchRightsProvider, belteRiaErrorHandlerProvider, configProvider, observeProfileProvider, observeActionsProvider, postEventProvider, getMyUserProvider, cysaLioParamsFactoryProvider, featureToggleProvider, eldeLinDeterminerProvider, eldeLinNavigatorProvider, afterMessagingDeterminerProvider, afterMessagingNavigatorProvider);
  }

  /**
   * Positional bridge to the view model constructor: the handle first, then the thirty-two
   * dependencies in field order. Callers that already hold the objects can use it without any
   * provider.
   */
  public static MatchProfileViewModelImpl newInstance(SavedStateHandle stateHandle,
      LoadPartnerProfileUseCase loadPartnerProfileUseCase,
      MatchProfileUiStateFactory matchProfileUiStateFactory,
      ObserveCommunicationRightsUseCase observeCommunicationRightsUseCase,
      Translator translator, ControlFlows controlFlows, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase, ObserveLikeUseCase observeLikeUseCase,
      SendLikeMessageUseCase sendLikeMessageUseCase,
      DetermineMatchProfileDialogUseCase determineMatchProfileDialogUseCase,
      EventOccurrenceTracker eventEngine,
      SetMatchProfileVisitedAtUseCase setMatchProfileVisitedAtUseCase,
      FactFileFactory factFileFactory, Set<MenuAction> menuExtensions, TrackEventUseCase trackEvent,
      ReactionDialogParamsFactory reactionDialogParamsFactory,
      DetermineMatchProfileOnboardingUseCase determineTooltipOnboardingUseCase,
      SetPhotoBadgeOnboardingSeenUseCase setPhotoBadgeOnboardingSeenUseCase,
      UpdateContactStateUseCase updateContactStateUseCase,
      FetchAndStoreCommunicationRightsUseCase fetchAndStoreRightsUseCase,
      BelteRiaErrorHandler messageErrorManager,
      Mapper<ProfileParams, PartnerProfileConfig> profileParamsMapper,
      ObserveMatchProfileUseCase observeMatchProfileUseCase,
      ObserveMatchProfileActionsUseCase observeMatchProfileActionsUseCase,
      PostMatchProfileEventUseCase postMatchProfileEventUseCase, GetMyUserUseCase getMyUserUseCase,
      CysaLioParamsFactory cysaLioParamsFactory,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      DetermineEldeLinActionUseCase determineEldeLinActionUseCase,
      Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent> eldeLinLayerMapper,
      DetermineAfterMessagingActionUseCase determineAfterMessagingActionUseCase,
      Mapper<FenvaTix.AfterMessagingAction, NavigationEvent> afterMessagingMapper) {
    // Every argument is forwarded unchanged. Adding a dependency means extending this call,
    // newInstance's parameters, createPresenter, the constructor, create() and a field, all in
    // matching positions.
    return new MatchProfileViewModelImpl( stateHandle, loadPartnerProfileUseCase, matchProfileUiStateFactory, observeCommunicationRightsUseCase, translator, controlFlows, addFavoriteUseCase, removeFavoriteUseCase, observeLikeUseCase, sendLikeMessageUseCase, determineMatchProfileDialogUseCase, eventEngine, setMatchProfileVisitedAtUseCase, factFileFactory, menuExtensions, trackEvent, reactionDialogParamsFactory, determineTooltipOnboardingUseCase, setPhotoBadgeOnboardingSeenUseCase, updateContactStateUseCase, fetchAndStoreRightsUseCase, messageErrorManager, profileParamsMapper, observeMatchProfileUseCase, observeMatchProfileActionsUseCase, postMatchProfileEventUseCase, getMyUserUseCase, cysaLioParamsFactory, isFeatureEnabledUseCase, determineEldeLinActionUseCase, eldeLinLayerMapper, determineAfterMessagingActionUseCase, afterMessagingMapper);
  }

  /**
   * Each call resolves all providers anew, so whether two presenters share a dependency depends
   * only on that provider. The state handle is never stored in this factory.
   */
  public MatchProfileViewModelImpl createPresenter(SavedStateHandle stateHandle) {
    // Java evaluates arguments left to right, so providers are asked in field order. If one
    // throws, the providers after it are not asked and no view model is built.
    return newInstance(stateHandle, loadPartnerProfileProvider.get(), viewProvider.get(), communicationRightsProvider.get(), translatorProvider.get(), controlFlowsProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get(), observeLikeProvider.get(), sendLikeProvider.get(), dialogDeterminerProvider.get(), eventOccurrenceTrackerProvider.get(), visitedAtProvider.get(), factFileFactoryProvider.get(), strategiesProvider.get(), trackEventProvider.get(), reactionDialogParamsFactoryProvider.get(), onboardingDeterminerProvider.get(), photoBadgeProvider.get(), updateContactStateProvider.get(), fetchRightsProvider.get(), belteRiaErrorHandlerProvider.get(), configProvider.get(), observeProfileProvider.get(), observeActionsProvider.get(), postEventProvider.get(), getMyUserProvider.get(), cysaLioParamsFactoryProvider.get(), featureToggleProvider.get(), eldeLinDeterminerProvider.get(), eldeLinNavigatorProvider.get(), afterMessagingDeterminerProvider.get(), afterMessagingNavigatorProvider.get());
  }
}
