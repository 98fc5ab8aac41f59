/*
 * Assembles a ReactionViewModelImpl from a SavedStateHandle supplied at call time plus fifteen
 * dependencies taken from injected providers. The constructor and create() only store the
 * providers, and nothing is fetched from them until build() runs. build() calls get() on every
 * provider and passes the results, with the handle first, to newInstance(), which forwards all
 * sixteen values positionally to the ReactionViewModelImpl constructor. It implements no Factory
 * interface; instead build() takes the handle as a parameter, so callers must supply one for each
 * view model.
 */
package app.messaging.viewmodel;

import dagger.internal.Provider;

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

public final class ReactionViewModelBuilder {
  /**
   * Supplies the ReactionUiStateFactory; build() passes its value right after the
   * SavedStateHandle, as the second argument of newInstance.
   */
  private final Provider<ReactionUiStateFactory> communicationRightsProvider;

  private final Provider<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider;

  /**
   * Supplies the GetCommunicationRightsUseCase, the fourth argument of newInstance; the observing
   * variant comes separately from observeRightsProvider.
   */
  private final Provider<GetCommunicationRightsUseCase> getRightsProvider;

  private final Provider<SendTextMessageUseCase> sendMessageProvider;

  /**
   * Supplies the BelteRiaErrorHandler, which lands sixth in newInstance when the handle is counted
   * first.
   */
  private final Provider<BelteRiaErrorHandler> trackingProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<ShouldBlockPasteUseCase> blockPasteProvider;

  private final Provider<RefreshPartnerGalleryUseCase> refreshGalleryProvider;

  private final Provider<ObservePartnerGalleryUseCase> observeGalleryProvider;

  private final Provider<ObserveProfileUnlockEventsUseCase> unlockEventsProvider;

  private final Provider<ObserveCommunicationRightsUseCase> observeRightsProvider;

  /**
   * Supplies the HintTextProvider; the feature toggle use case comes from featureEnabledProvider
   * instead.
   */
  private final Provider<HintTextProvider> featureProvider;

  private final Provider<IsFeatureEnabledUseCase> featureEnabledProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Supplies the mapper from ReactionDialogParams to ReactionContent, the last argument of both
   * newInstance and the ReactionViewModelImpl constructor.
   */
  private final Provider<app.mapping.Mapper<ReactionDialogParams, ReactionContent>>
      dialogParamsProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be built
   * surfaces only when build() runs.
   */
  public ReactionViewModelBuilder(
      Provider<ReactionUiStateFactory> communicationRightsProvider,
      Provider<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider,
      Provider<GetCommunicationRightsUseCase> getRightsProvider,
      Provider<SendTextMessageUseCase> sendMessageProvider,
      Provider<BelteRiaErrorHandler> trackingProvider,
      Provider<Translator> translatorProvider,
      Provider<ShouldBlockPasteUseCase> blockPasteProvider,
      Provider<RefreshPartnerGalleryUseCase> refreshGalleryProvider,
      Provider<ObservePartnerGalleryUseCase> observeGalleryProvider,
      Provider<ObserveProfileUnlockEventsUseCase> unlockEventsProvider,
      Provider<ObserveCommunicationRightsUseCase> observeRightsProvider,
      Provider<HintTextProvider> featureProvider,
      Provider<IsFeatureEnabledUseCase> featureEnabledProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<app.mapping.Mapper<ReactionDialogParams, ReactionContent>> dialogParamsProvider) {
    // Plain assignments with no null check, so a null provider fails with a NullPointerException
    // only later, when build() calls get() on it.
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

  /**
   * Takes the same parameters in the same order as the constructor and returns a new builder on
   * each call, not a shared instance.
   */
  public static ReactionViewModelBuilder create(
      Provider<ReactionUiStateFactory> communicationRightsProvider,
      Provider<GetFreetextNotAllowedStrategyUseCase> freetextStrategyProvider,
      Provider<GetCommunicationRightsUseCase> getRightsProvider,
      Provider<SendTextMessageUseCase> sendMessageProvider,
      Provider<BelteRiaErrorHandler> trackingProvider,
      Provider<Translator> translatorProvider,
      Provider<ShouldBlockPasteUseCase> blockPasteProvider,
      Provider<RefreshPartnerGalleryUseCase> refreshGalleryProvider,
      Provider<ObservePartnerGalleryUseCase> observeGalleryProvider,
      Provider<ObserveProfileUnlockEventsUseCase> unlockEventsProvider,
      Provider<ObserveCommunicationRightsUseCase> observeRightsProvider,
      Provider<HintTextProvider> featureProvider,
      Provider<IsFeatureEnabledUseCase> featureEnabledProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<app.mapping.Mapper<ReactionDialogParams, ReactionContent>> dialogParamsProvider) {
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
   * Creates a view model directly from ready-made dependencies without going through any provider.
   * All sixteen arguments go unchanged and in the received order to the ReactionViewModelImpl
   * constructor, so this parameter list and that constructor must be changed together.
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
   * Fetches a value from every provider on each call, so each view model gets whatever each
   * provider returns at that moment, be it a shared or a new instance. The caller's handle goes
   * first and dialogParamsProvider.get() goes last as the sixteenth argument, mirroring the
   * newInstance parameter order; Java evaluates these arguments left to right, so the providers
   * are called in the listed order.
   */
  public ReactionViewModelImpl build(SavedStateHandle savedStateHandle) {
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
