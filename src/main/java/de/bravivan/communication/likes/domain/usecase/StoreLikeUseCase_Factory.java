/*
 * Builds StoreLikeUseCase objects for Dagger from a LikesRepository provider and a
 * GetUserChiffreUseCase provider. get() resolves both on every call and hands them to
 * newInstance(); create() and the constructor only store the providers, so nothing is resolved
 * until get() runs.
 */
package de.bravivan.communication.likes.domain.usecase;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import repository.LikesRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class StoreLikeUseCase_Factory implements Factory<StoreLikeUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getChiffreProvider;

  public StoreLikeUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getChiffreProvider = getChiffreProvider;
  }

  @Override
  public StoreLikeUseCase get() {
    // The repository is resolved before the GetUserChiffreUseCase, matching the StoreLikeUseCase
    // constructor order.
    return newInstance(likesRepositoryProvider.get(), getChiffreProvider.get());
  }

  public static StoreLikeUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, getChiffreProvider);
  }

  public static StoreLikeUseCase newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getChiffre) {
    return new StoreLikeUseCase(likesRepository, getChiffre);
  }
}
