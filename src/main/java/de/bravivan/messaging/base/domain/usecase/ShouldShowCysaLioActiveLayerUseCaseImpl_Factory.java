/*
 * Constructs the use case with the SendLikeRepository first and the NewNudgesEnabledUseCase
 * second; create() and the public constructor are interchangeable ways to get a factory, and
 * newInstance() skips providers altogether.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.messaging.base.domain.SendLikeRepository;

/**
 * Builds ShouldShowCysaLioActiveLayerUseCaseImpl from a SendLikeRepository and a
 * NewNudgesEnabledUseCase, both resolved per get().
 */
public final class ShouldShowCysaLioActiveLayerUseCaseImpl_Factory implements Factory<ShouldShowCysaLioActiveLayerUseCaseImpl> {
  /**
   * Same SendLikeRepository type the like-sending factory in this package takes, here as the first
   * constructor argument.
   */
  private final Provider<SendLikeRepository> sendLikeRepositoryProvider;

  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  public ShouldShowCysaLioActiveLayerUseCaseImpl_Factory(
      Provider<SendLikeRepository> sendLikeRepositoryProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    this.sendLikeRepositoryProvider = sendLikeRepositoryProvider;
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
  }

  @Override
  public ShouldShowCysaLioActiveLayerUseCaseImpl get() {
    // Arguments are evaluated left to right, so an exception from the repository provider means
    // the nudges provider is never asked.
    return newInstance(sendLikeRepositoryProvider.get(), newNudgesEnabledUseCaseProvider.get());
  }

  public static ShouldShowCysaLioActiveLayerUseCaseImpl_Factory create(
      Provider<SendLikeRepository> sendLikeRepositoryProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new ShouldShowCysaLioActiveLayerUseCaseImpl_Factory(sendLikeRepositoryProvider, newNudgesEnabledUseCaseProvider);
  }

  /**
   * Arguments are forwarded positionally, so their order must stay aligned with the
   * ShouldShowCysaLioActiveLayerUseCaseImpl constructor.
   */
  public static ShouldShowCysaLioActiveLayerUseCaseImpl newInstance(
      SendLikeRepository sendLikeRepository, NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
    return new ShouldShowCysaLioActiveLayerUseCaseImpl(sendLikeRepository, newNudgesEnabledUseCase);
  }
}
