/*
 * Builds StoreLikeUseCase from a LikesRepository and a UserChiffre.
 * LikeProfileElementUseCase_Factory consumes StoreLikeUseCase through a provider, so this factory
 * can sit behind that provider.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dt.UserChiffre;

import dagger.internal.Factory;

import kj.LikesRepository;

import dagger.internal.Provider;

public final class StoreLikeUseCase_Factory implements Factory<StoreLikeUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<UserChiffre> userChiffreProvider;

  public StoreLikeUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserChiffre> userChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.userChiffreProvider = userChiffreProvider;
  }

  @Override
  public StoreLikeUseCase get() {
    // Repository first, then UserChiffre, matching the constructor's parameter order. Each call
    // returns a new use case.
    return newInstance(likesRepositoryProvider.get(), userChiffreProvider.get());
  }

  public static StoreLikeUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserChiffre> userChiffreProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, userChiffreProvider);
  }

  public static StoreLikeUseCase newInstance(LikesRepository likesRepository,
      UserChiffre userChiffre) {
    return new StoreLikeUseCase(likesRepository, userChiffre);
  }
}
