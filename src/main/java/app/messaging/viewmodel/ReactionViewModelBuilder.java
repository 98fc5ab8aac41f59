package app.messaging.viewmodel;

import Ya.j_2;

import androidx.lifecycle.SavedStateHandle;

import app.translation.content.HintTextProvider;
import app.translation.content.ReactionUiStateFactory;

import de.bravivan.communication.contract.rights.domain.usecase.GetCommunicationRightsUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase;
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams;
import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlockEventsUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase;
import de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase;
import de.bravivan.messaging.reaction.view.ReactionViewModelImpl;
import de.bravivan.messaging.reaction.view.model.ReactionContent;
import de.bravivan.pictures.domain.usecase.ObservePartnerGalleryUseCase;
import de.bravivan.pictures.domain.usecase.RefreshPartnerGalleryUseCase;

import messaging.quality.BelteRiaErrorHandler;

/**
 * Assisted builder: the saved state handle is supplied per build call, and the fifteen other
 * dependencies come from providers.
 */
public final class ReactionViewModelBuilder {
  /**
   * Field names do not match their types; follow the type parameters, and the constructor order,
   * when wiring.
   */
  private final j_2<ReactionUiStateFactory> communicationRightsProvider;

  private final j_2<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider;

  private final j_2<GetCommunicationRightsUseCase> getRightsProvider;

  private final j_2<SendTextMessageUseCase> sendMessageProvider;

  private final j_2<BelteRiaErrorHandler> trackingProvider;

  private final j_2<Translator> translatorProvider;

  private final j_2<ShouldBlockPasteUseCase> blockPasteProvider;

  private final j_2<RefreshPartnerGalleryUseCase> refreshGalleryProvider;

  private final j_2<ObservePartnerGalleryUseCase> observeGalleryProvider;

  private final j_2<ObserveProfileUnlockEventsUseCase> unlockEventsProvider;

  private final j_2<ObserveCommunicationRightsUseCase> observeRightsProvider;

  private final j_2<HintTextProvider> featureProvider;

  private final j_2<IsFeatureEnabledUseCase> featureEnabledProvider;

  private final j_2<TrackEventUseCase> trackEventProvider;

  private final j_2<app.mapping.Mapper<ReactionDialogParams, ReactionContent>>
      dialogParamsProvider;

  /**
   * Parameter order is the contract create and external callers rely on; reordering silently
   * mismatches same-typed slots only when types coincide, so keep it aligned with newInstance.
   */
  public ReactionViewModelBuilder(
      j_2<ReactionUiStateFactory> communicationRightsProvider,
      j_2<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider,
      j_2<GetCommunicationRightsUseCase> getRightsProvider,
      j_2<SendTextMessageUseCase> sendMessageProvider,
      j_2<BelteRiaErrorHandler> trackingProvider,
      j_2<Translator> translatorProvider,
      j_2<ShouldBlockPasteUseCase> blockPasteProvider,
      j_2<RefreshPartnerGalleryUseCase> refreshGalleryProvider,
      j_2<ObservePartnerGalleryUseCase> observeGalleryProvider,
      j_2<ObserveProfileUnlockEventsUseCase> unlockEventsProvider,
      j_2<ObserveCommunicationRightsUseCase> observeRightsProvider,
      j_2<HintTextProvider> featureProvider,
      j_2<IsFeatureEnabledUseCase> featureEnabledProvider,
      j_2<TrackEventUseCase> trackEventProvider,
      j_2<app.mapping.Mapper<ReactionDialogParams, ReactionContent>> dialogParamsProvider) {
    this.communicationRightsProvider = communicationRightsProvider;
    this.freetextStrategyProvider = freetextStrategyProvider;
    this.getRightsProvider = getRightsProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.trackingProvider = trackingProvider;
    this.translatorProvider = translatorProvider;
    this.blockPasteProvider = blockPasteProvider;
    this.refreshGalleryProvider = refreshGalleryProvider;
    this.observeGalleryProvider = observeGalleryProvider;
    this.unlockEventsProvider = unlockEventsProvider;
    this.observeRightsProvider = observeRightsProvider;
    this.featureProvider = featureProvider;
    this.featureEnabledProvider = featureEnabledProvider;
    this.trackEventProvider = trackEventProvider;
    this.dialogParamsProvider = dialogParamsProvider;
  }

  public static ReactionViewModelBuilder create(
      j_2<ReactionUiStateFactory> communicationRightsProvider,
      j_2<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider,
      j_2<GetCommunicationRightsUseCase> getRightsProvider,
      j_2<SendTextMessageUseCase> sendMessageProvider,
      j_2<BelteRiaErrorHandler> trackingProvider,
      j_2<Translator> translatorProvider,
      j_2<ShouldBlockPasteUseCase> blockPasteProvider,
      j_2<RefreshPartnerGalleryUseCase> refreshGalleryProvider,
      j_2<ObservePartnerGalleryUseCase> observeGalleryProvider,
      j_2<ObserveProfileUnlockEventsUseCase> unlockEventsProvider,
      j_2<ObserveCommunicationRightsUseCase> observeRightsProvider,
      j_2<HintTextProvider> featureProvider,
      j_2<IsFeatureEnabledUseCase> featureEnabledProvider,
      j_2<TrackEventUseCase> trackEventProvider,
      j_2<app.mapping.Mapper<ReactionDialogParams, ReactionContent>> dialogParamsProvider) {
    return new ReactionViewModelBuilder(
        communicationRightsProvider,
        freetextStrategyProvider,
        getRightsProvider,
        sendMessageProvider,
        trackingProvider,
        translatorProvider,
        blockPasteProvider,
        refreshGalleryProvider,
        observeGalleryProvider,
        unlockEventsProvider,
        observeRightsProvider,
        featureProvider,
        featureEnabledProvider,
        trackEventProvider,
        dialogParamsProvider);
  }

  /**
   * The argument order here must match the ReactionViewModelImpl constructor exactly, with the
   * saved state handle first.
   */
  public static ReactionViewModelImpl newInstance(
      SavedStateHandle savedStateHandle,
      ReactionUiStateFactory uiStateFactory,
      GetFreetextNotAllowedStrategyUseCase freetextNotAllowedStrategyUseCase,
      GetCommunicationRightsUseCase communicationRightsUseCase,
      SendTextMessageUseCase sendTextMessageUseCase,
      BelteRiaErrorHandler belteRiaErrorHandler,
      Translator translator,
      ShouldBlockPasteUseCase shouldBlockPasteUseCase,
      RefreshPartnerGalleryUseCase refreshPartnerGalleryUseCase,
      ObservePartnerGalleryUseCase observePartnerGalleryUseCase,
      ObserveProfileUnlockEventsUseCase observeProfileUnlockEventsUseCase,
      ObserveCommunicationRightsUseCase observeCommunicationRightsUseCase,
      HintTextProvider hintTextProvider,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      TrackEventUseCase trackEventUseCase,
      app.mapping.Mapper<ReactionDialogParams, ReactionContent> dialogParamsMapper) {
    return new ReactionViewModelImpl(
        savedStateHandle,
        uiStateFactory,
        freetextNotAllowedStrategyUseCase,
        communicationRightsUseCase,
        sendTextMessageUseCase,
        belteRiaErrorHandler,
        translator,
        shouldBlockPasteUseCase,
        refreshPartnerGalleryUseCase,
        observePartnerGalleryUseCase,
        observeProfileUnlockEventsUseCase,
        observeCommunicationRightsUseCase,
        hintTextProvider,
        isFeatureEnabledUseCase,
        trackEventUseCase,
        dialogParamsMapper);
  }

  /**
   * Every provider is resolved again on each build, so two view models never share instances
   * unless a provider caches them.
   */
  public ReactionViewModelImpl build(SavedStateHandle savedStateHandle) {
    // Providers are passed in declaration order so each value lines up with its newInstance
    // parameter; the handle given to build goes first.
    return newInstance(
        savedStateHandle,
        communicationRightsProvider.get(),
        freetextStrategyProvider.get(),
        getRightsProvider.get(),
        sendMessageProvider.get(),
        trackingProvider.get(),
        translatorProvider.get(),
        blockPasteProvider.get(),
        refreshGalleryProvider.get(),
        observeGalleryProvider.get(),
        unlockEventsProvider.get(),
        observeRightsProvider.get(),
        featureProvider.get(),
        featureEnabledProvider.get(),
        trackEventProvider.get(),
        dialogParamsProvider.get());
  }
}
