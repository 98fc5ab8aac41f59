/*
 * Produces LikeProfileElementUseCase from four collaborators: SendLikeMessageUseCase,
 * StoreLikeUseCase, LikeFactory and Translator. Each get() resolves all four providers and
 * constructs a fresh use case. StoreLikeUseCase belongs to this package, and its own factory
 * appears further below.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import de.bravivan.messenger.matchprofile.domain.LikeFactory;

import dagger.internal.Factory;

import fk.SendLikeMessageUseCase;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class LikeProfileElementUseCase_Factory implements Factory<LikeProfileElementUseCase> {
  private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider;

  private final Provider<StoreLikeUseCase> storeLikeUseCaseProvider;

  private final Provider<LikeFactory> likeFactoryProvider;

  private final Provider<Translator> translatorProvider;

  public LikeProfileElementUseCase_Factory(Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider) {
    this.sendLikeMessageUseCaseProvider = sendLikeMessageUseCaseProvider;
    this.storeLikeUseCaseProvider = storeLikeUseCaseProvider;
    this.likeFactoryProvider = likeFactoryProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public LikeProfileElementUseCase get() {
    // Arguments are evaluated left to right, so the send-message provider runs first and the
    // translator provider last. newInstance and the use case constructor take the same order.
    return newInstance(sendLikeMessageUseCaseProvider.get(), storeLikeUseCaseProvider.get(), likeFactoryProvider.get(), translatorProvider.get());
  }

  public static LikeProfileElementUseCase_Factory create(
      Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider) {
    return new LikeProfileElementUseCase_Factory(sendLikeMessageUseCaseProvider, storeLikeUseCaseProvider, likeFactoryProvider, translatorProvider);
  }

  /**
   * Takes the four dependencies by position. All four types differ, so the compiler rejects a
   * misordered call.
   */
  public static LikeProfileElementUseCase newInstance(
      SendLikeMessageUseCase sendLikeMessageUseCase, StoreLikeUseCase storeLikeUseCase,
      LikeFactory likeFactory, Translator translator) {
    return new LikeProfileElementUseCase(sendLikeMessageUseCase, storeLikeUseCase, likeFactory, translator);
  }
}
