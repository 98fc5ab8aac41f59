/*
 * Builds StoreLikeUseCase from a Counter and a GetUserChiffreUseCase, the same two dependency
 * types and order used by the ObserveLikeUseCaseImpl factory; get() resolves both and hands them
 * to newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.Counter;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class StoreLikeUseCase_Factory implements Factory<StoreLikeUseCase> {
  private final Provider<Counter> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getUserIdProvider;

  public StoreLikeUseCase_Factory(Provider<Counter> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getUserIdProvider = getUserIdProvider;
  }

  @Override
  public StoreLikeUseCase get() {
    // The Counter is resolved before the GetUserChiffreUseCase, and each call yields a new
    // StoreLikeUseCase.
    return newInstance(likesRepositoryProvider.get(), getUserIdProvider.get());
  }

  public static StoreLikeUseCase_Factory create(Provider<Counter> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, getUserIdProvider);
  }

  /**
   * The second parameter is named getUserIdUseCase here but carries a GetUserChiffreUseCase into
   * the constructor.
   */
  public static StoreLikeUseCase newInstance(Counter likesRepository,
      GetUserChiffreUseCase getUserIdUseCase) {
    return new StoreLikeUseCase(likesRepository, getUserIdUseCase);
  }
}
