/*
 * Builds ObserveLikeUseCaseImpl from a Counter and a GetUserChiffreUseCase. Both providers are
 * kept as fields and resolved on each get(), and their results go to newInstance() in constructor
 * order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.Counter;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ObserveLikeUseCaseImpl_Factory implements Factory<ObserveLikeUseCaseImpl> {
  /**
   * Supplies the Counter that becomes the first constructor argument.
   */
  private final Provider<Counter> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getUserIdProvider;

  public ObserveLikeUseCaseImpl_Factory(Provider<Counter> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getUserIdProvider = getUserIdProvider;
  }

  @Override
  public ObserveLikeUseCaseImpl get() {
    // Counter first, GetUserChiffreUseCase second; swapping the two would not compile, because
    // newInstance() types each parameter separately.
    return newInstance(likesRepositoryProvider.get(), getUserIdProvider.get());
  }

  public static ObserveLikeUseCaseImpl_Factory create(Provider<Counter> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    return new ObserveLikeUseCaseImpl_Factory(likesRepositoryProvider, getUserIdProvider);
  }

  public static ObserveLikeUseCaseImpl newInstance(Counter likesRepository,
      GetUserChiffreUseCase getUserId) {
    return new ObserveLikeUseCaseImpl(likesRepository, getUserId);
  }
}
