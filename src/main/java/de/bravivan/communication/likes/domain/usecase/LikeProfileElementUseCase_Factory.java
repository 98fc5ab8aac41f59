/*
 * Builds LikeProfileElementUseCase objects for Dagger from five providers, one each for
 * SendLikeMessageUseCase, StoreLikeUseCase, LikeFactory, Translator and TrackingService. create()
 * and the constructor only store the providers; get() resolves them and passes the results to
 * newInstance(), which calls the use case constructor. Nothing is cached here, so whether each
 * get() sees new or shared dependencies depends on the providers passed in.
 */
package de.bravivan.communication.likes.domain.usecase;

import de.bravivan.communication.likes.domain.factory.LikeFactory;
import de.bravivan.communication.messaging.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.translation.domain.Translator;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LikeProfileElementUseCase_Factory implements Factory<LikeProfileElementUseCase> {
  private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider;

  private final Provider<StoreLikeUseCase> storeLikeUseCaseProvider;

  private final Provider<LikeFactory> likeFactoryProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public LikeProfileElementUseCase_Factory(
      Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.sendLikeMessageUseCaseProvider = sendLikeMessageUseCaseProvider;
    this.storeLikeUseCaseProvider = storeLikeUseCaseProvider;
    this.likeFactoryProvider = likeFactoryProvider;
    this.translatorProvider = translatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public LikeProfileElementUseCase get() {
    // Every provider is queried on each call, in constructor argument order; an exception from any
    // provider stops the call before the use case is built.
    return newInstance(sendLikeMessageUseCaseProvider.get(), storeLikeUseCaseProvider.get(), likeFactoryProvider.get(), translatorProvider.get(), trackingServiceProvider.get());
  }

  public static LikeProfileElementUseCase_Factory create(
      Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new LikeProfileElementUseCase_Factory(sendLikeMessageUseCaseProvider, storeLikeUseCaseProvider, likeFactoryProvider, translatorProvider, trackingServiceProvider);
  }

  /**
   * Usable without providers when the five dependencies already exist; the argument order must
   * match the use case constructor.
   */
  public static LikeProfileElementUseCase newInstance(
      SendLikeMessageUseCase sendLikeMessageUseCase, StoreLikeUseCase storeLikeUseCase,
      LikeFactory likeFactory, Translator translator, TrackingService trackingService) {
    return new LikeProfileElementUseCase(sendLikeMessageUseCase, storeLikeUseCase, likeFactory, translator, trackingService);
  }
}
